/*
 * Pager adapter for a vertical feed of draw pages. It picks a holder class for each item from the
 * item's kind and the configured ad code ids, and it tracks one current holder whose playback it
 * starts, pauses and stops. createHolder copies the setter-supplied fields into each new holder,
 * so the setters must run before holders are made. Selection goes through setCurrentHolder.
 * replaceItems and detach clear the selection and set the position to -1, so the next selection
 * always counts as a change.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.ErrorInfo;
import com.bytedance.sdk.dp.internal.model.UserInfo;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.utils.Strings;
import com.bytedance.sdk.dp.core.view.DrawPagerAdapter;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class DrawAdapter extends DrawPagerAdapter {

    private String categoryName;
    private String category;
    private int sourceType = 0;
    private int scene;
    private DrawClickListener clickListener;
    /**
     * -1 means nothing is selected. setCurrentHolder acts only when the position differs, so
     * resetting to -1 makes the next selection take effect.
     */
    private int currentPosition = -1;
    private BaseViewHolder currentHolder;
    private AdRequest adRequest;
    private AdRequest topAdRequest;
    private AdRequest bottomAdRequest;
    /**
     * Gains an entry each time obtainItem returns an ad, live or insert item. getTotalCount adds
     * its size to the page count.
     */
    private List<ItemStat> extraItems = new ArrayList<>();
    private DPWidgetDrawParams drawParams;

    public DrawAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, Object itemData, int position, boolean isHolderChanged) {
        bindHolder((BaseViewHolder) holder, itemData, position, isHolderChanged);
    }

    @Override
    protected ViewHolder createViewHolder(ViewGroup parent, int viewType, int position) {
        return createHolder(parent, viewType, position);
    }

    @Override
    public Object obtainItem(int position) {
        Object data = super.obtainItem(position);
        // Ad, live and insert content items each add a stat, and DrawItem or DrawItem2 pages add
        // an ad stat. Any other object adds nothing. Every call adds, so repeated calls for one
        // position add again.
        if (data instanceof ContentItem) {
            ContentItem item = (ContentItem) data;
            if (item.isAd()) {
                extraItems.add(ItemStat.forAd(position));
            } else if (item.isLive()) {
                extraItems.add(ItemStat.forLive(position));
            } else if (item.isInsertItem()) {
                extraItems.add(ItemStat.forInsert(position));
            }
        } else if (data instanceof DrawItem2 || data instanceof DrawItem) {
            extraItems.add(ItemStat.forAd(position));
        }
        return data;
    }

    /**
     * Keeps only the items before keepPosition and returns how many were dropped. Example: with 10
     * items and keepPosition 4, items 0 to 3 stay, and 6 are removed, notified from index 4. With
     * an empty list, or with keepPosition at the last index or beyond, nothing changes and 0 is
     * returned.
     */
    public int trimAfter(int keepPosition) {
        int total = getCount();
        int removedCount = 0;
        if (total > 0 && keepPosition < total - 1) {
            List<Object> kept = new ArrayList<>();
            for (int i = 0; i < total && i < keepPosition; i++) {
                Object item = getItem(i);
                // Null items are skipped, so the kept list can be shorter than keepPosition.
                if (item != null) {
                    kept.add(item);
                }
            }
            dataList.clear();
            dataList.addAll(kept);
            removedCount = total - keepPosition;
            notifyItemsRemoved(keepPosition, removedCount);
        }
        return Math.max(removedCount, 0);
    }

    @Override
    protected int getItemViewType(int position) {
        // The view types map as follows: 2000 for DrawItem, 2001 for DrawItem2, 1001 for a live
        // item and 1000 for anything else. An ad item gets 2003 when Strings.isAllEmpty holds for
        // both ad code ids, as when drawParams is null, and 2002 otherwise. createHolder maps each
        // type back to a holder class.
        Object data = getItem(position);
        if (data instanceof DrawItem) {
            return 2000;
        } else if (data instanceof DrawItem2) {
            return 2001;
        } else if (data instanceof ContentItem) {
            ContentItem item = (ContentItem) data;
            if (item.isAd()) {
                String posId = drawParams == null ? null : drawParams.mAdCodeId;
                String nativePosId = drawParams == null ? null : drawParams.mNativeAdCodeId;
                if (Strings.isAllEmpty(posId, nativePosId)) {
                    return 2003;
                }
                return 2002;
            } else if (item.isLive()) {
                return 1001;
            }
        }
        return 1000;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setClickListener(DrawClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The page host: the holders reach it as their click listener. */
    public void setHost(Listener host) {
        setClickListener(host);
    }

    public void stopCurrent() {
        if (currentHolder != null) {
            currentHolder.pausePlay();
        }
    }

    public void setAdRequests(AdRequest feedRequest, AdRequest topRequest, AdRequest bottomRequest) {
        this.adRequest = feedRequest;
        this.topAdRequest = topRequest;
        this.bottomAdRequest = bottomRequest;
    }

    public void setDrawParams(DPWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
    }

    private int feedType;

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    /** The block name is the category name the pages report under. */
    public void setBlockName(String blockName) {
        setCategoryName(blockName);
    }

    public void pause() {
        if (currentHolder != null) {
            currentHolder.pausePlay();
        }
    }

    public void resume() {
        if (currentHolder != null) {
            currentHolder.resumePlay();
        }
    }

    /** Selects the holder shown at position; it plays unless the page is paused. */
    public void playAt(int position, BaseViewHolder holder, boolean paused) {
        setCurrentHolder(position, holder, !paused);
    }

    /** The page is going away: the playing holder stops and nothing stays selected. */
    public void detach(VerticalViewPager pager) {
        if (currentHolder != null) {
            currentHolder.stopPlay(true);
            currentHolder.onUnselected();
            currentHolder = null;
        }
        currentPosition = -1;
    }

    /** How many items there are from position on. */
    public int getCountAfter(int position) {
        return Math.max(0, getCount() - position);
    }

    /** How many items are content: neither ad nor live. */
    public int getContentCount() {
        // Only ContentItem entries can count; DrawItem and DrawItem2 pages never do.
        int count = 0;
        for (Object item : dataList) {
            if (item instanceof ContentItem && !((ContentItem) item).isAd() && !((ContentItem) item).isLive()) {
                count++;
            }
        }
        return count;
    }

    public int getTotalCount() {
        return getCount() + extraItems.size();
    }

    /**
     * Playback stops before the runnable and setData run. The selection is dropped only after the
     * new data is set, so the next setCurrentHolder selects afresh at any position.
     */
    public void replaceItems(List<Object> items, Runnable runnable) {
        if (currentHolder != null) {
            currentHolder.stopPlay(true);
        }
        if (runnable != null) {
            runnable.run();
        }
        setData(items);
        currentPosition = -1;
        if (currentHolder != null) {
            currentHolder.onUnselected();
            currentHolder = null;
        }
    }

    public void startCurrent() {
        if (currentHolder != null) {
            currentHolder.startPlay();
        }
    }

    /**
     * Does nothing when position equals currentPosition, even if a different holder is passed.
     * Otherwise the old holder gets stopPlay(false) and is unselected before the new one is
     * selected, and the new one starts only when isActive is true. A null holder clears the
     * selection but still records the position.
     */
    public void setCurrentHolder(int position, BaseViewHolder holder, boolean isActive) {
        if (position != currentPosition) {
            currentPosition = position;
            if (currentHolder != null) {
                currentHolder.stopPlay(false);
                currentHolder.onUnselected();
                currentHolder = null;
            }
            currentHolder = holder;
            if (currentHolder != null) {
                currentHolder.onSelected();
                if (isActive) {
                    currentHolder.startPlay();
                }
            }
        }
    }

    /**
     * The ad holders take only the feed ad request and the live holder takes none. The default
     * content holder also gets the top and bottom requests and the category data. Later setter
     * calls do not reach holders already made.
     */
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType, int position) {
        if (viewType == 2000) {
            return new DrawAdHolder(sourceType, adRequest, clickListener, drawParams);
        } else if (viewType == 2001) {
            return new DrawVideoAdHolder(sourceType, adRequest, clickListener, drawParams);
        } else if (viewType == 2002) {
            return new DrawAdHolder2(sourceType, adRequest, clickListener, drawParams);
        } else if (viewType == 2003) {
            return new DrawItemHolder2(sourceType, adRequest, clickListener, drawParams);
        } else if (viewType == 1001) {
            return new DrawLiveHolder(sourceType, clickListener, drawParams, scene, category, categoryName);
        }
        return new DrawViewHolder(sourceType, clickListener, drawParams, scene, category, categoryName, adRequest, topAdRequest, bottomAdRequest);
    }

    protected void bindHolder(BaseViewHolder holder, Object itemData, int position, boolean isHolderChanged) {
        // no-op
    }

    /** The page's host (DrawHost): what the holders ask of the fragment. */
    public interface Listener extends DrawClickListener {
    }

    /**
     * Callbacks the holders use to reach their host. getCurrentPosition defaults to
     * getCurrentIndex. The other default methods do nothing or return null, and the abstract ones
     * are left for the host.
     */
    public interface DrawClickListener {
        default int getCurrentPosition() {
            return getCurrentIndex();
        }

        default void onAdShown(View view, ContentItem item) {}

        default void onVisibilityChanged(boolean visible) {}

        default void onItemUpdate(Object events) {}

        AdWrapper getAdWrapper();

        default String getCategoryId() { return null; }

        default void onRefresh() {}

        default void onError(ErrorInfo error) {}

        default void onLoadingChanged(boolean loading) {}

        Context getContext();

        default void onAdClick(View view, ContentItem item) {}

        default String getCategory(ContentItem item) { return null; }

        void onCommentClick(View v, ContentItem item);

        String getLoadStatus();

        void onRenderStart();

        void onMoreClick(View view, ContentItem item);

        int getCurrentIndex();

        void setPendingCheck(boolean pending);

        void updateUserInfo(UserInfo userInfo);

        void onVideoComplete(boolean next);

        void reportFirstFrame(Object item);

        String getVideoSource(ContentItem item);
    }
}
