package com.fenberia.xiyou.helper;

import kotlin.a0;
import kotlin.h0.c.l;
import kotlin.h0.d.n;
import kotlin.h0.d.p;

/**
 * Failure handler that checks the string is non-null and otherwise ignores it.
 */
final class NoopStringConsumer extends p implements l {
	public static final NoopStringConsumer instance = new NoopStringConsumer();

	public final void invoke(String it) {
		// A null argument throws here; any other value has no effect.
		n.e(it,"it");
	}

	NoopStringConsumer() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		invoke((String) value);
		return a0.a;
	}
}
