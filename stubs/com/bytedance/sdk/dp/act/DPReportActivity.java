// Stand-in for the content SDK's DPReportActivity.
package com.bytedance.sdk.dp.act;

public class DPReportActivity {
}
