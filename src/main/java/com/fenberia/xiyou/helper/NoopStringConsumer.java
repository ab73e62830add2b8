/*
 * Supplies a shared one-argument function that rejects null through the Kotlin parameter check and
 * otherwise does nothing but return Unit.
 */
package com.fenberia.xiyou.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopStringConsumer extends Lambda implements Function1 {
	public static final NoopStringConsumer instance = new NoopStringConsumer();

	public final void invoke(String it) {
		Intrinsics.checkNotNullParameter(it,"it");
	}

	NoopStringConsumer() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		invoke((String) value);
		return Unit.INSTANCE;
	}
}
