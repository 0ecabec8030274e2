/*
 * Shows a dialog with three spinners for hours (0 to 12), minutes and seconds, preselected from a
 * duration in milliseconds, and on OK reports the chosen total in milliseconds to the hosting
 * activity. newInstance stores the starting value under "selected_duration", and
 * getSelectedDurationMillis reads it back. onCreateDialog splits that value into three parts,
 * fills each spinner with options whose index equals their value, and builds the AlertDialog. The
 * OK listener later reads the spinner positions through the binding field and adds them back up to
 * milliseconds.
 */
package com.rallezo.cc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentDurationPickerBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DurationPickerDialogFragment extends DialogFragment {
  /**
   * Both constants work out to 60 via TimeUnit; they size the minute and second option arrays and
   * are the modulus when splitting a duration.
   */
  public static final int SECONDS_PER_MINUTE = (int) TimeUnit.MINUTES.toSeconds(1);
  public static final int MINUTES_PER_HOUR = (int) TimeUnit.HOURS.toMinutes(1);

  /**
   * Kept as a field because the OK click listener runs after onCreateDialog has returned and reads
   * the spinner selections through it.
   */
  private FragmentDurationPickerBinding binding;

  private String[] hourOptions;
  private String[] minuteOptions;
  private String[] secondOptions;

  /**
   * Implement an activity to handle the picked duration as specified by OnDurationPickListener.
   */
  public interface OnDurationPickListener {
    /**
     * Handle the picked duration.
     * @param durationMillis Duration in milliseconds.
     */
    void onDurationPicked(long durationMillis);
  }

  public static DurationPickerDialogFragment newInstance(long selectedDurationMillis) {
    Bundle args = new Bundle();
    args.putLong("selected_duration", selectedDurationMillis);

    DurationPickerDialogFragment fragment = new DurationPickerDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.fragment_duration_picker, null, false);

    // Get the hours, minutes and seconds from the duration.
    int selectedHours = (int) (getSelectedDurationMillis()
                               / TimeUnit.MINUTES.toMillis(1)
                               / MINUTES_PER_HOUR);
    // Hours and minutes both come from whole minutes, while seconds come from whole seconds, so
    // leftover milliseconds are dropped. For 5,025,000 ms: 83 minutes gives 83 / 60 = 1 hour and
    // 83 % 60 = 23 minutes, and 5,025 seconds % 60 = 45 seconds.
    int selectedMinutes = (int) (getSelectedDurationMillis()
                                 / TimeUnit.MINUTES.toMillis(1)
                                 % MINUTES_PER_HOUR);
    int selectedSeconds = (int) (getSelectedDurationMillis()
                                 / TimeUnit.SECONDS.toMillis(1)
                                 % SECONDS_PER_MINUTE);

    // Set up the values for the hour, minute and second spinners.
    secondOptions = new String[SECONDS_PER_MINUTE];
    minuteOptions = new String[MINUTES_PER_HOUR];
    // Hours run from 0 to 12 inclusive, so this array needs 13 entries.
    hourOptions = new String[13];
    // Minutes and seconds are zero-padded to two digits, but hours are not; in every array the
    // entry at index i shows the number i, so a spinner position is the value itself.
    for (int i = 0; i < SECONDS_PER_MINUTE; i++) {
      secondOptions[i] = String.format(Locale.getDefault(), "%02d", i);
    }
    for (int i = 0; i < MINUTES_PER_HOUR; i++) {
      minuteOptions[i] = String.format(Locale.getDefault(), "%02d", i);
    }
    for (int i = 0; i <= 12; i++) {
      hourOptions[i] = String.format(Locale.getDefault(), "%d", i);
    }

    ArrayAdapter<String> secondsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, secondOptions);
    ArrayAdapter<String> minutesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, minuteOptions);
    ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, hourOptions);


    minutesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    secondsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    hoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.hoursSpinner.setAdapter(hoursAdapter);
    binding.minutesSpinner.setAdapter(minutesAdapter);
    binding.secondsSpinner.setAdapter(secondsAdapter);

    // Because index equals value, the split parts serve directly as positions; false turns off the
    // selection animation.
    binding.hoursSpinner.setSelection(selectedHours, false);
    binding.minutesSpinner.setSelection(selectedMinutes, false);
    binding.secondsSpinner.setSelection(selectedSeconds, false);

    // Cancel has no listener, so it only closes the dialog and reports nothing.
    AlertDialog dialog = new AlertDialog.Builder(getContext())
        .setTitle(R.string.duration_picker_title)
        .setView(binding.getRoot())
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            FragmentActivity activity = getActivity();
            // If the activity does not implement OnDurationPickListener, the pick is ignored.
            if (activity instanceof OnDurationPickListener) {
              // Positions 1, 23 and 45 give 3,600,000 + 1,380,000 + 45,000 = 5,025,000 ms, so the
              // example value round-trips.
              long duration = binding.hoursSpinner.getSelectedItemPosition() * TimeUnit.HOURS.toMillis(1) +
                              binding.minutesSpinner.getSelectedItemPosition() * TimeUnit.MINUTES.toMillis(1) +
                              binding.secondsSpinner.getSelectedItemPosition() * TimeUnit.SECONDS.toMillis(1);
              ((OnDurationPickListener) activity).onDurationPicked(duration);
            }
          }
        })
        .create();

    return dialog;
  }

  /**
   * getArguments() must be non-null, so the fragment has to come from newInstance or be given
   * arguments some other way; a missing key reads as 0.
   */
  private long getSelectedDurationMillis() {
    return getArguments().getLong("selected_duration");
  }
}
