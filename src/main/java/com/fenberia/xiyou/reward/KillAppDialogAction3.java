/*
 * First callback that LimitLayeredAction2 passes to limitLayered. It ignores its string argument
 * and opens the kill-app dialog for the secondary fragment, which it reaches through the
 * RewardedAdCoroutine chain.
 */
package com.fenberia.xiyou.reward;

import android.content.Context;

import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class KillAppDialogAction3 extends Lambda implements Function1 {
   final LimitLayeredAction2 this$0;

   KillAppDialogAction3(LimitLayeredAction2 action) {
      super(1);
      this.this$0 = action;
   }

   @Override
   public Object invoke(Object it) {
      this.invoke((String)it);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      // requireContext throws IllegalStateException if the fragment is no longer attached.
      Context context = this.this$0.this$0.outer.listener.holder.holder.parent.secondaryFragment.requireContext();
      ActivityFragmentKtxKt.ktxKillAppDialog(context);
   }
}
