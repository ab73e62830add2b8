// Stand-in for the content SDK's news error view: a network-error tip; a tap retries.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class DPNewsErrorView extends FrameLayout {
    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tip = new TextView(context);
        tip.setText(R.string.ttdp_str_network_error_retry);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRetryListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
