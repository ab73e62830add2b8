/*
 * Adapter for the card's list, built from five holder providers: VideoCardItemHolder,
 * VideoCardAdHolder, VideoCardFooterHolder, VideoCardSpacerHolder and VideoCardEmptyHolder.
 * createProviders creates them and stores them in fields; the constructor then gives the item, ad
 * and empty holders the recycler view, card type and card params, and also gives the ad holder the
 * ad request and the item-removal callback.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;

import java.util.ArrayList;
import java.util.List;

class VideoCardAdapter extends BaseListAdapter {

    private VideoCardItemHolder firstProvider;
    private VideoCardAdHolder secondProvider;
    private VideoCardFooterHolder thirdProvider;
    private VideoCardSpacerHolder fourthProvider;
    private VideoCardEmptyHolder lastProvider;

    public VideoCardAdapter(Context context, DPWidgetVideoCardParams cardParams, AdRequest adRequest, ItemRemoveCallback callback, RecyclerView view, int cardType) {
        super(context);

        // Each block runs only if its provider field is already set; the footer and spacer holders
        // get no configuration.
        if (secondProvider != null) {
            secondProvider.setRecyclerView(view);
            secondProvider.setCardParams(cardParams);
            secondProvider.setCardType(cardType);
            // This callback is how ItemRemoveListener drops an entry from both the adapter and the
            // card's items.
            secondProvider.setLoadListener(callback);
            secondProvider.setAdManager(adRequest);
        }

        if (firstProvider != null) {
            firstProvider.setRecyclerView(view);
            firstProvider.setCardType(cardType);
            firstProvider.setCardParams(cardParams);
        }

        if (lastProvider != null) {
            lastProvider.setRecyclerView(view);
            lastProvider.setCardType(cardType);
            lastProvider.setCardParams(cardParams);
        }
    }

    @Override
    protected List<AdapterItem> createProviders() {
        // Providers are kept in fields so the constructor can configure the same instances
        // returned in the list below.
        firstProvider = new VideoCardItemHolder();
        secondProvider = new VideoCardAdHolder();
        thirdProvider = new VideoCardFooterHolder();
        fourthProvider = new VideoCardSpacerHolder();
        lastProvider = new VideoCardEmptyHolder();

        List<AdapterItem> providers = new ArrayList<>(2);
        providers.add(firstProvider);
        providers.add(secondProvider);
        providers.add(thirdProvider);
        providers.add(fourthProvider);
        providers.add(lastProvider);
        return providers;
    }
}
