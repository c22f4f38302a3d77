/*
 * Supplies three pages, each a new LeaderFragment that is told its position through the "index"
 * argument.
 */
package com.garretia.app.ui.pub.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garretia.app.ui.pub.LeaderFragment;

public class MainPagerAdapter extends FragmentPagerAdapter
{
    public MainPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }
    
    @Override
    public Fragment getItem(int position)
    {
        // The position, 0, 1 or 2, is stored as "index", the only value that tells the pages
        // apart.
        LeaderFragment leaderFragment = new LeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",position);
        leaderFragment.setArguments(bundle);
        return leaderFragment;
    }
    
    @Override
    public int getCount()
    {
        return 3;
    }
}
