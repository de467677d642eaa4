/*
 * Shows member coupon benefits in a refreshable list. initViews and onRefreshing both request the
 * coupon list from ClientApi with this activity as the listener. onSuccessResponse parses the data
 * array into BenefitsBean items, shows or hides the empty-state image and posts SUCCESS to the
 * handler, which pushes the list into the adapter. Tapping an item's remark either opens the
 * coupon screen for an item already received or asks the server to grant that coupon and reloads
 * on success. The static act field points to the live instance from initViews until onDestroy.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.myzone.adapter.MemberBenefitsAdapter;
import com.alnorix.home.fetures.myzone.bean.BenefitsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberBenefitsActivity extends BaseRefreshActivity implements UIDataListener, MemberBenefitsAdapter.OnRemarkClickListener {
    /**
     * Set at the start of initViews and cleared in onDestroy, so it is null whenever no instance
     * is alive.
     */
    public static MemberBenefitsActivity act;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    private List<BenefitsBean> list;
    private MemberBenefitsAdapter adapter;
    /**
     * SUCCESS is the only message id the handler below acts on.
     */
    private final int SUCCESS = 0x000;
    private final int DELETE_SUCCESS = 0x002;
    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onRemarkClick(int position, final BenefitsBean item) {
        // Only the string "1" counts as received. "1".equals also handles a null value, which
        // leads to the grant request.
        if ("1".equals(item.getIsReceive())){
            UIHelper.toMyCouponActivity(MemberBenefitsActivity.this);
        }else {
            ClientApi.getInstance().saveGetExterUserCoupon(MemberBenefitsActivity.this, item.getCouponLibraryCode(), new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject jsonObject) {
                    try {
                        // A code of "200" triggers a full reload, so the item's new state comes
                        // from the server. Any other code shows the server's msg, or the fallback
                        // text if msg is absent.
                        if (jsonObject.getString("code").equals("200")) {
                            onRefreshing();
                        } else {
                            show(jsonObject.optString("msg", "获取数据失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    show("获取数据失败");
                }
            });
        }


    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {

        // The remark listener is attached here and again when the handler builds an adapter, so
        // remark taps reach onRemarkClick whichever adapter is in use.
        adapter = new MemberBenefitsAdapter(this, list, BaseRecyclerAdapter.ONLY_FOOTER);
        adapter.setOnRemarkClickListener(this);
        return adapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // The reload uses the same request and listener as the first load, so results return
        // through onSuccessResponse.
        ClientApi.getInstance().getExterOtherCouponList(MemberBenefitsActivity.this,MemberBenefitsActivity.this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }

    @Override
    protected void initViews() {
        // act is assigned before the base setup runs.
        act = this;
        super.initViews();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText("会员福利");
        ClientApi.getInstance().getExterOtherCouponList(MemberBenefitsActivity.this,MemberBenefitsActivity.this);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_member_benefits;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {

            // Unless a pull is in progress, a fresh list replaces the old one. During a pull,
            // parsed items are appended to the existing list.
            if (!isPulling) {
                list = new ArrayList<>();
            }

            if (response.getString("code").equals("200")) {
                JSONArray array = response.getJSONArray("data");
                // onComplete gets 2 when a pull returns no items, 0 for any other successful
                // response and 1 on failure.
                if (array.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into JSON text and parsed by fastjson. A parse
                    // failure is caught below with the org.json errors.
                    BenefitsBean bean = JSON.parseObject(array.get(i).toString(), BenefitsBean.class);
                    list.add(bean);
                }
                // The empty-state image is visible exactly when the list has no items after
                // parsing.
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }

                    // The adapter update goes through the handler, so it runs on the handler's
                    // looper as a separate message.
                    hd.sendEmptyMessage(SUCCESS);

            }  else {
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                onComplete(1);
                // optString with a null default tells an absent msg apart, which then falls back
                // to the fixed error text.
                show(response.optString("msg", null) == null ?"获取数据失败":response.getString("msg"));
            }
        } catch (JSONException | com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }
    /**
     * Created without an explicit Looper, the handler binds to the thread that constructs the
     * activity.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    if (adapter != null) {
                        // An existing adapter takes the whole list through addNewAll. Otherwise
                        // one is built, given the remark listener and set on the recycler view.
                        adapter.addNewAll(list);
                    }else {
                        adapter = new MemberBenefitsAdapter(MemberBenefitsActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        adapter.setOnRemarkClickListener(MemberBenefitsActivity.this);
                        mRecyclerView.setAdapter(adapter);
                    }

                    break;

            }
        }
    };

    @Override
    public void onErrorResponse(String error) {
        // An error text containing "NoConnectionError" switches the image to the no-network
        // picture and empties both list and adapter. The check below then always shows the image.
        if (error.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list!=null){
                list.clear();
            }
            if (adapter!=null){
                adapter.addNewAll(list);
            }
        }
        if (list == null || list.size() == 0) {
            pagetatus.setVisibility(View.VISIBLE);
        } else {
            pagetatus.setVisibility(View.GONE);
        }
        onComplete(1);
        show("获取数据失败");
    }

    @Override
    protected boolean StatusBarColor() {
        return true;
    }
}
