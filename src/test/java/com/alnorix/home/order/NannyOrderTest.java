/*
 * Covers nanny orders against the test backend: the detail's buttons and payment, cancelling with
 * a reason and checking the refund, replacing the nanny from a candidate list, and filing a
 * complaint with photos. detail opens a detail screen from an order code and a type extra, then
 * waits for the 编号： label that marks a loaded order. Each action is confirmed by opening detail
 * again for the same code, so the change has to reach the backend. Helpers from OrderTabTest
 * supply the order tab, list rows, started-intent checks and the reason picker.
 */
package com.alnorix.home.order;

import static com.alnorix.home.Screen.tap;
import static com.alnorix.home.Screen.texts;
import static com.alnorix.home.Screen.waitFor;
import static com.alnorix.home.Screen.waitForText;
import static com.alnorix.home.order.OrderTabTest.open;
import static com.alnorix.home.order.OrderTabTest.orderTab;
import static com.alnorix.home.order.OrderTabTest.photo;
import static com.alnorix.home.order.OrderTabTest.pickReason;
import static com.alnorix.home.order.OrderTabTest.row;
import static com.alnorix.home.order.OrderTabTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntChangeActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntScreenListActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;
import com.alnorix.home.fetures.order.activity.CancelOrderActivity;
import com.alnorix.home.fetures.order.activity.LineTouSuActivity;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.RefundDetailActivity;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A nanny order, cancelling it, its refund, replacing the nanny, a complaint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class NannyOrderTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * The type extra changes the layout: type 0 shows 住家时间, while type 1 shows 服务时间.
     */
    private static MonthAuntOrderDetailActivity detail(String code, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthAuntOrderDetailActivity.class)
                .putExtra("id", code).putExtra("type", type);
        MonthAuntOrderDetailActivity a = open(MonthAuntOrderDetailActivity.class, intent);
        waitForText(a, "编号：");
        return a;
    }

    @Test
    public void nannyOrderDetailAndActions() {
        Backend.loginDemo();
        MainActivity main = orderTab();
        tap(main, "待付款");
        tap(row(main, "1", "孙丽华"));
        MonthAuntOrderDetailActivity d = Screen.next(main);
        waitForText(d, "编号：MM1007");
        // An unpaid order offers both cancelling and paying the balance.
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.Arrays.asList("住家时间：", "取消订单", "支付尾款")));
        tap(d, "支付尾款");
        // The balance button passes "13013.00" to the payment screen as the price.
        assertEquals("13013.00", started(d, PayOrderActivity.class).getStringExtra("price"));
        tap(d, "服务协议");
        // The agreement link opens a web view titled with the agreement's name.
        assertEquals("住家母婴专护服务协议", started(d, com.alnorix.home.common.main.activity.WebViewActivity.class).getStringExtra("title"));
        // A parenting nanny's order shows 服务时间.
        MonthAuntOrderDetailActivity baby = detail("MO0902", 1);
        assertTrue(texts(baby).toString(), texts(baby).contains("服务时间："));
    }

    @Test
    public void cancelWithReasonAndRefund() {
        Backend.loginDemo();
        MonthAuntOrderDetailActivity d = detail("MO0905", 0);
        tap(d, "取消订单");
        CancelOrderActivity cancel = Screen.next(d);
        // The cancel screen has loaded once it shows the order's number.
        waitForText(cancel, "YS202612150905");
        // The refund preview: paid, fee, refund.
        System.out.println("CANCEL " + texts(cancel));
        tap(cancel, "提交");
        // Submitting without a reason is refused.
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        tap(cancel.findViewById(R.id.reason));
        // Reason index 2 is 不想买了/不需要了, as the next check confirms.
        pickReason(2);
        assertTrue(texts(cancel).contains("不想买了/不需要了"));
        tap(cancel, "提交");
        Screen.waitForToast("取消成功");
        assertTrue(cancel.isFinishing());
        // Cancelled: the detail offers the refund's progress.
        MonthAuntOrderDetailActivity after = detail("MO0905", 0);
        waitForText(after, "已取消");
        tap(after, "退款详情");
        RefundDetailActivity refund = Screen.next(after);
        waitForText(refund, "不想买了/不需要了");
        assertTrue(texts(refund).toString(), texts(refund).contains("退款中"));
    }

    @Test
    public void refundProgress() {
        Backend.loginDemo();
        MonthAuntOrderDetailActivity d = detail("MO0903", 0);
        tap(d, "退款详情");
        RefundDetailActivity refund = Screen.next(d);
        // The refund screen shows the reason that was recorded when the order was cancelled.
        waitForText(refund, "重复下单/误下单");
        System.out.println("REFUND " + texts(refund));
    }

    @Test
    public void replaceNanny() {
        Backend.loginDemo();
        MainActivity main = orderTab();
        tap(main, "待服务");
        tap(row(main, "2", "进行中"), "更换月嫂");
        MonthAuntScreenListActivity list = Screen.next(main);
        // The wait requires at least two candidate rows to be laid out before the first is read.
        waitFor(() -> list.findViewById(R.id.recyclerView) != null
                && ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() > 1);
        android.view.View first = ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0);
        // The first text in the row identifies the candidate, and the nanny's detail screen must
        // show the same text.
        String candidate = texts(first).get(0);
        tap(first);
        MonthAuntDetailActivity nanny = Screen.next(list);
        waitForText(nanny, candidate);
        tap(nanny, "立即更换");
        MonthAuntChangeActivity change = Screen.next(nanny);
        waitForText(change, "预约人：王丽");
        tap(change, "更换");
        // The agreement is checked before the reason.
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        tap(change.findViewById(R.id.iv_select_agree));
        tap(change, "更换");
        assertEquals("请填写更换月嫂的原因", ShadowToast.getTextOfLatestToast());
        Screen.type(change.findViewById(R.id.et_remarks), "阿姨家中有事");
        tap(change, "更换");
        Screen.waitForToast("更换月嫂成功");
        // The new nanny's name is read from the change screen and must then appear on MO0901's
        // detail, the in-progress order whose row was used.
        String name = ((android.widget.TextView) change.findViewById(R.id.tv_aunt_name)).getText().toString();
        MonthAuntOrderDetailActivity d = detail("MO0901", 0);
        waitForText(d, name);
    }

    @Test
    public void complaintAboutOrder() throws Exception {
        Backend.loginDemo();
        MainActivity main = orderTab();
        tap(main, "待服务");
        tap(row(main, "2", "进行中"), "在线投诉");
        LineTouSuActivity tousu = Screen.next(main);
        tap(tousu, "提交");
        // An empty complaint is refused before any photo is added.
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast());
        LinearLayout photos = tousu.findViewById(R.id.ll_photo);
        for (int i = 0; i < 3; i++) {
            tap(photos.getChildAt(photos.getChildCount() - 1));
            started(tousu, com.renredex.imagepicker.ui.ImagesGridActivity.class);
            AndroidImagePicker.getInstance().notifyImageSelected(0, new ImageItem(photo("t" + i + ".jpg")), 1, 1);
            // Running the main looper's pending work settles the picked photo, so a fresh add tile
            // is last before the next pass.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Three photos plus the add tile make four children.
        assertEquals(4, photos.getChildCount());
        tap(photos.getChildAt(3));
        assertEquals("上传图片不能超过3个", ShadowToast.getTextOfLatestToast());
        Screen.type(tousu.findViewById(R.id.remark), "阿姨经常玩手机");
        tap(tousu, "提交");
        Screen.waitForToast("提交成功");
        assertTrue(tousu.isFinishing());
        // The complaint is among the user's complaints.
        android.app.Activity mine = open(com.alnorix.home.fetures.yours.activity.ComplainSuggestionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.alnorix.home.fetures.yours.activity.ComplainSuggestionListActivity.class));
        waitForText(mine, "阿姨经常玩手机");
    }
}
