package com.fenberia.xiyou.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default show callback that does nothing.
 */
final class ShowNoOpAction extends Lambda implements Function0 {
   public static final ShowNoOpAction instance = new ShowNoOpAction();

   ShowNoOpAction() {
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
