/*
 * A tap opens the search screen for a video's trending words and then logs a trending_words_click
 * event. The screen and the event get the same group id, words and enter-from. They also get the
 * category name, scene type and component type that CategoryUtils derives from the holder's type
 * and category id. The group type is fixed as short_video.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.log.EventBuilder;

class TrendingWordsClickListener implements View.OnClickListener {
    final DrawViewHolder holder;

    TrendingWordsClickListener(DrawViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The search screen is started before the event is built, so an exception from
        // DPSearchActivity.start means no event is sent.
        DPSearchActivity.start(
                holder.item.getTrendingExtra(),
                holder.category,
                CategoryUtils.getEnterFrom(holder.item.getEnterFromType(), holder.type, holder.categoryId),
                holder.item.getGroupId(),
                holder.item.getTrendingWords(),
                "short_video",
                holder.scene,
                CategoryUtils.getCategoryName(holder.type, holder.categoryId),
                CategoryUtils.getSceneType(holder.type),
                CategoryUtils.getComponentType(holder.type)
        );
        EventBuilder event = EventBuilder.create(holder.category, "trending_words_click", holder.scene);
        event.putLong("group_id", holder.item.getGroupId());
        event.putString("category_server", holder.item.getCategoryServer());
        event.putString("category_name", CategoryUtils.getCategoryName(holder.type, holder.categoryId));
        event.putString("enter_from", CategoryUtils.getEnterFrom(holder.item.getEnterFromType(), holder.type, holder.categoryId));
        event.putString("words_content", holder.item.getTrendingWords());
        event.putString("group_type", "short_video");
        event.putString("scene_type", CategoryUtils.getSceneType(holder.type));
        event.putString("component_type", CategoryUtils.getComponentType(holder.type));
        event.send();
    }
}
