/*
 * Shows a single video from a URL carried in the launch intent, starting at an offset carried
 * beside it. newIntent packs both as extras. onCreate binds the layout, registers this activity as
 * the prepared listener and hands the parsed URL to the video view. Only when the view reports it
 * is prepared does onPrepared read the offset back and pass it on, so the offset is applied after
 * the URI has been set. A click handler given to the layout closes the screen.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityVideoPlaybackBinding;

/**
 * Plays one video full screen, from the given position in milliseconds.
 */
public class VideoPlaybackActivity extends BaseActivity implements OnPreparedListener {

    private ActivityVideoPlaybackBinding binding;

    /**
     * The short form launches at offset 0.
     */
    public static Intent newIntent(Context context, String videoUrl) {
        return newIntent(context, videoUrl, 0);
    }

    public static Intent newIntent(Context context, String videoUrl, int position) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_playback);
        binding.setHandler(new Handler());
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.e();
    }

    @Override
    protected void onDestroy() {
        binding.videoView.b();
        super.onDestroy();
    }

    @Override
    public void onPrepared() {
        // A missing position extra reads as 0, the same start the two-argument newIntent gives.
        binding.videoView.a(getIntent().getIntExtra("position", 0));
        binding.videoView.d();
    }

    @Override
    String getScreenName() {
        return "Video";
    }

    public class Handler {

        public void onImageClick(View view) {
            finish();
        }
    }
}
