package com.galmera.clibrary.api.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRunnable extends Lambda implements Function0 {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    NoOpRunnable() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
