/*
 * Lets the user rate a club order and submit the rating. A five-star row sets a score,
 * server-provided label chips can be toggled, a remark can be typed, and up to three photos can be
 * attached. initViews draws the star row, fills the venue header from the "bean" or "listbean"
 * extra, requests the label list and puts the add tile in the photo strip. addPic shows each
 * picked photo as a tile, compresses and uploads it, then stores the returned image code or drops
 * the tile. The static data list mirrors the photo strip, and onClick sends the score, label
 * codes, remark and data.
 */
package com.alnorix.home.fetures.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.network.okhttp.Bean.UploadAttachBean;
import com.alnorix.home.common.network.okhttp.HttpManager;
import com.alnorix.home.common.network.okhttp.MyResult;
import com.alnorix.home.common.network.okhttp.RxCallBack;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.order.bean.CommonImageBean;
import com.alnorix.home.fetures.order.bean.MonthClubOrderDetailBean;
import com.alnorix.home.fetures.order.bean.OrderListBean;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;
import com.renredex.imagepicker.ui.ImagesGridActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the listener for the submit request, so its onSuccessResponse and
 * onErrorResponse answer only the evaluation call; the label request uses its own anonymous
 * listeners.
 */
public class MonthClubOrderEvaluateActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.price)
    TextView tv_price;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;


    private static final int IMAGE = 1;
    private static final int CAMERA = 2;
    /**
     * Request code for the full-screen image viewer; onActivityResult reacts only to this code.
     */
    private static final int DETAIL = 3;
    /**
     * Static, so it outlives one instance and is shared with the viewer flow; it holds photo tiles
     * in strip order, which makes data.size() also the index of the add tile that always sits last
     * in ll_photo.
     */
    public static List<ImageEditable> data;   //全部上传图片的集合
    private OrderListBean listbean;
    /**
     * The five star tiles, indexed by their position; setsrc relies on index i holding the star at
     * position i.
     */
    private List<Editable> data1;
    /**
     * The label chips most recently drawn into ll_sign.
     */
    private List<Editable> data2;
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5; onClick treats 0 as "not rated".
     */
    private int score;
    /**
     * Label codes of the currently selected chips in tap order; deselecting a chip removes one
     * occurrence of its code.
     */
    private List<String> signlist = new ArrayList<>();
    private MonthClubOrderDetailBean bean;
    /**
     * Rebuilt from scratch on every successful label response.
     */
    private List<Editable> allsignlist;

    public static List<String> imageCodeArray = null;
    /**
     * Snapshot of the tile beans handed to the viewer, and replaced by the list the viewer
     * returns.
     */
    public static List<CommonImageBean> imageList = null;
    private String sign;
    /**
     * Holds the cropped bitmap only while it is written to a file, then is recycled and cleared.
     */
    private Bitmap bm = null;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.evaluate));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // The star row is drawn before the extras are read, so it appears even when neither order
        // extra is present.
        setData1(getList(), this, ll_evaluate);
        bean = (MonthClubOrderDetailBean) getIntent().getSerializableExtra("bean");
        listbean = (OrderListBean) getIntent().getSerializableExtra("listbean");
        // bean takes precedence; listbean is read only when bean is absent, and with neither the
        // header views keep their layout defaults.
        if (bean != null) {
            if (bean.getGetSubsyDtlOutputBean() != null) {
                name.setText(bean.getGetSubsyDtlOutputBean().getSubsyDispName() == null ? "" : bean.getGetSubsyDtlOutputBean().getSubsyDispName());
                address.setText(bean.getGetSubsyDtlOutputBean().getSubsyAddr() == null ? "" : bean.getGetSubsyDtlOutputBean().getSubsyAddr());
                if (!isNullOrEmpty(bean.getGetSubsyDtlOutputBean().getBanrUrl())) {
                    ImageLoader.load(this, bean.getGetSubsyDtlOutputBean().getBanrUrl(), iv_icon);
                }

                // Labels are fetched by the venue code with the fixed category "huisuo"; chips are
                // appended only when the response arrives, so ll_sign stays empty until then or on
                // failure.
                ClientApi.getInstance().getEvaluateSianData(this, bean.getGetSubsyDtlOutputBean().getSubsyCode(),"huisuo", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject object) {
                        try {
                            // Only code "200" builds chips; each array element gives a display
                            // name and a label code, its array index becomes the position, and
                            // type 1 selects the chip layout.
                            if (object.getString("code").equals("200")) {
                                allsignlist = new ArrayList<>();
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Editable editable = new Editable(MonthClubOrderEvaluateActivity.this, i, 1, jsonArray.getJSONObject(i).getString("mmatronCommentLabelName"),jsonArray.getJSONObject(i).getString("mmatronCommentLabelCode"));
                                    allsignlist.add(editable);
                                }
                                setData2(allsignlist, MonthClubOrderEvaluateActivity.this, ll_sign);
                            } else {
                                // Falls back to the generic failure text when the response has no
                                // "msg" field.
                                show(object.optString("msg", null) == null ? "获取标签失败" : object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("获取标签失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        show("获取标签失败");
                    }

                });
            }
            // Without a pay amount the price shows "¥0"; otherwise the amount string is shown
            // unchanged.
            tv_price.setText(bean.getPayAmt() == null ? "¥" + 0 : bean.getPayAmt());
        } else if (listbean != null) {
            if (listbean.getGetSubsyDtlOutputBean() != null) {
                name.setText(listbean.getGetSubsyDtlOutputBean().getSubsyDispName() == null ? "" : listbean.getGetSubsyDtlOutputBean().getSubsyDispName());
                address.setText(listbean.getGetSubsyDtlOutputBean().getSubsyAddr() == null ? "" : listbean.getGetSubsyDtlOutputBean().getSubsyAddr());
                if (!isNullOrEmpty(listbean.getGetSubsyDtlOutputBean().getBanrUrl())) {
                    ImageLoader.load(this, listbean.getGetSubsyDtlOutputBean().getBanrUrl(), iv_icon);
                }

                // Same label request and chip building as the bean branch, keyed by the list
                // bean's venue code.
                ClientApi.getInstance().getEvaluateSianData(this, listbean.getGetSubsyDtlOutputBean().getSubsyCode(),"huisuo",new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject object) {
                        try {
                            if (object.getString("code").equals("200")) {
                                allsignlist = new ArrayList<>();
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Editable editable = new Editable(MonthClubOrderEvaluateActivity.this, i, 1, jsonArray.getJSONObject(i).getString("mmatronCommentLabelName"),jsonArray.getJSONObject(i).getString("mmatronCommentLabelCode"));
                                    allsignlist.add(editable);
                                }
                                setData2(allsignlist, MonthClubOrderEvaluateActivity.this, ll_sign);
                            } else {
                                show(object.optString("msg", null) == null ? "获取标签失败" : object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("获取标签失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        show("获取标签失败");
                    }

                });
            }
            // Unlike the bean branch, the list bean supplies the price through getPayPrice.
            tv_price.setText(listbean.getPayPrice() == null ? "¥" + 0 : listbean.getPayPrice());
        }
        ll_bottom.setOnClickListener(this);
        // data and imageList are static, so they are emptied here to keep a previous screen's
        // photos from carrying over; existing lists are reused rather than replaced.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        if(imageList != null){
            imageList.clear();
        } else {
            imageList= new ArrayList<>();
        }
        // After the reset the strip holds just the add tile.
        addHeader();
    }


    //查看大图返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter named data shadows the static field, hence this.data below. The viewer
        // returns its possibly edited list under "list", and positions are renumbered 0..n-1; if
        // the middle one of three images is deleted there, the remaining two get positions 0 and
        // 1.
        if (requestCode == DETAIL &&resultCode ==TouSuImagePagerActivity.IMAGEPAGER) {
            imageList = (List<CommonImageBean>)data.getSerializableExtra("list");
            if (this.data == null) {
                this.data = new ArrayList<>();
            } else {
                this.data.clear();
            }
            for(int i = 0; i < imageList.size(); i++){
                imageList.get(i).setPosition(i);
                this.data.add(new ImageEditable(this, imageList.get(i)));
            }
            addListPic();
        }
    }


    /***
     * 刷新图片列表 大图返回后
     */
    private void addListPic() {
        // Clears the strip, renumbers every bean to its list index and re-adds the tiles in order,
        // so the add tile ends up last again.
        ll_photo.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).bean.setPosition(i);
            add(data.get(i), ll_photo);
        }
        addHeader();
    }

    /**
     * 添加上传图片的按钮
     */
    private void addHeader() {
        // The add tile has no bean, so its init shows the upload icon and its click opens the
        // picker instead of the viewer.
        add(new ImageEditable(getApplicationContext(), true), ll_photo);
    }

    /**
     * Each tile gets wrap-content size and a 10-pixel right margin, with the layout-params class
     * matched to the container type.
     */
    public void add(ImageEditable editable, ViewGroup viewGroup) {
        ViewGroup.MarginLayoutParams margin = null;
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 10;
            margin = layoutParams;
        } else if (viewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 10;
            margin = layoutParams;
        } else {
        }
        editable.v.setLayoutParams(margin);
        viewGroup.addView(editable.v);
    }

    /**
     * convert from file to multipart/form
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Each file becomes its own part in the form field "fileName", carrying the file's name;
        // an empty input gives an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part requestBodyPart = MultipartBody.Part.createFormData("fileName", files.get(i).getName(), requestBody);
            parts.add(requestBodyPart);
        }
        return parts;
    }

    /** Drops the tile whose upload failed, redraws the strip and tells the user. */
    private void uploadFailed(ImageEditable editable) {
        // Walks backwards so a removal does not shift the elements still to be checked; the match
        // is by bean identity, so only this tile's entry goes.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).bean == editable.bean) data.remove(i);
        }
        // Redrawing renumbers the remaining beans, so their positions stay 0..n-1 for the viewer.
        addListPic();
        ToastUtils.with(getApplicationContext()).show("上传图片失败");
    }

    /**
     * Shows a tile for the image at path right away, then compresses the file and uploads the
     * result, with the callback storing the code on that same tile's bean.
     */
    private void addPic(String path) {
        // With no list yet the strip is wiped and a new list starts with this tile at position 0.
        if (data == null) {
            ll_photo.removeAllViews();
            final ImageEditable editable = new ImageEditable(getApplicationContext(), new CommonImageBean(0, path));
            Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
            // Only a successful compression leads to an upload, sent with MainActivity.token; when
            // compression reports no success the tile stays in the strip without an image code.
            Tiny.getInstance().source(path).asFile().withOptions(fileCompressOptions).compress((isSuccess, outfile, t) -> {
                if (isSuccess) {
                    List<File> files = new ArrayList<>();
                    files.add(new File(outfile));

                    HttpManager.getApiStoresSingleton().uploadImg(MainActivity.token, filesToMultipartBodyParts(files))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                            .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext, false) {
                                @Override
                                public void onSuccess(MyResult<UploadAttachBean> baseResp) {
                                    // The image code arrives only after compression and upload
                                    // have both finished, so it is set on the bean some time after
                                    // the tile is shown. When the upload errors or fails, the tile
                                    // is dropped and the user is told.
                                    editable.bean.setCode(baseResp.getData().getImageCode());
                                }

                                @Override
                                public void onError(MyResult<UploadAttachBean> baseResp) {
                                    uploadFailed(editable);
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    uploadFailed(editable);
                                }

                                @Override
                                public void onFinish() {
                                }
                            });
                }
            });
            // The tile is stored and drawn at once, before the compression and upload callbacks
            // run.
            this.data = new ArrayList<>();
            this.data.add(editable);
            add(editable, ll_photo);
            addHeader();
        } else {
            // The add tile sits at index data.size(), so it is removed here and re-added after the
            // new tile; with two photos, the add tile at index 2 is removed, the new tile takes
            // index and position 2, and the add tile returns at index 3.
            ll_photo.removeViewAt(data.size());
            final ImageEditable editable = new ImageEditable(getApplicationContext(), new CommonImageBean(data.size(), path));
            Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(path).asFile().withOptions(fileCompressOptions).compress((isSuccess, outfile, t) -> {
                if (isSuccess) {
                    List<File> files = new ArrayList<>();
                    files.add(new File(outfile));

                    HttpManager.getApiStoresSingleton().uploadImg(MainActivity.token, filesToMultipartBodyParts(files))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                            .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext, false) {
                                @Override
                                public void onSuccess(MyResult<UploadAttachBean> baseResp) {
                                    // Setting the code is the only trace of a successful upload;
                                    // submission sends whatever codes the beans hold at that
                                    // moment.
                                    editable.bean.setCode(baseResp.getData().getImageCode());
                                }

                                @Override
                                public void onError(MyResult<UploadAttachBean> baseResp) {
                                    uploadFailed(editable);
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    uploadFailed(editable);
                                }

                                @Override
                                public void onFinish() {
                                }
                            });
                }
            });
            this.data.add(editable);
            add(editable, ll_photo);
            addHeader();
        }
    }

    /**
     * Builds the five star tiles, positions 0 to 4, all of type 0 so they inflate the star layout.
     */
    private List<Editable> getList() {
        List<Editable> editables = new ArrayList<>();
        Editable e1 = new Editable(this, 0, 0, "");
        Editable e2 = new Editable(this, 1, 0, "");
        Editable e3 = new Editable(this, 2, 0, "");
        Editable e4 = new Editable(this, 3, 0, "");
        Editable e5 = new Editable(this, 4, 0, "");
        editables.add(e1);
        editables.add(e2);
        editables.add(e3);
        editables.add(e4);
        editables.add(e5);
        return editables;
    }

    /**
     * Three fixed labels made with the three-argument constructor, which leaves their label code
     * null; selecting one would add null to signlist.
     */
    private List<Editable> getSignList() {
        List<Editable> editables = new ArrayList<>();
        Editable e1 = new Editable(this, 0, 1, "性价比高");
        Editable e2 = new Editable(this, 1, 1, "特别专业");
        Editable e3 = new Editable(this, 2, 1, "环境很好");
        editables.add(e1);
        editables.add(e2);
        editables.add(e3);
        return editables;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                // No star tapped yet, so the score is still 0.
                if (score == 0) {
                    ToastUtils.with(this).show("请打分");
                    return;
                }
                // Scores 1 to 3 require a remark, while 4 and 5 may be sent without one; the
                // length check counts whitespace as text.
                if (score < 4 && et_remarks.getText().toString().length() == 0) {
                    ToastUtils.with(this).show("3分以下，请填写您的意见");
                    return;
                }
                // Disabled so repeated taps cannot send duplicate evaluations; both result
                // callbacks enable it again.
                ll_bottom.setEnabled(false);
                // The order code follows the same precedence as initViews, bean first and listbean
                // otherwise; the score goes as a decimal string such as "4", together with every
                // tile in data, including any whose upload has not yet returned a code.
                ClientApi.getInstance().createOrderEvaulateData(this, bean == null ? listbean.getOrderCode() : bean.getOrderCode(),
                        signlist, et_remarks.getText().toString(), score + "",
                        data, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject object) {
        // Re-enabled first so the user can retry whatever the response says.
        ll_bottom.setEnabled(true);
        try {
            if (object.getString("code").equals("200")) {
                show("评价成功");
                // The screen closes only on code "200"; other codes show the server's message or
                // the generic failure text.
                finish();
            } else {
                show(object.optString("msg", null) == null ? "评价失败" : object.getString("msg"));
            }
        } catch (JSONException e) {
            // A malformed response is only logged: no toast is shown, though the button is already
            // enabled again.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String errorMessage) {
        ll_bottom.setEnabled(true);
        show("评价失败");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_orderevaluate;
    }

    /**
     * One tile of the star row (type 0) or of the label row (any other type); position is its
     * index in that row and lablecode is what a selected chip adds to signlist.
     */
    public class Editable {
        public View v;
        public TextView tv;
        public ImageView iv;
        private int position;
        private int type;
        private String text;
        private String lablecode;
        Context context;

        public Editable(Context context, int position, int type, String text) {
            this.context = context;
            this.position = position;
            this.type = type;
            this.text = text;
            init();
        }

        public Editable(Context context, int position, int type, String text,String lablecode) {
            this.context = context;
            this.position = position;
            this.type = type;
            this.text = text;
            this.lablecode = lablecode;
            init();
        }

        /**
         * Star tiles start grey and pass the tapped view to setsrc, which finds the matching star
         * by that view.
         */
        private void init() {
            if (type == 0) {
                v = LayoutInflater.from(context).inflate(R.layout.star_item, null);
                iv = (ImageView) v.findViewById(R.id.iv_star);
                iv.setImageResource(R.mipmap.ic_bigstar_gray);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setsrc(view);
                    }
                });
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.circular_item, null);
                tv = (TextView) v.findViewById(R.id.circular_item);
                v.setBackgroundResource(R.drawable.bg_gray_circular_2);
                tv.setText(text);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selected state drives the background, the text colour and whether
                        // the code is in signlist, so each tap flips all three together.
                        view.setSelected(!view.isSelected());
                        if (view.isSelected()) {
                            view.setBackgroundResource(R.drawable.bg_red_circular);
                            tv.setTextColor(getResources().getColor(R.color.red_12));
                            signlist.add(lablecode);
                        } else {
                            view.setBackgroundResource(R.drawable.bg_gray_circular_2);
                            tv.setTextColor(getResources().getColor(R.color.black_8));
                            signlist.remove(lablecode);
                        }
                    }
                });
            }
        }
    }

    /**
     * Either the add tile (isHeader true, no bean) or a photo tile whose bean carries path,
     * position and, after upload, the image code.
     */
    public class ImageEditable implements Serializable {
        public View v;
        public ImageView iv;
        Context context;
        private boolean isHeader; //true添加页 false普通页
        public CommonImageBean bean; //图片实体类

        public ImageEditable(Context context, CommonImageBean bean) {
            this.context = context;
            this.bean = bean;
            init();
        }


        public ImageEditable(Context context, boolean header) {
            this.context = context;
            isHeader = header;
            init();
        }

        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            iv = (ImageView) v.findViewById(R.id.item);
            // A bean with an empty path also gets the upload icon, the same as the add tile.
            if (null != bean && !bean.getPath().equals("")) {
                ImageLoader.load(context, bean.getPath(), iv);
            } else {
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uppic));
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isHeader) {
                        // Once three photos are in data, the picker is not opened.
                        if (data.size() == 3) {
                            ToastUtils.with(getApplicationContext()).show("上传图片不能超过3个");
                            return;
                        }
                        Intent intentPic = new Intent(getApplicationContext(), ImagesGridActivity.class);
                        // The picker singleton is cleared and its listeners are registered again
                        // on each tap; crop, camera and gallery selection all end in addPic.
                        AndroidImagePicker.getInstance().clear();
                        AndroidImagePicker.getInstance().addOnImageCropCompleteListener(new AndroidImagePicker.OnImageCropCompleteListener() {
                            @Override
                            public void onImageCropComplete(Bitmap bmp, float ratio) {
                                // The cropped bitmap is written to a new file as JPEG at quality
                                // 100, and the stream is closed in finally; if the file cannot be
                                // opened, the bitmap is recycled and no tile is added.
                                bm = bmp;
                                File file = AppUtils.getFileForSavingImage(getApplicationContext());
                                FileOutputStream fos = null;
                                try {
                                    fos = new FileOutputStream(file);
                                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    bm.recycle();
                                    bm = null;
                                    return;
                                } finally {
                                    if (fos != null) {
                                        try {
                                            fos.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                bm.recycle();
                                bm = null;
                                addPic(file.getPath());
                            }

                        });
                        AndroidImagePicker.getInstance(MonthClubOrderEvaluateActivity.this).setOnPictureTakeCompleteListener(new AndroidImagePicker.OnPictureTakeCompleteListener() {
                            @Override
                            public void onPictureTakeComplete(String picturePath) {
                                addPic(picturePath);
                            }
                        });
                        AndroidImagePicker.getInstance().addOnImageSelectedListener(new AndroidImagePicker.OnImageSelectedListener() {

                            @Override
                            public void onImageSelected(int position, ImageItem item, int selectedItemsCount, int maxSelectLimit) {
                                addPic(item.path);
                            }
                        });
                        // Select mode 0 with crop off; request code 0 has no branch in
                        // onActivityResult because results come back through the listeners above.
                        AndroidImagePicker.getInstance().setSelectMode(0);
                        AndroidImagePicker.getInstance().setShouldShowCamera(true);
                        intentPic.putExtra("isCrop", false);
                        startActivityForResult(intentPic, 0);
                    } else {
                        //查看大图
                        Intent intent = new Intent(getApplicationContext(), EvaluateImagePagerActivity.class);
                        // The viewer gets this tile's position as its start index plus a fresh
                        // snapshot of every bean in data order; index and list agree because
                        // positions are kept equal to list indexes.
                        intent.putExtra("image_index", bean.getPosition());
                        imageList.clear();
                        for(ImageEditable image:data){
                            imageList.add(image.bean);
                        }
                        intent.putExtra("image_bean",(Serializable)imageList);
                        // Launched with DETAIL so onActivityResult takes back the edited list.
                        startActivityForResult(intent,DETAIL);
                    }
                }
            });

        }
    }

    /**
     * 点击星星打分
     */
    public void setsrc(View view) {
        // Finds the star tile whose view was tapped, then sets the matching label, the score and
        // the star colours.
        Editable editable = null;
        for (Editable editable1 : data1) {
            if (view.equals(editable1.v)) {
                editable = editable1;
            }
        }
        switch (editable.position) {
            case 0:
                tv_evaluate.setText("很不满意");
                break;
            case 1:
                tv_evaluate.setText("不满意");
                break;
            case 2:
                tv_evaluate.setText("一般");
                break;
            case 3:
                tv_evaluate.setText("满意");
                break;
            case 4:
                tv_evaluate.setText("非常满意");
                break;
            default:
                break;
        }
        // The score is the star's position plus one: tapping the third star (position 2) shows the
        // middle label, sets score 3 and paints stars 0 to 2 red and 3 to 4 grey.
        score = editable.position + 1;
        if (editable != null) {
            // All five stars are repainted on each tap, so choosing a lower rating turns the stars
            // above it grey again.
            for (int i = 0; i < editable.position + 1; i++) {
                data1.get(i).iv.setImageResource(R.mipmap.ic_bigstar_red);
            }
            for (int i = editable.position + 1; i < data1.size(); i++) {
                data1.get(i).iv.setImageResource(R.mipmap.ic_bigstar_gray);
            }
        }
    }

    /**
     * Same spacing rules as the photo-tile variant, used for stars and label chips.
     */
    public void add(Editable editable, Context context, ViewGroup viewGroup) {
        ViewGroup.MarginLayoutParams margin = null;
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 10;
            margin = layoutParams;
        } else if (viewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 10;
            margin = layoutParams;
        } else {
        }
        editable.v.setLayoutParams(margin);
        viewGroup.addView(editable.v);
    }

    /**
     * Keeps the star list as data1, the list setsrc searches and repaints, then appends each star
     * to the row.
     */
    public void setData1(List<Editable> editables, Context context, ViewGroup viewGroup) {
        data1 = editables;
        for (Editable e :
                data1) {
            add(e, context, viewGroup);
        }
    }

    /**
     * Keeps the chip list as data2 and appends each chip's view to the given row.
     */
    public void setData2(List<Editable> editables, Context context, ViewGroup viewGroup) {
        data2 = editables;
        for (Editable e :
                data2) {
            add(e, context, viewGroup);
        }
    }
}
