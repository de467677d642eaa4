package com.alnorix.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.fetures.yours.activity.DinnerServiceActivity;
import com.alnorix.home.fetures.yours.activity.HouseServiceTestActivity;
import com.alnorix.home.fetures.yours.activity.MyServiceReqActivity;
import com.alnorix.home.fetures.yours.activity.MyServiceReqDetailActivity;
import com.alnorix.home.fetures.yours.activity.NursingServiceActivity;
import com.alnorix.home.fetures.yours.activity.ServiceEvaluateActivity;
import com.alnorix.home.fetures.yours.activity.VipServiceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My service requests and requesting room, nursing, meal and VIP service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ServiceRequestTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void browseViewAndRateARequest() {
        MyServiceReqActivity reqs = MemberTabTest.open("服务申请");
        ViewPager pages = reqs.findViewById(R.id.viewPager);
        Screen.waitFor(() -> Screen.texts(pages.getChildAt(0)).contains("请求时间：2026-12-13 09:20"));
        Screen.tap(reqs, "待评价");
        Screen.waitFor(() -> Screen.texts(pages.getChildAt(1)).contains("请求时间：2026-12-11 07:00"));
        assertFalse(Screen.texts(pages.getChildAt(1)).contains("请求时间：2026-12-13 09:20"));

        Screen.tap(Screen.byText(pages.getChildAt(1), "请求时间：2026-12-11 07:00"));
        MyServiceReqDetailActivity detail = Screen.next(reqs);
        Screen.waitForText(detail, "去评价");
        Screen.tap(detail, "去评价");
        ServiceEvaluateActivity rate = Screen.next(detail);
        Screen.tap(rate.findViewById(R.id.ll_bottom));
        assertEquals("您还没有评分", ShadowToast.getTextOfLatestToast());
        LinearLayout stars = rate.findViewById(R.id.ll_evaluate);
        Screen.tap(stars.getChildAt(1));
        Screen.tap(rate.findViewById(R.id.ll_bottom));
        assertEquals("请填写您的建议", ShadowToast.getTextOfLatestToast());
        Screen.tap(stars.getChildAt(4));
        Screen.type(rate.findViewById(R.id.et_content), "早餐很准时");
        Screen.tap(rate.findViewById(R.id.ll_bottom));
        Screen.waitForToast("提交数据成功");

        MyServiceReqActivity again = Robolectric.buildActivity(MyServiceReqActivity.class).setup().get();
        ViewPager rated = again.findViewById(R.id.viewPager);
        Screen.tap(again, "已评价");
        Screen.waitFor(() -> Screen.texts(rated.getChildAt(2)).contains("请求时间：2026-12-11 07:00"));
    }

    @Test
    public void roomNursingAndVipRequests() {
        HouseServiceTestActivity room = MemberTabTest.open("家政服务");
        Screen.waitForText(room, "更换床品");
        Screen.tap(room, "更换床品");
        Screen.type(room.findViewById(R.id.tv_remarks), "下午三点后");
        Screen.tap(room, "提交");
        Screen.waitFor(room::isFinishing);
        assertEquals("客房服务提交成功", ShadowToast.getTextOfLatestToast());

        NursingServiceActivity nurse = Robolectric.buildActivity(NursingServiceActivity.class).setup().get();
        Screen.waitForText(nurse, "脐带护理");
        Screen.tap(nurse, "脐带护理");
        Screen.tap(nurse, "提交");
        Screen.waitFor(nurse::isFinishing);
        assertEquals("护理服务提交成功", ShadowToast.getTextOfLatestToast());

        VipServiceActivity vip = Robolectric.buildActivity(VipServiceActivity.class).setup().get();
        Screen.waitForText(vip, "专车接送");
        Screen.tap(vip, "专车接送");
        Screen.type(vip.findViewById(R.id.tv_remarks), "周五出院");
        Screen.tap(vip, "提交");
        Screen.waitFor(vip::isFinishing);
        assertEquals("尊享服务提交成功", ShadowToast.getTextOfLatestToast());

        // The three requests are the newest of my service requests.
        MyServiceReqActivity reqs = Robolectric.buildActivity(MyServiceReqActivity.class).setup().get();
        ViewPager pages = reqs.findViewById(R.id.viewPager);
        Screen.waitFor(() -> Screen.texts(pages.getChildAt(0)).contains("特别备注：周五出院"));
        assertTrue(Screen.texts(pages.getChildAt(0)).contains("特别备注：下午三点后"));
        assertTrue(Screen.texts(pages.getChildAt(0)).contains("宝宝护理"));
    }

    @Test
    public void nursingSubmitCanBeRetriedAfterARefusal() {
        NursingServiceActivity nurse = MemberTabTest.open("护理服务");
        Screen.waitForText(nurse, "脐带护理");
        Screen.tap(nurse, "提交");
        Screen.waitForToast("请选择服务项目");
        assertTrue(nurse.findViewById(R.id.ll_bottom).isEnabled());
    }

    @Test
    public void mealsArePricedAndPaidFromTheDeposit() {
        DinnerServiceActivity dinner = MemberTabTest.open("订餐服务");
        Screen.waitForText(dinner, "¥5000.00");
        Screen.tap(dinner, "小米红枣粥");
        TextView price = dinner.findViewById(R.id.foodprice);
        Screen.waitFor(() -> "¥18.00".equals(price.getText().toString()));
        assertEquals("小米红枣粥", ((TextView) dinner.findViewById(R.id.selectfood)).getText().toString());
        RecyclerView items = dinner.findViewById(R.id.root_review);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        Screen.waitForText(dinner, "特殊餐食（请备注）");
        Screen.tap(dinner, "特殊餐食（请备注）");
        Screen.tap(dinner, "提交");
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        Screen.type(dinner.findViewById(R.id.tv_remarks), "少油少盐");
        Screen.tap(dinner, "提交");
        Screen.waitFor(dinner::isFinishing);
        assertEquals("餐饮服务提交成功", ShadowToast.getTextOfLatestToast());

        DinnerServiceActivity again = Robolectric.buildActivity(DinnerServiceActivity.class).setup().get();
        Screen.waitForText(again, "¥4982.00");
    }
}
