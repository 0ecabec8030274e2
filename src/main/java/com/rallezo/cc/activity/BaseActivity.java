package com.rallezo.cc.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.AnalyticsUtil;

import icepick.Icepick;

import io.realm.Realm;

/**
 * Root of every activity: holds the Realm that getRealm() hands out (open from onCreate to
 * onDestroy), the one profile, and the @State fields that Icepick saves and restores.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Realm realm;
    private Profile profile;

    /** The name of this screen in the screen views that analytics records. */
    abstract String getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // A null bundle on first creation leaves @State fields untouched.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // A screen opened from a notification records the tap once, not again when recreated.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra("source_remote_notification", false)) {
                AnalyticsUtil.trackRemoteNotification();
            } else if (getIntent().getBooleanExtra("source_local_notification", false)) {
                AnalyticsUtil.trackLocalNotification();
            }
        }
    }

    /** The toolbar's up arrow, going back as the back button does. */
    void showUpArrow(Toolbar toolbar) {
        DrawerArrowDrawable drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        drawerArrowDrawable.setProgress(1.0f);
        toolbar.setNavigationIcon(drawerArrowDrawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackScreen(getScreenName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    public Realm getRealm() {
        return realm;
    }

    /** The one profile, read once and kept until refreshProfile() reads it again. */
    public Profile getProfile() {
        if (profile == null) {
            refreshProfile();
        }
        return profile;
    }

    /** Reads the profile again, e.g. after a migration replaced it. */
    public void refreshProfile() {
        profile = realm.b(Profile.class).b();
    }
}
