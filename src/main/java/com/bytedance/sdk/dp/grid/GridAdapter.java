/*
 * Grid adapter that holds one pair of row types, chosen by the card style when it is built: style
 * 2 gets a GridAdapter2 and a GridAdCardHolder, and any other style gets a GridAdapter2 and a
 * GridAdHolder. The constructor gives the listener, list and scene to the content holder, and the
 * ad request, list and listener to the ad holder. refreshParams later pushes new params, scene and
 * request to the same pair.
 */
package com.bytedance.sdk.dp.grid;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;

import java.util.ArrayList;
import java.util.List;

class GridAdapter extends BaseListAdapter {

    private final DPWidgetGridParams params;

    /**
     * Only the pair matching the style is created; the other two fields stay null, which is why
     * each use is null-checked.
     */
    private GridAdapter2 cardHolder;
    private GridAdapter2 cardStyleHolder;

    private GridAdHolder adHolder;
    private GridAdCardHolder cardStyleAdHolder;

    public GridAdapter(Context context, GridItemClickListener listener,
                       DPWidgetGridParams params,
                       RecyclerView recyclerView,
                       AdRequest request,
                       String scene) {
        this.context = context;
        // This must be assigned before createHolders runs here, because createHolders branches on
        // params.mCardStyle.
        this.params = params;
        setHolders(createHolders());
        if (params.mCardStyle == 2) {
            if (cardStyleHolder != null) {
                cardStyleHolder.setListener(listener);
                cardStyleHolder.setRecyclerView(recyclerView);
                cardStyleHolder.bindParams(params, scene);
            }
            if (cardStyleAdHolder != null) {
                cardStyleAdHolder.setAdParams(request);
                cardStyleAdHolder.setRecyclerView(recyclerView);
                cardStyleAdHolder.setClickListener(listener);
            }
        } else {
            if (cardHolder != null) {
                cardHolder.setListener(listener);
                cardHolder.setRecyclerView(recyclerView);
                cardHolder.bindParams(params, scene);
            }
            if (adHolder != null) {
                adHolder.setAdParams(request);
                adHolder.setRecyclerView(recyclerView);
                adHolder.setClickListener(listener);
            }
        }
    }

    @Override
    protected List<AdapterItem> createHolders() {
        List<AdapterItem> holders = new ArrayList<>();
        if (params.mCardStyle == 2) {
            cardStyleHolder = new GridAdapter2();
            cardStyleAdHolder = new GridAdCardHolder();
            holders.add(cardStyleHolder);
            holders.add(cardStyleAdHolder);
        } else {
            cardHolder = new GridAdapter2();
            adHolder = new GridAdHolder();
            holders.add(cardHolder);
            holders.add(adHolder);
        }
        return holders;
    }

    public void refreshParams(DPWidgetGridParams params,
                              String scene,
                              AdRequest adRequest) {
        // Without a scene, nothing is updated, not even the ad request.
        if (TextUtils.isEmpty(scene)) {
            return;
        }
        // This branches on the style stored at construction, not on the passed params, because the
        // holder pair is fixed once created. The passed params are bound to the holder but not
        // stored in this field.
        if (this.params.mCardStyle == 2) {
            if (cardStyleHolder != null) {
                cardStyleHolder.bindParams(params, scene);
            }
            // A null request keeps the request set earlier.
            if (cardStyleAdHolder != null && adRequest != null) {
                cardStyleAdHolder.setAdParams(adRequest);
            }
        } else {
            if (cardHolder != null) {
                cardHolder.bindParams(params, scene);
            }
            if (adHolder != null && adRequest != null) {
                adHolder.setAdParams(adRequest);
            }
        }
    }

}
