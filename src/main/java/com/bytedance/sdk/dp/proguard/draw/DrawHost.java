/*
 * Answers callbacks from the draw feed's adapter by reading and changing state on the owning
 * DPDrawFragment. It opens the comment fragment, the more-options dialog and the first-use guide,
 * decides whether a finished video scrolls to the next page, and logs the first frame. State such
 * as pendingCheck, dataReported, startTime and loadingDialog lives on the fragment and is shared
 * with ReportHost, which this class creates as the dialog's listener.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.internal.log.DrawEventLogger;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.UserInfo;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.GuideHelper;
import com.bytedance.sdk.dp.proguard.dialog.ReportDialog;

class DrawHost implements DrawAdapter.Listener {
    final DPDrawFragment fragment;

    DrawHost(DPDrawFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onCommentClick(View v, ContentItem contentItem) {
        // A new comment fragment is built on each click and configured from the fragment's fields.
        // It is then swapped into ttdp_draw_comment_frame under one fixed tag, so it replaces any
        // comment fragment already there.
        DrawCommentFragment commentFragment = DrawCommentFragment.newInstance(this.fragment.isSupportFragment(), contentItem.getCommentCount(), contentItem.getCommentUrl(), contentItem.getGroupId(), this.fragment.blockName);
        commentFragment.setDrawItem(contentItem);
        commentFragment.setSourceType(this.fragment.feedType);
        commentFragment.setCategory(this.fragment.blockName);
        commentFragment.setGroupId(this.fragment.scene);
        commentFragment.setCommentMode(this.fragment.sourceType);
        commentFragment.setDrawParams(this.fragment.params);
        commentFragment.setFragmentListener(new VideoAttachListener(this));
        // Support-library hosts use their child manager. A framework fragment uses its child
        // manager only on API 17 and later, where that method exists, and otherwise falls back to
        // the activity-level manager.
        if (this.fragment.isSupportFragment()) {
            if (this.fragment.supportFragment != null) {
                this.fragment.supportFragment.getChildFragmentManager().beginTransaction().replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment(), "dp_draw_comment_tag").commitAllowingStateLoss();
            }
        } else if (this.fragment.appFragment != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                this.fragment.appFragment.getChildFragmentManager().beginTransaction().replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment2(), "dp_draw_comment_tag").commitAllowingStateLoss();
            } else {
                this.fragment.appFragment.getFragmentManager().beginTransaction().replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment2(), "dp_draw_comment_tag").commitAllowingStateLoss();
            }
        }
    }

    @Override
    public Context getContext() {
        // Prefers the host activity and falls back to the plain host context when no activity is
        // attached.
        return this.fragment.getHostActivity() == null ? this.fragment.getHostContext() : this.fragment.getHostActivity();
    }

    @Override
    public String getLoadStatus() {
        return this.fragment.loadStatus;
    }

    @Override
    public void onRenderStart() {
        // The guide is shown by default unless params exist and set mIsShowGuide to false.
        boolean z = true;
        this.fragment.renderSlow = true;
        // The guide appears only on page 0 of a visible fragment and only while GuideHelper
        // reports it unshown. The view is created at most once, and any failure while building it
        // is swallowed.
        if (this.fragment.viewPager != null && this.fragment.viewPager.getCurrentItem() == 0) {
            if (!this.fragment.isPageVisible()) {
                return;
            }
            if (!GuideHelper.getInstance().isGuideShown()) {
                if (this.fragment.params != null) {
                    z = this.fragment.params.mIsShowGuide;
                }
                if (z) {
                    try {
                        if (this.fragment.guideView == null) {
                            this.fragment.guideView = new DPDrawGuideView(this.fragment.getHostContext());
                            this.fragment.guideView.setListener(new ListCallbackAdapter(this));
                            this.fragment.guideView.show(true, (ViewGroup) this.fragment.rootView);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    @Override
    public void onMoreClick(View view, ContentItem contentItem) {
        // A new dialog is made only when none is showing, so repeated taps do not stack dialogs.
        if (this.fragment.loadingDialog == null || !this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog = ReportDialog.create(this.fragment.getHostActivity());
            this.fragment.loadingDialog.setListener(new ReportHost(this));
            this.fragment.loadingDialog.setReportEnabled(this.fragment.feedType != 2);
            this.fragment.loadingDialog.setItemActionsEnabled(contentItem != null);
            this.fragment.loadingDialog.show();
        }
    }

    @Override
    public int getCurrentIndex() {
        return this.fragment.currentIndex;
    }

    @Override
    public void setPendingCheck(boolean z) {
        this.fragment.pendingCheck = z;
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        try {
            // Replaces the user info only on the first item whose user id equals the given
            // non-empty id, then returns. Later items with the same user are left as they were,
            // and any exception is swallowed.
            if (userInfo != null && this.fragment.adapter != null) {
                int count = this.fragment.adapter.getCount();
                for (int i = 0; i < count; i++) {
                    Object f = this.fragment.adapter.getItemAt(i);
                    if (f instanceof ContentItem) {
                        ContentItem contentItem = (ContentItem) f;
                        if (!(contentItem.getUserInfo() == null || TextUtils.isEmpty(userInfo.getUserId()) || !userInfo.getUserId().equals(contentItem.getUserInfo().getUserId()))) {
                            contentItem.setUserInfo(userInfo);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onVideoComplete(boolean z) {
        if (this.fragment.popup == null) {
            // Auto-advance is blocked while a popup exists, while paused with a reportHelper
            // present, while the more dialog shows, or while pendingCheck is set. Otherwise it
            // scrolls when z is true or the auto-play-next setting is on.
            if ((this.fragment.reportHelper == null || !this.fragment.paused) && (this.fragment.loadingDialog == null || !this.fragment.loadingDialog.isShowing())) {
                if (!this.fragment.pendingCheck && (z || SettingsManager.getInstance().isAutoPlayNext())) {
                    if (this.fragment.viewPager != null) {
                        this.fragment.viewPager.scrollToNext(true);
                    }
                }
            }
        }
    }

    @Override
    public AdWrapper getAdWrapper() {
        return this.fragment.adWrapper;
    }

    @Override
    public void reportFirstFrame(Object obj) {
        // First frame is logged once; dataReported then blocks later calls.
        if (!this.fragment.dataReported) {
            String str = "other";
            // Timing is logged only for page 0 with a positive startTime, measured as now minus
            // startTime; for example, a start at 1000 ms and a first frame at 1450 ms log 450.
            // Load status is attached only for cache_video; otherwise the string "null" is sent.
            if (this.fragment.viewPager.getCurrentItem() == 0 && this.fragment.startTime > 0) {
                long currentTimeMillis = System.currentTimeMillis() - this.fragment.startTime;
                if (obj instanceof ContentItem) {
                    str = getVideoSource((ContentItem) obj);
                }
                String e = "cache_video".equals(str) ? getLoadStatus() : "null";
                DrawEventLogger.logFirstFrame(obj, this.fragment.blockName, this.fragment.scene, currentTimeMillis, this.fragment.feedType, this.fragment.sourceType, str, e);
            }
            // Both resets happen even when nothing was logged, so a first frame on a later page
            // still ends the one-time report.
            this.fragment.startTime = -1;
            this.fragment.dataReported = true;
        }
    }

    @Override
    public String getVideoSource(ContentItem contentItem) {
        // Checks in order: a non-video gives other, then localCache membership gives cache_video,
        // then identity with fallbackCell gives preload_video, then awakeCells membership gives
        // outside_video, else online_video. An item found in both localCache and awakeCells is
        // labelled cache_video.
        return !contentItem.isVideo() ? "other" : this.fragment.localCache.contains(contentItem) ? "cache_video" : this.fragment.fallbackCell == contentItem ? "preload_video" : (this.fragment.awakeCells == null || !this.fragment.awakeCells.contains(contentItem)) ? "online_video" : "outside_video";
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        this.fragment.setLoadingState(loading);
    }

    @Override
    public String getCategoryId() {
        return this.fragment.blockName;
    }

    @Override
    public String getCategory(ContentItem item) {
        return this.fragment.blockName;
    }
}
