// Stand-in for the content SDK's LuckViewFactory.
package com.bytedance.sdk.dp.impl.common;

public class LuckViewFactory {
}
