// Stand-in for the content SDK's dislike pop-up: a menu at the anchor offering "not interested"; choosing it
// tells the listener.
package com.bytedance.sdk.dp.core.view.dislike;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.bytedance.sdk.dp.R;

public class DislikeManager {
    private static final DislikeManager INSTANCE = new DislikeManager();

    public static DislikeManager getInstance() {
        return INSTANCE;
    }

    public void show(android.content.Context context, View anchor, DislikeListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()) || anchor == null) return;
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(R.string.ttdp_dislike_index_dislike_text);
        menu.setOnMenuItemClickListener(item -> {
            if (listener != null) listener.onDislike();
            return true;
        });
        menu.show();
    }
}
