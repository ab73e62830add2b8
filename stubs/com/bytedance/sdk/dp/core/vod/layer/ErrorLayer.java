// Stand-in for the content SDK's error layer: an error view with retry and hide buttons in the middle, shown on a
// player error.
package com.bytedance.sdk.dp.core.vod.layer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class ErrorLayer extends BaseLayer {
    final LinearLayout errorLayout;
    final TextView retryView;
    final TextView hideView;
    View.OnClickListener retryListener;
    View.OnClickListener hideListener;

    public ErrorLayer(Context context) {
        super(context);
        errorLayout = new LinearLayout(context);
        retryView = new TextView(context);
        hideView = new TextView(context);
        retryView.setText(R.string.ttdp_str_network_error_retry);
        hideView.setText(android.R.string.cancel);
        retryView.setTextColor(Color.WHITE);
        hideView.setTextColor(Color.WHITE);
        retryView.setPadding(0, 0, 48, 0);
        errorLayout.addView(retryView);
        errorLayout.addView(hideView);
        errorLayout.setVisibility(View.GONE);
        LayoutParams errorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        errorParams.addRule(CENTER_IN_PARENT);
        addView(errorLayout, errorParams);
        retryView.setOnClickListener(new ErrorRetryClickListener(this));
        hideView.setOnClickListener(new ErrorHideClickListener(this));
    }

    public void setRetryListener(View.OnClickListener listener) { this.retryListener = listener; }
    public void setHideListener(View.OnClickListener listener) { this.hideListener = listener; }

    @Override
    public void onVideoError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    public View getErrorLayout() { return errorLayout; }
    public View getRetryView() { return retryView; }
    public View getHideView() { return hideView; }
}
