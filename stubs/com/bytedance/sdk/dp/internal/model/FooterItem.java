// Stand-in for the content SDK's list marker: the trailing "more" slot of a card list.
package com.bytedance.sdk.dp.internal.model;

public class FooterItem {
}
