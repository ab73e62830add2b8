package com.bytedance.sdk.dp.example;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.act.NetworkChangeReceiver;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.proguard.draw.DrawCommentFragment;
import com.bytedance.sdk.dp.report.ReportFragment;

import org.json.JSONObject;

/**
 * The content SDK's example host: shows one item's comment panel (extra "screen" = "comment") or its report form
 * ("report"), for the group id in extra "group_id", over the content server at dp.server.url.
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
        if ("report".equals(getIntent().getStringExtra("screen"))) {
            ContentItem item = ContentItem.fromJson(new JSONObject(java.util.Collections.singletonMap("group_id", groupId)));
            screen = ReportFragment.newInstance(true).setDrawParams(DPWidgetDrawParams.obtain()).setReportTarget("example", item);
        } else {
            screen = DrawCommentFragment.newInstance(true, getIntent().getIntExtra("comment_count", 0), null, groupId, "hotsoon_video")
                    .setGroupId(String.valueOf(groupId));
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, screen, "dp_draw_comment_tag").commitNow();
    }
}
