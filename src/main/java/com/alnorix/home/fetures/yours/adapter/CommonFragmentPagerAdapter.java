/*
 * Feeds a ViewPager a fixed list of fragments and a parallel array of tab titles. Because it is a
 * FragmentStatePagerAdapter, pages other than those near the current one can have their state
 * saved and their fragment released. The page count comes from the fragment list alone, so the
 * title array needs at least as many entries, with entry i naming fragment i.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = null;
    private String[] mTitles = null;

    public CommonFragmentPagerAdapter(FragmentManager fm,
                                      List<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return this.mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return this.mFragments.get(position);
    }

}
