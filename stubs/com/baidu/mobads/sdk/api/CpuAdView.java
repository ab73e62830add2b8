// Stand-in for Baidu Union's web content view (com.baidu.mobads.sdk.api, not served): shows the plain "Ad"
// placeholder in place of the content page; without an app id it reports a load error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends RelativeLayout {
    public interface CpuAdViewInternalStatusListener {
        void onExitLp();

        void onAdClick();

        void onAdImpression(String content);

        void loadDataError(String errorMsg);

        void onContentClick();

        void onContentImpression(String content);

        void onLpContentStatus(Map<String, Object> map);
    }

    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     final CpuAdViewInternalStatusListener listener) {
        super(context);
        if (TextUtils.isEmpty(appsid)) {
            post(() -> listener.loadDataError("appsid is empty"));
            return;
        }
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF3F7FBF);
        view.setTextColor(Color.WHITE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(() -> listener.onContentImpression(String.valueOf(channelId)));
    }
}
