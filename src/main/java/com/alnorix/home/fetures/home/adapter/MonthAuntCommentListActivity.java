/*
 * Shows the comment list and label tags built from the "list" and "bean" intent extras. initViews
 * styles the shared title bar, sets up a vertical RecyclerView with item decoration, adds one tag
 * view per label of bean, and hands the comment list to MonthAuntDetailCommentAdapter. All of this
 * assumes the @BindView fields are already bound when initViews runs.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.RVItemDecoration;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.MonthAuntEvaluateBean;

import java.util.List;

/**
 * @描述 :月嫂评价列表
 */

public class MonthAuntCommentListActivity extends BaseActivity {
    @BindView(R.id.review)
    RecyclerView review;
    private MonthAuntDetailCommentAdapter adapter;
    private List<MonthAuntEvaluateBean> commentlist;
    @BindView(R.id.ll_Keyword)
    LinearLayout ll_Keyword;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    private MonthAuntDetailBean bean;
    @Override
    protected void initViews() {
        // Only the title and back icon are made visible; mIvRight is bound but left untouched
        // here.
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setText(getString(R.string.monthauntdetail_comment));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        review.addItemDecoration(new RVItemDecoration(this, 0));
        review.setLayoutManager(manager);
        // Unchecked cast; if the extra is absent commentlist is null and the adapter receives
        // null.
        commentlist = (List<MonthAuntEvaluateBean>) getIntent().getSerializableExtra("list");
        bean = (MonthAuntDetailBean) getIntent().getSerializableExtra("bean");
        // Both null checks let the screen open without tags when bean or its label list is
        // missing.
        if (bean != null) {
            if (bean.getMmatronLabelCommentDtlOutputBeanList() != null) {
                for (MonthAuntDetailBean.MmatronLabelCommentDtlOutputBeanListBean tagbean : bean.getMmatronLabelCommentDtlOutputBeanList()) {
                    // Each tag reads as the label name, a space, then the count, so a label with
                    // count 3 shows as "name 3".
                    WidgetUtil.createItemView(this, ll_Keyword, tagbean.getMmatronCommentLabelName() + " " + tagbean.getLabelCount(), getResources().getColor(R.color.red_12), getResources().getDrawable(R.drawable.bg_red_circular));
                }
            }
        }
        adapter = new MonthAuntDetailCommentAdapter(commentlist, this);
        review.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_comment_list;
    }

}
