/*
 * Times a kick-counting session and records each kick as an offset from the session start. While
 * mTrackingKicks is set, a main-thread Handler reruns tickRunnable every second to recompute the
 * session duration as now minus mStartingTime. onPause stops ticking and notes the time, and
 * onResume moves mStartingTime forward by the time spent away. The start and stop handlers flip
 * the flag, start or stop ticking, slide the buttons and animate the save button. The three @State
 * fields are saved and restored across recreation through the matching Icepick class.
 */
package com.rallezo.cc.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.rallezo.cc.R;
import com.rallezo.cc.adapter.KickTimeAdapter;
import com.rallezo.cc.databinding.ActivityAddKickEntryBinding;
import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.EmptyAdapterDataObserver;

import icepick.State;

import io.codetail.animation.ViewAnimationUtils;

import java.util.concurrent.TimeUnit;

public class AddEditKickEntryActivity extends AddEditEntryActivity<KickCountEntry> {
    /**
     * Tick period of 1000 ms, so the shown time changes once per second.
     */
    private static final long TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    @State
    boolean mTrackingKicks;
    @State
    long mTimeLeftTheApp;
    @State
    long mStartingTime;

    public static Intent createIntent(Context context, String id) {
        return createEntryIntent(context, id, AddEditKickEntryActivity.class);
    }

    private ActivityAddKickEntryBinding binding;
    private android.os.Handler handler;
    private KickTimeAdapter adapter;

    public AddEditKickEntryActivity() {
        super(KickCountEntry.class);
    }

    @Override
    protected void onModelLoaded(KickCountEntry entry) {
        super.onModelLoaded(entry);
        // A null duration becomes 0, so the subtraction in startTracking and the formatting in
        // updateElapsedTime always have a value.
        if (entry.getSessionDuration() == null) entry.setSessionDuration(0L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_kick_entry);
        binding.setHandler(new Handler());
        binding.setEntry(getEditableEntry());
        // No title resource is passed, and the navigation icon is replaced by a close icon.
        setupToolbarMenu(binding.toolbar, R.menu.save, null);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);

        handler = new android.os.Handler();
        adapter = new KickTimeAdapter(getEditableEntry());
        binding.kicksRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.kicksRecyclerView.setAdapter(adapter);
        EmptyAdapterDataObserver.attach(adapter, binding.emptyView);

        // Draws the time, button layout and save-menu visibility from the current state, which may
        // have been restored after recreation.
        updateElapsedTime();
        updateButtons();
        updateSaveMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves the start time forward by the pause length, so time spent away is not counted. For
        // example, paused at 10000 with the start at 4000 and resumed at 13000, the start becomes
        // 7000, and elapsed time is still 6000. mTimeLeftTheApp is then set back to 0.
        if (mTrackingKicks) {
            if (mTimeLeftTheApp > 0) {
                mStartingTime += System.currentTimeMillis() - mTimeLeftTheApp;
                mTimeLeftTheApp = 0;
            }
            startTicking();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the tick loop so it doesn't run while the activity is paused, and records when
        // that happened for onResume.
        if (mTrackingKicks) {
            stopTicking();
            mTimeLeftTheApp = System.currentTimeMillis();
        }
    }

    private void updateSaveMenu() {
        // only allow access to save menu if we've actually started tracking
        binding.toolbar.getMenu().setGroupVisible(R.id.group_save_actions, mStartingTime != 0);
    }

