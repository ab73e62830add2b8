/*
 * Ad row for card style 2. It inflates its own card layout sized to half the list width and, on
 * API 21 and above, clips the ad frame to an outline from CardOutlineProvider; ad lookup and
 * binding come from GridAdHolder.
 */
package com.bytedance.sdk.dp.grid;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class GridAdCardHolder extends GridAdHolder {

    @Override
    public Object createView() {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad_card, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = recyclerView.getWidth();
            if (width > 0) {
                // The 12dp part is kept out of the scaled height. For example, a 1080 px list at
                // 3x density gives a width of 540 px, so (540 - 36) * 1.6149733 + 36 = 849.9, cast
                // to 849. If the list has no width yet, the inflated sizes stay.
                params.width = width / 2;
                params.height = (int) ((params.width - DimenUtils.dp2px(12.0F)) * 1.6149733f
                        + DimenUtils.dp2px(12.0F));
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object data, int p) {
        // super binds the ad into the frame first; the clipping only changes how the frame is
        // drawn.
        super.bindView(holder, data, p);
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.ttdp_grid_item_ad_frame);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frameLayout.setOutlineProvider(new CardOutlineProvider(this));
            frameLayout.setClipToOutline(true);
        }
    }


}
