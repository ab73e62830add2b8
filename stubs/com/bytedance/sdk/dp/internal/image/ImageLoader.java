// Stand-in for the content SDK's image loader, over Picasso (served): one Picasso for the application.
package com.bytedance.sdk.dp.internal.image;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ImageLoader {
    private static Picasso picasso;
    private final Picasso owner;

    private ImageLoader(Picasso owner) {
        this.owner = owner;
    }

    public static synchronized ImageLoader with(Context context) {
        if (picasso == null) picasso = new Picasso.Builder(context.getApplicationContext()).build();
        return new ImageLoader(picasso);
    }

    /** An empty url loads nothing and shows the placeholder. */
    public ImageRequest load(String url) {
        return new ImageRequest(owner.load(url == null || url.isEmpty() ? null : url));
    }
}
