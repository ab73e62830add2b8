/*
 * Handles a tap on a draw page's live icon. It first logs a live_icon_click event with the item's
 * group id and category fields, then either opens the live play screen or shows a failure toast.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.global.LiveConfig;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;

class LiveIconClickListener implements View.OnClickListener {
    final DrawViewHolder holder;

    LiveIconClickListener(DrawViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        EventBuilder event = EventBuilder.create(holder.category, "live_icon_click", holder.scene);
        event.putLong("group_id", holder.item.getGroupId());
        event.putString("category_server", holder.item.getCategoryServer());
        event.putString("category_name", CategoryUtils.getCategoryName(holder.type, holder.categoryId));
        event.putString("enter_from", CategoryUtils.getEnterFrom(holder.item.getEnterFromType(), holder.type, holder.categoryId));
        event.send();

        // The live screen opens when both live ad code ids are set, or when
        // LiveConfig.liveCodeRequired is false. When the codes are required and either id is
        // empty, only the toast appears. The event is sent in every case.
        if ((!TextUtils.isEmpty(holder.drawParams.mLiveAdCodeId) && !TextUtils.isEmpty(holder.drawParams.mLiveNativeAdCodeId))
                || !LiveConfig.liveCodeRequired) {
            // The int cast drops the fraction of the top padding, so 12.7 becomes 12.
            DPDrawPlayActivity.start(holder.item, holder.drawParams.mLiveAdCodeId, holder.drawParams.mLiveNativeAdCodeId,
                    holder.drawParams.mScene, holder.drawParams.mListener, holder.drawParams.mAdListener, (int) holder.drawParams.mReportTopPadding);
            return;
        }
        ToastUtils.show(view.getContext(), view.getResources().getString(R.string.ttdp_open_live_from_micro_video_failed_hint));
    }
}
