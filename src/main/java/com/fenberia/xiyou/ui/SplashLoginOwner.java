package com.fenberia.xiyou.ui;

/**
 * Starts the splash page's config login; its result comes back to the activity through
 * SplashLoginCallback.
 */
final class SplashLoginOwner {

    final SplashActivity outer;

    SplashLoginOwner(SplashActivity outer) {
        this.outer = outer;
    }

    final void start() {
        new SplashLoginRunnable(this).run();
    }
}
