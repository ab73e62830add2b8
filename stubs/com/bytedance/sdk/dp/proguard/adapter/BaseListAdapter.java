// Stand-in for the content SDK's list adapter: a RecyclerView adapter whose rows are made and bound by the first
// delegate that matches the item.
package com.bytedance.sdk.dp.proguard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    private List<AdapterItem> delegates;
    private final List<Object> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.delegates = createDelegates();
    }

    protected List<AdapterItem> createDelegates() { return createHolders(); }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).matches(items.get(position), position)) return i;
        }
        throw new IllegalStateException("no delegate for item " + position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object layout = delegates.get(viewType).getLayoutId();
        View view = layout instanceof View ? (View) layout
                : LayoutInflater.from(parent.getContext()).inflate((Integer) layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at < 0) return;
            delegates.get(getItemViewType(at)).onItemClick(holder, items.get(at), at);
            if (itemListener != null) itemListener.onItemClick(v, items.get(at), holder, at);
        });
        // Bound after the row's own click, so a delegate that sets its own listener on the row keeps it.
        delegates.get(getItemViewType(position)).bindView(holder, items.get(position), position);
    }

    /** Told of a row's click with its view, item, holder and position. */
    public interface OnItemClickListener {
        void onItemClick(View view, Object item, BaseViewHolder holder, int position);

        default boolean onItemLongClick(View view, Object item, BaseViewHolder holder, int position) { return false; }
    }

    private OnItemClickListener itemListener;

    /** For adapters made without a context: the delegates come from createHolders, given here. */
    public BaseListAdapter() {
    }

    protected List<AdapterItem> createHolders() { return createProviders(); }

    protected List<AdapterItem> createProviders() { return new ArrayList<>(); }

    public void setHolders(List<AdapterItem> holders) {
        delegates = holders;
    }

    public void setOnItemListener(OnItemClickListener listener) {
        itemListener = listener;
    }

    public List<Object> getData() {
        return items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addData(List<?> list) {
        if (list == null || list.isEmpty()) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
        // The rows that moved up are bound again, so listeners made at bind time get their new positions.
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void setData(List<?> list) {
        setItems(list);
    }

    public void addItem(int position, Object item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnItemListener(listener);
    }
}
