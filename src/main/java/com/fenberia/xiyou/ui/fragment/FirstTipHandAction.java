/*
 * Shows the tip hand over the first video row of the home list.
 */
package com.fenberia.xiyou.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirstTipHandAction extends Lambda<Unit> implements Function0<Unit> {
    final HomeFragment owner;

    public Unit invoke() {
        this.showFirstTipHand();
        return Unit.INSTANCE;
    }

    /**
     * The manager may be null, and findViewByPosition returns null when row 0 is not laid out; in
     * either case nothing is shown. Unlike TipHandAction, this does not check whether the video
     * was already answered.
     */
    public final void showFirstTipHand() {
        LinearLayoutManager manager = owner.getMyLayoutManager();
        View view = manager != null ? manager.findViewByPosition(0) : null;
        if (view != null) {
            owner.getVideoAdapter().showTipHand((View)view, 0);
        } else {
            return;
        }
    }

    FirstTipHandAction(HomeFragment owner) {
        super(0);
        this.owner = owner;
    }
}
