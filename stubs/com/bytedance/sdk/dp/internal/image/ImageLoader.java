// Stand-in for the content SDK's image loader: starts a request that Glide carries out.
package com.bytedance.sdk.dp.internal.image;

import android.content.Context;

public class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(context, url);
    }
}
