// Stand-in for the content SDK's API error texts.
package com.bytedance.sdk.dp.internal.net;

public class ApiError {
    public static String getMessage(int code) {
        switch (code) {
            case -1: return "network error";
            case -3: return "empty response";
            case -4: return "no network";
            default: return "error " + code;
        }
    }
}
