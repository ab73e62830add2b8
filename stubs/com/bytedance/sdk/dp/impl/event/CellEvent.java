// Stand-in for the content SDK's CellEvent.
package com.bytedance.sdk.dp.impl.event;

public class CellEvent {
}
