/*
 * Builds plain marker views for a weight picker without inflating a layout. create makes a colored
 * View sized from dimension resources, with a fixed width, the parent's full height and equal left
 * and right margins. setMargins later adjusts its top and bottom margins.
 */
package com.rallezo.cc.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;

/**
 * Marker view holder for weight picker
 */
public class WeightPickerMarkerViewHolder extends RecyclerView.ViewHolder {

    public static WeightPickerMarkerViewHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        View view = new View(context);
        view.setBackgroundResource(R.color.text_primary_light);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.weight_picker_marker_width),
                RecyclerView.LayoutParams.MATCH_PARENT);
        params.leftMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.weight_picker_marker_horizontal_margin);
        params.rightMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.weight_picker_marker_horizontal_margin);
        view.setLayoutParams(params);

        return new WeightPickerMarkerViewHolder(view);
    }

    public WeightPickerMarkerViewHolder(View itemView) {
        super(itemView);
    }

    public void setMargins(int topMargin, int bottomMargin) {
        // Relies on the RecyclerView.LayoutParams set in create. Only the params object is changed
        // and no new layout is requested here, so the margins show up on the next layout pass.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
    }

}
