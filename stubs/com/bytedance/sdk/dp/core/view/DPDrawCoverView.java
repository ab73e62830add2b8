// Stand-in for the content SDK's video cover: an image fitted to the video's size.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPDrawCoverView extends ImageView {
    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A video wider than tall is shown whole; a tall one fills the page. */
    public void setVideoSize(int width, int height) {
        setScaleType(width > height ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }
}
