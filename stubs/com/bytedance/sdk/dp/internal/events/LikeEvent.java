// Stand-in for the content SDK's LikeEvent.
package com.bytedance.sdk.dp.internal.events;

public class LikeEvent {
}
