/*
 * Hosts a five-tab order list: a red gradient title bar, an XTabLayout and a ViewPager whose pages
 * are MyOrderFragment instances built with the strings "0" to "4". The views must already be bound
 * when initView runs. It styles the title bar, adds the tabs, reads an optional "position"
 * argument and then builds the pager adapter. The tab strip is linked to the pager last, so tabs
 * and pages stay in step.
 */
package com.alnorix.home.fetures.order.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.fragment.BaseFragment;
import com.alnorix.home.fetures.myzone.fragment.MyOrderFragment;
import com.alnorix.home.fetures.yours.adapter.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView       mIvBack;
    @BindView(R.id.tv_title)
    TextView        mTvTitle;
    @BindView(R.id.iv_right)
    ImageView       mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout  relativeLayout;
    @BindView(R.id.viewPager)
    ViewPager       viewPager;
    @BindView(R.id.tl_common)
    XTabLayout      xTabLayout;

    /**
     * Starting tab read from the "position" argument; values 0 and 1 both leave the pager on its
     * first page.
     */
    private  int position = 0;

    @Override
    public void setTitle() {
    }

    @Override
    public void initView(View view) {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.order));
        setUpTabLayout();

        try {
            // getArguments() returns null when no bundle was supplied; the resulting exception is
            // caught below, so position stays 0.
            position = getArguments().containsKey("position") ? getArguments().getInt("position", 0) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUpAdapter(position);
    }

    /**
     * index is one-based: for index 3 the pager opens on item 2, the third tab, while 0 or less
     * keeps the default first item.
     */
    private void setUpAdapter( int index) {
        MyOrderFragment orderFragment1 = MyOrderFragment.newInstance(mActivity, "0","");
        MyOrderFragment orderFragment2 = MyOrderFragment.newInstance(mActivity, "1","");
        MyOrderFragment orderFragment3 = MyOrderFragment.newInstance(mActivity, "2","");
        MyOrderFragment orderFragment4 = MyOrderFragment.newInstance(mActivity, "3","");
        MyOrderFragment orderFragment5 = MyOrderFragment.newInstance(mActivity, "4","");

        // fragments and titles are parallel arrays, so element i of each must describe the same
        // page and their orders must match.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(orderFragment1);
        fragments.add(orderFragment2);
        fragments.add(orderFragment3);
        fragments.add(orderFragment4);
        fragments.add(orderFragment5);
        String titles[] = new String[]{
                getString(R.string.myorder_one),
                getString(R.string.myorder_two),
                getString(R.string.myorder_three),
                getString(R.string.myorder_four),
                getString(R.string.myorder_five)
        };

        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        if (index>0){
            viewPager.setCurrentItem(index -1);
        }
        // The limit equals the page count (5), so once created every order page stays alive and is
        // not rebuilt while swiping between tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        // Linking happens only after the adapter is set, so the tab strip can follow the pager's
        // pages and selected item.
        xTabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Adds the five labelled tabs before any adapter exists, using the same string resources as
     * the titles array in setUpAdapter.
     */
    private void setUpTabLayout() {
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_one)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_two)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_three)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_four)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_five)));

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_myorder_list;
    }
}
