// Stand-in for the content SDK's CategoryHelper.
package com.bytedance.sdk.dp.internal.category;

public class CategoryHelper {
}
