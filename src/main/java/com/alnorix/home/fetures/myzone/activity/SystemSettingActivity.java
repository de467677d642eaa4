/*
 * Settings screen that lets the user switch push delivery and a do-not-disturb mode, and that
 * shows or clears the app's cache. Each switch writes its value to shared preferences, copies it
 * into the static flags on MyApp and calls the JPush API at once. Counting and deleting the cache
 * run on plain background threads that report back through MyHandler, which handles the result on
 * the thread that created it so the text views can be updated there. initViews must create that
 * handler before checkAppCache starts its thread, since the thread posts to mHandler.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.utils.FileManager;
import com.alnorix.home.common.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * description :设置
 */

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.sw_push)
    Switch sw_push;
    @BindView(R.id.sw_disturb)
    Switch sw_disturb;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;

    private Handler mHandler;
    /**
     * Set when a clear starts and reset by the worker thread after it posts its result, so taps
     * that arrive meanwhile start no second delete.
     */
    private boolean isClearingCache; //缓存清理中
    /**
     * Holds the activity only weakly, so a pending message does not keep a finished activity
     * alive; once the activity is collected, messages are dropped.
     */
    private static class MyHandler extends Handler{
        public static final int ACTION_CACL_CACHE_SIZE =1;//缓存统计
        public static final int ACTION_CLEAR_CACHE=2;//清除缓存
        private WeakReference<SystemSettingActivity> reference;
        public MyHandler(SystemSettingActivity activity){
            reference = new WeakReference<SystemSettingActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(reference==null||reference.get()==null){
                return;
            }
            // ACTION_CACL_CACHE_SIZE carries the byte count in arg1, ACTION_CLEAR_CACHE carries no
            // data, and any other code is ignored.
            switch (msg.what){
                case ACTION_CACL_CACHE_SIZE:
                    reference.get().setCache(msg.arg1);
                    break;
                case ACTION_CLEAR_CACHE:
                    reference.get().clearComplete();
                    break;
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_systemsetting;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.setting));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // The switches are seeded from the static flags before the listeners are attached, so this
        // initial setChecked neither writes preferences nor calls JPush.
        sw_push.setChecked(MyApp.isPush);
        sw_disturb.setChecked(MyApp.isDisturb);
        sw_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePushSp(isChecked);
                MyApp.isPush = isChecked;
                if(isChecked){
                    JPushInterface.resumePush(SystemSettingActivity.this);
                }else{
                    JPushInterface.stopPush(SystemSettingActivity.this);
                }
            }
        });
        sw_disturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveDisturbSp(isChecked);
                MyApp.isDisturb=isChecked;
                if(isChecked){
                    // The arguments are start hour, start minute, end hour and end minute: on
                    // means silent from 00:01 to 23:58, and off narrows the window to the single
                    // minute from 23:58 to 23:59.
                    JPushInterface.setSilenceTime(getApplicationContext(), 0,1,23,58);
                }else{
                    JPushInterface.setSilenceTime(getApplicationContext(), 23,58,23,59);
                }
            }
        });
        mHandler = new MyHandler(this);
        checkAppCache();
    }
    private  void savePushSp(boolean isPush) {
        SharedPreferences localSharedPreferences = getSharedPreferences( MyApp.config, MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putBoolean("isPush",isPush);
        // commit writes synchronously and returns only when done, here on the UI thread.
        localEditor.commit();
    }
    private  void saveDisturbSp(boolean isDisturb) {
        SharedPreferences localSharedPreferences = getSharedPreferences( MyApp.config, MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putBoolean("isDisturb",isDisturb);
        localEditor.commit();
    }

    @Override
    @OnClick(R.id.rl_cache)
    public void onClick(View v) {
        clearCacheSize();
    }
    /**
     * Runs on the handler's thread with the size counted by checkAppCache, formatted by
     * FormetFileSize into the cache_used string.
     */
    public void setCache(int size){
        String fileSize = FileManager.FormetFileSize(size);
        tvCache.setText(getString(R.string.cache_used,fileSize));
    }
    public void clearComplete(){
        // Shows a size of zero instead of counting again, since the directory was just emptied.
        tvCache.setText(getString(R.string.cache_used,FileManager.FormetFileSize(0)));
        ToastUtils.with(SystemSettingActivity.this).show(getString(R.string.cache_clear_finish));
    }
    //检测APP缓存
    private void checkAppCache() {
        tvCache.setText(R.string.cache_checking);
        new Thread(){
            @Override
            public void run() {
                // The directory walk runs off the UI thread, and the text shows cache_checking
                // until the handler replies.
                long cache = FileManager.GetDirSize(getCacheDir());//缓存大小
                Message msg = Message.obtain();
                msg.what=MyHandler.ACTION_CACL_CACHE_SIZE;
                msg.arg1 = (int)(cache);
                mHandler.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Started by taps on the cache row; a tap is ignored while a previous clear is still running.
     */
    private void clearCacheSize() {
        if(!isClearingCache){
            isClearingCache=true;
            new Thread(){
                @Override
                public void run() {
                    FileManager.DeleteFolderFile(getBaseContext().getCacheDir(),true);
                    Message msg =Message.obtain();
                    msg.what=MyHandler.ACTION_CLEAR_CACHE;
                    mHandler.sendMessage(msg);
                    isClearingCache=false;
                }
            }.start();
        }
    }
}
