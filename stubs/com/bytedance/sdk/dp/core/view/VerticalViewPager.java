// Stand-in for the content SDK's VerticalViewPager.
package com.bytedance.sdk.dp.core.view;

public class VerticalViewPager {
}
