/*
 * Lets the user file a complaint about an order: a remark plus photos, sent through
 * ClientApi.crtOrderCompl with the order code from the launching intent. Photos live in the static
 * list data as Editable tiles, each holding its own inflated view. ll_photo shows those tiles in
 * list order, followed by one header tile that opens the image picker. Picker callbacks feed
 * addPic, which removes the header, appends the new tile and puts a fresh header at the end.
 * Returning from the image pager with IMAGEPAGER rebuilds the whole row from data, and the submit
 * button stays disabled from sending until a response callback runs.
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
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.ToastUtils;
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

import org.json.JSONObject;

/**
 * Serves as its own click listener for the submit button and as the UIDataListener that receives
 * the ClientApi response.
 */
public class LineTouSuActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Order code read from the intent's "code" extra in initViews and passed unchanged to
     * crtOrderCompl; it is null if the extra is missing.
     */
    private String code;

    /**
     * Photo tiles in display order, static so they outlive an instance. The header is never added,
     * so index i here is child i of ll_photo and data.size() is the header's child index.
     */
    public static List<Editable> data;
    /**
     * One tile in the photo row: either the header that opens the picker or a photo with its path
     * and position. As an inner class, each tile also holds the activity.
     */
    public class Editable implements Serializable {
        Context context;
        public int position;
        public View v;
        public ImageView iv;
        public String path;
        private boolean isHeader;

        /**
         * Photo tile; position is its index in data and is sent to the pager to open at that
         * image.
         */
        public Editable(Context context, int position, String path) {
            this.context = context;
            this.position = position;
            this.path = path;
            init();
        }

        /**
         * Header tile; path stays null, so init shows the upload placeholder.
         */
        public Editable(Context context, boolean isHeader) {
            this.context = context;
            this.isHeader = isHeader;
            init();
        }

        /**
         * Inflates image_item without a parent, so add must supply layout params before the view
         * is attached.
         */
        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            iv = (ImageView) v.findViewById(R.id.item);
            // A null or empty path gets the ic_uppic placeholder; any other path is loaded by
            // ImageLoader.
            if (path == null || path.equals(""))
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uppic));
            else ImageLoader.load(context, path, iv);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isHeader) {
                        // data counts photos only, so the header refuses to open the picker once
                        // three photos are in the row.
                        if (data.size() == 3) {
                            ToastUtils.with(getApplicationContext()).show("上传图片不能超过3个");
                            return;
                        }
                        Intent it = new Intent(getApplicationContext(), ImagesGridActivity.class);
                        // Picker state is cleared before the listeners are registered, so earlier
                        // selections are dropped.
                        AndroidImagePicker.getInstance().clear();
                        // Crop result: the bitmap is written to a new file from AppUtils, and that
                        // file's path is added as a tile.
                        AndroidImagePicker.getInstance().addOnImageCropCompleteListener(new AndroidImagePicker.OnImageCropCompleteListener() {
                            @Override
                            public void onImageCropComplete(Bitmap bmp, float ratio) {
                                // bm holds the bitmap only until it is written and recycled below.
                                bm = bmp;
                                File file = AppUtils.getFileForSavingImage(getApplicationContext());
                                FileOutputStream out = null;
                                try {
                                    // The crop is written as a JPEG at quality 100. If the file
                                    // cannot be opened, the trace is printed and no path is
                                    // added.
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
                                // Reached only after the file opened; the bitmap is recycled
                                // before the path is added, so the tile loads from the file.
                                bm.recycle();
                                bm = null;
                                addPic(file.getPath());
                            }
                        });
                        // Camera shots and picked images both go straight to addPic with their
                        // path.
                        AndroidImagePicker.getInstance(LineTouSuActivity.this).setOnPictureTakeCompleteListener(new AndroidImagePicker.OnPictureTakeCompleteListener() {
                            @Override
                            public void onPictureTakeComplete(String s) {
                                addPic(s);
                            }
                        });
                        AndroidImagePicker.getInstance().addOnImageSelectedListener(new AndroidImagePicker.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(int index, ImageItem item, int selectedCount, int limit) {
                                addPic(item.path);
                            }
                        });
                        AndroidImagePicker.getInstance().setSelectMode(0);
                        AndroidImagePicker.getInstance().setShouldShowCamera(true);

                        it.putExtra("isCrop", false);
                        // onActivityResult does not handle request code 0, so photos reach the row
                        // only through the listeners above.
                        startActivityForResult(it, 0);
                    } else {
                        // A photo tile opens the pager at its own position under request code
                        // DETAIL.
                        Intent it = new Intent(getApplicationContext(), TouSuImagePagerActivity.class);
                        it.putExtra("image_index", position);
                        startActivityForResult(it, DETAIL);
                    }
                }
            });
        }
    }

    private static final int IMAGE = 1;
    /**
     * Request code for the image pager; onActivityResult rebuilds the row when the pager returns
     * IMAGEPAGER.
     */
    private static final int DETAIL = 3;

    private Bitmap bm = null;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.line_tousu));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // The static list may still hold tiles from an earlier instance, so it is emptied before
        // the header is added.
        if (data != null) data.clear();
        else data = new ArrayList<>();

        code = getIntent().getStringExtra("code");

        commit.setOnClickListener(this);

        addHeader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here data is the result Intent, which hides the static list; addListPic reads the static
        // list.
        if (requestCode == DETAIL && resultCode == TouSuImagePagerActivity.IMAGEPAGER) addListPic();
    }

    /**
     * Appends a photo and moves the header back to the end. Example: with two photos the children
     * are photo0, photo1, header; removeViewAt(2) drops the header, the new tile gets position 2,
     * and a new header becomes child 3.
     */
    private void addPic(String path) {
        // With no list, existing children are dropped and the row restarts with this photo at
        // position 0 plus a new header.
        if (data == null) {
            ll_photo.removeAllViews();
            Editable temp = new Editable(getApplicationContext(), 0, path);
            data = new ArrayList<>();
            data.add(temp);
            add(temp, ll_photo);
            addHeader();
        } else {
            // the add-picture header sits after the existing images
            ll_photo.removeViewAt(data.size());
            Editable temp = new Editable(getApplicationContext(), data.size(), path);
            data.add(temp);
            add(temp, ll_photo);
            addHeader();
        }
    }

    /**
     * Rebuilds the row from data, renumbering positions from 0 so each tile's pager index matches
     * its place after the list has changed.
     */
    private void addListPic() {
        ll_photo.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).position = i;
            add(data.get(i), ll_photo);
        }
        addHeader();
    }

    /**
     * Each call makes a new header tile, so callers first remove the old one or clear the row.
     */
    private void addHeader() {
        add(new Editable(getApplicationContext(), true), ll_photo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // An empty remark stops submission; an empty photo list does not.
                if (remark.getText().toString().equals("")) {
                    ToastUtils.with(getApplicationContext()).show("投诉内容不能为空");
                    return;
                }
                // The button stays disabled until onSuccessResponse or onErrorResponse resets it,
                // which blocks a second submit meanwhile.
                commit.setEnabled(false);
                commit.setText("提交中...");
                ClientApi.getInstance().crtOrderCompl(this, code, remark.getText().toString(), data, this);
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        commit.setEnabled(true);
        commit.setText("提交建议");
        try {
            // Success is the string "200" in the "code" field. A missing field throws, and the
            // catch below only prints it, leaving the screen open.
            if (response.getString("code").equals("200")) {
                ToastUtils.with(getApplicationContext()).show("提交成功");
                finish();
            } else {
                // Shows the server's msg when present, otherwise the fixed failure text.
                show(response.optString("msg", null) == null ? "提交失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // A transport error restores the button and shows the same failure text.
        commit.setEnabled(true);
        commit.setText("提交建议");
        show("提交失败");
    }

    /**
     * Attaches a tile's view at wrap-content size with a 10-pixel right margin, choosing params to
     * match the parent's class; ll_photo is a LinearLayout, so that branch is the one used here.
     */
    public void add(Editable edit, ViewGroup v) {
        ViewGroup.MarginLayoutParams lp = null;
        if (v instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) lp).rightMargin = 10;
        } else if (v instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) lp).rightMargin = 10;
        }
        edit.v.setLayoutParams(lp);
        v.addView(edit.v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_tousu;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tiles hold views and this activity, so they are dropped when the screen goes away.
        if (data != null) data.clear();
    }

}
