package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the HtmlTextView library's view: a TextView showing HTML through
 * {@link Html#fromHtml}, images drawn by the getter given, links clickable.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    /**
     * With a movement method set, the text is kept as a Spannable, so callers can change its
     * spans afterwards.
     */
    @SuppressWarnings("deprecation")
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(Html.fromHtml(html, imageGetter, null));
    }
}
