// Stand-in for the content SDK's double-tap layer: a double tap tells the listener (and may like the item); a single
// tap is passed on as a click.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DPLikeAnimLayout extends FrameLayout {
    public interface Listener {
        void onClick();

        void onLike();
    }

    private Listener listener;
    private boolean canShowLikeAnim = true;
    private final GestureDetector detector;

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null && canShowLikeAnim) listener.onLike();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public void setListener(Listener listener) { this.listener = listener; }

    public void setCanShowLikeAnim(boolean can) { canShowLikeAnim = can; }

    public void clear() { removeAllViews(); }
}
