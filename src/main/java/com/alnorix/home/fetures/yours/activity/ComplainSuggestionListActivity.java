/*
 * Hosts the complaint and suggestion list as three tabbed pages in a ViewPager. initViews styles
 * the title bar with a right-hand add icon, then adds the tabs and builds the pager. Each page is
 * a ComplainSuggestionFragment created with argument 0, 1 or 2 and paired by position with one of
 * three title strings. Tapping the add icon opens the screen for creating a new entry.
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
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.yours.adapter.CommonFragmentPagerAdapter;
import com.alnorix.home.fetures.yours.fragment.ComplainSuggestionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议
 */

public class ComplainSuggestionListActivity extends BaseActivity implements IFragment, View.OnClickListener {


    @BindView(R.id.tl_common)
    XTabLayout xTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @Override
    protected void initViews() {

        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_mycomplain));
        mIvRight.setImageResource(R.mipmap.ic_add_create);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mIvRight.setOnClickListener(this);


        // Tabs are added first, then the pager is built and attached to the tab layout.
        setUpTabLayout();
        setUpAdapter();
    }

    /**
     * Fragment order must match the titles array, because the adapter takes both by position.
     */
    private void setUpAdapter() {

        ComplainSuggestionFragment allFragment, notEvaluatedFragment, evaluatedFragment;
        allFragment = ComplainSuggestionFragment.newInstance("0","");
        notEvaluatedFragment = ComplainSuggestionFragment.newInstance("1","");
        evaluatedFragment = ComplainSuggestionFragment.newInstance("2","");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(allFragment);
        fragmentList.add(notEvaluatedFragment);
        fragmentList.add(evaluatedFragment);

        final String[] titles = {getString(R.string.member_all), getString(R.string.member_noevaluation),getString(R.string.member_evaluation)};
        CommonFragmentPagerAdapter mAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mAdapter);
        // A limit of 3 covers the two pages beside the current one, so switching tabs keeps all
        // three fragments alive instead of recreating them.
        viewPager.setOffscreenPageLimit(titles.length);
        // Links tab selection and page swipes once the adapter is in place.
        xTabLayout.setupWithViewPager(viewPager);

    }

    private void setUpTabLayout() {

        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.member_all)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.member_noevaluation)));
        xTabLayout.addTab(xTabLayout.newTab().setText(getString(R.string.member_evaluation)));

    }

    /**
     * Only mIvRight registers this listener, so every call opens the new-entry screen without
     * checking which view was tapped.
     */
    @Override
    public void onClick(View v) {

        UIHelper.toNewComplainSuggestionActivity(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_suggestion_list;
    }
}
