/*
 * Collects a customer's rating of a nanny order, with stars, tag chips, a remark and up to three
 * photos, and submits it. initViews fills the provider summary from either of two intent beans and
 * loads the tag chips from the server. The photo strip is driven by the static data list, with an
 * add tile always kept last. A picked image goes through addPic, which compresses and uploads it;
 * tapping a photo opens a pager whose returned list rebuilds the strip. The submit tap checks the
 * score and remark, sends everything with createOrderEvaulateData, and the JSON callbacks pass a
 * code to hd, which shows the outcome.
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
import com.alnorix.home.common.network.okhttp.Bean.UploadAttachBean;
import com.alnorix.home.common.network.okhttp.HttpManager;
import com.alnorix.home.common.network.okhttp.MyResult;
import com.alnorix.home.common.network.okhttp.RxCallBack;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.order.bean.CommonImageBean;
import com.alnorix.home.fetures.order.bean.MonthAuntOrderDetailBean;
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
 * The activity is its own click listener for the submit bar and its own UIDataListener for the
 * submission result; the tag request uses a separate anonymous listener.
 */
public class MonthAuntOrderEvaluateActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    /**
     * The five star tiles in ll_evaluate; setsrc searches this list to find which star was tapped.
     */
    private List<Editable> data1;
    /**
     * The tag chips built from the server response, kept alongside allsignlist.
     */
    private List<Editable> data2;
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5; onClick refuses to submit while it is 0.
     */
    private int score;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    /**
     * Label codes of the currently selected chips, in tap order; it is sent with the evaluation.
     */
    private List<String> signlist=new ArrayList<>();
    private List<Editable> allsignlist;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * From the "type" extra with default 0; 0 picks the live-in wording for the name and day
     * labels, and any other value picks the service wording.
     */
    private int roleType;
    private MonthAuntOrderDetailBean bean;
    private OrderListBean listbean;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    private static final int IMAGE=1;
    private static final int CAMERA=2;
    /**
     * Request code for the image pager; onActivityResult only handles results that come back under
     * this code.
     */
    private static final int DETAIL=3;
    /**
     * Photo tiles in display order, without the add tile; it is static, so it outlives an activity
     * instance and initViews resets it.
     */
    public static List<ImageEditable> data;
    /**
     * Beans handed to the pager and replaced by the list the pager returns.
     */
    public static List<CommonImageBean> imageList;
    private String sign;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.evaluate));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // The stars are added before the intent beans are read, so the rating row exists even when
        // neither bean is present.
        roleType=getIntent().getIntExtra("type",0);
        setData1(getList(),this,ll_evaluate);
        // When both extras are present, the detail bean takes precedence; if neither is present,
        // no provider data or tags are loaded.
        bean= (MonthAuntOrderDetailBean) getIntent().getSerializableExtra("bean");
        listbean= (OrderListBean) getIntent().getSerializableExtra("listbean");
        if(bean!=null){
            if(bean.getGetMmatronDtlOutputBean()!=null){
                name.setText((roleType==0?"住家月嫂：":"育儿嫂：")+(bean.getGetMmatronDtlOutputBean().getMmatronLastName()==null?"":bean.getGetMmatronDtlOutputBean().getMmatronLastName()));
                type.setText(bean.getGetMmatronDtlOutputBean().getMmatronGradeName()==null?"":bean.getGetMmatronDtlOutputBean().getMmatronGradeName());
                if(!isNullOrEmpty(bean.getGetMmatronDtlOutputBean().getMmatronPicUrl()))
                ImageLoader.load(this,bean.getGetMmatronDtlOutputBean().getMmatronPicUrl(),iv_icon);
                // Requests the rating tags for the provider's base code under a fixed category
                // string; the reply fills ll_sign asynchronously.
                ClientApi.getInstance().getEvaluateSianData(this, bean.getGetMmatronDtlOutputBean().getMmatronBaseCode(), "yuesao", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            if (response.getString("code").equals("200")) {
                                // On code "200", each entry of "data" becomes a chip carrying its
                                // display name and label code, at its array index.
                                allsignlist=new ArrayList<>();
                                JSONArray array=response.getJSONArray("data");
                                for(int i=0;i<array.length();i++){
                                    Editable editable = new Editable(MonthAuntOrderEvaluateActivity.this, i, 1, array.getJSONObject(i).getString("mmatronCommentLabelName"),array.getJSONObject(i).getString("mmatronCommentLabelCode"));
                                    allsignlist.add(editable);
                                }
                                setData2(allsignlist,MonthAuntOrderEvaluateActivity.this,ll_sign);
                            } else {
                                // optString with a null default tells a missing "msg" apart from a
                                // present one, so the fallback text is shown only when no message
                                // came back.
                                show(response.optString("msg", null)==null?"获取标签失败":response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("获取标签失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show("获取标签失败");
                    }
                });
            }
            // The day count comes from getResvTotalDays here, while the list-bean branch below
            // shows getDescription in the same place.
            count.setText((roleType==0?"住家天数：":"服务天数：")+bean.getResvTotalDays());
            price.setText(bean.getOrderAmt());
        }else if(listbean!=null){
            if(listbean.getMmatronDtlOutputBean()!=null){
                name.setText((roleType==0?"住家月嫂：":"育儿嫂：")+(listbean.getMmatronDtlOutputBean().getMmatronLastName()==null?"":listbean.getMmatronDtlOutputBean().getMmatronLastName()));
                type.setText(listbean.getMmatronDtlOutputBean().getMmatronGradeName()==null?"":listbean.getMmatronDtlOutputBean().getMmatronGradeName());
                if(!isNullOrEmpty(listbean.getMmatronDtlOutputBean().getMmatronPicUrl()))
                    ImageLoader.load(this,listbean.getMmatronDtlOutputBean().getMmatronPicUrl(),iv_icon);
                // Same tag request and chip building as the detail-bean branch, fed from the list
                // bean's provider data.
                ClientApi.getInstance().getEvaluateSianData(this, listbean.getMmatronDtlOutputBean().getMmatronBaseCode(), "yuesao", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            if (response.getString("code").equals("200")) {
                                allsignlist=new ArrayList<>();
                                JSONArray array=response.getJSONArray("data");
                                for(int i=0;i<array.length();i++){
                                    Editable editable = new Editable(MonthAuntOrderEvaluateActivity.this, i, 1, array.getJSONObject(i).getString("mmatronCommentLabelName"),array.getJSONObject(i).getString("mmatronCommentLabelCode"));
                                    allsignlist.add(editable);
                                }
                                setData2(allsignlist,MonthAuntOrderEvaluateActivity.this,ll_sign);
                            } else {
                                show(response.optString("msg", null)==null?"获取标签失败":response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("获取标签失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show("获取标签失败");
                    }
                });
            }
            count.setText((roleType==0?"住家天数：":"服务天数：")+listbean.getDescription());
            price.setText(listbean.getPayPrice());
        }

        ll_bottom.setOnClickListener(this);

        // The static lists may still hold tiles from an earlier instance, so they are emptied, or
        // created on first use, before the add tile is placed.
        if(data!=null)
            data.clear();
        else
            data=new ArrayList<>();
        if(imageList!=null)
            imageList.clear();
        else
            imageList=new ArrayList<>();
        // Puts the add tile into the empty strip; every later rebuild appends it again as the last
        // child.
        addHeader();

    }

    private void addHeader(){
        ImageEditable item=new ImageEditable(getApplicationContext(),true);
        add(item,ll_photo);
    }

    /**
     * Gives the tile WRAP_CONTENT size and a right margin of 10 raw pixels, then appends it to the
     * container.
     */
    public void add(ImageEditable editable, ViewGroup group) {
        ViewGroup.MarginLayoutParams layoutParams=null;
        if (group instanceof RelativeLayout) {
            layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin=10;
        }else if (group instanceof LinearLayout) {
            layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin=10;
        }
        editable.v.setLayoutParams(layoutParams);
        group.addView(editable.v);
    }

    /**
     * Each file becomes one multipart part under the form field "fileName", keeping its own file
     * name; an empty list yields no parts.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", files.get(i).getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /** Drops the tile whose upload failed, redraws the strip and tells the user. */
    private void uploadFailed(ImageEditable editable) {
        // Walks backwards so removing an entry does not shift indexes that are still to be
        // visited; tiles are matched by bean identity, not equality.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).bean == editable.bean) data.remove(i);
        }
        // A full rebuild renumbers the remaining beans, so their positions again equal their
        // indexes.
        addListPic();
        ToastUtils.with(getApplicationContext()).show("上传图片失败");
    }

    /**
     * Adds one picked image to the strip and starts its compression and upload; the tile shows the
     * local path at once and gets the server image code only when the upload succeeds.
     */
    private void addPic(String path){
        if(data==null) {
            ll_photo.removeAllViews();
            ImageEditable editable = new ImageEditable(getApplicationContext(), new CommonImageBean(0, path));
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(path).asFile().withOptions(options).compress((boolean isSuccess, String outfile, Throwable t)-> {
                    if (isSuccess) {
                        List<File> fileList = new ArrayList<>();
                        File file=new File(outfile);
                        fileList.add(file);
                        HttpManager.getApiStoresSingleton().uploadImg(MainActivity.token, filesToMultipartBodyParts(fileList))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MonthAuntOrderEvaluateActivity.this)))
                                .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext, false) {
                                    @Override
                                    public void onSuccess(MyResult<UploadAttachBean> uploadAttachBeanMyResult) {
                                        editable.bean.setCode(uploadAttachBeanMyResult.getData().getImageCode());
                                    }

                                    @Override
                                    public void onError(MyResult<UploadAttachBean> myResult) {
                                        uploadFailed(editable);

                                    }

                                    @Override
                                    public void onFail(Throwable e) {
                                        uploadFailed(editable);

                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });

                        }
                    });


            data = new ArrayList<>();
            data.add(editable);
            add(editable, ll_photo);
            addHeader();
        }else{
            // With n photos the add tile is child n, so removing at data.size() drops only it;
            // with two photos, child 2 goes.
            ll_photo.removeViewAt(data.size());
            // The new bean's position is the current photo count, which matches the index it will
            // have once it is appended to data.
            ImageEditable editable = new ImageEditable(getApplicationContext(), new CommonImageBean(data.size(), path));
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Tiny compresses the file in the background; when it reports failure, nothing is
            // uploaded and the tile stays without a code.
            Tiny.getInstance().source(path).asFile().withOptions(options).compress((boolean isSuccess, String outfile, Throwable t)-> {
                if (isSuccess) {
                    List<File> fileList = new ArrayList<>();
                    File file=new File(outfile);
                    fileList.add(file);
                    // The upload runs on the io scheduler with the shared token, delivers on the
                    // main thread, and is tied to the activity lifecycle through AutoDispose so
                    // callbacks stop once the activity is gone.
                    HttpManager.getApiStoresSingleton().uploadImg(MainActivity.token, filesToMultipartBodyParts(fileList))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MonthAuntOrderEvaluateActivity.this)))
                            .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext, false) {
                                @Override
                                public void onSuccess(MyResult<UploadAttachBean> uploadAttachBeanMyResult) {
                                    // Stores the returned image code on the same bean object that
                                    // data holds.
                                    editable.bean.setCode(uploadAttachBeanMyResult.getData().getImageCode());
                                }

                                @Override
                                public void onError(MyResult<UploadAttachBean> myResult) {
                                    // Both a server-side error and a transport failure remove the
                                    // tile through uploadFailed.
                                    uploadFailed(editable);

                                }

                                @Override
                                public void onFail(Throwable e) {
                                    uploadFailed(editable);

                                }

                                @Override
                                public void onFinish() {

                                }
                            });

                }
            });
            // Upload callbacks are delivered on the main thread after this method returns, so the
            // tile is already in data when uploadFailed looks for it.
            data.add(editable);
            add(editable, ll_photo);
            // The add tile goes back at the end, keeping the order photos first, then the add
            // tile.
            addHeader();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the pager's return is handled; results for the picker's request code 0 are ignored,
        // since picked images arrive through picker listeners.
        if(requestCode==DETAIL&&resultCode== TouSuImagePagerActivity.IMAGEPAGER){
            // The returned beans replace both lists; if two of three come back, they are
            // renumbered 0 and 1 and get fresh tiles.
            imageList= (List<CommonImageBean>) intent.getSerializableExtra("list");
            if(data!=null)
                data.clear();
            else
                data=new ArrayList<>();
            for(int i=0;i<imageList.size();i++){
                imageList.get(i).setPosition(i);
                data.add(new ImageEditable(this,imageList.get(i)));
            }
            addListPic();
        }
    }

    /**
     * Rebuilds the strip from data: it clears every child, renumbers each bean to its index,
     * re-adds the tiles, and appends the add tile last.
     */
    private void addListPic() {
        ll_photo.removeAllViews();
        for(int i=0;i<data.size();i++) {
            data.get(i).bean.setPosition(i);
            add(data.get(i), ll_photo);
        }
        addHeader();
    }

    /**
     * A tile in the photo strip: either the add tile, which has no bean, or a photo tile whose
     * bean carries the path, position and image code.
     */
    public class ImageEditable implements Serializable {
        public View v;
        public ImageView iv;
        Context context;
        public CommonImageBean bean;
        private boolean isHeader;

        public ImageEditable(Context context, CommonImageBean bean){
            this.context=context;
            this.bean=bean;
            init();
        }
        public ImageEditable(Context context, boolean isHeader){
            this.context=context;
            this.isHeader=isHeader;
            init();
        }

        private void init(){
            v= LayoutInflater.from(context).inflate(R.layout.image_item,null);
            iv=v.findViewById(R.id.item);
            // The add tile has a null bean and shows the upload icon; a photo tile with an empty
            // path shows the same icon.
            if(bean!=null&&!bean.getPath().equals(""))
                ImageLoader.load(context,bean.getPath(),iv);
            else
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uppic));
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isHeader){
                        // data counts only photos, so once three are present the add tile shows a
                        // limit message instead of opening the picker.
                        if(data.size()==3){
                            ToastUtils.with(getApplicationContext()).show("上传图片不能超过3个");
                            return;
                        }
                        Intent intent=new Intent(getApplicationContext(), ImagesGridActivity.class);
                        // The picker is cleared before new listeners are registered; crop, camera
                        // and gallery selection each end in addPic with the resulting path.
                        AndroidImagePicker.getInstance().clear();
                        AndroidImagePicker.getInstance().addOnImageCropCompleteListener(
                                new AndroidImagePicker.OnImageCropCompleteListener() {
                                    @Override
                                    public void onImageCropComplete(android.graphics.Bitmap bmp, float ratio) {
                                        // The cropped bitmap is kept only until it has been
                                        // written as a JPEG at quality 100 and recycled; if the
                                        // write throws, addPic is still called with the file path.
                                        bitmap=bmp;
                                        File file = AppUtils.getFileForSavingImage(getApplicationContext());
                                        try (FileOutputStream out = new FileOutputStream(file)) {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        bitmap.recycle();
                                        bitmap = null;
                                        addPic(file.getPath());
                                    }
                                });
                        AndroidImagePicker.getInstance(MonthAuntOrderEvaluateActivity.this).setOnPictureTakeCompleteListener(
                                new AndroidImagePicker.OnPictureTakeCompleteListener() {
                                    @Override
                                    public void onPictureTakeComplete(String pictureName) {
                                        addPic(pictureName);
                                    }
                                });
                        AndroidImagePicker.getInstance().addOnImageSelectedListener(
                                new AndroidImagePicker.OnImageSelectedListener() {
                                    @Override
                                    public void onImageSelected(int i, ImageItem imageItem, int selectedItemsCount, int maxSelectLimit) {
                                        addPic(imageItem.path);
                                    }
                                }
                        );
                        // The picker is started with camera entry enabled and cropping turned off
                        // through the "isCrop" extra.
                        AndroidImagePicker.getInstance().setSelectMode(0);
                        AndroidImagePicker.getInstance().setShouldShowCamera(true);
                        intent.putExtra("isCrop",false);
                        startActivityForResult(intent,0);
                    }else{
                        // A photo tile opens the pager at its bean position, which addPic and
                        // addListPic keep equal to the tile's index in data.
                        Intent intent=new Intent(getApplicationContext(),EvaluateImagePagerActivity.class);
                        intent.putExtra("image_index", bean.getPosition());
                        // imageList is refilled from data just before launch, so the pager
                        // receives the strip's current order.
                        imageList.clear();
                        for(ImageEditable editable:data){
                            imageList.add(editable.bean);
                        }
                        intent.putExtra("image_bean", (Serializable) imageList);
                        startActivityForResult(intent,DETAIL);
                    }
                }
            });
        }
    }

    /**
     * Builds the five star tiles with positions 0 to 4; a tapped star's position plus one becomes
     * the score.
     */
    private List<Editable> getList(){
        List<Editable> list =new ArrayList<>();
        Editable e01=new Editable(this,0,0,"");
        Editable e02=new Editable(this,1,0,"");
        Editable e03=new Editable(this,2,0,"");
        Editable e04=new Editable(this,3,0,"");
        Editable e05=new Editable(this,4,0,"");
        list.add(e01);
        list.add(e02);
        list.add(e03);
        list.add(e04);
        list.add(e05);
        return list;
    }

    private List<Editable> getSignList(){
        List<Editable> list =new ArrayList<>();
        Editable e01=new Editable(this,0,1,"热心");
        Editable e02=new Editable(this,1,1,"非常专业");
        Editable e03=new Editable(this,2,1,"暖心的月嫂");
        list.add(e01);
        list.add(e02);
        list.add(e03);
        return list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_bottom:
                // A score of 0 means no star has been tapped, since setsrc only assigns 1 to 5.
                if(score==0){
                    ToastUtils.with(this).show("请打分");
                    return;
                }
                // Scores 1 to 3 need a remark; for example, a score of 3 with an empty remark
                // field shows the prompt and does not submit.
                if(score<4&&et_remarks.getText().toString().length()==0){
                    ToastUtils.with(this).show("3分以下，请填写您的意见");
                    return;
                }
                // The bar stays disabled until one of the response callbacks enables it again, so
                // a second tap cannot send a duplicate request.
                ll_bottom.setEnabled(false);
                // The order code comes from the detail bean when present, otherwise from the list
                // bean, matching initViews; the score is sent as text along with the chip codes
                // and the photo tiles.
                ClientApi.getInstance().createOrderEvaulateData(this, bean==null?listbean.getOrderCode():bean.getOrderCode(), signlist,et_remarks.getText().toString(), ""+score,data, this);
                break;
        }
    }

    /**
     * The bar is enabled again first; code "200" maps to message 0 and anything else, including
     * unparsable JSON, maps to message 1.
     */
    @Override
    public void onSuccessResponse(JSONObject object) {
        ll_bottom.setEnabled(true);
        try {
            if(object.getString("code").equals("200")){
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
    public void onErrorResponse(String error) {
        ll_bottom.setEnabled(true);
        hd.sendEmptyMessage(1);
    }

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper; message 0
     * reports success and closes the screen, message 1 only reports failure.
     */
    Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    ToastUtils.with(MonthAuntOrderEvaluateActivity.this).show("评价成功");
                    finish();
                    break;
                case 1:
                    ToastUtils.with(MonthAuntOrderEvaluateActivity.this).show("评价失败");
                    break;
            }
        }
    };

    /**
     * Finds the star tile that owns the clicked view, shows the matching wording, sets the score,
     * and recolours the row.
     */
    public void setsrc(View view) {
        Editable edit=null;
        for(Editable editable:data1){
            if(view.equals(editable.v))
                edit=editable;
        }
        // Positions 0 to 4 map to wording from very dissatisfied up to very satisfied.
        switch (edit.position){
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
        }
        // Tapping the fourth star, at position 3, gives a score of 4, paints stars 0 to 3 red and
        // star 4 gray.
        score=edit.position+1;
        if(edit!=null){
            for(int i=0;i<edit.position+1;i++){
                data1.get(i).iv.setImageResource(R.mipmap.ic_bigstar_red);
            }
            for(int i=edit.position+1;i<data1.size();i++){
                data1.get(i).iv.setImageResource(R.mipmap.ic_bigstar_gray);
            }
        }
    }

    /**
     * A rating row tile: type 0 builds a star that reports to setsrc, and any other type builds a
     * toggling tag chip.
     */
    public class Editable{
        public View v;
        public ImageView iv;
        public TextView tv;
        Context context;
        /**
         * Index within its own row: 0 to 4 for stars, or the array index for tags.
         */
        private int position;
        private int type;
        private String text;
        /**
         * Set only by the five-argument constructor; tiles built with four arguments leave it
         * null.
         */
        private String lablecode;

        public Editable(Context context,int position,int type,String text,String lablecode){
            this.context=context;
            this.position=position;
            this.type=type;
            this.text=text;
            this.lablecode=lablecode;
            init();
        }
        public Editable(Context context,int position,int type,String text){
            this.context=context;
            this.position=position;
            this.type=type;
            this.text=text;
            init();
        }

        private void init(){
            // Stars start gray and only change colour through setsrc.
            if(type==0) {
                v= LayoutInflater.from(context).inflate(R.layout.star_item,null);
                iv=v.findViewById(R.id.iv_star);
                iv.setImageResource(R.mipmap.ic_bigstar_gray);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setsrc(view);
                    }
                });
            }else{
                // Chips start unselected, gray, and showing their label text.
                v= LayoutInflater.from(context).inflate(R.layout.circular_item,null);
                tv=v.findViewById(R.id.circular_item);
                v.setBackgroundResource(R.drawable.bg_gray_circular_2);
                tv.setText(text);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the view's selected state and keeps signlist in step, adding the
                        // code on select and removing one equal entry on deselect.
                        view.setSelected(!view.isSelected());
                        if(view.isSelected()) {
                            view.setBackgroundResource(R.drawable.bg_red_circular);
                            tv.setTextColor(getResources().getColor(R.color.red_12));
                            signlist.add(lablecode);
                        }else {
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
     * Lays out a rating tile like the image-tile overload: WRAP_CONTENT with a 10-pixel right
     * margin, then appends it to the group.
     */
    public void add(Editable editable,Context context, ViewGroup group) {
        ViewGroup.MarginLayoutParams layoutParams=null;
        if (group instanceof RelativeLayout) {
            layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin=10;
        }else if (group instanceof LinearLayout) {
            layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin=10;
        }
        editable.v.setLayoutParams(layoutParams);
        group.addView(editable.v);
    }

    /**
     * Keeps the star list for setsrc and appends each star view in list order.
     */
    public void setData1(List<Editable> newdata, Context context, ViewGroup group) {
        data1 = newdata;
        for (Editable e : data1) {
            add(e,context,group);
        }
    }

    /**
     * Keeps the chip list and appends each chip to the tag container in response order.
     */
    public void setData2(List<Editable> newdata, Context context, ViewGroup group) {
        data2 = newdata;
        for (Editable e : data2) {
            add(e,context,group);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared static list so the photo tiles, with their views, do not remain
        // reachable after this screen closes.
        if(data!=null)
            data.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthaunt_orderevaluate;
    }

    /**
     * Holds the cropped bitmap only between the crop callback and its recycle call.
     */
    private Bitmap bitmap = null;
}
