package com.bytedance.sdk.dp.proguard.draw;

/** A draw feed entry shown by DrawVideoAdHolder (view type 2001): a video ad page of its own. */
class DrawItem2 {
}
