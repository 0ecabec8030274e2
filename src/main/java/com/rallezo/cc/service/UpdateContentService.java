/*
 * Refreshes the app's remote configuration in the background. It fetches the config synchronously,
 * then fetches the three menus whose ids the config names and attaches them to it. The finished
 * config is then swapped into the App on the main thread. A failed menu response keeps that menu
 * from the config in use. A failed config response, or an IOException at any step, leaves the
 * current config unchanged.
 */
package com.rallezo.cc.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.model.api.Config;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.util.ThreadUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class UpdateContentService extends IntentService {

    private static final String serviceName = UpdateContentService.class.getSimpleName();

    public static void startUpdate(Context context) {
        Intent i = new Intent(context, UpdateContentService.class);
        // Each call queues one more run on the IntentService's single worker thread, so runs never
        // overlap.
        context.startService(i);
    }

    public UpdateContentService() {
        super(serviceName);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // execute() blocks, which is allowed here because onHandleIntent runs off the main
            // thread.
            Response<Config> configResponse = App.getInstance().getApi().getConfig(getString(R.string.app_id)).execute();
            if (configResponse.isSuccessful()) {
                final Config config = configResponse.body();
                // All three menus are filled in before the config is published, so readers never
                // see it half built.
                updateMainMenu(config);
                updateSecondaryMenu(config);
                updateTertiaryMenu(config);
                // The App's config is replaced on the main thread, after all network work is done.
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().setConfig(config);
                    }
                });
            } else {
                // The current config stays in place when the config cannot be fetched.
                Timber.e("Config was not fetched, bail out");
            }
        } catch (IOException e) {
            // An IOException from the config call or any menu call skips setConfig, so a failure
            // midway discards the partly built config.
            Timber.e(e, null);
        }
    }

    private void updateMainMenu(Config config) throws IOException {
        Call<Menu> call = App.getInstance().getApi().getMenu(config.getEducationalMenuItemId());
        Response<Menu> response = call.execute();
        if (response.isSuccessful()) {
            Menu menu = response.body();
            config.setEducationalContentMenu(menu);
        } else {
            // Falls back to the menu in the config currently in use. If that menu is null too, the
            // new config keeps the value it was parsed with.
            Menu menu = App.getInstance().getConfig().getEducationalContentMenu();
            if (menu != null) {
                config.setEducationalContentMenu(menu);
            }
        }
    }

    private void updateSecondaryMenu(Config config) throws IOException {
        Call<Menu> call = App.getInstance().getApi().getMenu(config.getAboutMenuItemId());
        Response<Menu> response = call.execute();
        if (response.isSuccessful()) {
            Menu menu = response.body();
            config.setAboutMenu(menu);
        } else {
            Menu menu = App.getInstance().getConfig().getAboutMenu();
            if (menu != null) {
                config.setAboutMenu(menu);
            }
        }
    }

    private void updateTertiaryMenu(Config config) throws IOException {
        // The home menu id leads to the alternate home menu.
        Call<Menu> call = App.getInstance().getApi().getMenu(config.getHomeMenuItemId());
        Response<Menu> response = call.execute();
        if (response.isSuccessful()) {
            Menu menu = response.body();
            config.setAlternateHomeMenu(menu);
        } else {
            Menu menu = App.getInstance().getConfig().getAlternateHomeMenu();
            if (menu != null) {
                config.setAlternateHomeMenu(menu);
            }
        }
    }
}
