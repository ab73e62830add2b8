/*
 * Second callback that RewardedVideoListener.onRewardedVideoAdShowed passes to limitLayered. It
 * casts its argument to String and ignores it, writes a debug log, and asks the launcher's host to
 * hide the loading indicator for the secondary fragment.
 */
package com.fenberia.xiyou.reward;

import com.galmera.clibrary.util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlayRewardLogAction extends Lambda implements Function1 {
   final RewardedVideoListener this$0;

   PlayRewardLogAction(RewardedVideoListener listener) {
      super(1);
      this.this$0 = listener;
   }

   @Override
   public Object invoke(Object it) {
      this.invoke((String)it);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      Logger.logDebug("playRewardVideo 用户分层正常", null, 2, null);
      LifecycleRewardLauncher launcher = this.this$0.holder.holder.parent;
      launcher.host.hideLoading(launcher.secondaryFragment);
   }
}
