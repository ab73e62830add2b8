/*
 * Listens to one load attempt for the reward id at position index of rewardList, and moves along
 * the list when a show fails. A load reports the ecpm to the server. A show failure either retries
 * with the next id or ends the chain. Availability records the id as the user layer. Whichever way
 * the chain ends, onComplete runs, and the manager hears the result only when showAds is true.
 */
package com.fenberia.xiyou.reward;

import androidx.fragment.app.FragmentActivity;

import com.galmera.clibrary.api.request.TaskRewardApi;
import com.fenberia.xiyou.bi.track.EventType;
import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.net.okcore.ApiRequestService;
import com.galmera.clibrary.util.Logger;
import com.galmera.clibrary.util.Storage;
import com.renrolin.did.FAdsRewardedVideoListenerExtend;
import com.fenberia.xiyou.app.AppContext;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class RewardedLoadListener extends FAdsRewardedVideoListenerExtend {
   final AdPlayHelper manager;
   final String rewardId;
   final Function0 onComplete;
   final boolean showAds;
   final int index;
   final List rewardList;
   final FragmentActivity activity;

   RewardedLoadListener(AdPlayHelper manager, String rewardId, Function0 onComplete, boolean showAds, int index, List rewardList, FragmentActivity activity) {
      super();
      this.manager = manager;
      this.rewardId = rewardId;
      this.onComplete = onComplete;
      this.showAds = showAds;
      this.index = index;
      this.rewardList = rewardList;
      this.activity = activity;
   }

   @Override
   public void onAdLoad(double ecpm) {
      super.onAdLoad(ecpm);
      // The ecpm is submitted only while the IS_INIT_UPLOAD flag is false, which is also the
      // default when the flag is unset, and only when showAds is true.
      if(!Storage.Companion.getLazyInstance().getBoolean("IS_INIT_UPLOAD", false) && this.showAds) {
         Logger.logDebug("首次获取ecpm:ecpm=" + ecpm, null, 2, null);
         ApiRequestService.INSTANCES.getRewardedConnector().submitReadDuration(ecpm,
                 AppContext.instance.getDeviceId());
      }
   }

   @Override
   public void onRewardedVideoAdShowFailed(String error) {
      super.onRewardedVideoAdShowFailed(error);
      Logger.logDebug("onRewardedVideoAdShowFailed:rewardId==" + this.rewardId, null, 2, null);
      // A null error is logged with a fixed fallback reason text.
      TractEventObject.INSTANCE.tractEventMap(EventType.REWARD_STARTS.getValue(),
              MapsKt.mapOf(TuplesKt.to("fail", this.rewardId), TuplesKt.to("reason", error == null ? "无错误原因" : error)));
      // For example, with three ids, index 2 ends the chain here, while index 0 retries below with
      // index 1.
      if(this.index == this.rewardList.size() - 1) {
         this.onComplete.invoke();
         if(this.showAds) {
            this.manager.notifyResult(false);
         }
         return;
      }
      // Fall back to the next reward id in the list
      AdPlayHelper.access$playRewardVideo(this.manager, this.activity, this.rewardList, this.index + 1, this.showAds, this.onComplete, 0, null);
   }

   @Override
   public void onRewardedVideoAvailabilityChanged(boolean available) {
      super.onRewardedVideoAvailabilityChanged(available);
      Logger.logDebug("onRewardedVideoAvailabilityChanged:rewardId==" + this.rewardId, null, 2, null);
      // A false value leaves all state and callbacks untouched.
      if(available) {
         RewardManagerHolder holder = AdPlayHelper.rewardManagerHolder;
         // The stored id becomes the user layer that RewardedShowAction later passes to
         // FAdsRewardedVideo.show.
         holder.setUserLayer(this.rewardId);
         TractEventObject.INSTANCE.tractEventMap(EventType.REWARD_STARTS.getValue(),
                 MapsKt.mapOf(TuplesKt.to("success", holder.getUserLayer())));
         // As on the failure path, onComplete runs before notifyResult.
         this.onComplete.invoke();
         if(this.showAds) {
            this.manager.notifyResult(true);
         }
      }
   }
}
