// Stand-in for the content SDK's CategoryNames.
package com.bytedance.sdk.dp.internal.category;

public class CategoryNames {
}
