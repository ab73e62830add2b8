// Stand-in for the content SDK's list item delegate: its layout, whether it takes an item, and how it binds it.
package com.bytedance.sdk.dp.proguard.viewholder;

public abstract class AdapterItem {
    /** A layout id or a View. */
    public Object getLayoutId() {
        Object view = createView();
        return view != null ? view : createItemView();
    }

    public boolean matches(Object item, int position) { return isMatch(item, position) || isViewType(item, position) || isItemValid(item, position) || isForItem(item, position); }

    /** The row's view, for delegates that make it themselves. */
    public Object createView() { return null; }

    public boolean isMatch(Object item, int position) { return false; }

    public boolean isViewType(Object item, int position) { return false; }

    public void bindView(BaseViewHolder holder, Object item, int position) { bindData(holder, item, position); }

    public void bindData(BaseViewHolder holder, Object item, int position) {}

    public boolean isItemValid(Object item, int position) { return false; }

    /** A click on the row this delegate bound. */
    public void onItemClick(BaseViewHolder holder, Object item, int position) {}

    public Object createItemView() { return null; }

    public boolean isForItem(Object item, int position) { return false; }
}
