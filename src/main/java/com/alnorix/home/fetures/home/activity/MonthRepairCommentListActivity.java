/*
 * Shows a list of comments from a MonthRepairDetailBean passed in the "bean" Intent extra.
 * initViews sets up the red title bar and adds one label view per comment-label entry to
 * ll_Keyword. It then fills a vertical RecyclerView with the bean's comment entries through
 * MonthRepairDetailCommentAdapter.
 */
package com.alnorix.home.fetures.home.activity;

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
import com.alnorix.home.fetures.home.adapter.MonthRepairDetailCommentAdapter;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;

/**
 * 描述:  产康护理中心 评论列表
 */

public class MonthRepairCommentListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_Keyword)
    LinearLayout ll_Keyword;
    @BindView(R.id.review)
    RecyclerView review;
    private MonthRepairDetailCommentAdapter adapter;
    private MonthRepairDetailBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_comment_list;
    }

    @Override
    protected void initViews() {
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setText(getString(R.string.monthauntdetail_comment));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        review.addItemDecoration(new RVItemDecoration(this, 0));
        review.setLayoutManager(layoutManager);
        // Precondition: the extra must be a MonthRepairDetailBean, and both it and its label list
        // must be non-null. Otherwise the cast or the loop below throws.
        bean = (MonthRepairDetailBean) getIntent().getSerializableExtra("bean");
        for (MonthRepairDetailBean.LabelCommentDtlOutputBeanListBean listBean : bean.getLabelCommentDtlOutputBeanList()) {
            // Each label becomes one view in ll_Keyword whose text is its name, a space and its
            // count. For example, a label "Patient" with count 12 reads "Patient 12", drawn in
            // red_12 on the bg_red_circular background.
            WidgetUtil.createItemView(this,
                    ll_Keyword,
                    listBean.getMmatronCommentLabelName() + " " + listBean.getLabelCount(),
                    getResources().getColor(R.color.red_12),
                    getResources().getDrawable(R.drawable.bg_red_circular));
        }
        // The adapter receives the bean's comment list along with this activity.
        adapter = new MonthRepairDetailCommentAdapter(bean.getGetCbirthRepairCommentDtlOutputBeanList(), MonthRepairCommentListActivity.this);
        review.setAdapter(adapter);
    }
}
