package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DoubleRedPacketLambda extends Lambda implements Function1 {

    final DoubleRedOwner owner;

    public Object invoke(Object p) {
        Boolean result = (Boolean)p;
        this.onDoubleRedResult(result);
        return Unit.INSTANCE;
    }

    /**
     * The animation plays and the double-red layout hides only on success.
     */
    public final void onDoubleRedResult(boolean success) {
        if (success) {
            owner.outer.showRedPacketAnimation();
            owner.outer.hideDoubleRedLay();
        }
    }

    DoubleRedPacketLambda(DoubleRedOwner owner) {
        super(1);
        this.owner = owner;
    }
}
