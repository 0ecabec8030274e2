/*
 * Builds the slides for one milestone taken from the app config: slide 0 shows the due date, 1 the
 * food size, 2 a video preview and 3 the what-to-expect text. The constructor records once which
 * slides have missing data. getCount subtracts those slides, and instantiateItem maps each pager
 * position onto a remaining slide number through mapPosition. Each slide is inflated with data
 * binding straight into the container, and its root view is the page object that isViewFromObject
 * compares by identity and destroyItem removes.
 */
package com.rallezo.cc.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentMilestoneDueDateSlideBinding;
import com.rallezo.cc.databinding.FragmentMilestoneSizeSlideBinding;
import com.rallezo.cc.databinding.FragmentMilestoneVideoSlideBinding;
import com.rallezo.cc.databinding.FragmentMilestoneWhatToExpectBinding;
import com.rallezo.cc.handler.DueDateHandler;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.api.Milestone;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class MilestoneSlidePagerAdapter extends PagerAdapter {

    private static final Pattern phonePattern = Pattern.compile("(\\()[0-9]{3}(\\))( )[0-9]{3}(-|\\.).{4}");
    private static final Pattern emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    private Context context;
    private Profile profile;
    private int milestoneIndex;
    private Milestone milestone;
    /**
     * Holds the numbers of slides 1 to 3 whose content is missing; slide 0 is never skipped.
     */
    private Set<Integer> skippedSlides = new HashSet<>();

    public MilestoneSlidePagerAdapter(Context context, Profile profile, int milestoneIndex) {
        this.context = context;
        this.profile = profile;
        this.milestoneIndex = milestoneIndex;
        // milestoneIndex must be a valid index into the configured milestones.
        milestone = App.getInstance().getConfig().getMilestones().get(this.milestoneIndex);
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips the
        // food slide.
        if (TextUtils.isEmpty(milestone.getFoodTitle())) {
            skippedSlides.add(1);
        }
        // The video and what-to-expect slides are skipped only for null; an empty string still
        // shows them.
        if (milestone.getVideoUrl() == null) {
            skippedSlides.add(2);
        }
        if (milestone.getWhatToExpect() == null) {
            skippedSlides.add(3);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "PAGE " + position;
    }

    @Override
    public int getCount() {
        // A milestone with neither a video nor what-to-expect text gives 4 - 2 = 2 slides.
        return 4 - skippedSlides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pager positions count only the slides that are shown, so they must be mapped before the
        // layout is chosen.
        position = mapPosition(position);
        View view;
        switch (position) {
            case 0:
                // Inflating with attach set to true adds the view to the container here, so the
                // method must not add it again.
                FragmentMilestoneDueDateSlideBinding binding0 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_milestone_due_date_slide, container, true);
                binding0.setProfile(profile);
                binding0.setMilestone(milestone);
                binding0.weekText.setText(milestone.getBody());
                binding0.setDueDateHandler(new DueDateHandler());
                view = binding0.getRoot();
                break;
            case 1:
                FragmentMilestoneSizeSlideBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_milestone_size_slide, container, true);
                binding1.setMilestone(milestone);
                binding1.bodyHtml.setHtml(milestone.getFoodDescription());
                view = binding1.getRoot();
                break;
            case 2:
                FragmentMilestoneVideoSlideBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_milestone_video_slide, container, true);
                binding2.setMilestone(milestone);
                binding2.previewContainer.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener reads the milestone's video URL at the moment of the
                            // tap.
                            Navigator.openVideoPlayback(context, milestone.getVideoUrl());
                        }
                    }
                );
                view = binding2.getRoot();
                break;
            case 3:
                FragmentMilestoneWhatToExpectBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_milestone_what_to_expect, container, true);
                binding3.setMilestone(milestone);
                binding3.whatToExpectText.setHtml(milestone.getWhatToExpect());
                view = binding3.getRoot();
                break;
            default:
                // Reached only for positions that map past 3, that is, a position at or beyond
                // getCount.
                throw new IllegalArgumentException("Invalid position: " + position);
        }
        return view;
    }

    /**
     * Each skipped slide number at or below the running position pushes it one further, and the
     * loop bound grows with it, so skips that follow one another are all caught. With slides 1 and
     * 2 skipped, position 1 passes i=0, rises to 2 at i=1 and to 3 at i=2, and slide 3 is
     * returned.
     */
    private int mapPosition(int position) {
        for (int i = 0; i <= position; i++) {
            if (skippedSlides.contains(i)) {
                position++;
            }
        }
        return position;
    }
}
