// Stand-in for the content SDK's error layer: an error view with retry and hide buttons, shown on a player error.
package com.bytedance.sdk.dp.core.vod.layer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        errorLayout.addView(retryView);
        errorLayout.addView(hideView);
        errorLayout.setVisibility(View.GONE);
        addView(errorLayout);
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
