/*
 * Moves one drop from a fixed start point to an end point along a new random cubic curve each time
 * start() runs, and exposes the current position in posX and posY for drawing. The ValueAnimator's
 * update listener writes those fields, and a RainDropAnimatorListener receives the animator's
 * lifecycle events. stop() sets a paused flag that makes start() return early; resume() clears the
 * flag and starts again.
 */
package com.fenberia.xiyou.widget.redrain;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

/**
 * 雨滴，沿随机三次贝塞尔曲线运动
 */
public class RainDrop {
    public int duration = 500;
    public float posX;
    public float posY;
    public float angle;

    private ValueAnimator animator;

    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private int delaySeed;

    private boolean paused = false;

    boolean moved = false;

    public RainDrop(int startX, int startY, int endX, int endY, int delaySeed) {
        // A random tilt in [-90, 90) degrees, chosen once per drop and kept across restarts.
        angle = (float)Math.random() * 180 - 90;
        this.startX = startX;
        this.startY = startY;
        this.endX   = endX;
        this.endY   = endY;
        this.delaySeed = delaySeed;
    }

    private void updatePosition(ValueAnimator valueAnimator) {

        PointF pointF = (PointF) valueAnimator.getAnimatedValue();
        posX = pointF.x;
        posY = pointF.y;
        moved = true;
    }

    public void start() {

        // The previous animator is cancelled while its listeners are still attached, so a running
        // one reports the cancel to them before they are removed; this step runs even when paused.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }

        if (paused) {
            return;
        }

        // Truncation gives a duration of 1000 to 1999 ms, and each control coordinate falls inside
        // the rectangle spanned by start and end; for example, start (0,0) and end (100,400) give
        // x in 0..99 and y in 0..399.
        duration = (int) (1000 + Math.random() * 1000);
        int controlX1 = (int) (startX + (endX - startX) * Math.random());
        int controlY1 = (int) (startY + (endY - startY) * Math.random());
        int controlX2 = (int) (startX + (endX - startX) * Math.random());
        int controlY2 = (int) (startY + (endY - startY) * Math.random());

        PointF controlPoint1 = new PointF(controlX1, controlY1);
        PointF controlPoint2 = new PointF(controlX2, controlY2);

        BezierEvaluator bezierEvaluator = new BezierEvaluator(controlPoint1, controlPoint2);
        PointF startPoint = new PointF(startX, startY);
        PointF toPoint = new PointF(endX, endY);
        animator = ValueAnimator.ofObject(bezierEvaluator, startPoint, toPoint);
        animator.addUpdateListener(this::updatePosition);
        animator.addListener(new RainDropAnimatorListener(this));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        // The delay steps by 100 ms on the last digit of delaySeed, so seeds 3 and 23 both wait
        // 300 ms, and non-negative seeds span 0 to 900 ms.
        animator.setStartDelay((delaySeed % 10) * 100);
        animator.start();
        // Reset after start() so that moved becomes true only when updatePosition runs for this
        // animation.
        moved = false;
    }

    public void stop() {

        // Needs an animator from an earlier start(); after cancelling, the drop stays at its start
        // point until resume() builds a fresh random curve.
        paused = true;
        animator.cancel();
        animator = null;
        posX = startX;
        posY = startY;
    }

    public void resume() {

        paused = false;
        start();
    }
}
