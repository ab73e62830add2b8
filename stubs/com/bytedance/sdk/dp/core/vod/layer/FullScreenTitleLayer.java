// Stand-in for the content SDK's full-screen title layer: a title whose tap is the SDK's own listener.
package com.bytedance.sdk.dp.core.vod.layer;

import android.content.Context;
import android.widget.TextView;

public class FullScreenTitleLayer extends BaseLayer {
    final TextView titleView;

    public FullScreenTitleLayer(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(android.graphics.Color.WHITE);
        addView(titleView);
        titleView.setOnClickListener(new FullScreenTitleClickListener(this));
    }

    public void setTitle(CharSequence title) { titleView.setText(title); }
}
