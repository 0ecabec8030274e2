/*
 * Binds a MenuItem into a category card, chooses how its background image is loaded, and posts a
 * MenuItemClickEvent on click. The event carries the item together with the card's image and title
 * views. bind sets the field that the handler reads. The choice of image loader depends on both
 * the platform version and the item's target type.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemCategoryMenuItemBinding;
import com.rallezo.cc.event.MenuItemClickEvent;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;

public class CategoryMenuItemViewHolder extends RecyclerView.ViewHolder {
	private ItemCategoryMenuItemBinding binding;
	private MenuItem menuItem;

	public static CategoryMenuItemViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemCategoryMenuItemBinding binding = DataBindingUtil.inflate(
				layoutInflater, R.layout.item_category_menu_item, parent, false);
		return new CategoryMenuItemViewHolder(binding);
	}

	public CategoryMenuItemViewHolder(ItemCategoryMenuItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(MenuItem menuItem) {
		this.menuItem = menuItem;
		binding.setMenuItem(menuItem);
		binding.executePendingBindings();

		// Clears the previous image so a recycled card does not show old content during the load.
		binding.categoryImage.setImageDrawable(null);
		// loadCategoryImage is used only on Lollipop or later and only when the target type equals
		// "menu". For example, a "menu" item on API 19, or any other target type on any version,
		// takes loadRoundedCardImage. The constant is the receiver of equals, so a null target
		// type falls to the else branch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
				"menu".equals(menuItem.getTargetType())) {
			GlideUtil.loadCategoryImage(menuItem.getBackgroundImages().getUrl(), binding.categoryImage);
		} else {
			GlideUtil.loadRoundedCardImage(menuItem.getBackgroundImages().getUrl(), binding.categoryImage);
		}
	}

	public class Handler {

		public void onClick(View view) {
			// The card's image and title views travel with the item, so the receiver gets the
			// views shown in this row.
			EventBus.getDefault().post(new MenuItemClickEvent(menuItem, binding.categoryImage, binding.titleText));
		}
	}
}
