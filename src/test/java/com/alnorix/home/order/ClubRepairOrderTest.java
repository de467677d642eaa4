/*
 * Covers club orders (codes starting SO) and repair orders (codes starting VO), plus the rating
 * flow shared by nanny, club and repair orders. Helpers from OrderTabTest supply the order tab,
 * list rows, started-intent checks and the cancel-reason picker. detail opens a detail screen by
 * order code and waits for text that sets the two kinds apart. rate drives any of the three rating
 * screens through the same checks in a fixed order, and the last test reads the user's review list
 * to confirm all three reviews were saved with their text.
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

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;
import com.alnorix.home.fetures.myzone.activity.MyEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderDetailAcitivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Club and repair orders, and rating a nanny, club or repair order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ClubRepairOrderTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Opens a detail screen for the code passed as the id extra and waits until it loads. Club
     * codes wait for the club name; any other code waits for 单次项目, so "VO0001" waits for 单次项目.
     */
    private static <T extends Activity> T detail(Class<T> cls, String code) {
        T a = open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", code));
        waitForText(a, code.startsWith("SO") ? "禾苗月子会所" : "单次项目");
        return a;
    }

    @Test
    public void clubOrder() {
        Backend.loginDemo();
        MonthClubOrderDetailAcitivity unpaid = detail(MonthClubOrderDetailAcitivity.class, "SO0001");
        tap(unpaid, "立即支付");
        // The payment screen receives the amount as the string "72800.00".
        assertEquals("72800.00", started(unpaid, PayOrderActivity.class).getStringExtra("price"));
        // Under review: the list's 取消订单 opens the detail with the reason picker.
        MainActivity main = orderTab();
        tap(main, "待服务");
        tap(row(main, "2", "审核中"), "取消订单");
        Intent intent = started(main, MonthClubOrderDetailAcitivity.class);
        // The cancel extra is what makes the detail screen show the reason dialog as soon as it
        // opens.
        assertTrue(intent.getBooleanExtra("cancel", false));
        MonthClubOrderDetailAcitivity review = open(MonthClubOrderDetailAcitivity.class, intent);
        // The dialog appears after the screen opens, so the test waits for it to be showing before
        // it picks a reason.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        pickReason(5);
        Screen.waitForToast("取消成功");
        assertTrue(review.isFinishing());
        // The order cancelled from the list is SO0003, opened again here to see its new status.
        MonthClubOrderDetailAcitivity after = detail(MonthClubOrderDetailAcitivity.class, "SO0003");
        waitForText(after, "已取消");
    }

    @Test
    public void repairOrder() {
        Backend.loginDemo();
        MonthRepairOrderDetailActivity unpaid = detail(MonthRepairOrderDetailActivity.class, "VO0001");
        // The message argument prints every text on screen if the check fails.
        assertTrue(texts(unpaid).toString(), texts(unpaid).contains("腹直肌分离修复（单次）"));
        tap(unpaid, "立即支付");
        assertEquals("1040.00", started(unpaid, PayOrderActivity.class).getStringExtra("price"));
        // An order payable in Yue coins only is not paid here.
        MonthRepairOrderDetailActivity yueb = detail(MonthRepairOrderDetailActivity.class, "VO0003");
        tap(yueb, "立即支付");
        assertEquals("本订单暂不支持支付", ShadowToast.getTextOfLatestToast());
    }

    /** Rates through the screen: its checks, a tag, three stars, photos up to three, then the text. */
    private static void rate(Activity rate, String comment) throws Exception {
        ViewGroup tags = rate.findViewById(R.id.ll_sign);
        // Tags load asynchronously; at least one must exist, because the first tag is tapped
        // further down.
        waitFor(() -> tags.getChildCount() > 0);
        tap(rate, "提交");
        assertEquals("请打分", ShadowToast.getTextOfLatestToast());
        ViewGroup stars = rate.findViewById(R.id.ll_evaluate);
        // Child 2 is the third star, labelled 一般.
        tap(stars.getChildAt(2));
        assertTrue(texts(rate).contains("一般"));
        tap(rate, "提交");
        // Per the toast, three stars still counts as a low score, so the screen asks for an
        // opinion.
        assertEquals("3分以下，请填写您的意见", ShadowToast.getTextOfLatestToast());
        tap(tags.getChildAt(0));
        ViewGroup photos = rate.findViewById(R.id.ll_photo);
        // The backend's attachment list grows by one for each photo the screen uploads, and the
        // loop counts against it.
        List<?> uploads = Backend.start().store().list("attachments");
        for (int i = 0; i < 3; i++) {
            int before = uploads.size();
            // The add-photo tile is always the last child, so the test taps it each time around
            // the loop.
            tap(photos.getChildAt(photos.getChildCount() - 1));
            started(rate, com.renredex.imagepicker.ui.ImagesGridActivity.class);
            // Stands in for the picker's result by reporting one chosen image straight to the
            // picker singleton.
            AndroidImagePicker.getInstance().notifyImageSelected(0, new ImageItem(photo("r" + i + ".jpg")), 1, 1);
            // Waiting for the upload to arrive keeps the three uploads in sequence.
            waitFor(() -> uploads.size() == before + 1);
        }
        // Three photos plus the add tile make four children.
        assertEquals(4, photos.getChildCount());
        tap(photos.getChildAt(3));
        assertEquals("上传图片不能超过3个", ShadowToast.getTextOfLatestToast());
        Screen.type(rate.findViewById(R.id.et_remarks), comment);
        tap(rate, "提交");
        Screen.waitForToast("评价成功");
        assertTrue(rate.isFinishing());
    }

    @Test
    public void rateNannyClubAndRepairOrders() throws Exception {
        Backend.loginDemo();
        MainActivity main = orderTab();
        tap(main, "待评价");
        // The nanny order is rated from its row on the 待评价 list.
        tap(row(main, "3", "杨桂芝"), "立即评价");
        MonthAuntOrderEvaluateActivity nanny = Screen.next(main);
        rate(nanny, "阿姨做饭一般，带娃认真");
        // The club and repair orders are rated from their detail screens.
        MonthClubOrderDetailAcitivity clubOrder = detail(MonthClubOrderDetailAcitivity.class, "SO0002");
        tap(clubOrder, "立即评价");
        MonthClubOrderEvaluateActivity club = Screen.next(clubOrder);
        rate(club, "房间有点吵");
        MonthRepairOrderDetailActivity repairOrder = detail(MonthRepairOrderDetailActivity.class, "VO0002");
        tap(repairOrder, "立即评价");
        MonthRepairOrderEvaluateActivity repair = Screen.next(repairOrder);
        rate(repair, "效果还没看出来");
        // Opening the repair order again shows that the rating changed its status on the backend.
        waitForText(detail(MonthRepairOrderDetailActivity.class, "VO0002"), "已评价");
        // The reviews are the user's own, with their photos.
        MyEvaluateActivity mine = open(MyEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyEvaluateActivity.class));
        waitForText(mine, "阿姨做饭一般，带娃认真");
        assertTrue(texts(mine).containsAll(java.util.Arrays.asList("房间有点吵", "效果还没看出来")));
    }
}
