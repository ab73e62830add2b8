// Stand-in for the content SDK's DPDrawCoverView.
package com.bytedance.sdk.dp.core.view;

public class DPDrawCoverView {
}
