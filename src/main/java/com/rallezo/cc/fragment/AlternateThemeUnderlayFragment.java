/*
 * Shows the alternate home menu from the app config as a three-column grid whose first item spans
 * the full row. If the config has no alternate home menu, no adapter is set and the list stays
 * empty.
 */
package com.rallezo.cc.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.AlternateThemeUnderlayMenuItemAdapter;
import com.rallezo.cc.databinding.FragmentAlternateThemeUnderlayBinding;

public class AlternateThemeUnderlayFragment extends BaseFragment {

    private FragmentAlternateThemeUnderlayBinding binding;

    private String label;

    public static AlternateThemeUnderlayFragment newInstance() {
        return new AlternateThemeUnderlayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alternate_theme_underlay, container, false);

        // The first item spans the whole row, the rest fill three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position > 0 ? 1 : 3;
            }
        });

        binding.menuRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid does not scroll on its own and moves together with
        // the layout that contains it.
        binding.menuRecyclerView.setNestedScrollingEnabled(false);

        // Guards against a config without an alternate home menu, since getMenuItems() would
        // otherwise be called on null.
        if (App.getInstance().getConfig().getAlternateHomeMenu() != null) {
            binding.menuRecyclerView.setAdapter(
                    new AlternateThemeUnderlayMenuItemAdapter(App.getInstance().getConfig().getAlternateHomeMenu().getMenuItems(), label));
        }

        return binding.getRoot();
    }
}
