// Stand-in for the content SDK's page URLs on the content server.
package com.bytedance.sdk.dp.internal.url;

import android.net.Uri;

import com.bytedance.sdk.dp.internal.api.DPApi;

public class ReportManager {
    public static String buildCommentUrl(String category, long groupId) {
        return Uri.parse(DPApi.baseUrl() + "/comment_page").buildUpon()
                .appendQueryParameter("group_id", String.valueOf(groupId))
                .appendQueryParameter("category", category == null ? "" : category).build().toString();
    }
}
