/*
 * Supplies points along a cubic Bezier curve to ValueAnimator: the two control points are fixed
 * for each evaluator, the animator passes the fraction plus the start and end values, and
 * BezierUtils.cubicBezierPoint computes each point.
 */
package com.fenberia.xiyou.widget.redrain;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/** 贝塞尔自定义 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint1;

    private PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {

        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float time, PointF startPointF, PointF toPointF) {

        return BezierUtils.cubicBezierPoint(time, startPointF,
                                            controlPoint1, controlPoint2, toPointF);
    }
}
