/*
 * Draws an animated icon that morphs between two bars at progress 0 and a triangle at progress 1.
 * draw rebuilds both paths from progress on each call, then translates, rotates about the bounds'
 * center and centers the shape before filling it. toggle animates progress through
 * progressProperty and flips paused, and paused picks which 90-degree span the rotation covers.
 * Centering uses the size saved by onBoundsChange.
 */
package com.rallezo.cc.drawable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Property;

import com.rallezo.cc.R;

public class PlayPauseDrawable extends Drawable {

    /**
     * Lets ObjectAnimator drive progress through getProgress and setProgress, so each animated
     * frame calls invalidateSelf.
     */
    private static final Property<PlayPauseDrawable, Float> progressProperty = new Property<PlayPauseDrawable, Float>(Float.class, "progress") {
        @Override public Float get(PlayPauseDrawable o) {
            return o.getProgress();
        }

        @Override public void set(PlayPauseDrawable o, Float value) {
            o.setProgress(value);
        }
    };
    private final Path leftBar = new Path();
    private final Path rightBar = new Path();
    private final Paint paint = new Paint();
    private final RectF bounds = new RectF();
    private final float barWidth;
    private final float barHeight;
    private final float barDistance;
    private float boundsWidth;
    private float boundsHeight;
    private float progress;
    private Animator animator;
    private boolean paused;

    public PlayPauseDrawable(Context context) {
        final Resources resources = context.getResources();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(ContextCompat.getColor(context, R.color.color_primary));

        barWidth = resources.getDimensionPixelSize(R.dimen.pause_bar_width);
        barHeight = resources.getDimensionPixelSize(R.dimen.pause_bar_height);
        barDistance = resources.getDimensionPixelSize(R.dimen.pause_bar_distance);
        paused = true;
    }

    @Override protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        boundsWidth = this.bounds.width();
        boundsHeight = this.bounds.height();
    }

    @Override public void draw(Canvas canvas) {
        leftBar.rewind();
        rightBar.rewind();

        // Example with progress 1 and barHeight 35: the gap shrinks to 0 and each bar is 35 / 1.75
        // = 20 wide. Both top edges collapse to x = 20, so the shapes join into one triangle with
        // a 40-wide base and its tip at (20, -35).
        final float barDist = lerp(barDistance, 0, progress);
        final float currentBarWidth = lerp(barWidth, barHeight / 1.75f, progress);

        final float firstBarTopLeft = lerp(0, currentBarWidth, progress);
        final float secondBarTopLeft = lerp(currentBarWidth * 2f + barDist, currentBarWidth + barDist, progress);

        // Bottom left bar
        leftBar.moveTo(0, 0);
        // The paths rise from y = 0 to -barHeight, which is why the centering translate adds
        // barHeight / 2.
        leftBar.lineTo(firstBarTopLeft, -barHeight);
        leftBar.lineTo(currentBarWidth, -barHeight);
        leftBar.lineTo(currentBarWidth, 0);
        leftBar.close();

        // Top right bar
        rightBar.moveTo(currentBarWidth + barDist, 0);
        rightBar.lineTo(currentBarWidth + barDist, -barHeight);
        rightBar.lineTo(secondBarTopLeft, -barHeight);
        rightBar.lineTo(currentBarWidth * 2f + barDist, 0);
        rightBar.close();

        // save and restore keep this translate and rotate from carrying over to later drawing on
        // the same canvas.
        canvas.save();

        // Offset the whole thing a little to the right when paused
        canvas.translate(lerp(0, barHeight / 8f, progress), 0);

        // Rotate the whole thing 90 degrees when paused
        final float pausedRotationProgress = (paused ? 1 - progress : progress);
        // When paused, the angle goes from 180 at progress 0 to 90 at progress 1; otherwise it
        // goes from 0 to 90. A toggle out of paused therefore turns 90 down to 0, and a toggle
        // into paused turns 180 down to 90.
        final float rotationProgress = lerp(paused ? 90 : 0, paused ? 180 : 90, pausedRotationProgress);
        canvas.rotate(rotationProgress, boundsWidth / 2f, boundsHeight / 2f);

        // Center the drawable
        canvas.translate(boundsWidth / 2f - (currentBarWidth * 2f + barDist) / 2f, boundsHeight / 2f + barHeight / 2f);

        canvas.drawPath(leftBar, paint);
        canvas.drawPath(rightBar, paint);

        canvas.restore();
    }

    public void toggle() {
        // Cancelling first stops two animators from writing progress at once. The new animator
        // starts from the end value for the current state, not from where the cancelled one
        // stopped.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(this, progressProperty, paused ? 1 : 0, paused ? 0 : 1);
        animator.start();
        // paused is flipped after start, so from here on it names the state being animated toward.
        paused = !paused;
    }

    /**
     * Jumps straight to the end state without animating: progress 1 for paused, 0 otherwise.
     */
    public void setPaused(final boolean paused) {
        this.paused = paused;
        setProgress(this.paused ? 1 : 0);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    @Override public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * t = 0 gives a and t = 1 gives b; for example, lerp(10, 0, 0.25) = 7.5.
     */
    private static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

}
