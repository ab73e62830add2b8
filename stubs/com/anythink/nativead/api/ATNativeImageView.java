// Stand-in for AnyThink's native image view (com.anythink, not served): an image URL shows as a plain grey
// placeholder; nothing is fetched.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setImageDrawable(TextUtils.isEmpty(url) ? null : new ColorDrawable(0xFFCCCCCC));
    }
}
