/*
 * Full-screen pager of milestone weeks, opened with an initial week and an origin for a circular
 * reveal. On a fresh start the content is hidden until the first global layout and then revealed
 * from that origin. Pages are built in setupPages, one adapter per milestone from the config with
 * the current profile, and are rebuilt when the root's height changes and when a profile edit
 * arrives. The week picker and the pager drive each other, and the selected week is written back
 * into the intent so rebuilt pages reopen on it.
 */
package com.rallezo.cc.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewTreeObserver;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.MilestoneSlidePagerAdapter;
import com.rallezo.cc.adapter.MilestonesViewPagerAdapter;
import com.rallezo.cc.databinding.ActivityMilestoneSlidesBinding;
import com.rallezo.cc.event.RealmModelEditEvent;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.api.Milestone;
import com.rallezo.cc.util.ScrimUtil;
import com.emoiluj.doubleviewpager.HorizontalViewPager;
import com.wefika.horizontalpicker.HorizontalPicker;

import io.codetail.animation.ViewAnimationUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MilestoneSlidesActivity extends EventReceivingActivity implements
        View.OnLayoutChangeListener, HorizontalViewPager.OnPageChangeListener, HorizontalPicker.OnItemSelected {
    private ActivityMilestoneSlidesBinding binding;
    private MilestonesViewPagerAdapter pagerAdapter;

    /**
     * The reveal coordinates are in revealContent's own coordinates; if they are missing, the
     * centre of that view is used.
     */
    public static Intent createIntent(Context context, int initialWeek, int revealX, int revealY) {
        Intent intent = new Intent(context, MilestoneSlidesActivity.class);
        intent.putExtra("week", initialWeek);
        intent.putExtra("reveal_from_x", revealX);
        intent.putExtra("reveal_from_y", revealY);

        return intent;
    }

    public class Handler {
        public void onCloseClick(View view) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_milestone_slides);
        binding.setHandler(new Handler());
        Drawable scrim = ScrimUtil.createGradientScrim(
                ContextCompat.getColor(this, R.color.background_material_card), 12, 48, 2.5f);
        binding.scrim.setBackground(scrim);

        binding.weekPicker.setOnItemSelectedListener(this);

        // Only a fresh start resets the picker and plays the reveal; a restored instance skips
        // both.
        if (bundle == null) {
            binding.weekPicker.setSelectedItem(getSelectedWeek());
            binding.revealContent.setVisibility(View.INVISIBLE);
            // Waiting for the global layout gives revealContent a real size for the radius maths;
            // the listener removes itself so the reveal plays once.
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    revealContent();
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        binding.getRoot().addOnLayoutChangeListener(this);
    }

    /**
     * The picker moves a third as fast as the pager: on page 2 with 100px items and a 150px offset
     * it scrolls to 200 + 50 = 250.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Synchronize the scrolling of the week picker to the individual page content.
        binding.weekPicker.scrollTo(
                position * binding.weekPicker.getItemWidth() + positionOffsetPixels / 3,
                binding.weekPicker.getScrollY());
    }

    @Override
    public void onPageSelected(int position) {
        // Updates the picker highlight and stores the week in the intent.
        selectWeek(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemSelected(int index) {
        // Replace the current page with the new selected page.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing uses no enter animation for the next screen and fades this one out.
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void setupPages() {
        // Requires App's config to be loaded; one page adapter is created per milestone index.
        ArrayList<Milestone> milestones = App.getInstance().getConfig().getMilestones();
        ArrayList<PagerAdapter> adapters = new ArrayList<>(milestones.size());
        Profile profile = getProfile();
        for (int i=0; i<milestones.size(); i++) {
            adapters.add(new MilestoneSlidePagerAdapter(this, profile, i));
        }
        pagerAdapter = new MilestonesViewPagerAdapter(this, adapters);
        binding.weekPicker.setNumberOfWeeks(milestones.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOnPageChangeListener(this);
        // The stored week is clamped to the last page, so week 45 with 40 milestones opens page
        // 39.
        binding.viewPager.setCurrentItem(Math.min(pagerAdapter.getCount() - 1, getSelectedWeek()));
    }

    private void revealContent() {
        int startX = getRevealX();
        int startY = getRevealY();
        int endX = binding.revealContent.getWidth() - getRevealX();
        int endY = binding.revealContent.getHeight() - getRevealY();
        // startRadius is the distance from the origin to the top-left corner and endRadius to the
        // bottom-right one: with a 1000x2000 view and origin (100,200) they are about 224 and
        // 2012, so the circle grows to 2012.
        float startRadius = (float) Math.sqrt((startX * startX) + (startY * startY));
        float endRadius = (float) Math.sqrt((endX * endX) + (endY * endY));
        float maxRadius = Math.max(startRadius, endRadius);
        Animator anim = ViewAnimationUtils.createCircularReveal(
                binding.revealContent,
                getRevealX(), getRevealY(), 0, maxRadius);
        binding.revealContent.setVisibility(View.VISIBLE);
        anim.start();
    }

    private int getSelectedWeek() {
        return getIntent().getIntExtra("week", 0);
    }

    private void selectWeek(int week) {
        binding.weekPicker.setSelectedItem(week);
        // Storing the week in the intent lets a later setupPages reopen the same page.
        getIntent().putExtra("week", week);
    }

    private int getRevealX() {
        return getIntent().getIntExtra("reveal_from_x", binding.revealContent.getWidth() / 2);
    }

    private int getRevealY() {
        return getIntent().getIntExtra("reveal_from_y", binding.revealContent.getHeight() / 2);
    }

    @Override
    String getScreenName() {
        return "Milestone";
    }

    @Subscribe(sticky = true)
    public void onEvent(RealmModelEditEvent event) {
        // Only profile edits rebuild the pages, and only those events are removed; other sticky
        // edit events stay for other subscribers.
        if (event.getRealmModel() instanceof Profile) {
            setupPages();

            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Rebuilds the pages whenever the root view's height changes.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // onCreate never calls setupPages, so the first layout (height going from 0 to its real
        // value) is what builds the pages; a zero height is ignored.
        int height = bottom - top;
        if(height > 0 && height != (oldBottom - oldTop)) {
            setupPages();
        }
    }
}
