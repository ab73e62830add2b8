// Stand-in for the content SDK's list item: one row's data with its layout, binding and click.
package com.bytedance.sdk.dp.proguard.adapter;

import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

public abstract class ListItem<T> {
    public T data;

    public ListItem(T data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    /** Binds the row; by default through bindViews. */
    public void bind(BaseViewHolder holder) {
        bindViews(holder);
    }

    public void bindViews(BaseViewHolder holder) {}

    public void unbind(BaseViewHolder holder) {}

    public void onItemClick(BaseViewHolder holder, int position) {}
}
