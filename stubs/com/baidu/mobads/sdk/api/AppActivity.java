// Stand-in for Baidu Union's landing-page activity settings (com.baidu.mobads.sdk.api, not served): only kept.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean b) {
        showWhenLocked = b;
    }
}
