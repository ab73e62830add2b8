package com.fenberia.xiyou.countdown;

import kotlin.a0;
import kotlin.h0.c.l;
import kotlin.h0.d.p;

/**
 * Shared one-argument function that accepts a tick value and discards it.
 */
final class NoopTickListener extends p implements l {
	public static final NoopTickListener instance = new NoopTickListener();

	public final void acceptTick(int verticalPosition) {
		// no-op consumer for tick callbacks
	}
	@Override
	public Object invoke(Object value) {
		// The boxed argument is unwrapped as a Number; a non-numeric value throws
		// ClassCastException.
		acceptTick(((Number) value).intValue());
		return a0.a;
	}
	NoopTickListener() {
		super(1);
	}
}
