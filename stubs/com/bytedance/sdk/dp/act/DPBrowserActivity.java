// Stand-in for the content SDK's in-app browser: the link opens in the system's browser.
package com.bytedance.sdk.dp.act;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;

public class DPBrowserActivity {
    public static void open(String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
