package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.CategoryViewPagerAdapter;
import com.rallezo.cc.databinding.ActivityCategoriesBinding;
import com.rallezo.cc.fragment.SubcategoryMenuItemsFragment;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;

import java.util.ArrayList;

/**
 * A menu of categories, one tab per item, each tab a grid of that category's items.
 */
public class CategoryMenuActivity extends EventReceivingActivity {

    private DrawerArrowDrawable drawerArrowDrawable;
    private ActivityCategoriesBinding binding;
    private CategoryViewPagerAdapter pagerAdapter;

    public static Intent createIntent(Context context, Menu menu) {
        Intent intent = new Intent(context, CategoryMenuActivity.class);
        intent.putExtra("menu", menu);
        return intent;
    }

    /**
     * Opens at the tab whose item targets the menu with the given id.
     */
    public static Intent createIntent(Context context, Menu menu, long itemId) {
        return createIntent(context, menu).putExtra("item_id", itemId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(ContextCompat.getColor(this, R.color.text_primary_light_emphasized));
        drawerArrowDrawable.setProgress(1.0F);

        binding.toolbar.setTitle(getMenu().getLabel());
        binding.toolbar.setNavigationIcon(drawerArrowDrawable);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The search action shows as the drawer's search does: when the features name "search".
        if (App.getInstance().getConfig().getFeatures() != null
                && App.getInstance().getConfig().getFeatures().contains("search")) {
            binding.toolbar.inflateMenu(R.menu.categories);
        }
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                Navigator.openSearch(CategoryMenuActivity.this);
                return true;
            }
        });

        pagerAdapter = new CategoryViewPagerAdapter(getSupportFragmentManager(), getMenu().getMenuItems());
        binding.tabViewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.tabViewPager);

        // Only on first creation: a recreated pager keeps the tab the user was on.
        if (savedInstanceState == null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Long menuId = pagerAdapter.getMenuItem(i).getTargetOptions().getMenuId();
                if (menuId != null && menuId == getItemId()) {
                    binding.tabViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    /**
     * The items of the tab shown, so an opened item can page through its siblings. Null until
     * they have loaded.
     */
    @Override
    public ArrayList<MenuItem> handleNotificationIntent() {
        return ((SubcategoryMenuItemsFragment) pagerAdapter.instantiateItem(
                binding.tabViewPager, binding.tabViewPager.getCurrentItem())).getItems();
    }

    private Menu getMenu() {
        return getIntent().getParcelableExtra("menu");
    }

    private long getItemId() {
        // -1 when no item was asked for, so the first tab stays selected.
        return getIntent().getLongExtra("item_id", -1);
    }

    @Override
    String getScreenName() {
        return "Categories";
    }
}
