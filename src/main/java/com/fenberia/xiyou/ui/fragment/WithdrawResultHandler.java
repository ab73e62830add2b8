/*
 * Handles the response of a withdrawal request for the WithdrawRequester's parent fragment. An
 * empty cash string counts as failure: the handler shows a retry toast, hides the progress
 * indicator and tracks a failed "weixin_cash2" event. Any other result opens a
 * WithdrawalsSuccessDialog, stores the response's preview model in VideoRewardManager, hides the
 * progress indicator, tracks a successful event, plays a sound and asks the parent to reload its
 * withdrawal task list. Both paths read the parent's selected item, which must be set.
 */
package com.fenberia.xiyou.ui.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.net.model.response.WithDrawResultEntity;
import com.galmera.clibrary.net.model.response.WithDrawalsItemEntity;
import com.galmera.clibrary.util.ToastUtilsKt;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.utils.library.widget.dialogPop.BaseDialogFragment;
import com.fenberia.xiyou.databinding.WithDrawalsSuccessDialogBinding;
import com.fenberia.xiyou.helper.SoundEffects;
import com.fenberia.xiyou.widget.dialog.WithdrawalsSuccessDialog;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WithdrawResultHandler extends Lambda<Unit> implements Function1<WithDrawResultEntity, Unit> {
    final /* synthetic */ WithdrawRequester this$0;

    /**
     * Called through invoke; the cash field alone picks the branch, e.g. cash "" takes the failure
     * path and cash "0.3" the success path.
     */
    public final void handleResult(WithDrawResultEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getCash().length() == 0) {
            Context context = this.this$0.parent.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ToastUtilsKt.showToast(context, "提现失败,请稍后重试");
            this.this$0.parent.getSimpleCircleProgress().dismiss();
            WithDrawalsItemEntity selectItem = this.this$0.parent.getSelectItem();
            Intrinsics.checkNotNull(selectItem);
            // falls back to an empty id when no user session is available
            UserSession session = VideoRewardManager.INSTANCE.getUserSession();
            String id = session == null ? null : session.getId();
            if (id == null) {
                id = "";
            }
            TractEventObject.INSTANCE.tractEventMap("weixin_cash2", MapsKt.mapOf(TuplesKt.to("number", selectItem.getPoints()), TuplesKt.to("state", "提现失败"), TuplesKt.to("id", id)));
            return;
        }
        // The dialog receives the whole response entity and is shown on the parent's fragment
        // manager under the tag "WithdrawalsSuccessDialog".
        WithdrawalsSuccessDialog withdrawalsSuccessDialog = new WithdrawalsSuccessDialog(it);
        BaseDialogFragment<WithDrawalsSuccessDialogBinding> dialog2 = withdrawalsSuccessDialog;
        // requireFragmentManager() throws if the parent is not attached to a fragment manager, so
        // the dialog is not shown then.
        FragmentManager fragmentManager2 = this.this$0.parent.requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "parentFragmentManager");
        dialog2.show(fragmentManager2, "WithdrawalsSuccessDialog");
        VideoRewardManager.INSTANCE.setPreview(it.getPreviewModel());
        this.this$0.parent.getSimpleCircleProgress().dismiss();
        WithDrawalsItemEntity selectItem = this.this$0.parent.getSelectItem();
        Intrinsics.checkNotNull(selectItem);
        UserSession session = VideoRewardManager.INSTANCE.getUserSession();
        String id = session == null ? null : session.getId();
        if (id == null) {
            id = "";
        }
        // Same event name and keys as the failure path; only the state value differs ("withdrawal
        // succeeded" instead of "withdrawal failed").
        TractEventObject.INSTANCE.tractEventMap("weixin_cash2", MapsKt.mapOf(TuplesKt.to("number", selectItem.getPoints()), TuplesKt.to("state", "提现成功"), TuplesKt.to("id", id)));
        Context context = this.this$0.parent.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        SoundEffects.shared.playSoundFour(context);
        // The task list is reloaded only after a success; the failure path returns without it.
        this.this$0.parent.getWithDrawTaskList();
    }

    @Override
    public Unit invoke(WithDrawResultEntity obj) {
        handleResult(obj);
        return Unit.INSTANCE;
    }

    WithdrawResultHandler(WithdrawRequester withdraw2) {
        super(1);
        this.this$0 = withdraw2;
    }
}
