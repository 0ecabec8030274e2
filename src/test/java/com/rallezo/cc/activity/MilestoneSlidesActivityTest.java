/*
 * Opens the milestone slides at week 20 through Navigator and checks that the pager, the week
 * picker and the page in view all agree on that week, with the page showing the body of milestone
 * 20 from the app config.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.emoiluj.doubleviewpager.HorizontalViewPager;
import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.view.WeekPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The week-by-week milestone slides, as the home timeline and the menus open them. */
@RunWith(RobolectricTestRunner.class)
public class MilestoneSlidesActivityTest extends ContentScreenTest {

    @Test
    public void opensAtTheRequestedWeekWithItsMilestone() {
        Navigator.openMilestoneSlides(host.get(), 20, 10, 10);
        ActivityController<MilestoneSlidesActivity> slides = follow(host, MilestoneSlidesActivity.class);
        HorizontalViewPager weeks = slides.get().findViewById(R.id.double_view_pager);
        // The pager's current item means nothing until its adapter is set, so the checks wait for
        // it.
        waitUntil(() -> weeks.getAdapter() != null);

        assertEquals(20, weeks.getCurrentItem());
        assertEquals(20, ((WeekPickerView) slides.get().findViewById(R.id.week_picker)).getSelectedItem());
        View shown = null;
        for (int i = 0; i < weeks.getChildCount(); i++) {
            // The page in view is the one whose left edge sits at the pager's scroll offset.
            if (weeks.getChildAt(i).getLeft() == weeks.getScrollX()) {
                shown = weeks.getChildAt(i);
            }
        }
        assertTrue(texts(shown).contains(App.getInstance().getConfig().getMilestones().get(20).getBody()));
    }
}
