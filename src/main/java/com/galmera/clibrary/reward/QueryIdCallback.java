package com.galmera.clibrary.reward;

import android.util.Log;

import cn.shuzilm.core.Listener;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.util.DeviceUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the device query id and routes it to one of two callbacks,
 * depending on whether it differs from the value stored earlier.
 */
final class QueryIdCallback implements Listener {
    final Function1 successCallback;
    final Function1 fallbackCallback;

    /**
     * Handles the query id result:
     * 1. logs and tracks the result
     * 2. compares it with the stored value
     * 3. when a stored value exists and differs, passes the new id to the success callback and sets the flag;
     *    otherwise stores the id and passes it to the fallback callback
     */
    @Override
    public final void handler(String s) {
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + s);
        Pair[] pairs = new Pair[1];
        pairs[0] = TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode("") + s);
        TractEventObject.INSTANCE.tractEventMap(StringDecoder.decode(""), MapsKt.mapOf(pairs));
        CharSequence storedValue = DeviceUtils.getStoredValue();
        if (!(storedValue.length() > 0)) {
            DeviceUtils.logAndStore(s == null ? "" : s);
            fallbackCallback.invoke(s == null ? "" : s);
        } else if (Intrinsics.areEqual(storedValue, s)) {
            DeviceUtils.logAndStore(s != null ? s : "");
            fallbackCallback.invoke(s == null ? "" : s);
        } else if (s == null) {
            fallbackCallback.invoke("");
        } else {
            Function1 callback = successCallback;
            Intrinsics.checkNotNullExpressionValue(s, StringDecoder.decode(""));
            callback.invoke(s);
            DeviceUtils.setFlag(true);
        }
    }

    QueryIdCallback(Function1 successCallback, Function1 fallbackCallback) {
        this.successCallback = successCallback;
        this.fallbackCallback = fallbackCallback;
    }
}
