/*
 * Pages horizontally through a page and its sibling menu items, and publishes the current
 * selection as a sticky MenuItemSelectedEvent. The intent carries the page's title, image, id and
 * parent menu items. onCreate finds this page among those items, or inserts an item built for it
 * at the front, then hands the list to a ViewPager. Each page change updates selectedIndex and
 * posts the event again, onPause removes it, and handleNotificationIntent uses the same index to
 * filter the parent items.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.adapter.MenuItemViewPagerAdapter;
import com.rallezo.cc.databinding.ActivityPageDetailBinding;
import com.rallezo.cc.event.MenuItemClickEvent;
import com.rallezo.cc.event.MenuItemSelectedEvent;
import com.rallezo.cc.model.api.Images;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.model.api.TargetOptions;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.MenuUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PageDetailActivity extends EventReceivingActivity
        implements ViewPager.OnPageChangeListener {

    private ActivityPageDetailBinding binding;
    private ArrayList<MenuItem> menuItems;
    /**
     * Index into menuItems of the page being shown. Once onCreate has run it is always valid,
     * which postMenuItemSelected and handleNotificationIntent rely on.
     */
    private int selectedIndex;

    /**
     * Creates the intent for this activity with the given parameters.
     *
     * @param context        Context.
     * @param title          Page title.
     * @param image          Image.
     * @param pageId         Page Id.
     * @param parentMenuItems Parent menu items.
     * @return Intent.
     */
    public static Intent createIntent(final Context context,
                                      final String title,
                                      final String image,
                                      final long pageId,
                                      final ArrayList<MenuItem> parentMenuItems) {
        final Intent intent = new Intent(context, PageDetailActivity.class);
        intent.putExtra("page_title", title);
        intent.putExtra("page_image", image);
        intent.putExtra("page_id", pageId);
        intent.putExtra("parent_menu_items", parentMenuItems);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_page_detail);

        // selectedIndex starts at -1 to mark "not found", and the first item whose target page id
        // equals this page's id wins.
        menuItems = MenuUtil.excludeById(getParentMenuItems(), -1);
        selectedIndex = -1;
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).getTargetOptions().getPageId() == getPageId()) {
                selectedIndex = i;
                break;
            }
        }

        // The current page is not among the parent items, so it is shown first
        if (selectedIndex == -1) {
            // For example, with items for pages 5 and 9 and a page id of 7, no index matches. An
            // item for page 7, built from the intent's title and image, goes to index 0, giving 7,
            // 5, 9, and selectedIndex becomes 0.
            final Images images = new Images();
            images.setUrl(getPageImage());

            final TargetOptions targetOptions = new TargetOptions();
            targetOptions.setPageId(getPageId());

            final MenuItem menuItem = new MenuItem();
            menuItem.setTargetType("page");
            menuItem.setTargetOptions(targetOptions);
            menuItem.setBackgroundImages(images);
            menuItem.setLabel(getPageTitle());

            menuItems.add(0, menuItem);
            selectedIndex = 0;
        }

        // The listener passes the same insets to every current child of the pager and returns them
        // unchanged, so each page view receives the full window insets itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.pager, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
                final int childCount = binding.pager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ViewCompat.dispatchApplyWindowInsets(binding.pager.getChildAt(i), insets);
                }
                return insets;
            }
        });

        binding.pager.setAdapter(
                new MenuItemViewPagerAdapter(getSupportFragmentManager(), menuItems, getPageId()));
        // The current item is set before this activity is added as a listener, so the initial
        // position never reaches onPageSelected; the first event is posted explicitly below
        // instead.
        binding.pager.setCurrentItem(selectedIndex);
        binding.pager.addOnPageChangeListener(this);

        // Only a fresh start posts the initial selection here. After recreation the sticky event
        // has already been removed in onPause, so none exists until the next page change.
        if (savedInstanceState == null) {
            postMenuItemSelected(selectedIndex);
        }
    }

    @Override
    protected void onPause() {
        // Removing the sticky event stops a subscriber that registers later from receiving this
        // screen's selection after the screen has left the foreground.
        EventBus.getDefault().removeStickyEvent(MenuItemSelectedEvent.class);

        super.onPause();
    }

    @Override
    public ArrayList<MenuItem> handleNotificationIntent() {
        // The parent items pass through excludeById twice, first with this page's id and then with
        // the page id of the item currently shown.
        ArrayList<MenuItem> parentMenuItems = getParentMenuItems();
        parentMenuItems = MenuUtil.excludeById(parentMenuItems, getPageId());
        parentMenuItems = MenuUtil.excludeById(parentMenuItems, menuItems.get(selectedIndex).getTargetOptions().getPageId());
        return parentMenuItems;
    }

    /**
     * Tracks the click after the default handling.
     *
     * @param event Event.
     */
    @Override
    public void onEvent(final MenuItemClickEvent event) {
        super.onEvent(event);
        AnalyticsUtil.trackRelatedContent();
    }

    private long getPageId() {
        // Returns -1 when the intent carries no page id.
        return getIntent().getLongExtra("page_id", -1);
    }

    private String getPageTitle() {
        return getIntent().getStringExtra("page_title");
    }

    private String getPageImage() {
        return getIntent().getStringExtra("page_image");
    }

    private ArrayList<MenuItem> getParentMenuItems() {
        return getIntent().getParcelableArrayListExtra("parent_menu_items");
    }

    @Override
    public void onPageScrolled(final int i, final float v, final int i1) {
        // no-op
    }

    @Override
    public void onPageSelected(final int position) {
        selectedIndex = position;
        postMenuItemSelected(selectedIndex);
    }

    @Override
    public void onPageScrollStateChanged(final int i) {
        // no-op
    }

    private void postMenuItemSelected(final int position) {
        // The event is sticky, so a subscriber that registers after the post still receives the
        // current item.
        EventBus.getDefault().postSticky(new MenuItemSelectedEvent(menuItems.get(position)));
    }

    @Override
    String getScreenName() {
        return "Page";
    }
}
