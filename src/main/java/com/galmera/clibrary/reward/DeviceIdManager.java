package com.galmera.clibrary.reward;

import android.app.Application;

import cn.shuzilm.core.Main;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.util.Logger;
import com.mdid.iidentifier.utils.BiDevice;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the device query id and forwards the result to one of the callbacks
 * that the caller supplied.
 */
public final class DeviceIdManager {
    private static Application application;
    public static final DeviceIdManager INSTANCE = new DeviceIdManager();

    private DeviceIdManager() {
    }

    public static final void setApplication(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        application = app;
    }

    public static final void requestQueryId(Function1<? super String, Unit> fallbackCallback, Function1<? super String, Unit> successCallback) {
        Intrinsics.checkNotNullParameter(fallbackCallback, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(successCallback, StringDecoder.decode(""));
        if (application == null) {
            Logger.logDebug(StringDecoder.decode(""), null, 2, null);
            return;
        }
        Pair[] pairs = new Pair[1];
        pairs[0] = TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode(""));
        TractEventObject.INSTANCE.tractEventMap(StringDecoder.decode(""), MapsKt.mapOf(pairs));
        Application app = application;
        Main.getQueryID(app, BiDevice.getMetaValue(app, StringDecoder.decode("")), StringDecoder.decode(""), 1, new QueryIdCallback(successCallback, fallbackCallback));
    }
}
