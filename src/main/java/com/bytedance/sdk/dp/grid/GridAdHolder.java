/*
 * Adapter item for AdPlaceholderItem rows. createView inflates a half-width cell. bindView looks
 * up an ad for the stored AdRequest in AdManager, centres its view in the frame and routes its
 * interaction callbacks to a GridAdCallback for that row. setRecyclerView must run before
 * createView, which reads the list's context and width; GridAdapter sets the request, list and
 * listener right after creating the holder.
 */
package com.bytedance.sdk.dp.grid;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class GridAdHolder extends AdapterItem {

    protected RecyclerView recyclerView;
    /**
     * Package-visible so GridAdCallback can forward ad results through it.
     */
    GridItemClickListener clickListener;
    private AdRequest adParams;

    /**
     * The interaction listener needs an Activity. The row view's context is tried first, then the
     * list's; if neither is an Activity, the ad gets no listener.
     */
    private void bindAdView(BaseViewHolder holder, AdItem item, int p) {
        if (item == null || holder == null) {
            return;
        }

        Activity activity = null;
        if (holder.getItemView() != null && holder.getItemView().getContext() instanceof Activity) {
            activity = (Activity) holder.getItemView().getContext();
        }
        if (activity == null && recyclerView != null && recyclerView.getContext() != null) {
            if (recyclerView.getContext() instanceof Activity) {
                activity = (Activity) recyclerView.getContext();
            }
        }
        if (activity != null) {
            item.setInteractionListener(activity, new GridAdCallback(this, p));
        }
    }

    @Override
    public Object createView() {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = recyclerView.getWidth();
            // A width of 0 means the list has not been measured yet, so the inflated params are
            // kept.
            if (width > 0) {
                params.width = GridAdapter2.halfWidth(width);
                params.height = GridAdapter2.coverHeight(params.width);
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object data, int p) {
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.ttdp_grid_item_ad_frame);
        // The ad is looked up again on every bind; if none is available, the frame keeps whatever
        // it showed before.
        AdItem item = AdManager.getInstance().getAd(adParams);
        if (item == null) {
            return;
        }

        bindAdView(holder, item, p);
        View adView = item.getAdView();
        if (adView != null) {
            // Clears the ad from an earlier bind so the frame holds only one ad view.
            frameLayout.removeAllViews();
            FrameLayout.LayoutParams params;
            // The ad's params are copied into FrameLayout params so gravity can be set; if it has
            // none, it wraps its content.
            if (adView.getLayoutParams() == null) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = new FrameLayout.LayoutParams(adView.getLayoutParams());
            }
            params.gravity = Gravity.CENTER;
            frameLayout.addView(adView, params);
        }
    }

    @Override
    public boolean isViewType(Object item, int p) {
        return item instanceof AdPlaceholderItem;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setAdParams(AdRequest request) {
        this.adParams = request;
    }

    public void setClickListener(GridItemClickListener listener) {
        this.clickListener = listener;
    }

}
