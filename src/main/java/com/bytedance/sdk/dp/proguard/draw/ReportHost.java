/*
 * Handles the options chosen in the draw feed's more dialog by tag (report, privacy_setting,
 * copy_link and dislike), reaching the feed's state through the DrawHost's fragment. Unknown tags
 * do nothing.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.internal.api.DislikeRequest;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.internal.utils.ToastUtils;
import com.bytedance.sdk.dp.proguard.dialog.OptionClickListener;

class ReportHost implements OptionClickListener {
    final DrawHost host;

    ReportHost(DrawHost host) {
        this.host = host;
    }

    @Override
    public void onOptionClick(String tag) {
        switch (tag) {
            case "report":
                // The report screen gets the item at currentIndex only when the adapter exists and
                // that item is a ContentItem; otherwise it gets null.
                DPReportActivity.start(this.host.fragment.params, this.host.fragment.viewPager.getCurrentItem(), this.host.fragment.blockName, this.host.fragment.adapter != null && (this.host.fragment.adapter.getItemAt(this.host.fragment.currentIndex) instanceof ContentItem) ? (ContentItem) this.host.fragment.adapter.getItemAt(this.host.fragment.currentIndex) : null, new ReportActivityListener(this));
                break;
            case "privacy_setting":
                // Stores the ad switch value as it is before the privacy settings screen opens.
                this.host.fragment.lastAdSwitch = SettingsManager.getInstance().getAdSwitch();
                DPPrivacySettingActivity.start();
                break;
            case "copy_link":
                try {
                    // copy_link reads the view pager's current item; an empty share URL returns
                    // with no toast, and any exception is swallowed.
                    Object item2 = host.fragment.adapter.getItemAt(host.fragment.viewPager.getCurrentItem());
                    if (item2 instanceof ContentItem) {
                        String shareUrl = ((ContentItem) item2).getShareUrl();
                        if (TextUtils.isEmpty(shareUrl)) {
                            return;
                        }
                        TextFormatUtils.copyText(AppContextHolder.getContext(), shareUrl);
                        ToastUtils.show(this.host.fragment.getHostActivity(), AppContextHolder.getContext().getResources().getString(R.string.ttdp_str_copy_success));
                    }
                } catch (Throwable th) {
                }
                break;
            case "dislike":
                // Being offline only shows a toast; the dislike steps below still run.
                if (!NetworkUtils.isConnected(AppContextHolder.getContext())) {
                    ToastUtils.show(host.fragment.getHostActivity() == null ? AppContextHolder.getContext() : host.fragment.getHostActivity(), AppContextHolder.getContext().getString(R.string.ttdp_report_no_network_tip));
                }
                // Unlike report, which uses currentIndex, dislike picks the item at the view
                // pager's current position.
                Object item = this.host.fragment.adapter.getItemAt(host.fragment.viewPager.getCurrentItem());
                if (item instanceof ContentItem) {
                    ContentItem contentItem = (ContentItem) item;
                    // Ads, DrawItem and DrawItem2 entries only trigger notifyPageShown. A non-ad
                    // video is removed from the feed, toasted, handed to the preloader, dropped
                    // from DownloadManager when hasLocalFallback is set, and sent to the server
                    // with a no-op callback.
                    if (contentItem.isAd()) {
                        this.host.fragment.notifyPageShown();
                    } else if (contentItem.isVideo()) {
                        host.fragment.removeCurrentPage();
                        ToastUtils.show(host.fragment.getHostActivity() == null ? AppContextHolder.getContext() : host.fragment.getHostActivity(), AppContextHolder.getContext().getString(R.string.ttdp_dislike_video));
                        this.host.fragment.preloader.onItemDisliked(contentItem, this.host.fragment.feedType, this.host.fragment.sourceType);
                        if (host.fragment.hasLocalFallback) {
                            DownloadManager.getInstance().remove(contentItem);
                        }
                        DislikeRequest.send(this.host.fragment.blockName, contentItem.getGroupId(), contentItem.getGroupSource(), new NoopAdCallback(this));
                    }
                } else if ((item instanceof DrawItem) || (item instanceof DrawItem2)) {
                    this.host.fragment.notifyPageShown();
                }
                break;
            default:
                break;
        }
    }
}
