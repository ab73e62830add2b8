// Stand-in for the content SDK's report callback contract. Its implementers take the answer under several names
// (onReportSuccess, onSuccess, onApiSuccess and their failures); onReportSuccess / onReportFailed hand on to the
// others, so an implementer overrides one pair.
package com.bytedance.sdk.dp.core.net;

public interface ReportCallback<T> {
    default void onReportSuccess(T result) {
        onSuccess(result);
        onApiSuccess(result);
    }

    default void onReportFailed(int code, String msg, T result) {
        onError(code, msg, result);
        onApiFailure(code, msg, result);
    }

    /** The same answer for callbacks written under these names. */
    default void onSuccess(T result) {}

    default void onError(int code, String msg, T result) { onFail(code, msg, result); }

    default void onFail(int code, String msg, T result) {}

    default void onApiSuccess(T result) {}

    default void onApiFailure(int code, String msg, T result) {}
}
