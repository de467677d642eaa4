/*
 * Drives the app's order screens under Robolectric: after a demo login it opens the Order tab,
 * finds a status tab's list by walking the fragment tree, picks rows by the texts they show, taps
 * their buttons and checks the started intents, dialogs and toasts. The helpers chain: row calls
 * rows, which calls list, which waits until orders are laid out. The started helper takes starts
 * off an activity's queue one at a time. The open helper clears the application's queue before
 * building a detail screen. All tests share the one backend started for the class, and each logs
 * in the demo account itself.
 */
package com.alnorix.home.order;

import static com.alnorix.home.Screen.tap;
import static com.alnorix.home.Screen.texts;
import static com.alnorix.home.Screen.waitFor;
import static com.alnorix.home.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;
import com.alnorix.home.fetures.myzone.fragment.MyOrderFragment;
import com.alnorix.home.fetures.order.activity.FlashSaleOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.FlashSaleOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderDetailAcitivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderDetailActivity;
import com.alnorix.home.fetures.order.fragment.OrderFragment;
import com.renredex.imagepicker.AndroidImagePicker;
import com.renredex.imagepicker.bean.ImageItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The Order tab's lists and row buttons, phoning service, a goods order, rating it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class OrderTabTest {

    /**
     * Runs once before any test in the class, so every test talks to the same backend; login still
     * happens per test.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The app after login with the Order tab chosen. */
    static MainActivity orderTab() {
        return Screen.startSignedIn(R.id.nav_order, "共计").get();
    }

    /** The list of one status tab ("0" all … "4" refunds), once its orders are on screen. */
    static RecyclerView list(FragmentActivity main, String tab) {
        // Looks for the OrderFragment, then for its child page whose FRAGMENT_PARAM1 argument
        // equals the tab key, for example "2" for 待服务.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof MyOrderFragment && tab.equals(page.getArguments().getString("FRAGMENT_PARAM1"))) {
                        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
                        // Waits for at least one order in the adapter and more than one laid-out
                        // child, so something besides a lone footer is on screen before rows are
                        // read.
                        waitFor(() -> ((BaseRecyclerAdapter<?>) rv.getAdapter()).getCount() > 0 && rv.getChildCount() > 1);
                        return rv;
                    }
                }
            }
        }
        // Reached when no OrderFragment holds a page with that key.
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Only laid-out child views are looked at, so rows scrolled off screen are never returned; the
     * footer is dropped by its view type.
     */
    static List<View> rows(FragmentActivity main, String tab) {
        RecyclerView rv = list(main, tab);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildViewHolder(rv.getChildAt(i)).getItemViewType() != BaseRecyclerAdapter.VIEW_TYPE_FOOTER) {
                rows.add(rv.getChildAt(i));
            }
        }
        return rows;
    }

    /** The row of the tab showing the text. */
    static View row(FragmentActivity main, String tab, String text) {
        // Gathers every row's texts so a failed lookup reports what was on screen.
        List<String> seen = new ArrayList<>();
        for (View r : rows(main, tab)) {
            // contains compares whole elements, so the text must equal one of the row's texts, not
            // just appear inside one.
            if (texts(r).contains(text)) {
                return r;
            }
            seen.addAll(texts(r));
        }
        throw new AssertionError("no row with " + text + " in " + seen);
    }

    /**
     * Each call consumes one start from the activity's queue, so calls must follow the order in
     * which starts happened; it fails unless the component is the expected class.
     */
    static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Chooses the reason at the index in the reason picker and confirms it. */
    static void pickReason(int index) {
        // Fails here if no picker is showing, instead of letting Screen.pick act on a closed
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.pick(index);
    }

    /** A JPEG in the app's files, as the gallery would hand it over. */
    static String photo(String name) throws Exception {
        return Screen.jpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), 64, 64, 0xFFCC6699, 90);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Only what this screen starts counts from here on.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs the tasks posted to the main thread meanwhile.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void statusTabsAndRowButtons() {
        Backend.loginDemo();
        MainActivity main = orderTab();
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("全部", "待付款", "待服务", "待评价", "退款/售后")));
        // A page holds ten orders; scrolling to the end loads the next.
        RecyclerView all = list(main, "0");
        assertEquals(10, ((BaseRecyclerAdapter<?>) all.getAdapter()).getCount());
        // A scroll far longer than the list reaches its end whatever the row heights, which starts
        // the next page load that the wait below expects.
        all.scrollBy(0, 100000);
        waitFor(() -> ((BaseRecyclerAdapter<?>) all.getAdapter()).getCount() > 10);
        // Each status tab holds its own orders.
        tap(main, "待付款");
        // Every 待付款 row must offer one of the two pay buttons; a failure prints that row's texts.
        for (View r : rows(main, "1")) {
            assertTrue(texts(r).toString(), texts(r).contains("立即支付") || texts(r).contains("支付尾款"));
        }
        tap(main, "退款/售后");
        for (View r : rows(main, "4")) {
            assertTrue(texts(r).toString(), texts(r).contains("已取消"));
        }
        tap(main, "待服务");
        // The row found by 进行中 is the nanny order used below, whose detail is MO0901.
        View nanny = row(main, "2", "进行中");
        assertTrue(texts(nanny).containsAll(java.util.Arrays.asList("进行中", "取消订单", "在线投诉", "更换月嫂")));
        assertTrue(texts(row(main, "2", "超薄瞬吸 透气干爽 两包装")).containsAll(java.util.Arrays.asList("联系客服", "确认收货")));
        // A row opens the detail screen of its kind.
        tap(nanny);
        assertEquals("MO0901", started(main, MonthAuntOrderDetailActivity.class).getStringExtra("id"));
        tap(main, "待付款");
        // Tapping a row away from its buttons starts the detail screen for that order's kind;
        // started fails on any other class.
        tap(row(main, "1", "禾苗月子会所（静安店）"));
        started(main, MonthClubOrderDetailAcitivity.class);
        tap(row(main, "1", "腹直肌分离修复（单次）"));
        started(main, MonthRepairOrderDetailActivity.class);
        // The pay screen receives the amount as a two-decimal string in "price": 1040.00 here and
        // 13013.00 for the 支付尾款 row.
        tap(row(main, "1", "腹直肌分离修复（单次）"), "立即支付");
        assertEquals("1040.00", started(main, PayOrderActivity.class).getStringExtra("price"));
        tap(row(main, "1", "孙丽华"), "支付尾款");
        assertEquals("13013.00", started(main, PayOrderActivity.class).getStringExtra("price"));
        // An unpaid goods order (the only rows with 联系客服 here).
        tap(row(main, "1", "联系客服"));
        assertTrue(started(main, FlashSaleOrderDetailActivity.class).getStringExtra("id").startsWith("RO"));
        // 取消订单 on a goods row opens its detail with the reason picker.
        tap(row(main, "1", "联系客服"), "取消订单");
        // The isCancel extra is what makes the detail screen open its reason picker, as
        // goodsOrderDetail checks.
        assertTrue(started(main, FlashSaleOrderDetailActivity.class).getBooleanExtra("isCancel", false));

        // 联系客服 opens the dialer with the order's service number.
        tap(main, "待服务");
        tap(row(main, "2", "超薄瞬吸 透气干爽 两包装"), "联系客服");
        // ACTION_DIAL only fills in the dialer, so no call is placed; the intent is read from the
        // main activity's queue.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6688", dial.getDataString());

        // 确认收货 asks first; 确定 moves the order to 待评价.
        tap(row(main, "2", "超薄瞬吸 透气干爽 两包装"), "确认收货");
        Dialog sure = ShadowDialog.getLatestDialog();
        tap(sure.getWindow().getDecorView(), "确定");
        // Waiting for the dialog to close shows 确定 was handled before the list is checked.
        waitFor(() -> !sure.isShowing());
        // A newly started main screen loads the lists again, so the confirmed order shows under
        // 待评价 (key "3") with 立即评价.
        MainActivity again = orderTab();
        tap(again, "待评价");
        assertTrue(texts(row(again, "3", "超薄瞬吸 透气干爽 两包装")).contains("立即评价"));
    }

    @Test
    public void goodsOrderDetail() {
        Backend.loginDemo();
        Context app = RuntimeEnvironment.getApplication();
        // Unpaid: pay, then cancel with a reason (the list's 取消订单 opens it so).
        FlashSaleOrderDetailActivity unpaid = open(FlashSaleOrderDetailActivity.class,
                new Intent(app, FlashSaleOrderDetailActivity.class).putExtra("id", "RO0001"));
        // Waits until the order has loaded; 订单编号 is a label of the loaded page.
        waitForText(unpaid, "订单编号：");
        tap(unpaid, "立即支付");
        assertEquals("186.00", started(unpaid, PayOrderActivity.class).getStringExtra("price"));
        FlashSaleOrderDetailActivity cancel = open(FlashSaleOrderDetailActivity.class,
                new Intent(app, FlashSaleOrderDetailActivity.class).putExtra("id", "RO0001").putExtra("isCancel", true));
        // Opened with isCancel, the screen shows the reason picker by itself, as an AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Index 3 is the fourth reason in the list.
        pickReason(3);
        Screen.waitForToast("取消成功");
        // A successful cancel closes the screen.
        assertTrue(cancel.isFinishing());
        // Reopening RO0001 loads it again, and it now shows as cancelled with a cancel time.
        FlashSaleOrderDetailActivity cancelled = open(FlashSaleOrderDetailActivity.class,
                new Intent(app, FlashSaleOrderDetailActivity.class).putExtra("id", "RO0001"));
        waitForText(cancelled, "订单已取消");
        waitForText(cancelled, "取消时间：");

        // Shipped: copy the tracking number, look the parcel up, call service, confirm receipt.
        FlashSaleOrderDetailActivity shipped = open(FlashSaleOrderDetailActivity.class,
                new Intent(app, FlashSaleOrderDetailActivity.class).putExtra("id", "RO0009"));
        waitForText(shipped, "配送单号：YT7700112233445");
        tap(shipped, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The clipboard must hold the bare tracking number, without the 配送单号 label.
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YT7700112233445", cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(shipped, "查看");
        Intent web = shadowOf(shipped).getNextStartedActivity();
        // The url ends with the carrier name and tracking number joined by a space.
        assertTrue(web.getStringExtra("url").endsWith("wd=圆通速递 YT7700112233445"));
        assertEquals("物流情况", web.getStringExtra("title"));
        // The service button is found by its id, not its text; it dials the same number as the
        // list.
        tap(shipped.findViewById(R.id.lianxi));
        assertEquals("tel:400-820-6688", shadowOf(shipped).getNextStartedActivity().getDataString());
        // A second screen for RO0009, loaded before receipt is confirmed, so it still offers 确认收货.
        FlashSaleOrderDetailActivity stale = open(FlashSaleOrderDetailActivity.class,
                new Intent(app, FlashSaleOrderDetailActivity.class).putExtra("id", "RO0009"));
        waitForText(stale, "确认收货");
        tap(shipped, "确认收货");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screen.waitForToast("确认成功");
        // After confirmation the evaluate view is shown on the first screen.
        waitFor(() -> shipped.findViewById(R.id.evaluate).isShown());
        // A screen loaded before the receipt is refused by the server, and its dialog stays.
        tap(stale, "确认收货");
        Dialog again = ShadowDialog.getLatestDialog();
        tap(again.getWindow().getDecorView(), "确定");
        Screen.waitForToast("当前订单状态不能确认收货");
        // A refused confirmation leaves the dialog open, unlike the successful one on the list.
        assertTrue(again.isShowing());
    }

    @Test
    public void expiredSessionOpensLogin() {
        Backend.loginDemo();
        // commit writes at once, so the replaced token is in place before the main screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(com.alnorix.home.common.main.MyApp.config, Context.MODE_PRIVATE)
                .edit().putString("token", "expired").commit();
        MainActivity main = Screen.startSignedIn().get();
        // From here, any start seen comes from choosing the Order tab.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(main.findViewById(R.id.nav_order));
        waitFor(() -> {
            // peek leaves the start in the queue; the wait ends once the next start is a class
            // named LoginActivity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("LoginActivity");
        });
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateGoodsOrder() throws Exception {
        Backend.loginDemo();
        MainActivity main = orderTab();
        tap(main, "待评价");
        tap(row(main, "3", "A类纯棉新生儿连体衣 四季款 柔软透气"), "立即评价");
        FlashSaleOrderEvaluateActivity rate = Screen.next(main);
        assertTrue(texts(rate).contains("婴儿纯棉连体衣"));
        // Submitting without scores is refused with one toast per missing score, product first,
        // then delivery.
        tap(rate, "提交");
        assertEquals("请给商品打分", ShadowToast.getTextOfLatestToast());
        RecyclerView product = rate.findViewById(R.id.review_evaluate);
        RecyclerView post = rate.findViewById(R.id.review_wuliu);
        // Tapping the product grid's child at index 2 sets a score whose label 一般 then shows.
        tap(product.getChildAt(2));
        assertTrue(texts(rate).contains("一般"));
        tap(rate, "提交");
        assertEquals("请给物流打分", ShadowToast.getTextOfLatestToast());
        tap(post.getChildAt(4));
        tap(rate, "提交");
        // With these scores a remark is still required, so the submit is refused until et_remarks
        // is filled.
        assertEquals("3分以下，请填写您的意见", ShadowToast.getTextOfLatestToast());
        // Photos: the tile opens the picker; each picked photo is uploaded; a fourth is refused.
        RecyclerView photos = rate.findViewById(R.id.review);
        // Each pass taps the grid's last tile and checks that the picker started. It then hands
        // the picker a generated JPEG through notifyImageSelected and waits for the grid to grow
        // by exactly one.
        for (int i = 0; i < 3; i++) {
            int before = photos.getAdapter().getItemCount();
            tap(photos.getChildAt(photos.getAdapter().getItemCount() - 1));
            started(rate, com.renredex.imagepicker.ui.ImagesGridActivity.class);
            AndroidImagePicker.getInstance().notifyImageSelected(0, new ImageItem(photo("g" + i + ".jpg")), 1, 1);
            waitFor(() -> photos.getAdapter().getItemCount() == before + 1);
        }
        // With three photos the last tile refuses a fourth with a toast instead of opening the
        // picker.
        tap(photos.getChildAt(photos.getAdapter().getItemCount() - 1));
        assertEquals("上传图片不能超过3个", ShadowToast.getTextOfLatestToast());
        Screen.type(rate.findViewById(R.id.et_remarks), "包装有点破损");
        tap(rate, "提交");
        Screen.waitForToast("评价成功");
        assertTrue(rate.isFinishing());
        // The review is on the product's page.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), com.alnorix.home.fetures.home.activity.FlashSaleDetailActivity.class)
                .putExtra("code", "RP1001").putExtra("ishavestock", true);
        // The product page for RP1001 must list the remark typed above among its reviews.
        Activity d = open(com.alnorix.home.fetures.home.activity.FlashSaleDetailActivity.class, detail);
        waitForText(d, "包装有点破损");
    }
}
