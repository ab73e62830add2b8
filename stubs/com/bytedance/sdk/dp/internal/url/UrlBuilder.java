// Stand-in for the content SDK's common URL parameters: the access token when there is one.
package com.bytedance.sdk.dp.internal.url;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.internal.app.UserSettings;

public class UrlBuilder {
    public static String appendCommonParams(String url) {
        String token = UserSettings.getInstance().getToken();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(token)) return url;
        return Uri.parse(url).buildUpon().appendQueryParameter("access_token", token).build().toString();
    }
}
