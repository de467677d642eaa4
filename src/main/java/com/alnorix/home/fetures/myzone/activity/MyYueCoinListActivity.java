/*
 * Lists the user's YueCoin records and opens the detail screen for a tapped one. initViews sets up
 * the red title bar and a vertical RecyclerView, requests the records for MainActivity.userCode
 * with this activity as listener, and installs an adapter over a one-item placeholder list.
 * onSuccessResponse replaces list with the parsed records and posts SUCCESS to the Handler hd. hd
 * then sets the RecyclerView's visibility and hands the list to the adapter. The list field is
 * shared by the parser, the handler and onItemClick, so a clicked position indexes the latest
 * list.
 */
package com.alnorix.home.fetures.myzone.activity;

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
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.myzone.adapter.MyCouponAdapter;
import com.alnorix.home.fetures.myzone.adapter.MyYueCoinListAdapter;
import com.alnorix.home.fetures.myzone.bean.YueCoinListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 悦币明细
 */
public class MyYueCoinListActivity extends BaseActivity implements UIDataListener, MyCouponAdapter.OnItemClickListener
{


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
    /**
     * The current records. A successful response replaces the whole list rather than editing it,
     * and onItemClick reads it by position.
     */
    private List<YueCoinListBean> list;
    /**
     * The only message code that hd handles.
     */
    private final int SUCCESS = 0;
    private MyYueCoinListAdapter adapter;

    @Override
    protected void initViews()
    {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.yuecoin_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcview.setLayoutManager(layoutManager);
        // The request is issued before list and adapter are created below. Results come back
        // through onSuccessResponse or onErrorResponse.
        ClientApi.getInstance().GetMyYueCoinListData(this, MainActivity.userCode, this);
        list = new ArrayList<>();
        // One empty bean gives the adapter a single row until a response supplies the real
        // records.
        list.add(new YueCoinListBean());
        adapter = new MyYueCoinListAdapter(this, list);
        adapter.setOnItemClickListener(this);
        rcview.setAdapter(adapter);
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that constructs the
     * activity, and the view updates happen there.
     */
    Handler hd = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch(msg.what)
            {
                case SUCCESS:
                    // Example: a response whose data array is empty leaves list at size 0, so the
                    // RecyclerView is hidden instead of showing no rows.
                    if(list != null && list.size() > 0)
                    {
                        rcview.setVisibility(View.VISIBLE);

                    } else
                    {
                        rcview.setVisibility(View.GONE);
                    }
                    // adapter is normally set in initViews. The else branch rebuilds it and its
                    // click listener if it is missing.
                    if(adapter != null)
                    {
                        adapter.setSrc(list);
                    } else
                    {
                        adapter = new MyYueCoinListAdapter(MyYueCoinListActivity.this, list);
                        adapter.setOnItemClickListener(MyYueCoinListActivity.this);
                        rcview.setAdapter(adapter);
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject response)
    {
        try
        {
            if(response.getString("code").equals("200"))
            {
                list = new ArrayList<>();
                JSONArray array = response.getJSONArray("data");
                for(int i = 0; i < array.length(); i++)
                {
                    // Each element is turned back into a string and parsed by fastjson into a
                    // YueCoinListBean, so the JSON keys must match the bean's properties.
                    YueCoinListBean temp = JSON.parseObject(array.getJSONObject(i).toString(), YueCoinListBean.class);
                    list.add(temp);
                }
                hd.sendEmptyMessage(SUCCESS);
            } else
            {
                // Shows the server's msg when present, otherwise the generic failure text
                // "获取数据失败".
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
            }
        } catch(JSONException e)
        {
            // A JSONException, for example from a missing "code" or "data", is only logged. No
            // message is shown and hd gets nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error)
    {
        show("获取数据失败");
    }

    @Override
    public void onItemClick(int position, long id)
    {
        // position indexes list directly, so it depends on list being the same data the adapter
        // last received through setSrc or its constructor.
        UIHelper.toMyYueCoinDetailActivity(this, list.get(position));
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_myyuecoinlist;
    }
}
