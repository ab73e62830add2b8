/*
 * Handles the double red packet dialog result on the home fragment.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DoubleRedPacketLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {

    final HomeFragment owner;

    public Unit invoke(Boolean p) {
        Boolean result = p;
        this.onDoubleRedResult(result);
        return Unit.INSTANCE;
    }

    /**
     * On true, plays the animation and then hides the double red layout; false leaves both
     * untouched. A null Boolean throws when it is unboxed for this call.
     */
    public final void onDoubleRedResult(boolean success) {
        if (success) {
            owner.showRedPacketAnimation();
            owner.hideDoubleRedLay();
        }
    }

    DoubleRedPacketLambda(HomeFragment owner) {
        super(1);
        this.owner = owner;
    }
}
