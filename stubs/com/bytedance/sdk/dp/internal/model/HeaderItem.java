// Stand-in for the content SDK's list marker: the leading spacer slot of a card list.
package com.bytedance.sdk.dp.internal.model;

public class HeaderItem {
}
