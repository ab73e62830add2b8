package com.fenberia.xiyou.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.fenberia.xiyou.nav.NavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenPageAction extends Lambda implements Function0 {
    final OpenPageOwner owner;

    public Object invoke() {
        this.openPage();
        return Unit.INSTANCE;
    }

    /**
     * Switches to tab index 3. Nothing happens if the fragment is detached and has no activity.
     */
    public final void openPage() {
        FragmentActivity activity = owner.outer.getActivity();
        if (activity != null) {
            NavigationKt.setCurrentTab(activity, 3);
        }

    }

    OpenPageAction(OpenPageOwner owner) {
        super(0);
        this.owner = owner;
    }
}
