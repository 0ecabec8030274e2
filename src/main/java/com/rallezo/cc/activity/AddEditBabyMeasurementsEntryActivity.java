/*
 * Edits a baby's height, head circumference, weight and date through a data-bound form. Two
 * horizontal pickers map a zero-based item index to a value one higher and write it into the
 * editable entry. Weight comes back from a separate picker screen started for a result with
 * request code 42. The date comes from a date dialog that this activity handles itself. When a
 * model loads, empty measurements are seeded from a query over stored measurement entries, and the
 * view getters at the end hand this layout's views to the base activity's overridden hooks.
 */
package com.rallezo.cc.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Space;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddBabyMeasurementsBinding;
import com.rallezo.cc.fragment.AddWeightFragment;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.util.PickerUtil;
import com.rallezo.cc.view.LockableNestedScrollView;
import com.wefika.horizontalpicker.HorizontalPicker;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.GregorianCalendar;

public class AddEditBabyMeasurementsEntryActivity extends ExpandingCameraAddEditRealmModelActivity<BabyMeasurementsEntry> implements DatePickerDialog.OnDateSetListener, AddWeightFragment.Listener {

    public class Handler {
        public void onPickDate(View view) {
            // The picker opens on the entry's current date, and this activity receives the choice
            // in onDateSet.
            PickerUtil.showDatePicker(AddEditBabyMeasurementsEntryActivity.this, getEditableEntry().getCreatedAt(), AddEditBabyMeasurementsEntryActivity.this);
        }

        public void onOpenWeightPicker(View v) {
            openWeightPicker();
        }
    }

    private ActivityAddBabyMeasurementsBinding binding;


    public static Intent newIntent(Context context, String profileId) {
        return createEntryIntent(context, profileId, AddEditBabyMeasurementsEntryActivity.class);
    }

    public AddEditBabyMeasurementsEntryActivity() {
        super(BabyMeasurementsEntry.class);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_baby_measurements);

        binding.setEntry(getEditableEntry());
        binding.setHandler(new Handler());

        //Save highlighted item into entry
        binding.heightPicker.setOnItemSelectedListener(new HorizontalPicker.OnItemSelected() {
            @Override
            public void onItemSelected(int index) {
                // Item index i means value i + 1, so index 49 stores 50.
                setFirstMeasurement(index + 1);
            }
        });
        binding.headCircumferencePicker.setOnItemSelectedListener(new HorizontalPicker.OnItemSelected() {
            @Override
            public void onItemSelected(int i) {
                setSecondMeasurement(i + 1);
            }
        });

        //set the index to the value minus one
        binding.heightPicker.setSelectedItem((int)Math.max(0, getEditableEntry().getHeight()-1));
        binding.heightPicker.setValueRange(1, 100, false);
        // As with height, the max with 0 turns a stored value of 0 or below into the first item
        // instead of a negative index.
        binding.headCircumferencePicker.setSelectedItem((int)Math.max(0, getEditableEntry().getHeadCircumference()-1));
        binding.headCircumferencePicker.setValueRange(1, 100, false);
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_baby_measurements_title:R.string.add_baby_measurements_title);
    }

    @Override
    protected void onModelLoaded(BabyMeasurementsEntry entry) {
        super.onModelLoaded(entry);

        RealmResults<BabyMeasurementsEntry> entries = getRealm()
                .b(BabyMeasurementsEntry.class)
                .a("mEntryDate", Sort.DESCENDING);
        // When the query result is empty, latest stays null and the fixed defaults below apply.
        BabyMeasurementsEntry latest = entries.isEmpty() ? null : entries.c();

        // Only missing values are filled. Height and head circumference fall back to 1, or to the
        // latest entry's value raised to at least 1, matching the pickers' lowest item. Weight
        // falls back to 0 or to the latest weight.
        if (entry.getHeadCircumference() == null) {
            entry.setHeadCircumference(latest == null ? 1 : Math.max(1, latest.getHeadCircumference()));
        }
        if (entry.getHeight() == null) {
            entry.setHeight(latest == null ? 1 : Math.max(1, latest.getHeight()));
        }
        if (entry.getWeight() == null) {
            entry.setWeight(latest == null ? 0 : latest.getWeight());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 42 is the request code openWeightPicker uses; if the result carries no weight extra, the
        // current weight is kept.
        if(resultCode == RESULT_OK && requestCode == 42){
            getEditableEntry().setWeight(data.getFloatExtra("weight", getEditableEntry().getWeight()));
            binding.invalidateAll();
        }
    }

    @Override
    public void onWeightCancelled() {
        // Cancelling the weight step leaves the whole screen through the back action.
        onBackPressed();
    }

    @Override
    public void onWeightSaved(float weight) {
        getEditableEntry().setWeight(weight);
        binding.invalidateAll();

        // Pops the fragment back stack once the weight has been stored.
        closeWeightFragment();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The date is built at midnight local time, so any time of day on the previous value is
        // dropped; monthOfYear is zero-based, as GregorianCalendar expects.
        getEditableEntry().setCreatedAt(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime());
        binding.invalidateAll();

    }

    private void setFirstMeasurement(float value) {
        getEditableEntry().setHeight(value);
        binding.invalidateAll();
    }

    private void setSecondMeasurement(float value) {
        getEditableEntry().setHeadCircumference(value);
        binding.invalidateAll();
    }

    private void openWeightPicker(){
        // An unset weight of 0 opens the picker at 7.5 instead; the chosen value returns through
        // onActivityResult.
        Navigator.chooseWeight(this, 42, getEditableEntry().getWeight() == 0 ? 7.5f : getEditableEntry().getWeight());
    }

    private void closeWeightFragment() {
        getSupportFragmentManager().popBackStack();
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
        return binding.appBarLayout;
    }

    @Override
    protected Space getSpacer() {
        return binding.scrollFiller;
    }

    @Override
    String getScreenName() {
        return "Baby Measurements Compose";
    }
}
