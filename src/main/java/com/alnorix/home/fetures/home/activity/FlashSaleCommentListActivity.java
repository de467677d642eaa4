/*
 * Shows a vertical list of flash-sale comments that arrive with the starting intent. initViews
 * styles the shared title bar and sets up the RecyclerView with a LinearLayoutManager and item
 * decoration. It then reads the Serializable extra "list" and hands it to FlashSaleCommentAdapter.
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
import com.alnorix.home.common.widget.RVItemDecoration;
import com.alnorix.home.fetures.home.adapter.FlashSaleCommentAdapter;
import com.alnorix.home.fetures.home.bean.FlashSaleCommentListBean;

import java.util.List;

public class FlashSaleCommentListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.review)
    RecyclerView review;
    private FlashSaleCommentAdapter adapter;
    private List<FlashSaleCommentListBean> commentlist;

    @Override
    protected void initViews() {
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setText("客户评价");
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        review.addItemDecoration(new RVItemDecoration(FlashSaleCommentListActivity.this,0));
        review.setLayoutManager(manager);

        // The cast is unchecked, so the caller must put a Serializable List of
        // FlashSaleCommentListBean under the key "list"; if the extra is absent, this is null.
        commentlist = (List<FlashSaleCommentListBean>) getIntent().getSerializableExtra("list");
        adapter = new FlashSaleCommentAdapter(commentlist,this);
        review.setAdapter(adapter);

    }

    /**
     * The layout returned here must contain tv_title, iv_right, iv_back, rl_common_title and
     * review, because the binding requires each of those ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_comment_list;
    }


}
