package com.devbrackets.android.exomedia.core.video.scale;

/**
 * Stand-in for ExoMedia's video scale types. CENTER_CROP fills the view, keeping the video's
 * proportions and cutting off what overflows; without a scale type the video fits inside.
 */
public enum ScaleType {
    CENTER_CROP
}
