/*
 * Shows the user's coupons in three tabbed pages, each a MyCouponFragment created with its own
 * code. initViews styles the red title bar with the coupon title, adds the three tabs, and then
 * wires a fragment pager adapter. The tab labels, fragments and page titles must stay in the same
 * order, because they are matched by index.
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
import com.alnorix.home.fetures.myzone.fragment.MyCouponFragment;
import com.alnorix.home.fetures.yours.adapter.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity implements IFragment{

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
	 * Applies the common title-bar style, then builds tabs before the adapter so the pager can be
	 * linked to an existing tab layout.
	 */
	@Override
	protected void initViews() {
		relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
		mTvTitle.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText(getString(R.string.myzone_coupon));
		mIvBack.setImageResource(R.mipmap.ic_left_back);
		setUpTabLayout();
		setUpAdapter();
	}

	/**
	 * Three tabs, in the same order as the fragments and titles in setUpAdapter.
	 */
	private void setUpTabLayout() {
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.mycoupon_one)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.mycoupon_two)));
		xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.mycoupon_three)));
	}
	
	private void setUpAdapter() {
		// Each fragment receives this activity, one code and an empty string. The code's position
		// in this list decides which tab shows it.
		MyCouponFragment myCouponFragment1 = MyCouponFragment.newInstance(this,"01070001","");
		MyCouponFragment myCouponFragment2 = MyCouponFragment.newInstance(this,"01070002","");
		MyCouponFragment myCouponFragment3 = MyCouponFragment.newInstance(this,"01070003","");
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(myCouponFragment1);
		fragments.add(myCouponFragment2);
		fragments.add(myCouponFragment3);
		String[] strings = new String[]{
				getString(R.string.mycoupon_one),
				getString(R.string.mycoupon_two),
				getString(R.string.mycoupon_three)
		};
		CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(),fragments, strings);
		viewPager.setAdapter(adapter);
		// A limit of 3 with 3 pages keeps every page within range of any current page, so coupon
		// fragments are not recreated when switching tabs.
		viewPager.setOffscreenPageLimit(strings.length);
		xTabLayout.setupWithViewPager(viewPager);
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mycoupon;
	}

}
