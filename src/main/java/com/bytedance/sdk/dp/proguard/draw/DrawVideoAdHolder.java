/*
 * Binds one ad into a view holder and drives its playback and card reveals. bindData resets
 * per-item state and calls bindAd, which fetches the ad from AdManager and fills the avatar, small
 * card, big card and overlay. It then takes one of two paths: if isTtSdkPlayable holds,
 * DPPlayerView plays the ad's custom video URL; otherwise the ad's own view goes into adFrame and
 * adEventListener joins the event bus. The lifecycle callbacks start, pause and resume playback
 * through the flags isPlaying, pendingResume, isStopped and wasPlayingBeforeStop, and unbindData
 * tears everything down.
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
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawVideoAdHolder extends BaseViewHolder<DrawItem2> {

    private View adContentView;
    private ViewGroup parentContainer;
    private View emptyView;
    private boolean isForeground = false;
    /**
     * updateOverlayLayout starts this timer with the overlay stage and delay. pauseAd stops it,
     * pauseForBackground pauses it, resumeAd resumes it and unbindData cancels it.
     */
    private final CountdownTimer playTimer = new CountdownTimer();
    private final CountdownListener timerListener = new DrawAdProgressListener(this);
    ImageView playIcon;

    ImageView coverImage;
    int position;
    DPPlayerView playerView;

    int playCount;
    /**
     * Last playback position. It is passed to reportVideoPause and reportVideoBreak and is zeroed
     * on each bind.
     */
    long lastProgress;
    boolean isFinished;
    boolean isMuted;
    
    /**
     * unbindData reads this to decide whether an unfinished video counts as a break. bindViews and
     * bindData clear it.
     */
    volatile boolean isPlaying;
    FrameLayout adFrame;
    private int index;
    /**
     * pauseForBackground sets this flag and resumeAd consumes it, so a restart through resumeAd
     * happens only after a background pause.
     */
    private volatile boolean wasPlayingBeforeStop;
    private com.bytedance.sdk.dp.core.vod.VideoListener playerListener =
            new VideoAdVodListener(this);
    private com.bytedance.sdk.dp.internal.bus.EventListener adEventListener =
            new DrawAdEventListener(this);
    DrawAdapter.DrawClickListener drawClickListener;

    /**
     * Request that identifies the ad. It is used to fetch the ad, to find the host listener key
     * and the ad_id event param, and it is passed to every AdEventReporter call.
     */
    com.bytedance.sdk.dp.internal.ad.AdRequest adItem;
    /**
     * The ad currently bound. bindAd reuses it when it is non-null, and unbindData destroys and
     * nulls it, so the next bind fetches a fresh ad.
     */
    com.bytedance.sdk.dp.internal.ad.AdItem currentAd;
    DPDrawAdCommLayout commLayout;
    private ViewGroup smallCardLayout;
    ViewGroup bigCardLayout;
    RelativeLayout buttonLayout;
    LinearLayout sourceLayout;
    /**
     * Set at the end of pauseAd unless pendingResume is set, which keeps later pauseAd calls from
     * reporting the pause again. unbindData clears it.
     */
    boolean isStopped;
    /**
     * updateOverlayLayout sets or clears this by overlay stage. While it is set, pauseAd neither
     * reports a pause nor sets isStopped, resumeAd doesn't restart, and onResume rebinds the ad
     * view for ads without the player.
     */
    boolean pendingResume;
    boolean isHidden;
    boolean isAttached;
    
    private Button smallCardButton;
    private Button bigCardButton;
    private Button overlayButton;
    FrameLayout overlayLayout;
    private ImageView overlayIcon;
    private TextView overlayTitle;
    private TextView overlayDesc;
    private DPCircleImage avatarView;
    private Animation scaleAnimation;
    private Animation alphaAnimation;
    /**
     * Each of the three stages in onPlayProgress fires once per binding. bindData and
     * resetStageFlags clear these flags.
     */
    private boolean stage1Shown;
    private boolean stage2Shown;
    private boolean stage3Shown;
    /**
     * While true, onPlayProgress skips the third stage, so the big card stays hidden. bindData
     * clears it.
     */
    boolean adReady;
    private DPWidgetDrawParams drawParams;

    DrawItem2 itemData;

    /**
     * index is kept for updateCardMargins and is separate from the position passed on each bind.
     */
    DrawVideoAdHolder(int index, com.bytedance.sdk.dp.internal.ad.AdRequest adItem,
            DrawAdapter.DrawClickListener drawClickListener, DPWidgetDrawParams drawParams) {
        this.index = index;
        this.adItem = adItem;
        this.drawClickListener = drawClickListener;
        this.drawParams = drawParams;
    }

    /**
     * Looks up only the top-level views. The card children (buttons, icons, text) are found later
     * by the bind methods.
     */
    @Override
    protected void bindViews(DrawItem2 drawItem, int index, @NonNull View itemView) {
        itemData = drawItem;
        position = index;
        playCount = 0;
        lastProgress = 0;
        isFinished = false;
        isPlaying = false;
        playIcon = itemView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = itemView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_ad_player);
        adFrame = (FrameLayout) itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overlayLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    /**
     * With pause true the player is reset before rebinding. Stage flags and adReady are cleared so
     * the staged reveals run again, and margins are set before bindAd shows the cards.
     */
    @Override
    protected void bindData(boolean pause, DrawItem2 drawItem, int index, @NonNull View itemView) {
        if (pause) playerView.reset();
        itemData = drawItem;
        position = index;
        playCount = 0;
        lastProgress = 0;
        isFinished = false;
        isPlaying = false;
        adReady = false;
        stage1Shown = false;
        stage2Shown = false;
        stage3Shown = false;
        updateCardMargins();
        commLayout.setClickDrawListener(drawClickListener);
        bindAd(index);
    }

    /**
     * Order matters here: bindSmallCard and bindOverlayView assign the button, layout and overlay
     * fields that showAdContent and bindClickableViews read. With no held ad and none from
     * AdManager, the method returns and the card views keep their old contents.
     */
    private void bindAd(int index) {
        com.bytedance.sdk.dp.internal.ad.AdItem ad = this.currentAd;
        if (ad == null) {
            ad = com.bytedance.sdk.dp.internal.ad.AdManager.getInstance().getAd(adItem);
        }
        if (ad == null) {
            return;
        }
        this.currentAd = ad;
        bindAvatar(ad);
        bindSmallCard(ad);
        bindSmallCardSource(ad);
        bindBigCard(ad);
        bindOverlayView(ad, index);
        showAdContent(false, ad, index);
        bindClickableViews(ad, index);
    }

    /**
     * Depth-first search below view for the first descendant whose runtime class simple name is
     * EmptyView. The root itself is not tested, and a non-ViewGroup yields null.
     */
    private View findEmptyView(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if ("EmptyView".equals(child.getClass().getSimpleName())) {
                return child;
            } else {
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Path for ads shown without DPPlayerView. The event-bus registration is undone in unbindData.
     * The ad's view replaces adFrame's children; a null ad view leaves the current children in
     * place.
     */
    private void bindAdView(com.bytedance.sdk.dp.internal.ad.AdItem ad, int index) {
        if (ad == null) return;
        com.bytedance.sdk.dp.internal.bus.EventBus.getInstance().register(adEventListener);
        bindAdCallbacks(ad, index);
        this.adContentView = ad.getAdView();
        if (adContentView != null) {
            adFrame.removeAllViews();
            adFrame.addView(adContentView);
        }
    }

    /**
     * Both card layouts go in the click list. The buttons and the overlay icon, title and
     * description go in the creative list. The avatar joins the creative list only when settings
     * allow avatar clicks.
     */
    private void bindClickableViews(com.bytedance.sdk.dp.internal.ad.AdItem ad, int position) {
        if (ad == null) {
            return;
        }
        showCardLayouts(ad);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardLayout);
        clickViews.add(bigCardLayout);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(smallCardButton);
        creativeViews.add(bigCardButton);
        creativeViews.add(overlayButton);
        creativeViews.add(overlayIcon);
        creativeViews.add(overlayTitle);
        creativeViews.add(overlayDesc);
        if (avatarView != null && com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().isAdAvatarClickable()) {
            creativeViews.add(avatarView);
        }
        ad.registerViewForInteraction(adFrame, clickViews, creativeViews, new DrawAdInteractionListener(this));
    }

    /**
     * Keeps the small card's button, buttonLayout and sourceLayout in fields for showCardLayouts
     * and onPlayProgress. The icon is center-cropped to dp2px(30) on each side.
     */
    private void bindSmallCard(@NonNull com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        buttonLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(ad.getButtonText());
        TextView smallTitle = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        smallTitle.setText(ad.getTitle());
        TextView smallDesc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        smallDesc.setText(ad.getDescription());
        com.bytedance.sdk.dp.internal.image.ImageRequest smallRequest = com.bytedance.sdk.dp.internal.image.ImageLoader.with(smallIcon.getContext())
                .load(ad.getIconUrl());
        smallRequest.centerCrop();
        smallRequest.resize(com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f),
                com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f));
        smallRequest.into(smallIcon);
    }

    private void bindSmallCardSource(@NonNull com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        TextView smallSource = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        smallSource.setText("@" + ad.getTitle());
        TextView smallAdDesc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView smallAdLogo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        smallAdDesc.setText(ad.getDescription());
        smallAdLogo.setImageBitmap(ad.getAdLogo());
    }

    /**
     * Same text and icon as the small card, plus a close button whose touch area is enlarged by
     * dp2px(10).
     */
    private void bindBigCard(@NonNull com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView bigTitle = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        bigTitle.setText(ad.getTitle());
        TextView bigDesc = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        bigDesc.setText(ad.getDescription());
        ImageView bigIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        com.bytedance.sdk.dp.internal.image.ImageRequest bigRequest = com.bytedance.sdk.dp.internal.image.ImageLoader.with(bigIcon.getContext())
                .load(ad.getIconUrl());
        bigRequest.centerCrop();
        bigRequest.resize(com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f),
                com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f));
        bigRequest.into(bigIcon);
        DimenUtils.expandTouchArea(closeButton, DimenUtils.dp2px(10.0f));
        closeButton.setOnClickListener(new DrawAdCloseClickListener(this));
        bigCardButton.setText(ad.getButtonText());
    }

    /**
     * overlayTitle and overlayDesc are found with the same ids in the same layout as the locals
     * above, so they are the same views, kept for the creative list. A tap anywhere on the overlay
     * goes to DrawAdOverlayClickListener.
     */
    private void bindOverlayView(@NonNull com.bytedance.sdk.dp.internal.ad.AdItem ad, int index) {
        TextView overlayTitleView = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayTitleView.setText(ad.getTitle());
        TextView overlayDescView = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        overlayDescView.setText(ad.getDescription());
        overlayButton = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overlayIcon = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overlayTitle = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayDesc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        com.bytedance.sdk.dp.internal.image.ImageRequest overlayRequest = com.bytedance.sdk.dp.internal.image.ImageLoader.with(overlayIcon.getContext())
                .load(ad.getIconUrl());
        overlayRequest.centerCrop();
        overlayRequest.resize(com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f),
                com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f));
        overlayRequest.into(overlayIcon);
        overlayLayout.setOnClickListener(new DrawAdOverlayClickListener(this, ad, index));
        overlayButton.setText(ad.getButtonText());
    }

    /**
     * The getPreloadCount value goes to commLayout as it is. It is then converted with dp2px and
     * clamped between 0 and half the screen height, and the small card gets 36 dp more and the big
     * card 12 dp more. E.g. a converted -8 px becomes 0, and 1200 px on a 1920 px screen is capped
     * at 960.
     */
    private void updateCardMargins() {
        int previewLineCount = DPDrawFragment.getPreloadCount(
                this.index, this.drawParams.mBottomOffset);
        commLayout.setBottomOffset(previewLineCount);
        int previewOffset = DimenUtils.dp2px(previewLineCount);
        if (previewOffset < 0) previewOffset = 0;
        previewOffset = Math.min(previewOffset,
                com.bytedance.sdk.dp.internal.utils.DimenUtils.getScreenHeight(AppContextHolder.getContext()) / 2);
        ViewGroup.MarginLayoutParams smallParams = (ViewGroup.MarginLayoutParams)
                smallCardLayout.getLayoutParams();
        smallParams.bottomMargin = previewOffset + DimenUtils.dp2px(36.0f);
        smallCardLayout.setLayoutParams(smallParams);
        ViewGroup.MarginLayoutParams bigParams = (ViewGroup.MarginLayoutParams)
                bigCardLayout.getLayoutParams();
        bigParams.bottomMargin = previewOffset + DimenUtils.dp2px(12.0f);
        bigCardLayout.setLayoutParams(bigParams);
    }

    /**
     * Resets commLayout, then reloads the music image from currentAd when an ad is bound.
     */
    final void resetCommLayout() {
        commLayout.reset();
        if (currentAd != null) {
            loadMusicAvatar(currentAd);
        }
    }

    /**
     * The overlay is visible only when it is enabled with a positive delay; when disabled, the
     * timer gets a delay of 0. Stage 0 sets pendingResume with no timer, stage 1 clears it and
     * starts the timer, stage 2 sets it and starts the timer, and any other stage changes neither.
     */
    final void updateOverlayLayout() {
        if (overlayLayout == null) {
            return;
        }
        boolean enabled = com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().isAdOverlayEnabled();
        int stage = com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().getAdOverlayMode();
        int delaySeconds = enabled ? com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().getAdOverlayDelay() : 0;
        overlayLayout.setVisibility(enabled && delaySeconds > 0 ? View.VISIBLE : View.GONE);
        if (stage == 0) {
            pendingResume = true;
        } else if (stage == 1) {
            pendingResume = false;
            playTimer.start(timerListener, stage, delaySeconds);
        } else if (stage == 2) {
            pendingResume = true;
            playTimer.start(timerListener, stage, delaySeconds);
        }
    }

    /**
     * The avatar load uses ttdp_head as its placeholder and is skipped when commLayout has no
     * avatar view. The music image loads in either case.
     */
    private void bindAvatar(@NonNull com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            com.bytedance.sdk.dp.internal.image.ImageRequest request = com.bytedance.sdk.dp.internal.image.ImageLoader.with(AppContextHolder.getContext())
                    .load(ad.getIconUrl());
            request.placeholder(R.drawable.ttdp_head);
            request.centerCrop();
            request.resize(com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f),
                    DimenUtils.dp2px(30.0f));
            request.into(avatarView);
        }
        loadMusicAvatar(ad);
    }

    /**
     * Uses the same icon URL as the avatar with the default music placeholder. It does nothing
     * when commLayout has no music view.
     */
    final void loadMusicAvatar(com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        ImageView musicView = commLayout.getMusicImgView();
        if (musicView != null) {
            com.bytedance.sdk.dp.internal.image.ImageRequest musicRequest = com.bytedance.sdk.dp.internal.image.ImageLoader.with(AppContextHolder.getContext())
                    .load(ad.getIconUrl());
            musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
            musicRequest.centerCrop();
            musicRequest.resize(com.bytedance.sdk.dp.internal.utils.DimenUtils.dp2px(30.0f),
                    DimenUtils.dp2px(30.0f));
            musicRequest.into(musicView);
        }
    }

    /**
     * Durations under 12000 show the button and source at once with the blue background, since
     * onPlayProgress ignores such videos. Longer videos show only the source and leave the button
     * to the staged reveal. E.g. 9000 shows the button now, while 30000 shows it once progress
     * reaches 5000.
     */
    final void showCardLayouts(com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (ad.getVideoDuration() < 12000) {
            buttonLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null checks let this run from unbindData even when no ad was ever bound, because only
     * the bind methods set these fields.
     */
    final void hideAdViews() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (buttonLayout != null) {
            buttonLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    final void resetStageFlags() {
        stage1Shown = false;
        stage2Shown = false;
        stage3Shown = false;
    }

    /**
     * On the player path the player is prepared and set non-looping only when needInit is true,
     * then given the URL. Playback starts only if this position is the current one and the holder
     * is in the foreground; otherwise the ad's own view is used.
     */
    final void showAdContent(boolean needInit, com.bytedance.sdk.dp.internal.ad.AdItem ad, int position) {
        if (ad == null) return;
        if (isTtSdkPlayable(ad)) {
            playerView.setVisibility(View.VISIBLE);
            if (needInit) {
                playerView.prepare();
                playerView.setLooping(false);
            }
            setupVideoPlayer(ad);
            if (drawClickListener.getCurrentPosition() == position && isForeground) {
                showEndCard();
            }
        } else {
            bindAdView(ad, position);
        }
    }

    @Override
    protected Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * A video break is reported with lastProgress only when playback was running, pendingResume
     * was unset and the player path applied. This happens before the player is released and
     * currentAd destroyed. isStopped is cleared so the next binding can report a pause.
     */
    @Override
    protected void unbindData() {
        isStopped = false;
        playCount = 0;
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        playTimer.cancel();
        com.bytedance.sdk.dp.internal.bus.EventBus.getInstance().unregister(adEventListener);
        if (coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        hideAdViews();
        if (isPlaying && !pendingResume && isTtSdkPlayable(currentAd)) {
            if (currentAd != null && currentAd.getCustomVideo() != null) {
                currentAd.getCustomVideo().reportVideoBreak(lastProgress);
            }
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
        }
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        if (commLayout != null) {
            commLayout.release();
        }
    }

    /**
     * Marks the video finished, clears pendingResume, hides the play icon and overlay, restores
     * the comm layout and cards, then starts the player without looping.
     */
    public void showEndCard() {
        isFinished = true;
        pendingResume = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        resetCommLayout();
        if (currentAd != null) {
            showCardLayouts(currentAd);
        }
        playerView.setLooping(false);
        playerView.start();
    }

    /**
     * Stops the player and timer and clears animations. For player-path ads the stage flags are
     * reset so the cards replay, the cards are hidden, and a pause is reported only if the holder
     * is not already stopped and pendingResume is unset. isStopped then blocks a second report.
     */
    public void pauseAd() {
        isFinished = false;
        isHidden = true;
        isAttached = false;
        playerView.stop();
        playTimer.stop();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        buttonLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overlayLayout.setVisibility(View.GONE);
        if (isTtSdkPlayable(currentAd)) {
            resetStageFlags();
            hideAdViews();
            if (currentAd != null && currentAd.getCustomVideo() != null) {
                if (!isStopped && !pendingResume) {
                    currentAd.getCustomVideo().reportVideoPause(lastProgress);
                    notifyAdPlayPause();
                }
            }
        }
        if (!pendingResume) {
            isStopped = true;
        }
    }

    /**
     * Each notify method reports to AdEventReporter with adItem. If the host registered a listener
     * under adItem's key, the method then calls it with buildAdEventParams.
     */
    final void notifyAdPlayStart() {
        com.bytedance.sdk.dp.internal.ad.AdEventReporter.getInstance().reportPlayStart(adItem);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            Map<String, Object> params = buildAdEventParams();
            adListener.onDPAdPlayStart(params);
        }
    }

    final void notifyAdPlayContinue() {
        com.bytedance.sdk.dp.internal.ad.AdEventReporter.getInstance().reportPlayContinue(adItem);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            Map<String, Object> params = buildAdEventParams();
            adListener.onDPAdPlayContinue(params);
        }
    }

    final void notifyAdPlayPause() {
        com.bytedance.sdk.dp.internal.ad.AdEventReporter.getInstance().reportPlayPause(adItem);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            Map<String, Object> params = buildAdEventParams();
            adListener.onDPAdPlayPause(params);
        }
    }

    final void notifyAdPlayComplete() {
        com.bytedance.sdk.dp.internal.ad.AdEventReporter.getInstance().reportPlayComplete(adItem);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            Map<String, Object> params = buildAdEventParams();
            adListener.onDPAdPlayComplete(params);
        }
    }

    /**
     * Returns null when AdManager has no listener map, when adItem is null, or when no listener is
     * stored under the key.
     */
    final IDPAdListener getAdListener() {
        if (com.bytedance.sdk.dp.internal.ad.AdManager.getInstance().adListeners != null && adItem != null) {
            return com.bytedance.sdk.dp.internal.ad.AdManager.getInstance().adListeners.get(adItem.getListenerKey());
        }
        return null;
    }

    /**
     * The map is empty unless both adItem and currentAd are set. Extras go in last, so an extra
     * named ad_id or request_id replaces the earlier value.
     */
    final Map<String, Object> buildAdEventParams() {
        Map<String, Object> params = new HashMap<>();
        if (adItem != null && currentAd != null) {
            params.put("ad_id", adItem.getAdId());
            params.put("request_id", currentAd.getRequestId());
            Map<String, Object> customParams = currentAd.getExtra();
            if (customParams != null) {
                params.putAll(customParams);
            }
        }
        return params;
    }

    /**
     * Chooses between DPPlayerView and the ad's own view. It is true only with an ad, a custom
     * video, a non-empty URL and the player setting on; the first failed check is logged and ends
     * the test.
     */
    final boolean isTtSdkPlayable(com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        if (ad == null) {
            com.bytedance.sdk.dp.internal.utils.LogUtils.debug("DrawHolderAdNative",
                    "ad not support tt sdk player, ad is null");
            return false;
        }
        if (ad.getCustomVideo() == null) {
            com.bytedance.sdk.dp.internal.utils.LogUtils.debug("DrawHolderAdNative",
                    "ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(ad.getCustomVideo().getVideoUrl())) {
            com.bytedance.sdk.dp.internal.utils.LogUtils.debug("DrawHolderAdNative",
                    "ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!com.bytedance.sdk.dp.internal.settings.SettingsManager.getInstance().isTtSdkPlayerEnabled()) {
            com.bytedance.sdk.dp.internal.utils.LogUtils.debug("DrawHolderAdNative",
                    "ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        com.bytedance.sdk.dp.internal.utils.LogUtils.debug("DrawHolderAdNative",
                "ad support tt sdk player");
        return true;
    }

    /**
     * Sets the click handler, player listener and URL but does not start playback; showEndCard
     * calls start later.
     */
    private void setupVideoPlayer(com.bytedance.sdk.dp.internal.ad.AdItem ad) {
        if (ad == null) return;
        adFrame.setOnClickListener(new DrawAdFrameClickListener(this, ad));
        playerView.setVideoListener(playerListener);
        playerView.setLooping(false);
        playerView.setUrl(ad.getCustomVideo().getVideoUrl());
    }

    private void bindAdCallbacks(com.bytedance.sdk.dp.internal.ad.AdItem ad, int index) {
        if (ad == null) {
            return;
        }
        ad.setPlayListener(new VideoAdPlayListener(this));
        ad.setVideoStateListener(new DrawAdStatusListener(this));
    }

    /**
     * Staged reveal for videos of 12000 or longer, each stage once per binding. For a 30000 video:
     * at 6000 the button layout fades in with the plain background, at 8000 the button fades and
     * turns blue, and at 12500 the big card fades in and the small-card parts and marquee hide,
     * unless adReady is set. A jump from 4000 to 8000 skips the first stage.
     */
    final void onPlayProgress(long currentPos, long duration) {
        if (duration < 12000) return;
        if (currentPos >= 5000 && currentPos < 7000) {
            if (stage1Shown) return;
            stage1Shown = true;
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            buttonLayout.startAnimation(getAlphaAnimation());
            buttonLayout.setVisibility(View.VISIBLE);
        } else if (currentPos >= 7000 && currentPos < 12000) {
            if (stage2Shown) return;
            stage2Shown = true;
            smallCardButton.startAnimation(getAlphaAnimation());
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (currentPos >= 12000) {
            if (!adReady) {
                if (stage3Shown) return;
                stage3Shown = true;
                bigCardLayout.startAnimation(getAlphaAnimation());
                bigCardLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                sourceLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(false);
            }
        }
    }

    /**
     * Built once and reused. It shrinks the view from 1.5x to normal around its center in 150 ms
     * and keeps the end state.
     */
    final Animation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * One fade-in instance, 500 ms from transparent to opaque, shared by every staged reveal.
     */
    private Animation getAlphaAnimation() {
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            alphaAnimation.setDuration(500);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return alphaAnimation;
    }

    /**
     * Does nothing before an ad is bound or after unbindData has nulled currentAd.
     */
    @Override
    public void onActivityResult(Activity activity, com.bytedance.sdk.dp.internal.ad.AdDisplayParams params) {
        if (currentAd != null) {
            currentAd.bindActivity(activity, params);
        }
    }

    /**
     * Player-path ads restart through showEndCard. Otherwise, with pendingResume set, the cards
     * are restored and bindAdView runs, which registers adEventListener again; the EmptyView is
     * put back either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        if (isTtSdkPlayable(currentAd)) {
            showEndCard();
        } else {
            if (pendingResume) {
                resetCommLayout();
                if (currentAd != null) {
                    showCardLayouts(currentAd);
                }
                bindAdView(currentAd, position);
                pendingResume = false;
            }
            restoreEmptyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        pauseForBackground();
    }

    /**
     * Ads without the player lose their EmptyView until restoreEmptyView runs; player-path ads go
     * through pauseAd.
     */
    @Override
    public void onHidden() {
        super.onHidden();
        isForeground = false;
        if (!isTtSdkPlayable(currentAd)) {
            detachEmptyView();
        } else {
            pauseAd();
        }
    }

    /**
     * Removing first means addView never gets a child that still has a parent, which Android
     * rejects. The view comes back as the last child, and any Throwable is swallowed.
     */
    public void restoreEmptyView() {
        try {
            if (parentContainer != null && emptyView != null) {
                parentContainer.removeView(emptyView);
                parentContainer.addView(emptyView);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        isForeground = true;
        resumeAd();
    }

    /**
     * Keeps both the EmptyView and its parent so restoreEmptyView can reattach it. It returns
     * early with no bound ad or no EmptyView and swallows any Throwable.
     */
    public void detachEmptyView() {
        if (currentAd == null) return;
        try {
            emptyView = findEmptyView(adContentView);
            if (emptyView == null) return;
            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                parentContainer = (ViewGroup) parent;
            }
            if (parentContainer != null && emptyView != null) {
                parentContainer.removeView(emptyView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * wasPlayingBeforeStop is set whether or not the player was playing, so the next resumeAd
     * treats the holder as interrupted.
     */
    public void pauseForBackground() {
        playTimer.pause();
        isFinished = false;
        wasPlayingBeforeStop = true;

        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playIcon.clearAnimation();
        }
    }

    /**
     * Restarts only after a background pause, and only while the timer is stopped, the player path
     * applies and pendingResume is unset. The timer resumes for player-path ads regardless.
     */
    public void resumeAd() {
        if (wasPlayingBeforeStop && playerView != null) {
            wasPlayingBeforeStop = false;
            if (!playTimer.isRunning() && isTtSdkPlayable(currentAd)) {
                if (!pendingResume) {
                    showEndCard();
                }
            }
        }

        if (isTtSdkPlayable(currentAd)) {
            playTimer.resume();
        }
    }
}
