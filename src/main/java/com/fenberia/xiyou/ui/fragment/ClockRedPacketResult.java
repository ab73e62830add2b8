/*
 * Receives the red packet dialog's Boolean result and plays the clock fragment's red packet
 * animation on success.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClockRedPacketResult extends Lambda implements Function1 {

    final ClockRedPacketLambda owner;

    @Override
    public Object invoke(Object o) {
        // Unboxing happens at the onResult call, so a null result throws NullPointerException;
        // false does nothing.
        Boolean result = (Boolean) o;
        this.onResult(result);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean success) {
        if (success) {
            owner.owner.showRedPacketAnimation();
        }

    }

    ClockRedPacketResult(ClockRedPacketLambda owner) {
        super(1);
        this.owner = owner;
    }

}
