// Stand-in for the content SDK's DPDrawAdCommLayout.
package com.bytedance.sdk.dp.core.view;

public class DPDrawAdCommLayout {
}
