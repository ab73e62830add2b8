package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.proguard.draw.AwakeParams;
import com.bytedance.sdk.dp.proguard.draw.DPDrawFragment;

/**
 * The full-screen player page of video items opened from a list: it hosts the draw feed (DPDrawFragment) over the
 * items it is given (feed type 2: a given list), starting at the selected one, which plays there.
 */
public class DPDrawPlayActivity extends FragmentActivity {
    // The items and the host's params, handed over in memory: an activity's start can't carry them.
    private static java.util.List<ContentItem> items;
    private static DPWidgetDrawParams drawParams;

    public static void start(ContentItem item, String adCodeId, String nativeAdCodeId, String scene,
                             IDPDrawListener listener, IDPAdListener adListener, int reportTopPadding) {
        launch(java.util.Collections.singletonList(item), adCodeId, nativeAdCodeId, 0, scene, listener, adListener,
                reportTopPadding, 0);
    }

    /** Opens the player on the item at index of a list. */
    public static void launch(java.util.List<ContentItem> list, String adCodeId, String nativeAdCodeId, int index,
                              String scene, IDPDrawListener listener, IDPAdListener adListener, int reportTopPadding,
                              int cardType) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int selected = Math.max(0, Math.min(index, list.size() - 1));
        for (int i = 0; i < list.size(); i++) list.get(i).setSelected(i == selected);
        items = new java.util.ArrayList<>(list);
        drawParams = DPWidgetDrawParams.obtain().listener(listener).adListener(adListener);
        drawParams.mAdCodeId = adCodeId;
        drawParams.mNativeAdCodeId = nativeAdCodeId;
        drawParams.mScene = scene;
        drawParams.mReportTopPadding = reportTopPadding;
        Context context = AppContextHolder.getContext();
        context.startActivity(new Intent(context, DPDrawPlayActivity.class)
                .putExtra("group_id", list.get(selected).getGroupId()).putExtra("title", list.get(selected).getTitle())
                .putExtra("scene", scene).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page restored in a new process has lost the items and params it was handed in memory.
        if (drawParams == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        AwakeParams awake = new AwakeParams();
        awake.contentList = items;
        awake.feedType = 2;
        awake.scene = getIntent().getStringExtra("scene");
        awake.adCodeId = drawParams.mAdCodeId;
        awake.nativeAdCodeId = drawParams.mNativeAdCodeId;
        DPDrawFragment draw = new DPDrawFragment();
        draw.setDrawParams(drawParams);
        draw.setAwakeParams(awake);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, draw, "dp_draw_play").commitNow();
    }
}
