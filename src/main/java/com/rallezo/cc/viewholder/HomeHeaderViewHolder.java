/*
 * Drives the home header row, which holds a horizontal week picker, a fetal progress bar, animated
 * length, weight and days-left texts, and either a per-week fetal image or the baby photo. bind
 * reads the profile and chooses between the born-or-overdue look and the pregnancy look. On a week
 * change it schedules a scroll to the current week. The picker's onItemSelected calls
 * animateToWeek, which stores a day count in currentWeek and updates the texts, progress, image
 * and back-to-week button. A Runnable posted from the constructor repeats every second until
 * stopRefreshing removes it.
 */
package com.rallezo.cc.viewholder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemHomeHeaderBinding;
import com.rallezo.cc.drawable.PaddedDrawable;
import com.rallezo.cc.event.AddBirthDateClickEvent;
import com.rallezo.cc.event.AddChildClickEvent;
import com.rallezo.cc.event.AddDueDateClickEvent;
import com.rallezo.cc.event.HomeHeaderCircleClickEvent;
import com.rallezo.cc.event.WeekSelectedEvent;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.AnimationUtil;
import com.rallezo.cc.util.PregnancyUtil;
import com.wefika.horizontalpicker.HorizontalPicker;

import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

public class HomeHeaderViewHolder extends RecyclerView.ViewHolder implements HorizontalPicker.OnItemSelected {
	private ItemHomeHeaderBinding binding;
	/**
	 * currentWeek holds a day count into the pregnancy once animateToWeek has run, not a week
	 * number. selectedWeek starts at -1. animatedWeekValue is the last value shown by the number
	 * animation and is where the next animation starts. imageResId is the fetal image currently
	 * set.
	 */
	private int selectedWeek, currentWeek, animatedWeekValue, imageResId;
	private Profile profile;
	/**
	 * One animator is reused for every selection, so each new animation cancels the previous one.
	 */
	private ValueAnimator weekAnimator;

	android.os.Handler handler = new android.os.Handler();
    /**
     * Re-posts itself every 1000 ms while posted; the flag is cleared after one scroll, so each
     * time debugEnabled is set the picker jumps once to PregnancyUtil's current week.
     */
    final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if(PregnancyUtil.debugEnabled){
                binding.weekPickerView.scrollToItem(PregnancyUtil.getCurrentWeek());
                PregnancyUtil.debugEnabled = false;
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static HomeHeaderViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemHomeHeaderBinding binding = DataBindingUtil.inflate(
				layoutInflater, R.layout.item_home_header, parent, false);
		return new HomeHeaderViewHolder(binding);
	}

