// Stand-in for the content SDK's error messages by code.
package com.bytedance.sdk.dp.core.net;

public class ErrorCodes {
    public static String getMessage(int code) {
        switch (code) {
            case -1: return "network error";
            case -2: return "server error";
            case -3: return "no data";
            case -4: return "network unavailable";
            default: return "error " + code;
        }
    }
}
