/*
 * Loads and shows one activity's details for the id passed in the intent, and lets the user
 * collect it or go on to sign up. Each onResume sends a detail request; a "200" reply is parsed
 * into an ActiveDetailBean and a GET_SUCCESS message to hd fills the image list, banner, sign-up
 * button, video player, text fields and collect icon. A tap on the collect icon flips isCollected
 * and the icon at once, then sends the request. Its result comes back to hd as CL_SUCCESS, which
 * only shows a toast, or CL_FAIL, which restores the icon and flips the flag back. The sign-up
 * button is ignored until a bean has been loaded.
 */
package com.alnorix.home.fetures.home.activity;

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
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.ActiveDetailAdapter;
import com.alnorix.home.fetures.home.bean.ActiveDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveDetailActivity extends BaseActivity implements  UIDataListener,View.OnClickListener{


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.defaulticon)
    ImageView defaulticon;
    @BindView(R.id.rv_ad)
    ImageView rv_ad;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.clubname)
    TextView clubname;
    @BindView(R.id.clubaddress)
    TextView clubaddress;
    @BindView(R.id.activetype)
    TextView activetype;
    @BindView(R.id.targetPopulation)
    TextView targetPopulation;
    @BindView(R.id.peoplecount)
    TextView peoplecount;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.tv_order_watch)
    TextView tv_order_watch;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.recview)
    RecyclerView recview;
    private ActiveDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_detail;
    }

    /**
     * Read from the "id" extra in initViews. It is sent with every detail request and collect
     * request, and passed on when the user goes to sign up; it is null if the extra was not given.
     */
    private String id;
    /**
     * The three codes are the message "what" values hd handles: detail loaded, collect request
     * succeeded, collect request failed.
     */
    private final int GET_SUCCESS=0;
    private final int CL_SUCCESS=2;
    private final int CL_FAIL=3;
    /**
     * Holds the most recently parsed detail and stays null until the first successful reply, so
     * handlers that need it check for null first.
     */
    private ActiveDetailBean bean;
    /**
     * Holds the collect state as shown on screen, which can run ahead of the server: onClick flips
     * it before the request returns, and CL_FAIL flips it back.
     */
    private boolean isCollected;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.home_active_detail));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recview.setLayoutManager(layoutManager);
        recview.setHasFixedSize(true);
        recview.setNestedScrollingEnabled(false);

        // onResume sends this id with every detail request, so it must be set here before the
        // first resume.
        id=getIntent().getStringExtra("id");
        collect.setOnClickListener(this);
        phone.setOnClickListener(this);
        tv_order_watch.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from another screen reloads the
        // details and resets the collect icon from the server's isCollect value.
        ClientApi.getInstance().getActiveDetailData(this,id,this);
    }

    @Override
    public void onSuccessResponse(JSONObject object) {
        try {
            // Only code "200" counts as success. If "code" is missing, the response is treated as
            // a failure and an error message is shown.
            if (object.optString("code").equals("200")){
                // getJSONObject throws JSONException when "data" is missing or is not an object.
                // The catch below only prints it, so no message is posted and the screen keeps its
                // current contents.
                bean=JSON.parseObject(object.getJSONObject("data").toString(),ActiveDetailBean.class);
                hd.sendEmptyMessage(GET_SUCCESS);
            }else {
                // Uses the server's "msg" text when present, otherwise a default failure text.
                show(object.optString("msg","获取详情失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String msg) {
        show("获取详情失败");
    }
    /**
     * Created without a Looper, so it runs messages on the thread that built the activity. Both
     * the detail callback and the collect callbacks post here to change views.
     */
    Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case GET_SUCCESS:
                    if (bean==null){
                        return;
                    }
                    //课程列表图
                    if(bean.getImgList()!=null&&bean.getImgList().size()>0){
                        recview.setVisibility(View.VISIBLE);
                        // On a later resume the existing adapter gets the new list through setSrc
                        // instead of being replaced.
                        if(adapter!=null){
                            adapter.setSrc(bean.getImgList());
                        }else {
                            adapter=new ActiveDetailAdapter(ActiveDetailActivity.this, bean.getImgList());
                            recview.setAdapter(adapter);
                        }
                    }else {
                        recview.setVisibility(View.GONE);
                    }

                    //课程大图
                    if(!isNullOrEmpty(bean.getBanrUrl())){
                        ImageLoader.load(ActiveDetailActivity.this,bean.getBanrUrl(),rv_ad);
                    }
                    //报名状态
                    if(dealNullString(bean.getIsCanSignUp()).equals("0")){
                        tv_order_watch.setBackgroundResource(R.drawable.bg_gray_circular_7);
                        tv_order_watch.setEnabled(false);
                    }else {
                        tv_order_watch.setBackgroundResource(R.drawable.bg_red_circular_1);
                        tv_order_watch.setEnabled(true);
                    }
                    //视频
                    if(!isNullOrEmpty(bean.getMediaUrl())){
                        niceVideoPlayer.setVisibility(View.VISIBLE);
                        String videoUrl =bean.getMediaUrl();
                        niceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
                        niceVideoPlayer.setUp(videoUrl, null);
                        TxVideoPlayerController controller = new TxVideoPlayerController(ActiveDetailActivity.this);
                        controller.setTitle("");
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(ActiveDetailActivity.this)
                                .load("")
                                .apply(options)
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(controller.imageView());
                        niceVideoPlayer.setController(controller);
                    }
                    desc.setText(dealNullString(bean.getActivDesc()));
                    name.setText(dealNullString(bean.getActivName()));
                    date.setText("活动时间："+dealNullString(bean.getActivTime()));
                    clubname.setText(dealNullString(bean.getSubsyName()));
                    clubaddress.setText(dealNullString(bean.getActivAddress()));
                    activetype.setText(dealNullString(bean.getActivTypeName()));
                    targetPopulation.setText(dealNullString(bean.getActivTargetPopulationName()));
                    peoplecount.setText(dealNullString(bean.getActivAttendMax())+"人");

                    //课程收藏状态
                    isCollected=dealNullString(bean.getIsCollect()).equals("1");
                    if(isCollected){
                        collect.setImageResource(R.mipmap.ic_collection);
                    }else {
                        collect.setImageResource(R.mipmap.ic_uncollection);
                    }

                    break;
                case CL_SUCCESS:
                    // isCollected already holds the state onClick switched to, so it picks the
                    // wording: true means the item was just collected.
                    if(isCollected){
                        ToastUtils.with(ActiveDetailActivity.this).show("收藏成功");
                    }else {
                        ToastUtils.with(ActiveDetailActivity.this).show("取消收藏成功");
                    }
                    break;
                case CL_FAIL:
                    // Rolls back the earlier optimistic change. Example: uncollected, tap sets the
                    // flag true and the collected icon; a failure shows "收藏失败", restores the
                    // uncollected icon and flips the flag back to false.
                    if(isCollected){
                        ToastUtils.with(ActiveDetailActivity.this).show("收藏失败");
                        collect.setImageResource(R.mipmap.ic_uncollection);
                    }else {
                        ToastUtils.with(ActiveDetailActivity.this).show("取消收藏失败");
                        collect.setImageResource(R.mipmap.ic_collection);
                    }
                    isCollected=!isCollected;
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.collect:
                // The flag flips before the request is sent, so the argument below is based on the
                // new state: "0" is sent when collecting and "1" when cancelling. Example:
                // currently collected, tap makes isCollected false, icon uncollected, request
                // sends "1".
                isCollected=!isCollected;
                if(isCollected){
                    collect.setImageResource(R.mipmap.ic_collection);
                }else {
                    collect.setImageResource(R.mipmap.ic_uncollection);
                }
                ClientApi.getInstance().saveOrCancelCollectData(this,id,ClientApi.getInstance().COLLECTTYPE_ACTIVE,
                        isCollected?"0":"1",
                        new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject object) {
                                try {
                                    // getString throws JSONException if "code" is missing. The
                                    // catch only prints it, so no message is posted and the
                                    // optimistic icon and flag remain.
                                    if(object.getString("code").equals("200")){
                                        hd.sendEmptyMessage(CL_SUCCESS);
                                    }else {
                                        hd.sendEmptyMessage(CL_FAIL);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String msg) {
                                hd.sendEmptyMessage(CL_FAIL);
                            }
                        });
                break;
            case R.id.phone:
                break;
            case R.id.tv_order_watch:
                // Taps before the first detail load are ignored.
                if (bean == null) {
                    return;
                }
                UIHelper.toClassNowJoinActivity(this,id);
                break;
        }
    }
}
