/*
 * Builds a horizontally scrolling 40-week pregnancy timeline. onCreateView inflates a GridLayout
 * with 40 columns and 8 rows. It puts a numbered week badge in the last row of each column and
 * lays milestones, either labels or icon-plus-title rows, across the week columns they cover.
 * After the first layout pass it pads the grid so the first and last badges can sit centred, then
 * scrolls to the user's gestational week. Each scroll change turns the scroll fraction into a week
 * index, fades that week's badge out, shows the number in a separate text view, crossfades the
 * week image and stores the index in PregnancyUtil. A handler task scrolls to PregnancyUtil's
 * current week once a second until onDestroyView, and milestone taps go to the host activity that
 * onAttach requires to implement the listener.
 */
package com.rallezo.cc.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.text.AllCapsTransformationMethod;
import android.support.v7.widget.GridLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentTimelineThemeUnderlayBinding;
import com.rallezo.cc.model.TimelineEvent;
import com.rallezo.cc.util.AnimationUtil;
import com.rallezo.cc.util.PregnancyUtil;

import java.util.Date;
import java.util.Locale;

public class TimelineThemeUnderlayFragment extends BaseFragment implements ViewTreeObserver.OnScrollChangedListener {

    Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms from onCreateView until onDestroyView removes it. contentWidth
     * stays 0 until the first global layout, so early runs scroll to 0. After that, one week is
     * contentWidth / 40 pixels in integer division: a 4000 px grid and week 12 give scrollX 1200.
     * Because it keeps running, a user scroll is followed within a second by a scroll to whatever
     * week PregnancyUtil.getCurrentWeek returns.
     */
    final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            int week = PregnancyUtil.getCurrentWeek();
            binding.horizontalScrollView.scrollTo(week * (contentWidth / 40), 0);
            handler.postDelayed(this, 1000);
        }
    };
    private FragmentTimelineThemeUnderlayBinding binding;
    private ViewGroup container;
    /**
     * One badge per grid column, indexed from 0 for week 1. createWeekBadges fills it and
     * updateWeekBadge reads it, so it must be filled before any scroll callback.
     */
    private TextView[] weekBadges;
    /**
     * Badge currently faded out as the selected week, or null before the first selection.
     */
    private TextView selectedBadge;
    /**
     * Last image resource id crossfaded by animateProgress. It starts at 0, so the first call with
     * a nonzero id animates.
     */
    private int lastOffset;
    private TimelineThemeUnderlayFragment.OnMilestoneFragmentInteractionListener listener;
    /**
     * Grid width captured in the first global layout pass. The auto-scroll task divides it by 40
     * to get one week's pixel width.
     */
    private int contentWidth;

    /**
     * Creates the fragment with no arguments bundle; everything it shows is built in onCreateView.
     */
    public static TimelineThemeUnderlayFragment newInstance() {
        TimelineThemeUnderlayFragment fragment = new TimelineThemeUnderlayFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_theme_underlay, container, false);
        this.container = container;

        // The column count must be set before createWeekBadges, which sizes its array from it.
        // Milestones use rows 2 to 6, and the badges use row 7.
        binding.gridLayout.setColumnCount(40);
        binding.gridLayout.setRowCount(8);

        // Starts the repeating auto-scroll; onDestroyView removes it.
        handler.post(autoScrollTask);

        createWeekBadges();

        // *** Fill the whole timeline

        addMilestoneLabel(1, 3, 2, new TimelineEvent("Due Date", "A full-term baby usually goes 266 days from conception to birth. Calculate your due date by subtracting 3 months from the first day of your last period and adding 1 week. "));
        // Arguments are the first and last week, both 1-based and inclusive, then the grid row.
        // Milestones in different rows may overlap in weeks: Due Date covers weeks 1 to 3 in row 2
        // while this one covers 2 to 4 in row 3.
        addMilestoneLabel(2, 4, 3, new TimelineEvent("Prenatal Care", "Prenatal care can help keep you and your baby healthy. Your healthcare provider will schedule you for many appointments over the course of your pregnancy."));
        addMilestoneLabel(5, 8, 6, new TimelineEvent("Take Care of Yourself", "Take a multivitamin or prenatal vitamin with 400 mcgs. of folic acid every day."));
        addMilestoneLabel(10, 12, 4, new TimelineEvent("Cravings", "Pica is the medical term for the unusual cravings for strange foods that you may experience during pregnancy."));
        addMilestoneLabel(13, 15, 4, new TimelineEvent("Mood Swings", "It is not uncommon for pregnant women to feel joyous 1 minute and burst into tears the next. These up and down mood swings are just part of the hormonal changes going on in your body."));
        addMilestoneLabel(14, 16, 3, new TimelineEvent("Exercise", "Unless your healthcare provider tells you otherwise, it is important to incorporate exercise during your entire pregnancy to develop strength for labor. It also helps with backaches, circulation, insomnia and weight control."));
        addMilestoneLabel(15, 20, 6, new TimelineEvent("Feel a Flutter", "Did you know your baby has a sleep-wake cycle lasting from 20 minutes to 2 hours? This and many other factors influence the mother's ability to feel her baby move. Women typically feel that first \"flutter\" of life - called quickening - between 16 and 20 weeks of pregnancy."));
        addMilestoneLabel(18, 20, 2, new TimelineEvent("Rest", "Do not let yourself get worn out during work or play. Get a good 8 to 10 hours of sleep each night and do not feel guilty about taking a nap in the middle of the day."));
        addMilestoneLabel(21, 24, 3, new TimelineEvent("My Aching Back!", "As your womb grows, your pelvic bone joints relax, which also cause pain in your lower back. Comfortable shoes and good posture may help, but exercise will probably relieve your backache more than anything else."));
        addMilestoneLabel(25, 29, 5, new TimelineEvent("Time to Start Getting Ready", "There are a number of childbirth classes to help prepare couples for pregnancy and the eventual birth of their newborn. Mothers who take these classes report they need less pain medicine during the birthing process and have had a more positive feeling about their experience. You should learn as much as possible about the process of giving birth. "));
        addMilestoneLabel(29, 32, 4, new TimelineEvent("Bibs, Diapers and Cribs!", "If you have any doubt about what you will need, just get together with 3 or 4 mothers. Hours later, you will have a long list. Take care of this list while you still feel like getting out and shopping. "));
        addMilestoneLabel(30, 34, 6, new TimelineEvent("Pack Your Labor Bag", "Use the packing list tool to help you get started with everything you need!"));
        addMilestoneLabel(35, 37, 3, new TimelineEvent("Nesting", "It is about time to stop \"expecting\" and start getting on with the business of birth! Are you cleaning house for the first time in months? This may be your \"nesting instinct\" at work. This is a good time to \"stock up\" on groceries, cook and freeze some meals, and plan for the first few weeks with your new baby."));
        addMilestoneLabel(37, 40, 6, new TimelineEvent("Congratulations!", "The weeks following the birth of your baby are important ones as your body returns to normal after labor and birth. Knowing what to expect and relying on continuing support of your healthcare provider will help you relax as you care for yourself and your new baby!"));

        // Icons
        addMilestoneWithIcon(26, 29, 2, new TimelineEvent("Car Seat Safety", "Your baby needs a safety car seat from the moment he takes his very first ride home from the hospital. It is your responsibility to know the proper installation of your baby's car seat. Take the time to learn about installation, harnesses, buckles and how to position them. Find a child passenger safety seat inspection location in your area. They will provide guidance on proper installation and give you peace of mind."), R.drawable.ic_car_white_16dp);
        // Same week and row arguments as the labels, plus a vector drawable resource for the icon.
        // Here Prenatal Testing covers weeks 6 to 9 in row 5.
        addMilestoneWithIcon(6, 9, 5, new TimelineEvent("Prenatal Testing", "Throughout your entire pregnancy, the health of both you and your baby is your healthcare provider's main concern. New and innovative tests are available to carefully monitor your health and the progress of your baby. Several screening tests are performed on all pregnant mothers, regardless of family history and risk factors."), R.drawable.ic_check_white_16dp);
        addMilestoneWithIcon(36, 39, 5, new TimelineEvent("Timing Contractions", "If you time your contractions and find they are evenly spaced, coming closer and closer together, and do NOT go away if you change positions or walk around, then you are possibly experiencing real labor. True labor contractions cause back pain, lower abdominal pain or both. Use the contraction timer tool to help track this information."), R.drawable.ic_timer_white_16dp);
        addMilestoneWithIcon(22, 24, 4, new TimelineEvent("Listen Up!", "Your baby is starting to move more frequently. He can now hear your talking, reading and singing to him!"), R.drawable.ic_volume_up_white_16dp);
        addMilestoneWithIcon(9, 13, 3, new TimelineEvent("Baby's Heartbeat", "Your healthcare provider may use a Fetal Doppler, which is a special ultrasound instrument, to hear your baby's heartbeat. The beating of his heart will be soft at first and grow stronger as your little one grows."), R.drawable.ic_favorite_white_16dp);

        // Every scroll change re-evaluates which week badge is selected.
        binding.horizontalScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        // The padding and the initial scroll need real widths, which exist only after layout, so
        // this work waits for a global layout callback.
        binding.horizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Scroll to first day of gestational week by default. Set padding so that first and last week align with center

                if (isAdded()) { // isAdded() returns true if it's safe to access the Fragment
                    // Half the difference between the viewport and one badge: a 1080 px viewport
                    // and a 48 px badge give 516 px on each side. With that padding, scrolling
                    // fully left or right centres the first or last badge.
                    final int padding = Math.round((binding.horizontalScrollView.getWidth() - getResources().getDimensionPixelSize(R.dimen.milestones_week_badge_size)) / 2.0f);
                    binding.gridLayout.setPadding(padding, binding.gridLayout.getPaddingTop(), padding, binding.gridLayout.getPaddingBottom());
                    // Selects the badge for the current scroll position before any user scroll
                    // happens.
                    updateWeekBadge();

                    // Unregister this listener so it is not called again
                    binding.horizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Calculate the scroll position based on user's due date
                    int gestWeek = PregnancyUtil.getGestationalWeek(getProfile().getDueDate() != null ? getProfile().getDueDate() : PregnancyUtil.getDueDateFrom(new Date()));
                    // Saved for autoScrollTask, which uses 0 until this point.
                    contentWidth = binding.gridLayout.getWidth();
                    // Gestational weeks are 1-based and columns are 0-based, so week 20 on a 4000
                    // px grid scrolls to 19 * 100 = 1900 px. With no saved due date, the week
                    // comes from a due date PregnancyUtil derives from today's date.
                    binding.horizontalScrollView.scrollTo((gestWeek - 1) * (binding.gridLayout.getWidth() / 40), 0);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the reposting task so it no longer scrolls the binding's views after the view is
        // gone.
        handler.removeCallbacks(autoScrollTask);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Milestone click handlers call this listener without a null check, so a host that
            // doesn't implement it is rejected here with a descriptive ClassCastException.
            listener = (OnMilestoneFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnMilestoneFragmentInteractionListener");
        }
    }

    @Override
    public void onScrollChanged() {
        // Called through the scroll view's tree observer, registered in onCreateView.
        updateWeekBadge();
    }

    private void updateWeekBadge() {
        final int scrolledX = binding.horizontalScrollView.getScrollX();
        // Scrollable range. When the grid is no wider than the viewport, it is 0 or less, and the
        // fraction is forced to 1, which selects the last week.
        final int fullX = binding.gridLayout.getWidth() - binding.horizontalScrollView.getWidth();
        final float scrollFrac = fullX > 0 ? (float) scrolledX / fullX : 1;
        // Maps the fraction onto 0..39: scrollX 1000 of a 3900 px range gives 0.256 * 39, which
        // rounds to 10, shown as week 11.
        final int index = Math.round(scrollFrac * (weekBadges.length - 1));
        // The work runs only when the rounded week changes, not on every pixel of scrolling.
        if (selectedBadge != weekBadges[index]) {
            if (selectedBadge != null) {
                // Restores the previous badge, then fades out the new one, because its number is
                // shown in selectedWeekText instead.
                selectedBadge.animate()
                        .alpha(1);
            }
            selectedBadge = weekBadges[index];
            selectedBadge.animate()
                    .alpha(0);
            binding.selectedWeekText.setText(String.format(Locale.getDefault(), "%d", index + 1));
            animateProgress(index);
            // Stores the 0-based index, while the text shows index + 1.
            PregnancyUtil.setCurrentWeek(index);
        }
    }

    private void animateProgress(int index) {
        // Index times 7 approximates the day of pregnancy, so index 10 asks for the image of day
        // 70. The returned value is a drawable resource id.
        int offset = PregnancyUtil.getWeekImageResId(getContext(), index * 7); // Calculate approximate day of pregnancy based on index

        // Consecutive weeks can map to the same image. Crossfading only on a changed id avoids
        // restarting the 200 ms animation.
        if (offset != lastOffset) {
            lastOffset = offset;
            AnimationUtil.crossfadeImage(binding.image, lastOffset, 200);
        }
    }

    private void addMilestoneLabel(int startWeek, int endWeek, int row, TimelineEvent event) {
        // Converts 1-based inclusive weeks to 0-based columns: weeks 1 to 3 become column 0,
        // spanning 3 columns.
        startWeek--;
        endWeek--;

        // GridLayout.LayoutParams takes the row spec first. So colSpec puts the view in grid row
        // `row` with weight 1, and rowSpec puts it at column startWeek, spanning endWeek -
        // startWeek + 1 columns.
        final GridLayout.Spec colSpec = GridLayout.spec(row, GridLayout.FILL, 1);
        final GridLayout.Spec rowSpec = GridLayout.spec(startWeek, endWeek - startWeek + 1, GridLayout.FILL);
        final int margin = getResources().getDimensionPixelSize(R.dimen.milestones_label_margin);
        final int paddingHor = getResources().getDimensionPixelSize(R.dimen.milestones_label_padding_horizontal);
        final int paddingVert = getResources().getDimensionPixelSize(R.dimen.milestones_label_padding_vertical);

        GridLayout.LayoutParams milestoneLayoutParams = new GridLayout.LayoutParams(colSpec, rowSpec);
        // Centred vertically in its row and stretched across the weeks it spans. The side margins
        // keep adjacent milestones apart.
        milestoneLayoutParams.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL);
        milestoneLayoutParams.setMargins(margin, 0, margin, 0);

        final TextView label = new TextView(getContext());
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary_light_emphasized));
        label.setBackgroundResource(R.drawable.background_milestone_label);
        label.setTransformationMethod(new AllCapsTransformationMethod(getContext()));
        label.setPadding(paddingHor, paddingVert, paddingHor, paddingVert);
        label.setGravity(Gravity.CENTER);

        label.setText(event.getTitle());
        // The event is captured here, and a tap passes it to the listener set in onAttach.
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMilestoneSelected(event);
            }
        });

        binding.gridLayout.addView(label, milestoneLayoutParams);
    }

    private void addMilestoneWithIcon(int startWeek, int endWeek, int row, TimelineEvent event, int drawable) {
        // Uses the same week-to-column conversion and the same row/column spec order as
        // addMilestoneLabel.
        startWeek--;
        endWeek--;

        final GridLayout.Spec colSpec = GridLayout.spec(row, GridLayout.FILL, 1);
        final GridLayout.Spec rowSpec = GridLayout.spec(startWeek, endWeek - startWeek + 1, GridLayout.FILL);
        final int margin = getResources().getDimensionPixelSize(R.dimen.milestones_label_margin);
        final int paddingHor = getResources().getDimensionPixelSize(R.dimen.milestones_label_padding_horizontal);
        final int paddingVert = getResources().getDimensionPixelSize(R.dimen.milestones_label_padding_vertical);

        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(colSpec, rowSpec);
        // Only horizontal fill here; the LinearLayout centres the icon and text vertically itself.
        layoutParams.setGravity(Gravity.FILL_HORIZONTAL);
        layoutParams.setMargins(margin, 0, margin, 0);

        final ImageView icon = new ImageView(getContext());
        icon.setPadding(paddingHor, paddingVert, paddingHor, paddingVert);

        // The activity theme lets the vector drawable resolve theme attributes. getActivity is
        // non-null because this runs from onCreateView.
        final Resources.Theme theme = getActivity().getTheme();
        icon.setImageDrawable(VectorDrawableCompat.create(getResources(), drawable, theme));
        // Only the icon gets the label background; the title beside it has none.
        icon.setBackgroundResource(R.drawable.background_milestone_label);

        // Create title text view
        final TextView label = new TextView(getContext());
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary_light_emphasized));
        label.setTransformationMethod(new AllCapsTransformationMethod(getContext()));
        label.setPadding(paddingHor, paddingVert, paddingHor, paddingVert);
        label.setText(event.getTitle());

        // Layout will contain the icon and text view side-by-side and center aligned
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(icon);
        layout.addView(label);
        // The whole row is clickable, so tapping either the icon or the title reports the event.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMilestoneSelected(event);
            }
        });

        binding.gridLayout.addView(layout, layoutParams);
    }

    private TextView addWeekBadge(int index) {
        // Row 7, the last of the 8 rows, holds every badge. Each badge's column gets weight 1, so
        // the 40 columns share extra width equally.
        final GridLayout.Spec colSpec = GridLayout.spec(7, GridLayout.FILL);
        final GridLayout.Spec rowSpec = GridLayout.spec(index, GridLayout.CENTER, 1f);
        GridLayout.LayoutParams weekLayoutParams = new GridLayout.LayoutParams(colSpec, rowSpec);

        final int size = getResources().getDimensionPixelSize(R.dimen.milestones_week_badge_size);
        final TextView weekBadge = new TextView(getContext());
        weekBadge.setTextColor(ContextCompat.getColor(getContext(), R.color.text_milestones_week));
        weekBadge.setTransformationMethod(new AllCapsTransformationMethod(getContext()));
        weekBadge.setTypeface(null, Typeface.BOLD);
        // The minimum size matches the badge size that the global layout padding is computed from.
        weekBadge.setMinWidth(size);
        weekBadge.setMinHeight(size);
        weekBadge.setGravity(Gravity.CENTER);
        weekBadge.setText(String.format(Locale.getDefault(), "%d", index + 1)); // Weeks are 1 indexed
        binding.gridLayout.addView(weekBadge, weekLayoutParams);
        return weekBadge;
    }

    private void createWeekBadges() {
        // Sized from the 40 columns set in onCreateView.
        weekBadges = new TextView[binding.gridLayout.getColumnCount()]; // Weeks in a pregnancy

        for (int i = 0; i < binding.gridLayout.getColumnCount(); i++) {
            weekBadges[i] = addWeekBadge(i);
        }
    }

    /**
     * Implemented by the host activity to receive the TimelineEvent of a tapped milestone.
     */
    public interface OnMilestoneFragmentInteractionListener {
        void onMilestoneSelected(TimelineEvent event);
    }
}
