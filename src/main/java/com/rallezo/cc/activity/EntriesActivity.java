/*
 * A base for list screens that binds a toolbar, a `RecyclerView` and a floating add button. The
 * toolbar shows a back arrow that calls `onBackPressed`, and messages appear as snackbars in the
 * coordinator layout. An empty-state observer is attached once subclasses have set the adapter.
 * The add button is routed through `Handler` to the subclass's `onFabClick`.
 */
package com.rallezo.cc.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityEntriesBinding;
import com.rallezo.cc.handler.AddFabHandler;
import com.rallezo.cc.util.EmptyAdapterDataObserver;

public abstract class EntriesActivity extends MessageReceivingActivity {

    ActivityEntriesBinding binding;
    DrawerArrowDrawable navigationIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_entries);
        binding.setHandler(new Handler());

        // A progress of 1.0 draws the icon fully in its arrow form rather than as a menu icon.
        navigationIcon = new DrawerArrowDrawable(this);
        navigationIcon.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        navigationIcon.setProgress(1.0f);
        binding.toolbar.setNavigationIcon(navigationIcon);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in `onPostCreate` so that the adapter set by a subclass's `onCreate` already exists
        // when the observer is attached to it and the content layout.
        EmptyAdapterDataObserver.attach(binding.recyclerView.getAdapter(), binding.contentLayout);
    }

    abstract void onFabClick(View view);

    @Override
    public void showToast(String message) {
        Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_LONG);

        ViewCompat.setElevation(snackbar.getView(), (float) getResources()
                .getDimensionPixelSize(R.dimen.fab_elevation));
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text))
                .setTextColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));

        snackbar.show();
    }

    /**
     * Each item gets the margins on all four sides, so neighbouring cards are separated by twice
     * the vertical margin, e.g. 8 px becomes a 16 px gap.
     */
    public void addCardSpacing() {
        final int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.card_horizontal_margin);
        final int verticalMargin = getResources().getDimensionPixelSize(R.dimen.card_vertical_margin);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = horizontalMargin;
                outRect.right = horizontalMargin;
                outRect.top = verticalMargin;
                outRect.bottom = verticalMargin;
            }
        });
    }

    public void clearListPadding() {
        // Zeroes only the left and right padding; the top and bottom padding are kept.
        binding.recyclerView.setPadding(0, binding.recyclerView.getPaddingTop(),
                0, binding.recyclerView.getPaddingBottom());
    }

    /**
     * Bound as the layout's add-button handler; it forwards to the subclass's `onFabClick`.
     */
    public class Handler implements AddFabHandler {
        @Override
        public void onAddClick(View view) {
            onFabClick(view);
        }
    }
}
