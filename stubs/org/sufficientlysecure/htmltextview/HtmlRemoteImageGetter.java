package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.net.URI;

/**
 * Stand-in for the HtmlTextView library's remote image getter: an image source is a URL (relative
 * ones resolved against the base URL), loaded with Glide into an empty placeholder that the text
 * is laid out again with once the image is in.
 */
public class HtmlRemoteImageGetter implements Html.ImageGetter {
    private final TextView textView;
    private final URI baseUri;
    private final boolean matchParentWidth;

    public HtmlRemoteImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.textView = textView;
        this.baseUri = baseUrl == null ? null : URI.create(baseUrl);
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable placeholder = new LevelListDrawable();
        String url = baseUri == null ? source : baseUri.resolve(source).toString();
        Glide.with(textView.getContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                Drawable image = new BitmapDrawable(textView.getResources(), bitmap);
                int width = matchParentWidth ? textView.getWidth() : image.getIntrinsicWidth();
                // The height follows the width, keeping the image's proportions.
                int height = image.getIntrinsicHeight() * width / Math.max(1, image.getIntrinsicWidth());
                placeholder.addLevel(1, 1, image);
                placeholder.setBounds(0, 0, width, height);
                placeholder.setLevel(1);
                textView.setText(textView.getText());
            }
        });
        return placeholder;
    }
}
