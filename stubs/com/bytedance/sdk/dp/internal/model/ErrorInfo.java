// Stand-in for the content SDK's error report: a code and its message.
package com.bytedance.sdk.dp.internal.model;

public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
