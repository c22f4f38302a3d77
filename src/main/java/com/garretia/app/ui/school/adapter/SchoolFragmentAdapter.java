/*
 * Serves pager pages from an ordered list of fragments built with addFragment; both the page count
 * and each page come from that list.
 */
package com.garretia.app.ui.school.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public SchoolFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Pager position equals insertion order, and this call does not notify the pager, so fragments
     * added after it reads getCount appear only once notifyDataSetChanged is called.
     */
    public void addFragment(Fragment fragment){
        fragments.add(fragment);
    }


}
