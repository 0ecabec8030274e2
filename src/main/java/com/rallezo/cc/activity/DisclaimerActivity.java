/*
 * A static screen: onCreate inflates the disclaimer layout through data binding, titles its
 * toolbar, and has BaseActivity add an up arrow that acts as the back button.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityDisclaimerBinding;

/**
 * Shows the app's medical disclaimer under a toolbar.
 */
public class DisclaimerActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DisclaimerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a local only, because nothing is bound after setup and only the toolbar is used.
        ActivityDisclaimerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_disclaimer);
        binding.toolbar.setTitle(R.string.disclaimer_title);
        showUpArrow(binding.toolbar);
    }

    @Override
    String getScreenName() {
        return "Disclaimer";
    }
}
