// Stand-in for Pangle's SDK config (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean useTextureView;
        private int titleBarTheme;
        private int[] directDownloadNetworkType;
        private boolean supportMultiProcess;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appName(String appName) { this.appName = appName; return this; }

        public Builder useTextureView(boolean use) { this.useTextureView = use; return this; }

        public Builder titleBarTheme(int theme) { this.titleBarTheme = theme; return this; }

        public Builder directDownloadNetworkType(int... types) { this.directDownloadNetworkType = types; return this; }

        public Builder supportMultiProcess(boolean support) { this.supportMultiProcess = support; return this; }

        public TTAdConfig build() { return new TTAdConfig(appId); }
    }
}
