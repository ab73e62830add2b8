package com.fenberia.xiyou.countdown;

import kotlin.a0;
import kotlin.h0.c.l;
import kotlin.h0.d.p;

/**
 * One-argument function that passes each tick value on to its owner's onTick.
 */
final class TickForwarder extends p implements l {
	final ResurrectionCountDownCoroutine owner;
	
	public final void forwardTick(int verticalPosition) {
		// The int is boxed again here because onTick takes an Integer.
		owner.onTick.invoke(Integer.valueOf(verticalPosition));
	}
	@Override
	public Object invoke(Object value) {
		forwardTick(((Number) value).intValue());
		return a0.a;
	}
	TickForwarder(ResurrectionCountDownCoroutine owner) {
		super(1);
		this.owner = owner;
	}
}
