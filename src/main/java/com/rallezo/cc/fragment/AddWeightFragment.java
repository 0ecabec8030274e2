package com.rallezo.cc.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentAddWeightBinding;
import com.rallezo.cc.util.WeightFormatter;
import com.rallezo.cc.view.WeightPickerView;

/**
 * Lets the user pick a weight on a WeightPickerView and reports it in pounds to the hosting
 * Activity, which must implement Listener. The picker works in whole units: pounds, or ounces when
 * show_ounces is set. getPickerValue converts the initial weight into picker units, and
 * updateDisplay converts every change back to pounds. updateDisplay also refreshes the text views
 * and stores the value that Save sends.
 */
public class AddWeightFragment extends BaseFragment {

    /*************************************************************************
     * Public interface
     ************************************************************************/

    public interface Listener {

        /**
         * The value is in pounds, as computed by updateDisplay, and can be fractional in ounce
         * mode.
         */
        void onWeightSaved(float weight);

        void onWeightCancelled();
    }

    /*************************************************************************
     * Data binding handler
     ************************************************************************/

    public class Handler {

        public void onSaveClicked(View view) {
            // Sends the last value computed by updateDisplay; if the picker was never moved, that
            // is the starting weight.
            listener.onWeightSaved(weight);
        }

        public void onCancelClicked(View view) {
            listener.onWeightCancelled();
        }
    }

    private FragmentAddWeightBinding binding;

    private float weight;

    private Listener listener;

    public static AddWeightFragment newInstance(float weight, boolean showOunces) {
        AddWeightFragment fragment = new AddWeightFragment();

        Bundle args = new Bundle();
        args.putFloat("weight", weight);
        args.putBoolean("show_ounces", showOunces);

        fragment.setArguments(args);

        return fragment;
    }

    /*************************************************************************
     * Lifecycle
     ************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_weight, container, false);
        binding.setIsBaby(isShowOunces());
        binding.setHandler(new Handler());
        binding.weightPicker.setWeight(getPickerValue());
        binding.weightPicker.setOnWeightChangeListener(new WeightPickerView.OnWeightChangeListener() {
            @Override
            public void onWeightChanged(int weight) {
                // updateDisplay calls getResources(), which throws once the fragment is no longer
                // attached, so late picker callbacks are dropped.
                if (isAdded()) {
                    updateDisplay((float) weight);
                }
            }
        });

        // In ounce mode the picker steps through ounces, marking every pound and half pound.
        if (isShowOunces()) {
            binding.weightPicker.setMarkerStepLarge(16);
            binding.weightPicker.setMarkerStepMedium(8);
        }

        // Fills the labels and the weight field for the starting value, so Save works even when
        // the picker is never touched.
        updateDisplay((float) getPickerValue());

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement Listener fails immediately, with a message naming the
            // host and the interface.
            listener = (Listener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + Listener.class.getSimpleName());
        }
    }

    /*************************************************************************
     * Private methods
     ************************************************************************/

    private void updateDisplay(float weightInPounds) {
        // In ounce mode the picker value is in ounces, for example 120 becomes 120 / 16 = 7.5 lb;
        // in pound mode 150 stays 150.
        weight = isShowOunces() ? weightInPounds / 16f : weightInPounds;
        binding.selectedPoundsText.setText(WeightFormatter.formatPounds(weight));
        binding.selectedOuncesText.setText(WeightFormatter.formatOunces(weight));
        // The plural form uses the weight truncated to an int, for example 7.5 becomes 7 and 0.5
        // becomes 0.
        binding.labelText.setText(getResources().getQuantityString(R.plurals.add_weight_lbs_label, (int) weight));
    }

    private int getPickerValue() {
        // In ounce mode, 7.5 lb gives 120 ounces and 7.55 lb gives 120.8, truncated to 120, so
        // fractions of an ounce are lost. In pound mode the weight itself is truncated.
        return (int) (isShowOunces() ? getWeightArg() * 16f : getWeightArg());
    }

    private float getWeightArg() {
        // The default of 125 applies only when no weight argument was stored; newInstance always
        // stores one.
        return getArguments().getFloat("weight", 125);
    }

    private boolean isShowOunces() {
        return getArguments().getBoolean("show_ounces");
    }
}
