/*
 * Shows a paged list of rob orders fetched through ClientApi and sends item actions to the detail
 * screen. A fetch runs on resume, on pull-to-refresh (with page reset to 0) and on load-more; each
 * passes the current page as a string and this activity as the listener. onSuccessResponse
 * rebuilds or extends the shared list, toggles the pagetatus empty-state image and posts SUCCESS
 * to hd, which pushes the list into the adapter. The three adapter callbacks and plain item clicks
 * all open the detail activity and differ only in the mode string they pass.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.RobOrderListAdapter;
import com.alnorix.home.fetures.home.bean.RobOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RobOrderListActivity extends BaseRefreshActivity implements UIDataListener, RobOrderListAdapter.OnItemAgreeClickListener,
  RobOrderListAdapter.OnItemCancelClickListener,
  RobOrderListAdapter.OnItemAddPriceClickListener {

  /**
   * Agree passes an empty mode string; cancel and add-price pass "cancel" and "addPrice".
   */
  @Override
  public void onItemAgreeClick(String robOrderCode) {
    UIHelper.toRobOrderDetailActivity(mContext, robOrderCode, "");
  }

  @Override
  public void onItemCancelClick(String robOrderCode) {
    UIHelper.toRobOrderDetailActivity(mContext, robOrderCode, "cancel");
  }

  @Override
  public void onItemAddPriceClick(String robOrderCode) {
    UIHelper.toRobOrderDetailActivity(mContext, robOrderCode, "addPrice");
  }

  @BindView(R.id.imv_create_rob) ImageView mImvCreateRob;
  @BindView(R.id.common_title_layout1) RelativeLayout relativeLayout;
  @BindView(R.id.pagetatus) ImageView pagetatus;
  /**
   * Built in getRecyclerAdapter with this activity registered for all three item callbacks. hd
   * creates a new one only while this is still null.
   */
  RobOrderListAdapter adapter;
  /**
   * Shared by the network callbacks and hd. A success response that arrives while not pulling
   * replaces it with a fresh list.
   */
  private List<RobOrderBean> list;
  /**
   * Message codes handled by hd.
   */
  private final int SUCCESS = 0;
  private final int DELETE_SUCCESS = 2;
  @Override
  protected void initViews() {
    super.initViews();
    relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
    mTvTitle.setVisibility(View.VISIBLE);
    mIvBack.setVisibility(View.VISIBLE);
    mIvBack.setImageResource(R.mipmap.ic_left_back);
    mTvTitle.setText("我要月嫂");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs each time the screen returns to the foreground, so the list reloads after coming back
    // from another screen.
    ClientApi.getInstance().getRobOrderList(this, page+"", this);
  }

  @Override
  protected BaseRecyclerAdapter getRecyclerAdapter() {
    // list may still be null at this point; rows arrive later through addNewAll in hd.
    adapter = new RobOrderListAdapter(this,list, BaseRecyclerAdapter.ONLY_FOOTER);
    adapter.setOnItemAgreeClickListener(this);
    adapter.setOnItemCancelClickListener(this);
    adapter.setOnItemAddPriceClickListener(this);
    return adapter;
  }

  @Override
  public void onSuccessResponse(JSONObject response) {
    try {
      // When isPulling is false, the list starts empty. Otherwise the parsed rows are appended to
      // the existing list.
      if (!isPulling)
        list = new ArrayList<>();
      if (response.getString("code").equals("200")) {
        JSONArray jsonArray = response.getJSONArray("data");
        // An empty data array while pulling leads to onComplete(2); every other successful
        // response leads to onComplete(0).
        if (jsonArray.length() == 0 && isPulling) {// 无数据
          onComplete(2);
        } else {
          onComplete(0);
        }
        for (int i = 0; i < jsonArray.length(); i++) {
          // Each array element is turned back into JSON text and parsed by fastjson into a
          // RobOrderBean.
          RobOrderBean item = JSON.parseObject(jsonArray.get(i).toString(), RobOrderBean.class);
          list.add(item);
        }
        // The empty-state image shows whenever the list ends up null or empty.
        if (list == null || list.size() == 0) {
          pagetatus.setVisibility(View.VISIBLE);
        } else {
          pagetatus.setVisibility(View.GONE);
        }
        // The adapter update goes through hd rather than being made here.
        hd.sendEmptyMessage(SUCCESS);
      } else {
        {
          if (list == null || list.size() == 0) {
            pagetatus.setVisibility(View.VISIBLE);
          } else {
            pagetatus.setVisibility(View.GONE);
          }
          onComplete(1);
          // Falls back to a fixed failure text when the response has no "msg" value.
          show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if (list == null || list.size() == 0) {
        pagetatus.setVisibility(View.VISIBLE);
      } else {
        pagetatus.setVisibility(View.GONE);
      }
      // A parsing failure ends loading the same way as a server error, but shows no message.
      onComplete(1);
    }
  }

  @Override
  public void onErrorResponse(String error) {
    // Only a no-connection error clears the loaded rows and switches to the no-network icon. Other
    // errors keep the current rows.
    if (error.contains("NoConnectionError")) {
      pagetatus.setImageResource(R.mipmap.ic_nonetwork);
      if (list != null)
        list.clear();
      if (adapter != null)
        adapter.addNewAll(list);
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
  @OnClick(R.id.imv_create_rob) public void onClick(View v) {
    // Only the create button is handled, and it is the one view bound to this method.
    if (v.getId() == R.id.imv_create_rob) {
      UIHelper.toCreateRobOrderActivity(mContext);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_rob_order_list;
  }

  @Override
  public void onItemClick(int position, long id) {
    // Ignores positions that fall outside the list.
    if (list == null || position >= list.size()) {
      return;
    }
    UIHelper.toRobOrderDetailActivity(mContext, list.get(position).getRobOrderCode(), "");
  }

  @SuppressLint("HandlerLeak")
  Handler hd = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case SUCCESS:
          // An existing adapter receives the whole list. With no adapter, a new one is created and
          // attached, without the item listeners set in getRecyclerAdapter.
          if (adapter != null)
            adapter.addNewAll(list);
          else {
            adapter = new RobOrderListAdapter(mContext, list, BaseRecyclerAdapter.ONLY_FOOTER);
            mRecyclerView.setAdapter(adapter);
          }
          break;
        case DELETE_SUCCESS:
          // msg.obj must be a boxed Integer that is a valid index into list.
          int delePosition = (int)msg.obj;
          list.remove(delePosition);
          if (adapter != null)
            adapter.addNewAll(list);
          else {
            adapter = new RobOrderListAdapter(mContext, list, BaseRecyclerAdapter.ONLY_FOOTER);
            mRecyclerView.setAdapter(adapter);
          }
          break;
        default:
          break;

      }
    }
  };

  @Override
  public void onRefreshing() {
    super.onRefreshing();
    // Resets paging so the refresh requests the first page again.
    page = 0;
    ClientApi.getInstance().getRobOrderList(this, page+"", this);
  }

  @Override
  public void onLoadMore() {
    super.onLoadMore();
    // Requests the page value as it stands after the base class's load-more handling.
    ClientApi.getInstance().getRobOrderList(this, page+"", this);
  }

}
