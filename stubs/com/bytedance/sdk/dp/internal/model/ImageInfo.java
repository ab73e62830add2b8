// Stand-in for the content SDK's image of a feed item: its URL and size.
package com.bytedance.sdk.dp.internal.model;

import org.json.JSONObject;

public class ImageInfo {
    private final String url;
    private final int width;
    private final int height;

    public ImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    static ImageInfo fromJson(JSONObject json) {
        return json == null ? null : new ImageInfo(json.optString("url"), json.optInt("width"), json.optInt("height"));
    }

    public String getUrl() { return url; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
