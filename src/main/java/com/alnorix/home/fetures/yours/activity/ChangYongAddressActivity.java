/*
 * Lists the user's saved addresses and lets the user add or edit one. When the activity is started
 * with the boolean extra "noworder" true, tapping an address returns it as the activity result.
 * The list is fetched in onResume, so it reloads on first show and after returning from the add or
 * edit screen. onSuccessResponse and onErrorResponse rebuild or clear the list field and toggle
 * the empty-state image pagetatus. They then post SUCCESS to hd, which creates the adapter once
 * and afterwards only swaps its data.
 */
package com.alnorix.home.fetures.yours.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.activity.FlashSaleNowOrderActivity;
import com.alnorix.home.fetures.yours.adapter.ChangYongAddressAdapter;
import com.alnorix.home.fetures.yours.bean.ChangYongBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangYongAddressActivity extends BaseActivity implements View.OnClickListener,UIDataListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_left)
    ImageView mrightleft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    @BindView(R.id.addchangyong)
    TextView addchangyong;
  private ChangYongAddressAdapter adapter;
    /**
     * Null until the first successful reply, and each 200 reply replaces it with a new list. The
     * click listeners read this field at click time, so positions index the latest data.
     */
    private List<ChangYongBean> list;
    /**
     * When true, an item tap returns the tapped address through setResult and finishes; when
     * false, taps do nothing.
     */
    private boolean noworder=false;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.changyong_address));
        pagetatus.setImageResource(R.mipmap.ic_noaddr);

                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                review.setLayoutManager(manager);
        noworder=getIntent().getBooleanExtra("noworder",false);
                addchangyong.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after initViews on first start, so this single call covers both the
        // first load and every reload.
        ClientApi.getInstance().getExterUserPostInfoList(this,"0",this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addchangyong:
                // This passes 0 and an empty code, while the edit listener in hd passes 1 and the
                // tapped address's code.
                UIHelper.toManageChangYongAddressActivity(ChangYongAddressActivity.this,0,"");
                break;
        }
    }
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // Hidden first, then shown again below only if the result leaves the list empty.
        pagetatus.setVisibility(View.GONE);
        try {
            if (jsonObject.getString("code").equals("200")){
                // A fresh list replaces the old one before parsing, so the adapter gets a new
                // source instead of entries appended to the previous reply.
                list=new ArrayList<>();
                JSONArray array=jsonObject.getJSONArray("data");
                for (int i=0;i<array.length();i++){
                    ChangYongBean bean= JSON.parseObject(array.getJSONObject(i).toString(),ChangYongBean.class);
                    list.add(bean);
                }
                // Resets the icon, which an earlier no-connection error may have switched to
                // ic_nonetwork.
                pagetatus.setImageResource(R.mipmap.ic_noaddr);
                if ((list == null) || (list.size() == 0)) {
                    pagetatus.setVisibility(View.VISIBLE);
                }else{
                    pagetatus.setVisibility(View.GONE);
                }
               hd.sendEmptyMessage(SUCCESS);
            }else{
                // A non-200 reply keeps the previous list on screen. The toast uses the server's
                // msg and falls back to the generic text when msg is absent.
                if ((list == null) || (list.size() == 0)) {
                    pagetatus.setVisibility(View.VISIBLE);
                }else{
                    pagetatus.setVisibility(View.GONE);
                }
                show(jsonObject.optString("msg", null)==null?"获取数据失败":jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A parse failure is logged, shows the current list and a toast, and shows the empty
            // page if nothing is listed.
            e.printStackTrace();
            // If parsing failed inside the loop, list already holds the new, partly filled list,
            // so SUCCESS shows only the entries parsed before the failure.
            if ((list == null) || (list.size() == 0)) {
                pagetatus.setVisibility(View.VISIBLE);
            }
            if (list != null) {
                hd.sendEmptyMessage(SUCCESS);
            }
            show("获取数据失败");
        }
    }
    @Override
    public void onErrorResponse(String msg) {
        // Only a message containing NoConnectionError switches to the no-network image and empties
        // both the list and the adapter. Any other error keeps the current entries and the
        // no-address image.
        if (msg.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list!=null){
                list.clear();
            }if (adapter!=null) {
                adapter.setSrc(list);
            }
        } else {
            pagetatus.setImageResource(R.mipmap.ic_noaddr);
        }
        if ((list == null) || (list.size() == 0)) {
            pagetatus.setVisibility(View.VISIBLE);
        }else{
            pagetatus.setVisibility(View.GONE);
        }
        show("获取数据失败");
    }
    private final int SUCCESS=0;
    private Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SUCCESS:
                    // The adapter and its two listeners are created once, on the first SUCCESS;
                    // later messages only pass the current list to setSrc.
                    if (adapter==null){
                        adapter=new ChangYongAddressAdapter(ChangYongAddressActivity.this, list);
                        adapter.setOnEditClickListener(new ChangYongAddressAdapter.OnEditClickListener() {
                            @Override
                            public void OnEditClick(int position) {
                                UIHelper.toManageChangYongAddressActivity(ChangYongAddressActivity.this,1,list.get(position).getMstExterUserPostInfoCode());
                            }
                        });
                        adapter.setOnItemClickListener(new ChangYongAddressAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClick(int position) {
                                if (noworder) {
                                   Intent intent=new Intent(ChangYongAddressActivity.this,FlashSaleNowOrderActivity.class);
                                    // The cast requires ChangYongBean to be Serializable, or it
                                    // throws ClassCastException. The caller reads the address as
                                    // extra "bean" with result code 1.
                                    intent.putExtra("bean",(Serializable) list.get(position));
                                    ChangYongAddressActivity.this.setResult(1,intent);
                                    ChangYongAddressActivity.this.finish();

                                }
                            }
                        });
                        review.setAdapter(adapter);
                    }else{
                        adapter.setSrc(list);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_changyong_address;
    }
}
