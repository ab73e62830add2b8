/*
 * First callback that RewardedVideoListener.onRewardedVideoAdShowed passes to limitLayered. It
 * ignores its string argument and opens the kill-app dialog for the launcher's secondary fragment.
 */
package com.fenberia.xiyou.reward;

import android.content.Context;

import com.utils.library.utils.ActivityFragmentKtxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class KillAppDialogAction extends Lambda implements Function1 {
   final RewardedVideoListener this$0;

   KillAppDialogAction(RewardedVideoListener listener) {
      super(1);
      this.this$0 = listener;
   }

   @Override
   public Object invoke(Object it) {
      this.invoke((String)it);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      // requireContext throws IllegalStateException if the fragment is no longer attached.
      Context context = this.this$0.holder.holder.parent.secondaryFragment.requireContext();
      ActivityFragmentKtxKt.ktxKillAppDialog(context);
   }
}
