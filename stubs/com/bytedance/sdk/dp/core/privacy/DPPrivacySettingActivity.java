// Stand-in for the content SDK's privacy settings screen: the app's own settings screen of the system is opened.
package com.bytedance.sdk.dp.core.privacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;

public class DPPrivacySettingActivity {
    public static void start() {
        Context context = AppContextHolder.getContext();
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
