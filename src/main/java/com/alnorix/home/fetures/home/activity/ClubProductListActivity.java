/*
 * Shows a two-column grid of the products passed in the "list" extra and opens a detail screen for
 * the tapped item. The int extra "type" picks the title and is reused on each click: 0 gives the
 * moreservice title and code 3, any other value the mothergoods title and code 4.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.ClubProductListAdapter;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.List;

public class ClubProductListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.rcview)
    RecyclerView rcview;
    private ClubProductListAdapter adapter;
    private List<ValueAddedProBean> list;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clubproduct_list;
    }

    @Override
    protected void initViews() {
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        // A missing extra yields 0, so the moreservice title and code 3 are the default.
        type = getIntent().getIntExtra("type", 0);
        if(type == 0) {
            mTvTitle.setText(getString(R.string.moreservice));
        }else{
            mTvTitle.setText(getString(R.string.mothergoods));
        }
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcview.setLayoutManager(gridLayoutManager);

        // Unchecked cast of the serializable extra; the same list object goes to the adapter and
        // is indexed in the click handler, so adapter positions match list indexes.
        list = (List<ValueAddedProBean>) getIntent().getSerializableExtra("list");


        adapter = new ClubProductListAdapter(this, list);
        adapter.setOnItemClickListener(new ClubProductListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is taken as an index into list, and the code 3 or 4 follows the type
                // read above.
                UIHelper.toMonthClubProDetailActivity(ClubProductListActivity.this,list.get(position),type == 0 ? 3:4);
            }
        });
        rcview.setAdapter(adapter);
    }
}
