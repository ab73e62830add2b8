/*
 * Zero-argument action that holds a RewardedAdCoroutine. Running it calls limitLayered with
 * KillAppDialogAction3, which opens the kill-app dialog, and the shared EmptyStringHandler2, which
 * does nothing, so only the first callback has an effect.
 */
package com.fenberia.xiyou.reward;

import com.galmera.clibrary.net.okcore.ApiRequestInterceptorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LimitLayeredAction2 extends Lambda implements Function0 {
   final RewardedAdCoroutine this$0;

   LimitLayeredAction2(RewardedAdCoroutine coroutine) {
      super(0);
      this.this$0 = coroutine;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      EmptyStringHandler2 emptyHandler = EmptyStringHandler2.instance;
      ApiRequestInterceptorKt.limitLayered(new KillAppDialogAction3(this), emptyHandler);
   }
}
