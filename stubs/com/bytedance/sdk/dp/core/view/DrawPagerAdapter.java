// Stand-in for the content SDK's DrawPagerAdapter.
package com.bytedance.sdk.dp.core.view;

public class DrawPagerAdapter {
}
