// Stand-in for the content SDK's DPPrivacySettingActivity.
package com.bytedance.sdk.dp.core.privacy;

public class DPPrivacySettingActivity {
}
