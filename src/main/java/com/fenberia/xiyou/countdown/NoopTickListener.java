/*
 * Supplies a shared, stateless one-argument function that unboxes each tick value to an int,
 * discards it and returns Unit.
 */
package com.fenberia.xiyou.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopTickListener extends Lambda implements Function1 {
	public static final NoopTickListener instance = new NoopTickListener();

	public final void acceptTick(int verticalPosition) {
		// no-op consumer for tick callbacks
	}
	@Override
	public Object invoke(Object value) {
		// A value that is not a Number throws ClassCastException.
		acceptTick(((Number) value).intValue());
		return Unit.INSTANCE;
	}
	NoopTickListener() {
		super(1);
	}
}
