package com.rallezo.cc.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;

/**
 * A Html.ImageGetter implementation that handles remote urls.
 * Images are loaded asynchronously, optionally scaled down to the width of the view
 * and tinted with the background color.
 */
public class DensityAwareHtmlRemoteImageGetter implements Html.ImageGetter {

    /**
     * Package-private so the static task can read them through getterRef.
     */
    TextView textView;
    URI baseUri;
    boolean fitToWidth;

    /**
     * Create a new DensityAwareHtmlRemoteImageGetter instance.
     *
     * @param textView   The TextView on where to set an URI drawable
     * @param baseUrl    Base url against which image sources are resolved, may be null
     * @param fitToWidth Whether images wider than the view are scaled down to its width
     */
    public DensityAwareHtmlRemoteImageGetter(TextView textView, String baseUrl, boolean fitToWidth) {
        this.textView = textView;
        this.fitToWidth = fitToWidth;
        // Without a base URL, every image source must be an absolute URL. A malformed baseUrl
        // makes URI.create throw here, in the constructor.
        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);
        }
    }

    /**
     * Returns an empty placeholder at once and starts one task per image source. The placeholder
     * has no size until its task finishes, so the text is first laid out without room for the
     * image.
     */
    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();

        ImageGetterAsyncTask asyncTask =
                new ImageGetterAsyncTask(urlDrawable, this, textView, fitToWidth);

        asyncTask.execute(source);

        // return reference to URLDrawable which will asynchronously load the image specified in the src tag
        return urlDrawable;
    }

    /**
     * Draws nothing until loadedDrawable is set. Its bounds are set by the task, not taken from
     * the loaded image.
     */
    public class UrlDrawable extends BitmapDrawable {
        protected Drawable loadedDrawable;

        @Override
        public void draw(Canvas canvas) {
            // override the draw to facilitate refresh function later
            if (loadedDrawable != null) {
                loadedDrawable.draw(canvas);
            }
        }
    }

    /**
     * Only weak references are held, so a pending download does not keep the view or the getter
     * alive. If either is gone, the result is dropped.
     */
    private static class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        private final WeakReference<UrlDrawable> drawableRef;
        private final WeakReference<DensityAwareHtmlRemoteImageGetter> getterRef;
        private final WeakReference<View> viewRef;
        private String source;
        /**
         * Stays 0 if loading fails before computeScale. Loading then returns null, so
         * onDrawableLoaded returns before reading it.
         */
        private float scale;
        private boolean fitToView;
        private int tintColor;

        public ImageGetterAsyncTask(UrlDrawable d, DensityAwareHtmlRemoteImageGetter g, View v, boolean fitToView) {
            this.drawableRef = new WeakReference<>(d);
            this.getterRef = new WeakReference<>(g);
            this.viewRef = new WeakReference<>(v);
            this.fitToView = fitToView;
            // Resolved here, on the calling thread, while the view is known to exist. v must not
            // be null.
            this.tintColor = ContextCompat.getColor(v.getContext(), R.color.background_material);
        }

        @Override
        protected Drawable doInBackground(String... params) {
            source = params[0];
            return fetchDrawable(source);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            onDrawableLoaded(result);
        }

        protected Drawable fetchDrawable(String urlString) {
            return loadBitmap(urlString);
        }

        /**
         * A null result is logged and the placeholder stays empty. Otherwise, MULTIPLY with the
         * background color scales each channel: white areas take exactly the background color and
         * black stays black.
         */
        protected void onDrawableLoaded(Drawable drawable) {
            if (drawable == null) {
                Log.w("HtmlTextView", "Drawable result is null! (source: " + source + ")");
                return;
            }

            UrlDrawable urlDrawable = drawableRef.get();
            if (urlDrawable == null) {
                return;
            }

            // set the correct bound according to the result from HTTP call
            urlDrawable.setBounds(
                    0, 0,
                    (int) (drawable.getIntrinsicWidth() * scale),
                    (int) (drawable.getIntrinsicHeight() * scale)
            );

            // Change the color of the drawable.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);

            // change the reference of the current drawable to the result from the HTTP call
            urlDrawable.loadedDrawable = drawable;
            DensityAwareHtmlRemoteImageGetter imageGetter = getterRef.get();

            // The text is refreshed only while the getter is still reachable.
            if (imageGetter != null) {
                // redraw the image by invalidating the container
                imageGetter.textView.invalidate();

                // re-set text to fix images overlapping text
                imageGetter.textView.setText(imageGetter.textView.getText());
            }
        }

        /**
         * Get the Drawable from URL
         *
         * @param urlString The url of the image.
         * @return the loaded drawable, or null if it could not be loaded
         */
        public BitmapDrawable loadBitmap(String urlString) {
            BitmapDrawable drawable = null;
            DensityAwareHtmlRemoteImageGetter imageGetter = this.getterRef.get();

            if (imageGetter == null) {
                return null;
            }

            InputStream is = null;
            try {
                is = this.openStream(urlString);

                final DisplayMetrics metrics = imageGetter.textView.getContext().getResources().getDisplayMetrics();
                BitmapFactory.Options o = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of 4 but has no alpha channel, so
                // transparent areas are drawn opaque.
                o.inPreferredConfig = Bitmap.Config.RGB_565;
                o.inScreenDensity = metrics.densityDpi;
                o.inTargetDensity = metrics.densityDpi;
                // Sources are treated as 320 dpi images and scaled by densityDpi / 320. A 600 px
                // wide image becomes 900 px on a 480 dpi screen and 450 px at 240 dpi.
                o.inDensity = DisplayMetrics.DENSITY_XHIGH;

                Bitmap bitmap = BitmapFactory.decodeStream(is, null, o);
                drawable = new BitmapDrawable(imageGetter.textView.getResources(), bitmap);

                scale = this.computeScale(drawable);

                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
            } catch (Exception e) {
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            return drawable;
        }

        /**
         * Only ever scales down: a 900 px image in a 720 px view gets 0.8, while a 500 px image
         * keeps 1. An unmeasured view of width 0 gives scale 0 and zero-size bounds.
         */
        private float computeScale(Drawable d) {
            final View view = this.viewRef.get();
            float s = 1f;
            if (this.fitToView && view != null) {
                final float cw = view.getWidth();
                final float dw = d.getIntrinsicWidth();
                if (cw > dw) {
                    s = 1f;
                } else {
                    s = cw / dw;
                }
                return s;
            }
            return s;
        }

        private InputStream openStream(String source) throws IOException {
            InputStream is = null;

            DensityAwareHtmlRemoteImageGetter imageGetter = this.getterRef.get();

            if (imageGetter == null) {
                return null;
            }

            // Relative sources resolve against baseUri. An absolute source comes back from resolve
            // unchanged.
            if (imageGetter.baseUri != null) {
                URL url = imageGetter.baseUri.resolve(source).toURL();
                is = (InputStream) url.getContent();
            } else {
                URL url = URI.create(source).toURL();
                is = (InputStream) url.getContent();
            }
            return is;

        }
    }
}
