// Stand-in for the content SDK's list slot that an ad fills when the row is bound.
package com.bytedance.sdk.dp.internal.model;

public class AdPlaceholderItem {
}
