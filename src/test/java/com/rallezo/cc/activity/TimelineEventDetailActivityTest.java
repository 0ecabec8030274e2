/*
 * Checks that a timeline event opened through Navigator reaches TimelineEventDetailActivity
 * intact: the intent the home activity started is fed into a detail activity built under
 * Robolectric, which shows the event's title and detail in its first two TextViews and finishes
 * when tapped.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.model.TimelineEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimelineEventDetailActivityTest {

    /** As the home timeline opens an event: its title and detail, and a tap anywhere closes it. */
    @Test
    public void showsTheEventAndATapCloses() {
        Activity home = Robolectric.setupActivity(Activity.class);
        Navigator.openTimelineEventDetail(home, new TimelineEvent("Nesting", "Stock up on groceries."));
        // The detail activity is built from the very intent Navigator started, so the event
        // reaches it only through that intent.
        TimelineEventDetailActivity detail = Robolectric.buildActivity(TimelineEventDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // android.R.id.content holds what the activity set as its content; its first child is the
        // root that the assertions index into, with the title at 0 and the detail at 1.
        ViewGroup content = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Nesting", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("Stock up on groceries.", ((TextView) content.getChildAt(1)).getText().toString());
        // The click goes to the root itself, not to either TextView.
        content.performClick();
        assertTrue(detail.isFinishing());
    }
}
