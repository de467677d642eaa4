/*
 * Shows the details of one class, loaded by the id passed in the intent, with images, an optional
 * video, a collect toggle and one action button. initViews requests the details; onSuccessResponse
 * parses them into bean and posts SUCCESS, and the handler then fills every view from bean. The
 * button's action depends on type: initData first sets it from the intent, and the SUCCESS
 * handling overwrites it from the VIP flag. A collect tap flips the icon at once and flips it back
 * if the server refuses.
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
import com.alnorix.home.fetures.home.bean.ClassDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassDetailActivity
        extends
        BaseActivity
        implements
        View.OnClickListener,
        UIDataListener {

    /**
     * Message codes for hd. The switch in handleMessage must use the same values, and they must
     * stay distinct from one another.
     */
    private final int SUCCESS = 0;
    private final int ACTION_COLLECT_SUCCESS = 2;
    private final int SURE_SUCCESS = 4;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rv_ad)
    ImageView rv_ad;

    @BindView(R.id.recview)
    RecyclerView recview;

    @BindView(R.id.collect)
    ImageView collect;

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;

    @BindView(R.id.clubaddress)
    TextView clubaddress;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.defaulticon)
    ImageView defaulticon;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.length)
    TextView length;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.style)
    TextView style;

    @BindView(R.id.clubname)
    TextView clubname;

    @BindView(R.id.tv_order_watch)
    TextView tv_order_watch;

    /**
     * Collect state that the icon mirrors. SUCCESS sets it from the server, each tap flips it
     * before the request is sent, and a failed request flips it back.
     */
    private boolean isCollected;

    /**
     * Null until the first successful detail response. The check-in path and the SUCCESS branch
     * both test it before use.
     */
    private ClassDetailBean bean;

    private ActiveDetailAdapter adapter;

    /**
     * Class id read from the intent extra "id". It is reused for the detail request, the check-in,
     * the join screen and the collect call.
     */
    private String id;

    /**
     * Values of type that select the button's action: YOURS_CLASS sends a check-in request, and
     * GENERAL_CLASS opens the join screen.
     */
    public final static int YOURS_CLASS = 0;
    public final static int GENERAL_CLASS = 1;


    /**
     * Starts at -1, which matches neither case, so the action button does nothing until initData
     * or the detail response gives it a matching value.
     */
    private int type = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player held by the library's singleton manager each time the activity
        // stops.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    // back Pressed
    @Override
    public void onBackPressed() {
        // Gives the player manager the first chance to handle back; the activity closes only when
        // the manager returns false.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.active_class_detail));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recview.setLayoutManager(manager);

        recview.setHasFixedSize(true);
        // Nested scrolling is turned off, so this image list does not scroll on its own inside the
        // page.
        recview.setNestedScrollingEnabled(false);

        tv_order_watch.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        collect.setOnClickListener(this);

        this.id = getIntent().getStringExtra("id");
        // Detail request. The response arrives in this activity's onSuccessResponse or
        // onErrorResponse.
        ClientApi.getInstance().getClassDetailData(this,
                id,
                ClassDetailActivity.this);
    }

    @Override
    protected void initData() {
        super.initData();

        // Sets a provisional label from the intent; any other value, including the default -1,
        // leaves the label from the layout. SUCCESS later replaces both type and label from the
        // VIP flag, so the server's value wins once the details arrive.
        type = getIntent().getIntExtra("type", -1);

        switch (type) {
            case YOURS_CLASS:
                tv_order_watch.setText("签到");
                break;
            case GENERAL_CLASS:
                tv_order_watch.setText("立即报名");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The share icon gets a click listener but has no action here.
            case R.id.iv_right:
                break;
            case R.id.tv_order_watch:
                switch (type) {
                    case YOURS_CLASS:
                        // The callbacks write to bean, so this path does nothing until details
                        // have loaded.
                        if (bean == null) break;
                        // On code 200 the check-in marks the course "0" and posts SURE_SUCCESS,
                        // which greys and disables the button. Any other code, or an error, marks
                        // it "1" and leaves the button as it was.
                        ClientApi.getInstance().sureYoursClassData(ClassDetailActivity.this,
                                id,
                                new UIDataListener() {
                                    @Override
                                    public void onSuccessResponse(JSONObject response) {
                                        try {
                                            if (response.getString("code").equals("200")) {
                                                bean.setIsCanFinishCourse("0");
                                                hd.sendEmptyMessage(SURE_SUCCESS);
                                                ClassDetailActivity.this.show("确认专属课程成功");
                                            } else {
                                                bean.setIsCanFinishCourse("1");
                                                // Shows the server's msg when present, and otherwise
                                                // a fixed failure text.
                                                show(response.optString("msg", null) != null ? response.getString("msg") : "确认专属课程失败");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String error) {
                                        bean.setIsCanFinishCourse("1");
                                        show(error);
                                    }
                                });
                        break;
                    case GENERAL_CLASS:
                        // Opens the join screen with this class id, the same screen
                        // AllActiveActivity opens from its join button.
                        UIHelper.toClassNowJoinActivity(ClassDetailActivity.this, id);
                        break;
                }
                break;
            case R.id.collect:
                // The flag is flipped before the request, so the icon changes at once and the
                // value sent reflects the new state: becoming collected sends "0", and
                // un-collecting sends "1".
                isCollected = !isCollected;
                if (isCollected)
                    collect.setImageResource(R.mipmap.ic_collection);
                else
                    collect.setImageResource(R.mipmap.ic_uncollection);

                ClientApi.getInstance().saveOrCancelCollectData(ClassDetailActivity.this, id,
                        ClientApi.getInstance().COLLECTTYPE_CLASS,
                        isCollected ? "0" : "1", new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                try {
                                    if (response.getString("code").equals("200")) {
                                        hd.sendEmptyMessage(ACTION_COLLECT_SUCCESS);
                                    } else {
                                        // On a refused code the icon and the flag are put back.
                                        // runOnUiThread makes these view changes run on the main
                                        // thread, whatever thread delivers the callback.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // isCollected still holds the attempted state here,
                                                // so true means a collect failed and the icon goes
                                                // back to uncollected.
                                                if (isCollected) {
                                                    ToastUtils.with(ClassDetailActivity.this).show("收藏失败");
                                                    collect.setImageResource(R.mipmap.ic_uncollection);
                                                } else {
                                                    ToastUtils.with(ClassDetailActivity.this).show("取消收藏失败");
                                                    collect.setImageResource(R.mipmap.ic_collection);
                                                }
                                                isCollected = !isCollected;
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String error) {
                                show(error);
                                // Undoes the flip, then redraws the icon from the restored value.
                                isCollected = !isCollected;
                                collect.setImageResource(isCollected ? R.mipmap.ic_collection : R.mipmap.ic_uncollection);
                            }
                        });


                break;
        }
    }


    /**
     * Every view update that follows a network response goes through this Handler, which runs on
     * the thread that built the activity.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SUCCESS:
                    if (bean == null) return;

                    // Hides the image list when there are no images. The adapter is created once,
                    // and later loads only swap its source.
                    if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                        recview.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.setSrc(bean.getImgList());
                        } else {
                            adapter = new ActiveDetailAdapter(ClassDetailActivity.this, bean.getImgList());
                            recview.setAdapter(adapter);
                        }
                    } else {
                        recview.setVisibility(View.GONE);
                    }
                    // A VIP flag of "1" makes this a check-in class, and any other value, null
                    // included, makes it a join class. This overrides the type taken from the
                    // intent.
                    if ("1".equals(bean.getVipCourseFlg())) {
                        type = YOURS_CLASS;
                        tv_order_watch.setText("签到");
                    } else {
                        type = GENERAL_CLASS;
                        tv_order_watch.setText("立即报名");
                    }
                    // The player is set up only when a media URL is present; otherwise its
                    // visibility stays as in the layout.
                    if (!isNullOrEmpty(bean.getMediaUrl())) {
                        niceVideoPlayer.setVisibility(View.VISIBLE);
                        String url = bean.getMediaUrl();
                        niceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
                        niceVideoPlayer.setUp(url, null);
                        TxVideoPlayerController controller = new TxVideoPlayerController(ClassDetailActivity.this);
                        controller.setTitle("");
                        // The controller's cover view gets a black placeholder, disk caching
                        // turned off and a cross-fade.
                        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                        requestOptions.placeholder(R.color.black);
                        Glide.with(ClassDetailActivity.this)
                                .load("")
                                .apply(requestOptions)
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(controller.imageView());
                        niceVideoPlayer.setController(controller);
                    }
                    desc.setText(dealNullString(bean.getActivDesc()));
                    clubname.setText(dealNullString(bean.getSubsyName()));
                    clubaddress.setText(dealNullString(bean.getActivAddress()));
                    name.setText(dealNullString(bean.getActivName()));
                    time.setText("开课时间：" + dealNullString(bean.getActivTime()) + "开课");
                    style.setText(dealNullString(bean.getActivTypeName()));
                    length.setText(dealNullString(bean.getCourseDuration()));
                    count.setText(dealNullString(bean.getActivAttendMax()) + "人");
                    if (!isNullOrEmpty(bean.getBanrUrl())) {
                        ImageLoader.load(ClassDetailActivity.this, bean.getBanrUrl(), rv_ad);
                    }
                    // The collected state comes from the server flag "1", and the icon is set to
                    // match.
                    isCollected = dealNullString(bean.getIsCollect()).equals("1");
                    if (isCollected) {
                        collect.setImageResource(R.mipmap.ic_collection);
                    } else {
                        collect.setImageResource(R.mipmap.ic_uncollection);
                    }
                    // A sign-up flag of "0" greys out and disables the action button, and any
                    // other value enables it.
                    if (dealNullString(bean.getIsCanSignUp()).equals("0")) {
                        tv_order_watch.setBackgroundResource(R.drawable.bg_gray_circular_7);
                        tv_order_watch.setEnabled(false);
                    } else {
                        tv_order_watch.setBackgroundResource(R.drawable.bg_red_circular_1);
                        tv_order_watch.setEnabled(true);
                    }
                    break;
                case SURE_SUCCESS:
                    // bean is not checked here, because SURE_SUCCESS is posted only from the
                    // check-in path, which already required it. That path sets the flag to "0"
                    // just before posting, so a successful check-in always greys and disables the
                    // button.
                    if (dealNullString(bean.getIsCanFinishCourse()).equals("0")) {
                        tv_order_watch.setBackgroundResource(R.drawable.bg_gray_circular_7);
                        tv_order_watch.setEnabled(false);
                    } else {
                        tv_order_watch.setBackgroundResource(R.drawable.bg_red_circular_1);
                        tv_order_watch.setEnabled(true);
                    }
                    break;
                case ACTION_COLLECT_SUCCESS:
                    // isCollected already holds the new state, so the toast names the action the
                    // server just confirmed.
                    if (isCollected) {
                        ToastUtils.with(ClassDetailActivity.this).show("收藏成功");
                    } else {
                        ToastUtils.with(ClassDetailActivity.this).show("取消收藏成功");
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                // Replaces bean as a whole. The views refresh only when the handler processes
                // SUCCESS.
                bean = JSON.parseObject(response.getJSONObject("data").toString(), ClassDetailBean.class);
                hd.sendEmptyMessage(SUCCESS);
            } else {
                // Shows the server's msg when present, and otherwise a fixed failure text.
                show(response.optString("msg", null) != null ? response.getString("msg") : "获取数据失败");
            }
        } catch (JSONException e) {
            // A missing code or data field is only logged: no message is shown and bean keeps its
            // previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // A network failure shows the error text and leaves bean and the views unchanged.
        show(error);
    }
}
