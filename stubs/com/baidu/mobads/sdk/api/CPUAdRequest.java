// Stand-in for Baidu Union's content request parameters (com.baidu.mobads.sdk.api, not served).
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    final String customUserId;

    private CPUAdRequest(Builder builder) {
        this.customUserId = builder.customUserId;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;

        public Builder setDownloadAppConfirmPolicy(int policy) { downloadAppConfirmPolicy = policy; return this; }

        public Builder setCustomUserId(String id) { customUserId = id; return this; }

        public Builder setLpFontSize(CpuLpFontSize size) { lpFontSize = size; return this; }

        public Builder setLpDarkMode(boolean dark) { lpDarkMode = dark; return this; }

        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
