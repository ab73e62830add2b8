// Stand-in for the content SDK's list view holder: view lookup and binding helpers by id.
package com.bytedance.sdk.dp.proguard.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public BaseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public View getItemView() { return itemView; }

    public BaseViewHolder setTag(int id, Object tag) {
        getView(id).setTag(tag);
        return this;
    }

    public BaseViewHolder setOnLongClickListener(int id, View.OnLongClickListener listener) {
        getView(id).setOnLongClickListener(listener);
        return this;
    }

    /** Loads the image at url, resized to width x height, into the ImageView with this id. */
    public BaseViewHolder setImage(int id, String url, int width, int height) {
        com.bytedance.sdk.dp.internal.image.ImageLoader.with(itemView.getContext()).load(url).resize(width, height)
                .centerCrop().into((android.widget.ImageView) getView(id));
        return this;
    }

    public BaseViewHolder loadImage(int id, String url, int width, int height) {
        return setImage(id, url, width, height);
    }

    public BaseViewHolder setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    /** In sp. */
    public BaseViewHolder setTextSize(int id, float size) {
        ((TextView) getView(id)).setTextSize(size);
        return this;
    }

    public BaseViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public <T extends View> T findView(int id) {
        return getView(id);
    }
}
