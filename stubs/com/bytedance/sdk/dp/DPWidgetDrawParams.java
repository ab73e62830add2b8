// Stand-in for the content SDK's public draw-feed parameters.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public String mAdCodeId = "";
    public String mNativeAdCodeId = "";
    public String mLiveAdCodeId = "";
    public String mLiveNativeAdCodeId = "";
    public int mAdOffset = 0;
    public int mBottomOffset = 0;
    public boolean mIsHideClose = false;
    public boolean mIsShowGuide = true;
    public int mProgressBarStyle = 1;
    public int mReportTopPadding = 0;
    public String mScene = "";
    public int mSearchLayoutLeftMargin = 0;
    public int mSearchLayoutTopMargin = 0;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.mListener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        this.mAdListener = listener;
        return this;
    }
}
