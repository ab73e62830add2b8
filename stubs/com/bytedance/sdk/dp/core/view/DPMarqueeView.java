// Stand-in for the content SDK's DPMarqueeView.
package com.bytedance.sdk.dp.core.view;

public class DPMarqueeView {
}
