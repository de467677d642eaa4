/*
 * Shows a user profile passed in the intent as a UserInfoBean under "bean", and lets the nickname,
 * signature, birthday and avatar be edited while the phone is only displayed. Edits stay in the
 * views, upborn and photoBean until onPause, which sends one save through ClientApi if any of them
 * differs from the bean, unless logout has set isexit. The birthday is held as "yyyyMMdd" for
 * saving and shown as "yyyy-MM-dd". A new avatar is cropped, written as a JPEG file and
 * Base64-encoded into photoBean. Save results return to onSuccessResponse or onErrorResponse,
 * which refresh the zone screen or show a message.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.AppUtils;
import com.alnorix.home.common.utils.BitmapCompressor;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.CameraAndPhotoSDialog;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.myzone.fragment.MyZoneFragmentV2;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;
import com.alnorix.home.fetures.yours.bean.UserPhotoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class MyPersonDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_exit)
    TextView tv_exit;

    @BindView(R.id.cview)
    CircleImageView cview;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.sign)
    EditText sign;
    @BindView(R.id.born)
    TextView born;
    @BindView(R.id.rl_cview)
    RelativeLayout rl_cview;

    private static final int IMAGE = 1;
    private static final int CAMERA = 2;


    private CameraAndPhotoSDialog dialog;

    /**
     * Date the birthday picker opens at, set to today in initViews; month is zero-based as
     * Calendar returns it. The picker listener's parameters shadow these names, so choosing a date
     * leaves these fields unchanged.
     */
    private int year;
    private int month;
    private int day;

    private File myfile;

    // 日历实例
    private Calendar calendar;
    /**
     * Profile as received; onPause compares the current edits against it to decide whether to
     * save, and it is not reassigned after initViews.
     */
    private UserInfoBean bean;
    /**
     * Set by logout so the pause caused by leaving the screen sends no save.
     */
    private boolean isexit;

    /**
     * Birthday in "yyyyMMdd" form that is sent on save; starts as the bean's value and is replaced
     * when a date is picked.
     */
    private String upborn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mypersondetail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        // 填顶头的东西
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.myzone_person_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Gives focus to the title so neither EditText is focused when the screen opens.
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        tv_exit.setOnClickListener(this);
        rl_cview.setOnClickListener(this);
        born.setOnClickListener(this);

        // If no bean was passed, the fields stay empty and onPause never saves.
        bean = (UserInfoBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            name.setText(dealNullString(bean.getUserNkName()));
            phone.setText(dealNullString(bean.getMobNum()));
            sign.setText(dealNullString(bean.getUserSign()));
            // Stored as "yyyyMMdd" and shown reformatted, e.g. "19900205" becomes "1990-02-05".
            born.setText(changeBornShowStyle(dealNullString(bean.getUserDob())));

            upborn = dealNullString(bean.getUserDob());
            if (!isNullOrEmpty(bean.getAvtrUrl())) {
                ImageLoader.load(this, bean.getAvtrUrl(), cview);
            }
        }
    }

    /**
     * Parses a "yyyyMMdd" string and formats it as "yyyy-MM-dd"; an empty or unparseable string
     * raises ParseException, which is caught, so the result is an empty string.
     */
    public String changeBornShowStyle(String dateStr) {
        String formatStr = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy-MM-dd");
        try {
            formatStr = sdfOutput.format(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatStr;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the image picker is started. Each branch sends the
        // same full set of current values, so at most one request goes out even when several
        // fields changed. Name and signature are compared with the bean, the birthday through
        // upborn, and any cropped avatar forces a save.
        if (!isexit) {
            if (bean != null) {
                if (!dealNullString(bean.getUserNkName()).equals(name.getText().toString())) {
                    ClientApi.getInstance().saveUserInfoData(this, name.getText().toString(), upborn,
                            "", sign.getText().toString(), photoBean, this);
                } else if (!dealNullString(bean.getUserSign()).equals(sign.getText().toString())) {
                    ClientApi.getInstance().saveUserInfoData(this, name.getText().toString(), upborn,
                            "", sign.getText().toString(), photoBean, this);
                } else if (!dealNullString(bean.getUserDob()).equals(upborn)) {
                    ClientApi.getInstance().saveUserInfoData(this, name.getText().toString(), upborn,
                            "", sign.getText().toString(), photoBean, this);
                } else if (photoBean != null) {
                    ClientApi.getInstance().saveUserInfoData(this, name.getText().toString(), upborn,
                            "", sign.getText().toString(), photoBean, this);
                }
            }
        }
    }

    /**
     * Null until a crop completes; once set, every later pause that is not a logout sends a save
     * carrying this avatar.
     */
    UserPhotoBean photoBean;

    /**
     * Blanks the stored token and phone in the MyApp.config preferences; commit writes them
     * synchronously before the screen finishes.
     */
    private void saveSp() {
        SharedPreferences config = getSharedPreferences(MyApp.config, MODE_PRIVATE);
        SharedPreferences.Editor edit = config.edit();
        edit.putString("token", "");
        edit.putString("phone", "");
        edit.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit://退出登录，清空token
                UIHelper.toLoginActivity(this);
                // Set before finish so the onPause that follows skips saving the profile.
                isexit = true;
                // MainActivity.act is a static reference; finishing it closes the main screen as
                // well as this one.
                if (MainActivity.act != null) {
                    MainActivity.act.finish();
                }
                //更新registrationID的推送绑定
                ClientApi.getInstance().BindOrCancelPushData(this, JPushInterface.getRegistrationID(this),
                        "2", null);

                //停止推送
                JPushInterface.stopPush(this);
                saveSp();
                finish();
                break;

            case R.id.rl_cview:  //头像选择

                Intent intent = new Intent(this, ImagesGridActivity.class);

                AndroidImagePicker.getInstance().clear();
                AndroidImagePicker.getInstance()
                        .addOnImageCropCompleteListener(
                                new AndroidImagePicker.OnImageCropCompleteListener() {
                                    @Override
                                    public void onImageCropComplete(Bitmap bmp, float ratio) {
                                        // Scales the crop with 400 by 400 bounds, then writes it
                                        // as a JPEG at quality 60 to a file obtained from
                                        // AppUtils.
                                        Bitmap decodeBitmap = BitmapCompressor.decodeSampledBitmapFromBitmap(bmp, 400, 400);

                                        File tempFileForSavingImage = AppUtils.getFileForSavingImage(MyPersonDetailActivity.this);

                                        FileOutputStream out = null;
                                        try {
                                            out = new FileOutputStream(tempFileForSavingImage);
                                            decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                            // If the file cannot be opened, the crop is dropped:
                                            // the avatar view and photoBean stay as they were.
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
                                        String filePath = tempFileForSavingImage.getPath();

                                        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_myzone_bg);
                                        Glide.with(MyPersonDetailActivity.this).load(filePath).apply(requestOptions).into(cview);

                                        // Decodes the written file rather than reusing the crop,
                                        // so the uploaded image is the downscaled, JPEG-compressed
                                        // version.
                                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                        photoBean = new UserPhotoBean();
                                        // The file name is the current time in milliseconds as a
                                        // decimal string.
                                        photoBean.setFileName(System.currentTimeMillis() + "");

                                        photoBean.setResoFileBase64Str(ImageUtil.bitmapToBase64(bitmap));
                                    }
                                });
                // The cropped image reaches this screen through the listener above; the isCrop
                // extra asks the picker to crop.
                AndroidImagePicker.getInstance().setSelectMode(0);
                AndroidImagePicker.getInstance().setShouldShowCamera(true);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, 0);
                break;

            case R.id.born:  //生日选择
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int month, int dayOfMonth) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                        // month is zero-based, so one is added, and values under ten get a leading
                        // zero: picking 1990, month 1, day 5 gives "1990-02-05" for display and
                        // "19900205" in upborn.
                        String time = year + "-"
                                + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "-"
                                + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));

                        upborn = year + ""
                                + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + ""
                                + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));

                        // Only the view and upborn change here; the save happens at the next
                        // pause.
                        born.setText(time);
                    }
                }, year, month, day).show();
                break;
        }

    }

    @Override
    public void onSuccessResponse(JSONObject json) {
        try {
            // A response without "code" throws JSONException, which is only printed, so no message
            // is shown.
            if (json.getString("code").equals("200")) {
                if (MyZoneFragmentV2.act != null) {
                    // Refreshes the zone screen through its static reference, when one exists.
                    MyZoneFragmentV2.act.onRefresh();
                }
            } else {
                if (json.has("msg")) {
                    show(json.getString("msg"));
                } else {
                    show("保存数据失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(String errorMsg) {
        // Every transport failure shows the same fixed message; errorMsg is not displayed.
        show("保存数据失败");
    }
}
