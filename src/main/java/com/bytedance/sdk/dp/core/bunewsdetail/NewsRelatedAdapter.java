package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The related list under a news detail: its video rows open their own detail page.
 */
public class NewsRelatedAdapter extends BaseListAdapter {

    /** The detail page the list belongs to. */
    public interface Callback {
        NewsDetailParams getDetailParams();

        long getGroupId();

        void onItemClicked();
    }

    private final Callback callback;

    public NewsRelatedAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        setHolders(createHolders());
    }

    @Override
    protected List<AdapterItem> createHolders() {
        List<AdapterItem> holders = new ArrayList<>();
        NewsRelatedVideoHolder videoHolder = new NewsRelatedVideoHolder();
        videoHolder.setCallback(callback);
        holders.add(videoHolder);
        return holders;
    }
}
