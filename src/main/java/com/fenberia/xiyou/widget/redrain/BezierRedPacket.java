package com.fenberia.xiyou.widget.redrain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** 红包雨：红包沿贝塞尔曲线从顶部落下，持续 rainDuration 毫秒 */
public class BezierRedPacket extends View {
    private static final int DROP_COUNT = 12;
    private final List<RainDrop> drops = new ArrayList<>();
    private final Paint packetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long rainDuration = 1500;
    private boolean raining = false;
    private final Runnable stopRain = this::stopRain;

    public BezierRedPacket(Context context) {
        this(context, null);
    }

    public BezierRedPacket(Context context, AttributeSet attrs) {
        super(context, attrs);
        packetPaint.setColor(Color.parseColor("#F2402F"));
        sealPaint.setColor(Color.parseColor("#F9CE33"));
    }

    public void startRain() {
        removeCallbacks(stopRain);
        for (RainDrop drop : drops) {
            drop.stop();
        }
        drops.clear();
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        for (int i = 0; i < DROP_COUNT; i++) {
            int startX = (int) (Math.random() * width);
            int endX = (int) (Math.random() * width);
            RainDrop drop = new RainDrop(startX, -packetHeight(), endX, height + packetHeight(), i);
            drops.add(drop);
            drop.start();
        }
        raining = true;
        setVisibility(VISIBLE);
        postDelayed(stopRain, rainDuration);
        invalidate();
    }

    public void stopRain() {
        removeCallbacks(stopRain);
        for (RainDrop drop : drops) {
            drop.stop();
        }
        drops.clear();
        raining = false;
        invalidate();
    }

    private int packetWidth() {
        return (int) (28 * getResources().getDisplayMetrics().density);
    }

    private int packetHeight() {
        return (int) (36 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRain();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!raining) {
            return;
        }
        float w = packetWidth();
        float h = packetHeight();
        for (RainDrop drop : drops) {
            if (!drop.moved) {
                continue;
            }
            canvas.save();
            canvas.rotate(drop.angle, drop.posX, drop.posY);
            canvas.drawRoundRect(drop.posX - w / 2, drop.posY - h / 2, drop.posX + w / 2, drop.posY + h / 2, w / 6, w / 6, packetPaint);
            canvas.drawCircle(drop.posX, drop.posY - h / 6, w / 5, sealPaint);
            canvas.restore();
        }
        postInvalidateOnAnimation();
    }
}
