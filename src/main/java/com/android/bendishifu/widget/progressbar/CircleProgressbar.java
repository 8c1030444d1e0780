/*
 * Draws a filled disc, an outline ring and a clockwise arc from the top whose sweep follows
 * progress. On attach, if progress is below 100, it posts a runnable every 30 ms that raises
 * progress by one, redraws and reports to the listener, stopping once progress reaches 100. On
 * detach the runnable is removed. Nothing resets progress, so a reattached bar resumes where it
 * stopped, and a full bar stays full.
 */
package com.android.bendishifu.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round countdown: an inner disc, an outline and a progress arc that fills from 0 to 100 while
 * attached, telling its listener each step.
 */
public class CircleProgressbar extends View {

    public enum ProgressType {
        /** Counting time: the arc fills as the seconds pass. */
        COUNT
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    /**
     * 100 steps of 30 ms fill the arc in about 3 seconds, plus any scheduling delay.
     */
    private static final long STEP_MILLIS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int outLineColor = Color.BLACK;
    private int inCircleColor = Color.GRAY;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 4;
    private ProgressType progressType = ProgressType.COUNT;
    private int progress;
    /**
     * Passed back unchanged in each onProgress call, so one listener can tell several bars apart.
     */
    private int listenerWhat;
    private OnCountdownProgressListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The listener sees 1 on the first step and 100 on the last; once progress reaches 100
            // nothing is posted again.
            progress++;
            invalidate();
            if (listener != null) {
                listener.onProgress(listenerWhat, progress);
            }
            if (progress < 100) {
                postDelayed(this, STEP_MILLIS);
            }
        }
    };

    public CircleProgressbar(Context context) {
        super(context);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    public void setProgressType(ProgressType type) {
        // Read only on attach; changing it while attached neither starts nor stops the ticking.
        progressType = type;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.listener = listener;
    }

    /** Stops the countdown where it is. */
    public void stop() {
        removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (progressType == ProgressType.COUNT && progress < 100) {
            // Ticking starts only here, so a bar that is never attached never advances.
            postDelayed(tick, STEP_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Example: a 100 by 80 view with line width 4 gives size 80 and radius 36, leaving room
        // for the half of the stroke that lies outside the circle.
        float radius = size / 2f - progressLineWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(progressColor);
        arc.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        // The sweep starts at -90 degrees (the top) and grows clockwise: progress 25 gives
        // 360*25/100 = 90 degrees, ending at three o'clock.
        canvas.drawArc(arc, -90, 360f * progress / 100, false, paint);
    }
}
