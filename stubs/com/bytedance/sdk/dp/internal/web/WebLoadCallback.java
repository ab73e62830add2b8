// Stand-in for the content SDK's page-load callback (also called WebEventCallback and WebCallback).
package com.bytedance.sdk.dp.internal.web;

public abstract class WebLoadCallback {
    protected void onPageStarted(String url) {}

    protected void onPageFinished(String url) {}

    protected void onReceivedError(String url, int errorCode, String description) {}

    protected void onProgressChanged(int progress) {}
}
