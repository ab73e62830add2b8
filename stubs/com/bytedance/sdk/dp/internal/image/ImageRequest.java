// Stand-in for the content SDK's image request: its options, loaded into an ImageView by Glide.
package com.bytedance.sdk.dp.internal.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public class ImageRequest {
    private final Context context;
    private final String url;
    private boolean centerCrop;
    private boolean circleCrop;
    private int width;
    private int height;
    private Bitmap.Config config;

    ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequest centerCrop() { centerCrop = true; return this; }

    public ImageRequest circleCrop() { circleCrop = true; return this; }

    public ImageRequest resize(int width, int height) { this.width = width; this.height = height; return this; }

    public ImageRequest config(Bitmap.Config config) { this.config = config; return this; }

    public ImageRequest tag(String tag) { return this; }

    public void into(ImageView view) {
        if (view == null || TextUtils.isEmpty(url)) return;
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url);
        if (centerCrop) request = request.centerCrop();
        if (circleCrop) request = request.circleCrop();
        if (width > 0 && height > 0) request = request.override(width, height);
        if (config == Bitmap.Config.RGB_565) request = request.format(DecodeFormat.PREFER_RGB_565);
        if (placeholder != 0) request = request.placeholder(placeholder);
        request.into(view);
    }

    private int placeholder;

    public ImageRequest placeholder(int resId) { placeholder = resId; return this; }

    public ImageRequest centerInside() { centerCrop = false; return this; }

    /** Glide sizes the image to its view unless a size is given. */
    public ImageRequest fit() { return this; }
}
