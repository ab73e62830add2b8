/*
 * Handles a lucky-draw withdrawal response: it records a "weixin_cash" tracking event, logs the
 * cash, stores it as luckyDrawResult on the owning dialog and passes it to computeFinishIndex.
 */
package com.fenberia.xiyou.widget.dialog;

import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.net.model.response.WithDrawResultEntity;
import com.galmera.clibrary.util.Logger;
import com.galmera.clibrary.reward.VideoRewardManager;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LuckyDrawResultHandler extends Lambda implements Function1 {
    final /* synthetic */ LuckyDrawWithDrawContinuation this$0;

    public final void handleResult(WithDrawResultEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // falls back to an empty id when no user session is available
        UserSession session = VideoRewardManager.INSTANCE.getUserSession();
        String id = session == null ? null : session.getId();
        if (id == null) {
            id = "";
        }
        // The cash string is both the tracked number and the state test: "" is tracked as failed,
        // any other value such as "0.3" as succeeded, with the session id or "" as id.
        TractEventObject.INSTANCE.tractEventMap("weixin_cash", MapsKt.mapOf(TuplesKt.to("number", it.getCash()), TuplesKt.to("state", it.getCash().length() == 0 ? "提现失败" : "提现成功"), TuplesKt.to("id", id)));
        Logger.logDebug("withDraw:luckyDrawResult==" + it.getCash(), null, 2, null);
        // An empty cash is stored and passed on as well, so a failed response still reaches
        // computeFinishIndex.
        this.this$0.owner.this$0.luckyDrawResult = it.getCash();
        this.this$0.owner.this$0.computeFinishIndex(it.getCash());
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((WithDrawResultEntity)obj);
        return Unit.INSTANCE;
    }

    LuckyDrawResultHandler(LuckyDrawWithDrawContinuation luckyDrawWithDrawContinuation) {
        super(1);
        this.this$0 = luckyDrawWithDrawContinuation;
    }
}
