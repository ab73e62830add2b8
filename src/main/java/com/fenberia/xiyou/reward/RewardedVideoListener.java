/*
 * Routes the events of one shown rewarded video to the launcher, which it reaches through
 * RewardedShowAction and RewardConnectCoroutine. Showing runs setupBlock and a limitLayered check.
 * A reward starts a coroutine with the ecpm. A close runs pauseBlock and logs an ad_close event. A
 * show failure hides loading and runs stopBlock.
 */
package com.fenberia.xiyou.reward;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.net.okcore.ApiRequestInterceptorKt;
import com.galmera.clibrary.util.Logger;
import com.renrolin.did.FAdsRewardedVideoListenerExtend;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RewardedVideoListener extends FAdsRewardedVideoListenerExtend {
   final RewardedShowAction holder;

   RewardedVideoListener(RewardedShowAction holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onAdRewarded(double ecpm) {
      super.onAdRewarded(ecpm);
      Logger.logDebug("看视频获得的ecpm:ecpm=" + ecpm, null, 2, null);
      Fragment fragment = this.holder.holder.parent.secondaryFragment;
      // launchWhenCreated runs the coroutine only while the fragment's lifecycle is at least
      // CREATED and ties it to that lifecycle.
      LifecycleRewardCoroutine coroutine = new LifecycleRewardCoroutine(fragment, null, this, ecpm);
      LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(coroutine);
   }

   @Override
   public void onRewardedVideoAdClosed() {
      // pauseBlock runs on every close, whether or not a reward was granted.
      this.holder.holder.parent.pauseBlock.invoke();
      TractEventObject.INSTANCE.tractEventMap("ad_close", MapsKt.mutableMapOf(TuplesKt.to("state", "关闭")));
   }

   @Override
   public void onRewardedVideoAdShowFailed(String error) {
      LifecycleRewardLauncher launcher = this.holder.holder.parent;
      launcher.host.hideLoading(launcher.secondaryFragment);
      this.holder.holder.parent.stopBlock.invoke();
   }

   @Override
   public void onRewardedVideoAdShowed() {
      super.onRewardedVideoAdShowed();
      this.holder.holder.parent.setupBlock.invoke();
      PlayRewardLogAction logAction = new PlayRewardLogAction(this);
      // limitLayered receives KillAppDialogAction and PlayRewardLogAction, and the latter hides
      // the loading indicator.
      ApiRequestInterceptorKt.limitLayered(new KillAppDialogAction(this), logAction);
   }
}
