package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia's completion listener: told when an EMVideoView's video has played to its
 * end.
 */
public interface OnCompletionListener {
    void onCompletion();
}
