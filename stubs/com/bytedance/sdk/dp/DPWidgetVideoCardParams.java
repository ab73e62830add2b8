// Stand-in for the content SDK's public video card parameters.
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {
    public Activity mActivity;
    /** Card height in dp for the custom card (type 3); 0 keeps the default. */
    public int mCardHeight = 0;
    public int mComponentPosition = 0;
    public boolean mIsHideTitle = false;
    public int mReportTopPadding = 64;
    public String mScene = "";
    public String mVideoCardAdCodeId = "";
    public String mVideoCardInnerAdCodeId = "";
    public String mVideoCardInnerNativeAdCodeId = "";
    public IDPVideoCardListener mListener;
    public IDPAdListener mAdListener;
    public IDPDislikeListener mDislikeListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }
}
