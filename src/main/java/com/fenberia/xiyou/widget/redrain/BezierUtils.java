/*
 * Computes one point on a cubic Bezier curve using the Bernstein form, applied to x and y
 * separately.
 */
package com.fenberia.xiyou.widget.redrain;

import android.graphics.PointF;

/** 贝塞尔算法 */
public abstract class BezierUtils {

    public static PointF cubicBezierPoint(float time, PointF startPoint, PointF controlPoint1,
                                          PointF controlPoint2, PointF toPoint) {

        PointF pointF = new PointF();
        float     temp = 1.0f - time;
        // With temp = 1 - time the weights are temp³, 3·temp²·time, 3·temp·time² and time³; at
        // time 0.5 these are 0.125, 0.375, 0.375 and 0.125, and at time 0 or 1 the result is
        // exactly the start or end point.
        pointF.x = startPoint.x * temp * temp * temp + 3 * controlPoint1.x * temp * temp *
                time + 3 * controlPoint2.x * temp * time * time + toPoint.x * time * time * time;

        pointF.y = startPoint.y * temp * temp * temp + 3 * controlPoint1.y * temp * temp *
                time + 3 * controlPoint2.y * temp * time * time + toPoint.y * time * time * time;
        return pointF;
    }
}
