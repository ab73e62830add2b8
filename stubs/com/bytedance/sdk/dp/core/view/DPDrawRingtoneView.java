// Stand-in for the content SDK's ringtone title: one line of text shown only for ringtone items.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPDrawRingtoneView extends TextView {
    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void show(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }
}
