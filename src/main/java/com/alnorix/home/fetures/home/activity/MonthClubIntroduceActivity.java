/*
 * Shows a club introduction screen with a red title bar, an introduction text, an hours text and a
 * vertical list of images. The data comes from a MonthClubDetailBean passed in the starting intent
 * under the key "bean". initViews reads the @BindView fields, so they must be bound from the
 * layout named by getLayoutId before it runs.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.widget.LetterSpacingTextView;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;

public class MonthClubIntroduceActivity extends BaseActivity {
    @BindView(R.id.rcview)
    RecyclerView rcview;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.introduce)
    LetterSpacingTextView introduce;
    @BindView(R.id.time)
    TextView time;
    /**
     * Stays null when the bean has no file list, and the RecyclerView is then left without an
     * adapter.
     */
    private MonthClubIntroduceAdapter adapter;
    private MonthClubDetailBean bean;


    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.monthclub_msg));
        // Makes the title focusable, including in touch mode.
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.setFocusable(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcview.setLayoutManager(manager);
        rcview.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        rcview.setNestedScrollingEnabled(false);
        // The intent must carry a MonthClubDetailBean under "bean", because the next lines call
        // its getters directly.
        bean= (MonthClubDetailBean) getIntent().getSerializableExtra("bean");
        introduce.setText(bean.getSubsyDesc());
        time.setText(bean.getBusiTimeDesc());
        if(bean.getResoFileBean()!=null){
            adapter = new MonthClubIntroduceAdapter(this, bean.getResoFileBean());
            rcview.setAdapter(adapter);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_introduce;
    }
}
