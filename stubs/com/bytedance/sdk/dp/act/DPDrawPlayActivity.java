// Stand-in for the content SDK's DPDrawPlayActivity.
package com.bytedance.sdk.dp.act;

public class DPDrawPlayActivity {
}
