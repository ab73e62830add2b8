/*
 * Background task that removes one item from the stored preload list. The list sits under the key
 * data as Base64 text of a JSON array. The task decodes it, finds the first entry whose parsed
 * group id matches, and writes the shortened array back. If nothing is left, it clears the cache
 * instead.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.parser.FeedParser;
import com.bytedance.sdk.dp.internal.thread.Task;

import org.json.JSONArray;
import org.json.JSONObject;

class PreloadCacheRemoveTask extends Task {

    final DownloadManager downloadManager;
    final ContentItem item;

    PreloadCacheRemoveTask(DownloadManager manager, ContentItem removedItem) {
        downloadManager = manager;
        item = removedItem;
    }

    @Override
    public void run() {
        try {
            String enc = downloadManager.spHelper.getString("data", null);

            byte[] dec = Base64.decode(enc, Base64.DEFAULT);
            String str = new String(dec);
            JSONArray array = com.bytedance.sdk.dp.internal.utils.JsonUtils.toJsonArray(str);
            int len = array == null ? 0 : array.length();
            int pos = -1;
            for (int i = 0; i < len; i++) {
                // An entry that fails to parse is skipped and the search goes on.
                try {
                    JSONObject obj = array.optJSONObject(i);
                    ContentItem cached = FeedParser.parseItem(obj);
                    if (cached.getGroupId() == item.getGroupId()) {
                        pos = i;
                        break;
                    }
                } catch (Throwable ignored) {
                }
            }
            // With no match, storage is left as it was. Any failure while decoding or writing is
            // swallowed by the outer catch.
            if (pos > -1) {
                JSONArray newArray = com.bytedance.sdk.dp.internal.utils.JsonUtils.removeAt(array, pos);
                String newStr = newArray.toString();
                if (newArray.length() == 0 || TextUtils.isEmpty(newStr)) {
                    downloadManager.clearCache();
                } else {
                    byte[] newDec = newStr.getBytes();
                    String newEnc = Base64.encodeToString(newDec, Base64.DEFAULT);
                    downloadManager.spHelper.putString("data", newEnc);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
