// Stand-in for the content SDK's CellClickEvent.
package com.bytedance.sdk.dp.impl.event;

public class CellClickEvent {
}
