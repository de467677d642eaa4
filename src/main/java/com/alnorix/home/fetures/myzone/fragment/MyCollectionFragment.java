/*
 * Shows one category of the user's saved items as a refreshable list and lets the user open or
 * un-save an entry. The category comes from the FRAGMENT_PARAM1 argument, which setUserVisibleHint
 * copies into type. type then picks the category code for each list request and un-save request,
 * and the detail screen opened on click. onSuccessResponse rebuilds or extends list and posts
 * GETSUCCESS to hd, whose handler hands list to the adapter. A long press asks for confirmation,
 * sends an un-save request and reports the result as a toast through hd.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.base.fragment.BaseRefreshFragment;
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.activity.ClassDetailActivity;
import com.alnorix.home.fetures.myzone.adapter.MyCollectionFragmentAdapter;
import com.alnorix.home.fetures.myzone.bean.CollectionListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:收藏fragment
 */
public class MyCollectionFragment extends BaseRefreshFragment implements IFragment, UIDataListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {

    /**
     * Created by getRecyclerAdapter, or by the GETSUCCESS branch of hd when still null; once set,
     * later list loads only refill it through addNewAll.
     */
    private MyCollectionFragmentAdapter adapter;
    /**
     * Rows shown and clicked. A refresh replaces it with a new list, and a load-more appends to it
     * while isPulling is set. onItemClick and onLongClick look up adapter positions in this list.
     */
    private List<CollectionListBean> list;
    /**
     * Message code for hd meaning list has been rebuilt from a response and the adapter should be
     * filled.
     */
    private final int GETSUCCESS = 0;
    /**
     * Empty-state image, shown only when list has no rows; its picture switches between the
     * no-collection and no-network icons.
     */
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    private String type;//收藏类型，决定请求使用的收藏类别编码
    /**
     * Message codes for hd that report the outcome of an un-save request started in onLongClick.
     */
    private final int CANCEL_SUCCESS = 2;
    private final int CANCEL_FAIL = 3;


