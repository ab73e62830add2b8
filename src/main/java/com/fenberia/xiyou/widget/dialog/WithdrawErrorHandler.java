/*
 * Error callback for the lucky-draw withdrawal: it clears luckyDrawResult, tracks a failed
 * "weixin_cash" event with an empty number and calls computeFinishIndex with "", matching what an
 * empty-cash response does in LuckyDrawResultHandler.
 */
package com.fenberia.xiyou.widget.dialog;

import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.reward.VideoRewardManager;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WithdrawErrorHandler extends Lambda implements Function1 {
    final /* synthetic */ LuckyDrawWithDrawContinuation this$0;

    /**
     * Generic entry point; casts the argument to String, so a non-String throws
     * ClassCastException, then forwards to the typed overload.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Cleared here as well as passed below, so the field and the argument agree.
        this.this$0.owner.this$0.luckyDrawResult = "";
        // falls back to an empty id when no user session is available
        UserSession session = VideoRewardManager.INSTANCE.getUserSession();
        String id = session == null ? null : session.getId();
        if (id == null) {
            id = "";
        }
        TractEventObject.INSTANCE.tractEventMap("weixin_cash", MapsKt.mapOf(TuplesKt.to("number", ""), TuplesKt.to("state", "提现失败"), TuplesKt.to("id", id)));
        this.this$0.owner.this$0.computeFinishIndex("");
    }

    WithdrawErrorHandler(LuckyDrawWithDrawContinuation luckyDrawWithDrawContinuation) {
        super(1);
        this.this$0 = luckyDrawWithDrawContinuation;
    }
}
