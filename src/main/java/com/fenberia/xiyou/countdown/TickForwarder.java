/*
 * Wraps a ResurrectionCountDownCoroutine's onTick callback so each tick value passed in is unboxed
 * to an int, boxed again and handed to that callback.
 */
package com.fenberia.xiyou.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TickForwarder extends Lambda implements Function1 {
	final ResurrectionCountDownCoroutine owner;
	
	public final void forwardTick(int verticalPosition) {
		owner.onTick.invoke(Integer.valueOf(verticalPosition));
	}
	@Override
	public Object invoke(Object value) {
		forwardTick(((Number) value).intValue());
		return Unit.INSTANCE;
	}
	TickForwarder(ResurrectionCountDownCoroutine owner) {
		super(1);
		this.owner = owner;
	}
}
