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
        // The same category_image_size value is passed for both dimensions. DiskCacheStrategy.ALL
        // keeps both the original and the transformed image on disk, so a repeat load needs
        // neither the network nor the transformations again.
        Context context = imageView.getContext();
        int imageSize =
                context.getResources().getDimensionPixelSize(R.dimen.category_image_size);
        Glide.b(context)
                .a(imageUrl)
                .h()
                .a(DiskCacheStrategy.ALL)
                .a(imageSize, imageSize)
                .a(new CenterCrop(context), new ColorFilterTransformation(context, ColorUtils.b(Color.BLACK, 51)))
                .a(new BitmapImageViewTarget(imageView){
                    @Override
                    public void a(Drawable drawable) {
                        // do nothing.
                    }

                    @Override
                    public void b(Drawable drawable) {
                        // do nothing.
                    }
                });
    }

    public static void loadCategoryImageWithCrossFade(String imageUrl, final ImageView imageView) {
        Context context = imageView.getContext();
        int imageSize =
                context.getResources().getDimensionPixelSize(R.dimen.category_image_size);
        // Captured once, before the request starts, so it is whatever the view showed at call
        // time.
        final Drawable placeholder = imageView.getDrawable();
        Glide.b(context)
                .a(imageUrl)
                .h()
                .a(DiskCacheStrategy.ALL)
                .a(imageSize, imageSize)
                .a(new CenterCrop(context), new ColorFilterTransformation(context, ColorUtils.b(Color.BLACK, 51)))
                .a(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean a(Exception e, String model,
                                     Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public boolean a(Bitmap resource, String model,
                                        Target<Bitmap> target, boolean isFromMemoryCache,
                                        boolean isFirstResource) {
                        // This cast holds only because the request below targets a
                        // BitmapImageViewTarget. Another target type would throw here.
                        ImageViewTarget imageViewTarget = (ImageViewTarget) target;
                        // The listener returns whatever the fade reports. Under RequestListener,
                        // true stops Glide from also setting the bitmap on the target.
                        return new DrawableCrossFadeFactory().a(false, isFirstResource)
                                .a(new BitmapDrawable(imageViewTarget.a().getResources(),
                                                      resource),
                                    new GlideAnimation.ViewAdapter() {
                                        @Override
                                        public View a() {
                                            return imageView;
                                        }

                                        @Override
                                        public Drawable b() {
                                            // Unwraps a TransitionDrawable to its top layer, so
                                            // repeated loads don't nest transitions inside each
                                            // other. Null or any other drawable passes through as
                                            // is.
                                            return placeholder instanceof TransitionDrawable ?
                                                ((TransitionDrawable) placeholder).getDrawable(
                                                    ((TransitionDrawable) placeholder).getNumberOfLayers() - 1) :
                                                placeholder;
                                        }

                                        @Override
                                        public void c(Drawable drawable) {
                                            // Goes straight to the captured imageView, not through
                                            // the target.
                                            imageView.setImageDrawable(drawable);
                                        }
                                    });
                    }
                })
                .a(new BitmapImageViewTarget(imageView){
                    @Override
                    public void a(Drawable drawable) {
                        // do nothing.
                    }

                    @Override
                    public void b(Drawable drawable) {
                        // do nothing.
                    }
                });
    }

    /* Loads an image into the imageView, using the drawable it currently shows as the
     * placeholder.
     */
    public static void loadImageWithPlaceholder(String imageUrl, final ImageView imageView) {
        // Uses the same crop and darkening filter as the category images, but no fixed size.
        Context context = imageView.getContext();
        Glide.b(context)
                .a(imageUrl)
                .a(DiskCacheStrategy.ALL)
                .a(imageView.getDrawable())
                .a(new CenterCrop(context), new ColorFilterTransformation(context, ColorUtils.b(Color.BLACK, 51)))
                .a(imageView);
    }

    /* Loads an image with rounded corners of the card_corner_radius dimen. */
    public static void loadRoundedCardImage(String imageUrl, ImageView imageView) {
        // RoundedCornersTransformation takes its radius in pixels, hence getDimensionPixelSize.
        // The final 0 is its margin.
        Context context = imageView.getContext();
        int corners = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
        Glide.b(context)
                .a(imageUrl)
                .a(DiskCacheStrategy.ALL)
                .a(new CenterCrop(context), new ColorFilterTransformation(context, ColorUtils.b(Color.BLACK, 51)), new RoundedCornersTransformation(context, corners, 0))
                .a(imageView);
    }

}
