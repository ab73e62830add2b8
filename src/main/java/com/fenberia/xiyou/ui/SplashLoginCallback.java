/*
 * Handles the result of the splash config request started in SplashLoginLambda. It picks one of
 * two outcomes on the outer object, which it reaches through the owner chain back through
 * SplashLoginLambda and SplashLoginRunnable.
 */
package com.fenberia.xiyou.ui;

import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.util.Logger;
import com.up.una.RxError;
import com.up.una.RxModelCallback;

public final class SplashLoginCallback implements RxModelCallback<ConfigResponse> {

    final SplashLoginLambda owner;

    /**
     * A response with variant 1 leads to resolveFormal, and any other variant leads to
     * resolvePending. A null response is ignored, so neither outcome runs.
     */
    public void success(ConfigResponse response) {
        if (response != null) {
            if (response.getVariant() == 1) {
                Logger.logInfo("SplashActivity 登录成功 变体正常 p0==" + response, null, 2, null);
                owner.owner.owner.outer.resolveFormal();
            } else {
                Logger.logInfo("SplashActivity 登录失败 变体异常 p0==" + response, null, 2, null);
                owner.owner.owner.outer.resolvePending();
            }
        }
    }

    /**
     * Every failure leads to resolvePending; a null error is logged as the text null instead of
     * throwing.
     */
    public void failed(RxError e) {
        StringBuilder builder = new StringBuilder().append("SplashActivity 登录失败 p0==");
        String error = e != null ? e.getError() : null;
        Logger.logInfo(builder.append(error).toString(), null, 2, null);
        owner.owner.owner.outer.resolvePending();
    }

    SplashLoginCallback(SplashLoginLambda owner) {
        super();
        this.owner = owner;
    }
}
