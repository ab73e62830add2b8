// Stand-in for Baidu Union's content feed manager (com.baidu.mobads.sdk.api, not served): loadAd answers on the
// main thread with one page of placeholder items (every fifth an "Ad"), numbered by channel and page; nothing is
// fetched. A manager without an app id reports an error, as the SDK does.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private static final int PAGE_SIZE = 10;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final String appsid;
    private final CPUAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(final int pageIndex, final int channelId, boolean isShowAd) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appsid)) {
                listener.onAdError("appsid is empty", 1040001);
                return;
            }
            List<IBasicCPUData> list = new ArrayList<>();
            for (int i = 1; i <= PAGE_SIZE; i++) {
                boolean ad = isShowAd && i % 5 == 0;
                list.add(new Item(ad ? "Ad" : "Content " + channelId + "-" + pageIndex + "-" + i, ad ? "ad" : "news"));
            }
            listener.onAdLoaded(list);
        });
    }

    private static class Item implements IBasicCPUData {
        private final String title;
        private final String type;
        private CpuNativeStatusCB statusListener;

        Item(String title, String type) {
            this.title = title;
            this.type = type;
        }

        @Override public String getTitle() { return title; }

        @Override public String getAuthor() { return ""; }

        @Override public String getThumbUrl() { return ""; }

        @Override public String getType() { return type; }

        @Override public void setStatusListener(CpuNativeStatusCB listener) { statusListener = listener; }

        @Override
        public void handleClick(View view) {
            if (statusListener != null) statusListener.onNotifyPerformance("CLICK");
        }

        @Override
        public void onImpression(View view) {
            if (statusListener != null) statusListener.onNotifyPerformance("IMPRESSION");
        }
    }
}
