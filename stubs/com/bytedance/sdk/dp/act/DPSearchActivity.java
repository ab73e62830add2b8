// Stand-in for the content SDK's DPSearchActivity.
package com.bytedance.sdk.dp.act;

public class DPSearchActivity {
}
