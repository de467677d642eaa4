/*
 * Loads the user's service order and shows it as pages in a ViewPager, with a bottom bar for
 * confirming the whole order. The reply is split into one header bean per product-type group plus
 * a flat list of product rows; hd then runs initFragment on the handler's thread. initFragment
 * interleaves headers and rows, appends a remarks header and the order's description, and cuts the
 * result into pages whose row count fits the screen height. Each page becomes a fragment, and a
 * page that would open mid-group gets a copy of the group header inserted in front of it. The
 * confirmation request needs the order code and therefore the loaded order bean.
 */
package com.alnorix.home.fetures.yours.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.CommonUtil;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.widget.SureServiceDialog;
import com.alnorix.home.fetures.yours.adapter.AllServiceFragmentPagerAdapter;
import com.alnorix.home.fetures.yours.bean.MyAllServiceBean;
import com.alnorix.home.fetures.yours.bean.MyAllServiceItemBean;
import com.alnorix.home.fetures.yours.bean.MyAllServiceListBean;
import com.alnorix.home.fetures.yours.fragment.MyAllServiceShowFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAllServiceShowActivity extends BaseActivity implements IFragment, UIDataListener, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Rows per page, derived from screen height.
     */
    private int maxsize;
    /**
     * Number of pages, computed once before and once after headers are inserted.
     */
    private int fraglength;
    private final int GETSUCCESS = 0;
    private final int SURE_SUCCESS = 2;
    private MyAllServiceBean myAllServiceBean;
    /**
     * All product rows of all groups in server order; itemlist's titlelength values say how many
     * consecutive rows belong to each group.
     */
    private List<MyAllServiceListBean> alllist = new ArrayList<>();
    private List<MyAllServiceItemBean> itemlist = new ArrayList<>();
    /**
     * Mixed page content: header beans, row beans and the description string.
     */
    private ArrayList<Object> list;
    private SureServiceDialog dialog;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_allserice));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        ll_bottom.setOnClickListener(this);
        ClientApi.getInstance().getAllMyServiceListData(MyAllServiceShowActivity.this, MainActivity.userCode, MainActivity.subsyCode, this);

    }

    private void initFragment() {
        //生成layout
        myAllServiceBean.getCompltFlg().equals("0");
        list = new ArrayList<>();
        // Each group's rows are a slice of alllist, for example groups of 2 and 3 rows give [H1,
        // r1, r2, H2, r3, r4, r5].
        int start = 0, end = 0;
        for (int a = 0; a < itemlist.size(); a++) {
            if (a == 0) {
                end = itemlist.get(a).getTitlelength();
                start = 0;
            } else {
                end = start + itemlist.get(a).getTitlelength();
            }
            list.add(itemlist.get(a));
            list.addAll(alllist.subList(start, end));
            start = end;
        }
        // The remarks section is a header followed by the plain description string, so a String
        // element marks the last section.
        list.add(new MyAllServiceItemBean("备注信息"));
        list.add(myAllServiceBean.getOrderDesc());

        // Second entry of getScreenWidthHeight minus 156dp, divided by a 44dp row: for 2000 px at
        // density 3 that is (2000 - 468) / 132 = 11 rows per page.
        maxsize = (CommonUtil.getScreenWidthHeight(this)[1] - CommonUtil.dip2px(this, 156)) / CommonUtil.dip2px(this, 44);

        // Rounds the page count up, for example 25 entries with 11 per page gives 3 pages.
        if (list.size() % maxsize > 0)
            fraglength = (list.size() / maxsize) + 1;
        else
            fraglength = list.size() / maxsize;
        // Loops over the page count taken before insertion, and each insert shifts later entries,
        // so later page starts are checked against the already-shifted list.
        for (int i = 0; i < fraglength; i++) {
            if (list.get(maxsize * i) instanceof MyAllServiceListBean) {
                // The repeated header is rebuilt from the page's first row's type code and name.
                list.add(maxsize * i, new MyAllServiceItemBean(((MyAllServiceListBean) list.get(maxsize * i)).getProdTypeCode(), ((MyAllServiceListBean) list.get(maxsize * i)).getProdTypeName()));
            } else if (list.get(maxsize * i) instanceof String) {
                // A page that would begin with the description string gets a header named after
                // the element just before it, whether that is a row or the remarks header.
                if (list.get(maxsize * i - 1) instanceof MyAllServiceListBean)
                    list.add(maxsize * i, new MyAllServiceItemBean(((MyAllServiceListBean) list.get(maxsize * i - 1)).getProdTypeName()));
                else if (list.get(maxsize * i - 1) instanceof MyAllServiceItemBean)
                    list.add(maxsize * i, new MyAllServiceItemBean(((MyAllServiceItemBean) list.get(maxsize * i - 1)).getProdTypeName()));
            }
        }
        // Inserted headers can push entries onto an extra page, for example 33 entries at 11 per
        // page becoming 35 gives 4 pages.
        int sizes = list.size();
        if (sizes % maxsize > 0)
            this.fraglength = (sizes / maxsize) + 1;
        else
            this.fraglength = sizes / maxsize;
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < this.fraglength; i++) {
            ArrayList<Object> objectList = new ArrayList<>();
            // The last page ends at the list size, for example 27 entries at 11 per page puts
            // entries 22 to 26 on the third page.
            int maxnum = maxsize * (i + 1) > sizes ? sizes : maxsize * (i + 1);
            for (int b = maxsize * i; b < maxnum; b++) {
                objectList.add(list.get(b));
            }
            // Each fragment receives its page index as a string and its own slice of entries.
            Fragment pageFragment = MyAllServiceShowFragment.newInstance(i + "", "", objectList);
            fragments.add(pageFragment);
        }
        AllServiceFragmentPagerAdapter adapter = new AllServiceFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        this.viewPager.setAdapter(adapter);
    }

    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GETSUCCESS:
                    initFragment();
                    break;
                case SURE_SUCCESS:
                    ToastUtils.with(MyAllServiceShowActivity.this).show("确认服务成功");
                    break;
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                JSONObject obj = response.getJSONObject("data");
                myAllServiceBean = new MyAllServiceBean();
                // Values are copied field by field from the reply's data object.
                myAllServiceBean.setCompltFlg(obj.getString("compltFlg"));
                myAllServiceBean.setOrderCode(obj.getString("orderCode"));
                myAllServiceBean.setOrderDesc(obj.getString("orderDesc"));
                JSONArray array = obj.getJSONArray("tranOrderProdCommentOutputBeanList");
                for (int i = 0; i < array.length(); i++) {
                    String code = ((JSONObject) array.get(i)).getString("prodTypeCode");
                    String name = ((JSONObject) array.get(i)).getString("prodTypeName");
                    MyAllServiceItemBean allitemBean = new MyAllServiceItemBean();
                    allitemBean.setProdTypeCode(code);
                    allitemBean.setProdTypeName(name);
                    JSONArray subarray = ((JSONObject) array.get(i)).getJSONArray("orderProdOutputBeanList");

                    // The group's row count is stored so initFragment can cut the matching slice
                    // from alllist.
                    allitemBean.setTitlelength(subarray.length());
                    // itemlist and alllist are only appended to here, never cleared.
                    itemlist.add(allitemBean);
                    for (int j = 0; j < subarray.length(); j++) {
                        MyAllServiceListBean myAllServiceListBean = JSON.parseObject(subarray.get(j).toString(), MyAllServiceListBean.class);
                        // Each row carries its group name, which initFragment uses when it
                        // rebuilds a header for a page.
                        myAllServiceListBean.setProdTypeName(name);
                        alllist.add(myAllServiceListBean);
                    }
                }
                // The layout is built through hd rather than inside the network callback.
                hd.sendEmptyMessage(GETSUCCESS);
            } else {
                show("获取服务一览失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("获取服务一览失败");
        }
    }

    @Override
    public void onErrorResponse(String err) {
        show(err);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                dialog = new SureServiceDialog(this);
                dialog.setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order code only exists after a successful load, so a tap before that
                        // just shows the failure text.
                        if (myAllServiceBean == null) {
                            show("确认服务失败");
                            return;
                        }
                        ClientApi.getInstance().SureMyServiceCountData(MyAllServiceShowActivity.this, MainActivity.subsyCode, MainActivity.userCode, myAllServiceBean.getOrderCode(), new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                try {
                                    if (response.getString("code").equals("200")) {
                                        // Success only posts a toast through hd; the dialog is not
                                        // dismissed here.
                                        hd.sendEmptyMessage(SURE_SUCCESS);
                                    } else {
                                        show(response.optString("msg", null) != null ? response.getString("msg") : "确认服务失败");
                                    }
                                } catch (JSONException e) {
                                    // A malformed reply shows no message.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String err) {
                                show("确认服务失败");
                            }
                        });
                    }
                });
                dialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the cancel button dismisses the dialog.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myallservice_show;
    }
}
