/*
 * Loads remote images through Glide with a shared look. Every request center-crops the image, lays
 * a black filter at alpha 51 of 255 (about 20%) over it, and caches both source and transformed
 * results on disk. The two category methods decode to a fixed square bitmap and use a target that
 * leaves the view's drawable alone while loading and when cleared; the cross-fade variant also
 * animates from the view's current image. The last two methods load straight into the view, one
 * keeping the current drawable as placeholder and one adding rounded corners.
 */
package com.rallezo.cc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.DrawableCrossFadeFactory;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.rallezo.cc.R;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Utility methods for loading images with Glide.
 */

public class GlideUtil {

    /* Loads an image for a Category, sized to category_image_size, from the url into the
     * ImageView given.
     */
    public static void loadCategoryImage(String imageUrl, ImageView imageView) {
        Context context = imageView.getContext();
        // The same dimen gives both width and height, so the bitmap is decoded to a square that
        // CenterCrop then fills.
        int imageSize =
                context.getResources().getDimensionPixelSize(R.dimen.category_image_size);
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imageSize, imageSize)
                .transform(new CenterCrop(context), new ColorFilterTransformation(Glide.get(context).getBitmapPool(), ColorUtils.setAlphaComponent(Color.BLACK, 51)))
                .into(new BitmapImageViewTarget(imageView){
                    // These empty overrides keep whatever drawable the view already shows while
                    // loading and on clear, instead of the default placeholder or null.
                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        // do nothing.
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        // do nothing.
                    }
                });
    }

    public static void loadCategoryImageWithCrossFade(String imageUrl, final ImageView imageView) {
        Context context = imageView.getContext();
        int imageSize =
                context.getResources().getDimensionPixelSize(R.dimen.category_image_size);
        // Captured before the request starts, so the cross-fade begins from the image shown at
        // call time.
        final Drawable placeholder = imageView.getDrawable();
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imageSize, imageSize)
                .transform(new CenterCrop(context), new ColorFilterTransformation(Glide.get(context).getBitmapPool(), ColorUtils.setAlphaComponent(Color.BLACK, 51)))
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model,
                                     Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public boolean onResourceReady(Bitmap resource, String model,
                                        Target<Bitmap> target, boolean isFromMemoryCache,
                                        boolean isFirstResource) {
                        // The target is the BitmapImageViewTarget passed to into below, so the
                        // cast holds; it is used only for its view's resources.
                        ImageViewTarget imageViewTarget = (ImageViewTarget) target;
                        // The factory builds a cross-fade for this result (false marks it as not
                        // from the memory cache). animate() gets the new bitmap wrapped as a
                        // drawable plus the adapter below, and its return value goes back to
                        // Glide, so when it reports the drawable as handled the target does not
                        // set the bitmap again.
                        return new DrawableCrossFadeFactory().build(false, isFirstResource)
                                .animate(new BitmapDrawable(imageViewTarget.getView().getResources(),
                                                      resource),
                                    new GlideAnimation.ViewAdapter() {
                                        @Override
                                        public View getView() {
                                            return imageView;
                                        }

                                        @Override
                                        public Drawable getCurrentDrawable() {
                                            // If the current image is itself a TransitionDrawable
                                            // from an earlier cross-fade, its top layer is used
                                            // instead, so fades do not nest; with two layers that
                                            // is index 1.
                                            return placeholder instanceof TransitionDrawable ?
                                                ((TransitionDrawable) placeholder).getDrawable(
                                                    ((TransitionDrawable) placeholder).getNumberOfLayers() - 1) :
                                                placeholder;
                                        }

                                        @Override
                                        public void setDrawable(Drawable drawable) {
                                            imageView.setImageDrawable(drawable);
                                        }
                                    });
                    }
                })
                .into(new BitmapImageViewTarget(imageView){
                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        // do nothing.
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        // do nothing.
                    }
                });
    }

    /* Loads an image into the imageView, using the drawable it currently shows as the
     * placeholder.
     */
    public static void loadImageWithPlaceholder(String imageUrl, final ImageView imageView) {
        Context context = imageView.getContext();
        // Unlike the category methods, this uses no size override or custom target, so the default
        // ImageView target sizes and sets the result. The placeholder is read from the view at
        // call time.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(imageView.getDrawable())
                .bitmapTransform(new CenterCrop(context), new ColorFilterTransformation(Glide.get(context).getBitmapPool(), ColorUtils.setAlphaComponent(Color.BLACK, 51)))
                .into(imageView);
    }

    /* Loads an image with rounded corners of the card_corner_radius dimen. */
    public static void loadRoundedCardImage(String imageUrl, ImageView imageView) {
        Context context = imageView.getContext();
        int corners = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
        // Rounded corners come last in the chain, so they cut the already cropped and darkened
        // bitmap; the final 0 is the margin.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new CenterCrop(context), new ColorFilterTransformation(Glide.get(context).getBitmapPool(), ColorUtils.setAlphaComponent(Color.BLACK, 51)), new RoundedCornersTransformation(Glide.get(context).getBitmapPool(), corners, 0))
                .into(imageView);
    }

}
