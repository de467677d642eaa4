package com.alnorix.home.order;

import static com.alnorix.home.Screen.byText;
import static com.alnorix.home.Screen.tap;
import static com.alnorix.home.Screen.texts;
import static com.alnorix.home.Screen.waitFor;
import static com.alnorix.home.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.fetures.home.activity.FlashSaleDetailActivity;
import com.alnorix.home.fetures.home.activity.FlashSaleListActivity;
import com.alnorix.home.fetures.home.activity.FlashSaleNowOrderActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Browse the flash sale, view a product and choose its spec, place the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class FlashSaleTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static FlashSaleDetailActivity detail(String code, boolean stock) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashSaleDetailActivity.class)
                .putExtra("code", code).putExtra("ishavestock", stock);
        FlashSaleDetailActivity a = Robolectric.buildActivity(FlashSaleDetailActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.proname)).getText().length() > 0);
        return a;
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browseFlashSale() {
        Backend.loginDemo();
        // From the home page's flash-sale strip.
        Activity main = Screen.startSignedIn().get();
        waitFor(() -> main.findViewById(R.id.tv_push_more) != null && main.findViewById(R.id.tv_push_more).isShown());
        tap(main.findViewById(R.id.tv_push_more));
        FlashSaleListActivity list = Screen.next(main);
        waitForText(list, "婴儿纯棉连体衣");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue(rv.getAdapter().getItemCount() > 5);
        assertEquals("2天", ((TextView) list.findViewById(R.id.day)).getText().toString());
        tap(list, "婴儿纯棉连体衣");
        FlashSaleDetailActivity detail = Screen.next(list);
        waitForText(detail, "A类纯棉新生儿连体衣");
        waitForText(detail, "颜色和图片有点色差，质量还可以。");
        tap(detail, "查看全部评价");
        Activity reviews = Screen.next(detail);
        assertTrue(texts(reviews).toString(), texts(reviews).containsAll(java.util.Arrays.asList("面料很软，洗了几次也不起球，宝宝穿着很舒服。", "尺码偏大一点，建议买小一码。")));
    }

    @Test
    public void chooseSpecAndOrder() {
        Backend.loginDemo();
        FlashSaleDetailActivity detail = detail("RP1001", true);
        waitForText(detail, "颜色和图片有点色差，质量还可以。");
        tap(detail, "立即下单");
        assertTrue(texts(detail).contains("请选择： 颜色 尺码"));
        tap(detail, "粉色");
        tap(detail, "66cm");
        waitForText(detail, "库存4件");
        assertTrue(texts(detail).contains("已选择： 粉色 66cm"));
        tap(detail, "+");
        tap(detail, "立即抢购");
        FlashSaleNowOrderActivity order = Screen.next(detail);
        waitForText(order, "收货人：王丽");
        waitForText(order, "146.00");
        assertTrue(texts(order).contains("粉色 66cm"));
        tap(order, "+");
        // Goods of 199 and more travel free.
        waitForText(order, "207.00");
        tap(order, "+");
        assertToast("不能大于限购数量");
        // One was bought earlier in this batch: three more is beyond the limit of three.
        tap(order, "确认下单");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("不能大于限购数量，每人限购3件"));
        tap(order, "-");
        waitForText(order, "146.00");
        tap(order, "确认下单");
        Screen.waitForToast("下单成功");
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("146.00", pay.getStringExtra("price"));
        // The goods are held for the order.
        FlashSaleDetailActivity again = detail("RP1001", true);
        tap(again, "立即下单");
        tap(again, "粉色");
        tap(again, "66cm");
        waitForText(again, "库存2件");
    }

    @Test
    public void orderWaitsForTheChosenSpec() {
        Backend.loginDemo();
        FlashSaleDetailActivity d = detail("RP1001", true);
        tap(d, "立即下单");
        tap(d, "蓝色");
        tap(d, "66cm");
        waitForText(d, "库存4件");
        // Ordered before the new size's price and stock came: not the size chosen before.
        tap(d, "80cm");
        tap(d, "立即抢购");
        Intent early = shadowOf(d).getNextStartedActivity();
        assertTrue(early == null || "RPD100106".equals(early.getStringExtra("retailProdDtlCode")));
        tap(d, "立即下单");
        waitForText(d, "库存3件");
        tap(d, "立即抢购");
        FlashSaleNowOrderActivity order = Screen.next(d);
        assertTrue(texts(order).contains("蓝色 80cm"));
        waitForText(order, "83.00");
    }

    @Test
    public void productChecks() {
        Backend.loginDemo();
        FlashSaleDetailActivity soldOut = detail("RP1003", false);
        tap(soldOut, "立即下单");
        assertToast("抢光啦");
        FlashSaleDetailActivity ended = detail("RP0901", true);
        tap(ended, "立即下单");
        assertToast("已过期");
        // Stock 5: the panel's count stops there and never drops below 1; an incomplete spec only closes the panel.
        FlashSaleDetailActivity d = detail("RP1002", true);
        tap(d, "立即下单");
        tap(d, "-");
        assertEquals("1", ((TextView) d.findViewById(R.id.count)).getText().toString());
        for (int i = 0; i < 4; i++) {
            tap(d, "+");
        }
        tap(d, "+");
        assertToast("最大数不能超过库存");
        assertEquals("5", ((TextView) d.findViewById(R.id.count)).getText().toString());
        tap(d, "立即抢购");
        assertEquals(View.GONE, d.findViewById(R.id.rl_select).getVisibility());
        assertEquals(null, shadowOf(d).getNextStartedActivity());
        // Only two of this size are left; the address can be changed on the order screen.
        FlashSaleDetailActivity few = detail("RP1001", true);
        tap(few, "立即下单");
        tap(few, "粉色");
        tap(few, "80cm");
        waitForText(few, "库存2件");
        tap(few, "立即抢购");
        FlashSaleNowOrderActivity order2 = Screen.next(few);
        waitForText(order2, "83.00");
        tap(order2, "+");
        tap(order2, "+");
        assertToast("库存数量不足");
        assertEquals("2", ((TextView) order2.findViewById(R.id.count)).getText().toString());
        tap(order2, "选择收货地址");
        Intent pick = shadowOf(order2).peekNextStartedActivity();
        assertTrue(pick.getBooleanExtra("noworder", false));
        Activity addresses = Screen.next(order2);
        waitForText(addresses, "北京市朝阳区建国门外大街1号 6单元502");
        tap(addresses, "北京市朝阳区建国门外大街1号 6单元502");
        assertTrue(addresses.isFinishing());
        shadowOf(order2).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        waitForText(order2, "收货人：王建国");
        // A product without specifications goes straight to the order; no address yet: no order.
        Backend.loginAs("13900000012");
        FlashSaleDetailActivity plain = detail("RP1006", true);
        tap(plain, "立即下单");
        tap(plain, "立即抢购");
        FlashSaleNowOrderActivity order = Screen.next(plain);
        tap(order, "+");
        assertEquals("2", ((TextView) order.findViewById(R.id.count)).getText().toString());
        tap(order, "确认下单");
        assertToast("请选择收货地址");
    }
}
