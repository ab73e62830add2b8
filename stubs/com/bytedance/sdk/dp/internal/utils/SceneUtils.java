// Stand-in for the content SDK's scene-to-card-key lookup: a scene named "card:<key>" picks that key; any other
// scene has none ("").
package com.bytedance.sdk.dp.internal.utils;

public class SceneUtils {
    public static String toCardKey(String scene) {
        return scene != null && scene.startsWith("card:") ? scene.substring(5) : "";
    }
}
