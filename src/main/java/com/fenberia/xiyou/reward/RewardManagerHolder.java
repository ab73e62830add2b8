/*
 * Gives static-style access to AdPlayHelper's shared state. getInstance returns the value of
 * AdPlayHelper's Lazy. The user-layer getter and setter read and write AdPlayHelper's stored
 * string, which RewardedLoadListener sets and RewardedShowAction reads.
 */
package com.fenberia.xiyou.reward;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardManagerHolder {
   private RewardManagerHolder() {}

   public RewardManagerHolder(DefaultConstructorMarker marker) {
      this();
   }

   public final AdPlayHelper getInstance() {
      Lazy lazyInstance = AdPlayHelper.access$getLazyInstance();
      RewardManagerHolder holder = AdPlayHelper.rewardManagerHolder;
      return (AdPlayHelper)lazyInstance.getValue();
   }

   public final String getUserLayer() {
      return AdPlayHelper.access$getUserLayer$p();
   }

   public final void setUserLayer(String userLayer) {
      AdPlayHelper.access$setUserLayer$p(userLayer);
   }
}
