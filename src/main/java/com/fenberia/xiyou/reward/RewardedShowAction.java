/*
 * Receives whether the rewarded video may be shown. On true it shows the ad in the launcher
 * fragment's activity, using the stored user layer and a new RewardedVideoListener bound to this
 * action. On false it runs the launcher's destroyBlock.
 */
package com.fenberia.xiyou.reward;

import com.renrolin.did.FAdsRewardedVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RewardedShowAction extends Lambda implements Function1 {
   final RewardConnectCoroutine holder;

   RewardedShowAction(RewardConnectCoroutine holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Object invoke(Object canShow) {
      this.handleShowResult(((Boolean)canShow).booleanValue());
      return Unit.INSTANCE;
   }

   public final void handleShowResult(boolean canShow) {
      if(canShow) {
         // requireActivity throws IllegalStateException if the fragment is no longer attached.
         FAdsRewardedVideo.show(this.holder.parent.secondaryFragment.requireActivity(), AdPlayHelper.rewardManagerHolder.getUserLayer(), new RewardedVideoListener(this), true);
      } else {
         this.holder.parent.destroyBlock.invoke();
      }
   }
}
