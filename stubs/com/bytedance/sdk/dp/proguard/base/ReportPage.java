// Stand-in for the content SDK's page contract: a page told when it is hidden or shown.
package com.bytedance.sdk.dp.proguard.base;

public interface ReportPage {
    void onHiddenChanged(boolean hidden);

    void onVisibleChanged(boolean visible);
}
