// Stand-in for AnyThink's init callback (com.anythink, not served).
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String error);
}
