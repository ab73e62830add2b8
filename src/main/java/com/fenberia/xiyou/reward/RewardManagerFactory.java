/*
 * Zero-argument factory whose shared instance returns a newly built AdPlayHelper, constructed with
 * null, on every invoke call.
 */
package com.fenberia.xiyou.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardManagerFactory extends Lambda<AdPlayHelper> implements Function0<AdPlayHelper> {
   public static final RewardManagerFactory instance = new RewardManagerFactory();

   RewardManagerFactory() {
      super(0);
   }

   @Override
   public final AdPlayHelper invoke() {
      return new AdPlayHelper(null);
   }
}
