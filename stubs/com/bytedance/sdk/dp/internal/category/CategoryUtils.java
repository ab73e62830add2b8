// Stand-in for the content SDK's CategoryUtils.
package com.bytedance.sdk.dp.internal.category;

public class CategoryUtils {
}
