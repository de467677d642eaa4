package com.alnorix.home.fetures.yours.activity;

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
import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RVItemDecoration;
import com.alnorix.home.fetures.yours.adapter.AllServiceDetailOneAdapter;
import com.alnorix.home.fetures.yours.adapter.AllServiceDetailTwoAdapter;
import com.alnorix.home.fetures.yours.bean.MyAllServiceDetailBean;
import com.alnorix.home.fetures.yours.bean.MyAllServiceEvaulateBean;
import com.alnorix.home.fetures.yours.bean.MyAllServiceRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one service's detail with two tabs, records and evaluations. The detail request reports to
 * this activity's own callbacks, and the evaluation and record lists report to anonymous listeners.
 * All only post a code to hd, and the views are filled from its handler.
 */
public class AllServiceDetailActivity extends BaseActivity implements View.OnClickListener ,UIDataListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tl_common)
    XTabLayout xTabLayout;
    @BindView(R.id.nowevaluate)
    TextView nowevaluate;
    @BindView(R.id.review1)
    RecyclerView review1;
    @BindView(R.id.review2)
    RecyclerView review2;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.rv_ad)
    ImageView rv_ad;
    @BindView(R.id.tv_count)
    TextView tv_count;



    private List<String> mTitleList=new ArrayList<>();
    private AllServiceDetailOneAdapter adapter1;
    private AllServiceDetailTwoAdapter adapter2;
    /**
     * Overwritten from the "id" intent extra in initViews. It is passed to both requests and
     * copied into every parsed bean.
     */
    private String id="";
    private MyAllServiceDetailBean bean;
    private  List<MyAllServiceEvaulateBean> evaulatelist=new ArrayList<>();
    private List<MyAllServiceRecordBean> recordlist=new ArrayList<>();


    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_allserice_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // The order matters: the tab listener maps position 0 to review1 (records) and position 1
        // to review2 (evaluations).
        mTitleList.add("服务记录");
        mTitleList.add("服务评价");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        review1.addItemDecoration(new RVItemDecoration(this, 0));
        review1.setLayoutManager(manager);
        review1.setHasFixedSize(true);
        id=getIntent().getStringExtra("id");
        // The requests start together and may finish in any order. Each posts its own message
        // code, so the handler never depends on another result having arrived.
        ClientApi.getInstance().getAllMyServiceDetailData(this,id,this);
        ClientApi.getInstance().getMyServiceEvaulateListData(this, MainActivity.userCode, MainActivity.subsyCode, id, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                try {
                    // Only code "200" counts as success. Any other code, or a JSONException while
                    // parsing, posts 3 and shows the evaluation failure toast.
                    if (jsonObject.getString("code").equals("200")){
                        JSONArray array=jsonObject.getJSONArray("data");
                        for (int i=0;i<array.length();i++){
                            MyAllServiceEvaulateBean bean= JSON.parseObject(array.get(i).toString(),MyAllServiceEvaulateBean.class);
                            // Every evaluation is tagged with the same id taken from the intent.
                            bean.setSalesOrderDtlCode(id);
                            evaulatelist.add(bean);
                        }
                        // The list is only handed to an adapter in the handler, after every item
                        // has been added.
                        hd.sendEmptyMessage(2);
                    }else{
                        hd.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hd.sendEmptyMessage(3);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                hd.sendEmptyMessage(3);
            }
        });
        ClientApi.getInstance().getAllMyServiceRecordListData(this, MainActivity.userCode, MainActivity.subsyCode, id, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject.getString("code").equals("200")){
                        JSONArray array=jsonObject.getJSONArray("data");
                        for (int i=0;i<array.length();i++){
                            recordlist.add(JSON.parseObject(array.get(i).toString(),MyAllServiceRecordBean.class));
                        }
                        hd.sendEmptyMessage(4);
                    }else{
                        hd.sendEmptyMessage(5);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hd.sendEmptyMessage(5);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                hd.sendEmptyMessage(5);
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
         manager1.setOrientation(LinearLayoutManager.VERTICAL);
        review2.setNestedScrollingEnabled(false);
         review2.addItemDecoration(new RVItemDecoration(this, 0));
         review2.setLayoutManager(manager1);
         review2.setHasFixedSize(true);
        review2.setNestedScrollingEnabled(false);
        nowevaluate.setOnClickListener(this);
        setUpTabLayout();
    }

    private void setUpTabLayout() {
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        xTabLayout.addTab(xTabLayout.newTab().setText(mTitleList.get(0)));
        xTabLayout.addTab(xTabLayout.newTab().setText(mTitleList.get(1)));
        xTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        review1.setVisibility(View.VISIBLE);
                        // Tab 0 hides review2 with INVISIBLE, so it keeps its layout space. Tab 1
                        // hides review1 with GONE, so it takes none.
                        review2.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        review1.setVisibility(View.GONE);
                        review2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nowevaluate:
                // bean is set only after the detail request succeeds with code "200". Before that,
                // this passes null.
                UIHelper.toMyServiceEvaluateActivity(this,bean);
                break;
        }

    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getString("code").equals("200")){
               // The "data" object is parsed as a single detail and tagged with the intent id
               // before the handler reads it.
               bean= JSON.parseObject(jsonObject.getJSONObject("data").toString(),MyAllServiceDetailBean.class);
               bean.setSalesOrderDtlCode(id);
               hd.sendEmptyMessage(0);
           }else{
               hd.sendEmptyMessage(1);
           }
        } catch (JSONException e) {
            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }
    }

    @Override
    public void onErrorResponse(String msg) {
        hd.sendEmptyMessage(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allservice_detail;
    }

    // 0/1: detail loaded/failed, 2/3: evaluations loaded/failed, 4/5: records loaded/failed
    Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    name.setText(bean.getProdName());
                    // The count is shown with the "次" suffix only when it is non-null and
                    // non-empty. Otherwise both the value and its label are hidden.
                    if ((bean.getShowCountStatis() != null) && (!bean.getShowCountStatis().equals(""))) {
                        count.setText(bean.getShowCountStatis() + "次");
                    } else {
                        count.setVisibility(View.GONE);
                        tv_count.setVisibility(View.GONE);
                    }
                    desc.setText(bean.getProdDesc());
                    // Only the first resource file is used, as the banner image. An empty list or
                    // a blank URL leaves rv_ad as it is.
                    if (bean.getResoFileBeanList()!=null) {
                        if ((bean.getResoFileBeanList()!=null)&&(bean.getResoFileBeanList().size()>0))
                            if (!isNullOrEmpty(bean.getResoFileBeanList().get(0).getResoUrl()))
                                ImageLoader.load(AllServiceDetailActivity.this, bean.getResoFileBeanList().get(0).getResoUrl(), rv_ad);
                    }
                    break;
                case 1:
                    ToastUtils.with(AllServiceDetailActivity.this).show("获取服务详情失败");
                    break;
                case 2:
                    adapter2=new AllServiceDetailTwoAdapter(evaulatelist,AllServiceDetailActivity.this);
                    review2.setAdapter(adapter2);
                    break;
                case 3:
                    ToastUtils.with(AllServiceDetailActivity.this).show("获取服务评价失败");
                    break;
                case 4:
                    adapter1=new AllServiceDetailOneAdapter(recordlist,AllServiceDetailActivity.this);
                    review1.setAdapter(adapter1);
                    break;
                case 5:
                    ToastUtils.with(AllServiceDetailActivity.this).show("获取服务记录失败");
                    break;
            }
        }
    };
}
