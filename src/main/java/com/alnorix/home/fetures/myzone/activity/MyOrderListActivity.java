/*
 * Shows the order lists as five tabs, each backed by a MyOrderFragment built with a different
 * status string from "0" to "4". initViews styles the shared title bar and adds five titled tabs
 * to the XTabLayout. It then builds the pager adapter from the fragments and titles and links the
 * tab layout to the ViewPager. Both steps use the same five string resources in the same order, so
 * tab i and page i carry the same title.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.fetures.myzone.fragment.MyOrderFragment;
import com.alnorix.home.fetures.yours.adapter.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表
 */

public class MyOrderListActivity extends BaseActivity implements IFragment {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tl_common)
    XTabLayout xTabLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_list;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_order));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        setUpTabLayout();
        setUpAdapter();
    }


    private void setUpAdapter() {
        // Each fragment gets this activity, its status string and an empty third argument. The
        // status strings run from 0 to 4 in the same order as the titles below.
        MyOrderFragment fragment1 = MyOrderFragment.newInstance(this, "0", "");
        MyOrderFragment fragment2 = MyOrderFragment.newInstance(this, "1", "");
        MyOrderFragment fragment3 = MyOrderFragment.newInstance(this, "2", "");
        MyOrderFragment fragment4 = MyOrderFragment.newInstance(this, "3", "");
        MyOrderFragment fragment5 = MyOrderFragment.newInstance(this, "4", "");


        //构建适配器
        List<Fragment> mFragments = new ArrayList<>();
        // List order decides page order, so it must match titleList, which
        // CommonFragmentPagerAdapter receives alongside it.
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        mFragments.add(fragment5);
        String[] titleList = {getString(R.string.myorder_one), getString(R.string.myorder_two), getString(R.string.myorder_three), getString(R.string.myorder_four), getString(R.string.myorder_five)

        };

        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleList);
        //给ViewPager设置适配器
        viewPager.setAdapter(adapter);

        //设置ViewPager缓存的页面数
        viewPager.setOffscreenPageLimit(titleList.length);

        // Linking comes last, after the adapter is set, so that the tab layout can follow the
        // pager's pages and selection.
        xTabLayout.setupWithViewPager(viewPager);
    }


    private void setUpTabLayout() {
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_one)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_two)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_three)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_four)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.myorder_five)));
    }

}
