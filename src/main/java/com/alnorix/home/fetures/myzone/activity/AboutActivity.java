/*
 * Builds the About screen: it styles the shared title bar, sets click handling on four text rows
 * and shows the installed version name. Each row click goes to onClick, which branches on the view
 * id; the introduction row opens the app introduction screen. downloadApk works on its own. It
 * streams a URL into the cache directory on a new thread, emits whole-percent progress values and
 * passes the finished file to ApkUtils.installAPk before it completes. Its callbacks are delivered
 * on the main thread.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.utils.ApkUtils;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.UIHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AboutActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.version)
    TextView version;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // The title bar is a shared layout, so this screen sets its own background, title text and
        // back icon, and makes the title and back views visible.
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.about));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        introduction.setOnClickListener(this);
        contact.setOnClickListener(this);
        update.setOnClickListener(this);
        version.setOnClickListener(this);

        // The version name from StringToolKit is placed between a fixed prefix and a fixed suffix
        // to form one label.
        version.setText("当前"+StringToolKit.getAppVersionName(this)+"版本");
    }
    /**
     * url is final so the anonymous subscriber below can capture it.
     */
    private void downloadApk(final String url){
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                FileOutputStream fos = null;
                InputStream is = null;
                File file = null;
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setDoOutput(false);
                    conn.setConnectTimeout(10*1000);
                    conn.setReadTimeout(10 * 1000);
                    conn.setRequestProperty("Connection", "Keep-Alive");// 设置为保持长连接
                    conn.setRequestProperty("Charset", "UTF-8");
                    // Asking for the identity encoding keeps the body uncompressed, so the bytes
                    // counted below match the reported content length.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    // getContentLength returns -1 when the server sends no length; the progress
                    // step below then keeps the last percentage instead of dividing by it.
                    long length = conn.getContentLength();
                    int progress = 0;
                    long downloadSize = 0;
                    is = conn.getInputStream();
                    File dir = AboutActivity.this.getCacheDir();
                    // The file name is the text after the last '/'. For example, ".../pkg/app.apk"
                    // gives "app.apk". With no '/', lastIndexOf gives -1, so the whole string is
                    // used.
                    String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    file = new File(dir, fileName);
                    fos = new FileOutputStream(file);
                    byte[] bytes = new byte[10 * 1024];
                    int count;
                    while ((count = is.read(bytes)) != -1) {
                        downloadSize += count;
                        fos.write(bytes, 0, count);
                        // Multiplying before dividing, in long arithmetic, keeps small fractions
                        // and avoids int overflow on large files. Example: 30720 bytes of 2000000
                        // gives 3072000 / 2000000 = 1.
                        int p = length > 0 ? (int) (downloadSize * 100 / length) : progress;
                        // A value is emitted only when the integer percentage changes. Each
                        // percent is therefore sent at most once, and 0 is never sent because
                        // progress starts at 0.
                        if (p != progress) {
                            emitter.onNext(p);
                        }
                        progress = p;
                    }
                    // Installation is started here on the background thread, after the loop
                    // reaches end of stream and before completion is signalled.
                    ApkUtils.installAPk(AboutActivity.this,file);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer progress) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void onClick(View view) {
        // The rows share this one listener, so the clicked view's id picks the action.
        switch (view.getId()){
            case R.id.introduction:
                UIHelper.toAppIntroductionActivity(this);
                break;
            case R.id.contact:
                break;
        }
    }

}
