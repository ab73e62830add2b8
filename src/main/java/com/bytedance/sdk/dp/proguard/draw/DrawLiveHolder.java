/*
 * List cell in the draw feed that shows a live preview. bindData creates a LiveCoverPreview when
 * none is held, asks it for a view using entry tags chosen from the scene and the item's category,
 * adds that view to the container and starts it. recycle releases the preview and clears the
 * container. Show, pause, resume and stop drive the preview and a pair of watch timers. Show and
 * resume stamp start times, and pause or stop turn the elapsed time into a live_preview_over event
 * when it is at least 10 ms.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.log.LogEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class DrawLiveHolder extends BaseViewHolder<ContentItem> {

    private int scene = 0;
    /**
     * Start times in milliseconds; 0 means that timer is not running.
     */
    private long showStartTime = 0L;
    private long pauseStartTime = 0;
    private DrawAdapter.DrawClickListener listener;
    private String eventSource;
    private String eventChannel;
    private FrameLayout container;
    private LiveCoverPreview liveView;
    private ContentItem liveItem;

    DrawLiveHolder(int scene, DrawAdapter.DrawClickListener listener, DPWidgetDrawParams params, int position, String eventSource, String eventChannel) {
        this.scene = scene;
        this.listener = listener;
        this.eventSource = eventSource;
        this.eventChannel = eventChannel;
    }

    @Override
    protected Object getLayout() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    protected void initView(ContentItem contentItem, int i, @NonNull View view) {
        this.liveItem = contentItem;
        container = view.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void bindData(boolean isFirstResume, ContentItem contentItem, int i, @NonNull View view) {
        liveItem = contentItem;
        // A preview is created only when none is held; recycle clears it, so the next bind after
        // recycle builds a new one.
        initLiveView(view.getContext(), liveItem);//创建直播的view
        if (liveView != null) {
            View liveBaseView;
            // Example: scene 100 uses LIVE_CHANNEL with LIVE_CELL; any other scene uses
            // HOMEPAGE_HOT_TASK for the homepage_hot_task category and HOMEPAGE_HOT otherwise,
            // both with LIVE_CELL.
            if (scene == 100) {
                String from = "LIVE_CHANNEL";
                String enterFrom = "LIVE_CELL";
                LogUtils.debug("DrawHolderLive", "from live entrance: " + from);
                liveBaseView = liveView.getView(from, enterFrom);
            } else {
                String from = null;
                if ("homepage_hot_task".equals(liveItem.getCategory())) {
                    from = "HOMEPAGE_HOT_TASK";
                } else {
                    from = "HOMEPAGE_HOT";
                }
                "live_cell".equals(liveItem.getCellType());
                LogUtils.debug("DrawHolderLive", "from default: " + from + ", LIVE_CELL");
                liveBaseView = liveView.getView(from,
                        "LIVE_CELL");
            }
            // If the preview gives no view, nothing is added and show is not called.
            if (liveBaseView != null) {
                container.addView(liveBaseView);
                liveView.show();
            }
        }

    }

    @Override
    protected void recycle() {
        if (liveView != null) {
            liveView.release();
            liveView = null;
        }
        if (container != null) {
            container.removeAllViews();//直播布局移除所有的view
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (liveView != null) {
            liveView.show();
            // The first-frame report is sent only when a preview exists.
            if (listener != null) {
                listener.reportFirstFrame(liveItem);
            }
        }
        // Stamped even without a preview, so pause or stop still report a duration.
        showStartTime = System.currentTimeMillis();//开始时间变量重新更新
        LogUtils.debug("DrawHolderLive", "show");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (liveView != null) {
            // The preview is released here and only shown again by onResume or onShow, which reuse
            // the same preview object.
            liveView.release();
        }
        // Only one of the two start times is reported per pause, with showStartTime first.
        // Clearing both means a stop that follows a pause sends nothing more.
        if (showStartTime != 0L) {
            reportWatchDuration(System.currentTimeMillis() - showStartTime);
            showStartTime = 0L;
            pauseStartTime = 0;
        } else if (pauseStartTime != 0) {
            reportWatchDuration(System.currentTimeMillis() - pauseStartTime);
            pauseStartTime = 0;
        }
        LogUtils.debug("DrawHolderLive", "pause");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (liveView != null) {
            liveView.release();
        }
        // Unlike onPause, reporting the show time here leaves pauseStartTime set, so a later pause
        // can still report from it.
        if (showStartTime != 0L) {
            reportWatchDuration(System.currentTimeMillis() - showStartTime);
            showStartTime = 0L;
        } else if (pauseStartTime != 0) {
            reportWatchDuration(System.currentTimeMillis() - pauseStartTime);
            pauseStartTime = 0;
        }
        LogUtils.debug("DrawHolderLive", "stop");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (liveView != null) {
            liveView.show();//恢复直播
        }
        // Example: show at 1000 ms, resume at 1500, then pause at 4000 reports 3000 from the show
        // time and clears both timers.
        pauseStartTime = System.currentTimeMillis();
        LogUtils.debug("DrawHolderLive", "resume");
    }

    private void initLiveView(Context context, ContentItem liveItem) {
        if (liveView == null) {
            liveView = LiveCoverPreview.create(context, liveItem);//创建直播view
        }
    }

    private void reportWatchDuration(long duration) {
        // Durations under 10 ms are dropped: 9 sends nothing, while 10 sends the string "10".
        if (duration >= 10) {
            LogEvent event = LogEvent.create(eventChannel, "live_preview_over", eventSource);
            event.put("duration", String.valueOf(duration));
            // live_preview_feed is sent for scene 100 and live_video_feed for every other scene;
            // the category comes from the item stored at the last bind.
            event.put("show_scene", scene == 100 ? "live_preview_feed" : "live_video_feed");
            event.put("category_server", liveItem.getServerCategory());
            event.send();
        }
    }


}
