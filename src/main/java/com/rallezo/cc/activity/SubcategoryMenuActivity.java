/*
 * Builds the page list from the intent's sibling items, finds the requested item in it by id or
 * puts it in front, and hands the list to MenuItemViewPagerAdapter. The list is also kept in
 * menuItems so onPageSelected can map a page position back to its item, rebind the title and
 * reload the background. Positions match because the adapter is built from that same list. The
 * handleNotificationIntent override asks the current page's fragment for its loaded items.
 */
package com.rallezo.cc.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.adapter.MenuItemViewPagerAdapter;
import com.rallezo.cc.databinding.ActivitySubcategoryBinding;
import com.rallezo.cc.fragment.SubcategoryMenuFragment;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.GlideUtil;

import java.util.ArrayList;

/**
 * Pages through a menu item and its siblings, starting at the item named in the intent. The
 * title and background follow the item shown.
 */
public class SubcategoryMenuActivity extends EventReceivingActivity
        implements ViewPager.OnPageChangeListener {

    private ActivitySubcategoryBinding binding;
    private DrawerArrowDrawable navigationIcon;
    private MenuItemViewPagerAdapter pagerAdapter;
    /**
     * Page order, where index i is the item on page i.
     */
    private ArrayList<MenuItem> menuItems;

    /**
     * Null sibling items page through the item alone.
     */
    public static Intent newIntent(Activity activity, MenuItem menuItem, ArrayList<MenuItem> siblingItems) {
        Intent intent = new Intent(activity, SubcategoryMenuActivity.class);
        intent.putExtra("menu_item", menuItem);
        intent.putExtra("sibling_items", siblingItems);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subcategory);

        navigationIcon = new DrawerArrowDrawable(this);
        navigationIcon.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        navigationIcon.setProgress(1.0f);
        binding.toolbar.setNavigationIcon(navigationIcon);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The item itself is shown first when it is not among its siblings.
        menuItems = getSiblingItems() == null ? new ArrayList<MenuItem>() : getSiblingItems();
        // -1 marks not found. Items are compared by id because the item and its siblings are
        // unpacked from separate extras, so equal items are distinct objects.
        int selectedIndex = -1;
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).getMenuItemId() == getMenuItem().getMenuItemId()) {
                selectedIndex = i;
                break;
            }
        }
        // For example, siblings [A, B] with item C give [C, A, B] and page 0, while item B gives
        // page 1 and leaves the list unchanged.
        if (selectedIndex == -1) {
            menuItems.add(0, getMenuItem());
            selectedIndex = 0;
        }

        pagerAdapter = new MenuItemViewPagerAdapter(getSupportFragmentManager(), menuItems);
        binding.viewPager.setAdapter(pagerAdapter);
        // This is set before the listener is added, so the jump does not reach onPageSelected;
        // that is why the first item is shown by the explicit call below.
        binding.viewPager.setCurrentItem(selectedIndex);
        binding.viewPager.addOnPageChangeListener(this);
        showMenuItem(menuItems.get(binding.viewPager.getCurrentItem()));
    }

    /**
     * The items of the submenu shown, so an opened page can page through its siblings. Null
     * until they have loaded, and for a page.
     */
    @Override
    public ArrayList<MenuItem> handleNotificationIntent() {
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
        return fragment instanceof SubcategoryMenuFragment ? ((SubcategoryMenuFragment) fragment).getMenuItems() : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes menuItems directly, which holds because the adapter was built from
        // this list.
        showMenuItem(menuItems.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }

    /**
     * Rebinds the item for the layout's title and starts a cross-fading load of its background
     * image URL into the background view.
     */
    private void showMenuItem(MenuItem menuItem) {
        binding.setMenuItem(menuItem);
        GlideUtil.loadCategoryImageWithCrossFade(menuItem.getBackgroundImages().getUrl(), binding.backgroundImage);
    }

    /**
     * Unpacked from the intent on every call rather than cached.
     */
    private MenuItem getMenuItem() {
        return getIntent().getParcelableExtra("menu_item");
    }

    private ArrayList<MenuItem> getSiblingItems() {
        return getIntent().getParcelableArrayListExtra("sibling_items");
    }

    @Override
    String getScreenName() {
        return "Subcategory";
    }
}
