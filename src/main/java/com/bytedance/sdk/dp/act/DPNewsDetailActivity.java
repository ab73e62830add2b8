package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailParams;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsRelatedAdapter;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.vod.layer.BottomLayer;
import com.bytedance.sdk.dp.core.vod.layer.ErrorLayer;
import com.bytedance.sdk.dp.core.vod.layer.FullScreenHelper;
import com.bytedance.sdk.dp.core.vod.layer.FullScreenTitleLayer;
import com.bytedance.sdk.dp.core.vod.layer.GestureLayer;
import com.bytedance.sdk.dp.internal.api.DPApi;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The news detail page: the item's title, source and text, fetched from the content server, with its related
 * videos below; a related video opens its own detail page, where it plays under the vod layers.
 */
public class DPNewsDetailActivity extends FragmentActivity implements NewsRelatedAdapter.Callback {

    private static final Map<Integer, NewsDetailParams> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    NewsDetailParams detailParams;
    TextView titleView;
    TextView sourceView;
    TextView contentView;
    NewsRelatedAdapter relatedAdapter;
    DPPlayerView playerView;
    BottomLayer bottomLayer;
    ErrorLayer errorLayer;

    public static void start(NewsDetailParams params) {
        int id = NEXT_ID.incrementAndGet();
        PENDING.put(id, params);
        Context context = AppContextHolder.getContext();
        context.startActivity(new Intent(context, DPNewsDetailActivity.class)
                .putExtra("detail_id", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailParams = PENDING.get(getIntent().getIntExtra("detail_id", 0));
        if (detailParams == null || detailParams.getItem() == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        sourceView = new TextView(this);
        contentView = new TextView(this);
        RecyclerView relatedList = new RecyclerView(this);
        relatedList.setLayoutManager(new LinearLayoutManager(this));
        relatedAdapter = new NewsRelatedAdapter(this, this);
        relatedList.setAdapter(relatedAdapter);
        ContentItem item = detailParams.getItem();
        if (item.isVideo()) {
            playerView = new DPPlayerView(this);
            playerView.addLayer(new GestureLayer(this));
            bottomLayer = new BottomLayer(this);
            bottomLayer.setFullScreenHelper(new FullScreenHelper());
            playerView.addLayer(bottomLayer);
            errorLayer = new ErrorLayer(this);
            errorLayer.setRetryListener(v -> playerView.replay());
            playerView.addLayer(errorLayer);
            FullScreenTitleLayer titleLayer = new FullScreenTitleLayer(this);
            titleLayer.setTitle(item.getTitle());
            playerView.addLayer(titleLayer);
            playerView.setUrl(item.getVideoUrl());
            root.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDisplayMetrics().widthPixels * 9 / 16));
            playerView.start();
        }
        root.addView(titleView);
        root.addView(sourceView);
        root.addView(contentView);
        root.addView(relatedList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        titleView.setText(item.getTitle());
        sourceView.setText(item.getSource());
        JSONObject body = new JSONObject();
        try {
            body.put("group_id", item.getGroupId());
        } catch (Exception ignored) {
        }
        DPApi.post("news_detail", body, this::showDetail);
    }

    private void showDetail(JSONObject json) {
        if (isFinishing() || json == null || json.optInt("code", -1) != 0) {
            return;
        }
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            contentView.setText(data.optString("content"));
        }
        JSONArray related = json.optJSONArray("related");
        List<ContentItem> items = new ArrayList<>();
        for (int i = 0; related != null && i < related.length(); i++) {
            items.add(ContentItem.fromJson(related.optJSONObject(i)));
        }
        relatedAdapter.setItems(items);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            PENDING.remove(getIntent().getIntExtra("detail_id", 0));
        }
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public NewsDetailParams getDetailParams() {
        return detailParams;
    }

    @Override
    public long getGroupId() {
        return detailParams.getItem().getGroupId();
    }

    @Override
    public void onItemClicked() {
    }
}
