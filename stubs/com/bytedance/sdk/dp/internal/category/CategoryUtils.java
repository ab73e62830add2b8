// Stand-in for the content SDK's category names for logs: by entry type (0 main feed, 1 grid, 2 given list,
// 3 related) and by scene.
package com.bytedance.sdk.dp.internal.category;

import android.text.TextUtils;

public class CategoryUtils {
    /** The category of a scene; empty when the scene names none. */
    public static String getCategory(String scene) {
        return TextUtils.isEmpty(scene) ? "" : "hotsoon_video_detail_draw_" + scene;
    }

    public static String getCategoryName(int type, int categoryId) {
        switch (type) {
            case 1: return "hotsoon_video_grid";
            case 2: return "hotsoon_video_list";
            case 3: return "hotsoon_video_related";
            default: return categoryId > 0 ? "hotsoon_video_" + categoryId : "hotsoon_video";
        }
    }

    public static String getEnterFrom(int enterFromType, int type, int categoryId) {
        return enterFromType == 1 ? "click_push" : "click_" + getCategoryName(type, categoryId);
    }

    public static String getSceneType(int type) {
        return type == 0 ? "draw" : "detail";
    }

    public static String getComponentType(int type) {
        return type == 1 ? "grid" : "draw";
    }

    /** The page's own category, else the one of its scene. */
    public static String getCategoryName(String scene, String category) {
        return TextUtils.isEmpty(category) ? getCategory(scene) : category;
    }
}
