/*
 * Builds the order evaluation screen and sends the evaluation: a row of five star tiles sets a
 * score, label chips fetched from the server add label codes, a remarks box takes text, and a
 * photo strip holds up to three uploaded pictures. initViews builds the stars, reads the order
 * from the intent, requests the labels and resets the static photo lists before adding the upload
 * tile. Tapping that tile opens the image picker, and each chosen picture goes through addPic,
 * which compresses it, uploads it and adds a tile. The static data list is shared by the tiles,
 * the upload callbacks, the image pager round trip and the submit call. The bottom bar checks the
 * score and remarks, then submits, and the reply reaches hd, which shows a message and closes the
 * screen only on success.
 */
package com.alnorix.home.fetures.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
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
import com.alnorix.home.common.network.okhttp.HttpManager;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.order.bean.CommonImageBean;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderDetailBean;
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
 * The activity is itself the UIDataListener for the submit request, so onSuccessResponse and
 * onErrorResponse below handle only the evaluation reply; the label request uses its own anonymous
 * listeners.
 */
public class MonthRepairOrderEvaluateActivity extends BaseActivity implements View.OnClickListener, UIDataListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    /**
     * Holds the photo tiles in display order, without the upload tile. Being static, it outlives
     * an instance, which is why initViews empties it. Its size is the photo count checked against
     * the limit of 3.
     */
    public static List<ImageEditable> data;
    /**
     * data1 holds the five star tiles that setsrc searches; data2 holds the label chips built from
     * the server reply.
     */
    private List<Editable> data1,data2;
    /**
     * Starts at 0, meaning no star chosen; setsrc sets it to 1..5 and onClick refuses to submit
     * while it is 0.
     */
    private int score;
    private String sign;
    private MonthRepairOrderDetailBean bean;
    /**
     * Label codes of the chips currently selected, in the order they were selected; this list is
     * sent as is on submit.
     */
    private List<String> signlist = new ArrayList<>();
    private List<Editable> allsignlist;
    private Bitmap bm=null;
    private static final int IMAGE=1;
    private static final int CAMERA=2;
    /**
     * Request code for the image pager; onActivityResult acts only on this code.
     */
    private static final int DETAIL=3;
    /**
     * Beans handed to the pager and replaced by the list the pager returns; static like data.
     */
    public static List<CommonImageBean> imageList;
    private OrderListBean listbean;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(com.alnorix.home.R.string.evaluate));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // The stars are built before the intent is read, so rating works even when neither order
        // bean is present.
        setData1(getList(),this,ll_evaluate);

        Intent intent=getIntent();
        // bean takes priority: listbean is used for display only when bean is null, and onClick
        // uses the same order to pick the order code.
        bean = (MonthRepairOrderDetailBean) intent.getSerializableExtra("bean");
        listbean = (OrderListBean) intent.getSerializableExtra("listbean");
        if (bean != null){
            // Without product info there is no name, icon or label request, so ll_sign stays empty
            // and signlist can only be empty on submit.
            if (bean.getOrderProdListOutputBean()!=null){
                name.setText(bean.getOrderProdListOutputBean().getOrderProdName()==null?"":bean.getOrderProdListOutputBean().getOrderProdName());
                if (!isNullOrEmpty(bean.getOrderProdListOutputBean().getThumbUrl()))
                    ImageLoader.load(this,bean.getOrderProdListOutputBean().getThumbUrl(),iv_icon);
                // The label request takes the product code and a fixed type string; its reply
                // fills allsignlist and the chip row.
                ClientApi.getInstance().getEvaluateSianData(this, bean.getOrderProdListOutputBean().getOrderProdCode(), "chanhouxiufu", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        try {
                            // The status code is compared as the string "200"; any other value
                            // shows the server message.
                            if (jsonObject.getString("code").equals("200")){
                                allsignlist = new ArrayList<>();
                                JSONArray array = jsonObject.getJSONArray("data");
                                for (int i=0;i<array.length();i++){
                                    // Each chip gets its array index as position, type 1, and the
                                    // label name and code from the element. A missing field throws
                                    // JSONException before setData2 runs, so no chips appear and
                                    // the catch shows the error text.
                                    Editable editable = new Editable(MonthRepairOrderEvaluateActivity.this,i,1,array.getJSONObject(i).getString("mmatronCommentLabelName"),array.getJSONObject(i).getString("mmatronCommentLabelCode"));
                                    allsignlist.add(editable);
                                }
                                setData2(allsignlist,MonthRepairOrderEvaluateActivity.this,ll_sign);
                            } else {
                                // optString with a null default tells a missing msg apart, so the
                                // fixed error text is used only when the server sends none.
                                MonthRepairOrderEvaluateActivity.this.show(jsonObject.optString("msg", null) == null ? "获取标签失败" : jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("获取标签失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String s) {
                        show("获取标签失败");
                    }
                });
            }
            // The course count and price come from the detail bean's own getters; the listbean
            // branch below reads differently named fields.
            count.setText("疗程/次："+bean.getOrderDesc());
            price.setText(bean.getPayAmt());
        } else if (listbean != null){
            if (listbean.getOrderProdListOutputBean()!=null){
                name.setText(listbean.getOrderProdListOutputBean().getOrderProdName()==null?"":listbean.getOrderProdListOutputBean().getOrderProdName());
                if (!isNullOrEmpty(listbean.getOrderProdListOutputBean().getThumbUrl()))
                    ImageLoader.load(this,listbean.getOrderProdListOutputBean().getThumbUrl(),iv_icon);
                // Same label request and handling as the bean branch, keyed by the listbean
                // product code.
                ClientApi.getInstance().getEvaluateSianData(this, listbean.getOrderProdListOutputBean().getOrderProdCode(), "chanhouxiufu", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getString("code").equals("200")){
                                allsignlist = new ArrayList<>();
                                JSONArray array = jsonObject.getJSONArray("data");
                                for (int i=0;i<array.length();i++){
                                    Editable editable = new Editable(MonthRepairOrderEvaluateActivity.this,i,1,array.getJSONObject(i).getString("mmatronCommentLabelName"),array.getJSONObject(i).getString("mmatronCommentLabelCode"));
                                    allsignlist.add(editable);
                                }
                                setData2(allsignlist,MonthRepairOrderEvaluateActivity.this,ll_sign);
                            }else {
                                MonthRepairOrderEvaluateActivity.this.show(jsonObject.optString("msg", null) == null ? "获取标签失败" : jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("获取标签失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String s) {
                        show("获取标签失败");
                    }
                });
            }
            count.setText("疗程/次："+listbean.getDescription());
            price.setText(listbean.getPayPrice());
        }
        ll_bottom.setOnClickListener(this);
        // The lists are emptied in place when they already exist, so no tiles from a previous
        // instance remain in the static lists.
        if(data!=null)data.clear();else data=new ArrayList<>();
        if(imageList!=null)imageList.clear();else imageList=new ArrayList<>();
        // The upload tile is added last so it always sits after the photos; addPic and addListPic
        // depend on that position.
        addHeader();
    }

    /**
     * The upload tile has isHeader set and no bean, so it shows the upload placeholder and is
     * never put in data.
     */
    private void addHeader() {
        add(new ImageEditable(getApplicationContext(),true),ll_photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a DETAIL result with the pager's result code rebuilds the strip; other results,
        // including the picker's, are ignored here.
        if (requestCode==DETAIL){
            if(resultCode==TouSuImagePagerActivity.IMAGEPAGER){
                // The data parameter hides the static field, so the field is reached through the
                // class-qualified name below.
                imageList= (List<CommonImageBean>) data.getSerializableExtra("list");
                if(MonthRepairOrderEvaluateActivity.this.data!=null)MonthRepairOrderEvaluateActivity.this.data.clear();else MonthRepairOrderEvaluateActivity.this.data=new ArrayList<>();
                for (int i = 0; i< imageList.size(); i++){
                    // Positions are renumbered 0..n-1 to match list order, because a tile's
                    // position is sent as the pager's image_index.
                    imageList.get(i).setPosition(i);
                    MonthRepairOrderEvaluateActivity.this.data.add(new ImageEditable(MonthRepairOrderEvaluateActivity.this,imageList.get(i)));
                }
                addListPic();
            }
        }
    }

    /**
     * Rebuilds the strip from data: every view is removed, each tile is re-added with its position
     * reset to its index, then a new upload tile is appended. For example, after the middle of
     * three photos is dropped, positions 0 and 2 become 0 and 1.
     */
    private void addListPic() {
        ll_photo.removeAllViews();
        for (int a=0; a< MonthRepairOrderEvaluateActivity.this.data.size(); a++){
            MonthRepairOrderEvaluateActivity.this.data.get(a).bean.setPosition(a);
            add(MonthRepairOrderEvaluateActivity.this.data.get(a),ll_photo);
        }
        addHeader();
    }

    /**
     * A view holder for one star tile (type 0) or one label chip (type 1). Position is the star
     * index 0..4 or the chip's array index, and only chips made with the five-argument constructor
     * have a label code.
     */
    public class Editable {
        public TextView tv;
        public ImageView iv;
        public View v;
        Context context;
        private int position;
        private int type; // 0: star 1: sign
        private String text;
        private String lablecode;
        public Editable(Context context,int position,int type,String text){
            this.context = context;
            this.position = position;
            this.type = type;
            this.text = text;
            init();
        }
        public Editable(Context context,int position,int type,String text,String lablecode){
            this.context = context;
            this.position = position;
            this.type = type;
            this.text = text;
            this.lablecode = lablecode;
            init();
        }

        private void init() {
            // Star tiles start gray and pass clicks to setsrc; chips start gray and toggle
            // themselves.
            if (type == 0){
                v = LayoutInflater.from(context).inflate(R.layout.star_item,null);
                iv=v.findViewById(R.id.iv_star);
                iv.setImageResource(R.mipmap.ic_bigstar_gray);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setsrc(v);
                    }
                });
            }else {
                v = LayoutInflater.from(context).inflate(R.layout.circular_item,null);
                tv=v.findViewById(R.id.circular_item);
                v.setBackgroundResource(R.drawable.bg_gray_circular_2);
                tv.setText(text);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection flips on each click, so a chip's code is added on one click
                        // and removed on the next, and signlist holds at most one copy per chip.
                        v.setSelected(!v.isSelected());
                        if (v.isSelected()) {
                            v.setBackgroundResource(R.drawable.bg_red_circular);
                            tv.setTextColor(getResources().getColor(R.color.red_12));
                            signlist.add(lablecode);
                        }
                        else {
                            v.setBackgroundResource(R.drawable.bg_gray_circular_2);
                            tv.setTextColor(getResources().getColor(R.color.black_8));
                            signlist.remove(lablecode);
                        }
                    }
                });
            }
        }
    }

    /**
     * A view holder for one tile in the photo strip: either the upload tile (isHeader, null bean)
     * or a photo tile whose bean carries path, position and, after upload, the image code.
     */
    public class ImageEditable implements Serializable {

        public ImageView iv;
        public View v;
        public CommonImageBean bean;
        Context context;
        private boolean isHeader;

        public ImageEditable(Context context,CommonImageBean bean) {
            this.context = context;
            this.bean = bean;
            init();
        }

        public ImageEditable(Context context,boolean isHeader) {
            this.context = context;
            this.isHeader = isHeader;
            init();
        }

        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            iv = v.findViewById(R.id.item);
            // A null bean or empty path shows the upload placeholder; any other path is loaded
            // into the tile.
            if (bean==null||bean.getPath().equals("")) {
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uppic));
            } else {
                ImageLoader.load(context, bean.getPath(), iv);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isHeader) {
                        // The limit counts only uploaded or uploading photos in data; at 3 the
                        // picker is not opened.
                        if(data.size()==3){
                            ToastUtils.with(getApplicationContext()).show("上传图片不能超过3个");
                        }else {
                            Intent intent = new Intent(getApplicationContext(), ImagesGridActivity.class);
                            // The picker singleton is cleared and listeners are registered each
                            // time the upload tile is tapped. Crop, camera and selection all end
                            // in addPic.
                            AndroidImagePicker.getInstance().clear();
                            AndroidImagePicker.getInstance().addOnImageCropCompleteListener(new AndroidImagePicker.OnImageCropCompleteListener() {
                                @Override
                                public void onImageCropComplete(Bitmap bmp, float ratio) {
                                    // The cropped bitmap is saved as a JPEG at quality 100 and
                                    // then recycled. If the file cannot be opened, nothing is
                                    // added; an IOException is only logged and the path is still
                                    // passed to addPic.
                                    bm=bmp;
                                    File f= AppUtils.getFileForSavingImage(getApplicationContext());
                                    FileOutputStream fOut;
                                    try {
                                        fOut = new FileOutputStream(f);
                                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                        fOut.close();
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        bm.recycle();
                                        bm=null;
                                        return;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    bm.recycle();
                                    bm=null;
                                    addPic(f.getPath());
                                }
                            });//设置图片裁相剪完成监听
                            //拍照监听
                            AndroidImagePicker.getInstance(MonthRepairOrderEvaluateActivity.this).setOnPictureTakeCompleteListener(new AndroidImagePicker.OnPictureTakeCompleteListener() {
                                @Override
                                public void onPictureTakeComplete(String pictureUri) {
                                    addPic(pictureUri);
                                }
                            });
                            AndroidImagePicker.getInstance().addOnImageSelectedListener(new AndroidImagePicker.OnImageSelectedListener() {
                                @Override
                                public void onImageSelected(int position, ImageItem item, int selectedItemsCount, int maxSelectableCount) {
                                    addPic(item.path);
                                }
                            });
                            AndroidImagePicker.getInstance().setSelectMode(0);
                            AndroidImagePicker.getInstance().setShouldShowCamera(true);
                            intent.putExtra("isCrop", false);

                            // Request code 0 is not handled in onActivityResult; the picked images
                            // arrive through the listeners above.
                            startActivityForResult(intent, 0);
                        }
                    } else{
                            // A photo tile opens the pager at its own position, with imageList
                            // rebuilt from data so the pager's indexes match the strip. The edited
                            // list comes back under DETAIL.
                            Intent intent = new Intent(getApplicationContext(), EvaluateImagePagerActivity.class);
                            intent.putExtra("image_index",bean.getPosition());
                            if (imageList!=null) imageList.clear(); else imageList = new ArrayList<>();
                            for (ImageEditable imageEditable : data){
                                imageList.add(imageEditable.bean);
                            }
                            intent.putExtra("image_bean", (Serializable) imageList);
                            startActivityForResult(intent, DETAIL);
                    }
                }
            });
        }
    }

    /**
     * Wraps the tile's view in wrap_content parameters with a right margin of 10 pixels. A parent
     * that is neither a RelativeLayout nor a LinearLayout gets null parameters.
     */
    public void add(ImageEditable editable, ViewGroup parent){
        ViewGroup.MarginLayoutParams lp = null;
        if (parent instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) lp).rightMargin = 10;
        }else if (parent instanceof LinearLayout){
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) lp).rightMargin = 10;
        }
        editable.v.setLayoutParams(lp);
        parent.addView(editable.v);
    }

    /** Drops the tile whose upload failed, redraws the strip and tells the user. */
    void uploadFailed(ImageEditable editable) {
        // Walks backwards so a removal does not shift entries still to be checked. Beans are
        // compared by identity, so a tile whose bean was replaced by the pager round trip is not
        // matched, and only the redraw follows.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).bean == editable.bean) data.remove(i);
        }
        // The failed tile's view is still in ll_photo, so the strip is redrawn from the updated
        // data.
        addListPic();
        ToastUtils.with(getApplicationContext()).show("上传图片失败");
    }

    /**
     * Adds one picture: it creates a tile, starts compression and upload, then puts the tile in
     * data and the strip at once. The image code is set later by the upload callback, so a tile
     * can be in data before its code exists.
     */
    private void addPic(String filepath) {
        if(data==null){
            // This branch is taken only when data is null; it builds the first tile at position 0
            // and a new list.
            ll_photo.removeAllViews();
            ImageEditable editable=new ImageEditable(getApplicationContext(),new CommonImageBean(0,filepath));
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(filepath)
                    .asFile()
                    .withOptions(options)
                    .compress((isSuccess, outfile, t) -> {
                        if (isSuccess){
                            List<File> uploads = new ArrayList<>();
                            uploads.add(new File(outfile));
                            // Uploads run on io threads and results are delivered on the main
                            // thread, so the callback can redraw views. AutoDispose ties the
                            // subscription to the activity's lifecycle, so it is disposed when
                            // that lifecycle ends.
                            HttpManager.getApiStoresSingleton().uploadImg(MainActivity.token, filesToMultipartBodyParts(uploads))
                                    .subscribeOn(Schedulers.io())//设置被观察者在io线程中执行
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())//设置观察者在主线程中执行
                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MonthRepairOrderEvaluateActivity.this)))
                                    .subscribe(new ImageUploadCallback(MonthRepairOrderEvaluateActivity.this, mContext, false, editable));
                        }
                    });
            // The list is created only after the upload starts, but the callback keeps its own
            // reference to the tile, so the order does not affect it.
            data=new ArrayList<>();
            data.add(editable);
            add(editable,ll_photo);
            addHeader();
        }else {
            // The upload tile sits right after the photos, at index data.size(), and is removed
            // before the new photo is appended. For example, with 2 photos the upload tile at
            // index 2 goes, the new bean gets position 2, and a new upload tile follows it.
            ll_photo.removeViewAt(data.size());
            ImageEditable editable=new ImageEditable(getApplicationContext(),new CommonImageBean(data.size(),filepath));
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(filepath)
                    .asFile()
                    .withOptions(options)
                    .compress((isSuccess, outfile, t) -> {
                        if (isSuccess){
                            List<File> uploads = new ArrayList<>();
                            uploads.add(new File(outfile));
                            HttpManager.getApiStoresSingleton().uploadImg(MainActivity.token, filesToMultipartBodyParts(uploads))
                                    .subscribeOn(Schedulers.io())//设置被观察者在io线程中执行
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())//设置观察者在主线程中执行
                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MonthRepairOrderEvaluateActivity.this)))
                                    .subscribe(new AppendedImageUploadCallback(MonthRepairOrderEvaluateActivity.this, mContext, false, editable));
                        }
                    });
            data.add(editable);
            add(editable,ll_photo);
            addHeader();
        }
    }

    /**
     * Five star tiles at positions 0..4, with no text or label code; setsrc maps position p to
     * score p+1.
     */
    private List<Editable> getList(){
        List<Editable> list = new ArrayList<>();
        Editable editable0 = new Editable(this,0,0,"");
        Editable editable1 = new Editable(this,1,0,"");
        Editable editable2 = new Editable(this,2,0,"");
        Editable editable3 = new Editable(this,3,0,"");
        Editable editable4 = new Editable(this,4,0,"");
        list.add(editable0);
        list.add(editable1);
        list.add(editable2);
        list.add(editable3);
        list.add(editable4);
        return list;
    }

    private List<Editable> getSignList(){
        List<Editable> list = new ArrayList<>();
        Editable editable0 = new Editable(this,0,1,"性价比高");
        Editable editable1 = new Editable(this,1,1,"特别专业");
        Editable editable2 = new Editable(this,2,1,"服务热情");
        list.add(editable0);
        list.add(editable1);
        list.add(editable2);
        return list;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_orderevaluate;
    }

    @Override
    protected void onDestroy() {
        // Only empties the static list; the object itself is kept and reused by the next
        // initViews.
        super.onDestroy();
        if (data != null) data.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                // A score of 0 means no star was tapped yet.
                if (score==0){
                    ToastUtils.with(this).show("请打分");
                    return;
                }
                // Scores 1 to 3 require remarks: a score of 3 with an empty box is refused, while
                // a score of 4 submits without remarks.
                if (score<4){
                    if (et_remarks.getText().toString().length()==0){
                        ToastUtils.with(this).show("3分以下，请填写您的意见");
                        return;
                    }
                }
                // The bar is disabled so a second tap cannot send a duplicate request; both
                // response handlers enable it again.
                ll_bottom.setEnabled(false);
                // The score goes as a string such as "5", with the selected label codes, the
                // remarks and the photo tiles from data.
                ClientApi.getInstance().createOrderEvaulateData(this, bean==null?listbean.getOrderCode(): bean.getOrderCode(), signlist, et_remarks.getText().toString(), score + "", data,this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        // The bar is enabled again on every reply, so a failed submit can be retried.
        ll_bottom.setEnabled(true);
        try {
            if (response.getString("code").equals("200")){
                // Message 0 means success and 1 means failure; any reply that is not "200", or
                // that cannot be parsed, counts as failure.
                hd.sendEmptyMessage(0);
            } else hd.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }
    }

    @Override
    public void onErrorResponse(String message) {
        ll_bottom.setEnabled(true);
        hd.sendEmptyMessage(1);
    }

    /**
     * Created with the no-argument constructor while the activity is built, so messages are
     * handled on the main thread's looper.
     */
    Handler hd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    ToastUtils.with(MonthRepairOrderEvaluateActivity.this).show("评价成功");
                    // The screen closes only after a successful submit; on failure it stays open
                    // with its entries kept.
                    finish();
                    break;
                case 1:
                    ToastUtils.with(MonthRepairOrderEvaluateActivity.this).show("评价失败");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Finds the star tile whose view was tapped, sets the word for that level, sets score to
     * position+1, and colors stars 0..position red and the rest gray. For example, tapping the
     * third star (position 2) gives score 3, red stars 0-2, gray stars 3-4, and makes remarks
     * required on submit.
     */
    public void setsrc(View v) {
        Editable editable=null;
        for (Editable editabletemp : data1){
            if (v.equals(editabletemp.v)){
                editable=editabletemp;
            }
        }
        switch (editable.position){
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
        score = editable.position+1;
        if (editable != null) {
            for (int a=0;a<editable.position+1;a++){
                data1.get(a).iv.setImageResource(R.mipmap.ic_bigstar_red);
            }
            for (int a=editable.position+1;a<data1.size();a++){
                data1.get(a).iv.setImageResource(R.mipmap.ic_bigstar_gray);
            }
        }
    }

    /**
     * Same layout parameters as the photo-tile overload, used for star tiles and label chips.
     */
    public void add(Editable editable,Context context, ViewGroup parent){
        ViewGroup.MarginLayoutParams lp = null;
        if (parent instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) lp).rightMargin = 10;
        }else if (parent instanceof LinearLayout){
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) lp).rightMargin = 10;
        }
        editable.v.setLayoutParams(lp);
        parent.addView(editable.v);
    }

    /**
     * The list is stored before its views are added because setsrc looks up tapped stars in data1.
     */
    public void setData1(List<Editable> list, Context context, ViewGroup parent){
        this.data1 = list;
        for (Editable v : data1){
            add(v,context,parent);
        }
    }

    /**
     * The chip views are added to ll_sign in server order, and data2 keeps a reference to them.
     */
    public void setData2(List<Editable> list, Context context, ViewGroup parent){
        this.data2 = list;
        for (Editable v : data2){
            add(v,context,parent);
        }
    }

    /**
     * Each file becomes one part under the form field "fileName", with the file's own name and a
     * multipart/form-data body; addPic always passes a single file.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", files.get(i).getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

}
