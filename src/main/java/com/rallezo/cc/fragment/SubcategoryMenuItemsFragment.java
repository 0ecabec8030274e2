/*
 * Shows a category's child items as a grid of cards, fetched from the API by the category's target
 * menu id. Loading starts in onActivityCreated and can be retried through Handler. Whenever the
 * scroll state changes, the host activity is told whether the list is moving or can still scroll
 * up, if it implements the listener interface.
 */
package com.rallezo.cc.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.commit451.easycallback.EasyCallback;
import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.CategoryMenuItemAdapter;
import com.rallezo.cc.databinding.FragmentSubcategoryListBinding;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import java.util.ArrayList;

public class SubcategoryMenuItemsFragment extends Fragment {
    /**
     * The category travels in the arguments so it survives recreation; getCategoryItem reads it
     * back.
     */
    public static SubcategoryMenuItemsFragment newInstance(MenuItem categoryMenuItem) {
        Bundle args = new Bundle();
        args.putParcelable("category", categoryMenuItem);
        SubcategoryMenuItemsFragment fragment = new SubcategoryMenuItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentSubcategoryListBinding binding;
    private CategoryMenuItemAdapter adapter;
    /**
     * Null until a load succeeds; getItems returns it as is.
     */
    private ArrayList<MenuItem> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcategory_list, container, false);
        binding.setHandler(new Handler());
        binding.subcategoriesRecyclerView.setLayoutManager(GridLayoutManagerFactory.create(getActivity()));
        adapter = new CategoryMenuItemAdapter();
        binding.subcategoriesRecyclerView.setAdapter(adapter);
        // Every item gets the same margin on each side, read from resources on each call.
        binding.subcategoriesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int leftRightMargin = getResources().getDimensionPixelSize(R.dimen.card_horizontal_margin);
                int topBottomMargin = getResources().getDimensionPixelSize(R.dimen.card_vertical_margin);
                outRect.left = leftRightMargin;
                outRect.right = leftRightMargin;
                outRect.top = topBottomMargin;
                outRect.bottom = topBottomMargin;
            }
        });
        binding.subcategoriesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reports true while the list is moving or not at its top. Example: idle at the
                // top gives false, idle halfway down gives true.
                if (getActivity() instanceof OnSubCategoryListCanScrollListener) {
                    ((OnSubCategoryListCanScrollListener) getActivity()).onCanScrollChanged(
                            newState != RecyclerView.SCROLL_STATE_IDLE || canScrollUp(),
                            getCategoryItem());
                }
            }
        });
        return binding.getRoot();
    }

    public ArrayList<MenuItem> getItems() {
        return items;
    }

    private void loadItems() {
        Long menuId = getCategoryItem().getTargetOptions().getMenuId();
        // With no menu id, nothing loads: the list stays empty and neither progress nor error is
        // shown.
        if (menuId != null) {
            binding.errorLayout.setVisibility(View.GONE);
            binding.progressBar.show();
            App.getInstance().getApi()
                    .getMenu(menuId)
                    .enqueue(new EasyCallback<Menu>() {
                        @Override
                        public void onSuccess(Menu response) {
                            items = response.getMenuItems();
                            // addItems adds to whatever the adapter already holds rather than
                            // replacing it.
                            adapter.addItems(items);
                            binding.progressBar.hide();
                        }

                        @Override
                        public void onError(Throwable t) {
                            binding.progressBar.hide();
                            binding.errorLayout.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView has set the binding that loadItems uses.
        loadItems();
    }

    /**
     * Direction -1 checks upward scrolling; before the view exists this returns false.
     */
    public boolean canScrollUp() {
        return binding != null && binding.subcategoriesRecyclerView.canScrollVertically(-1);
    }

    private MenuItem getCategoryItem() {
        return getArguments().getParcelable("category");
    }

    /**
     * Implemented by a host activity that wants each scroll-state change, along with the category
     * whose list changed.
     */
    public interface OnSubCategoryListCanScrollListener {
        void onCanScrollChanged(boolean canScroll, MenuItem menuItem);
    }

    /**
     * Given to the binding in onCreateView, so the error layout's retry button reloads the items.
     */
    public class Handler {
        public void onRetryClick(View view) {
            loadItems();
        }
    }
}
