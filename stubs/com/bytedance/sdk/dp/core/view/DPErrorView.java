// Stand-in for the content SDK's error view: a tip and a retry button.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DPErrorView extends LinearLayout {
    private final TextView tipView;
    private final TextView retryView;

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tipView = new TextView(context);
        retryView = new TextView(context);
        retryView.setText(android.R.string.ok);
        addView(tipView);
        addView(retryView);
        setVisibility(GONE);
    }

    public void show(boolean shown) { setVisibility(shown ? VISIBLE : GONE); }

    public void setShown(boolean shown) { show(shown); }

    public void setTipText(String text) { tipView.setText(text); }

    public void setTipColor(int color) { tipView.setTextColor(color); }

    public void setBtnTvColor(int color) { retryView.setTextColor(color); }

    public void setBtnBackground(int resId) { retryView.setBackgroundResource(resId); }

    public void setRetryListener(View.OnClickListener listener) { retryView.setOnClickListener(listener); }

    public View getRetryView() { return retryView; }

    public void setShow(boolean shown) { show(shown); }

    public void showError(boolean shown) { show(shown); }
}
