// Stand-in for the content SDK's full-screen draw player of a live item. The content server has no live rooms, so
// it is not opened.
package com.bytedance.sdk.dp.act;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DPDrawPlayActivity {
    public static void start(DPWidgetDrawParams params) {
    }
}
