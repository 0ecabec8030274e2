/*
 * Runs the home screen: a card list inside a bottom sheet over a milestone underlay fragment, an
 * add button that switches between an add look and a close look, and a flow for choosing or taking
 * the baby's photo. onCreate reads the profile, wires the list, sheet and insets, and fills the
 * list from stored entries or from a remote menu; the Realm change listener, when called, reloads
 * the list half a second later. The sheet callback keeps mLastBottomSheetState and the button look
 * in step, and the five @State fields are kept across recreation. mChildPhotoFile is shared by the
 * photo dialog, the permission result, the activity result and the final save.
 */
package com.rallezo.cc.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.commit451.easycallback.EasyCallback;
import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.HomeAdapter;
import com.rallezo.cc.behavior.HidingFabBehavior;
import com.rallezo.cc.databinding.ActivityHomeBinding;
import com.rallezo.cc.event.HomeHeaderCircleClickEvent;
import com.rallezo.cc.event.WeekSelectedEvent;
import com.rallezo.cc.fragment.AlternateThemeUnderlayFragment;
import com.rallezo.cc.fragment.HomeActionsFragment;
import com.rallezo.cc.fragment.TimelineThemeUnderlayFragment;
import com.rallezo.cc.model.TimelineEvent;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.service.PostReminderService;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.EntryUtil;
import com.rallezo.cc.util.GridLayoutManagerFactory;
import com.rallezo.cc.util.IOUtil;
import com.rallezo.cc.util.PhotoUtil;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.util.SnackbarUtil;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

import icepick.State;

