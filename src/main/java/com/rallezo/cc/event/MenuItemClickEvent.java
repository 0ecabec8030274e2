/*
 * Bundles a MenuItem with the ImageView and TextView passed alongside it, so a receiver gets both
 * the item's data and those views and can act on them directly. Nothing is checked for null.
 */
package com.rallezo.cc.event;

import android.widget.ImageView;
import android.widget.TextView;

import com.rallezo.cc.model.api.MenuItem;

public class MenuItemClickEvent {

    private MenuItem menuItem;

    private ImageView imageView;

    private TextView menuTextView;

    public MenuItemClickEvent(MenuItem menuItem, ImageView imageView, TextView menuTextView) {
        this.menuItem = menuItem;
        this.imageView = imageView;
        this.menuTextView = menuTextView;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Returns the menuTextView field; the getter's name is shorter than the field's.
     */
    public TextView getTextView() {
        return menuTextView;
    }

}
