package com.rallezo.cc.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class AnimationUtil {

    private static final Executor CROSSFADE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Each call queues the loading of the image on one background thread, in call order, then
     * posts to the view, where the transition is built from the view's current drawable.
     * That way setImageDrawable and startTransition run through the view's message queue.
     */
    public static void crossfadeImage(final ImageView view, final int resId, final int duration) {
        CROSSFADE_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Drawable[] arrayDrawable = new Drawable[2];
                arrayDrawable[1] = ContextCompat.getDrawable(view.getContext(), resId);
                Timber.d("Crossfade res: %d, duration: %d", resId, duration);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        arrayDrawable[0] = view.getDrawable();
                        if (arrayDrawable[0] == null) {
                            // We don't have a current drawable, so create a transparent one
                            ShapeDrawable transparentDrawable = new ShapeDrawable();
                            // Color 0 is fully transparent, so the first image fades in from nothing.
                            transparentDrawable.getPaint().setColor(0);
                            arrayDrawable[0] = transparentDrawable;
                        }
                        // A fade that is still running is cut short. Its second layer, the target image,
                        // becomes the start of the new fade.
                        if (arrayDrawable[0] instanceof TransitionDrawable) {
                            // We are already in a previous crossfade, so we want
                            // to crossfade between the last image set in the
                            // previous transition and the new image.
                            arrayDrawable[0] = ((TransitionDrawable) arrayDrawable[0]).getDrawable(1);
                        }
                        final TransitionDrawable td =
                                new TransitionDrawable(arrayDrawable);
                        td.setCrossFadeEnabled(true);
                        view.setImageDrawable(td);
                        // Negative durations are clamped, e.g. -200 becomes 0, which is an instant
                        // switch.
                        td.startTransition(Math.max(0, duration));
                    }
                });
            }
        });
    }

}
