// Stand-in for the content SDK's answer to a dislike report: its code and message.
package com.bytedance.sdk.dp.internal.model;

public class ReportResponse {
    public final int code;
    public final String message;

    public ReportResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