    /**
     * Moves adapter and toast work into a separate message step, run after the network callbacks
     * return; each case is keyed by msg.what.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GETSUCCESS:
                    // When an adapter already exists, only swap in the new rows and skip the
                    // listener wiring below, which was done when it was built.
                    if (adapter != null) {
                        adapter.addNewAll(list);
                        return;
                    }
                    // First load with no adapter yet: build one over list with a footer only,
                    // route clicks and long clicks to this fragment, and attach it.
                    adapter = new MyCollectionFragmentAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER, list);
                    adapter.setOnItemClickListener(MyCollectionFragment.this);
                    adapter.setOnItemLongClickListener(MyCollectionFragment.this);
                    mRecyclerView.setAdapter(adapter);
                    break;
                case CANCEL_SUCCESS:
                    ToastUtils.with(mActivity).show("取消收藏成功");
                    break;
                case CANCEL_FAIL:
                    // msg.obj holds the error text from onErrorResponse, or is null for a non-200
                    // reply, which falls back to the default failure text.
                    String msgContent = (String) msg.obj;
                    if (msgContent == null) {
                        ToastUtils.with(mActivity).show("取消收藏失败");
                    } else
                        ToastUtils.with(mActivity).show(msgContent);
                    break;
            }
        }
    };


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Vertical list with auto-measure turned on.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        return linearLayoutManager;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
    }

    @Override
    protected BaseRecyclerAdapter<CollectionListBean> getRecyclerAdapter() {
        // Builds the adapter over the current list and routes clicks and long clicks back to this
        // fragment.
        adapter = new MyCollectionFragmentAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER, list);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        return adapter;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCollectionFragment.
     */
    public static MyCollectionFragment newInstance(String param1, String param2) {
        // param1 goes under FRAGMENT_PARAM1, which setUserVisibleHint reads back as type; for
        // example "3" makes every request use code 00440002.
        MyCollectionFragment fragment = new MyCollectionFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setTitle() {

    }


    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Maps type to its category code and requests the first page. (page = 0) resets the shared
        // page counter before it becomes the string "0". A type outside the six cases sends no
        // request.
        switch (type) {
            case "0":
                ClientApi.getInstance().getCollectListData(getContext(), "00440005", (page = 0) + "", this);
                break;
            case "1":
                ClientApi.getInstance().getCollectListData(getContext(), "00440003", (page = 0) + "", this);
                break;
            case "2":
                ClientApi.getInstance().getCollectListData(getContext(), "00440004", (page = 0) + "", this);
                break;
            case "3":
                ClientApi.getInstance().getCollectListData(getContext(), "00440002", (page = 0) + "", this);
                break;
            case "5": //亲子保健
                ClientApi.getInstance().getCollectListData(getContext(), "00440006", (page = 0) + "", this);
                break;
            case "6": //精选内容
                ClientApi.getInstance().getCollectListData(getContext(), "00440007", (page = 0) + "", this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Same mapping as onRefreshing, but page is not reset here, so the current counter value
        // picks the page that is fetched.
        switch (type) {
            case "0":
                ClientApi.getInstance().getCollectListData(getContext(), "00440005", page + "", this);
                break;
            case "1":
                ClientApi.getInstance().getCollectListData(getContext(), "00440003", page + "", this);
                break;
            case "2":
                ClientApi.getInstance().getCollectListData(getContext(), "00440004", page + "", this);
                break;
            case "3":
                ClientApi.getInstance().getCollectListData(getContext(), "00440002", page + "", this);
                break;
            case "5": //亲子保健
                ClientApi.getInstance().getCollectListData(getContext(), "00440006", page + "", this);
                break;
            case "6": //精选内容
                ClientApi.getInstance().getCollectListData(getContext(), "00440007", page + "", this);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads type on every call, even when hidden, so type is set before later refresh,
        // load-more or click code switches on it.
        type = getArguments().getString("FRAGMENT_PARAM1");
        if (!isVisibleToUser) {
            return;
        }

        // Each time the fragment becomes visible, the first page is fetched again with page reset
        // to 0.
        switch (type) {
            case "0":
                ClientApi.getInstance().getCollectListData(getContext(), "00440005", (page = 0) + "", this);
                break;
            case "1":
                ClientApi.getInstance().getCollectListData(getContext(), "00440003", (page = 0) + "", this);
                break;
            case "2":
                ClientApi.getInstance().getCollectListData(getContext(), "00440004", (page = 0) + "", this);
                break;
            case "3":
                ClientApi.getInstance().getCollectListData(getContext(), "00440002", (page = 0) + "", this);
                break;
            case "5": //亲子保健
                ClientApi.getInstance().getCollectListData(getContext(), "00440006", (page = 0) + "", this);
                break;
            case "6": //精选内容
                ClientApi.getInstance().getCollectListData(getContext(), "00440007", (page = 0) + "", this);
                break;
            default:
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.myservice_refresh_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Hides the scrollbar and sets the default empty-state picture; whether it is visible is
        // decided when data or an error arrives.
        mRecyclerView.setVerticalScrollBarEnabled(false);
        pagetatus.setImageResource(R.mipmap.ic_noshoucang);
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLongClick(final int position, long id) {
        // Asks for confirmation before any request; the negative button does nothing, so declining
        // keeps the item.
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        adb.setTitle("请选择").setMessage("是否取消收藏？");
        adb.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String collectCode = null;
                // Same type-to-code mapping as the list requests; a type outside these cases
                // leaves collectCode null.
                switch (type) {
                    case "0":
                        collectCode = "00440005";
                        break;
                    case "1":
                        collectCode = "00440003";
                        break;
                    case "2":
                        collectCode = "00440004";
                        break;
                    case "3":
                        collectCode = "00440002";
                        break;
                    case "5": //亲子保健
                        collectCode = "00440006";
                        break;
                    case "6": //精选内容
                        collectCode = "00440007";
                        break;
                }

                // Un-saves the long-pressed entry, identified by its biz code, and passes the flag
                // "1". position is final so the callbacks below can reuse it.
                ClientApi.getInstance().saveOrCancelCollectData(getContext(), list.get(position).getBizCode(), collectCode, "1", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // On code 200, the row is removed from the adapter's items and the
                            // view redrawn before the success toast is queued. Any other code
                            // queues CANCEL_FAIL with no text, which shows the default failure
                            // toast. A JSONException is only logged.
                            if (response.getString("code").equals("200")) {
                                adapter.getItems().remove(position);
                                adapter.notifyDataSetChanged();
                                hd.sendEmptyMessage(CANCEL_SUCCESS);
                            } else {
                                hd.sendEmptyMessage(CANCEL_FAIL);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // The error text goes into msg.obj so the CANCEL_FAIL branch shows it in
                        // place of the default text.
                        Message msg = new Message();
                        msg.obj = error;
                        msg.what = CANCEL_FAIL;
                        hd.sendMessage(msg);
                    }
                });

            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();

    }

    @Override
    public void onItemClick(int position, long id) {
        // Ignores clicks before the first load and at any position at or past list.size().
        if (list == null || position >= list.size()) {
            return;
        }
        // Opens the detail screen for the type with the row's biz code. Type "2" also passes the
        // subsy code and type "5" the city code. Type "6" opens a web view with the row's detail
        // URL, share URL, name and text.
        switch (type) {
            case "0":
                UIHelper.toMonthClubDetailActivity(mActivity, list.get(position).getBizCode());
                break;
            case "1":
                UIHelper.toMonthAuntDetailActivity(mActivity, list.get(position).getBizCode(), false, false, "", "");
                break;
            case "2":
                UIHelper.toMonthRepairDetailActivity(mActivity, list.get(position).getSubsyCode(), list.get(position).getBizCode());
                break;
            case "3":
                UIHelper.toClassDetailActivity(mActivity, list.get(position).getBizCode(), ClassDetailActivity.GENERAL_CLASS);
                break;
            case "5": //亲子保健
                UIHelper.toParentingDetailActivity(mActivity, list.get(position).getBizCode(), false, false, "", list.get(position).getCityCode());
                break;
            case "6": //精选内容
                UIHelper.toWebViewActivityV2(mActivity, list.get(position).getDetailUrl(), list.get(position).getDetailShareUrl(),
                        "精选内容详情" ,list.get(position).getBizName(),list.get(position).getContentTxt(),true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Resets the picture, since onErrorResponse may have switched it to the no-network
            // icon.
            pagetatus.setImageResource(R.mipmap.ic_noshoucang);
            // A refresh starts a new list; while isPulling, the new rows are appended to the
            // existing one.
            if (!isPulling) {
                list = new ArrayList<>();
            }

            if (response.getString("code").equals("200")) {
                JSONObject data = response.getJSONObject("data");
                // Expected reply: code, then data.colllist as an array of saved entries.
                JSONArray array = data.getJSONArray("colllist");

                // Status passed to onComplete: 2 when a load-more page comes back empty, 0 for any
                // other successful reply, and 1 for the failures below.
                if (array.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }

                for (int i = 0; i < array.length(); i++) {
                    Object object = array.get(i);
                    // Each entry is parsed with fastjson and tagged with the numeric type, so "6"
                    // becomes 6; a non-numeric type throws here and ends in the catch block.
                    CollectionListBean bean = JSON.parseObject(object.toString(), CollectionListBean.class);
                    bean.setType(Integer.parseInt(type));
                    list.add(bean);
                }
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                // Adapter work is left to hd, which fills or creates the adapter from list.
                hd.sendEmptyMessage(GETSUCCESS);
            } else {
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                onComplete(1);
                // Shows the server's msg, or the default failure text when msg is missing or JSON
                // null.
                show(response.isNull("msg") ? "获取数据失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            // Any failure while reading or parsing, such as a missing key, shows the empty-state
            // image and ends the load as failed.
            e.printStackTrace();
            pagetatus.setVisibility(View.VISIBLE);
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // A connection failure clears the rows and pushes the empty list to the adapter, so the
        // no-network image does not sit over stale rows. Other errors keep the current rows and
        // use the no-collection image.
        if (error.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list != null)
                list.clear();

            if (adapter != null)
                adapter.addNewAll(list);
        } else {
            pagetatus.setImageResource(R.mipmap.ic_noshoucang);
        }
        if (list == null || list.size() == 0) {
            pagetatus.setVisibility(View.VISIBLE);
        } else {
            pagetatus.setVisibility(View.GONE);
        }
        onComplete(1);
        show("获取数据失败");
    }
}
