/*
 * Animates two overlapping sine-wave fills. startWave runs a repeating animator whose value, a
 * phase from 0 to 2π, is stored in phase and triggers a redraw each frame. onDraw then builds each
 * wave as a closed path through one full sine period across the width, the back one a quarter
 * period ahead and translucent, drawn under the front one. stopWave, also called on detach,
 * cancels the animator so the frames stop.
 */
package com.garretia.app.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garretia.app.R;

/**
 * Two filled sine waves along the bottom half of the view that roll sideways while started.
 */
public class WaveView extends View {

    /**
     * One full sweep of the phase, so the waves move one width sideways every 2 seconds.
     */
    private static final long WAVE_PERIOD = 2000L;

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int defaultHeight;
    // Phase of the waves in radians, moved by the animator.
    private float phase;
    private ValueAnimator animator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.kl_01c8fc);
        frontPaint.setColor(color);
        frontPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(color);
        // 90 of 255, so the back wave reads as a lighter layer behind the opaque front wave.
        backPaint.setAlpha(90);
        backPaint.setStyle(Paint.Style.FILL);
        // Height used when the layout wraps, 100 dp in pixels.
        defaultHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    public void startWave() {
        // Returning here keeps repeated calls from starting a second animator on the same view.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // A phase of 2π gives the same wave as 0, so with a linear interpolator each repeat
        // continues without a jump.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(WAVE_PERIOD);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopWave() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopWave();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Also keeps a zero width from reaching the division in drawWave.
        if (width == 0 || height == 0) {
            return;
        }
        // Example: a height of 200 gives a level of 100 and an amplitude of 20, so crest and
        // trough lie between y 80 and 120 and everything below is filled.
        float amplitude = height / 10f;
        float level = height / 2f;
        drawWave(canvas, backPaint, width, height, level, amplitude, phase + (float) (Math.PI / 2));
        drawWave(canvas, frontPaint, width, height, level, amplitude, phase);
    }

    private void drawWave(Canvas canvas, Paint paint, int width, int height, float level, float amplitude,
                          float wavePhase) {
        path.reset();
        // The path starts at the bottom-left corner, and after the wave and the bottom-right
        // corner close() returns there, so the fill covers everything under the curve.
        path.moveTo(0, height);
        // Makes x = width correspond to exactly one full sine period.
        double k = 2 * Math.PI / width;
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, (float) (level + amplitude * Math.sin(k * x + wavePhase)));
        }
        // The 4-pixel steps stop short of the right edge when width is not a multiple of 4, e.g.
        // the last step is 400 for a width of 402; this point closes the gap.
        path.lineTo(width, (float) (level + amplitude * Math.sin(k * width + wavePhase)));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
