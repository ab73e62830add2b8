// Stand-in for the content SDK's DPBrowserActivity.
package com.bytedance.sdk.dp.act;

public class DPBrowserActivity {
}
