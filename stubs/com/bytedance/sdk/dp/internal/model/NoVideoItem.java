// Stand-in for the content SDK's list marker: the slot shown when a card list has no video left.
package com.bytedance.sdk.dp.internal.model;

public class NoVideoItem {
}
