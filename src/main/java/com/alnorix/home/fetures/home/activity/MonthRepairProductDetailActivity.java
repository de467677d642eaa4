/*
 * Shows the detail page for one club product listing. initViews reads the "id" extra and asks
 * ClientApi for the detail, passing the activity itself as the listener. A successful reply is
 * parsed with fastjson into the bean field, and a GET_SUCCESS message is posted to hd. The handler
 * fills the banner, name, summary, address and phone views, and hands the product list to a
 * two-column grid adapter. Tapping a grid item opens the month-repair detail page for that item,
 * using the same bean field, so item taps only work once a reply has been parsed.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.MonthRepairProductDetailAdapter;
import com.alnorix.home.fetures.home.bean.ClubProductBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthRepairProductDetailActivity extends BaseActivity implements UIDataListener, MonthRepairProductDetailAdapter.onItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.rv_ad)
    ImageView rv_ad;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rcview)
    RecyclerView rcview;

    /**
     * Holds the last parsed reply. It is written in onSuccessResponse and read by the handler and
     * by onItemClick, and it stays null until the first successful reply.
     */
    private ClubProductBean bean;
    /**
     * Built on the first delivered reply and reused after that, so later replies refresh the
     * existing grid instead of replacing its adapter.
     */
    private MonthRepairProductDetailAdapter adapter;

    private String id;

    private final int GET_SUCCESS = 0;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity; every view update for a parsed bean goes through it.
     */
    Handler hd = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            
            if (msg.what == GET_SUCCESS)
            {
                if (bean == null)
                    return;

                if (!isNullOrEmpty(bean.getBanrUrl()))
                    ImageLoader.load(MonthRepairProductDetailActivity.this,bean.getBanrUrl(),rv_ad);

                name.setText(dealNullString(bean.getSubsyDispName()));
                // An empty count string is shown as "0". For example, a count of "12" and a price
                // of "300" produce 共12件宝贝, the separator, then 人均 300; a count that dealNullString
                // turns into "" gives 共0件宝贝.
                desc.setText("共"+(dealNullString(bean.getProdCount()).equals("") ? "0" : dealNullString(bean.getProdCount()))+"件宝贝 \ufe31 人均 "+dealNullString(bean.getPrice()));
                address.setText(dealNullString(bean.getSubsyAddr()));
                phone.setText(dealNullString(bean.getPhoneNum()));

                if (adapter != null)
                {
                    adapter.setSrc(bean.getOrderProdCbirthRepairOutputBeanList());
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    adapter = new MonthRepairProductDetailAdapter(MonthRepairProductDetailActivity.this,bean.getOrderProdCbirthRepairOutputBeanList());
                    adapter.setOnItemClickListener(MonthRepairProductDetailActivity.this);
                    rcview.setAdapter(adapter);
                }
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_product_detail;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_product));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // Two product items per row.
        GridLayoutManager lm=new GridLayoutManager(this,2);
        rcview.setLayoutManager(lm);
        rcview.setHasFixedSize(true);
        rcview.setNestedScrollingEnabled(false);

        // The request is sent with whatever the "id" extra holds, which is null when the caller
        // passed none.
        id = getIntent().getStringExtra("id");
        ClientApi.getInstance().GetClubProductDetailData(this,id,this);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // The status code is compared as the string "200". A missing "code" or "msg" key
            // throws JSONException, which is logged and reported to the user as a failure.
            if (!response.getString("code").equals("200")) {
                show(response.optString("msg", null) == null ? "获取门店产品失败" : response.getString("msg"));
            } else {
                // The bean is stored before the message is posted, so the handler reads the
                // freshly parsed object when it runs.
                bean = JSON.parseObject(response.getJSONObject("data").toString(), ClubProductBean.class);
                hd.sendEmptyMessage(GET_SUCCESS);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            show("获取门店产品失败");
        }
    }

    @Override
    public void onErrorResponse(String errorCode) {
        show("获取门店产品失败");
    }

    @Override
    public void onItemClick(int position)
    {
        // position indexes the list the adapter was last given, which is the current bean's list.
        // The detail page receives the bean's subsy code and the tapped item's product code.
        UIHelper.toMonthRepairDetailActivity(this,bean.getSubsyCode(),bean.getOrderProdCbirthRepairOutputBeanList().get(position).getOrderProdCode());
    }
}
