/*
 * Zero-argument callback whose shared instance does nothing when invoked except return Unit, since
 * execute has an empty body.
 */
package com.fenberia.xiyou.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardNoOpAction extends Lambda implements Function0 {
   public static final RewardNoOpAction instance = new RewardNoOpAction();

   RewardNoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
   }
}
