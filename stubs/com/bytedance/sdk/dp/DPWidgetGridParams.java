// Stand-in for the content SDK's public grid parameters.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    /** 2: two-column staggered cards; anything else: the plain two-column grid. */
    public int mCardStyle = 1;
    public String mGridAdCodeId = "";
    public String mScene = "";
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }
}
