package com.rallezo.cc.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

/**
 * Builds gradient scrim drawables and keeps the last 10 in an LRU cache.
 */
public class ScrimUtil {
    private static final LruCache<Integer, Drawable> drawableCache = new LruCache<Integer, Drawable>(10);

    public static Drawable createGradientScrim(final int color, int alpha, int gravity, final float exponent) {
        // The cache key is built from color, alpha, gravity and exponent. On a cache hit every caller gets
        // the same Drawable instance.
        int hash = ((color * 31 + alpha) * 31 + gravity) * 31 + Float.floatToIntBits(exponent);
        Drawable drawable = drawableCache.get(hash);
        if (drawable != null)
            return drawable;

        // Here alpha is the number of colour stops, not a transparency. Forcing at least 2 stops
        // keeps the divisor in the ratio below from being zero.
        final int numStops = Math.max(alpha, 2);

        PaintDrawable result = new PaintDrawable();
        result.setShape(new RectShape());
        final int[] colors = new int[numStops];
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        final int alphaMax = Color.alpha(color);

        // The alpha of the Paint creates a new alpha channel which we are
        // supposed to manual color stops for. To get teh desired result,
        // just pre-load the alpha basend on the alpha channel of the color
        for (int i = 0; i < numStops; i++) {
            final float ratio = i * 1.0f / (numStops - 1);
            // The result is clamped to 0..1. Example: with 3 stops, exponent 2 and colour alpha
            // 255, the ratios 0, 0.5 and 1 give alphas 0, 63 and 255.
            final float alphaRatio = Math.max(0, Math.min(1, (float) Math.pow(ratio, exponent)));
            final int thisAlpha = (int) (alphaRatio * alphaMax);
            colors[i] = Color.argb(thisAlpha, red, green, blue);
        }

        float startX = 0, startY = 0, endX = 0, endY = 0;
        // Stop 0 is transparent, so the gradient starts on the side away from the gravity edge and
        // is opaque at that edge. An axis with no matching gravity stays 0 to 0 and adds no change
        // along it.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                startX = 1;
                endX = 0;
                break;
            case Gravity.RIGHT:
                startX = 0;
                endX = 1;
                break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                startY = 1;
                endY = 0;
                break;
            case Gravity.BOTTOM:
                startY = 0;
                endY = 1;
                break;
        }

        // These copies are final so the anonymous ShaderFactory can capture them.
        final float startXFinal = startX;
        final float startYFinal = startY;
        final float endXFinal = endX;
        final float endYFinal = endY;
        result.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int height, int width) {
                // Scales the unit start and end points by the size passed in.
                return new LinearGradient(height * startXFinal, width * startYFinal,
                        height * endXFinal, width * endYFinal,
                        colors, null, Shader.TileMode.CLAMP);
            }
        });

        drawableCache.put(hash, result);

        return result;
    }
}
