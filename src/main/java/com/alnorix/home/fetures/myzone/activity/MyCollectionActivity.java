/*
 * Shows the user's saved items as six swipeable tabbed pages, one MyCollectionFragment per
 * category. initViews styles the shared red title bar, then calls setUpTabLayout and setUpAdapter
 * in that order. The tab labels, the fragment list and the page-title array are three separate
 * sequences built from the same six string resources. They must stay in the same order, because
 * the adapter pairs fragments and titles by index and the tab layout is then linked to the pager.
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
import com.alnorix.home.fetures.myzone.fragment.MyCollectionFragment;
import com.alnorix.home.fetures.yours.adapter.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements IFragment {

	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.iv_right)
	ImageView mIvRight;
	@BindView(R.id.tl_common)
	XTabLayout xTabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.rl_common_title)
	RelativeLayout relativeLayout;
	@BindView(R.id.iv_back)
	ImageView mIvBack;
	
	/**
	 * The views used here are bound from the layout before this runs, so the title bar is styled
	 * first and the pager is wired last.
	 */
	@Override
	protected void initViews() {
		relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
		mTvTitle.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText(getString(R.string.myzone_collection));
		mIvBack.setImageResource(R.mipmap.ic_left_back);
		setUpTabLayout();
		setUpAdapter();
	}
	/**
	 * Adds six labelled tabs. Their order must match the fragments and titles in setUpAdapter, or
	 * a tab would open the wrong page.
	 */
	private void setUpTabLayout(){
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.home_month_club)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.home_onduty_matron)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.home_born_repair)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.followclass)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.parenting)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.jingxuanneirong)));
	}
	private void setUpAdapter(){
		// Each page gets its own first argument, and the second is always empty. The codes run 0,
		// 1, 2, 3, 5, 6, so a page's position in the pager is not its code; for example, the fifth
		// page (index 4) gets "5".
		MyCollectionFragment myCollectionMonthZoneFragment = MyCollectionFragment.newInstance("0","");
		MyCollectionFragment myCollectionMotherFragment = MyCollectionFragment.newInstance("1","");
		MyCollectionFragment myCollectionFixFragment = MyCollectionFragment.newInstance("2","");
		MyCollectionFragment myCollectionClassFragment = MyCollectionFragment.newInstance("3","");
		MyCollectionFragment myCollectionParentingFragment = MyCollectionFragment.newInstance("5","");
		MyCollectionFragment myCollectionSpecialFragment = MyCollectionFragment.newInstance("6","");
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(myCollectionMonthZoneFragment);
		fragments.add(myCollectionMotherFragment);
		fragments.add(myCollectionFixFragment);
		fragments.add(myCollectionClassFragment);
		fragments.add(myCollectionParentingFragment);
		fragments.add(myCollectionSpecialFragment);
		// Page titles handed to the adapter. They repeat the tab labels index for index.
		String[] strings = new String[]{
				getString(R.string.home_month_club),
				getString(R.string.home_onduty_matron),
				getString(R.string.home_born_repair),
				getString(R.string.followclass),
				getString(R.string.parenting),
				getString(R.string.jingxuanneirong)
		};
		CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(),fragments, strings);
		viewPager.setAdapter(adapter);
		// ViewPager keeps this many pages alive on each side of the current one. With 6 pages and
		// a limit of 6, every page stays in range from any position (from page 0, pages 1 to 5 lie
		// within 6), so once created, a fragment is not destroyed when switching tabs.
		viewPager.setOffscreenPageLimit(strings.length);
		// Links tab selection to pager position, so tapping a tab and swiping stay in step.
		xTabLayout.setupWithViewPager(viewPager);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_my_collection;
	}

}
