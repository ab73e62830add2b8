package com.galmera.clibrary.api.request;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.ClockItem;
import com.galmera.clibrary.net.okcore.GsonSingle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

final class ClockItemListCallback extends Lambda implements Function1 {
    final Function1<? super List<ClockItem>, Unit> $callback;

    ClockItemListCallback(Function1<? super List<ClockItem>, Unit> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            Object fromJson = GsonSingle.getInstance().fromJson(new JSONArray(str).toString(), new ClockItemListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, StringDecoder.decode(""));
            this.$callback.invoke((List<ClockItem>) fromJson);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
