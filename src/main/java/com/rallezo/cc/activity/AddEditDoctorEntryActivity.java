/*
 * Edits a doctor's contact record through a data-bound form whose Handler copies each text change
 * into the editable entry and calls validateIfNeeded. Validation requires a name and a phone
 * number. It also checks phone, email and website text against the platform's Patterns regexes and
 * marks each failing field with an error on its TextInputLayout. A name failure shows the
 * required-fields toast and suppresses pattern toasts, and each new pattern toast cancels the
 * previous one.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Toast;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddDoctorBinding;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.util.Validator;
import com.rallezo.cc.view.LockableNestedScrollView;

import java.util.regex.Pattern;

public class AddEditDoctorEntryActivity extends ExpandingCameraAddEditRealmModelActivity<DoctorEntry> {

    private ActivityAddDoctorBinding binding;
    /**
     * The most recent pattern toast, kept so the next one can cancel it rather than queue behind
     * it.
     */
    private Toast toast;

    public class Handler {
        public void onAddressChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setAddress2(text.toString());
            validateIfNeeded();
        }

        public void onEmailChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setEmail2(text.toString());
            validateIfNeeded();
        }

        public void onNotesChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setNotes2(text.toString());
            validateIfNeeded();
        }


        public void onWebsiteChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setWebsite(text.toString());
            validateIfNeeded();
        }

        public void onNameChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setName2(text.toString());
            validateIfNeeded();
        }

        public void onPhoneNumberChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setPhoneNumber2(text.toString());
            validateIfNeeded();
        }
    }

    public static Intent newIntent(Context context, String profileId) {
        return createEntryIntent(context, profileId, AddEditDoctorEntryActivity.class);
    }

    public AddEditDoctorEntryActivity() {
        super(DoctorEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_doctor);
        binding.setEntry(getEditableEntry());
        binding.setHandler(new Handler());
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_doctor__title:R.string.add_doctor_title);
    }

    @Override
    protected boolean checkEntryValid() {
        boolean valid = Validator.validateNotEmpty(getString(R.string.error_label_required_field), binding.nameLayout);
        if (!valid) {
            Toast.makeText(this, R.string.error_message_fill_in_required_fields, Toast.LENGTH_LONG).show();
        }
        // The running result is passed as needToast, so a pattern toast appears only while every
        // earlier check has passed; after one failure, later failures set field errors without
        // further toasts.
        valid &= validatePattern(binding.phoneLayout, Patterns.PHONE, R.string.error_label_invalid_phone_number, valid);
        // Runs after the phone pattern check, which clears the error for blank text; this call
        // then puts the required-field error back when the phone is empty.
        valid &= validateNotEmpty(binding.phoneLayout, R.string.error_label_required_field);
        valid &= validatePattern(binding.emailLayout, Patterns.EMAIL_ADDRESS, R.string.error_label_invalid_email, valid);
        valid &= validatePattern(binding.websiteLayout, Patterns.WEB_URL, R.string.error_label_invalid_website_url, valid);
        return valid;
    }

    private boolean validatePattern(TextInputLayout textInputLayout, Pattern pattern, int errorMessageResId, boolean needToast) {
        boolean valid = true;
        // A layout without an EditText passes unchecked.
        if (textInputLayout.getEditText() != null) {
            final String str = textInputLayout.getEditText().getText().toString();
            // Blank text counts as valid here, so email and website may be left empty; otherwise
            // the pattern must match the whole text, not just part of it.
            if (!str.trim().isEmpty() && !pattern.matcher(str).matches()) {
                textInputLayout.setError(getString(errorMessageResId));
                if (needToast) {
                    Toast newToast = Toast.makeText(this, errorMessageResId, Toast.LENGTH_SHORT);
                    if (toast != null) {
                        toast.cancel();
                    }
                    newToast.show();
                    toast = newToast;
                }
                valid = false;
            } else {
                textInputLayout.setError(null);
            }
        }
        return valid;
    }

    private boolean validateNotEmpty(TextInputLayout textInputLayout, int errorMessageResId) {
        boolean valid = true;
        // Only sets an error and never clears one; clearing is left to the validatePattern call
        // that runs earlier on the same field.
        if (textInputLayout.getEditText().getText().toString().isEmpty()) {
            textInputLayout.setError(getString(errorMessageResId));
            valid = false;
        }
        return valid;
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
        return "Doctor Compose";
    }
}
