// Stand-in for one item of Baidu Union's content feed (com.baidu.mobads.sdk.api, not served).
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface IBasicCPUData {
    String getTitle();

    String getAuthor();

    String getThumbUrl();

    String getType();

    void handleClick(View view);

    void onImpression(View view);

    void setStatusListener(CpuNativeStatusCB listener);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String content, int code);

        void onNotifyPerformance(String content);

        void onPermissionShow();

        void onPermissionClose();

        void onAdDownloadWindowShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
