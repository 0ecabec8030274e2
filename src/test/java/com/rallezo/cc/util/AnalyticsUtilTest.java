/*
 * Checks that AnalyticsUtil.trackScreen leaves the screen name on the tracker held by App, and
 * that the GoogleAnalytics instance for App is in dry run, so no hit is sent from the test.
 */
package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.rallezo.cc.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screen views through the app's real tracker, in a dry run. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUtilTest {

    @Test
    public void trackScreenLeavesTheScreenNameOnTheAppTrackerAndSendsNothing() {
        AnalyticsUtil.trackScreen("Journal");

        // "&cd" is the Google Analytics screen name field, which the tracker keeps after the call.
        assertEquals("Journal", App.getInstance().getTracker().get("&cd"));
        assertTrue(GoogleAnalytics.getInstance(App.getInstance()).isDryRunEnabled());
    }
}
