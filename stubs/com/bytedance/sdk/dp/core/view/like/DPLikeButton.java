// Stand-in for the content SDK's like button: a heart that toggles on tap and tells its listener.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPLikeButton extends ImageView {
    public interface OnLikeListener {
        void liked(DPLikeButton button);

        void unLiked(DPLikeButton button);
    }

    private boolean liked;
    private OnLikeListener listener;

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.star_big_off);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener == null) return;
            if (liked) listener.liked(this);
            else listener.unLiked(this);
        });
    }

    public void setOnLikeListener(OnLikeListener listener) { this.listener = listener; }

    public boolean isLiked() { return liked; }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
    }

    public void reset() {
        clearAnimation();
        setLiked(false);
    }
}