    private void updateButtons() {
        // Sets the button layout with no animation, so a recreated screen matches the current
        // tracking state immediately.
        if (mTrackingKicks) {
            // slide out increment/decrement buttons
            slideButtons(false);
            // show save button if it is not visible
            binding.saveButton.setVisibility(View.VISIBLE);
        } else {
            // reset button positions so they can begin again
            resetButtonPositions(false);
            // hide the save button so it is there if needed
            binding.saveButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The repost sits in finally, so the once-per-second loop continues even if an update throws.
     * The loop ends only when stopTicking removes the pending callback.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                updateElapsedTime();
            } finally {
                handler.postDelayed(tickRunnable, TICK_INTERVAL_MS);
            }
        }
    };

    private void startTicking() {
        // Updates once immediately, and that run schedules the next tick.
        tickRunnable.run();
    }

    private void stopTicking() {
        handler.removeCallbacks(tickRunnable);
    }

    /**
     * For example, with mStartingTime at 1000 and now at 61000, 60000 ms is stored and shown.
     */
    private void updateElapsedTime() {
        // While not tracking, the stored session duration is shown unchanged.
        long duration = !mTrackingKicks ?
                getEditableEntry().getSessionDuration() :
                System.currentTimeMillis() - mStartingTime;
        getEditableEntry().setSessionDuration(duration);
        binding.timeTextView.setText(DateFormatter.formatMinutesSeconds(getEditableEntry().getSessionDuration()));
    }

    private void startTracking() {
        binding.saveButton.setEnabled(true);
        binding.decrementButton.setVisibility(View.VISIBLE);
        // Backdates the start by the stored duration so the timer continues an earlier session.
        // For example, 90000 ms stored at now 500000 gives a start of 410000, and the first tick
        // shows 90000.
        mStartingTime = System.currentTimeMillis() - getEditableEntry().getSessionDuration();
        startTicking();
    }

    private void stopTracking() {
        // Disables the save button and halts ticking. The last tick's duration stays in the entry
        // and is shown from then on.
        binding.saveButton.setEnabled(false);
        stopTicking();
    }

    private void resetCounter() {
        // Restarts timing from now and clears the duration and kicks in both the entry and the
        // adapter. If tracking is on, the next ticks count up from zero.
        mStartingTime = System.currentTimeMillis();
        getEditableEntry().setSessionDuration(0L);
        getEditableEntry().clearKicks();
        adapter.clearKicks();
        binding.invalidateAll();
        updateElapsedTime();
    }

    private void slideButtons(boolean slide) {
        // The offset is 1.35 times the button size. When slide is true, the decrement button moves
        // right and the increment button left after a 300 ms delay. When false, they jump straight
        // to those offsets.
        float translationValue = getResources().getDimensionPixelSize(R.dimen.kick_button_size) * 1.35f;
        if (slide) {
            binding.decrementButton.animate()
                    .setStartDelay(300)
                    .translationX(translationValue)
                    .setInterpolator(new DecelerateInterpolator());

            binding.incrementButton.animate()
                    .setStartDelay(300)
                    .translationX(-translationValue)
                    .setInterpolator(new DecelerateInterpolator());
        } else {
            binding.decrementButton.setTranslationX(translationValue);
            binding.incrementButton.setTranslationX(-translationValue);
        }
    }

    private void resetButtonPositions(boolean animate) {
        // Returns both buttons to zero offset, either animated or at once.
        if (animate) {
            binding.decrementButton.animate()
                    .translationX(0f)
                    .setInterpolator(new AccelerateInterpolator());
            binding.incrementButton.animate()
                    .translationX(0f)
                    .setInterpolator(new AccelerateInterpolator());
        } else {
            binding.decrementButton.setTranslationX(0f);
            binding.incrementButton.setTranslationX(0f);
        }
    }

    private void animateReveal(final boolean reveal) {
        // The circle is centred on the save button with half the button size as radius. When
        // reveal is true, it shrinks from that radius to 0 after a 500 ms delay and leaves the
        // button invisible. When false, it grows from 0 to the radius and leaves it visible. The
        // button is made visible at the start in both cases so the animation can be seen.
        int radius = getResources().getDimensionPixelSize(R.dimen.kick_button_size) / 2;
        Rect saveButtonRect = new Rect();
        binding.saveButton.getLocalVisibleRect(saveButtonRect);

        Animator anim = ViewAnimationUtils.createCircularReveal(binding.saveButton,
                saveButtonRect.centerX(), saveButtonRect.centerY(),
                reveal ? radius : 0f,
                reveal ? 0f : radius);
        if (reveal) {
            anim.setStartDelay(500);
        }
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.saveButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.saveButton.setVisibility(reveal ? View.INVISIBLE : View.VISIBLE);
            }
        });
        anim.start();

    }

    @Override
    String getScreenName() {
        return "Kick Counter";
    }

    public class Handler {

        /**
         * The flag must be set before startTracking, because the immediate tick in
         * updateElapsedTime reads it. updateSaveMenu follows, because startTracking is what makes
         * mStartingTime nonzero.
         */
        public void onStartClick(View view) {
            mTrackingKicks = true;
            startTracking();
            slideButtons(true);
            updateSaveMenu();
            animateReveal(false);
        }

        /**
         * Clearing the flag first makes later updateElapsedTime calls keep the last ticked
         * duration instead of recomputing it.
         */
        public void onStopClick(View view) {
            mTrackingKicks = false;
            stopTracking();
            resetButtonPositions(true);
            updateSaveMenu();
            animateReveal(true);
        }

        public void onRecordKick(View view) {
            // Kicks are ignored unless tracking is on. Each kick stores its time in milliseconds
            // since mStartingTime and is added to both the entry and the adapter before the list
            // scrolls to the first position.
            if (mTrackingKicks) {
                Kick kick = new Kick();
                kick.setKickTime(System.currentTimeMillis() - mStartingTime);
                getEditableEntry().addKick(kick);
                adapter.addKick(kick);
                binding.kicksRecyclerView.scrollToPosition(0);
                binding.invalidateAll();
                AnalyticsUtil.trackKickActivity();
            }
        }

        public void onReset(View view) {
            resetCounter();
        }

    }

}
