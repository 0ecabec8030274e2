/*
 * Checks that Navigator.openDeepLink sends two known names to their list activities and hands any
 * other string to an ACTION_VIEW intent. Each started intent is read back from the Robolectric
 * shadow of a bare activity, in the order the starts were made.
 */
package com.rallezo.cc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.rallezo.cc.activity.AppointmentsActivity;
import com.rallezo.cc.activity.JournalEntriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    /** "journal" and "appointments" open their lists; any other link is viewed outside the app. */
    @Test
    public void deepLinksOpenTheirScreensAndOtherLinksAreViewed() {
        // A plain Activity is enough as the context, because its shadow records every intent it
        // starts so each one can be checked in turn.
        Activity activity = Robolectric.setupActivity(Activity.class);

        Navigator.openDeepLink(activity, "journal");
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each check
        // reads only the start made by the call just before it.
        assertEquals(JournalEntriesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Navigator.openDeepLink(activity, "appointments");
        assertEquals(AppointmentsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A full URL matches neither known name, so the routing has to fall through to viewing it,
        // with the URI kept unchanged as the intent's data.
        Navigator.openDeepLink(activity, "https://www.example.org/care-providers");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.example.org/care-providers"), view.getData());
    }
}
