/*
 * Base activity that shows a confirmation toast when a Realm model was added or edited. Both
 * sticky events are handled on the main thread, removed after handling so each message appears
 * once, and shown as a long toast one second later.
 */
package com.rallezo.cc.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.rallezo.cc.event.RealmModelAddEvent;
import com.rallezo.cc.event.RealmModelEditEvent;
import com.rallezo.cc.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MessageReceivingActivity extends EventReceivingActivity {
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RealmModelAddEvent event) {
        showDelayedToast(ToastUtil.getCreatedMessage(this, event.getRealmModel()));

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RealmModelEditEvent event) {
        showDelayedToast(ToastUtil.getUpdatedMessage(this, event.getRealmModel()));

        EventBus.getDefault().removeStickyEvent(event);
    }

    private void showDelayedToast(final String message) {
        // The handler uses the main looper, so the toast is always posted to the UI thread
        // regardless of the caller.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        }, 1000);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
