/*
 * Shows the immunization records in tabs, using a view pager whose pages come from
 * ImmunizationsViewPagerAdapter and a tab layout linked to it. The toolbar carries a back arrow
 * that calls onBackPressed. Messages arrive through showToast and are shown as a styled Snackbar.
 * The layout's add button calls Handler.onNavigateClick.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.ImmunizationsViewPagerAdapter;
import com.rallezo.cc.databinding.ActivityImmunizationsBinding;

/**
 * This view contains all the immunization records, shown in tabs.
 */
public class ImmunizationRecordsActivity extends MessageReceivingActivity {

    /**
     * Kept as a field, although it is only configured in onCreate.
     */
    private DrawerArrowDrawable drawerArrowDrawable;
    private ActivityImmunizationsBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, ImmunizationRecordsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_immunizations);
        binding.setHandler(new Handler());

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        // Progress 1.0 draws the drawable fully in its arrow form, not as a hamburger icon.
        drawerArrowDrawable.setProgress(1.0F);

        binding.toolbar.setTitle(R.string.immunizations_title);
        binding.toolbar.setNavigationIcon(drawerArrowDrawable);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The tab layout takes its tabs and titles from this adapter, so the adapter must be set
        // first.
        binding.viewPager.setAdapter(new ImmunizationsViewPagerAdapter(this, getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Overrides the inherited message display to show a long Snackbar anchored to the coordinator
     * layout instead.
     */
    @Override
    public void showToast(String msg) {
        final Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, msg, Snackbar.LENGTH_LONG);
        // Raises the Snackbar to the FAB's elevation.
        ViewCompat
                .setElevation(
                        snackbar.getView(),
                        getResources().getDimensionPixelSize(R.dimen.fab_elevation));
        // Looks up the Snackbar's own text view by the support library's snackbar_text id to
        // recolour it.
        TextView snackbarText = (TextView) snackbar.getView()
                .findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(ContextCompat.getColor(this,
                R.color.text_primary_light_emphasized));
        snackbar.show();
    }

    @Override
    String getScreenName() {
        return "Immunizations";
    }

    public class Handler {

        /**
         * Opens the add screen without an entry id, for a new record.
         */
        public void onNavigateClick(View view) {
            Navigator.openAddImmunizationEntry(ImmunizationRecordsActivity.this);
        }
    }
}
