/*
 * Shows the profile from getProfile() with a grid of all stored entries, a toolbar menu, an image
 * button loaded with the profile photo, and a floating add button that opens or closes a
 * home-actions overlay. Entries are loaded from Realm at creation and reloaded half a second after
 * each Realm change, and the profile bindings and photo are refreshed on every resume. Opening the
 * overlay pushes HomeActionsFragment onto the back stack with a circular reveal, and back or a
 * second press pops it. mIsCloseFabState records which button look is active so that it survives
 * recreation.
 */
package com.rallezo.cc.activity;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.ProfileAdapter;
import com.rallezo.cc.databinding.ActivityProfileBinding;
import com.rallezo.cc.drawable.PaddedDrawable;
import com.rallezo.cc.fragment.HomeActionsFragment;
import com.rallezo.cc.handler.AddFabHandler;
import com.rallezo.cc.util.EntryUtil;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import icepick.State;

import io.codetail.animation.ViewAnimationUtils;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ProfileActivity extends MessageReceivingActivity
        implements Toolbar.OnMenuItemClickListener {

    /**
     * True while the floating button shows its close look. ProfileActivity$$Icepick saves it, and
     * updateFabState reapplies it without animation in onCreate.
     */
    @State
    boolean mIsCloseFabState;
    /**
     * Reloads the entries 500 ms after a Realm change by posting to the root view, rather than
     * reloading at once. The listener is attached at the end of onCreate by passing it to c() on
     * the Realm.
     */
    private final RealmChangeListener<Realm> realmChangeListener = new RealmChangeListener<Realm>() {
        @Override
        public void onChange(Realm element) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadEntries();
                }
            }, 500);
        }
    };

    private ActivityProfileBinding binding;
    private ProfileAdapter adapter;
    private DrawerArrowDrawable drawerArrowDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.setProfile(getProfile());
        binding.setHandler(new Handler());

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        // Progress 1.0 draws the drawable in its arrow form. The click goes through onBackPressed,
        // so an open actions overlay closes before the activity does.
        drawerArrowDrawable.setProgress(1.0f);
        binding.toolbar.setNavigationIcon(drawerArrowDrawable);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.inflateMenu(R.menu.profile);
        binding.toolbar.setOnMenuItemClickListener(this);

        // The grid is created with a header span, and position 0 of the adapter is the item
        // refreshed on each resume.
        binding.entriesRecyclerView.setLayoutManager(GridLayoutManagerFactory.createWithHeaderSpan(this, true));
        adapter = new ProfileAdapter(getProfile());
        binding.entriesRecyclerView.setAdapter(adapter);

        // The margin is changed by editing the layout params in place. This runs in onCreate,
        // before the first layout pass, so the new top margin is used without another
        // setLayoutParams call.
        adjustToolbarMargin();
        // Applies the restored flag at once, without animation, so a recreated screen shows the
        // same button look it had before.
        updateFabState(mIsCloseFabState);

        // This first load fills the grid immediately; the change listener only handles later Realm
        // changes.
        loadEntries();
        getRealm().c(realmChangeListener);
    }

    private void loadEntries() {
        adapter.setItems(EntryUtil.loadAllEntries(getRealm()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every variable and item 0 re-reads the values bound from getProfile() each
        // time the screen returns to the foreground.
        binding.invalidateAll();
        adapter.notifyItemChanged(0);

        // The placeholder is the camera vector, padded to the add button's layout width and
        // height. When there is no profile, the load is given null.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_camera_48dp, null);

        int width = binding.addButton.getLayoutParams().width;
        int height = binding.addButton.getLayoutParams().height;

        Glide.with(this)
                .load(getProfile() != null ? getProfile().getPhotoPath() : null)
                .bitmapTransform(new CenterCrop(this), new CropCircleTransformation(Glide.get(this).getBitmapPool()))
                .placeholder(new PaddedDrawable(drawable, width, height))
                .into(binding.addButton);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unknown menu ids leave handled false, so the click is reported as not handled.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.edit_profile:
                Navigator.openAddProfile(this, getProfile().getId());
                break;
            case R.id.settings:
                Navigator.openSettings(this);
                break;
            case R.id.disclaimer:
                Navigator.openDisclaimer(this);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void showToast(final String text) {
        Snackbar snackbar = Snackbar.make(binding.rootLayout, text, Snackbar.LENGTH_LONG);
        // The snackbar is raised to the floating button's base elevation, and its text gets the
        // emphasized light color.
        ViewCompat.setElevation(
                snackbar.getView(),
                getResources().getDimensionPixelSize(R.dimen.fab_elevation));
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text))
                .setTextColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        snackbar.show();
    }

    /**
     * Sets the button look instantly. True gives the extra-dark tint, a 45 degree rotation and a
     * translationZ of twice fab_elevation; false gives the primary tint, no rotation and one
     * fab_elevation. It also stores the flag and makes the button visible.
     */
    private void updateFabState(boolean visible) {
        mIsCloseFabState = visible;

        int cPrimary = ContextCompat.getColor(this, R.color.color_primary);
        int cPrimaryExtraDark = ContextCompat.getColor(this, R.color.color_primary_extra_dark);

        binding.addFabBinding.addFab.setBackgroundTintList(
                ColorStateList.valueOf(mIsCloseFabState ? cPrimaryExtraDark : cPrimary)
        );
        binding.addFabBinding.addFab.setRotation(mIsCloseFabState ? 45.0f : 0.0f);
        ViewCompat.setTranslationZ(
                binding.addFabBinding.addFab,
                (mIsCloseFabState ? 2 : 1) * getResources().getDimensionPixelSize(R.dimen.fab_elevation)
        );
        binding.addFabBinding.addFab.setVisibility(View.VISIBLE);
    }

    private void animateFabState(boolean visible) {
        // Returns early when the flag already matches, so a repeated call neither restarts the
        // animation nor swaps the colors. Otherwise the tint runs from the old color to the new
        // one over 200 ms.
        if (mIsCloseFabState == visible) return;
        mIsCloseFabState = visible;

        int cPrimary = ContextCompat.getColor(this, R.color.color_primary);
        int cPrimaryExtraDark = ContextCompat.getColor(this, R.color.color_primary_extra_dark);

        ValueAnimator backgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                mIsCloseFabState ? cPrimary : cPrimaryExtraDark,
                mIsCloseFabState ? cPrimaryExtraDark : cPrimary);
        backgroundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                binding.addFabBinding.addFab.setBackgroundTintList(
                        ColorStateList.valueOf((Integer) animation.getAnimatedValue())
                );
            }
        });
        backgroundAnimator.setDuration(200);
        backgroundAnimator.start();

        binding.addFabBinding.addFab.show();
        // Rotation and translationZ animate over the same 200 ms to the values updateFabState
        // would set for the new flag.
        ViewCompat.animate(binding.addFabBinding.addFab)
                .setDuration(200)
                .rotation(mIsCloseFabState ? 45.0f : 0.0f)
                .translationZ((mIsCloseFabState ? 2 : 1) * getResources().getDimensionPixelSize(R.dimen.fab_elevation))
                .start();
    }

    private void adjustToolbarMargin() {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.profilePhotoContainer.getLayoutParams();
        // The top margin of the photo container is the toolbar's minimum height plus
        // double_activity_vertical_margin.
        params.topMargin = binding.toolbar.getMinimumHeight() +
                getResources().getDimensionPixelSize(R.dimen.double_activity_vertical_margin);
    }

    private void showHomeActions(View anchorView) {
        Rect fabRect = new Rect();
        anchorView.getGlobalVisibleRect(fabRect);
        final int x = fabRect.centerX();
        final int y = fabRect.centerY();
        // The reveal radius is the distance from the screen origin to the button's center; for
        // example, a center at (300, 400) gives 500.
        final float radius = (float) Math.sqrt(x * x + y * y);

        // The fragment goes onto the back stack so that onBackPressed can pop it, and fade_out is
        // used for both the exit and the pop-exit animation.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(0, android.R.anim.fade_out, 0, android.R.anim.fade_out)
                .replace(R.id.actions_container, HomeActionsFragment.newInstance())
                .addToBackStack(null)
                .commit();

        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(binding.actionsContainer,
                fabRect.centerX(), fabRect.centerY(),
                0.0f, radius);
        binding.actionsContainer.setVisibility(View.VISIBLE);
        revealAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns true only when it popped an entry; here that closes the
        // actions overlay and animates the button back to its add look. With an empty stack the
        // normal back handling runs.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            animateFabState(false);
        } else {
            super.onBackPressed();
        }
    }

    private boolean isFragmentStackNotEmpty() {
        return getSupportFragmentManager().getBackStackEntryCount() != 0;
    }

    @Override
    String getScreenName() {
        return "Edit Profile";
    }

    public class Handler implements AddFabHandler {

        @Override
        public void onAddClick(View view) {
            // With an entry on the back stack the press acts as back and closes the overlay.
            // Otherwise it opens the overlay from the pressed view and switches the button to its
            // close look.
            if (isFragmentStackNotEmpty()) {
                onBackPressed();
            } else {
                showHomeActions(view);
                animateFabState(true);
            }
        }

        public void onEditClicked(View view) {
            Navigator.openAddProfile(ProfileActivity.this, getProfile().getId());
        }
    }
}
