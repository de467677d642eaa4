/*
 * Shows the user's service records split across three tabs: all, not yet evaluated and evaluated.
 * Each tab is a MyserviceFragment created with "0", "1" or "2" as its first argument. initViews
 * styles the title bar, then adds the three tabs and builds the pager adapter, and the tab layout
 * is then linked to the pager.
 */
package com.alnorix.home.fetures.yours.activity;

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
import com.alnorix.home.fetures.yours.adapter.CommonFragmentPagerAdapter;
import com.alnorix.home.fetures.yours.fragment.MyserviceFragment;

import java.util.ArrayList;
import java.util.List;

public class MyServiceReqActivity extends BaseActivity implements IFragment {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tl_common)
    XTabLayout xTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myservice_req;
    }


    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_myreq));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // The tabs are added before setUpAdapter links the tab layout to the pager.
        setUpTabLayout();
        setUpAdapter();
    }

    private void setUpAdapter() {
        // The order of fragments, titles and tabs must match: index 0 is all, 1 is not evaluated,
        // 2 is evaluated.
        MyserviceFragment myserviceFragment00 = MyserviceFragment.newInstance("0", "");
        MyserviceFragment myserviceFragment01 = MyserviceFragment.newInstance("1", "");
        MyserviceFragment myserviceFragment02 = MyserviceFragment.newInstance("2", "");
        List<Fragment> alFragments = new ArrayList<Fragment>();
        alFragments.add(myserviceFragment00);
        alFragments.add(myserviceFragment01);
        alFragments.add(myserviceFragment02);
        String[] titles = {getString(R.string.member_all), getString(R.string.member_noevaluation), getString(R.string.member_evaluation)};
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), alFragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of titles.length (3) keeps all three pages alive when the user switches tabs,
        // instead of rebuilding them.
        viewPager.setOffscreenPageLimit(titles.length);
        xTabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Tab texts use the same string resources as the pager titles and follow the same order.
     */
    private void setUpTabLayout() {
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.member_all)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.member_noevaluation)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.member_evaluation)));
    }

}
