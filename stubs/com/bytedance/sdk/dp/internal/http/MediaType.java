// Stand-in for the content SDK's HTTP layer: hands on to OkHttp.
package com.bytedance.sdk.dp.internal.http;

public class MediaType {
    final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public static MediaType parse(String text) {
        return new MediaType(okhttp3.MediaType.parse(text));
    }
}
