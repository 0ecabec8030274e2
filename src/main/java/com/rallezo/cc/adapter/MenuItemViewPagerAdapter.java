/*
 * Gives a pager one page per menu item and picks the fragment from the item's target type: "menu"
 * items open a SubcategoryMenuFragment and "page" items open a PageDetailFragment. A page fragment
 * also gets, as its last argument, the menu list filtered first by excludeId and then by its own
 * page id.
 */
package com.rallezo.cc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rallezo.cc.fragment.PageDetailFragment;
import com.rallezo.cc.fragment.SubcategoryMenuFragment;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.MenuUtil;

import java.util.ArrayList;

public class MenuItemViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MenuItem> menuItems;
    private long excludeId;

    public MenuItemViewPagerAdapter(FragmentManager fragmentManager, ArrayList<MenuItem> menuItems) {
        // -1 is passed as excludeId when the caller has nothing to exclude.
        this(fragmentManager, menuItems, -1);
    }

    public MenuItemViewPagerAdapter(FragmentManager fragmentManager, ArrayList<MenuItem> menuItems, long excludeId) {
        super(fragmentManager);
        this.menuItems = menuItems;
        this.excludeId = excludeId;
    }

    @Override
    public Fragment getItem(int position) {
        MenuItem menuItem = menuItems.get(position);
        Fragment fragment;
        // A target type other than "menu" or "page" throws IllegalArgumentException, and a null
        // target type makes the String switch throw NullPointerException.
        switch (menuItem.getTargetType()) {
            case "menu":
                fragment = SubcategoryMenuFragment.newInstance(menuItem);
                break;
            case "page":
                // The list is filtered twice: first by excludeId, the same for every page, and
                // then by this item's page id.
                ArrayList<MenuItem> list = MenuUtil.excludeById(menuItems, excludeId);
                fragment = PageDetailFragment.newInstance(
                        menuItem.getLabel(),
                        menuItem.getBackgroundImages().getUrl(),
                        menuItem.getTargetOptions().getPageId(),
                        MenuUtil.excludeById(list, menuItem.getTargetOptions().getPageId()));
                break;
            default:
                throw new IllegalArgumentException("Unsupported MenuItem type");
        }

        // Each fragment starts marked as not visible; FragmentStatePagerAdapter sets the hint to
        // true when its page becomes the primary item.
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menuItems.get(position).getLabel();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }
}
