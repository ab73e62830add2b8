// Stand-in for the content SDK's public news parameters.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    /** The channel of the single-tab list. */
    public String mChannelCategory = "__all__";
    public String mNewsListAdCodeId = "";
    public String mNewsDrawAdCodeId = "";
    public String mNewsDrawNativeAdCodeId = "";
    public int mOffscreenPageLimit = 0;
    /** Side padding of the list, in dp. */
    public int mPadding = 0;
    public int mReportTopPadding = 64;
    public String mScene = "";
    public boolean mShowRefreshAnim = true;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }
}
