// Stand-in for the content SDK's VideoCompleteEvent.
package com.bytedance.sdk.dp.internal.events;

public class VideoCompleteEvent {
}
