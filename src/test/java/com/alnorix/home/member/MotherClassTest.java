/*
 * One test follows mother classes from the Member tab's 妈妈课堂 item. It checks in to an exclusive
 * course from the list, then opens an ordinary course's detail for its video, the collect toggle
 * and enrolment, then checks in to a second exclusive course from its detail page. The row helper
 * climbs from a title's view up to the list item that holds a given child id, so the button that
 * is tapped belongs to that title. Rebuilt screens confirm what the backend kept: the enrolled
 * course's watch button and the checked-in course's join button end up disabled.
 */
package com.alnorix.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.fetures.home.activity.ClassDetailActivity;
import com.alnorix.home.fetures.home.activity.ClassNowJoinActivity;
import com.alnorix.home.fetures.yours.activity.MotherClassListActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mother classes: my club's courses, checking in to an exclusive one, a course's video, enrolling, collecting. */
@RunWith(RobolectricTestRunner.class)
public class MotherClassTest {

    /**
     * Runs once before the test, so the class list loads from a running backend.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The row of the list that shows the text: the item view holding it. */
    static View row(View text, int childId) {
        // The text must sit inside an item that holds childId; otherwise the climb runs past the
        // top of the view hierarchy and fails with an exception.
        View row = text;
        while (row.findViewById(childId) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void checkInWatchEnrolAndCollect() {
        MotherClassListActivity classes = MemberTabTest.open("妈妈课堂");
        Screen.waitForText(classes, "会员专属：产后瑜伽");
        assertTrue(Screen.texts(classes).contains("新手妈妈育儿课：新生儿护理"));

        View yoga = row(Screen.byText(classes.getWindow().getDecorView(), "会员专属：产后瑜伽"), R.id.joinin);
        assertTrue(yoga.findViewById(R.id.joinin).isEnabled());
        Screen.tap(yoga.findViewById(R.id.joinin));
        Screen.waitForToast("确认专属课程成功");

        // An ordinary course: its video, collecting it, enrolling.
        Screen.tap(Screen.byText(classes.getWindow().getDecorView(), "新手妈妈育儿课：新生儿护理"));
        ClassDetailActivity detail = Screen.next(classes);
        Screen.waitForText(detail, "立即报名");
        NiceVideoPlayer video = detail.findViewById(R.id.nice_video_player);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertTrue(video.getUrl().endsWith("media/course-1.mp4"));
        // The course starts out collected, so the first tap removes it and the second collects it
        // again.
        Screen.tap(detail.findViewById(R.id.collect));
        Screen.waitForToast("取消收藏成功");
        Screen.tap(detail.findViewById(R.id.collect));
        Screen.waitForToast("收藏成功");

        Screen.tap(detail, "立即报名");
        ClassNowJoinActivity join = Screen.next(detail);
        EditText mother = join.findViewById(R.id.name);
        // The mother's name is filled in from the server, so the test waits for it before editing.
        Screen.waitFor(() -> "王丽".equals(mother.getText().toString()));
        // Born: the babies the club keeps, with the birth date their care data counts from.
        Screen.tap(join, "宝宝已出生");
        // The birth date shown is 18 days before today, the same age the Member tab shows as
        // 0个月18天.
        Screen.waitForText(join, java.time.LocalDate.now().minusDays(18).toString());
        // Clearing the name makes the form refuse to submit, and typing it back lets the booking
        // go through.
        Screen.type(mother, "");
        Screen.tap(join.findViewById(R.id.tv_bottom));
        assertEquals("妈妈姓名不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(mother, "王丽");
        Screen.tap(join.findViewById(R.id.tv_bottom));
        Screen.waitFor(join::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        ClassDetailActivity again = Robolectric.buildActivity(ClassDetailActivity.class, detail.getIntent()).setup().get();
        Screen.waitForText(again, "立即报名");
        // After enrolling, a rebuilt detail for the same course disables tv_order_watch.
        assertFalse(again.findViewById(R.id.tv_order_watch).isEnabled());

        // An exclusive course is checked in from its page, once.
        MotherClassListActivity list = Robolectric.buildActivity(MotherClassListActivity.class).setup().get();
        Screen.waitForText(list, "会员专属：产后瑜伽");
        // The yoga course checked in to earlier now shows its join button disabled.
        assertFalse(row(Screen.byText(list.getWindow().getDecorView(), "会员专属：产后瑜伽"), R.id.joinin).findViewById(R.id.joinin).isEnabled());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Scrolls to the last adapter position so the last exclusive course's row is bound and its
        // text can be found.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screen.waitForText(list, "会员专属：月子餐烹饪课");
        Screen.tap(Screen.byText(list.getWindow().getDecorView(), "会员专属：月子餐烹饪课"));
        ClassDetailActivity vip = Screen.next(list);
        // The button reads 签到 from the start; it works once the course has loaded.
        Screen.waitFor(() -> "会员专属：月子餐烹饪课".equals(((TextView) vip.findViewById(R.id.name)).getText().toString()));
        Screen.tap(vip, "签到");
        Screen.waitForToast("确认专属课程成功");
        // A successful check-in from the detail page disables the button, so the course cannot be
        // checked in twice.
        assertFalse(vip.findViewById(R.id.tv_order_watch).isEnabled());
    }
}
