// Stand-in for the content SDK's public widget factory: its load callback.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }
}
