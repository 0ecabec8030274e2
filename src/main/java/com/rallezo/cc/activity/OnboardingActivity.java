/*
 * First-run screen where the user builds their profile, using the editable-entry activity for
 * Profile with its camera and scrolling behaviour. The binding holds the handler and the editable
 * profile, and edits are written straight into it. Either date picker sets both the due date and
 * the last cycle date, deriving the other through PregnancyUtil. Ticking the terms enables the
 * finish button. Finishing schedules milestone reminders, marks the app as used, opens home and
 * saves the entry.
 */
package com.rallezo.cc.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Space;

import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityOnboardingBinding;
import com.rallezo.cc.handler.SetDueDateAndLastCycleHandler;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.service.PostReminderService;
import com.rallezo.cc.util.PickerUtil;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.util.ScrimUtil;
import com.rallezo.cc.view.LockableNestedScrollView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class OnboardingActivity extends ExpandingCameraAddEditRealmModelActivity<Profile> {
    private ActivityOnboardingBinding binding;

    public class Handler implements SetDueDateAndLastCycleHandler {
        public void onFinishClick(View view) {
            finishOnboarding();
        }

        @Override
        public void onDueDateClick(View view) {
            showDueDatePicker();
        }

        @Override
        public void onLastCycleClick(View view) {
            showLastCyclePicker();
        }

        public void onNameChanged(CharSequence value, int start, int before, int count) {
            // Every text change writes the name into the editable profile and then calls
            // validateIfNeeded.
            getEditableEntry().setFirstName(value.toString());

            validateIfNeeded();
        }

        public void onTermsToggled(CompoundButton view, boolean checked) {
            // The terms checkbox alone enables or disables the finish button.
            binding.actionButton.setEnabled(checked);
        }
    }

    /**
     * The picked date goes to setDueDate and the date from getLastCycleDateFrom goes to
     * setLastCycleDate. showDueDatePicker reads getDueDate back, so both listeners must keep
     * this pairing.
     */
    private final DatePickerDialog.OnDateSetListener dueDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // GregorianCalendar months are zero-based like DatePicker's monthOfYear, so the date
            // is midnight local time on the picked day.
            Date date = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
            Date lastPeriodDate = PregnancyUtil.getLastCycleDateFrom(date);
            getEditableEntry().setDueDate(date);
            getEditableEntry().setLastCycleDate(lastPeriodDate);
            // Both dates changed, so every bound view is refreshed.
            binding.invalidateAll();
        }
    };

    /**
     * Mirror of dueDateListener: the picked date goes to setLastCycleDate and the date from
     * getDueDateFrom goes to setDueDate.
     */
    private final DatePickerDialog.OnDateSetListener lastCycleDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Date date = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
            Date dueDateDate = PregnancyUtil.getDueDateFrom(date);
            getEditableEntry().setLastCycleDate(date);
            getEditableEntry().setDueDate(dueDateDate);
            binding.invalidateAll();
        }
    };

    public static Intent createIntent(Context context, String id) {
        // The id travels in the "entry_id" extra that getEntryId reads.
        return createEntryIntent(context, id, OnboardingActivity.class);
    }

    public OnboardingActivity() {
        super(Profile.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        binding.setHandler(new Handler());
        binding.setProfile(getEditableEntry());
        Drawable scrimDrawable = ScrimUtil.createGradientScrim(
                ContextCompat.getColor(this, R.color.onboarding_background),
                12, 80, 2.0f);
        binding.scrim.setBackground(scrimDrawable);

        applyLogoTint();
    }

    private void finishOnboarding() {
        PostReminderService.scheduleMilestoneReminders(this);
        // Marking the app as used makes LaunchActivity's hasUsedApp check send later launches to
        // home instead of onboarding.
        App.getInstance().getPrefs().markAppUsed();

        Navigator.openHome(this);

        // The entry is saved after home has been opened.
        saveEntry();
    }

    private void applyLogoTint() {
        // The tint applies only when the resource flag is set; mutate keeps the tint off other
        // users of the same drawable resource, and MULTIPLY blends the background colour into the
        // logo.
        if (binding.getRoot().getResources().getBoolean(R.bool.tint_logos_to_background)) {
            Drawable originalLogo = binding.logo.getDrawable();
            originalLogo.mutate();
            Drawable logo = DrawableCompat.wrap(originalLogo);
            DrawableCompat.setTint(logo, ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_material));
            DrawableCompat.setTintMode(logo, PorterDuff.Mode.MULTIPLY);
            binding.logo.setImageDrawable(logo);
        }
    }

    @Override
    protected LockableNestedScrollView getScrollView() {
        return binding.scrollView;
    }

    @Override
    protected FrameLayout getPhotoContainer() {
        return binding.cameraFragmentContainer;
    }

    @Override
    protected AppBarLayout getAppBar() {
        // This screen has no app bar, so the base class receives null.
        return null;
    }

    @Override
    protected Space getSpacer() {
        return binding.scrollFiller;
    }

    @Override
    protected String getPhotoHint() {
        return getString(R.string.onboarding_label_tap_to_add_a_profile_photo);
    }

    private void showLastCyclePicker() {
        // Today is the starting date when none is set yet.
        Date previousDate = getEditableEntry().getLastCycleDate() == null ? new Date() : getEditableEntry().getLastCycleDate();
        DatePickerDialog dialog = PickerUtil.showDatePicker(this, previousDate, lastCycleDateListener);
        // A last cycle date can range from 40 weeks (280 days) ago up to now.
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - TimeUnit.DAYS.toMillis(7) * 40);
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
    }

    private void showDueDatePicker() {
        Date previousDate = getEditableEntry().getDueDate() == null ? new Date() : getEditableEntry().getDueDate();
        DatePickerDialog dialog = PickerUtil.showDatePicker(this, previousDate, dueDateListener);
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - TimeUnit.SECONDS.toMillis(1));
        // A due date can range from today (one second before now) to 40 weeks ahead.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis() + (TimeUnit.DAYS.toMillis(7L) * 40));
    }

    @Override
    String getScreenName() {
        return "FTUE";
    }
}
