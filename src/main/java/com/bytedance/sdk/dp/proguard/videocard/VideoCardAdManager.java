/*
 * Builds the two ad requests a video card uses, then starts the presenter that loads the card's
 * data. load resolves a card key from the scene, falling back to a fixed key, builds and preloads
 * the primary request sized for the card type, then builds and registers the inner request. Both
 * requests are kept in fields and handed to VideoCardPresenter, so loadPrimaryAd must run before
 * the presenter is configured. Null params are tolerated throughout: each read falls back to an
 * empty string, 0 or null.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.utils.SceneUtils;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.draw.DrawAdHolder;

// 管理视频卡片广告
public final class VideoCardAdManager {
    private DPWidgetVideoCardParams cardParams;

    private AdRequest primaryAd;
    private AdRequest innerAd;
    private String cardKey;

    private VideoCardAdManager() {
    }

    public static VideoCardAdManager create() {
        return new VideoCardAdManager();
    }

    public void load(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int cardType) {
        cardParams = params;
        // Null params give an empty scene here; an empty key from SceneUtils is replaced by the
        // default card key.
        cardKey = SceneUtils.toCardKey(cardParams == null ? "" : cardParams.mScene);
        if (TextUtils.isEmpty(cardKey)) {
            cardKey = "open_sv_daoliu_card";
        }
        // Ad requests are built first because the presenter below receives primaryAd and innerAd
        // and would get nulls otherwise.
        loadPrimaryAd(cardType);

        VideoCardPresenter videoCardPresenter = new VideoCardPresenter();
        videoCardPresenter.setCardParams(cardParams);
        videoCardPresenter.setAdConfig(primaryAd, innerAd);
        videoCardPresenter.setScene(cardKey);
        videoCardPresenter.refreshData(callback, cardType);
    }

    private void loadPrimaryAd(int cardType) {
        // Like the other fields, the size below reads cardParams.mCardHeight behind a null guard.
        String adCodeId = cardParams == null ? "" : cardParams.mVideoCardAdCodeId;
        AdRequest adRequest = AdRequest.create(cardParams == null ? "" : cardParams.mScene);
        adRequest.setCodeId(adCodeId);
        adRequest.setCardKey(cardKey);
        adRequest.setHashCode(cardParams == null ? 0 : cardParams.hashCode());
        int cardHeight = cardParams == null ? 0 : cardParams.mCardHeight;
        // Width and height come from VideoCardAdHolder for this card type, with the configured
        // card height, or 0 when unset, as input.
        int width = VideoCardAdHolder.calculateAdWidth(cardType, cardHeight);
        adRequest.setWidth(width);
        adRequest.setHeight(VideoCardAdHolder.calculateAdHeight(cardType, cardHeight));
        primaryAd = adRequest;

        // The primary request is registered with the card's ad listener and preloaded right away;
        // the inner request below is only registered.
        AdManager.getInstance().registerAd(2, primaryAd, cardParams == null ? null : cardParams.mAdListener);
        AdManager.getInstance().preload(primaryAd, 0);
        loadInnerAd();
    }

    private void loadInnerAd() {
        String adCodeId;
        int adType;
        boolean isInner = true;
        // The native inner code wins only when both inner codes are set; otherwise the plain inner
        // code is used even if empty. Example: plain code empty and native code set gives type 1
        // with an empty code id.
        if (!TextUtils.isEmpty(cardParams == null ? "" : cardParams.mVideoCardInnerAdCodeId) &&
                !TextUtils.isEmpty(cardParams == null ? "" : cardParams.mVideoCardInnerNativeAdCodeId)) {
            isInner = false;
        }
        if (isInner) {
            adType = 1;
            adCodeId = cardParams == null ? "" : cardParams.mVideoCardInnerAdCodeId;
        } else {
            adType = 4;
            adCodeId = cardParams == null ? "" : cardParams.mVideoCardInnerNativeAdCodeId;
        }
        int adsHashCode = cardParams != null ? cardParams.hashCode() : 0;
        AdRequest adRequest = AdRequest.create(cardParams == null ? "" : cardParams.mScene);
        adRequest.setCodeId(adCodeId);
        adRequest.setHashCode(adsHashCode);
        adRequest.setCardKey(cardKey);
        // Width is the full screen width passed through pxToDp, unlike the primary request's
        // card-type based size.
        int width = DimenUtils.pxToDp(DimenUtils.getScreenWidth(AppContextHolder.getContext()));
        adRequest.setWidth(width);

        // Height is taken from DrawAdHolder rather than VideoCardAdHolder.
        int height = DrawAdHolder.getAdHeight(0);
        adRequest.setHeight(height);

        innerAd = adRequest;
        // Registered as type 4 for the native code or 1 otherwise, and not preloaded here.
        AdManager.getInstance().registerInnerAd(adType, innerAd, cardParams == null ? null : cardParams.mAdListener);
    }
}
