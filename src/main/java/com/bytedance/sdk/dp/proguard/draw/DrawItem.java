package com.bytedance.sdk.dp.proguard.draw;

/** A draw feed entry shown by DrawAdHolder (view type 2000): an ad page of its own. */
class DrawItem {
}
