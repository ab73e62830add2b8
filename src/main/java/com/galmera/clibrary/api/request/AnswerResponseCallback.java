package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.AnswerResponse;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnswerResponseCallback extends Lambda implements Function1 {
    final Function1<? super AnswerResponse, Unit> $callback;

    AnswerResponseCallback(Function1<? super AnswerResponse, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        accept((AnswerResponse) o);
        return Unit.INSTANCE;
    }

    public final void accept(AnswerResponse answerResponse) {
        Intrinsics.checkNotNullParameter(answerResponse, StringDecoder.decode("WUQ="));
        this.$callback.invoke(answerResponse);
    }
}
