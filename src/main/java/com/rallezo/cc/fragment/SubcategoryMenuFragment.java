/*
 * Lists the child entries of one menu item, fetched from the API by the item's target menu id.
 * onCreateView sets up the list, divider and layout transitions, then loadMenu runs once after the
 * first layout pass. On success, the items go to the adapter and are kept for getMenuItems. On
 * failure, an error view with a retry button appears, wired through Handler.
 */
package com.rallezo.cc.fragment;

import android.animation.LayoutTransition;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.commit451.easycallback.EasyCallback;
import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.SubcategoryMenuItemAdapter;
import com.rallezo.cc.databinding.FragmentSubcategoryBinding;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.OffsetDividerItemDecoration;

import java.util.ArrayList;

import timber.log.Timber;

public class SubcategoryMenuFragment extends BaseFragment {

    /**
     * The item travels in the arguments so it survives recreation; getMenuItemArg reads it back.
     */
    public static SubcategoryMenuFragment newInstance(MenuItem internalMenuItem) {
        Bundle args = new Bundle();
        args.putParcelable("menu_item", internalMenuItem);
        SubcategoryMenuFragment fragment = new SubcategoryMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SubcategoryMenuItemAdapter adapter;
    private FragmentSubcategoryBinding binding;
    /**
     * Null until the first load succeeds; getMenuItems returns it as is.
     */
    private ArrayList<MenuItem> menuItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcategory, container, false);
        Handler handler = new Handler();
        // This Handler reaches the fragment through an explicit field, which must be set before
        // any retry click.
        handler.fragment = this;
        binding.setHandler(handler);

        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_light);
        // The divider offset is 1 when the item has a description, which is also given to the
        // adapter, and 0 otherwise.
        binding.subcategoriesList.addItemDecoration(new OffsetDividerItemDecoration(dividerDrawable,
                getMenuItemArg().getDescription() != null ? 1 : 0));
        binding.subcategoriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubcategoryMenuItemAdapter(getMenuItemArg().getDescription());
        binding.subcategoriesList.setAdapter(adapter);

        // getLayoutTransition() is null unless the container has a LayoutTransition, so the layout
        // must supply one. Only appearing and disappearing children animate; size changes of
        // existing children happen at once.
        binding.container.getLayoutTransition().disableTransitionType(LayoutTransition.CHANGING);
        binding.container.getLayoutTransition().disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        binding.container.getLayoutTransition().disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        binding.container.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
        binding.container.getLayoutTransition().enableTransitionType(LayoutTransition.DISAPPEARING);

        // Loads once after the first global layout, then removes itself so later layouts don't
        // fetch again.
        binding.progress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadMenu();
                binding.progress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        return binding.getRoot();
    }

    public ArrayList<MenuItem> getMenuItems() {
        return menuItems;
    }

    private void loadMenu() {
        // Also used by retry; the error view is hidden first so a retry clears the previous
        // failure.
        binding.errorView.setVisibility(View.GONE);
        binding.progress.show();
        App.getInstance().getApi().getMenu(getMenuItemArg().getTargetOptions().getMenuId())
                .enqueue(new EasyCallback<Menu>() {
                    @Override
                    public void onSuccess(Menu response) {
                        binding.progress.hide();
                        binding.subcategoriesList.setVisibility(View.VISIBLE);
                        showMenu(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t, null);
                        binding.progress.hide();
                        binding.errorView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private MenuItem getMenuItemArg() {
        return getArguments().getParcelable("menu_item");
    }

    private void showMenu(Menu response) {
        // The same list is kept for getMenuItems and shown by the adapter.
        menuItems = response.getMenuItems();
        adapter.setItems(response.getMenuItems());
    }

    public class Handler {
        SubcategoryMenuFragment fragment;

        public void onRetryClick(View view) {
            fragment.loadMenu();
        }
    }
}
