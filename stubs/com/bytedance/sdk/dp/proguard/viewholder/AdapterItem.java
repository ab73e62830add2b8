// Stand-in for the content SDK's list item delegate: its layout, whether it takes an item, and how it binds it.
package com.bytedance.sdk.dp.proguard.viewholder;

public abstract class AdapterItem {
    /** A layout id or a View. */
    public abstract Object getLayoutId();

    public abstract boolean matches(Object item, int position);

    public abstract void bindView(BaseViewHolder holder, Object item, int position);
}
