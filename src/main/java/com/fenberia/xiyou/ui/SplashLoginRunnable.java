/*
 * Starts the splash login chain: run asks LoginHelper for the config map and hands it to a
 * SplashLoginLambda.
 */
package com.fenberia.xiyou.ui;

import com.fenberia.xiyou.helper.LoginHelper;

final class SplashLoginRunnable implements Runnable {

    final SplashLoginOwner owner;

    public final void run() {
        LoginHelper.requestConfigMap(new SplashLoginLambda(this));
    }

    SplashLoginRunnable(SplashLoginOwner owner) {
        super();
        this.owner = owner;
    }
}
