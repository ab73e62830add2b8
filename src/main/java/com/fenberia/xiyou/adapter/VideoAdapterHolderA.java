package com.fenberia.xiyou.adapter;

import com.utils.library.ui.adapter.BindingViewHolder;
import com.fenberia.xiyou.databinding.VideoItemLayoutBinding;

/**
 * The item an answer handler works on: its adapter, position and view holder.
 */
final class VideoAdapterHolderA {
   final VideoAdapter adapter;
   final int position;
   final BindingViewHolder<VideoItemLayoutBinding> viewHolder;

   VideoAdapterHolderA(VideoAdapter adapter, int position, BindingViewHolder<VideoItemLayoutBinding> viewHolder) {
      this.adapter = adapter;
      this.position = position;
      this.viewHolder = viewHolder;
   }
}
