package com.alnorix.home.common.main.activity;

import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.ToastUtils;

/**
 * 精选内容详情: the article page in the web screen; its share sends the article's own share URL
 * ("shareUrl") with its title ("shareTitle") and text ("contentTxt").
 */
public class WebViewActivityV2 extends WebViewActivity {

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.iv_right) {
            super.onClick(v);
        } else if (MoblieTooKit.isWeixinAvilible(this)) {
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            oks.setTitle(getIntent().getStringExtra("shareTitle"));
            oks.setText(getIntent().getStringExtra("contentTxt"));
            oks.setUrl(getIntent().getStringExtra("shareUrl"));
            oks.setSiteUrl(getIntent().getStringExtra("shareUrl"));
            oks.show(this);
        } else {
            ToastUtils.with(this).show("未安装微信客户端");
        }
    }
}
