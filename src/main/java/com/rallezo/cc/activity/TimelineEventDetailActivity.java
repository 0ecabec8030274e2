/*
 * Binds a timeline event, passed in as a parcelable extra, to the layout together with a Handler
 * whose two click methods both finish the activity and return to the caller.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityTimelineEventDetailBinding;
import com.rallezo.cc.model.TimelineEvent;

/**
 * Shows the title and detail of one timeline event. A tap anywhere closes it.
 */
public class TimelineEventDetailActivity extends BaseActivity {

    private ActivityTimelineEventDetailBinding binding;

    public static Intent newIntent(Context context, TimelineEvent event) {
        Intent intent = new Intent(context, TimelineEventDetailActivity.class);
        intent.putExtra("event", event);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_event_detail);
        binding.setHandler(new Handler());
        // The event comes from the intent's parcel, not from a database, so it shows the values it
        // had when newIntent was called.
        binding.setEvent((TimelineEvent) getIntent().getParcelableExtra("event"));
    }

    @Override
    String getScreenName() {
        return "Timeline Event";
    }

    /**
     * Both clicks finish, so the container and the FAB close the screen in the same way.
     */
    public class Handler {

        public void onContainerClick(View view) {
            finish();
        }

        public void onFabClick(View view) {
            finish();
        }
    }
}
