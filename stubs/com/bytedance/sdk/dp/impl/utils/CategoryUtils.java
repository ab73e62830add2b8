// Stand-in for the content SDK's scene-to-category lookup: a scene named "category:<name>" picks that category;
// any other scene has none ("").
package com.bytedance.sdk.dp.impl.utils;

public class CategoryUtils {
    public static String getCategory(String scene) {
        return scene != null && scene.startsWith("category:") ? scene.substring(9) : "";
    }
}
