/*
 * Builds the news list adapter on MultiTypeAdapter with a factory that turns each data object into
 * a row holder, and updates the like and favourite flags of listed items by group id. The factory
 * picks the holder from the item's kind, video flag and image mode, then hands each holder it
 * creates the scene, widget params, dislike listener and ad request given to the constructor.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.proguard.adapter.MultiTypeAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ListItem;
import com.bytedance.sdk.dp.proguard.multitype.ItemViewFactory;

public class NewsAdapter extends MultiTypeAdapter {

    public NewsAdapter(Context context, NewsAdapter.OnDislikeListener listener, AdRequest adRequest, DPWidgetNewsParams params, String scene) {
        super(new ItemViewFactory() {
            @Nullable
            @Override
            public ListItem<?> createItemView(@Nullable Object data) {
                // A null holder is returned for unrecognised data, including a ContentItem that is
                // neither a mixed ad, a draw video nor news.
                BaseNewsAdHolder holder = null;
                // 按内容类型和图片样式选择条目视图
                if (data instanceof ContentItem) {
                    ContentItem dpNews = (ContentItem) data;
                    if (dpNews.isMixAd()) {
                        holder = new MixAdViewHolder(dpNews);
                    } else if (dpNews.isDrawVideo()) {
                        holder = new VideoNewsHolder(dpNews);
                    } else if (dpNews.isNews()) {
                        // Example: a news item without video and with image mode 2 gets
                        // ThreeImageItem, while one with video and mode 2 falls back to
                        // DefaultNewsHolder, because mode 2 is only matched on the no-video
                        // branch.
                        if (dpNews.hasVideo()) {
                            if (dpNews.getImageMode() == 1) {
                                holder = new VideoItem(dpNews);
                            } else if (dpNews.getImageMode() == 3) {
                                holder = new SmallVideoItem(dpNews);
                            } else {
                                holder = new DefaultNewsHolder(dpNews);
                            }
                        } else {
                            if (dpNews.getImageMode() == 1) {
                                holder = new BigImageNewsHolder(dpNews);
                            } else if (dpNews.getImageMode() == 3) {
                                holder = new SmallImageNewsHolder(dpNews);
                            } else if (dpNews.getImageMode() == 2) {
                                holder = new ThreeImageItem(dpNews);
                            } else {
                                holder = new DefaultNewsHolder(dpNews);
                            }
                        }
                    }
                } else if (data instanceof AdPlaceholderItem) {
                    holder = new FeedAdViewHolder((AdPlaceholderItem) data);
                }
                // Only created holders are configured, and every one gets the same four values
                // from the constructor.
                if (holder != null) {
                    holder.setScene(scene);
                    holder.setParams(params);
                    holder.setClickListener(listener);
                    holder.setAdRequest(adRequest);
                }
                return holder;
            }
        });
    }

    /**
     * Group ids of zero or less are ignored, and an id with no matching item changes nothing; only
     * the item's liked flag is set here.
     */
    public void setLiked(long gid, boolean isLiked) {
        if (gid <= 0 || getItems() == null) {
            return;
        }
        ContentItem found = findNewsById(gid);
        if (found != null) {
            found.setLiked(isLiked);
        }
    }

    /**
     * Same rules as setLiked, applied to the favourite flag.
     */
    public void setFavorited(long gid, boolean isFav) {
        if (gid <= 0 || getItems() == null) {
            return;
        }
        ContentItem found = findNewsById(gid);
        if (found != null) {
            found.setFavorited(isFav);
        }
    }

    /**
     * Scans the items in order and returns the first ContentItem whose group id matches, so with
     * duplicate ids only the earliest is found; items of other types are skipped.
     */
    private ContentItem findNewsById(long gid) {
        if (getItems() != null) {
            for (Object obj : getItems()) {
                if (obj instanceof ContentItem) {
                    ContentItem news = (ContentItem) obj;
                    long itemId = news.getGroupId();
                    if (itemId == gid) {
                        return news;
                    }
                }
            }
        }
        return null;
    }

    public interface OnDislikeListener {
        /**
         * 点击不喜欢后需要删除该条目
         *
         * @param clickView 对应触发 dislike 事件的view.为null则认为是直接删除
         */
        void onItemDislike(View clickView, Object data);
    }

}
