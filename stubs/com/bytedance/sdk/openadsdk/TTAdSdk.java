// Stand-in for Pangle's SDK entry point (com.bytedance.sdk.openadsdk, not served): init succeeds when the config
// carries an app id, and fails otherwise, as the SDK does.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initSuccess;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = config != null && !TextUtils.isEmpty(config.getAppId());
        if (callback == null) return;
        if (initSuccess) callback.success();
        else callback.fail(4000, "app id is empty");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
