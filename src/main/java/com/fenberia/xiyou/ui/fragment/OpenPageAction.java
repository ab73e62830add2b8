/*
 * Switches the home fragment's host activity to tab index 3.
 */
package com.fenberia.xiyou.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.fenberia.xiyou.nav.NavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenPageAction extends Lambda<Unit> implements Function0<Unit> {
    final HomeFragment owner;

    public Unit invoke() {
        this.openPage();
        return Unit.INSTANCE;
    }

    public final void openPage() {
        // getActivity returns null once the fragment is detached, and then the call does nothing.
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            NavigationKt.setCurrentTab(activity, 3);
        }

    }

    OpenPageAction(HomeFragment owner) {
        super(0);
        this.owner = owner;
    }
}
