package com.rallezo.cc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.viewholder.WeightPickerMarkerViewHolder;

/**
 * <p>{@link RecyclerView.Adapter} that binds and positions the markers of a weight picker</p>
 */
public class WeightPickerAdapter extends RecyclerView.Adapter {

    // margins in px to allow inset large markers
    private int largeMarkerMarginTop;
    private int largeMarkerMarginBottom;

    // margins in px to allow inset medium markers
    private int mediumMarkerMarginTop;
    private int mediumMarkerMarginBottom;

    // margins in px to allow inset small markers
    private int smallMarkerMarginTop;
    private int smallMarkerMarginBottom;

    // intervals at which to place large and medium markers
    private int largeInterval;
    /**
     * Both must be nonzero, since bindMarker takes position modulo each. The large check runs
     * first, so with 10 and 5, position 20 is large, 15 is medium and 7 is small.
     */
    private int mediumInterval;

    /**
     * <p>Constructs a new instance and caches dimensions for use in laying out per-index sub views.
     * This allows cheap creation and binding of {@link WeightPickerMarkerViewHolder} while still
     * supporting per-child specialized layout parameters.</p>
     *
     * @param c  the context into which the {@link WeightPickerMarkerViewHolder} instances are being
     *           created.
     */
    public WeightPickerAdapter(Context c, int largeInterval, int mediumInterval) {

        // init margins
        largeMarkerMarginTop = c.getResources().getDimensionPixelSize(R.dimen.weight_picker_large_marker_margin_top);
        // Dimensions are read once here. Binding only applies cached pixel values, so a context
        // with different resources needs a new adapter.
        largeMarkerMarginBottom = c.getResources().getDimensionPixelSize(R.dimen.weight_picker_large_marker_margin_bottom);
        mediumMarkerMarginTop = c.getResources().getDimensionPixelSize(R.dimen.weight_picker_medium_marker_margin_top);
        mediumMarkerMarginBottom = c.getResources().getDimensionPixelSize(R.dimen.weight_picker_medium_marker_margin_bottom);
        smallMarkerMarginTop = c.getResources().getDimensionPixelSize(R.dimen.weight_picker_small_marker_margin_top);
        smallMarkerMarginBottom = c.getResources().getDimensionPixelSize(R.dimen.weight_picker_small_marker_margin_bottom);

        // init Marker intervals
        this.largeInterval = largeInterval;
        // Not checked here. A zero interval throws ArithmeticException in bindMarker.
        this.mediumInterval = mediumInterval;

    }

    /**
     * <p>Assembles a {@link WeightPickerMarkerViewHolder}</p>
     *
     * @param parent  the {@link ViewGroup} into which the markers will pass.
     * @param viewType not used.
     *
     * @return the constructed {@link WeightPickerMarkerViewHolder}.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Delegates to a public method so holders can also be created outside RecyclerView.
        return createMarkerViewHolder(parent, viewType);

    }

    /**
     * <p>Binds a {@link WeightPickerMarkerViewHolder} instance to the marker at
     * <code>position</code>.</p>
     *
     * @param holder  the {@link WeightPickerMarkerViewHolder} to bind.
     * @param position  marker position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds only because onCreateViewHolder never creates any other holder type.
        bindMarker((WeightPickerMarkerViewHolder)holder, position);

    }

    /**
     * <p>Assembles a {@link WeightPickerMarkerViewHolder}</p>
     *
     * @param parent  the {@link ViewGroup} into which the markers will pass.
     * @param viewType not used.
     *
     * @return the constructed {@link WeightPickerMarkerViewHolder}.
     */
    public WeightPickerMarkerViewHolder createMarkerViewHolder(ViewGroup parent, int viewType) {

        // create the view holder
        return WeightPickerMarkerViewHolder.create(parent);

    }

    /**
     * <p>Binds a {@link WeightPickerMarkerViewHolder} instance to the marker at
     * <code>position</code>.</p>
     *
     * @param holder  the {@link WeightPickerMarkerViewHolder} to bind.
     * @param position  marker position.
     */
    public void bindMarker(WeightPickerMarkerViewHolder holder, int position) {

        // bind child with customized layout for index position
        if(position % largeInterval == 0) {

            // this Marker is a large Marker
            holder.setMargins(largeMarkerMarginTop, largeMarkerMarginBottom);

        } else if(position % mediumInterval == 0) {

            // this Marker is a medium Marker
            holder.setMargins(mediumMarkerMarginTop, mediumMarkerMarginBottom);

        } else {

            // this Marker is a small Marker
            holder.setMargins(smallMarkerMarginTop, smallMarkerMarginBottom);
        }
    }

    /**
     * <p>Retrieves the total number of markers to bind.</p>
     *
     * @return the total number of markers to bind
     */
    @Override
    public int getItemCount() {

        // Fixed count: markers 0 through 500 inclusive, so position 0 is always a large marker.
        return (501);

    }
}
