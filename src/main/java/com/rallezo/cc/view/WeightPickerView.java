/*
 * Weight picker from 0 to 500, built from a horizontal RecyclerView fed by WeightPickerAdapter
 * with a fixed marker drawn over its centre. Scrolling maps the scroll offset to a weight and
 * reports changes to an optional listener. setWeight clamps a value and scrolls the list to the
 * adapter position equal to it. Layout pads the list so the edge positions can reach the centre,
 * then schedules a one-shot scroll to the stored weight. Changing either marker step rebuilds the
 * whole list, keeping its padding and weight.
 */
package com.rallezo.cc.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.adapter.WeightPickerAdapter;

public class WeightPickerView extends FrameLayout {

    // State

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs once per registration: after the next layout pass it scrolls to the stored
            // weight, then unregisters itself from the current list's observer.
            scrollToWeight();
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateWeightFromScroll();
        }
    };

    private OnWeightChangeListener weightChangeListener;

    private int markerHorizontalMargin;
    private int markerWidth;
    private int centerMarkerWidth;
    private int markerStepMedium;
    private int markerStepLarge;
    private RecyclerView recyclerView;
    /**
     * Current value from 0 to 500, also used as the adapter position to scroll to.
     */
    private int weight;

    public WeightPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions();
    }

    public WeightPickerView(Context context) {
        this(context, null);
    }

    public WeightPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initDimensions() {
        markerHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.weight_picker_marker_horizontal_margin);
        markerWidth = getResources().getDimensionPixelSize(R.dimen.weight_picker_marker_width);
        centerMarkerWidth = getResources().getDimensionPixelSize(R.dimen.weight_picker_center_marker_width);
        // These defaults must be set before setupRecyclerView, because the adapter is built from
        // them.
        markerStepMedium = 5;
        markerStepLarge = 10;

        setupRecyclerView();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            // Each side gets half of the width left beside one marker, minus the margin, so edge
            // positions can sit under the centre marker: width 1000, marker 4 and margin 10 give
            // 498 - 10 = 488.
            final int recyclerViewPadding =
                    (int) ((r - l - markerWidth) / 2f) - markerHorizontalMargin;
            recyclerView.setPadding(recyclerViewPadding, 0, recyclerViewPadding, 0);
            ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
        // The scroll listener is detached during the layout pass so that scroll callbacks raised
        // by layout do not overwrite the weight; removing it first also keeps it from being added
        // twice.
        recyclerView.removeOnScrollListener(scrollListener);
        super.onLayout(changed, l, t, r, b);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setOnWeightChangeListener(OnWeightChangeListener weightChangeListener) {
        this.weightChangeListener = weightChangeListener;
    }

    public void setWeight(int weight) {
        // Clamped to 0..500 before being stored and scrolled to, so 620 becomes 500 and -3 becomes
        // 0.
        if (weight > 500) {
            weight = 500;
        }
        if (weight < 0) {
            weight = 0;
        }
        this.weight = weight;
        scrollToWeight();
    }

    private void scrollToWeight() {
        recyclerView.scrollToPosition(weight);
    }

    private void updateWeightFromScroll() {
        final int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        final int horizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        // Weight is the offset's share of the total range times 501, rounded: an offset of 2500
        // out of 5010 gives 0.499 * 501 ≈ 250. A zero range counts as a share of 1.
        final float percentage = horizontalScrollRange > 0 ? ((float) horizontalScrollOffset / (float) horizontalScrollRange) : 1.f;
        final int range = 501;
        final int result = Math.round(0 + percentage * range);
        // The listener hears only real changes, and only from scrolling; setWeight updates the
        // field first, so the scroll it causes reports nothing if it lands on the same value.
        if (weight != result) {
            weight = result;
            if (weightChangeListener != null) {
                weightChangeListener.onWeightChanged(result);
            }
        }
    }

    private void setupRecyclerView() {
        // The marker step setters call this again, so old views are cleared instead of stacked.
        // The new RecyclerView takes over the old one's padding and scrolls to the stored weight
        // after its first layout, as a size change does.
        removeAllViews();

        RecyclerView oldRecyclerView = recyclerView;
        recyclerView = new RecyclerView(getContext());
        if (oldRecyclerView != null) {
            recyclerView.setPadding(oldRecyclerView.getPaddingLeft(), 0, oldRecyclerView.getPaddingRight(), 0);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        // Lets items draw into the padding, so content spans the whole width while edge positions
        // can still scroll to the centre.
        recyclerView.setClipToPadding(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new WeightPickerAdapter(getContext(), getMarkerStepLarge(), getMarkerStepMedium()));
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.addOnScrollListener(scrollListener);

        addView(recyclerView);
        // Added after the list, so FrameLayout draws it on top.
        addCenterMarker();
    }

    private void addCenterMarker() {
        final View view = new View(getContext());
        final int backgroundResId;
        backgroundResId = R.color.text_primary_light_emphasized;
        view.setBackgroundResource(backgroundResId);
        // Full-height strip of centerMarkerWidth pixels, centred over the list.
        final LayoutParams layoutParams = new LayoutParams(centerMarkerWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(view, layoutParams);
    }

    private int getMarkerStepMedium() {
        return markerStepMedium;
    }

    public void setMarkerStepMedium(int markerStepMedium) {
        this.markerStepMedium = markerStepMedium;
        // Rebuilding gives the list a new adapter that is built with the changed step.
        setupRecyclerView();
    }

    private int getMarkerStepLarge() {
        return markerStepLarge;
    }

    public void setMarkerStepLarge(int markerStepLarge) {
        this.markerStepLarge = markerStepLarge;
        setupRecyclerView();
    }

    public interface OnWeightChangeListener {
        void onWeightChanged(int weight);
    }
}
