package com.bytedance.sdk.dp.proguard.draw;

/**
 * Feed entry for a draw video ad page (DrawVideoAdHolder, view type 2001).
 */
class DrawItem2 {
}
