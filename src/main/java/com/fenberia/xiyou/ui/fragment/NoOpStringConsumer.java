/*
 * Shared singleton that accepts a string and does nothing with it.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer INSTANCE;

    @Override
    public Object invoke(Object p) {
        // The cast throws ClassCastException for a non-string argument; null passes the cast and
        // is ignored.
        this.invoke((String)p);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String it) {
    }

    NoOpStringConsumer() {
        super(1);
    }

    static {
        INSTANCE = new NoOpStringConsumer();
    }
}
