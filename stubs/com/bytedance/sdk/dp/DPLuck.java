// Stand-in for the content SDK's luck (reward) entry: the scene ids its views are made for.
package com.bytedance.sdk.dp;

public class DPLuck {
    public static final int SCENE_DRAW = 1;
    public static final int SCENE_PLAY_ACTIVITY = 5;
}
