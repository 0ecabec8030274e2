/*
 * Wraps one drawable in a single-layer LayerDrawable and insets it equally on opposite sides, so
 * it sits centered in a width by height box.
 */
package com.rallezo.cc.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class PaddedDrawable extends LayerDrawable {

    public PaddedDrawable(Drawable drawable, int width, int height) {
        super(new Drawable[] { drawable });

        // Example: width 48 with intrinsic width 25 gives (48 - 25) / 2 = 11, so integer division
        // drops the odd pixel.
        final int widthPadding = (width - drawable.getIntrinsicWidth()) / 2;
        final int heightPadding = (height - drawable.getIntrinsicHeight()) / 2;
        setLayerInset(0, widthPadding, heightPadding, widthPadding, heightPadding);
    }

}
