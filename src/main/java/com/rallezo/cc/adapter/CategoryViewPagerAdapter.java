/*
 * Gives a pager one page per menu item, each a SubcategoryMenuItemsFragment built from that item
 * and titled with the item's label. The list is kept by reference, and getCount reads its current
 * size on each call.
 */
package com.rallezo.cc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rallezo.cc.fragment.SubcategoryMenuItemsFragment;
import com.rallezo.cc.model.api.MenuItem;

import java.util.ArrayList;

public class CategoryViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MenuItem> menuItems;

    public CategoryViewPagerAdapter(FragmentManager fragmentManager, ArrayList<MenuItem> menuItems) {
        super(fragmentManager);
        this.menuItems = menuItems;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when it needs a new fragment for a page; the
        // base class restores the saved state of earlier fragments.
        return SubcategoryMenuItemsFragment.newInstance(menuItems.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menuItems.get(position).getLabel();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    /**
     * Lets callers map the selected page index back to its MenuItem.
     */
    public MenuItem getMenuItem(int position) {
        return menuItems.get(position);
    }
}
