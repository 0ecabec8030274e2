/*
 * Runs MigrationUtil.migrate on the IntentService worker thread, then reports the outcome by
 * posting a sticky MigrationCompleteEvent or MigrationFailedEvent on EventBus from a Runnable
 * handed to ThreadUtil.runOnMainThread. Because the events are sticky, a subscriber that registers
 * after the migration finishes still receives the latest one.
 */
package com.rallezo.cc.migration;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.util.ThreadUtil;

import org.greenrobot.eventbus.EventBus;

public class MigrationService extends IntentService {

    private static final String TAG = MigrationService.class.getSimpleName();

    public static void start(Context context) {
        Intent intent = new Intent(context, MigrationService.class);
        context.startService(intent);
    }

    public MigrationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        doMigration();
    }

    private void doMigration() {
        try {
            MigrationUtil.migrate(this);
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().postSticky(new MigrationCompleteEvent());
                }
            });
        } catch (final Exception e) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().postSticky(new MigrationFailedEvent(e));
                }
            });
        }

    }

}
