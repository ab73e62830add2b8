// Stand-in for Baidu Union's web content request parameters (com.baidu.mobads.sdk.api, not served).
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    private CPUWebAdRequestParam() {}

    public static class Builder {
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize size) { lpFontSize = size; return this; }

        public Builder setLpDarkMode(boolean dark) { lpDarkMode = dark; return this; }

        public Builder setCustomUserId(String id) { customUserId = id; return this; }

        public CPUWebAdRequestParam build() { return new CPUWebAdRequestParam(); }
    }
}
