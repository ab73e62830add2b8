/*
 * Zero-argument action that holds a RewardedAdCoroutine. Running it calls limitLayered with
 * KillAppDialogAction2, which opens the kill-app dialog, and the shared EmptyStringHandler, which
 * does nothing, so only the first callback has an effect.
 */
package com.fenberia.xiyou.reward;

import com.galmera.clibrary.net.okcore.ApiRequestInterceptorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LimitLayeredAction extends Lambda implements Function0 {
   final RewardedAdCoroutine this$0;

   LimitLayeredAction(RewardedAdCoroutine coroutine) {
      super(0);
      this.this$0 = coroutine;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      EmptyStringHandler emptyHandler = EmptyStringHandler.instance;
      ApiRequestInterceptorKt.limitLayered(new KillAppDialogAction2(this), emptyHandler);
   }
}
