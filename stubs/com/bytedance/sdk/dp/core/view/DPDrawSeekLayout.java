// Stand-in for the content SDK's DPDrawSeekLayout.
package com.bytedance.sdk.dp.core.view;

public class DPDrawSeekLayout {
}
