/*
 * Builds a RecyclerView row from the item_alternate_theme_underlay_header layout through data
 * binding and shows a title in it. When the bound handler's onClick fires, it posts a
 * LogoClickEvent on the default EventBus. A boolean resource decides whether the constructor tints
 * the icon, and this happens once per holder, so recycled rows keep that tint while bindText swaps
 * only the title.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemAlternateThemeUnderlayHeaderBinding;
import com.rallezo.cc.event.LogoClickEvent;

import org.greenrobot.eventbus.EventBus;

public class AlternateThemeUnderlayHeaderViewHolder extends RecyclerView.ViewHolder {
	private ItemAlternateThemeUnderlayHeaderBinding binding;

	public static AlternateThemeUnderlayHeaderViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the row to
		// the parent.
		ItemAlternateThemeUnderlayHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_alternate_theme_underlay_header, parent, false);
		return new AlternateThemeUnderlayHeaderViewHolder(binding);
	}

	public AlternateThemeUnderlayHeaderViewHolder(ItemAlternateThemeUnderlayHeaderBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		// The layout's click bindings call this inner handler; it holds no row data, so one per
		// holder is enough.
		this.binding.setHandler(new Handler());

		if (this.binding.getRoot().getResources().getBoolean(R.bool.tint_logos_to_background)) {
			// Wrapping gives a drawable that DrawableCompat can tint; with MULTIPLY below, each
			// icon pixel is multiplied by the underlay background colour, so white areas take that
			// colour and black areas stay black.
			Drawable drawable = DrawableCompat.wrap(binding.iconView.getDrawable());
			DrawableCompat.setTint(drawable, ContextCompat.getColor(binding.getRoot().getContext(),
					R.color.alternate_theme_underlay_background_color));
			DrawableCompat.setTintMode(drawable, PorterDuff.Mode.MULTIPLY);
			// The wrapped drawable must be set back on the view, otherwise the tint would apply to
			// an object the ImageView does not draw.
			binding.iconView.setImageDrawable(drawable);
		}
	}

	public void bindText(String title) {
		binding.setTitle(title);
		// Runs the pending binding now rather than on the next frame, so the title is in place at
		// once.
		binding.executePendingBindings();
	}

	public class Handler {

		public void onClick(View view) {
			EventBus.getDefault().post(new LogoClickEvent());
		}
	}
}
