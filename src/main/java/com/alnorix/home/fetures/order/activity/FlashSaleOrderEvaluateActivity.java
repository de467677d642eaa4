/*
 * Lets the user rate one purchased flash-sale item, score the logistics, add remarks and attach up
 * to three photos, then submits it all through ClientApi.commentRetailOrder. initViews fills the
 * header from whichever item bean arrived in the Intent and wires the submit button, then init
 * builds two five-star rows and the photo strip. Star clicks store the chosen scores in escore and
 * wscore. Each picked or captured photo is compressed by Tiny, uploaded with uploadAttach, and
 * added to plist with the returned image code. The submit handler reads escore, wscore, plist and
 * the remarks text when tapped, so these fields need only be filled before the click.
 */
package com.alnorix.home.fetures.order.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.home.adapter.CommonPhotoAdapter;
import com.alnorix.home.fetures.order.adapter.CommonPhotoBean;
import com.alnorix.home.fetures.order.adapter.CommonStarAdapter;
import com.alnorix.home.fetures.order.bean.FlashSaleOrderDetailBean;
import com.alnorix.home.fetures.order.bean.OrderListBean;
import com.alnorix.home.fetures.order.bean.StarBean;
import com.gcssloop.widget.RCImageView;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;
import com.renredex.imagepicker.ui.ImagesGridActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The item can arrive either as a detail bean or as a list bean; both supply the same getters, and
 * the detail bean wins when both are present.
 */
