/*
 * Feeds a RecyclerView with one header row followed by one row per menu item. getItemViewType
 * treats positions below getHeaderCount as header rows, and onBindViewHolder subtracts the same
 * count to turn a row position into a list index, so the two stay in step through getHeaderCount.
 * The list is kept by reference, so the labels set while binding change the caller's MenuItem
 * objects.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.App;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.viewholder.AlternateThemeUnderlayHeaderViewHolder;
import com.rallezo.cc.viewholder.AlternateThemeUnderlayMenuItemViewHolder;

import java.util.ArrayList;

public class AlternateThemeUnderlayMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MENU_ITEM = 1;

    private ArrayList<MenuItem> menuItems;
    private String headerTitle;

    public AlternateThemeUnderlayMenuItemAdapter(ArrayList<MenuItem> menuItems, String headerTitle) {
        this.menuItems = menuItems;
        this.headerTitle = headerTitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return AlternateThemeUnderlayHeaderViewHolder.create(parent);
            case TYPE_MENU_ITEM:
                return AlternateThemeUnderlayMenuItemViewHolder.create(parent);
            default:
                // getItemViewType only returns the two types above, so this branch is reached only
                // if that method changes.
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlternateThemeUnderlayMenuItemViewHolder) {
            // The bundle id is read from the app config on each bind rather than cached.
            String appId = App.getInstance().getConfig().getAppBundleId();
            // For these two app ids, the item at index 5 is relabelled on every bind of any menu
            // row. A menu of fewer than six items is left as served.
            if (appId.equals("com.soln.SE08B2C9C68EF413A96E7445E80FA3CB2") && menuItems.size() > 5) menuItems.get(5).setLabel("About Northfield Clinic");
            if (appId.equals("com.soln.S8924CF0657D5438CA98D621EE4397FC7") && menuItems.size() > 5)menuItems.get(5).setLabel("Hospital Information");
            ((AlternateThemeUnderlayMenuItemViewHolder) holder).bind(menuItems.get(position - getHeaderCount()));
        } else if (holder instanceof AlternateThemeUnderlayHeaderViewHolder) {
            ((AlternateThemeUnderlayHeaderViewHolder) holder).bindText(headerTitle);
        }
    }

    @Override
    public int getItemCount() {
        // Four menu items give five rows, and an empty list still shows the header.
        return menuItems.size() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header count of 1, only position 0 is a header; position 3 becomes a menu row
        // that binds menuItems.get(2).
        return position <= getHeaderCount() - 1 ? TYPE_HEADER : TYPE_MENU_ITEM;
    }

    public int getHeaderCount() {
        return 1;
    }

}
