package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia's prepared listener: told when an EMVideoView's video is ready to play.
 */
public interface OnPreparedListener {
    void onPrepared();
}
