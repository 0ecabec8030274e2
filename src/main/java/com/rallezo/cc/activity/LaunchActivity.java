/*
 * On launch this activity makes sure the app has a config, migrates old data if needed, and then
 * forwards the user to onboarding, a deep link or the home screen before finishing. Without a
 * cached config it inflates the launch layout, requests the config, and then requests three menus
 * in parallel. Each menu callback stores its menu in the shared config under a lock, and the
 * callback that finds the config complete publishes it to App and calls onConfigLoaded. That
 * method either starts MigrationService and waits for a sticky migration event, or seeds data and
 * calls proceedToNext directly. One retry counter is shared by every request callback.
 */
package com.rallezo.cc.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.commit451.easycallback.EasyCallback;
import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.Router;
import com.rallezo.cc.databinding.ActivityLaunchBinding;
import com.rallezo.cc.migration.MigrationCompleteEvent;
import com.rallezo.cc.migration.MigrationFailedEvent;
import com.rallezo.cc.migration.MigrationService;
import com.rallezo.cc.migration.MigrationUtil;
import com.rallezo.cc.model.api.Config;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.service.UpdateContentService;
import com.google.firebase.crash.FirebaseCrash;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class LaunchActivity extends BaseActivity {
    private ActivityLaunchBinding binding;
    private Router router;
    private Config config;
    private Intent intent;
    /**
     * Every error callback (config and all three menus) increments this one counter, so failures
     * from different requests count toward the same limit; only the retry button resets it.
     */
    private int retryCount;

    private final EasyCallback<Config> configCallback = new EasyCallback<Config>() {
        @Override
        public void onSuccess(Config config) {
            // The config must be stored before the menu fetches, because each fetch reads its menu
            // id from this field and the menu callbacks lock on it.
            LaunchActivity.this.config = config;
            fetchFirstMenu();
            fetchSecondMenu();
            fetchThirdMenu();
        }

        @Override
        public void onError(Throwable throwable) {
            Timber.e(throwable, null);
            // Values 0 and 1 reissue the whole config request; the third consecutive failure
            // reveals the layout instead, so at most two automatic retries happen.
            if (retryCount < 2) {
                handleNotificationIntent();
                retryCount++;
            } else {
                showContent();
            }
        }
    };

    private final EasyCallback<Menu> firstMenuCallback = new EasyCallback<Menu>() {
        @Override
        public void onSuccess(Menu menu) {
            // Menu responses can arrive in any order, so setting the menu and checking isComplete
            // happen under the config's lock; the callback that supplies the last missing menu is
            // the one that publishes the config.
            synchronized (config) {
                config.setEducationalContentMenu(menu);
                if (config.isComplete()) {
                    App.getInstance().setConfig(config);
                    onConfigLoaded();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Only this menu is re-requested on failure; the config itself is not fetched again.
            if (retryCount < 2) {
                fetchFirstMenu();
                retryCount++;
            } else {
                showContent();
            }
        }
    };

    private final EasyCallback<Menu> secondMenuCallback = new EasyCallback<Menu>() {
        @Override
        public void onSuccess(Menu menu) {
            synchronized (config) {
                config.setAboutMenu(menu);
                if (config.isComplete()) {
                    App.getInstance().setConfig(config);
                    onConfigLoaded();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (retryCount < 2) {
                fetchSecondMenu();
                retryCount++;
            } else {
                showContent();
            }
        }
    };

    private final EasyCallback<Menu> thirdMenuCallback = new EasyCallback<Menu>() {
        @Override
        public void onSuccess(Menu menu) {
            synchronized (config) {
                config.setAlternateHomeMenu(menu);
                if (config.isComplete()) {
                    App.getInstance().setConfig(config);
                    onConfigLoaded();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (retryCount < 2) {
                fetchThirdMenu();
                retryCount++;
            } else {
                showContent();
            }
        }
    };

    /**
     * Bound to the launch layout; retrying resets the shared counter to 0 and restarts from the
     * config request.
     */
    public class Handler {
        public void onRetryClick(View view) {
            retryCount = 0;
            handleNotificationIntent();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Routed URIs are opened as deep links from this activity.
        router = new Router(new Router.OnRouteListener() {
            @Override
            public void onRoute(Uri url) {
                Navigator.openDeepLink(LaunchActivity.this, url.toString());
            }
        });

        handleIntent(getIntent());
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] sArray, int[] rArray) {
        // After a permission result, the launch flow is rerun with the activity's current intent.
        super.onRequestPermissionsResult(i, sArray, rArray);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Subscribe(sticky = true)
    public void onEvent(MigrationFailedEvent event) {
        // Failure and success both mark migration as attempted, so onConfigLoaded never starts it
        // again, and then follow the same seeding and navigation as the no-migration path.
        FirebaseCrash.a("Migration failed: " + event.getCause().getMessage());
        App.getInstance().getPrefs().setAttemptedMigration(true);

        // The event is sticky, so it reaches this subscriber even if it was posted before
        // registration; removing it stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);

        refreshProfile();
        App.getInstance().seedPackingList();
        App.getInstance().seedImmunizations();
        proceedToNext();
    }

    @Subscribe(sticky = true)
    public void onEvent(MigrationCompleteEvent event) {
        Timber.d("Migration succeeded");
        App.getInstance().getPrefs().setAttemptedMigration(true);

        EventBus.getDefault().removeStickyEvent(event);

        refreshProfile();
        App.getInstance().seedPackingList();
        App.getInstance().seedImmunizations();
        proceedToNext();
    }

    private void handleIntent(Intent intent) {
        // Stored so that proceedToNext can read deep-link data after the asynchronous loading.
        this.intent = intent;
        if (App.getInstance().getConfig() == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);
            binding.setHandler(new Handler());
            handleNotificationIntent();
        } else {
            // With a cached config the network fetch and the launch layout are skipped; content is
            // refreshed in the background and the flow continues at once.
            UpdateContentService.startUpdate(this);
            onConfigLoaded();
        }
    }

    private void handleNotificationIntent() {
        // The layout stays hidden while requests are in flight and is revealed by showContent only
        // after retries run out.
        hideContent();
        String appId = getString(R.string.app_id);

        App.getInstance().getApi().getConfig(appId).enqueue(configCallback);
    }

    private void showContent() {
        // binding is null when the config was cached, because the layout was never inflated.
        if (binding != null) {
            binding.rootLayout.animate().alpha(1);
        }
    }

    private void hideContent() {
        binding.rootLayout.animate().alpha(0);
    }

    private void onConfigLoaded() {
        Timber.d("onConfigLoaded");
        // Callbacks can arrive after the activity is finishing or destroyed; in that case nothing
        // is started or opened.
        if (!isFinishing() && !isDestroyed()) {
            // Migration runs only when the old database exists and no attempt has been recorded;
            // registration happens first so the completion event reaches onEvent, and the
            // isRegistered check avoids registering twice, which EventBus rejects.
            if (MigrationUtil.databaseExists(this) && !App.getInstance().getPrefs().hasAttemptedMigration()) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                Timber.d("Starting migration");
                MigrationService.start(this);
            } else {
                App.getInstance().seedPackingList();
                App.getInstance().seedImmunizations();
                proceedToNext();
            }
        }
    }

    private void proceedToNext() {
        Timber.d("Moving along");
        // A first-time user goes to onboarding with the profile's UUID; a returning user is routed
        // to the intent's data URI if present, otherwise to home.
        if (App.getInstance().getPrefs().hasUsedApp()) {
            if (intent != null && intent.getData() != null) {
                router.route(intent.getData());
            } else {
                Navigator.openHome(this);
            }
        } else {
            Navigator.openOnboarding(this, getProfile().getUuid());
        }

        // The activity always finishes after navigating and fades out.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void fetchFirstMenu() {
        // Each fetch needs config to be set already, since the menu id is read from it.
        App.getInstance().getApi().getMenu(config.getEducationalMenuItemId()).enqueue(firstMenuCallback);
    }

    private void fetchSecondMenu() {
        App.getInstance().getApi().getMenu(config.getAboutMenuItemId()).enqueue(secondMenuCallback);
    }

    private void fetchThirdMenu() {
        App.getInstance().getApi().getMenu(config.getHomeMenuItemId()).enqueue(thirdMenuCallback);
    }

    @Override
    protected synchronized void onDestroy() {
        // Registration only happens on the migration path, so unregistering is conditional.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    String getScreenName() {
        return "Launch";
    }
}
