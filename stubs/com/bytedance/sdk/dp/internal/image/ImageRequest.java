// Stand-in for the content SDK's image request, over Picasso's RequestCreator.
package com.bytedance.sdk.dp.internal.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class ImageRequest {
    private final RequestCreator creator;
    private boolean sized;

    ImageRequest(RequestCreator creator) {
        this.creator = creator;
    }

    public ImageRequest resize(int width, int height) {
        if (width > 0 && height > 0) {
            creator.resize(width, height);
            sized = true;
        }
        return this;
    }

    /** Crops to the size asked for; without one there is nothing to crop to. */
    public ImageRequest centerCrop() {
        if (sized) creator.centerCrop();
        return this;
    }

    public ImageRequest centerInside() {
        if (sized) creator.centerInside();
        return this;
    }

    /** Sizes the image to its view once the view is laid out. */
    public ImageRequest fit() {
        creator.fit();
        sized = true;
        return this;
    }

    public ImageRequest placeholder(int resId) {
        creator.placeholder(resId);
        return this;
    }

    public ImageRequest config(Bitmap.Config config) {
        creator.config(config);
        return this;
    }

    public ImageRequest tag(Object tag) {
        creator.tag(tag);
        return this;
    }

    public void into(ImageView view) {
        creator.into(view);
    }
}
