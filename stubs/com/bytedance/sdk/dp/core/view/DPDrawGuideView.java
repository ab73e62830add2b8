// Stand-in for the content SDK's DPDrawGuideView.
package com.bytedance.sdk.dp.core.view;

public class DPDrawGuideView {
}
