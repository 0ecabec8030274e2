/*
 * Loads remote images into ImageViews through Glide and sets a Slider's progress. Each image
 * method starts a Glide request tied to the view's context and lets Glide place the result in the
 * view. loadCircleImage and loadImageDefault both fall back on loadImage, so the non-cropped path
 * is always fitCenter.
 */
package com.rallezo.cc.util;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallezo.cc.view.Slider;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class BindingAdapters {


    public static void loadImage(ImageView view, String url, boolean centerCrop) {
        if (centerCrop) {
            Glide.with(view.getContext())
                    .load(url)
                    .centerCrop()
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .fitCenter()
                    .into(view);
        }
    }

    /**
     * With circle false, the url goes through loadImageDefault, so the image is fit-centered and
     * not cropped. With true, the circle crop reuses Glide's bitmap pool.
     */
    public static void loadCircleImage(ImageView view, String url, boolean circle) {
        if (circle) {
            Glide.with(view.getContext())
                    .load(url)
                    .bitmapTransform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool()))
                    .into(view);
        } else {
            loadImageDefault(view, url);
        }
    }

    public static void loadTintedImage(ImageView view, String url, final int tintColor) {
        Glide.with(view.getContext())
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // SRC_IN keeps the loaded image's alpha and replaces its colour with
                        // tintColor, so only its shape shows, in one colour. Returning false lets
                        // Glide still set the resource on the view.
                        resource.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
                        return false;
                    }
                })
                .into(view);
    }

    public static void loadImageDefault(ImageView view, String url) {
        loadImage(view, url, false);
    }

    public static void setSliderProgress(Slider slider, int progress) {
        slider.setProgress(progress, true);
    }
}
