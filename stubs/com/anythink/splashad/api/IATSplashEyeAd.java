// Stand-in for AnyThink's splash "eye" (small window after the splash) ad (com.anythink, not served); the
// stand-in's splash has none and passes null.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
