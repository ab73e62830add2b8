/*
 * Binds one ad into a vertical draw-feed item and drives its video, cards and overlay as the item
 * is selected, paused, resumed or recycled. bindData resets the per-item state and calls loadAd,
 * which either requests an ad through AdManager with a DrawFeedAdCallback or binds the ad already
 * held via bindAdViews. bindAdViews fills the small card, big card and overlay, then showAdContent
 * either plays the ad's custom video URL in playerView or puts the ad's own view into
 * playerContainer. Lifecycle callbacks and helper listener classes share the package-private flags
 * (pendingShow, hasPaused, resumePending, finished and the animation flags). updateCardAnimation
 * reveals the cards in timed stages for videos of at least 12 seconds, and onRecycle unregisters
 * listeners, reports an interrupted video and destroys the ad.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.vod.VideoListener;
import com.bytedance.sdk.dp.internal.ad.AdDisplayParams;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadParams;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.image.ImageLoader;
import com.bytedance.sdk.dp.internal.image.ImageRequest;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawItemHolder2 extends BaseViewHolder<ContentItem> {

    // 广告相关
    private int layoutMode;
    /**
     * Request descriptor used for event reports, for the load request and for looking up the
     * host's ad listener.
     */
    AdRequest adInfo;
    /**
     * Content item from bindData; its ad extra is attached to the load request in loadAd.
     */
    ContentItem adModel;
    int itemPosition;
    /**
     * Its getCurrentPosition is compared with this item's position to decide whether the video may
     * start at once.
     */
    DrawAdapter.DrawClickListener clickDrawListener;
    DPDrawAdCommLayout adCommLayout;
    /**
     * Null until an ad is loaded; loadAd requests one while it is null, and onRecycle destroys it
     * and sets it back to null.
     */
    AdItem ad;

    // 播放器相关
    ImageView playButton;
    ImageView coverImage;
    /**
     * Used only when canUseSdkPlayer is true; otherwise the ad's own view is shown in
     * playerContainer.
     */
    DPPlayerView playerView;
    FrameLayout playerContainer;
    FrameLayout overlayLayout;
    boolean visibleFlag;
    boolean needsResume;
    int playCount;
    long playPosition;
    boolean playing;
    boolean hasPaused;
    /**
     * Set by updateOverLayout for countdown types 0 and 2; while true, onSelected re-binds the ad
     * view and the pause and break reports are skipped.
     */
    boolean pendingShow;
    boolean released;
    boolean isReady;
    /**
     * Set by onSelected and onResume, cleared by onPause and onUnselected; showAdContent plays
     * only while it is true.
     */
    private boolean visibleToUser;
    /**
     * When true, the final big-card stage of updateCardAnimation is skipped.
     */
    boolean finished;
    /**
     * Passed to reportOverlayHidden and cleared right after it.
     */
    boolean pendingPause;
    /**
     * Cleared in bindData and onSelected so the overlay exposure is reported at most once per
     * selection.
     */
    private boolean exposureReported;

    // 倒计时相关
    final CountdownTimer countdownTimer = new CountdownTimer();
    private final CountdownListener adCallback = new HolderCountdownListener(this);

    private VideoListener videoListener = new DrawVideoListener(this);

    // 插屏相关
    private ViewGroup smallCardLayout;
    ViewGroup bigCardLayout;
    RelativeLayout smallCardBtnLayout;
    LinearLayout sourceLayout;
    private Button smallCardButton;
    private Button bigCardButton;
    private Button overlayButton;
    private ImageView overlayIcon;
    private TextView overlayTitle;
    private TextView overlayDesc;
    /**
     * The three stage flags are cleared by resetFlags so that each stage of updateCardAnimation
     * runs once per playback.
     */
    private boolean midAnimShown;
    private boolean earlyAnimShown;
    private boolean endAnimShown;
    /**
     * Created lazily and shared by all three card stages.
     */
    private Animation fadeAnimation;
    private Animation scaleAnimation;
    private DPCircleImage avatarView;
    /**
     * Registered with SettingsManager in bindAd and unregistered in onRecycle.
     */
    private EventListener drawStateListener = new HolderEventListener(this);

    // 私有功能
    private View removedView;
    private ViewGroup parentContainer;

    /**
     * Set by pausePlayer and consumed by resumeOnVisible, so a resume restarts playback only after
     * a pause.
     */
    volatile boolean resumePending;
    private View itemView;
    private DPWidgetDrawParams drawParams;

    /**
     * Checked by onRecycle before reporting an interrupted video.
     */
    volatile boolean hasStarted;

    DrawItemHolder2(int layoutMode, AdRequest adInfo,
                    DrawAdapter.DrawClickListener clickDrawListener,
                    DPWidgetDrawParams drawParams) {
        this.layoutMode = layoutMode;
        this.adInfo = adInfo;
        this.clickDrawListener = clickDrawListener;
        this.drawParams = drawParams;
    }


    /**
     * 重置广告布局状态
     */
    final void resetAdLayout() {
        // Resets the shared layout, then reloads the music image from the held ad's icon when
        // there is one.
        adCommLayout.reset();
        if (ad != null) {
            loadMusicAvatar(ad);
        }
    }

    /**
     * 初始化头像视图
     */
    private void bindAvatar(@NonNull final AdItem ad) {
        // The avatar is loaded only if the layout provides one; the music image is loaded either
        // way.
        avatarView = adCommLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequest builder = ImageLoader.with(AppContextHolder.getContext()).load(ad.getIconUrl());
            builder.placeholder(R.drawable.ttdp_head);
            builder.centerCrop();
            builder.resize(DimenUtils.dp2px(30), DimenUtils.dp2px(30));
            builder.into(avatarView);
        }
        loadMusicAvatar(ad);
    }

    /**
     * 根据配置显示覆盖层并启动倒计时
     */
    final void updateOverLayout() {
        // Example: overlay enabled, countdown time 3000 and type 1 make the overlay visible,
        // report its show, clear pendingShow and start the timer with 3000. When the overlay is
        // disabled, skipTimeMs is 0, so the overlay is hidden, but the countdown type still
        // selects pendingShow and the timer start.
        if (overlayLayout == null) {
            return;
        }
        boolean isOpen = SettingsManager.getInstance().isAdOverlayEnabled();
        int cType = SettingsManager.getInstance().getOverlayCountdownType();
        int skipTimeMs = isOpen ? SettingsManager.getInstance().getOverlayCountdownTime() : 0;
        boolean visible = isOpen && skipTimeMs > 0;
        overlayLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            AdEventReporter.getInstance().reportOverlayShow(adInfo, adModel);
        }
        if (cType == 0) {
            pendingShow = true;
        } else if (cType == 1) {
            pendingShow = false;
            countdownTimer.start(adCallback, cType, skipTimeMs);
        } else if (cType == 2) {
            pendingShow = true;
            countdownTimer.start(adCallback, cType, skipTimeMs);
        }
    }
    /**
     * Registers the settings listener each time it is called; a null ad leaves the view unchanged.
     */
    void bindAd(final AdItem ad, int position) {
        if (ad == null) {
            return;
        }

        SettingsManager.getInstance().register(drawStateListener);

        setAdListeners(ad, position);

        // The container's children are replaced only when the ad supplies a view; otherwise the
        // old content stays.
        itemView = ad.getAdView();
        if (itemView != null) {
            playerContainer.removeAllViews();
            playerContainer.addView(itemView);
        }
    }

    /**
     * 淡入动画
     */
    private Animation getFadeAnimation() {
        if (fadeAnimation == null) {
            // Fades from transparent to opaque over 500 ms.
            fadeAnimation = new AlphaAnimation(0, 1);
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeAnimation;
    }

    /**
     * 缩放动画
     */
    final Animation getScaleAnimation() {
        if (scaleAnimation == null) {
            // Scales from 1.5x down to normal size around the view's centre in 150 ms; fill-after
            // keeps the final frame.
            scaleAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }


    /**
     * 显示广告内容：可用 sdk 播放器时直接播放，否则绑定广告视图
     */
    final void showAdContent(boolean firstShow, final AdItem ad, final int position) {
        if (ad == null) {
            return;
        }
        // The sdk player path plays the custom video URL; the other path hands the ad's own view
        // to bindAd.
        if (canUseSdkPlayer(ad)) {
            // 使用头条SDK渲染
            playerView.setVisibility(View.VISIBLE);
            // prepare runs only on a first show; bindAdViews passes false, so it skips this step.
            if (firstShow) {
                playerView.prepare();
                playerView.setLooping(false);
            }
            setupVideo(ad);
            // Starts only when this item is the current page and visible; otherwise onSelected
            // starts playback later.
            if (clickDrawListener.getCurrentPosition() == position && visibleToUser) {
                playVideo();
            }
        } else {
            bindAd(ad, position);
        }
    }

    /**
     * 隐藏插屏相关的广告卡片
     */
    final void hideCards() {
        // Each card is null-checked because this can run before the views are bound.
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (smallCardBtnLayout != null) {
            smallCardBtnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 重置标识符
     */
    final void resetFlags() {
        // 是否已播放动画（只触发一次）
        endAnimShown = false;
        midAnimShown = false;
        earlyAnimShown = false;

    }
    /**
     * Order matters: bindAvatar, bindCardButtons and bindOverlay set avatarView, smallCardButton
     * and the overlay views that bindCards puts in the click lists and that showCardLayout uses,
     * so bindCards must run last.
     */
    final void bindAdViews(int position) {
        bindAvatar(ad);
        bindCardButtons(ad);
        bindSourceInfo(ad);
        bindBigCard(ad);
        bindOverlay(ad, position);
        // 此处将广告加载到播放器布局中了
        showAdContent(false, ad, position);

        bindCards(ad, position);
    }

    final void notifyPlayStart() {
            // Reports the start event, then forwards it with buildAdParams to the host's listener
            // if one is registered.
            AdEventReporter.getInstance().reportPlayStart(adInfo);
            IDPAdListener listener = getAdListener();
            if (listener != null) {
                listener.onDPAdPlayStart(buildAdParams());
            }
        }

    /**
     * 绑定覆盖层的广告信息
     */
    private void bindOverlay(@NonNull final AdItem ad, int position) {

        // Fills the overlay and caches its button, icon, title and description for bindCards; a
        // click anywhere on the overlay goes to AdRetryClickListener.
        TextView title = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        title.setText(ad.getTitle());
        TextView desc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        desc.setText(ad.getDescription());
        overlayButton = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);

        overlayIcon = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overlayTitle = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayDesc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);

        ImageRequest builder = ImageLoader.with(overlayIcon.getContext()).load(ad.getIconUrl());
        builder.centerCrop();
        builder.resize(DimenUtils.dp2px(30), DimenUtils.dp2px(30));
        builder.into(overlayIcon);

        overlayLayout.setOnClickListener(new AdRetryClickListener(this, ad, position));
        overlayButton.setText(ad.getButtonText());
    }

    /**
     * 判断广告是否可以使用自己的 SDK渲染
     */
    final boolean canUseSdkPlayer(AdItem ad) {
        // Needs a custom video with a non-empty URL and the player setting enabled; lifecycle
        // methods call this again each time, so a setting change switches the path on the next
        // call.
        if (ad == null) {
            LogUtils.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, ad is null");
            return false;
        }
        if (ad.getCustomVideo() == null) {
            LogUtils.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(ad.getCustomVideo().getVideoUrl())) {
            LogUtils.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!SettingsManager.getInstance().isTtSdkPlayerEnabled()) {
            LogUtils.debug("DrawHolderAdNativeMix",
                    "mix ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        LogUtils.debug("DrawHolderAdNativeMix", "mix ad support tt sdk player");
        return true;
    }

    /**
     * 暂停播放
     */
    final void notifyPlayPause() {
        // Reports the pause event, then forwards it to the host's listener if one is registered.
        AdEventReporter.getInstance().reportPlayPause(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(buildAdParams());
        }
    }

    /**
     * 继续播放
     */
    final void notifyPlayContinue() {
        // Reports the continue event, then forwards it to the host's listener if one is
        // registered.
        AdEventReporter.getInstance().reportPlayContinue(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(buildAdParams());
        }
    }

    /**
     * Expects canUseSdkPlayer to have passed, since it reads the custom video URL without a null
     * check.
     */
    private void setupVideo(final AdItem ad) {
        if (ad == null) {
            return;
        }
        // VideoView点击事件
        playerContainer.setOnClickListener(new DrawItemClickListener(this, ad));
        playerView.setVideoListener(videoListener);
        playerView.setLooping(false);
        playerView.setUrl(ad.getCustomVideo().getVideoUrl());
    }

    /**
     * 绑定插屏
     */
    private void bindCards(final AdItem ad, int position) {
        // Both cards are creative click areas; the buttons and overlay parts are ordinary click
        // views, and the avatar is added only when the setting allows avatar clicks.
        if (ad == null) {
            return;
        }

        // 绑定按钮
        showCardLayout(ad);
        List<View> clickCreativeViewList = new ArrayList<>();
        clickCreativeViewList.add(smallCardLayout);
        clickCreativeViewList.add(bigCardLayout);

        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(smallCardButton);
        clickViewList.add(bigCardButton);
        clickViewList.add(overlayButton);
        clickViewList.add(overlayIcon);
        clickViewList.add(overlayTitle);
        clickViewList.add(overlayDesc);
        if (avatarView != null && SettingsManager.getInstance().isAdAvatarClickable()) {
            clickViewList.add(avatarView);
        }
        ad.registerViewForInteraction(playerContainer, clickCreativeViewList, clickViewList, new DrawAdListener(this));
    }

    /**
     * 播放完成
     */
    final void notifyPlayComplete() {
        // Reports completion, then forwards it to the host's listener if one is registered.
        AdEventReporter.getInstance().reportPlayComplete(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(buildAdParams());
        }
    }

    /**
     * Returns an empty map unless both adInfo and ad are set; otherwise it puts ad_id and
     * request_id, then merges the ad's extras, which replace any entry with the same key.
     */
    final Map<String, Object> buildAdParams() {
        Map<String, Object> adParams = new HashMap<>();
        // 主动回传广告的一些数据
        if (adInfo != null && ad != null) {
            adParams.put("ad_id", adInfo.getAdId());
            adParams.put("request_id", ad.getRequestId());
            Map<String, Object> adMap = ad.getExtra();
            if (adMap != null) {
                adParams.putAll(adMap);
            }
        }
        return adParams;
    }

    /**
     * Loads the ad icon into the music image view when the layout has one, using the default music
     * avatar as placeholder.
     */
    final void loadMusicAvatar(AdItem ad) {
        if(adCommLayout.getMusicImgView() != null){
            ImageRequest builder = ImageLoader.with(AppContextHolder.getContext()).load(ad.getIconUrl());
            builder.placeholder(R.drawable.ttdp_music_avatar_default);
            builder.centerCrop();
            builder.resize(DimenUtils.dp2px(30), DimenUtils.dp2px(30));
            builder.into(adCommLayout.getMusicImgView());
        }
    }

    /**
     * Looks up the listener by adInfo's listener key; returns null if the map or adInfo is
     * missing.
     */
    final IDPAdListener getAdListener() {
        if(AdManager.getInstance().adListeners != null && adInfo != null) {
            return AdManager.getInstance().adListeners.get(adInfo.getListenerKey());
        }

        return null;
    }

    /**
     * 设置广告回调
     */
    private void setAdListeners(AdItem ad, final int position) {
        // Video state callbacks carry the position; download callbacks go to AdLoadCallback.
        if (ad == null) {
            return;
        }
        ad.setVideoStateListener(new DrawAdStateListener(this, position));
        ad.setDownloadListener(new AdLoadCallback(this));
    }

    /**
     * 初始化广告卡片布局
     */
    private void bindCardButtons(@NonNull final AdItem ad) {
        // 左下角的信息，显示时开始展开
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        // The button layout and source layout are kept in fields so showCardLayout, hideCards and
        // updateCardAnimation can show or hide them.
        smallCardBtnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);

        ImageView icon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(ad.getButtonText());
        TextView title = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        title.setText(ad.getTitle());
        TextView desc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        desc.setText(ad.getDescription());

        ImageRequest builder = ImageLoader.with(icon.getContext()).load(ad.getIconUrl());
        builder.centerCrop();
        builder.resize(DimenUtils.dp2px(30), DimenUtils.dp2px(30));
        builder.into(icon);
    }

    /**
     * The source line shows the ad title prefixed with "@", next to the description and the ad
     * logo.
     */
    private void bindSourceInfo(@NonNull final AdItem ad) {
        TextView source = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        source.setText("@" + ad.getTitle());
        TextView descTv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logoIv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        descTv.setText(ad.getDescription());
        logoIv.setImageBitmap(ad.getAdLogo());
    }

    /**
     * 初始化大卡片布局
     */
    private void bindBigCard(@NonNull final AdItem ad) {
        // The close icon's touch area is widened by 10dp and its click goes to
        // MarqueeClickListener.
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView title = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        title.setText(ad.getTitle());
        TextView desc = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        desc.setText(ad.getDescription());

        ImageView icon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView close = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);

        ImageRequest builder = ImageLoader.with(icon.getContext()).load(ad.getIconUrl());
        builder.centerCrop();
        builder.resize(DimenUtils.dp2px(30), DimenUtils.dp2px(30));
        builder.into(icon);
        DimenUtils.expandTouchArea(close, DimenUtils.dp2px(10));

        close.setOnClickListener(new MarqueeClickListener(this));
        bigCardButton.setText(ad.getButtonText());
    }

    /**
     * 显示广告卡片布局
     */
    final void showCardLayout(AdItem ad) {
        // Videos under 12000 ms show the button layout at once with the blue background; longer
        // ones show only the source line and leave the button to updateCardAnimation.
        adCommLayout.setVisibility(View.VISIBLE);
        adCommLayout.setMarqueeVisible(true);
        // 根据时长确定展示策略，短视频则直接展开
        if (ad.getVideoDuration() < 12000) {
            // 只显示按钮和来源信息
            smallCardBtnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 递归查找广告视图中的 EmptyView
     */
    private View findEmptyView(View adView) {
        // Depth-first search that checks each child's simple class name before descending into it,
        // so the first match in pre-order wins; returns null for a non-container or when nothing
        // matches.
        if (adView instanceof ViewGroup) {
            ViewGroup adContainer = (ViewGroup) adView;
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View subView = adContainer.getChildAt(i);
                if ("EmptyView".equals(subView.getClass().getSimpleName())) {
                    return subView;
                }
                View found = findEmptyView(subView);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /**
     * 加载广告
     */
    private void loadAd(final int position) {
        // A held ad is bound directly; otherwise a new load is started with the item's ad extra,
        // and the result goes to DrawFeedAdCallback with the same position.
        if (ad == null) {
            AdLoadParams adRequest = AdLoadParams.create();
            adRequest.setAdExtra(adModel.getAdExtra());
            AdManager.getInstance().loadDrawAd(adInfo, adRequest, new DrawFeedAdCallback(this, position));
        } else {
            bindAdViews(position);
        }
    }



    /**
     * 根据底部偏移，设置底部布局的 margin
     */
    private void updateBottomMargin() {
        // Example: a preload count of -5 gives margin 0, so the small card sits 36dp and the big
        // card 12dp above the bottom; a large count is capped at half the screen height. Both
        // cards' layout params must be MarginLayoutParams for the casts to work.
        int preload = DPDrawFragment.getPreloadCount(layoutMode, drawParams.mBottomOffset);
        adCommLayout.setBottomOffset(preload);

        int margin = DimenUtils.dp2px(preload);
        margin = Math.min(margin < 0 ? 0 : margin, DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2);

        ViewGroup.MarginLayoutParams layoutParams
                = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        layoutParams.bottomMargin = DimenUtils.dp2px(36) + margin;
        smallCardLayout.setLayoutParams(layoutParams);

        layoutParams
                = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        layoutParams.bottomMargin = margin + DimenUtils.dp2px(12);
        bigCardLayout.setLayoutParams(layoutParams);
    }

    /**
     * 展开插屏
     */
    final void updateCardAnimation(long position,long duration) {
        // Example for a 20000 ms video: at 5500 ms the button layout fades in, at 8000 ms the
        // button fades to blue, and at 12500 ms the big card fades in while the small card and
        // marquee are hidden. Each stage runs once until resetFlags; videos under 12000 ms return
        // at once because showCardLayout already showed their button.
        if(duration < 12000){
            return;
        }
        if (position >= 5000 && position < 7000) {
            if (earlyAnimShown) {
                return;
            }
            earlyAnimShown = true;
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            smallCardBtnLayout.startAnimation(getFadeAnimation());
            smallCardBtnLayout.setVisibility(View.VISIBLE);

        } else if (position >= 7000 && position < 12000) {
            if (midAnimShown) {
                return;
            }
            midAnimShown = true;

            smallCardButton.startAnimation(getFadeAnimation());
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (position >= 12000 && !finished) {
            if (endAnimShown) {
                return;
            }
            endAnimShown = true;
            bigCardLayout.startAnimation(getFadeAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
            smallCardBtnLayout.setVisibility(View.GONE);
            sourceLayout.setVisibility(View.GONE);
            adCommLayout.setMarqueeVisible(false);
        }
    }
    /**
     * 初始化控件
     */
    @Override
    protected void initView(ContentItem model, int position, @NonNull View view) {
        // 初始化数据
        adModel = model;
        // Resets the per-item playback state and looks up the views that every later bind step
        // uses.
        itemPosition = position;
        released = false;
        playCount = 0;
        playPosition = 0;
        playing = false;
        hasStarted = false;
        exposureReported = false;
        pendingPause = false;
        // 初始化控件
        playButton = view.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = view.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = view.findViewById(R.id.ttdp_draw_item_ad_player);
        playerContainer = view.findViewById(R.id.ttdp_draw_item_ad_frame);
        adCommLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overlayLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);

    }

    /**
     * 加载广告模型
     */
    @Override
    protected void bindData(boolean reused, ContentItem model, int position, @NonNull View view) {
        // A reused holder resets the player first so the previous video does not carry over.
        if (reused) {
            playerView.reset();
        }
        adModel = model;
        itemPosition = position;
        released = false;
        playCount = 0;
        playPosition = 0;
        playing = false;
        hasStarted = false;
        finished = false;
        exposureReported = false;
        pendingPause = false;

        // The stage flags are cleared before loading so the card animations can run again for the
        // new item; margins are set before the cards are shown.
        resetFlags();
        // 设置底部布局边距
        updateBottomMargin();
        // 初始化交互监听
        adCommLayout.setClickDrawListener(clickDrawListener);

        // 进行具体的广告加载
        loadAd(position);

    }

    /**
     * 布局资源
     */
    @Override
    protected Object getLayoutId() {
        // The item layout that supplies every view looked up in initView.
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * 资源回收
     */
    @Override
    protected void onRecycle() {
        // Order matters: the break report runs before ad.destroy because it reads the ad, and the
        // player's listener is cleared before the player is released.
        released = true;
        hasPaused = false;
        playCount = 0;

        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
        countdownTimer.release();
        SettingsManager.getInstance().unregister(drawStateListener);
        if (coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        hideCards();

        // A break is reported only on the sdk player path, after playback has started and while no
        // overlay show is pending, using the last saved playPosition.
        if (hasStarted && !pendingShow && canUseSdkPlayer(ad)) {
            if (ad != null && ad.getCustomVideo() != null) {
                ad.getCustomVideo().reportVideoBreak(playPosition);
            }
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
        }

        if (ad != null) {
            ad.destroy();
            ad = null;
        }

        if (adCommLayout != null) {
            adCommLayout.release();
        }
    }

    @Override
    public void bindActivity(Activity context, AdDisplayParams params) {
        // Passes the activity and display parameters to the held ad; does nothing before an ad is
        // loaded.
        if (ad != null) {
            ad.bindActivity(context, params);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isFirstSet) {
        // Reports once while the overlay is on screen: a first set counts as visible, any later
        // change as hidden together with the pendingPause flag.
        super.onVisibilityChanged(isFirstSet);
        // 可见且尚未曝光时记录曝光
        if (!exposureReported && overlayLayout != null && overlayLayout.isShown()) {
            if (isFirstSet) {
                AdEventReporter.getInstance().reportOverlayVisible(adInfo, adModel);
            } else {
                AdEventReporter.getInstance().reportOverlayHidden(adInfo, adModel, pendingPause);
                pendingPause = false;
            }
            exposureReported = true;
        }
    }

    @Override
    public void onSelected() {
        // The sdk player path plays at once; the other path re-binds the ad view when an overlay
        // show is pending and then puts back the view that onUnselected detached.
        super.onSelected();
        visibleToUser = true;
        exposureReported = false;
        if (canUseSdkPlayer(ad)) {
            // 直接播放，选中时会进行初始化view
            playVideo();
        } else {
            // 加载广告
            if (pendingShow) {
                resetAdLayout();
                if (ad != null) {
                    showCardLayout(ad);
                }
                bindAd(ad, itemPosition);
                pendingShow = false;
            }
            restoreView();
        }
    }

    /**
     * 具体的播放逻辑
     */
    public void playVideo() {
            // Called without null checks, so the views from initView must already be bound.
            playing = true;
            pendingShow = false;
            // 隐藏播放按钮
            playButton.clearAnimation();
            playButton.setVisibility(View.GONE);
            // 隐藏广告覆盖层
            overlayLayout.setVisibility(View.GONE);

            resetAdLayout();
            if (ad != null) {
                showCardLayout(ad);
            }

            playerView.setLooping(false);
            playerView.start();
    }

    @Override
    public void onPause() {
        // Keeps the playback position so onResume can continue.
        super.onPause();
        visibleToUser = false;
        pausePlayer();
    }

    @Override
    public void onUnselected() {
        // The non-sdk path detaches the ad's EmptyView, which onSelected restores; the sdk path
        // stops playback fully.
        super.onUnselected();
        visibleToUser = false;
        if (!canUseSdkPlayer(ad)) {
            detachView();
        }else {
            pausePlayback();
        }


    }

    @Override
    public void onResume() {
        // Marks the item visible before resumeOnVisible checks whether to continue.
        super.onResume();
        visibleToUser = true;
        resumeOnVisible();
    }
    /**
     * 暂停的逻辑，包括停止播放和停止计时事件
     */
    public void pausePlayback() {
        // Stops playback and the timer, hides the cards and overlay, and clears the stage flags so
        // the animations run again next time. The pause is reported at most once, because
        // hasPaused stays set until onRecycle clears it.
        playing = false;
        needsResume = true;
        isReady = false;
        playerView.stop();
        countdownTimer.stop();
        playButton.clearAnimation();
        smallCardButton.clearAnimation();
        smallCardBtnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overlayLayout.setVisibility(View.GONE);

        if (canUseSdkPlayer(ad)) {
            resetFlags();
            hideCards();

            if (ad != null && ad.getCustomVideo() != null && !hasPaused && !pendingShow) {
                ad.getCustomVideo().reportVideoPause(playPosition);
                notifyPlayPause();
            }
        }

        if (!pendingShow) {
            hasPaused = true;
        }
    }

    /**
     * 暂停播放器（时长等信息不变）
     */
    public void pausePlayer() {
        // Sets resumePending even when nothing was playing, so the next resume may start playback.
        countdownTimer.pause();
        playing = false;
        // 标记恢复时需要继续播放
        resumePending = true;
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playButton.clearAnimation();
        }
    }

    /**
     * 恢复播放
     */
    public void resumeOnVisible() {
        // Playback restarts only after a pause, while the countdown is unfinished, the sdk player
        // is usable and no overlay show is pending; the timer resumes on the sdk player path
        // either way.
        if (resumePending && playerView != null) {
            resumePending = false;
            // 如果可以使用sdk渲染，则继续播放
            if (!countdownTimer.isFinished() && canUseSdkPlayer(ad) && !pendingShow) {
                playVideo();
            }
        }
        if (canUseSdkPlayer(ad)) {
            countdownTimer.resume();
        }
    }

    /**
     * 恢复视图
     */
    public void restoreView() {
        // Removing first avoids adding a view that already has a parent, which Android rejects;
        // the view is re-added at the end of the child list, and any error is ignored.
        try {
            if (parentContainer != null && removedView != null) {
                parentContainer.removeView(removedView);
                parentContainer.addView(removedView);
            }
        } catch (Throwable throwable) {
            // ignore
        }
    }


    /**
     * 从广告视图中分离 EmptyView
     */
    public void detachView() {
        // Keeps the detached view and its parent so restoreView can put it back; nothing happens
        // if no EmptyView is found, and any error is ignored.
        if (ad == null) {
            return;
        }
        try {
            removedView = findEmptyView(itemView);
            if (removedView == null) {
                return;
            }
            ViewParent viewParent = removedView.getParent();
            if (viewParent instanceof ViewGroup) {
                parentContainer = (ViewGroup) viewParent;
            }
            if (parentContainer != null && removedView != null) {
                parentContainer.removeView(removedView);
            }
        } catch (Throwable throwable) {
            // ignore
        }
    }
}