	public HomeHeaderViewHolder(ItemHomeHeaderBinding binding) {
        super(binding.getRoot());
        // Starts the repeating task; it keeps re-posting itself until stopRefreshing is called.
        handler.post(refreshTask);
		this.binding = binding;
		this.binding.setHandler(new Handler());
		this.binding.weekPickerView.setOnItemSelectedListener(this);
		weekAnimator = new ValueAnimator();
		// -1 makes the first bind count as a week change unless the computed week is also -1.
		selectedWeek = -1;

		// Setting the flag makes the refresh task scroll the picker once on its next run.
		PregnancyUtil.debugEnabled = true;
		Resources resources = itemView.getContext().getResources();
		if (!resources.getBoolean(R.bool.is_baby_app)) {
			// Outside the baby app variant the header sizes to its content instead of the layout's
			// height.
			itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
	}

    /**
     * Removes the pending refresh task from this holder's handler, so it does not run again.
     */
    public void stopRefreshing(){
        handler.removeCallbacks(refreshTask);
    }

	/**
	 * The week comes from the due date minus one, or 0 when the profile or date is
	 * missing. After birth, both selectedWeek and currentWeek reset to 0. Otherwise currentWeek
	 * keeps the day count last stored by animateToWeek.
	 */
	public void bind(Profile profile, BabyMeasurementsEntry lastEntry, boolean isMale) {
		int gestationalWeek = profile != null && profile.getDueDate() != null ?
				PregnancyUtil.getGestationalWeek(profile.getDueDate()) - 1 : 0;
		// Compared before selectedWeek is overwritten below, so it reflects the previous bind.
		boolean weekChanged = selectedWeek != gestationalWeek;
		boolean hasBirth = PregnancyUtil.hasBirth(profile);

		this.profile = profile;
		if (hasBirth) {
			// After birth, the fetal numbers below are computed for day 0.
			currentWeek = selectedWeek = 0;
		} else {
			selectedWeek = gestationalWeek;
		}

		BabyMeasurementsEntry fetalMeasurementsEntry = new BabyMeasurementsEntry();
		// Unless the baby is born, currentWeek is still the day count from the last animateToWeek,
		// so these fetal estimates use that day count until the next picker selection.
		fetalMeasurementsEntry.setHeight(PregnancyUtil.getFetalLength(currentWeek));
		fetalMeasurementsEntry.setWeight(PregnancyUtil.getFetalWeight(currentWeek));

		// The real measurement is used only after birth and only when one exists; otherwise the
		// fetal estimate fills the card.
		binding.setBabyMeasurementsEntry(!hasBirth || lastEntry == null ?
				fetalMeasurementsEntry : lastEntry);
		binding.setProfile(profile);
		binding.setFlag(isMale);
		// The max is in hours: 280 days × 24 = 6720, matching the 24 × days progress that
		// animateToWeek sets.
		binding.progressBar.setMax(280 * 24);
		binding.executePendingBindings();

		// A born or overdue profile shows the baby photo cropped to a circle, with a padded camera
		// icon as placeholder and the progress bar reset to 0.
		if (hasBirth || PregnancyUtil.isOverdue(profile)) {
			VectorDrawableCompat cameraDrawable = VectorDrawableCompat.create(
					itemView.getResources(), R.drawable.ic_camera_home, null);
			int size = binding.imageView.getLayoutParams().width;
			int padding = binding.imageView.getLayoutParams().height;
			binding.progressBar.setProgress(0);
			Glide.with(itemView.getContext())
					.load(profile.getBabyPhotoPath())
					.bitmapTransform(new CropCircleTransformation(Glide.get(itemView.getContext()).getBitmapPool()))
					.placeholder(new PaddedDrawable(cameraDrawable, size, padding))
					.into(binding.imageView);
		} else {
			binding.fifthTextView.setText(PregnancyUtil.getLengthUnit(currentWeek));
			binding.sixthTextView.setText(PregnancyUtil.getWeightUnit(currentWeek));

			// set days remaining
			int daysLeft = Math.max(0, 280 - currentWeek - 7);
			// Days left is 280 minus the stored day count minus 7, never below 0; for example 70
			// days gives 203, and any count from 273 up gives 0.
			binding.firstTextView.setText(String.format(Locale.getDefault(), "%d", daysLeft));

			if (weekChanged) {
				// clear the image and show the first week's image
				Glide.clear(binding.imageView);
				// Resets to the day-0 image and records its id, so the crossfade in animateToWeek
				// compares against this image.
				imageResId = PregnancyUtil.getWeekImageResId(itemView.getContext(), 0);
				binding.imageView.setImageResource(imageResId);

                // The scroll runs one second later on a new Handler that this holder does not
                // keep, so stopRefreshing does not cancel it.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToCurrentWeek();
                    }
                }, 1000);

			}
		}
	}

	@Override
	public void onItemSelected(int index) {
		// Multiplying by 7 and then dividing by 7 gives index back; for example 10 gives 10.
		int selectedWeek = index * 7 / 7;
		// This local currentWeek is a week number two below the gestational week, unlike the
		// day-count field of the same name.
		int currentWeek = (profile.getDueDate() == null) ?
				-1 : PregnancyUtil.getGestationalWeek(profile.getDueDate()) - 2;

		// With no due date the local currentWeek is -1, so unless the index is -1 the
		// offset is also index × 7 days. For example, index 10 gives 70.
		if(profile.getDueDate() == null){
			int daysToAdd = selectedWeek == currentWeek ?
                    PregnancyUtil.daysPregnant(PregnancyUtil.getDueDateFrom(new Date())) - 7
					: index * 7;
			animateToWeek(daysToAdd);
		}else {
			// With a due date the offset is index × 7 days; for example index 12 gives 84.
			animateToWeek(index * 7);
		}
		PregnancyUtil.setCurrentWeek(index);
		EventBus.getDefault().post(new WeekSelectedEvent(index));
	}

	private void animateToWeek(int daysIntoPregnancy) {
		// From here on currentWeek holds days into the pregnancy, and bind later reuses it for the
		// fetal estimates.
		currentWeek = daysIntoPregnancy;

		binding.fifthTextView.setText(PregnancyUtil.getLengthUnit(currentWeek));
		binding.sixthTextView.setText(PregnancyUtil.getWeightUnit(currentWeek));

		// for fetal progress animation
		int daysLater = daysIntoPregnancy + 7;
		// Progress is in hours to match the bar's max of 6720; for example 70 days gives (70 + 7)
		// × 24 = 1848.
		int progressDays = 24 * daysLater;
		// Animates from the bar's present value, so each selection moves from wherever the last
		// one stopped.
		ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.getProgress(),
				progressDays).start();

		// Stopping the previous run and dropping its listener first keeps two listeners from
		// writing the same texts.
		weekAnimator.cancel();
		weekAnimator.removeAllUpdateListeners();
		// Starts from the last displayed value, so a cancelled animation continues from where it
		// stopped rather than jumping.
		weekAnimator.setIntValues(animatedWeekValue, currentWeek);
		weekAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				animatedWeekValue = (int) animator.getAnimatedValue();

				binding.fourthTextView.setText(String.format(Locale.getDefault(), "%.1f",
						PregnancyUtil.getFetalLength(animatedWeekValue)));

				// Days left uses the target currentWeek, not the animated value, so it shows its
				// final number on every frame.
				binding.firstTextView.setText(String.format(Locale.getDefault(), "%d",
						Math.max(0, 280 - currentWeek - 7)));

				binding.seventhTextView.setText(String.format(Locale.getDefault(), "%.1f",
						PregnancyUtil.getFetalWeight(animatedWeekValue)));

				// Generated binding fields can be null when a view exists only in some layout
				// variants, hence these checks.
				if (binding.secondTextView != null) {
					binding.secondTextView.setText(String.format(Locale.getDefault(),
							"%d", currentWeek + 7));
				}
			}
		});
		weekAnimator.start();

		// below takes care of fetal image animation
		int newResourceId = PregnancyUtil.getWeekImageResId(itemView.getContext(), currentWeek);
		// The crossfade runs only when the new day count maps to a different image, and it lasts
		// as long as the number animation.
		if (newResourceId != imageResId) {
			imageResId = newResourceId;
			AnimationUtil.crossfadeImage(binding.imageView, imageResId, (int) weekAnimator.getDuration());
		}

		// Only a profile with a due date can mark the week as selected. A value of 0 with
		// fewer than 7 days pregnant counts as selected. Otherwise selectedWeek must equal
		// (currentWeek + 7) / 7, for example 70 days gives 11.
		boolean isSelectedWeek = false;
		if (profile.getDueDate() != null) {
            int daysPregnant = PregnancyUtil.daysPregnant(profile.getDueDate());
			// if daysPregnant is less than 7 days
			if (currentWeek == 0 && daysPregnant < 7) {
				isSelectedWeek = profile.getDueDate() != null;
			} else if (profile.getDueDate() == null) {
				isSelectedWeek = profile.getDueDate() != null &&
                        PregnancyUtil.daysPregnant(PregnancyUtil.getDueDateFrom(new Date())) == currentWeek + 7;
			} else {
				isSelectedWeek =  profile.getDueDate() != null && selectedWeek == (currentWeek + 7) / 7;
			}
		}

		// show visual indication which week is selected
		if (binding.thirdTextView != null) {
			binding.thirdTextView.setVisibility(isSelectedWeek ?
					View.VISIBLE : View.INVISIBLE);
		}

		// show the view to get back to selected week
		binding.button.setVisibility(PregnancyUtil.isPregnant(profile) && !isSelectedWeek ?
				View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Turns the due date into days into the pregnancy (280 minus days until due) and scrolls the
	 * picker there; without a pregnant profile that has a due date it uses 0.
	 */
	private void scrollToCurrentWeek() {
		int daysIntoPregnancy = 0;
		if (profile != null && PregnancyUtil.isPregnant(profile) && profile.getDueDate() != null) {
			int daysUntil = PregnancyUtil.daysUntil(profile.getDueDate());
			daysIntoPregnancy = 280 - daysUntil;
		}

		// picker index from the days into the pregnancy
		int item = (daysIntoPregnancy - 1) / 7 - 1;
		// The index is (days - 1) / 7 - 1; for example 100 days gives 99 / 7 - 1 = 13, and 0 days
		// gives 0 - 1 = -1 because Java division truncates toward zero.
		binding.weekPickerView.scrollToItem(item);
	}

    /**
     * Click targets for the layout's data bindings; each method posts an event except
     * onCurrentWeekClick, which scrolls the picker directly.
     */
    public class Handler {

        public void onClick(View view) {
            // The event carries the view that was clicked.
            EventBus.getDefault().post(new HomeHeaderCircleClickEvent(view));
        }

        public void onBirthDateClick(View view) {
            EventBus.getDefault().post(new AddBirthDateClickEvent());
        }

        public void onDueDateClick(View view) {
            EventBus.getDefault().post(new AddDueDateClickEvent());
        }

        public void onAddChildClick(View view) {
            EventBus.getDefault().post(new AddChildClickEvent());
        }

        /**
         * Returns the picker to the week computed from the profile's due date.
         */
        public void onCurrentWeekClick(View view) {
            scrollToCurrentWeek();
        }
    }
}
