package com.alnorix.home.fetures.yours.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * CommonFragmentPagerAdapter without page titles: the all-service pages are only swiped through.
 */
public class AllServiceFragmentPagerAdapter extends CommonFragmentPagerAdapter {

    public AllServiceFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