import io.codetail.animation.ViewAnimationUtils;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class HomeActivity extends DrawerMenuActivity implements TimelineThemeUnderlayFragment.OnMilestoneFragmentInteractionListener {
    SharedPreferences preferences; // Objects to store the data from preferences
    /**
     * Gestational week used to open the milestone slides; onCreate sets it from the due date and
     * each WeekSelectedEvent replaces it.
     */
    @State
    int mSelectedWeek;
    /**
     * Sheet state from the previous callback, which lets onStateChanged tell whether a drag or
     * settle began at expanded or at hidden.
     */
    @State
    int mLastBottomSheetState;
    /**
     * Color painted on the underlay view: 0 (fully transparent) while the sheet is below its peek,
     * otherwise a blend toward backgroundColor set in onSlide.
     */
    @State
    int mBottomSheetUnderlayColor;
    /**
     * True while the add button shows its close look; applyFabState sets it directly, and
     * animateFabState uses it to skip calls that would not change the look.
     */
    @State
    boolean mIsCloseFabState;
    /**
     * Target file for the next baby photo; tintLogo creates it on demand, the camera or the
     * gallery copy writes it, and setupDrawer sets it back to null once its path is saved to the
     * profile.
     */
    @State
    File mChildPhotoFile;

    private ActivityHomeBinding binding2;
    private HomeAdapter adapter;
    /**
     * Top system window inset in pixels, recorded by the insets listener and subtracted from the
     * peek height in the timeline theme.
     */
    private int topInset;
    /**
     * Read from a resource boolean; selects the underlay fragment, whether the sheet can be
     * hidden, how the peek height is set, and whether sheet moves change the button look.
     */
    private boolean timelineThemeEnabled;
    private int backgroundColor;
    private int fabRipplePrimary;
    private int fabRipplePrimaryExtraDark;
    private int cardHorizontalMargin;
    private int cardVerticalMargin;

    /**
     * Items of the last remote submenu loaded by loadMenu; handleNotificationIntent also returns
     * it, so it stays null until such a load succeeds.
     */
    private ArrayList<MenuItem> menuItems;

    /**
     * With factor 4.5 this curve returns offset to the 9th power, so at slideOffset 0.5 the blend
     * is about 0.002 and the underlay stays almost clear until the sheet is nearly open.
     */
    private Interpolator interpolator2 = new AccelerateInterpolator(4.5f);

    /**
     * Waits 500 ms on the root view after each change, then pushes the current profile into the
     * adapter and reloads the list.
     */
    private final RealmChangeListener<Realm> realmChangeListener = new RealmChangeListener<Realm>() {
        @Override
        public void onChange(Realm element) {
            binding2.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setProfile(getProfile());
                    refreshContent();
                }
            }, 500);
        }
    };

    /**
     * Changes the button look only in the timeline theme and only with an empty back stack. A drag
     * or settle that starts from expanded shows the close look, and one that starts from hidden
     * shows the add look. Coming to rest at expanded shows the add look and tracks a timeline
     * close; coming to rest at hidden shows the close look and tracks a timeline open. The last
     * state is stored in every case, so the next call can tell where a movement began.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (timelineThemeEnabled && !hasBackStackEntries()) {
                        if ((newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_DRAGGING) && mLastBottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                            animateFabState(true);
                        } else if ((newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_DRAGGING) && mLastBottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                            animateFabState(false);
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            AnalyticsUtil.trackCloseTimeline();
                            animateFabState(false);
                        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            AnalyticsUtil.trackOpenTimeline();
                            animateFabState(true);
                        }
                    }
                    mLastBottomSheetState = newState;
                }

                // slideOffset is negative between the peek and hidden; there the timeline underlay
                // stays opaque and the color is 0. Above the peek, the timeline underlay fades as
                // the sheet opens: offset 0.25 gives alpha 0.75.
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    if (slideOffset < 0) {
                        binding2.timelineUnderlay.setAlpha(1f);
                    } else {
                        binding2.timelineUnderlay.setAlpha(1 - slideOffset);
                    }
                    // Blends from 0 toward backgroundColor by the curved offset, reaching
                    // backgroundColor at offset 1; the result is kept in the field so it can be
                    // restored.
                    mBottomSheetUnderlayColor = slideOffset < 0 ? 0 :
                            ColorUtils.blendARGB(0, backgroundColor, interpolator2.getInterpolation(slideOffset));
                    binding2.underlay.setBackgroundColor(mBottomSheetUnderlayColor);
                }
            };

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding2 = (ActivityHomeBinding) inflate(R.layout.activity_home);
        binding2.setHandler(new Handler());

        // Below API 21 animateFabState turns the icon through its drawable level instead of
        // through view rotation, and it casts the drawable to RotateDrawable, so this rotating
        // resource must be set here.
        if (Build.VERSION.SDK_INT < 21) {
            binding2.menuAndFabsBinding.addFab.setImageResource(R.drawable.ic_rotating_add_close);
        }

        cardHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.card_horizontal_margin);
        cardVerticalMargin = getResources().getDimensionPixelSize(R.dimen.card_vertical_margin);

        // Only a fresh start resets the underlay color to 0; on recreation the field keeps its
        // saved value, which is painted a few lines below.
        if (savedInstanceState == null) {
            mBottomSheetUnderlayColor = 0;
        }

        Date gestationalDate = getProfile() == null ? null : getProfile().getDueDate();

        fabRipplePrimary = ContextCompat.getColor(this, R.color.fab_ripple_primary);
        fabRipplePrimaryExtraDark =
                ContextCompat.getColor(this, R.color.fab_ripple_primary_extra_dark);
        backgroundColor = ContextCompat.getColor(this, R.color.background_material);
        timelineThemeEnabled = getResources().getBoolean(R.bool.timeline_theme_enabled);
        // Overwrites any saved week with the week computed from the due date, or 0 when there is
        // no profile or due date.
        mSelectedWeek = gestationalDate == null ? 0 : PregnancyUtil.getGestationalWeek(gestationalDate);

        adapter = new HomeAdapter(getProfile());
        binding2.underlay.setBackgroundColor(mBottomSheetUnderlayColor);

        // In the alternate theme the timeline underlay is removed from layout; in the timeline
        // theme it keeps the visibility given in the layout.
        binding2.timelineUnderlay.setVisibility(timelineThemeEnabled ? binding2.timelineUnderlay.getVisibility() : View.GONE);
        binding2.recyclerView.setLayoutManager(GridLayoutManagerFactory.createWithHeaderSpan(this, true));
        // Adds the card margins on all four sides of each item, so two neighbouring cards are
        // separated by twice each margin.
        binding2.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = cardHorizontalMargin;
                outRect.right = cardHorizontalMargin;
                outRect.top = cardVerticalMargin;
                outRect.bottom = cardVerticalMargin;
            }
        });
        binding2.recyclerView.setAdapter(adapter);

        // The timeline peek height depends on the measured height of contentLayout, so it waits
        // for the first layout pass and then removes itself so that it runs once. The alternate
        // theme uses a fixed dimension, so it can open the sheet fully and set the peek at once.
        if (timelineThemeEnabled) {
            binding2.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            updateBottomSheetPeekHeight();
                            binding2.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        } else {
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            updateBottomSheetPeekHeight();
        }

        // Only records the top inset and passes the insets on unchanged; the value is read when
        // the peek height is computed.
        ViewCompat.setOnApplyWindowInsetsListener(binding2.rootLayout,
                new android.support.v4.view.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        topInset = insets.getSystemWindowInsetTop();
                        return insets;
                    }
                });

        // replace keeps a single underlay fragment in the timeline container, even when the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.milestones_timeline_container,
                        timelineThemeEnabled
                                ?
                                TimelineThemeUnderlayFragment.newInstance()
                                : AlternateThemeUnderlayFragment.newInstance())
                .commit();

        // applyFabState sets the button look without animation, so a restored mIsCloseFabState is
        // shown at once.
        setupBottomSheet(savedInstanceState);
        applyFabState(mIsCloseFabState);
        refreshContent();

        // Passes realmChangeListener to getRealm().c; onDestroy passes the same listener to b.
        getRealm().c(realmChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each block below runs only when the configured bundle id equals its literal, and both
        // keep their markers in the private preferences file MyPrefs.
        String appId = App.getInstance().getConfig().getAppBundleId();

        // Reports a conversion once for every newly installed app version
        if( appId.equals("YOUR_CONVERSION_TRACKING_APP_ID")){
            AdWordsAutomatedUsageReporter.a(this.getApplicationContext(), "YOUR_CONVERSION_ID");
            // Get Object of SharedPreferences by calling getSharedPreferences method
            preferences = getSharedPreferences("MyPrefs",
                    Activity.MODE_PRIVATE);
            try {
                // Get the app's current version code
                int currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

                // Use SharedPreferences to retrieve and store the key value "last_recorded_app_version".
                // Note the default value returned if the key is not found will be -1.
                int lastVersionCodeRecorded = preferences.getInt("last_recorded_app_version", -1);

                // The stored code only moves up to the current one, so a report goes out once for
                // each higher version and a downgrade sends none.
                if (currentVersionCode > lastVersionCodeRecorded) {
                    // This is the first time this version has been launched
                    AdWordsConversionReporter.a(this.getApplicationContext(),
                            "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL", "0", true);

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("last_recorded_app_version", currentVersionCode);
                    editor.commit();
                }

            } catch (PackageManager.NameNotFoundException e) {
                Log.w("MyApp", e.getMessage());
            }
        }
        // Schedules the flu season reminder for October 1st of the current year, once per year.
        if( appId.equals("YOUR_FLU_REMINDER_APP_ID")){
            preferences = getSharedPreferences("MyPrefs",
                    Activity.MODE_PRIVATE);

            // The flag marks that a reminder has been scheduled at least once; year holds the year
            // it was last scheduled for, and it defaults to the current year, so a missing value
            // never counts as a new year.
            Boolean fluSeasonFlag = preferences.getBoolean("fluSeasonFlag", false);

            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);

            int currentYear = preferences.getInt("year", year);
            // First run: schedules for this year and stores both markers. Later runs reschedule
            // only when the calendar year differs from the stored one, for example stored Y and
            // current Y+1, and then store the new year.
            if ((!fluSeasonFlag)) {
                // October 1 at 08:00 of the current year, parsed with a US locale so that the AM
                // marker parses whatever the device language is; if parsing fails, date keeps the
                // current time.
                String mdy = "10/01/" + year + " 08:00:00 AM";
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
                Date date = new Date();
                try {
                    date = formatter.parse(mdy);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("fluSeasonFlag", true);
                editor.putInt("year", year);
                editor.commit();
                PostReminderService.scheduleFluSeasonAlarm(this, date);
            } else {
                if (currentYear != year) {
                    // Same date for the new year; the flag is already set, so only the year marker
                    // is updated.
                    String mdy = "10/01/"+ year + " 08:00:00 AM";
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
                    Date date = new Date();
                    try {
                        date = formatter.parse(mdy);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("year", year);
                    editor.commit();
                    PostReminderService.scheduleFluSeasonAlarm(this, date);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the camera request from showPhotoSourceDialog. Once the camera is
        // granted, the capture starts with the same photo file and result code 1138; a denial
        // leaves the flow stopped.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Navigator.captureImage(this, mChildPhotoFile, 1138);
                    return;
                }
            }
        }
    }

    @Override
    public void onMilestoneSelected(TimelineEvent event) {
        Navigator.openTimelineEventDetail(this, event);
    }

    @Override
    public void onBackPressed() {
        // Re-enables the two buttons' hiding behaviors, which onAddClick turns off while the
        // actions panel is open. Then, in order: a drawer state other than 4 closes the menu; a
        // back-stack entry is popped and the button look is recomputed; a hidden sheet is brought
        // back to expanded; otherwise the process exits.
        getSecondaryFabBehavior().setEnabled(true);
        getFabBehavior().setEnabled(true);
        if (getDrawerState() != 4) {
            closeMenu();
        } else if (getSupportFragmentManager().popBackStackImmediate()) {
            // After the pop, the close look stays only in the timeline theme while the sheet is
            // not expanded, which is what the sheet callback would show.
            animateFabState(timelineThemeEnabled && getBottomSheetBehavior().getState() != BottomSheetBehavior.STATE_EXPANDED);
        } else if (getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_HIDDEN) {
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            AnalyticsUtil.trackCloseTimeline();
        } else {
            System.exit(0);
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 100 is the gallery pick: with storage
        // permission, a background thread makes sure the photo file exists, copies the picked
        // content into it, and then saves its path. Code 1138 is the camera capture, which was
        // given mChildPhotoFile as its target, so the path is saved directly.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (checkStoragePermission(this)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tintLogo();

                                    IOUtil.copyStream(
                                            getContentResolver().openInputStream(data.getData()),
                                            new FileOutputStream(mChildPhotoFile));

                                    // Posted to the root view so the save runs on the main thread
                                    // after the copy ends.
                                    binding2.getRoot().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            setupDrawer();
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    break;
                case 1138:
                    setupDrawer();
            }
        }
    }

    /**
     * Returns true only when reading external storage is already granted or the device is below
     * API 23. Otherwise it shows a rationale dialog or asks directly with code 123 and returns
     * false, so the caller does nothing for now.
     */
    public boolean checkStoragePermission(final Context context) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPermissionRationale("External storage", context,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * The first argument is only the label in the message, for example "External storage
     * permission is necessary"; the third is the permission requested with code 123 when the user
     * confirms. Cancelling requests nothing.
     */
    public void showPermissionRationale(String Permission, final Context context, final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(Permission + " permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123);
            }
        });
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    /**
     * Saves the photo path as the baby's photo, which the header shows, inside the
     * Realm.Transaction. It then clears the file so the next photo gets a new one.
     */
    private void setupDrawer() {

        getRealm().a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getProfile().setBabyPhotoPath(mChildPhotoFile.toString());
                adapter.setProfile(getProfile());
                mChildPhotoFile = null;
            }
        });
    }

    /**
     * Creates the photo file only when none exists, so a retry after a permission prompt reuses
     * the same file until setupDrawer clears it.
     */
    private void tintLogo() {
        if (mChildPhotoFile == null) {
            mChildPhotoFile = PhotoUtil.createPhotoFile(this);
        }
    }

    /**
     * Passes the listener to b on the Realm before calling the base onDestroy, the counterpart of
     * the c call in onCreate.
     */
    @Override
    protected synchronized void onDestroy() {
        ((BaseRealm) getRealm()).b(realmChangeListener);
        super.onDestroy();
    }

    /**
     * Without a profile only the remote menu is shown; with one, stored entries load first and the
     * menu may replace them.
     */
    private void refreshContent() {
        if (getProfile() == null) {
            loadMenu();
        } else {
            loadEntries();
        }
    }

    private void loadEntries() {

        adapter.setItems(EntryUtil.loadAllEntries(getRealm()));
        // When adapter.getItemCount() is 1, the remote menu replaces the local entries.
        if (adapter.getItemCount() == 1) {
            loadMenu();
        }
    }

    /**
     * Reads the alternate home menu from config. For the first item whose target type is "menu",
     * it fetches that submenu by id, and a successful response replaces the adapter items and is
     * kept in menuItems. It returns with no change when the config menu is absent or empty, and
     * the break skips any later "menu" items. Errors are only logged, leaving the current items in
     * place.
     */
    private void loadMenu() {
        Menu menu = App.getInstance().getConfig().getAlternateHomeMenu();
        final ArrayList<MenuItem> menuItems = menu == null ? null : menu.getMenuItems();


        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }

        for (MenuItem menuItem : menuItems) {
            if ("menu".equals(menuItem.getTargetType())) {
                App.getInstance()
                        .getApi()
                        .getMenu(menuItem.getTargetOptions().getMenuId())
                        .enqueue(new EasyCallback<Menu>() {
                            @Override
                            public void onSuccess(Menu response) {
                                HomeActivity.this.menuItems =  response.getMenuItems();
                                adapter.setItems(HomeActivity.this.menuItems);
                            }

                            @Override
                            public void onError(Throwable t) {
                                Timber.e(t, null);
                            }
                        });
                break;

            }
        }
    }

    /**
     * Timeline theme: the sheet peeks up to a fixed margin below the status bar. For example, a
     * content height of 1920 px, an inset of 72 px and a margin of 200 px give a peek of 1648 px.
     * The alternate theme uses a fixed peek dimension.
     */
    private synchronized void updateBottomSheetPeekHeight() {
        if (timelineThemeEnabled) {
            getBottomSheetBehavior().setPeekHeight(binding2.contentLayout.getHeight() - topInset - getResources().getDimensionPixelSize(R.dimen.home_bottom_sheet_open_margin_top));
        } else {
            getBottomSheetBehavior().setPeekHeight(getResources().getDimensionPixelSize(R.dimen.home_bottom_sheet_alternate_peek_height));
        }
    }

    /**
     * The recycler view's CoordinatorLayout behavior is the bottom sheet, so every sheet query
     * goes through its layout params.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        return (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) binding2.recyclerView.getLayoutParams()).getBehavior();
    }

    /**
     * Hiding behaviors of the menu and add buttons; onAddClick disables them while the actions
     * panel is shown, and onBackPressed enables them again.
     */
    private HidingFabBehavior getSecondaryFabBehavior() {
        return (HidingFabBehavior) ((CoordinatorLayout.LayoutParams) binding2.menuAndFabsBinding.menuFab.getLayoutParams()).getBehavior();
    }

    private HidingFabBehavior getFabBehavior() {
        return (HidingFabBehavior) ((CoordinatorLayout.LayoutParams) binding2.menuAndFabsBinding.addFab.getLayoutParams()).getBehavior();
    }

    /**
     * The radius is the distance from the screen origin to the button's center, so the circle
     * growing from the button reaches the top-left corner; a center at (300, 400) gives 500. The
     * fragment goes on the back stack so that back or the close button removes it with a fade, and
     * the container is made visible just before the reveal starts.
     */
    private void revealActions(View v) {
        Rect bounds = new Rect();
        v.getGlobalVisibleRect(bounds);
        float radius = (float) Math.sqrt(bounds.centerX() * bounds.centerX() + bounds.centerY() * bounds.centerY());
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(0, android.R.anim.fade_out, 0, android.R.anim.fade_out)
                .replace(R.id.actions_container, HomeActionsFragment.newInstance())
                .addToBackStack(null)
                .commit();
        Animator animator = ViewAnimationUtils.createCircularReveal(binding2.actionsContainer,
                bounds.centerX(), bounds.centerY(), 0, radius);
        binding2.actionsContainer.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Option 0 takes a photo: it prepares the file first, and if the camera is not yet allowed it
     * asks for it with code 1, leaving onRequestPermissionsResult to start the capture; if it is
     * allowed, the camera starts at once with result code 1138. Option 1 opens the gallery with
     * result code 100, and cancel does nothing.
     */
    private void showPhotoSourceDialog() {
        String[] options = getResources().getStringArray(R.array.photo_source_options);

        new AlertDialog.Builder(this)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: {
                                tintLogo();

                                if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(HomeActivity.this, new String[] { Manifest.permission.CAMERA }, 1);
                                    return;
                                }

                                Navigator.captureImage(HomeActivity.this, mChildPhotoFile, 1138);
                                AnalyticsUtil.trackTakePhoto();
                            }
                            break;
                            case 1: {
                                Navigator.pickImage(HomeActivity.this, 100);
                                AnalyticsUtil.trackShowPhotoLibrary();
                            }
                            break;
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Sets the look at once, without animation. The close look uses the extra-dark primary color,
     * a 45 degree rotation and twice the fab elevation as translation Z, and it hides the menu
     * button; the add look reverses each of these, and the add button is left visible in both.
     */
    private void applyFabState(boolean isCloseState) {
        mIsCloseFabState = isCloseState;
        int fabColor1 = ContextCompat.getColor(this, R.color.color_primary);
        int fabColor2 = ContextCompat.getColor(this, R.color.color_primary_extra_dark);

        binding2.menuAndFabsBinding.addFab.setBackgroundTintList(
                ColorStateList.valueOf(isCloseState ? fabColor2 : fabColor1));

        binding2.menuAndFabsBinding.addFab.setRotation(isCloseState ? 45 : 0);
        ViewCompat.setTranslationZ(binding2.menuAndFabsBinding.addFab,
                (isCloseState ? 2 : 1) * getResources().getDimensionPixelSize(R.dimen.fab_elevation));

        binding2.menuAndFabsBinding.menuFab.setVisibility(isCloseState ? View.INVISIBLE : View.VISIBLE);
        binding2.menuAndFabsBinding.addFab.setVisibility(View.VISIBLE);
    }

    /**
     * Returns at once when the requested look is already shown, so repeated sheet callbacks do not
     * restart the animations. Otherwise it animates the tint and ripple colors over 200 ms between
     * the primary and extra-dark colors, in the direction of the new look, and hides or shows the
     * menu button.
     */
    private void animateFabState(boolean isCloseState) {
        if (mIsCloseFabState != isCloseState) {
            mIsCloseFabState = isCloseState;
            int fabColor1 = ContextCompat.getColor(this, R.color.color_primary);
            int fabColor2 = ContextCompat.getColor(this, R.color.color_primary_extra_dark);

            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                    isCloseState ? fabColor1 : fabColor2, isCloseState ? fabColor2 : fabColor1);

            ValueAnimator rippleAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                    isCloseState ? fabRipplePrimary : fabRipplePrimaryExtraDark,
                    isCloseState ? fabRipplePrimaryExtraDark : fabRipplePrimary);

            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    binding2.menuAndFabsBinding.addFab.setBackgroundTintList(
                            ColorStateList.valueOf((Integer) animator.getAnimatedValue()));
                }
            });
            rippleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    binding2.menuAndFabsBinding.addFab.setRippleColor((Integer) animator.getAnimatedValue());
                }
            });
            colorAnimation.setDuration(200);
            colorAnimation.start();
            rippleAnimation.setDuration(200);
            rippleAnimation.start();

            if (isCloseState) {
                binding2.menuAndFabsBinding.menuFab.hide();
            } else {
                binding2.menuAndFabsBinding.menuFab.show();
            }
            binding2.menuAndFabsBinding.addFab.show();

            // From Lollipop the view itself rotates and rises. Below it, the rotating drawable set
            // in onCreate is turned through its level, which runs from 0 to 10000 across the
            // drawable's start and end angles, so 10000 gives its end angle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.animate(binding2.menuAndFabsBinding.addFab)
                        .setDuration(200)
                        .rotation(isCloseState ? 45 : 0)
                        .translationZ((isCloseState ? 2 : 1) * getResources().getDimensionPixelSize(R.dimen.fab_elevation))
                        .start();
            } else {
                RotateDrawable drawable = (RotateDrawable) binding2.menuAndFabsBinding.addFab.getDrawable();
                ObjectAnimator.ofInt(drawable, "level",
                        new int[]{drawable.getLevel(), isCloseState ? 10000 : 0}).start();
            }
        }
    }

    /**
     * The sheet can be hidden only in the timeline theme, and skipCollapsed sends a drag down from
     * expanded to hidden without stopping at the peek. In the timeline theme a sheet still
     * collapsed after one second is expanded. In the alternate theme, on a fresh start, an
     * expanded sheet drops to its peek after one second. Each delayed step checks the state again,
     * so a move by the user in between is left alone.
     */
    private void setupBottomSheet(Bundle savedInstanceState) {
        getBottomSheetBehavior().setBottomSheetCallback(bottomSheetCallback);
        getBottomSheetBehavior().setHideable(timelineThemeEnabled);
        getBottomSheetBehavior().setSkipCollapsed(true);

        if (timelineThemeEnabled && getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            binding2.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }, 1000);
        } else if (savedInstanceState == null && !timelineThemeEnabled
                && getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
            binding2.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }, 1000);
        }
    }

    private boolean hasBackStackEntries() {
        return getSupportFragmentManager().getBackStackEntryCount() != 0;
    }

    /**
     * Once the profile is overdue or has a birth, tapping the header starts the baby photo choice.
     * Before that, it opens the milestone slides at mSelectedWeek, starting from the tapped view's
     * center on screen.
     */
    @Subscribe
    public void onEvent(HomeHeaderCircleClickEvent event) {
        if (PregnancyUtil.isOverdue(getProfile()) || PregnancyUtil.hasBirth(getProfile())) {
            showPhotoSourceDialog();
        } else {
            Rect bounds = new Rect();
            event.getView().getGlobalVisibleRect(bounds);
            Navigator.openMilestoneSlides(this, mSelectedWeek, bounds.centerX(), bounds.centerY());
        }
    }

    /**
     * Keeps the week chosen elsewhere, so the next header tap opens the slides at that week.
     */
    @Subscribe
    public void onEvent(WeekSelectedEvent event) {
        mSelectedWeek = event.getWeek();
    }

    /**
     * Shows the text as a snackbar on the content layout.
     */
    @Override
    public void showToast(String text) {
        SnackbarUtil.makeSnackbarWithText(binding2.contentLayout, text).show();
    }

    @Override
    public ArrayList<MenuItem> handleNotificationIntent() {
        return menuItems;
    }

    //region Handler
    public class Handler extends FabMenuHandler {
        /**
         * Ignored while the sheet is being dragged. With a fragment on the back stack it acts as
         * back and closes the actions panel. In the timeline theme with the sheet not expanded, it
         * also goes through onBackPressed, which brings a hidden sheet back. Otherwise it reveals
         * the actions, turns off both buttons' hiding behaviors so they stay in place, and
         * switches to the close look.
         */
        @Override
        public void onAddClick(View v) {
            if (getBottomSheetBehavior().getState() != BottomSheetBehavior.STATE_DRAGGING) {
                if (hasBackStackEntries()) {
                    onBackPressed();
                } else if (timelineThemeEnabled && getBottomSheetBehavior().getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    PregnancyUtil.debugEnabled = true;
                    onBackPressed();
                } else {
                    revealActions(v);
                    getSecondaryFabBehavior().setEnabled(false);
                    getFabBehavior().setEnabled(false);
                    animateFabState(true);
                    AnalyticsUtil.trackAdd();
                }
            }
        }

        /**
         * Hides the sheet unless it is already hidden; in the timeline theme the sheet callback
         * then updates the button look and tracks the open.
         */
        public void onHideSheetClick(View v) {
            if (getBottomSheetBehavior().getState() != BottomSheetBehavior.STATE_HIDDEN) {
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }
    //endregion

    @Override
    String getScreenName() {
        return "Home";
    }
}
