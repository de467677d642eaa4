package com.alnorix.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.yours.activity.AllServiceDetailActivity;
import com.alnorix.home.fetures.yours.activity.MyAllServiceShowActivity;
import com.alnorix.home.fetures.yours.activity.MyServiceEvaluateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My club services: the overview, confirming the delivered quantities, a service's detail and rating it. */
@RunWith(RobolectricTestRunner.class)
public class ClubServiceTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void overviewConfirmDetailAndRate() {
        Backend.loginDemo();
        MainActivity main = MemberTabTest.memberTab();
        Screen.tap(main, "全部服务");
        MyAllServiceShowActivity overview = Screen.next(main);
        Screen.waitForText(overview, "金牌月嫂一对一护理");
        assertTrue(Screen.texts(overview).contains("16/28"));

        Screen.tap(overview, "确认服务");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screen.tap(Screen.byText(dialog.getWindow().getDecorView(), "确定"));
        Screen.waitForToast("确认服务成功");
        MyAllServiceShowActivity again = Robolectric.buildActivity(MyAllServiceShowActivity.class).setup().get();
        Screen.waitForText(again, "18/28");
        // Nothing delivered since: the server refuses a second confirmation.
        Screen.tap(again, "确认服务");
        Screen.tap(Screen.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Screen.waitForToast("暂无待确认的服务");

        Screen.tap(again, "金牌月嫂一对一护理");
        AllServiceDetailActivity detail = Screen.next(again);
        Screen.waitForText(detail, "张阿姨很专业，宝宝照顾得很好。");
        // the detail, the evaluations and the records arrive in any order
        Screen.waitForText(detail, "18/28次");

        Screen.tap(detail.findViewById(R.id.nowevaluate));
        MyServiceEvaluateActivity rate = Screen.next(detail);
        assertTrue(Screen.texts(rate).contains("金牌月嫂一对一护理"));
        LinearLayout stars = rate.findViewById(R.id.ll_evaluate);
        Screen.tap(rate.findViewById(R.id.ll_bottom));
        assertEquals("请先选择评分", ShadowToast.getTextOfLatestToast());
        Screen.tap(stars.getChildAt(1));
        Screen.tap(rate.findViewById(R.id.ll_bottom));
        assertEquals("小于3星建议不能为空", ShadowToast.getTextOfLatestToast());
        Screen.tap(stars.getChildAt(3));
        assertTrue(Screen.texts(rate).contains("满意"));
        Screen.type(rate.findViewById(R.id.et_remarks), "夜里也很细心");
        Screen.tap(rate.findViewById(R.id.ll_bottom));
        Screen.waitFor(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        AllServiceDetailActivity reread = Robolectric.buildActivity(AllServiceDetailActivity.class, detail.getIntent()).setup().get();
        Screen.waitForText(reread, "夜里也很细心");
    }

    @Test
    public void detailListsTheServiceRecords() {
        Backend.loginDemo();
        MainActivity main = MemberTabTest.memberTab();
        Screen.tap(main, "全部服务");
        MyAllServiceShowActivity overview = Screen.next(main);
        Screen.waitForText(overview, "金牌月嫂一对一护理");
        Screen.tap(overview, "金牌月嫂一对一护理");
        AllServiceDetailActivity detail = Screen.next(overview);
        Screen.waitForText(detail, "服务时间：2026-12-13 09:00");
    }
}
