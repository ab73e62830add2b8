/*
 * Receives the config map from LoginHelper and starts an RxInit request with it, bound to
 * owner.owner.outer.
 */
package com.fenberia.xiyou.ui;

import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.up.una.RxInit;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SplashLoginLambda extends Lambda implements Function1 {
    final SplashLoginRunnable owner;

    /**
     * Passes the map as extended parameters and asks for the reply parsed as ConfigResponse. The
     * reply goes to a SplashLoginCallback that keeps this lambda as its owner.
     */
    public final void login(Map<String, ?> it) {
        RxInit.with(owner.owner.outer).setExtendParams((Map) it).init(new SplashLoginCallback(this), ConfigResponse.class);
    }

    @Override
    public Object invoke(Object o) {
        login((Map) o);
        return Unit.INSTANCE;
    }

    SplashLoginLambda(SplashLoginRunnable owner) {
        super(1);
        this.owner = owner;
    }
}
