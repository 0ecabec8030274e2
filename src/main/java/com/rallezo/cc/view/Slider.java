package com.rallezo.cc.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar counted in whole steps from 1: progress 0 to max is step 1 to max + 1. Each move is
 * reported to one OnPositionChangeListener as a position from 0 to 1 and as a step.
 */
public class Slider extends SeekBar {

    // State

    private OnPositionChangeListener positionChangeListener;
    private int lastProgress;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastProgress = getProgress();
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The old values are those of the last reported move, so every listener call
                // joins on to the one before it.
                final int oldProgress = lastProgress;
                lastProgress = progress;
                if (positionChangeListener != null) {
                    positionChangeListener.onPositionChanged(Slider.this, fromUser,
                            getPosition(oldProgress), getPosition(progress), oldProgress + 1, progress + 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Moves to step (1 is the first). The move is animated only from API 24, where SeekBar can.
     */
    public void setProgress(int step, boolean animate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.setProgress(step - 1, animate);
        } else {
            super.setProgress(step - 1);
        }
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        positionChangeListener = listener;
    }

    private float getPosition(int progress) {
        // With max 4, progress 1 is position 0.25.
        return getMax() > 0 ? (float) progress / getMax() : 0f;
    }

    public interface OnPositionChangeListener {
        void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldStep, int newStep);
    }
}
