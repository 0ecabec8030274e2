/*
 * Binds a MenuItem into a row of the alternate underlay theme and posts a MenuItemClickEvent on
 * the default EventBus when the row is clicked. bind stores the item that the inner handler reads
 * at click time, so bind has to run before a click is handled. The colour handed to the binding
 * comes from the row's theme, and the configured app bundle id chooses which theme attribute is
 * read.
 */
package com.rallezo.cc.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemAlternateThemeUnderlayMenuItemBinding;
import com.rallezo.cc.event.MenuItemClickEvent;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.ParcelableUtil;

import org.greenrobot.eventbus.EventBus;

public class AlternateThemeUnderlayMenuItemViewHolder extends RecyclerView.ViewHolder {
	private ItemAlternateThemeUnderlayMenuItemBinding binding;
	private MenuItem menuItem;

	public static AlternateThemeUnderlayMenuItemViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemAlternateThemeUnderlayMenuItemBinding binding = DataBindingUtil.inflate(
				layoutInflater, R.layout.item_alternate_theme_underlay_menu_item, parent, false);
		return new AlternateThemeUnderlayMenuItemViewHolder(binding);
	}

	public AlternateThemeUnderlayMenuItemViewHolder(ItemAlternateThemeUnderlayMenuItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(MenuItem menuItem) {
		this.menuItem = menuItem;
		binding.setMenuItem(menuItem);
		// The binding's position variable receives a resolved theme value here, not an index.
		binding.setPosition(resolveThemeColor(itemView.getContext()));
		binding.executePendingBindings();
	}

	/**
	 * Resolves a theme attribute and returns the TypedValue's data; with resolveRefs true,
	 * references are followed before data is read.
	 */
	private int resolveThemeColor(Context themeContext) {
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = themeContext.getTheme();
		// One specific bundle id reads colorPrimaryDark; every other id reads textColor.
		if (App.getInstance().getConfig().getAppBundleId().equals("com.soln.S8924CF0657D5438CA98D621EE4397FC7")) {
			theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
		} else {
			theme.resolveAttribute(android.R.attr.textColor, typedValue, true);
		}
		return typedValue.data;
	}

	public class Handler {

		public void onClick(View view) {
			// The url is cleared on the object returned by copyParcelable, not on the menuItem
			// field, and that object is what gets posted.
			MenuItem clone = ParcelableUtil.copyParcelable(menuItem);
			clone.getBackgroundImages().setUrl(null);
			// Only the image view goes along as a shared view; the third argument is null.
			EventBus.getDefault().post(new MenuItemClickEvent(clone, binding.imageView, null));
		}
	}
}
