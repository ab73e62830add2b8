// Stand-in for the content SDK's page lifecycle contract: a page that can be shown (the other hooks are
// BaseFragment's own).
package com.bytedance.sdk.dp.proguard.base;

public interface FragmentLifecycle {
    void onShow();
}
