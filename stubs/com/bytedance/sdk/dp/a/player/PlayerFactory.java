// Stand-in for the content SDK's player factory: the one way other packages get a TTVideoPlayer.
package com.bytedance.sdk.dp.a.player;

import android.content.Context;

public class PlayerFactory {
    public static BaseVideoPlayer create(Context context) {
        TTVideoPlayer player = new TTVideoPlayer(context);
        player.bindListeners();
        return player;
    }
}
