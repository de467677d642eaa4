/*
 * Lets the user fill six photo slots and then upload them. The list holds one bean per slot, and
 * an empty path marks an empty slot. Tapping a slot stores its index in pos and opens the image
 * picker. Each picker listener, and onActivityResult, writes the chosen path into list at pos and
 * posts GET_IMG, which rebuilds the grid adapter and re-checks whether every slot is filled.
 * Upload is gated by the upload view's selected state; a 200 reply posts UP_IMG_SUCCESS, which
 * turns on "see" and turns off upload. The id from the intent is used both for the upload and for
 * the health page URL.
 */
package com.alnorix.home.fetures.yours.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.BitmapCompressor;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.yours.adapter.UpLoadPhotoAdapter;
import com.alnorix.home.fetures.yours.bean.UpLoadPhotoBean;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;
import com.renredex.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传宝宝照片界面
 */

public class UpLoadBabyPhotoActivity extends BaseActivity implements View.OnClickListener, UpLoadPhotoAdapter.OnItemClickListener, UpLoadPhotoAdapter.OnItemDeleteClickListener, UIDataListener {


    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.review)
    RecyclerView review;
    private UpLoadPhotoAdapter adapter;
    /**
     * Holds exactly six entries from getPhotodata on; slots are replaced with list.set or cleared
     * by setting their path to "", never removed.
     */
    private List<UpLoadPhotoBean> list;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.see)
    TextView see;

    /**
     * Slot waiting for a picture; -1 until the first tap, so every picker callback relies on
     * onItemClick having run first.
     */
    private int pos = -1;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_add_photo));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // Three columns, so the six slots form two rows.
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        gm.setAutoMeasureEnabled(true);
        review.setLayoutManager(gm);

        upload.setOnClickListener(this);
        see.setOnClickListener(this);

        // Must run before the adapter is built, since the adapter receives this list.
        getPhotodata();
        adapter = new UpLoadPhotoAdapter(list, this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDeleteClickListener(this);
        review.setAdapter(adapter);
        // Both start unselected, because all six paths are "" at this point.
        upload.setSelected(getUpStatus());
        see.setSelected(getUpStatus());
        // Null if the launching intent carried no "id" extra; it is used for both the upload and
        // the web page.
        id = getIntent().getStringExtra("id");
    }

    private void getPhotodata() {
        list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            UpLoadPhotoBean model = new UpLoadPhotoBean();
            model.setPath("");
            list.add(model);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_babyphoto;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload:
                // The selected state works as the gate; disabling during the request blocks repeat
                // taps until a response re-enables it.
                if (!upload.isSelected()) return;
                upload.setText("上传中...");
                upload.setEnabled(false);
                ClientApi.getInstance().upLoadBabyPhotosData(this, id, list, this);
                break;
            case R.id.see:
                if (!see.isSelected()) return;
                // The page URL is the babyhealth base followed by id.
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().babyhealth + id, "健康档案");
                break;
        }

    }

    private String id;

    /**
     * Clears the picker singleton and registers listeners for crop, camera and selection. Each
     * listener writes into list at pos, so pos is set first. The picker starts with request code
     * 0, not IMAGE, so the onActivityResult branch does not handle this launch; the listeners
     * update the slot instead.
     */
    @Override
    public void onItemClick(int position, long id) {
        pos = position;

        Intent intent = new Intent(this, ImagesGridActivity.class);
        AndroidImagePicker.getInstance().clear();
        AndroidImagePicker.getInstance().addOnImageCropCompleteListener(new AndroidImagePicker.OnImageCropCompleteListener() {
            @Override
            public void onImageCropComplete(Bitmap bmp, float ratio) {
                Bitmap CompressBmp = BitmapCompressor.decodeSampledBitmapFromBitmap(bmp, 1000, 1000);
                // The scaled bitmap is saved to this file as JPEG quality 100; on IOException the
                // method returns and the slot keeps its old path.
                File imageFile = AppUtils.getFileForSavingImage(UpLoadBabyPhotoActivity.this);

                try {
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    CompressBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                String path = imageFile.getPath();
                UpLoadPhotoBean model = new UpLoadPhotoBean();
                model.setPath(path);
                list.set(pos, model);
                // The grid refresh goes through hd, which runs on the thread that created the
                // activity.
                hd.sendEmptyMessage(GET_IMG);
            }
        });
        AndroidImagePicker.getInstance(this).setOnPictureTakeCompleteListener(new AndroidImagePicker.OnPictureTakeCompleteListener() {
            @Override
            public void onPictureTakeComplete(String imagePath) {
                UpLoadPhotoBean model = new UpLoadPhotoBean();
                model.setPath(imagePath);
                list.set(pos, model);
                hd.sendEmptyMessage(GET_IMG);
            }
        });
        AndroidImagePicker.getInstance().addOnImageSelectedListener(new AndroidImagePicker.OnImageSelectedListener() {

            @Override
            public void onImageSelected(int position, ImageItem item, int selectedImageCount, int maxSelectCount) {
                String path = item.path;
                UpLoadPhotoBean model = new UpLoadPhotoBean();
                model.setPath(path);
                list.set(pos, model);
                hd.sendEmptyMessage(GET_IMG);
            }
        });
        AndroidImagePicker.getInstance().setSelectMode(0);/*单选多选 参数*/
        AndroidImagePicker.getInstance().setShouldShowCamera(true);
        intent.putExtra("isCrop", false);
        startActivityForResult(intent, 0);

    }

    /**
     * Handles only request code IMAGE: it reads the file path from the MediaStore DATA column of
     * the returned Uri and stores it in the current slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                // Assumes the query returned at least one row.
                cursor.moveToFirst();
                int i = cursor.getColumnIndex(proj[0]);
                String img = cursor.getString(i);
                cursor.close();
                UpLoadPhotoBean model = new UpLoadPhotoBean();
                model.setPath(img);
                list.set(pos, model);
                hd.sendEmptyMessage(GET_IMG);
            }
        }

    }

    /**
     * IMAGE is an activity request code, while GET_IMG and UP_IMG_SUCCESS are Handler message
     * codes; the two sets are compared in different places.
     */
    private final int IMAGE = 1;
    private final int GET_IMG = 0;
    private final int UP_IMG_SUCCESS = 2;
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_IMG:
                     // Builds a new adapter rather than notifying the old one, so both listeners
                     // have to be attached again.
                     adapter = new UpLoadPhotoAdapter(list, UpLoadBabyPhotoActivity.this);
                     adapter.setOnItemClickListener(UpLoadBabyPhotoActivity.this);
                     adapter.setOnItemDeleteClickListener(UpLoadBabyPhotoActivity.this);
                     review.setAdapter(adapter);
                    // Only upload is re-evaluated here; "see" keeps its state.
                    upload.setSelected(getUpStatus());

                    break;
                case UP_IMG_SUCCESS:
                    // After a successful upload, a later GET_IMG with all six slots filled selects
                    // upload again.
                    see.setSelected(true);
                    upload.setSelected(false);
                    break;
            }
        }
    };

    /**
     * Clears the slot instead of removing it so the list stays six long; with one empty slot,
     * getUpStatus returns false and upload is turned off.
     */
    @Override
    public void onItemDeleteClick(int posi, long id) {
        if (null != list && list.size() > posi) {
            list.get(posi).setPath("");
            adapter = new UpLoadPhotoAdapter(list, this);
            adapter.setOnItemClickListener(UpLoadBabyPhotoActivity.this);
            adapter.setOnItemDeleteClickListener(UpLoadBabyPhotoActivity.this);
            review.setAdapter(adapter);
            upload.setSelected(getUpStatus());
        }

    }

    /**
     * Returns false at the first empty path: five filled slots and one "" give false, and six
     * filled slots give true.
     */
    private boolean getUpStatus() {
        for (UpLoadPhotoBean model : list) {
            if (model.getPath().equals("")) return false;
        }
        return true;
    }

    /**
     * The button is restored before the code is checked, so both outcomes re-enable it; a
     * malformed body is only logged, and no message is shown.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        upload.setText("立即上传");
        upload.setEnabled(true);
        try {
            String code = jsonObject.getString("code");
            if (code.equals("200")) {
                show("上传照片成功");
                hd.sendEmptyMessage(UP_IMG_SUCCESS);
            } else {
                String msg = jsonObject.optString("msg", null);
                if (msg == null) {
                    msg = "上传照片失败";
                }
                show(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        upload.setText("立即上传");
        upload.setEnabled(true);
        // A null error falls back to the default failure text.
        if (error == null) error = "上传照片失败";
        show(error);
    }


}
