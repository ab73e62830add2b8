// Stand-in for the content SDK's swipe guide: a hint laid over the feed once; a tap hides it and tells the listener.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.internal.utils.GuideHelper;

public class DPDrawGuideView extends FrameLayout {
    private ListCallback listener;

    public DPDrawGuideView(Context context) {
        super(context);
        TextView hint = new TextView(context);
        hint.setText("\u2191");
        hint.setTextSize(40);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            if (listener != null) listener.onTipShow();
        });
    }

    public void setListener(ListCallback listener) {
        this.listener = listener;
    }

    public void show(boolean shown, ViewGroup parent) {
        if (!shown || parent == null || getParent() != null) return;
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GuideHelper.getInstance().setGuideShown();
    }
}
