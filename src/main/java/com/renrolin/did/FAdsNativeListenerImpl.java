package com.renrolin.did;

/**
 * Native listener with the optional callbacks; it shares load and close with the banner's, which is
 * the type NativeAdAdapter reports a close button click to.
 */
public abstract class FAdsNativeListenerImpl extends FAdsBannerListenerImpl implements FAdsNativeListener {
}
