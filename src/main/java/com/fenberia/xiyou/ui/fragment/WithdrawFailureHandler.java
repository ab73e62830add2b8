/*
 * Runs when a withdrawal request from the WithdrawRequester's parent fragment fails with an error
 * message: it shows a retry toast, hides the parent's progress indicator and records a
 * "weixin_cash2" tracking event marked as failed, with the selected item's points and the user id.
 */
package com.fenberia.xiyou.ui.fragment;

import android.content.Context;

import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.net.model.response.WithDrawalsItemEntity;
import com.galmera.clibrary.util.ToastUtilsKt;
import com.galmera.clibrary.reward.VideoRewardManager;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback; the error text it receives is only null-checked, and the toast always
 * shows the same fixed text ("withdrawal failed, please try again later").
 */
final class WithdrawFailureHandler extends Lambda<Unit> implements Function1<String, Unit> {
    final /* synthetic */ WithdrawRequester this$0;


    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // requireContext() throws if the parent fragment is no longer attached, so nothing below
        // runs in that case.
        Context context = this.this$0.parent.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ToastUtilsKt.showToast(context, "提现失败,请稍后重试");
        this.this$0.parent.getSimpleCircleProgress().dismiss();
        WithDrawalsItemEntity selectItem = this.this$0.parent.getSelectItem();
        // Throws when the parent has no selected item, which stops the tracking call.
        Intrinsics.checkNotNull(selectItem);
        // falls back to an empty id when no user session is available
        UserSession session = VideoRewardManager.INSTANCE.getUserSession();
        String id = session == null ? null : session.getId();
        if (id == null) {
            id = "";
        }
        TractEventObject.INSTANCE.tractEventMap("weixin_cash2", MapsKt.mapOf(TuplesKt.to("number", selectItem.getPoints()), TuplesKt.to("state", "提现失败"), TuplesKt.to("id", id)));
        return Unit.INSTANCE;
    }

    WithdrawFailureHandler(WithdrawRequester withdraw2) {
        super(1);
        this.this$0 = withdraw2;
    }
}
