// Stand-in for the content SDK's search page. The content server has no search, so it is not opened.
package com.bytedance.sdk.dp.act;

public class DPSearchActivity {
    public static void start(String trendingExtra, String category, String enterFrom, long groupId, String words,
                             String contentType, String scene, String categoryName, String sceneType,
                             String componentType) {
    }
}
