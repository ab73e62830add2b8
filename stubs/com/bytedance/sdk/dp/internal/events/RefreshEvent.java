// Stand-in for the content SDK's RefreshEvent.
package com.bytedance.sdk.dp.internal.events;

public class RefreshEvent {
}
