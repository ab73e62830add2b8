package com.bytedance.sdk.dp.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the loading and error views in step with the list: the spinner goes once rows are there, and the error
 * view shows when the last row is removed.
 */
class DataObserver extends RecyclerView.AdapterDataObserver {

    final GridFragment fragment;

    DataObserver(GridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        update();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }

    private void update() {
        if (fragment.adapter == null) {
            return;
        }
        boolean empty = fragment.adapter.getItemCount() <= 0;
        if (!empty && fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
        if (fragment.errorView != null) {
            fragment.errorView.show(empty);
        }
    }
}
