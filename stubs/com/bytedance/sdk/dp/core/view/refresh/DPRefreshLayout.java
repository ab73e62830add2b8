// Stand-in for the content SDK's DPRefreshLayout.
package com.bytedance.sdk.dp.core.view.refresh;

public class DPRefreshLayout {
}
