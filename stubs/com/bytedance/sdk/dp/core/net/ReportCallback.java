// Stand-in for the content SDK's report callback contract.
package com.bytedance.sdk.dp.core.net;

public interface ReportCallback<T> {
    void onReportSuccess(T result);

    void onReportFailed(int code, String msg, T result);
}
