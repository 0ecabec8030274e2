/*
 * Times a contraction with a play/pause button and records its intensity from a slider. While
 * tracking, a main-thread Handler reruns a Runnable once a second, and each tick writes the time
 * elapsed since mStartingTime into the entry's duration and the status text. The tracking flag,
 * pause timestamp and start time are kept across recreation through Icepick state. onPause and
 * onResume stop and restart the ticking, so nothing is posted while the screen is away. The save
 * actions stay hidden until a timer has first started.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddContractionsEntryBinding;
import com.rallezo.cc.drawable.PlayPauseDrawable;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.view.Slider;

import icepick.State;

import java.util.concurrent.TimeUnit;

public class AddEditContractionsEntryActivity extends AddEditEntryActivity<ContractionsEntry> {

    private static final long TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    private ActivityAddContractionsEntryBinding binding;
    @State boolean mTrackingContractions; //did user press play
    @State long mTimeLeftTheApp; // last pause timestamp
    /**
     * Millisecond timestamp that elapsed time is measured from; it stays 0 until the first start,
     * which keeps the save group hidden.
     */
    @State long mStartingTime;

    public class Handler {
        private final Slider.OnPositionChangeListener positionListener = new Slider.OnPositionChangeListener() {
            @Override
            public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldStep, int newStep) {
                Handler.this.onPositionChanged(view, fromUser, oldPos, newPos, oldStep, newStep);
            }
        };

        public Slider.OnPositionChangeListener getPositionListener() {
            return positionListener;
        }

        /**
         * Flips the tracking flag, the icon animation and the timer together, so the three stay in
         * step.
         */
        public void onToggleTracking(View view) {
            mTrackingContractions = !mTrackingContractions;
            playPauseDrawable.toggle();
            if (mTrackingContractions) {
                AnalyticsUtil.trackContractionActivity();
                startTimer();
            } else {
                stopTimer();
            }
            updateMenuVisibility();
        }

        public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldStep, int newStep) {
            // Slider steps are one-based and the stored intensity is zero-based, so step 1 stores
            // 0.
            getEditableEntry().setIntensity2(newStep - 1);
            updateMenuVisibility();
        }
    }


    PlayPauseDrawable playPauseDrawable;

    public static Intent newIntent(Context context, String profileId) {
        return createEntryIntent(context, profileId, AddEditContractionsEntryActivity.class);
    }

    public AddEditContractionsEntryActivity() {
        super(ContractionsEntry.class);
    }

    @Override
    protected void onModelLoaded(ContractionsEntry entry) {
        super.onModelLoaded(entry);
        // These defaults keep the slider and the elapsed-time arithmetic from reading null.
        if (entry.getIntensity2() == null) {
            entry.setIntensity2(0);
        }
        if (entry.getDurationSeconds() == null) {
            entry.setDurationSeconds(0L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_contractions_entry);
        binding.setEntry(getEditableEntry());
        binding.setHandler(new Handler());
        // Created here, before onResume can call startTimer, which posts to it.
        handler = new android.os.Handler();
        setupToolbarMenu(binding.toolbar, R.menu.save, null);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);

        playPauseDrawable = new PlayPauseDrawable(this);
        binding.floatingActionButton.setImageDrawable(playPauseDrawable);
        // After recreation, the restored tracking flag decides whether the button starts as play
        // or pause.
        updatePlayPauseIcon();

        updateMenuVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTrackingContractions) {
            // startTimer below recomputes the start from the stored duration, so counting resumes
            // from the value reached at the last tick before the pause.
            if (mTimeLeftTheApp > 0) {
                mStartingTime += System.currentTimeMillis() - mTimeLeftTheApp;
                mTimeLeftTheApp = 0;
            }
            startTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTrackingContractions) {
            // Pending ticks are removed so no update runs while paused, and the pause moment is
            // recorded for onResume.
            stopTimer();
            mTimeLeftTheApp = System.currentTimeMillis();
        }
    }

    private void updateMenuVisibility() {
        Menu menu = binding.toolbar.getMenu();
        menu.setGroupVisible(R.id.group_save_actions, mStartingTime != 0);
    }

    private void startTimer() {
        // Backdates the start by the stored duration so the count continues. With 5000 stored and
        // the clock at T, the start becomes T - 5000, the immediate tick stores about 5000 and the
        // next about 6000.
        mStartingTime = System.currentTimeMillis()-getEditableEntry().getDurationSeconds();
        timerRunnable.run();
    }

    private void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    private void updateElapsedTime() {
        // Stores the difference of two millisecond timestamps and shows it formatted as minutes
        // and seconds.
        getEditableEntry().setDurationSeconds(System.currentTimeMillis() - mStartingTime);
        binding.statusText.setText(DateFormatter.formatMinutesSeconds(getEditableEntry().getDurationSeconds()));
    }

    private void updatePlayPauseIcon() {
        playPauseDrawable.setPaused(!mTrackingContractions);
    }

    private android.os.Handler handler;
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // The finally block reposts even if the update throws, so ticking continues until
            // stopTimer removes it.
            try {
                updateElapsedTime();
            } finally {
                handler.postDelayed(timerRunnable, TICK_INTERVAL_MS);
            }
        }
    };

    @Override
    String getScreenName() {
        return "Contractions Compose";
    }
}
