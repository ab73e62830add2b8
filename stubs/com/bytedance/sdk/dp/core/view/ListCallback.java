// Stand-in for the content SDK's ListCallback.
package com.bytedance.sdk.dp.core.view;

public interface ListCallback {
}
