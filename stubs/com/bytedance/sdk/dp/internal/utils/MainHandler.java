// Stand-in for the content SDK's main-thread handler: hands each message to its callback under the names the
// callers implement.
package com.bytedance.sdk.dp.internal.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler extends Handler {
    public interface MessageCallback {
        default void onHandleMessage(Message msg) {}
        default void handleMessage(Message msg) {}
        default void handleMsg(Message msg) {}
    }

    private final MessageCallback callback;

    public MainHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    public MainHandler(MessageCallback callback) {
        this(Looper.getMainLooper(), callback);
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback == null) return;
        callback.onHandleMessage(msg);
        callback.handleMessage(msg);
        callback.handleMsg(msg);
    }
}
