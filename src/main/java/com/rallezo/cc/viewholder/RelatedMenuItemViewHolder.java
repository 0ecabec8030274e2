/*
 * Shows a related article or menu item card with a background image, and on tap posts a
 * MenuItemClickEvent carrying the item together with the image and title views. bind stores the
 * item for the handler, applies it to the layout, clears the old image and then picks a GlideUtil
 * loader by API level and target type.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemRelatedArticleBinding;
import com.rallezo.cc.event.MenuItemClickEvent;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Menu item view holder
 */
public class RelatedMenuItemViewHolder extends RecyclerView.ViewHolder {

    private ItemRelatedArticleBinding binding;
    private MenuItem menuItem;

    public static RelatedMenuItemViewHolder create(ViewGroup parent) {
        ItemRelatedArticleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_related_article, parent, false);

        return new RelatedMenuItemViewHolder(binding);
    }

    public RelatedMenuItemViewHolder(ItemRelatedArticleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(MenuItem menuItem) {
        this.menuItem = menuItem;
        this.binding.setItem(menuItem);
        this.binding.executePendingBindings();
        // Drops the previous item's image from this recycled row before the new load begins.
        this.binding.image.setImageDrawable(null);

        // Menu targets use the category image on API 21 and up
        if (Build.VERSION.SDK_INT >= 21 && "menu".equals(menuItem.getTargetType())) {
            // Example: a menu target on an API 23 device loads here, while the same item on API
            // 19, or any other target type, falls to the rounded loader below. Both branches need
            // getBackgroundImages to return non-null.
            GlideUtil.loadCategoryImage(menuItem.getBackgroundImages().getUrl(), binding.image);
        }
        else {
            GlideUtil.loadRoundedCardImage(menuItem.getBackgroundImages().getUrl(), binding.image);
        }
    }

    public class Handler {
        public void onClick(View view) {
            // Sends this row's image and title views along with the item, so a subscriber gets the
            // on-screen views of the tapped row and not only the data.
            EventBus.getDefault().post(new MenuItemClickEvent(menuItem, binding.image, binding.titleText));
        }
    }
}
