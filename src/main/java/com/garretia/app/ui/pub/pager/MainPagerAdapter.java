package com.garretia.app.ui.pub.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.q;
import android.support.v4.app.t;

import com.garretia.app.ui.pub.LeaderFragment;

/**
 * Pager with a fixed three pages. Each page is a new LeaderFragment told its position (0 to 2)
 * through the "index" argument.
 */
public class MainPagerAdapter extends t
{
    public MainPagerAdapter(q fm)
    {
        super(fm);
    }
    
    @Override
    public Fragment a(int position)
    {
        LeaderFragment leaderFragment = new LeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",position);
        leaderFragment.g(bundle);
        return leaderFragment;
    }
    
    @Override
    public int getCount()
    {
        return 3;
    }
}
