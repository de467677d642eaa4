/*
 * Shows a paged, pull-to-refresh list of messages and lets each message be deleted. Opening it
 * clears the new-message flag in MainActivity and in the per-phone preferences, then asks
 * ClientApi for the list. The reply comes back through onSuccessResponse or onErrorResponse, which
 * rebuild list and post SUCCESS to the handler hd, and hd then creates or refreshes the adapter.
 * Deleting goes the other way: the adapter reports the click, the server is asked to delete, and
 * only a 200 reply posts DELETE_SUCCESS so that hd drops the item from list.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.content.SharedPreferences;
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
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.fetures.myzone.adapter.MyMessageListAdapter;
import com.alnorix.home.fetures.myzone.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageListActivity extends BaseRefreshActivity implements UIDataListener, MyMessageListAdapter.OnItemDeleteClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    /**
     * These are the rows the adapter shows. A fresh list replaces them on each non-paging reply,
     * and paging replies append to them while isPulling is set. The field is only assigned in
     * onSuccessResponse.
     */
    private List<MessageListBean> list;
    /**
     * It is created either by getRecyclerAdapter or by hd when still null. Once it is set, hd
     * refreshes it with addNewAll instead of building a new one.
     */
    private MyMessageListAdapter adapter;
    /**
     * These are the what codes for hd: 0 for a loaded list and 2 for a delete the server
     * confirmed.
     */
    private final int SUCCESS = 0;
    private final int DELETE_SUCCESS = 2;
    /**
     * Refers to the live instance from initViews until onDestroy, so the open screen can be
     * reached statically.
     */
    public static MyMessageListActivity act=null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mymessage_list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps a destroyed activity from being reachable through
        // act.
        act = null;
    }

    @Override
    protected void initViews() {
        act=this;
        // The list is being opened, so the unread marker is turned off both in memory and, through
        // saveSP, in the stored preferences.
        MainActivity.havenewmessage=false;
        saveSP();
        super.initViews();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.myzone_mymessage));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        pagetatus.setImageResource(R.mipmap.ic_noxinxi);
        // This first load sends an empty page string, whereas onRefreshing sends "0". The reply
        // arrives in onSuccessResponse or onErrorResponse.
        ClientApi.getInstance().getMessageListData(this, "", this);
    }

    private void saveSP() {
        // Preferences are kept per phone number, in a file named "config_" plus
        // MainActivity.phone. Because commit writes synchronously, the flag is stored before the
        // list request is sent.
        SharedPreferences.Editor editor = getSharedPreferences("config_" + MainActivity.phone, MODE_PRIVATE).edit();
        editor.putBoolean("havenewmessage",false);
        editor.commit();
    }

    // Refreshes the list after loading or after a message was deleted
    Handler hd = new Handler() {
        // The handler runs on the looper of the thread that created the activity. Adapter and
        // RecyclerView changes made here therefore happen on that thread even when the message is
        // sent from elsewhere.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The adapter is built on first use with the current list instance. Later replies
                // only hand the current list to addNewAll.
                case SUCCESS:
                    if (adapter != null) {
                        adapter.addNewAll(list);
                    } else {
                        adapter = new MyMessageListAdapter(MyMessageListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        adapter.setOnItemDeleteClickListener(MyMessageListActivity.this);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
                case DELETE_SUCCESS:
                    // obj is the item captured when delete was clicked. The item is removed
                    // locally, so no reload is needed.
                    MessageListBean removed = (MessageListBean) msg.obj;
                    // The item is removed by equality rather than by position, so the lookup is
                    // unaffected if positions shifted before the reply. If list was replaced in
                    // the meantime and holds no equal element, nothing is removed.
                    list.remove(removed);
                    if (adapter != null) {
                        adapter.addNewAll(list);
                    } else {
                        adapter = new MyMessageListAdapter(MyMessageListActivity.this, list,BaseRecyclerAdapter.ONLY_FOOTER);
                        adapter.setOnItemDeleteClickListener(MyMessageListActivity.this);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {

    }

    /**
     * Gives the base class the adapter and also keeps it in adapter, so that hd later refreshes
     * this instance instead of creating another.
     */
    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        adapter = new MyMessageListAdapter(MyMessageListActivity.this, list,BaseRecyclerAdapter.ONLY_FOOTER);
        adapter.setOnItemDeleteClickListener(MyMessageListActivity.this);
        return adapter;
    }

    @Override
    public void onItemClick(int position, long id) {
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Resets the page counter that onLoadMore sends, then requests page "0".
        page = 0;
        ClientApi.getInstance().getMessageListData(this, 0 + "", this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends the current value of page. This class only ever resets it, in onRefreshing, and
        // never advances it.
        ClientApi.getInstance().getMessageListData(this, page + "", this);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            pagetatus.setImageResource(R.mipmap.ic_noxinxi);
            // A paging reply (isPulling set) appends to the current rows. Any other reply starts
            // from an empty list, even when the code below turns out not to be 200.
            if (!isPulling) {
                list = new ArrayList<>();
            }
            if (response.getString("code").equals("200")) {
                JSONArray array = response.getJSONArray("data");
                // onComplete gets 2 only when a paging request returns no rows, 0 for any other
                // 200 reply, and 1 on every failure below.
                if (array.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into JSON text and parsed by fastjson into a
                    // MessageListBean.
                    MessageListBean bean = JSON.parseObject(array.get(i).toString(), MessageListBean.class);
                    list.add(bean);
                }
                // The placeholder image is visible only when there are no rows to show.
                if (list != null && list.size() != 0) {
                    pagetatus.setVisibility(View.GONE);
                } else {
                    pagetatus.setVisibility(View.VISIBLE);
                }
                // The adapter update is posted to hd rather than done inline.
                hd.sendEmptyMessage(SUCCESS);
            } else {
                if (list != null && list.size() != 0) {
                    pagetatus.setVisibility(View.GONE);
                } else {
                    pagetatus.setVisibility(View.VISIBLE);
                }
                onComplete(1);
                // Shows the server's msg, or a fixed failure text when msg is missing or null.
                show(response.isNull("msg") ? "获取数据失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // Only a no-connection error wipes the shown rows and switches to the no-network image.
        // Other errors keep the rows and show the empty-data image.
        if (error.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if(list!=null){
                list.clear();
            }
            if(adapter!=null){
                // Pushes the emptied list so that the screen matches it.
                adapter.addNewAll(list);
            }
        } else {
            pagetatus.setImageResource(R.mipmap.ic_noxinxi);
        }
        if (list != null && list.size() != 0) {
            pagetatus.setVisibility(View.GONE);
        } else {
            pagetatus.setVisibility(View.VISIBLE);
        }
        onComplete(1);
        show("获取数据失败");
    }


    @Override
    public void onItemDeleteClick(int position, long id) {
        // The clicked item's code identifies it on the server. The item is passed to hd only
        // after the server answers 200.
        final MessageListBean bean = list.get(position);
        ClientApi.getInstance().deleteMessageData(this, list.get(position).getExterUserMsgCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        Message message = new Message();
                        message.what = DELETE_SUCCESS;
                        message.obj = bean;
                        hd.sendMessage(message);
                    } else {
                        // A non-200 reply leaves the list untouched and shows the server's msg. A
                        // JSONException is only printed, and no message is shown.
                        show(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Transport errors show the raw error string, unlike the list load, which shows a
                // fixed text.
                show(error);
            }
        });
    }
    /**
     * Sends the same request initViews makes. Whether the rows are replaced or appended depends on
     * isPulling when the reply arrives.
     */
    public void updateMessage(){
        ClientApi.getInstance().getMessageListData(this, "", this);
    }
}
