/*
 * Runs a complaint-or-suggestion form. On start it requests the complaint topics and shows them in
 * a vertical list through the handler; the user then writes remarks, may attach up to three
 * pictures, and submits. Pictures are kept in the static list data, each wrapped in an Editable
 * that owns its thumbnail view, and ll_photo shows those views in the same order followed by an
 * add-picture header kept as its last child. Network callbacks only post what-codes to hd, so
 * adapters, toasts and finish() all run in the handler. Because data and act are static, initViews
 * empties data, and onDestroy drops it only when act is null.
 */
package com.alnorix.home.fetures.yours.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.widget.CameraAndPhotoSDialog;
import com.alnorix.home.fetures.yours.adapter.NewComplainSuggestionAdapter;
import com.alnorix.home.fetures.yours.bean.ComplainItemBean;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;
import com.renredex.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewComplainSuggestionActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.root_review)
    RecyclerView root_review;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.et_remarks)
    EditText et_remarks;

    private NewComplainSuggestionAdapter adapter;
    private List<ComplainItemBean> list;
    private CameraAndPhotoSDialog dialog;
    private static final int IMAGE = 1;
    private static final int CAMERA = 2;
    /**
     * Request code for the image pager screen; onActivityResult rebuilds the picture strip only
     * for this code together with the pager's IMAGEPAGER result.
     */
    private static final int DETAIL = 3;
    /**
     * Shared picture list: its order gives each Editable's position, the header's three-picture
     * limit counts its entries, and the whole list is handed to commitComplainData on submit.
     */
    public static List<Editable> data;

    /**
     * Set in initData and set back to null in onPause, so it is non-null only from an instance's
     * initData until its next pause; onDestroy reads it to decide whether data is dropped.
     */
    public static NewComplainSuggestionActivity act;
    /**
     * Holds the cropped bitmap only while it is written to a file; it is recycled and nulled on
     * both the failure and the success path.
     */
    private Bitmap bm = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newcomplain_suggestion;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.complain_suggestion));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Reuses the existing list object when there is one, but empties it so pictures from an
        // earlier visit do not carry over.
        if (data != null){
            data.clear();
        }else {
            data = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为纵向排列
        manager.setAutoMeasureEnabled(true);
        root_review.setLayoutManager(manager);
        root_review.setHasFixedSize(true);
        root_review.setNestedScrollingEnabled(false);
        // The topics arrive in this activity's own onSuccessResponse or onErrorResponse, which
        // hand the outcome to hd.
        ClientApi.getInstance().getComplainItemData(getApplicationContext(), MainActivity.subsyCode, MainActivity.userCode, NewComplainSuggestionActivity.this);
        commit.setOnClickListener(this);
        // Appends the add-picture header; every later rebuild removes it and appends it again at
        // the end, so it stays the last child.
        addHeader();
    }

    @Override
    protected void initData() {
        super.initData();
        act = NewComplainSuggestionActivity.this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        act = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // act is set only while a newer instance of this screen is in front and shares data.
        if (act == null) {
            data = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DETAIL && resultCode == ImagePagerActivity.IMAGEPAGER) {
            addListPic();
        }
    }

    /**
     * Appends one picture. With no list it starts over with a fresh list and an emptied strip;
     * otherwise it removes the header, adds the picture and re-appends the header.
     */
    private void addPic(String path) {
        List<Editable> listData = data;
        if (listData == null) {
            ll_photo.removeAllViews();
            Editable editable = new Editable(getApplicationContext(), 0, path);
            data = new ArrayList<>();
            data.add(editable);
            add(editable, ll_photo);
            addHeader();
        } else {
            // Picture views fill indices 0 to size-1, so index size is the header; with 2 pictures
            // held, child 2 is removed.
            ll_photo.removeViewAt(listData.size());
            // The position is the size before the add, so it equals the picture's index in data; a
            // third picture gets position 2.
            Editable editable = new Editable(getApplicationContext(), data.size(), path);
            data.add(editable);
            add(editable, ll_photo);
            addHeader();
        }
    }

    /**
     * Rebuilds the strip from data and renumbers every position to its current index, so a pager
     * opened later gets the right image_index.
     */
    private void addListPic() {
        ll_photo.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).position = i;
            add(data.get(i), ll_photo);
        }
        addHeader();
    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        try {
            if (result.getString("code").equals("200")) {
                list = getList(result);
                hd.sendEmptyMessage(0);
            } else {
                hd.sendEmptyMessage(1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String errMsg) {
        hd.sendEmptyMessage(1);
    }

    /**
     * Pairs an inflated image_item view with its picture. A header instance has no path and opens
     * the picker when tapped; a picture instance opens the pager at its position.
     */
    public class Editable implements Serializable {
        public View v;
        public ImageView iv;
        Context context;
        public int position;
        public String path;
        private boolean isHeader;

        public Editable(Context context, int position, String path) {
            this.context = context;
            this.position = position;
            this.path = path;
            init();
        }

        public Editable(Context context, boolean isHeader) {
            this.context = context;
            this.isHeader = isHeader;
            init();
        }

        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            iv = (ImageView) v.findViewById(R.id.item);
            // A null or empty path shows the upload icon, which is how the header, built without a
            // path, gets its look.
            if (path != null && !path.equals("")) {
                ImageLoader.load(context, path, iv);
            } else {
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uppic));
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isHeader) {
                        // The limit counts entries in data, so with three pictures held the header
                        // only shows a toast and opens nothing.
                        if (data.size() == 3) {
                            ToastUtils.with(getApplicationContext()).show("上传图片不能超过3个");
                            return;
                        }
                        Intent intent = new Intent(getApplicationContext(), ImagesGridActivity.class);
                        // The picker singleton is cleared and given fresh crop, camera and
                        // selection listeners on every header tap, and each listener ends in
                        // addPic.
                        AndroidImagePicker.getInstance().clear();
                        AndroidImagePicker.getInstance().addOnImageCropCompleteListener(new AndroidImagePicker.OnImageCropCompleteListener() {
                            @Override
                            public void onImageCropComplete(Bitmap bmp, float ratio) {
                                bm = bmp;
                                // The cropped bitmap is written as a JPEG at quality 100 into the
                                // file from AppUtils, and that file's path is what gets added.
                                File file = AppUtils.getFileForSavingImage(getApplicationContext());
                                FileOutputStream out = null;
                                try {
                                    // If the file cannot be opened, the stack trace is printed
                                    // and no path is added.
                                    out = new FileOutputStream(file);
                                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    bm.recycle();
                                    bm = null;
                                    return;
                                } finally {
                                    if (out != null) {
                                        try {
                                            out.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // Reached only after a successful write. The bitmap is freed here
                                // and only the file path is kept.
                                bm.recycle();
                                bm = null;
                                String path = file.getPath();
                                addPic(path);
                            }
                        });
                        AndroidImagePicker.getInstance(NewComplainSuggestionActivity.this).setOnPictureTakeCompleteListener(
                                new AndroidImagePicker.OnPictureTakeCompleteListener() {
                                    @Override
                                    public void onPictureTakeComplete(String picturePath) {
                                        // A photo taken with the camera is added by its path as
                                        // is, without cropping or copying.
                                        addPic(picturePath);
                                    }
                                }
                        );
                        AndroidImagePicker.getInstance().addOnImageSelectedListener(new AndroidImagePicker.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(int position, ImageItem item, int selectedItemsCount, int maxSelectLimit) {
                                String path = item.path;
                                addPic(path);
                            }
                        });
                        AndroidImagePicker.getInstance().setSelectMode(0);
                        AndroidImagePicker.getInstance().setShouldShowCamera(true);
                        intent.putExtra("isCrop", false);
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
                        // The position tells the pager which picture to open. It returns with
                        // request code DETAIL, which triggers the rebuild in onActivityResult.
                        intent.putExtra("image_index", position);
                        startActivityForResult(intent, DETAIL);
                    }

                }
            });
        }

    }

    /**
     * Gives the view wrap-content size and a right margin of 10 pixels. Layout params are built
     * only for RelativeLayout and LinearLayout parents.
     */
    public void add(Editable e, ViewGroup parent) {
        ViewGroup.MarginLayoutParams lp = null;
        if (parent instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) lp).rightMargin = 10;
        } else if (parent instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) lp).rightMargin = 10;
        }
        e.v.setLayoutParams(lp);
        parent.addView(e.v);
    }

    private void addHeader() {
        Editable header = new Editable(getApplicationContext(), true);
        add(header, ll_photo);
    }


    /**
     * Created with the activity on the main thread, so every case runs there. 0 shows the loaded
     * topics, 1 reports a load failure, 2 reports success and closes, 3 reports a failed submit, 4
     * adds the path carried in obj, and 5 shows a toast with act as its context.
     */
    public Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adapter = new NewComplainSuggestionAdapter(list, getApplicationContext());
                    root_review.setAdapter(adapter);
                    break;
                case 1:
                    ToastUtils.with(getApplicationContext()).show("获取数据失败");
                    break;
                case 2:
                    ToastUtils.with(getApplicationContext()).show("提交成功");
                    finish();
                    break;
                case 3:
                    ToastUtils.with(getApplicationContext()).show("提交失败");
                    break;
                case 4:
                    String path = (String) msg.obj;
                    addPic(path);
                    break;
                case 5:
                    ToastUtils.with(act).show("只能选择一个");
                    break;
            }
        }
    };

    /**
     * Converts each element of the data array with fastjson. A JSONException stops the loop and
     * returns the items parsed so far, or an empty list if data is missing.
     */
    private List<ComplainItemBean> getList(JSONObject result) {
        List<ComplainItemBean> list = new ArrayList<ComplainItemBean>();
        try {
            JSONArray ary = result.getJSONArray("data");
            for (int i = 0; i < ary.length(); i++) {
                JSONObject obj = ary.getJSONObject(i);
                ComplainItemBean bean = JSON.parseObject(obj.toString(), ComplainItemBean.class);
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;

    }


    /**
     * Topic chosen for submission. It is a field, so it keeps its value from one click to the
     * next.
     */
    private ComplainItemBean.GetComplItemSonListResultBeanListBean bean;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commit) {
            if (adapter != null) {
                // A selected child topic wins. Otherwise a child-typed bean is built from the
                // selected parent's code and name, so a parent alone is enough to submit.
                bean = adapter.getdata();
                if (bean == null) {
                    ComplainItemBean parentBean = adapter.getParentdata();
                    if (parentBean != null) {
                        bean = new ComplainItemBean.GetComplItemSonListResultBeanListBean();
                        bean.setComplItemCode(parentBean.getComplItemCode());
                        bean.setComplItemName(parentBean.getComplItemName());
                    }
                }
            }

            if (bean == null) {
                ToastUtils.with(getApplicationContext()).show("请选择要投诉的主题");
                return;
            }
            // Only exactly empty text is rejected.
            if (et_remarks.getText().toString().equals("")) {
                ToastUtils.with(getApplicationContext()).show("投诉内容不能为空");
                return;
            }
            // The button stays disabled while the request is pending, so a second tap cannot send
            // a duplicate; both callbacks enable it again and restore its label.
            commit.setEnabled(false);
            commit.setText("提交中...");
            ClientApi.getInstance().commitComplainData(getApplicationContext(), MainActivity.subsyCode, MainActivity.userCode, bean.getComplItemCode(), bean.getComplItemName(), et_remarks.getText().toString(), data, new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject jsonObject) {
                    commit.setEnabled(true);
                    commit.setText("提交建议");
                    try {
                        // Code "200" posts 2, which closes the screen, and any other code posts 3.
                        // If code is missing, the exception is only logged, but the button has
                        // already been restored.
                        if (jsonObject.getString("code").equals("200")) {
                            hd.sendEmptyMessage(2);
                        } else {
                            hd.sendEmptyMessage(3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(String errMsg) {
                    commit.setEnabled(true);
                    commit.setText("提交建议");
                    hd.sendEmptyMessage(3);
                }
            });
        }

    }

}
