/*
 * Shows the tip hand over the video row at a given position, unless that video has already been
 * answered.
 */
package com.fenberia.xiyou.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galmera.clibrary.net.model.response.VideoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TipHandAction extends Lambda<Unit> implements Function0<Unit> {

    final HomeFragment owner;
    final int position;

    public Unit invoke() {
        this.showTipHandAt();
        return Unit.INSTANCE;
    }

    /**
     * The row view is looked up before the answer check. Example: at position 2, an answered video
     * returns at once, and an unanswered one whose row is not laid out also shows nothing.
     * getVideoList().get(position) throws if position is outside the list.
     */
    public final void showTipHandAt() {
        LinearLayoutManager manager = owner.getMyLayoutManager();
        View view = manager != null ? manager.findViewByPosition(position) : null;
        if (((VideoResponse)this.owner.getVideoList().get(position)).isAnswer()) {
            return;
        } else {
            if (view != null) {
                owner.getVideoAdapter().showTipHand((View)view, position);
                return;
            }

        }
    }

    TipHandAction(HomeFragment owner, int position) {
        super(0);
        this.owner = owner;
        this.position = position;
    }
}
