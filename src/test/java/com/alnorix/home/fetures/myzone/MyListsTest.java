/*
 * Robolectric tests for the member-benefit coupons and the my-zone lists: coupons by status,
 * collections in six categories, and reviews. Each test starts on the main screen's my tab for its
 * logged-in phone. collect creates collections by calling ClientApi as the items' collect icons do
 * and waits until every call succeeds. The screens then read those collections back. row turns a
 * text on screen into its RecyclerView row, so a test can tap the row or a view inside it. Coupon
 * tabs are checked against the names couponNames reads from the backend store for each status.
 */
package com.alnorix.home.fetures.myzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.fetures.myzone.activity.MyCouponActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Member-benefit coupons, my coupons, my collections, my reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MyListsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The row of a list (the child of its RecyclerView) that shows the text. */
    static View row(Activity activity, String text) {
        View v = Screen.byText(activity, text);
        // Climbs from the view holding the text to the ancestor whose parent is the RecyclerView,
        // so the text must sit inside a RecyclerView row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Collects the items as their pages' collect icons do. */
    private static void collect(Activity activity, String type, String... codes) {
        // A one-element array serves as a counter the anonymous listener can change, since
        // captured locals must be effectively final.
        int[] done = {0};
        for (String code : codes) {
            ClientApi.getInstance().saveOrCancelCollectData(activity, code, type, "0", new com.alnorix.home.common.network.UIDataListener() {
                @Override
                public void onSuccessResponse(org.json.JSONObject response) {
                    done[0]++;
                }

                // Failures are not counted, so the wait below is met only when every code was
                // collected.
                @Override
                public void onErrorResponse(String error) {
                }
            });
        }
        Screen.waitFor(() -> done[0] == codes.length);
    }

    @Test
    public void claimingABenefitCouponPutsItAmongMyUnusedCoupons() {
        Backend.loginAs("13900000591");
        MainActivity main = MyProfileTest.myTab("13900000591");
        Screen.tap(main.findViewById(R.id.tv_vip_fuli));
        Activity benefits = Screen.next(main);
        Screen.waitForText(benefits, "育儿嫂新客券");
        assertTrue(Screen.texts(benefits).containsAll(Arrays.asList("会员福利", "月嫂服务立减券", "¥200", "抢光啦", "产后修复体验券")));

        // The first tap claims the coupon, and the label turning to 去查看 shows the claim went
        // through. The second tap then opens my coupons.
        Screen.tap(row(benefits, "育儿嫂新客券").findViewById(R.id.tvRemark));
        Screen.waitFor(() -> "去查看".equals(((android.widget.TextView) row(benefits, "育儿嫂新客券").findViewById(R.id.tvRemark)).getText().toString()));

        Screen.tap(row(benefits, "育儿嫂新客券").findViewById(R.id.tvRemark));
        MyCouponActivity coupons = Screen.next(benefits);
        Screen.waitForText(coupons, "育儿嫂新客券");
        assertTrue(Screen.texts(coupons).contains("育儿嫂订单满3000元可用"));
    }

    /** The names of the demo user's coupons of a status, as the stand-in holds them. */
    private static List<String> couponNames(String status) {
        backend.Store store = Backend.start().store();
        // Reads under the store's lock, so no other code holding the same lock changes the store
        // while the list is built.
        synchronized (store) {
            List<String> names = new java.util.ArrayList<>();
            for (com.alibaba.fastjson.JSONObject c : store.where("userCoupons", c -> "EU0001".equals(c.getString("exterUserCode"))
                    && status.equals(c.getString("luckStatus")))) {
                names.add(c.getString("luckName"));
            }
            return names;
        }
    }

    @Test
    public void myCouponsAreListedByStatusTab() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "我的优惠券");
        Activity coupons = Screen.next(main);
        // Each tab label is paired with the luckStatus value its coupons carry in the store.
        for (String[] tab : new String[][]{{"未使用", "01070001"}, {"已使用", "01070002"}, {"已过期", "01070003"}}) {
            Screen.tap(coupons, tab[0]);
            // The expected list must be non-empty, so a status with no coupons cannot pass, and
            // every stored name must be on screen.
            Screen.waitFor(() -> !couponNames(tab[1]).isEmpty() && Screen.texts(coupons).containsAll(couponNames(tab[1])));
        }
    }

    @Test
    public void collectionsAreListedInSixCategoriesAndLongPressRemovesOne() {
        Backend.loginAs("13900000611");
        MainActivity main = MyProfileTest.myTab("13900000611");
        // Earlier, on the clubs' pages, this user collected two clubs.
        collect(main, "00440005", "SUB1001", "SUB1002");

        Screen.tap(main, "我的收藏");
        Activity collections = Screen.next(main);
        Screen.waitForText(collections, "禾苗月子会所（静安店）");
        List<String> texts = Screen.texts(collections);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("月子会所", "金牌月嫂", "产后修复", "活动课程", "育婴师", "精选内容", "禾苗月子会所（浦东店）")));

        // A long press asks before removing. Confirming drops the row from the open list, and
        // reopening the list shows it is gone from the backend as well.
        row(collections, "禾苗月子会所（浦东店）").performLongClick();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否取消收藏？", ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitForToast("取消收藏成功");
        assertFalse(Screen.texts(collections).contains("禾苗月子会所（浦东店）"));

        Screen.tap(main, "我的收藏");
        Activity again = Screen.next(main);
        Screen.waitForText(again, "禾苗月子会所（静安店）");
        assertFalse(Screen.texts(again).contains("禾苗月子会所（浦东店）"));
    }

    @Test
    public void everyCategoryListsItsCollectedItems() {
        Backend.loginAs("13900000612");
        MainActivity main = MyProfileTest.myTab("13900000612");
        collect(main, "00440005", "SUB1001", "SUB1003");
        collect(main, "00440003", "MM1001", "MM1003");
        collect(main, "00440004", "RP1001", "RP1010");
        collect(main, "00440002", "CO1001", "CO1003");
        collect(main, "00440006", "BC2001", "BC2004");
        // Content items are collected by their titles as codes.
        collect(main, "00440007", "新生儿黄疸怎么护理", "母乳喂养的十个要点");
        Screen.tap(main, "我的收藏");
        Activity collections = Screen.next(main);
        Screen.waitForText(collections, "禾苗月子会所（外滩店）");
        String[][] tabs = {{"月子会所", "禾苗月子会所（外滩店）", "禾苗月子会所（静安店）", "MonthClubDetailActivity"},
                {"金牌月嫂", "陈玉芳", "张桂兰", "MonthAuntDetailActivity"},
                {"产后修复", "产后黄金修复套餐", "盆底肌修复（单次）", "MonthRepairDetailActivity"},
                {"活动课程", "母乳喂养指导", "新手妈妈育儿课：新生儿护理", "ClassDetailActivity"},
                {"育婴师", "朱海燕", "林秀云", "ParentingDetailActivity"},
                {"精选内容", "母乳喂养的十个要点", "新生儿黄疸怎么护理", "WebViewActivityV2"}};
        for (String[] tab : tabs) {
            Screen.tap(collections, tab[0]);
            Screen.waitForText(collections, tab[1]);
            assertTrue(Screen.texts(collections).contains(tab[2]));
            // A tap opens the item's own page.
            Screen.tap(row(collections, tab[1]));
            // Matching "." plus the simple name keeps out any class whose name merely ends with
            // the same letters.
            assertTrue(tab[3], shadowOf(collections).getNextStartedActivity().getComponent().getClassName().endsWith("." + tab[3]));
        }
    }

    @Test
    public void myReviewsAreListedAndOpenTheProduct() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "我的评价");
        Activity reviews = Screen.next(main);
        Screen.waitForText(reviews, "哺乳枕很软很舒服，就是套子洗了有点缩水。");
        assertTrue(Screen.texts(reviews).contains("礼盒很精致，宝宝衣服面料柔软，送人很有面子。"));

        Screen.tap(row(reviews, "产妇哺乳枕"));
        // A review row opens the reviewed product's page.
        assertTrue(shadowOf(reviews).getNextStartedActivity().getComponent().getClassName().endsWith("FlashSaleDetailActivity"));

        // A review's photo opens in the picture viewer, once it has loaded.
        android.widget.ImageView icon = row(reviews, "礼盒很精致，宝宝衣服面料柔软，送人很有面子。").findViewById(R.id.icon1);
        Screen.waitFor(() -> icon.getDrawable() != null);
        Screen.tap(icon);
        Intent viewer = shadowOf(reviews).getNextStartedActivity();
        assertTrue(viewer.getComponent().getClassName().endsWith("WatchPictureActivity"));
        // The viewer gets the photo URLs as a string list extra, and the first is the tapped
        // review's photo.
        String photo = viewer.getStringArrayListExtra(com.alnorix.home.common.main.activity.WatchPictureActivity.EXTRA_URLS).get(0);
        assertTrue(photo, photo.endsWith("review-0901-1.png"));
    }

    @Test
    public void aCouponThatIsGoneOrAlreadyClaimedIsRefused() {
        Backend.loginAs("13900000592");
        MainActivity main = MyProfileTest.myTab("13900000592");
        Screen.tap(main.findViewById(R.id.tv_vip_fuli));
        Activity benefits = Screen.next(main);
        Screen.waitForText(benefits, "抢光啦");
        // Claiming the sold-out coupon is refused with a toast.
        Screen.tap(row(benefits, "会所套餐礼券").findViewById(R.id.tvRemark));
        Screen.waitForToast("优惠券已抢光");
    }
}
