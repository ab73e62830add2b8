// Stand-in for the content SDK's draw pager adapter: a PagerAdapter over a list of items whose pages are made by
// view holders (createViewHolder by view type), each page view tagged with its holder.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DrawPagerAdapter extends PagerAdapter {

    /** A page: makes its view once and binds the item at its position. */
    public abstract static class ViewHolder {
        protected View itemView;
        protected int position = -1;
        private Object boundItem;

        protected abstract View createView(ViewGroup parent);

        protected abstract void bind(Object data, int position);

        protected abstract void release();

        public int getPosition() {
            return position;
        }

        public View getItemView() {
            return itemView;
        }
    }

    protected final Context context;
    protected final List<Object> dataList = new ArrayList<>();

    public DrawPagerAdapter(Context context) {
        this.context = context;
    }

    protected abstract ViewHolder createViewHolder(ViewGroup parent, int viewType, int position);

    protected abstract void bindViewHolder(ViewHolder holder, Object itemData, int position, boolean isHolderChanged);

    protected int getItemViewType(int position) {
        return 0;
    }

    public Object obtainItem(int position) {
        return getItem(position);
    }

    public Object getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public Object getItemAt(int position) {
        return getItem(position);
    }

    public List<Object> getItems() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public void setData(List<?> items) {
        dataList.clear();
        if (items != null) dataList.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(List<?> items) {
        if (items == null || items.isEmpty()) return;
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position < 0 || position >= dataList.size()) return;
        dataList.remove(position);
        notifyDataSetChanged();
    }

    protected void notifyItemsRemoved(int start, int count) {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewHolder holder = createViewHolder(container, getItemViewType(position), position);
        View view = holder.createView(container);
        holder.itemView = view;
        view.setTag(holder);
        Object data = obtainItem(position);
        holder.position = position;
        holder.boundItem = data;
        holder.bind(data, position);
        bindViewHolder(holder, data, position, true);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        if (view.getTag() instanceof ViewHolder) ((ViewHolder) view.getTag()).release();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * When the data changes a page follows its item: a moved item's page is bound again at its new position (the
     * pager keeps it current if it was), a removed item's page goes.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof View && ((View) object).getTag() instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) ((View) object).getTag();
            int pos = dataList.indexOf(holder.boundItem);
            if (pos == holder.position) return POSITION_UNCHANGED;
            if (pos >= 0) {
                holder.position = pos;
                holder.bind(holder.boundItem, pos);
                bindViewHolder(holder, holder.boundItem, pos, false);
                return pos;
            }
        }
        return POSITION_NONE;
    }
}
