/*
 * Report callback that ignores both outcomes: onSuccess and onError have empty bodies and the
 * constructor keeps nothing, so any result or error code is dropped.
 */
package com.bytedance.sdk.dp.proguard.draw;

import androidx.annotation.Nullable;

class NoopAdCallback implements com.bytedance.sdk.dp.core.net.ReportCallback<com.bytedance.sdk.dp.internal.model.ReportResponse> {

    NoopAdCallback(ReportHost listener) {
    }

    @Override
    public void onSuccess(com.bytedance.sdk.dp.internal.model.ReportResponse result) {
    }

    @Override
    public void onError(int code, String msg, @Nullable com.bytedance.sdk.dp.internal.model.ReportResponse result) {
    }
}
