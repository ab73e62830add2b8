// Stand-in for the content SDK's luck (reward) entry: the scene ids its views are made for.
package com.bytedance.sdk.dp;

public class DPLuck {
    public static final int SCENE_DRAW = 1;
    public static final int SCENE_GRID = 2;
    public static final int SCENE_NEWS_FEED_TABS = 3;
    public static final int SCENE_NEWS_FEED_ONE_TAB = 4;
    public static final int SCENE_PLAY_ACTIVITY = 5;
}
