/*
 * Shared singleton that accepts a string and ignores it, behaving the same as NoOpStringConsumer.
 */
package com.fenberia.xiyou.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SilentStringConsumer extends Lambda implements Function1 {
    public static final SilentStringConsumer INSTANCE;

    public Object invoke(Object p) {
        // The cast throws ClassCastException for a non-string argument; null passes the cast and
        // is ignored.
        this.invoke((String)p);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String it) {
    }

    SilentStringConsumer() {
        super(1);
    }

    static {
        INSTANCE = new SilentStringConsumer();
    }
}
