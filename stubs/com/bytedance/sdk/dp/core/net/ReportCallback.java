// Stand-in for the content SDK's report callback contract.
package com.bytedance.sdk.dp.core.net;

public interface ReportCallback<T> {
    default void onReportSuccess(T result) { onSuccess(result); }

    default void onReportFailed(int code, String msg, T result) { onError(code, msg, result); }

    /** The same answer for callbacks written under these names. */
    default void onSuccess(T result) {}

    default void onError(int code, String msg, T result) { onFail(code, msg, result); }

    default void onFail(int code, String msg, T result) {}
}