public class FlashSaleOrderEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_right_left)
    ImageView mrightleft;
    @BindView(R.id.review_evaluate)
    RecyclerView review_evaluate;
    @BindView(R.id.review_wuliu)
    RecyclerView review_wuliu;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.orgprice)
    TextView orgprice;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.order_evaluate));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        review.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        review_evaluate.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        review_wuliu.setLayoutManager(manager2);
        // The listener only reads escore, wscore, id, bean and listbean when tapped, so it can be
        // registered before the Intent extras are read further down.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both scores start at 0 and become 1..5 only through a star click, so 0 means
                // "not rated yet" and blocks submission with a toast.
                if (escore == 0){
                    ToastUtils.with(FlashSaleOrderEvaluateActivity.this).show("请给商品打分");
                    return;
                }
                if (wscore == 0){
                    ToastUtils.with(FlashSaleOrderEvaluateActivity.this).show("请给物流打分");
                    return;
                }
                // Scores 1, 2 and 3 require non-empty remarks; for example escore 3 with an empty
                // box is refused, while escore 4 with an empty box goes through.
                if (escore < 4 && etRemarks.getText().toString().length() == 0){
                    ToastUtils.with(FlashSaleOrderEvaluateActivity.this).show("3分以下，请填写您的意见");
                    return;
                }
                // The remarks box is locked while the request is in flight and unlocked again in
                // both the success and the error callback, so every outcome restores editing.
                etRemarks.setEnabled(false);
                // The product code comes from bean when present, otherwise from listbean; plist is
                // sent as is, including its trailing header entry.
                ClientApi.getInstance().commentRetailOrder(FlashSaleOrderEvaluateActivity.this, id,  bean != null ? bean.getRetailProdDtlCode() : listbean.getRetailProdDtlCode(),  escore, wscore, etRemarks.getText().toString(), plist, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        etRemarks.setEnabled(true);

                        try {
                            // Success means the "code" field is the string "200"; any other code
                            // shows the server's "msg" or a fallback text, and the screen stays
                            // open so the user can retry.
                            if (response.getString("code").equals("200")){
                                show("评价成功");
                                finish();
                            }else{
                                show(response.isNull("msg") ? "评价失败" : response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        etRemarks.setEnabled(true);
                        show("评价失败");
                    }
                });
            }
        });

        bean = (FlashSaleOrderDetailBean.GetRetailProdDtlOutputBeanListBean) getIntent().getSerializableExtra("bean");
        listbean = (OrderListBean.GetRetailProdDtlOutputBeanListBean) getIntent().getSerializableExtra("listbean");
        id = getIntent().getStringExtra("id");
        // OR-ing the strike-through flag into the existing paint flags keeps the other flags while
        // crossing out the original price.
        orgprice.getPaint().setFlags(orgprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Only one bean fills the header; if neither extra is present the labels and image keep
        // their layout defaults.
        if (bean != null){
            if (!isNullOrEmpty(bean.getSmallPicUrl())){
                ImageLoader.load(this, bean.getSmallPicUrl(), ivIcon);
            }
            name.setText(dealNullString(bean.getProdName()));
            price.setText(dealNullString(bean.getProdFinalAmt()));
            orgprice.setText(dealNullString(bean.getProdAmt()));
        }else{
            if (listbean != null){
                if (!isNullOrEmpty(listbean.getSmallPicUrl())){
                    ImageLoader.load(this, listbean.getSmallPicUrl(), ivIcon);
                }
                name.setText(dealNullString(listbean.getProdName()));
                price.setText(dealNullString(listbean.getProdFinalAmt()));
                orgprice.setText(dealNullString(listbean.getProdAmt()));
            }
        }

        // init runs last, after the header is filled, and builds the star rows and the photo list.
        init();
    }

    /**
     * Bound by annotation like the views above, even though it is declared after initViews.
     */
    @BindView(R.id.iv_icon)
    RCImageView ivIcon;

    private FlashSaleOrderDetailBean.GetRetailProdDtlOutputBeanListBean bean;
    private OrderListBean.GetRetailProdDtlOutputBeanListBean listbean;


    /**
     * Order id taken from the "id" extra and passed unchanged to the comment request.
     */
    private String id;

    /**
     * Creates both rating rows and the photo strip; it is called once from initViews, and every
     * later update comes from click or upload callbacks that mutate these lists in place.
     */
    private void init() {
        elist = new ArrayList<>();
        wlist = new ArrayList<>();

        // Five StarBean entries make a five-star row; the click handler turns the tapped index
        // into a score of index + 1.
        elist.add(new StarBean());
        elist.add(new StarBean());
        elist.add(new StarBean());
        elist.add(new StarBean());
        elist.add(new StarBean());

        wlist.add(new StarBean());
        wlist.add(new StarBean());
        wlist.add(new StarBean());
        wlist.add(new StarBean());
        wlist.add(new StarBean());


        eadapter = new CommonStarAdapter(this, elist);
        eadapter.setOnItemClickListener(new CommonStarAdapter.OnItemClickListener() {
            @Override
            public void onItemClClick(int position) {
                // Clicking position 2 gives escore 3 and marks stars 0..2 selected and 3..4
                // unselected, so the row always shows a filled prefix up to the tapped star.
                escore = position + 1;

                for (int i = 0; i < elist.size(); i++){
                    if (i > position){
                        elist.get(i).setSelect(false);
                    }else{
                        elist.get(i).setSelect(true);
                    }
                }
                eadapter.notifyDataSetChanged();
                // Positions 0 to 4 map to five descriptive labels from worst to best; the label is
                // only updated for the product row, not for logistics.
                switch (position){
                    case 0:
                        tvEvaluate.setText("很不满意");
                        break;
                    case 1:
                        tvEvaluate.setText("不满意");
                        break;
                    case 2:
                        tvEvaluate.setText("一般");
                        break;
                    case 3:
                        tvEvaluate.setText("满意");
                        break;
                    case 4:
                        tvEvaluate.setText("非常满意");
                        break;
                }
            }
        });
        review_evaluate.setAdapter(eadapter);

        wadapter = new CommonStarAdapter(this, wlist);
        wadapter.setOnItemClickListener(new CommonStarAdapter.OnItemClickListener() {
            @Override
            public void onItemClClick(int position) {
                // Same filled-prefix logic as the product row, but it stores wscore and sets no
                // label.
                wscore = position + 1;
                for (int i = 0; i < wlist.size(); i++){
                    if (i > position){
                        wlist.get(i).setSelect(false);
                    }else{
                        wlist.get(i).setSelect(true);
                    }
                }
                wadapter.notifyDataSetChanged();

            }
        });
        review_wuliu.setAdapter(wadapter);

        // plist starts with a single header entry that acts as the "add photo" tile; uploaded
        // photos are inserted in front of it so it always stays last.
        plist = new ArrayList<>();
        CommonPhotoBean photoBean = new CommonPhotoBean();


        photoBean.setHeader(true);
        plist.add(photoBean);

        padapter = new CommonPhotoAdapter(this, plist);
        padapter.setOnItemClickListener(new CommonPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClClick(int position) {
                // Only the header tile opens the picker; taps on photo entries do nothing here.
                if (plist.get(position).isHeader()){
                    // plist counts the header, so with three photos its size is 4 and the picker
                    // is refused, while with two photos the size is 3 and one more is allowed,
                    // giving a limit of three photos.
                    if (plist.size() > 3){
                        ToastUtils.with(getApplicationContext()).show("上传图片不能超过3个");
                    }else{
                        Intent intent = new Intent(getApplicationContext(), ImagesGridActivity.class);
                        // The picker is a shared singleton, so it is cleared before new listeners
                        // are attached for this session.
                        AndroidImagePicker.getInstance().clear();
                        // Handles a photo taken with the camera; it runs the same
                        // compress-and-upload path as the gallery listener below.
                        AndroidImagePicker.getInstance(FlashSaleOrderEvaluateActivity.this).setOnPictureTakeCompleteListener(new AndroidImagePicker.OnPictureTakeCompleteListener() {
                            @Override
                            public void onPictureTakeComplete(String imagePath) {
                                    CommonPhotoBean bean = new CommonPhotoBean();
                                    bean.setPath(imagePath);


                                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

                                // Default compression options are used; the compressed copy, not
                                // the original file, is what gets uploaded.
                                Tiny.getInstance().source(bean.getPath()).asFile().withOptions(options).compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String outfile, Throwable t)
                                    {
                                        // When compression fails the photo is dropped silently and
                                        // plist is unchanged.
                                        if(isSuccess)
                                        {
                                            List<File> files = new ArrayList<>();

                                            files.add(new File(outfile));

                                            // A fixed image-code value is sent as a separate
                                            // multipart form field with every upload.
                                            RequestBody imageCode = RequestBody.create(MediaType.parse("multipart/form-data"), "00480042");

                                            // The upload runs on the IO scheduler and delivers on
                                            // the main thread, and AutoDispose ends the
                                            // subscription with this activity's lifecycle so
                                            // callbacks do not reach a destroyed screen.
                                            HttpManager.getApiStoresSingleton().uploadAttach(MainActivity.token, filesToMultipartBodyParts(files),imageCode)
                                                    .subscribeOn(Schedulers.io())
                                                    .unsubscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(FlashSaleOrderEvaluateActivity.this)))
                                                    .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext, false){
                                                        @Override
                                                        public void onFinish() {
                                                        }
                                                        @Override
                                                        public void onSuccess(MyResult<UploadAttachBean> model) {
                                                            // The server-assigned image code is stored on the
                                                            // entry, then the entry is inserted just before the
                                                            // header; for example, [header] becomes [photo,
                                                            // header].
                                                            bean.setCode(model.getData().getImageCode());
                                                            plist.add(plist.size() - 1, bean);


                                                            if (padapter != null){
                                                                // setSrc hands the updated list to the adapter so
                                                                // the new thumbnail appears.
                                                                padapter.setSrc(plist);
                                                            }
                                                        }
                                                        // Upload errors and failures are ignored, so the
                                                        // photo is simply not added.
                                                        @Override
                                                        public void onError(MyResult<UploadAttachBean> model) {
                                                        }
                                                        @Override public void onFail(Throwable throwable) { }
                                                    });

                                        }
                                    }
                                });
                            }});


                        // Handles a photo chosen from the gallery; item.path feeds the same
                        // compression and upload steps used for camera photos.
                        AndroidImagePicker.getInstance().addOnImageSelectedListener(new AndroidImagePicker.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(int position, ImageItem item, int selectedItemsCount, int maxSelectableCount) {
                                String imagePath= item.path;
                                CommonPhotoBean bean = new CommonPhotoBean();
                                bean.setPath(imagePath);


                                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

                                Tiny.getInstance().source(bean.getPath()).asFile().withOptions(options).compress(new FileCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String outfile, Throwable t)
                                    {
                                        if(isSuccess)
                                        {

                                            List<File> files = new ArrayList<>();

                                            files.add(new File(outfile));

                                            RequestBody imageCode = RequestBody.create(MediaType.parse("multipart/form-data"), "00480042");

                                            HttpManager.getApiStoresSingleton().uploadAttach(MainActivity.token, filesToMultipartBodyParts(files),imageCode)
                                                    .subscribeOn(Schedulers.io())
                                                    .unsubscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(FlashSaleOrderEvaluateActivity.this)))
                                                    .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext, false){
                                                        @Override
                                                        public void onFinish() {
                                                        }
                                                        @Override
                                                        public void onSuccess(MyResult<UploadAttachBean> model) {
                                                            bean.setCode(model.getData().getImageCode());
                                                            plist.add(plist.size() - 1, bean);


                                                            if (padapter != null){
                                                                padapter.setSrc(plist);
                                                            }
                                                        }
                                                        @Override
                                                        public void onError(MyResult<UploadAttachBean> model) {
                                                        }
                                                        @Override public void onFail(Throwable throwable) { }
                                                    });

                                        }
                                    }
                                });
                            }
                        });

                        // Camera capture is offered inside the grid, and cropping is turned off
                        // through the Intent extra before the picker starts.
                        AndroidImagePicker.getInstance().setSelectMode(0);
                        AndroidImagePicker.getInstance().setShouldShowCamera(true);

                        intent.putExtra("isCrop", false); // 是否需要裁剪
                        // Results come back through the picker listeners above rather than through
                        // an onActivityResult override.
                        startActivityForResult(intent, 0);
                    }

                }
            }
        });
        review.setAdapter(padapter);
    }

    /**
     * Adapters and backing lists for the two star rows and the photo strip; the adapters hold
     * these same lists, so the in-place edits made in init show after a notify call.
     */
    private CommonStarAdapter eadapter;
    private CommonStarAdapter wadapter;
    List<CommonPhotoBean> plist;
    private List<StarBean> elist;
    private List<StarBean> wlist;

    CommonPhotoAdapter padapter;
    /**
     * Chosen scores of 1..5, or 0 while unrated; they are set only by the star click handlers.
     */
    private int escore;
    private int wscore;


    @Override
    public int getLayoutId() {
        return R.layout.activity_flashsale_orderevaluate;
    }

    /**
     * Wraps each file in its own multipart part under the form field "fileName", using the file's
     * own name and a multipart/form-data body; an empty list yields an empty part list.
     */
    final List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", files.get(i).getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

}
