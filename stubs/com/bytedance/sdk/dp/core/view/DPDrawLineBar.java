// Stand-in for the content SDK's DPDrawLineBar.
package com.bytedance.sdk.dp.core.view;

public class DPDrawLineBar {
}
