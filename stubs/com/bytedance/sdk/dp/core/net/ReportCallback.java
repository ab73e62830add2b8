// Stand-in for the content SDK's report callback contract. The API's callbacks are also implemented under the
// names onApiSuccess / onApiFailure; each pair hands on to the other, so an implementer overrides one pair.
package com.bytedance.sdk.dp.core.net;

public interface ReportCallback<T> {
    default void onReportSuccess(T result) {
        onApiSuccess(result);
    }

    default void onReportFailed(int code, String msg, T result) {
        onApiFailure(code, msg, result);
    }

    default void onApiSuccess(T result) {
        onReportSuccess(result);
    }

    default void onApiFailure(int code, String msg, T result) {
        onReportFailed(code, msg, result);
    }
}
