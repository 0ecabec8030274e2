/*
 * Supplies two fixed tabs, and both are ImmunizationsFragment. Position 0 passes false and takes
 * the my-records title string, while position 1 passes true and takes the recommended title
 * string.
 */
package com.rallezo.cc.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.ImmunizationsFragment;

public class ImmunizationsViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    public ImmunizationsViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount returns 2, so the pager only asks for positions 0 and 1; any other position
        // throws.
        switch (position) {
            case 0:
                return ImmunizationsFragment.newInstance(false);
            case 1:
                return ImmunizationsFragment.newInstance(true);
            default:
                throw new IllegalArgumentException("Invalid tab position: " + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.immunizations_tab_title_my_records);
            case 1:
                return context.getString(R.string.immunizations_tab_title_recommended);
            default:
                throw new IllegalArgumentException("Invalid tab position: " + position);
        }
    }

    @Override
    public int getCount() {
        // This count must match the cases in getItem and getPageTitle; raising it without adding
        // cases makes the new tab throw.
        return 2;
    }
}
