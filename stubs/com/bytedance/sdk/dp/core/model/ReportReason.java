// Stand-in for the content SDK's report reason: a code sent to the server and its label.
package com.bytedance.sdk.dp.core.model;

public class ReportReason {
    private final int code;
    private final String text;

    public ReportReason(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() { return code; }

    public String getText() { return text; }
}
