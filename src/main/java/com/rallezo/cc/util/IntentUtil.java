/*
 * Builds system Intents: one opens a share chooser for an HTML string, and a chained builder
 * prepares a calendar "insert event" Intent. The share Intent carries the text twice, once as
 * styled text and once as raw markup, under a chooser title taken from a string resource. The
 * calendar builder creates its Intent up front, and each setter adds one event extra and returns
 * the same builder. This lets calls be chained before build().
 */
package com.rallezo.cc.util;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Html;

import com.rallezo.cc.R;

public class IntentUtil {
    public static void shareHtml(Context context, String html) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/html");
        // Html.fromHtml turns the markup into styled text for apps that read only EXTRA_TEXT; the
        // raw markup goes alongside in EXTRA_HTML_TEXT.
        share.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html));
        share.putExtra(Intent.EXTRA_HTML_TEXT, html);
        context.startActivity(Intent.createChooser(share, context.getString(R.string.action_share)));
    }

    public static class CalendarIntentBuilder {
        private Intent intent;

        public CalendarIntentBuilder() {
            intent = new Intent(Intent.ACTION_INSERT);
            intent.setData(CalendarContract.Events.CONTENT_URI);
        }

        public CalendarIntentBuilder setBeginTime(long beginTime) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime);
            return this;
        }

        public CalendarIntentBuilder setEndTime(long endTime) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            return this;
        }

        public CalendarIntentBuilder setTitle(String title) {
            intent.putExtra(CalendarContract.Events.TITLE, title);
            return this;
        }

        public CalendarIntentBuilder setDescription(String description) {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
            return this;
        }

        public CalendarIntentBuilder setLocation(String location) {
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
            return this;
        }

        /**
         * Returns the same Intent object every time, so setters called after build still change
         * it; begin and end times are epoch milliseconds, as the CalendarContract extras take
         * them.
         */
        public Intent build() {
            return intent;
        }
    }
}
