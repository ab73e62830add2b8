// Stand-in for the content SDK's FirstCellEvent.
package com.bytedance.sdk.dp.impl.event;

public class FirstCellEvent {
}
