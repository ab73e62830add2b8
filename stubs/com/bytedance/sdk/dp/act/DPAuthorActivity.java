// Stand-in for the content SDK's DPAuthorActivity.
package com.bytedance.sdk.dp.act;

public class DPAuthorActivity {
}
