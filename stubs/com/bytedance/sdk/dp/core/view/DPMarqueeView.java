// Stand-in for the content SDK's marquee text: a single line that scrolls while started.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPMarqueeView extends TextView {
    public DPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stopScroll() {
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
