/*
 * Builds and fills two-column grid cards for content items inside a RecyclerView. createView sizes
 * each card to half the list width and records that width. bindView then uses it to size the cover
 * image before it fills in the cover, title, author, like count and avatar and sets up a
 * long-press handler. setRecyclerView must be called before createView, since the card width is
 * read from it.
 */
package com.bytedance.sdk.dp.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class GridAdapter2 extends AdapterItem {

    private RecyclerView recyclerView;
    private int itemWidth;
    GridItemClickListener listener;

    @Override
    public boolean isViewType(Object item, int position) {
        return item instanceof ContentItem;
    }

    @Override
    public Object createView() {
        View view = LayoutInflater.from(AppContextHolder.getContext())
                .inflate(R.layout.ttdp_item_grid_video_card, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Width is 0 until the RecyclerView has been laid out. In that case the inflated size
            // is kept and itemWidth stays 0, so bindView skips resizing the cover.
            int width = recyclerView.getWidth();
            if (width > 0) {
                params.width = halfWidth(width);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemWidth = params.width;
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    /**
     * Integer division drops the remainder, so 1081 gives 540.
     */
    public static int halfWidth(int width) {
        return width / 2;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object item, int position) {
        if (holder != null && item instanceof ContentItem) {
            ContentItem video = (ContentItem) item;
            String cover = null;
            if (video.getCover() != null) {
                cover = video.getCover().getUrl();
            }
            // The explicit cover wins and the first image is the fallback; with neither, cover
            // stays null.
            if (cover == null && video.getImages() != null && !video.getImages().isEmpty()) {
                cover = video.getImages().get(0).getUrl();
            }
            String author = null;
            String avatar = null;
            if (video.getAuthor() != null) {
                author = video.getAuthor().getName();
                avatar = video.getAuthor().getAvatarUrl();
            }
            ImageView ivCover = (ImageView) holder.getView(R.id.ttdp_grid_item_cover);
            // Runs only after createView has recorded a width, so the cover then spans the card
            // and its height follows from that width.
            if (itemWidth > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = coverHeight(layoutParams.width);
                ivCover.setLayoutParams(layoutParams);
            }
            holder.setTag(R.id.ttdp_grid_item_layout, video);
            // The cover image is requested at half the screen width and height rather than at the
            // card size.
            holder.setImage(R.id.ttdp_grid_item_cover, cover, DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2,
                    DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2);
            holder.setText(R.id.ttdp_grid_item_desc, video.getTitle());
            holder.setText(R.id.ttdp_grid_item_author, author);
            holder.setText(R.id.ttdp_grid_item_like, TextFormatUtils.formatCount(video.getLikeCount(), 2));
            holder.setImage(R.id.ttdp_grid_item_avatar, avatar, DimenUtils.dp2px(16.0F),
                    DimenUtils.dp2px(16.0F));
            // A new listener is made on each bind, so a long press reports the position from the
            // latest bind of this holder.
            holder.setOnLongClickListener(R.id.ttdp_grid_item_layout, new ItemLongClickListener(this, holder, position));
        }
    }

    public void bindParams(DPWidgetGridParams params, String from) {

    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setListener(GridItemClickListener listener) {
        this.listener = listener;
    }

    // cover height keeps a fixed aspect ratio to the item width
    public static int coverHeight(int width) {
        // The float product is truncated, so a width of 540 gives a height of 653.
        return (int) (width * 1.2108433F);
    }
}
