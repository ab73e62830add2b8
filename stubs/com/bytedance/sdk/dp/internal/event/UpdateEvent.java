// Stand-in for the content SDK's UpdateEvent.
package com.bytedance.sdk.dp.internal.event;

public class UpdateEvent {
}
