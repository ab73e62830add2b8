// Stand-in for the content SDK's report answer: the server's code and message.
package com.bytedance.sdk.dp.core.response;

public class ReportTarget {
    public final int code;
    public final String message;

    public ReportTarget(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
