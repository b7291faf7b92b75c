/*
 * Feeds a fixed fragment list to a ViewPager and names the pages from a two-entry title table. The
 * order of the list must match the order of the titles.
 */
package com.renrenex.ctyapp.video.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the video hub: 0 = videos, 1 = lives.
 */
public class NavigatorAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"视频", "直播"};

    private List<Fragment> mFragments;

    public NavigatorAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages rather than an exception.
        return null == mFragments ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages past the table, such as a third fragment, get an empty title.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
