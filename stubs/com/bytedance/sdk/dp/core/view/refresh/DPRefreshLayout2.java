// Stand-in for the content SDK's DPRefreshLayout2.
package com.bytedance.sdk.dp.core.view.refresh;

public class DPRefreshLayout2 {
}
