package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;

/**
 * The full-screen player page of one video item opened from a list; it shows the item's title while the draw
 * feed (DPDrawFragment) is still out of the build.
 */
public class DPDrawPlayActivity extends FragmentActivity {

    public static void start(ContentItem item, String adCodeId, String nativeAdCodeId, String scene,
                             IDPDrawListener listener, IDPAdListener adListener, int reportTopPadding) {
        Context context = AppContextHolder.getContext();
        context.startActivity(new Intent(context, DPDrawPlayActivity.class)
                .putExtra("group_id", item.getGroupId()).putExtra("title", item.getTitle())
                .putExtra("scene", scene).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the player on the item at index of a list. */
    public static void launch(java.util.List<ContentItem> list, String adCodeId, String nativeAdCodeId, int index,
                              String scene, IDPDrawListener listener, IDPAdListener adListener, int reportTopPadding,
                              int cardType) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ContentItem item = list.get(Math.max(0, Math.min(index, list.size() - 1)));
        start(item, adCodeId, nativeAdCodeId, scene, listener, adListener, reportTopPadding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }
}
