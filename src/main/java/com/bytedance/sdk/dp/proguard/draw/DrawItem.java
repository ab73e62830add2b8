package com.bytedance.sdk.dp.proguard.draw;

/**
 * Feed entry for a draw ad page shown through the ad's own view (DrawAdHolder, view type 2000).
 */
class DrawItem {
}
