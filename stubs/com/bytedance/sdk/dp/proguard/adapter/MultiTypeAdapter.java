// Stand-in for the content SDK's multi-type list adapter: each piece of data gets its list item from the factory,
// whose layout is the row type; a click goes to the item and then to the listener.
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.multitype.ItemViewFactory;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final ItemViewFactory factory;
    private final List<Object> items = new ArrayList<>();
    private final Map<Object, ListItem<?>> listItems = new IdentityHashMap<>();
    private final Map<BaseViewHolder, ListItem<?>> bound = new IdentityHashMap<>();
    private BaseListAdapter.OnItemClickListener itemListener;

    public MultiTypeAdapter(ItemViewFactory factory) {
        this.factory = factory;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItemListener(BaseListAdapter.OnItemClickListener listener) {
        itemListener = listener;
    }

    public void addData(List<?> list) {
        if (list == null || list.isEmpty()) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        listItems.clear();
        notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        int position = items.indexOf(item);
        if (position < 0) return;
        items.remove(position);
        listItems.remove(item);
        notifyItemRemoved(position);
    }

    private ListItem<?> listItem(int position) {
        Object data = items.get(position);
        if (!listItems.containsKey(data)) listItems.put(data, factory.createItemView(data));
        return listItems.get(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem<?> item = listItem(position);
        return item == null ? 0 : item.getLayoutId();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) return new BaseViewHolder(new View(parent.getContext()));
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ListItem<?> item = listItem(position);
        bound.put(holder, item);
        if (item == null) return;
        item.bind(holder);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at < 0) return;
            item.onItemClick(holder, at);
            if (itemListener != null) itemListener.onItemClick(v, items.get(at), holder, at);
        });
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        ListItem<?> item = bound.remove(holder);
        if (item != null) item.unbind(holder);
    }
}
