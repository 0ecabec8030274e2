package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Stand-in for ExoMedia's EMVideoView: a FrameLayout holding the framework's VideoView, centered,
 * scaled by the scale type. The one-letter members are the names its callers use.
 */
public class EMVideoView extends FrameLayout {
    private final VideoView videoView;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private ScaleType scaleType;
    private int videoWidth;
    private int videoHeight;

    public EMVideoView(Context context) {
        this(context, null);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
                requestLayout();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    /** Null leaves the video without controls. */
    public void setControls(MediaController controls) {
        videoView.setMediaController(controls);
    }

    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    /** Whether the video is playing. */
    public boolean c() {
        return videoView.isPlaying();
    }

    /** Starts playback, at once or as soon as the video is prepared. */
    public void d() {
        videoView.start();
    }

    /** Pauses playback. */
    public void e() {
        videoView.pause();
    }

    /** Seeks to the position in milliseconds. */
    public void a(int position) {
        videoView.seekTo(position);
    }

    /** Stops playback and lets the player go; setting the video again prepares a new one. */
    public void b() {
        videoView.stopPlayback();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaleType == ScaleType.CENTER_CROP && videoWidth > 0 && videoHeight > 0) {
            // The larger of the two scales covers the whole view; the gravity centers the overflow.
            float scale = Math.max(getMeasuredWidth() / (float) videoWidth, getMeasuredHeight() / (float) videoHeight);
            videoView.measure(MeasureSpec.makeMeasureSpec(Math.round(videoWidth * scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(videoHeight * scale), MeasureSpec.EXACTLY));
        }
    }
}
