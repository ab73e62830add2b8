/*
 * One-argument callback whose shared instance casts its argument to String, so any other type
 * throws ClassCastException, and then does nothing. LimitLayeredAction passes it to limitLayered.
 */
package com.fenberia.xiyou.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyStringHandler extends Lambda implements Function1 {
   public static final EmptyStringHandler instance = new EmptyStringHandler();

   EmptyStringHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      this.invoke((String)it);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
   }
}
