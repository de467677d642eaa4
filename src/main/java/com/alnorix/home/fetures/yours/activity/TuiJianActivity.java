/*
 * Shows the first entry of a list the server returns (two counts and an image) and lets the user
 * open a rule dialog or share that image. initViews sends the content request with this activity
 * as listener. onSuccessResponse parses the "data" array into list and posts SUCCESS to hd. The
 * handler takes list.get(0), fills the two counts and asks for a bitmap; that callback shows the
 * bitmap, keeps it in the bitmap field and saves it to disk once. Sharing depends on that order:
 * until the bitmap callback has run, initImagePath returns "" and the share carries no image file.
 */
package com.alnorix.home.fetures.yours.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIBitmapListener;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.widget.RegularDialog;
import com.alnorix.home.fetures.myzone.bean.TuiJianBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐有奖
 */
public class TuiJianActivity extends BaseActivity implements UIDataListener, View.OnClickListener {
    /**
     * First parsed entry, set by the handler; its URLs feed the bitmap request and its counts fill
     * the two text views.
     */
    private TuiJianBean bean;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @BindView(R.id.iv_active)
    ImageView iv_active;

    @BindView(R.id.iv_regular)
    ImageView iv_regular;
    /**
     * Replaced by a fresh list on every onSuccessResponse, even one with a non-200 code, and read
     * only by the handler after a 200 response.
     */
    private List<TuiJianBean> list;
    /**
     * Kept so a second tap on the rule button while this dialog is still showing does not stack
     * another one.
     */
    private RegularDialog dialog;
    /**
     * Last image delivered by the bitmap callback; null until then, which makes initImagePath
     * return "".
     */
    private Bitmap bitmap;

    /**
     * Sets up the title bar, then fires the content request; the result arrives in
     * onSuccessResponse or onErrorResponse because this activity is passed as the UIDataListener.
     */
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);

        mTvTitle.setText(getString(R.string.tuijian_youjiang));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mIvRight.setImageResource(R.mipmap.ic_share);

        iv_regular.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        ClientApi.getInstance().GetTuiJianContentData(TuiJianActivity.this, MainActivity.subsyCode,this);
    }

    /**
     * Only message code hd handles; any other what value is ignored.
     */
    private final int SUCCESS = 0;
    /**
     * Created while the activity's fields are initialised, so it is bound to that thread's Looper
     * and the view updates below run there.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                // An empty "data" array leaves the counts and image as the layout sets them.
                if (list.size() == 0) return;
                bean = list.get(0);
                // The error and JSON callbacks do nothing, so a failed image request leaves
                // iv_active unchanged and bitmap null, and sharing then has no image.
                ClientApi.getInstance().getTuiJianQrBitmapData(TuiJianActivity.this, bean.getActivQrCodeUrl(), bean.getActivUrl(), new UIBitmapListener() {
                    @Override
                    public void onImageSuccessResponse(Bitmap bitmap) {
                        iv_active.setImageBitmap(bitmap);
                        TuiJianActivity.this.bitmap = bitmap;
                        saveImage(bitmap);
                    }

                    @Override
                    public void onSuccessResponse(JSONObject response) {

                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }

                });
                // Concatenating with "" passes a String to setText; if the getter returns an int,
                // a bare int would be read as a string resource id.
                tuijiancount.setText(bean.getRecommdCount() + "");
                jifen.setText(bean.getIntegralCount()+"");
            }

        }
    };
    @BindView(R.id.tuijiancount)
    TextView tuijiancount;
    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuijian;
    }

    /**
     * For a body with code "200" and three objects in "data", each object is re-serialised and
     * parsed by fastjson into a bean, list gets three entries, and only index 0 is used. A missing
     * "code" or, under 200, a missing "data" throws JSONException, which shows the generic text
     * and posts nothing.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            list = new ArrayList<>();
            String code = response.getString("code");
            if (code.equals("200")) {
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    TuiJianBean tuiJianBean = JSON.parseObject(jsonArray.getJSONObject(i).toString(), TuiJianBean.class);
                    list.add(tuiJianBean);
                }
                hd.sendEmptyMessage(SUCCESS);
            } else {
                // The null fallback lets a missing "msg" key fall through to the default text.
                String msg = response.optString("msg", null);
                if (msg == null) {
                    msg = "获取数据失败";
                }
                show(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // The error string is ignored; every failure shows the same text.
        show("获取数据失败");
    }

    /**
     * Failures of any kind, including storage errors, are only logged, so the caller carries on as
     * if the save had worked.
     */
    private void saveImage(Bitmap bitmap) {
        try {
            String imagePath;
            // Uses the external storage root when it is mounted and present, otherwise the app's
            // private files directory.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.getExternalStorageDirectory().exists()) {
                imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ic_testtuijian.jpg";
            } else {
                imagePath = TuiJianActivity.this.getApplicationContext().getFilesDir().getAbsolutePath() + "/ic_testtuijian.jpg";
            }
            File imageFile = new File(imagePath);
            // only written when the file does not exist yet
            if (!imageFile.exists()) {
                imageFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(imageFile);
                try {
                    // JPEG at quality 100; close runs in finally so the stream is released even if
                    // compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_regular:
                // Ignores the tap while the previous dialog is still up.
                if (null != dialog && dialog.isShowing()) {
                    return;
                }
                // The rule text is whatever ClientApi's activeRule holds at the moment of the tap.
                dialog = new RegularDialog(this, ClientApi.getInstance().activeRule);
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Back cannot close it; only the close listener above dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                break;
            case R.id.iv_right:
                // Sharing is offered only when this check passes; otherwise a toast is shown and
                // nothing is shared.
                if (MoblieTooKit.isWeixinAvilible(TuiJianActivity.this)) {
                    showShare(this);
                } else {
                    ToastUtils.with(TuiJianActivity.this).show("未安装微信客户端");
                }
                break;
        }
    }

    /**
     * The listener's three callbacks are empty, so the share result is not reported to the user.
     * The context argument is used only for the files-directory fallback in initImagePath; the
     * share UI is shown on this activity.
     */
    private void showShare(Context context) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("推荐有奖");
        // Writes the file synchronously on the click thread before the share UI opens.
        oks.setImagePath(initImagePath(context));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Returns "" when no bitmap is held or on any error. Unlike saveImage, it rewrites the file
     * each time, so the currently held image is what gets shared.
     */
    private String initImagePath(Context context) {
        if (bitmap == null) return "";
        String imagePath = "";
        try {
            // Same storage choice as saveImage but a different file name, so the two files never
            // overwrite each other.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.getExternalStorageDirectory().exists()) {
                imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ic_tuijianqr.png";
            } else {
                imagePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/ic_tuijianqr.png";
            }
            File imageFile = new File(imagePath);
            // created when missing, then rewritten with the current bitmap
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }
            // Opening without append truncates the existing file, which is why the latest bitmap
            // replaces the old content.
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Resets the path so a half-written file is not handed to the share.
            imagePath = "";
        }
        return imagePath;
    }

}
