package com.bytedance.sdk.dp.example;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.act.NetworkChangeReceiver;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.grid.GridFragment;
import com.bytedance.sdk.dp.proguard.draw.DPDrawFragment;
import com.bytedance.sdk.dp.proguard.draw.DrawCommentFragment;
import com.bytedance.sdk.dp.proguard.news.NewsOneTabFragment;
import com.bytedance.sdk.dp.proguard.news.NewsTabFragment;
import com.bytedance.sdk.dp.proguard.videocard.VideoCardAdManager;
import com.bytedance.sdk.dp.report.ReportFragment;

import org.json.JSONObject;

/**
 * The content SDK's example host: shows one item's comment panel (extra "screen" = "comment") or its report form
 * ("report"), for the group id in extra "group_id", or the video grid ("grid"), the news channels ("news_tabs"),
 * one news channel ("news", category in extra "category"), the draw video feed ("draw") or the video card
 * ("video_card"), over the content server at dp.server.url.
 */
public class DPExampleActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        NetworkChangeReceiver.register();
        long groupId = getIntent().getLongExtra("group_id", 0);
        Fragment screen;
        String name = String.valueOf(getIntent().getStringExtra("screen"));
        if ("video_card".equals(name)) {
            VideoCardAdManager.create().load(DPWidgetVideoCardParams.obtain(), new IDPWidgetFactory.Callback() {
                @Override
                public void onSuccess(IDPElement element) {
                    root.addView(element.getView());
                }

                @Override
                public void onError(int code, String msg) {
                }
            }, 1);
            return;
        } else if ("grid".equals(name)) {
            GridFragment grid = new GridFragment();
            grid.setGridParams(DPWidgetGridParams.obtain());
            screen = grid;
        } else if ("news_tabs".equals(name)) {
            NewsTabFragment tabs = new NewsTabFragment();
            tabs.setParams(DPWidgetNewsParams.obtain());
            screen = tabs;
        } else if ("news".equals(name)) {
            DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
            params.mChannelCategory = getIntent().getStringExtra("category");
            NewsOneTabFragment news = new NewsOneTabFragment();
            news.setParams(params);
            screen = news;
        } else if ("draw".equals(name)) {
            DPDrawFragment draw = new DPDrawFragment();
            // The host listens for the report's result, as an app does; the report screen answers it. With an ad
            // code the feed has ad pages.
            DPWidgetDrawParams params = DPWidgetDrawParams.obtain().listener(new IDPDrawListener() {
                @Override
                public void onDPReportResult(boolean isSucceed) {
                    android.util.Log.i("DPExample", "report result " + isSucceed);
                }
            });
            params.mAdCodeId = "example_draw_ad";
            draw.setDrawParams(params);
            screen = draw;
        } else if ("report".equals(name)) {
            ContentItem item = ContentItem.fromJson(new JSONObject(java.util.Collections.singletonMap("group_id", groupId)));
            screen = ReportFragment.newInstance(true).setDrawParams(DPWidgetDrawParams.obtain()).setReportTarget("example", item);
        } else {
            screen = DrawCommentFragment.newInstance(true, getIntent().getIntExtra("comment_count", 0), null, groupId, "hotsoon_video")
                    .setGroupId(String.valueOf(groupId));
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, screen, "dp_draw_comment_tag").commitNow();
    }
}
