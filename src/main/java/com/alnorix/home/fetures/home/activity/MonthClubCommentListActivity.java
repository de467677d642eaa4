/*
 * Shows the full comment list for a month club detail, together with its keyword labels. Both come
 * from the launching intent: a serialized comment list under "list" and a detail bean under
 * "bean". Each label becomes a chip in ll_Keyword that shows its name and count, and the comments
 * appear in a vertical RecyclerView with divider lines.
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
import com.alnorix.home.fetures.home.adapter.MonthClubDetailAdapter;
import com.alnorix.home.fetures.home.bean.MonthClubCommentBean;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;

import java.util.List;

public class MonthClubCommentListActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.review)
    RecyclerView review;
    private List<MonthClubCommentBean> commentlist;
    private MonthClubDetailAdapter adapter;
    private MonthClubDetailBean bean;
    @BindView(R.id.ll_Keyword)
    LinearLayout ll_Keyword;
    @Override
    protected void initViews() {
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setText(getString(R.string.monthdetail_comment));
        mIvBack.setImageResource(R.mipmap.ic_left_back);


        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        review.addItemDecoration(new RVItemDecoration(this, 0));//添加分割线
        review.setLayoutManager(linearLayoutManager);
        // Both extras must be present: a null bean or a null label list makes the loop below
        // throw, while the comment list goes to the adapter unchecked.
        commentlist=(List<MonthClubCommentBean>)getIntent().getSerializableExtra("list");
        bean = (MonthClubDetailBean) getIntent().getSerializableExtra("bean");
        //显示评论关键词标签
        List<MonthClubDetailBean.MmatronLabelCommentDtlOutputBeanListBean> labelCommentList = bean.getMmatronLabelCommentDtlOutputBeanList();
        for (MonthClubDetailBean.MmatronLabelCommentDtlOutputBeanListBean oneBean : labelCommentList) {
            // Chip text is the label name, a space and the count; a label with count 12 reads as
            // its name followed by " 12".
            WidgetUtil.createItemView(this, ll_Keyword, oneBean.getMmatronCommentLabelName() + " " +oneBean.getLabelCount(),
                    getResources().getColor(R.color.red_12),
                    getResources().getDrawable(R.drawable.bg_red_circular));

        }
        // The adapter shows the comment list exactly as received; nothing is sorted or filtered
        // here.
        adapter = new MonthClubDetailAdapter(commentlist,this);
        review.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_comment_list;
    }
}
