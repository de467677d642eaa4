/*
 * Two tests cover complaints and suggestions: browsing the list's ViewPager tabs, opening one that
 * awaits rating and rating its handling, and filing a new complaint with a topic, text and photos.
 * Both enter through MemberTabTest.open, which logs the demo user in and taps the named item on
 * the Member tab. The filing test fills the gallery first, and pickPhoto drives the image picker
 * each time the add tile is tapped. Each test ends by building a screen again to check what the
 * backend stored.
 */
package com.alnorix.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.fetures.yours.activity.ComplainEvaluateActivity;
import com.alnorix.home.fetures.yours.activity.ComplainSuggestionDetailActivity;
import com.alnorix.home.fetures.yours.activity.ComplainSuggestionListActivity;
import com.alnorix.home.fetures.yours.activity.NewComplainSuggestionActivity;
import com.renredex.imagepicker.ui.ImagesGridActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** Complaints and suggestions: the list and its tabs, a complaint's handling, rating it, filing a new one with photos. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    /**
     * Runs once before the tests, so the backend answers the list's first load.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void browseViewAndRateTheHandling() {
        ComplainSuggestionListActivity list = MemberTabTest.open("投诉建议");
        ViewPager pages = list.findViewById(R.id.viewPager);
        // Pages fill only after their data arrives, so the test waits until page 0 shows the
        // deposit complaint.
        Screen.waitFor(() -> Screen.texts(pages.getChildAt(0)).contains("投诉建议：押金扣费明细希望能每日告知。"));
        // Tapping 待评价 moves the pager to index 1, and that page lists the waiting complaint but
        // not the deposit one.
        Screen.tap(list, "待评价");
        assertEquals(1, pages.getCurrentItem());
        Screen.waitFor(() -> Screen.texts(pages.getChildAt(1)).contains("投诉建议：呼叫护士后等待时间较长。"));
        assertFalse(Screen.texts(pages.getChildAt(1)).contains("投诉建议：押金扣费明细希望能每日告知。"));

        Screen.tap(Screen.byText(pages.getChildAt(1), "投诉建议：呼叫护士后等待时间较长。"));
        ComplainSuggestionDetailActivity detail = Screen.next(list);
        Screen.waitForText(detail, "去评价");
        Screen.tap(detail, "去评价");
        ComplainEvaluateActivity rate = Screen.next(detail);
        Screen.waitForText(rate, "呼叫护士后等待时间较长。");
        // The form checks in a fixed order: no score gives 请先打分, child 2 of the stars with no text
        // gives the low-score toast, and child 4 with text is accepted.
        Screen.tap(rate, "提交");
        assertEquals("请先打分", ShadowToast.getTextOfLatestToast());
        LinearLayout stars = (LinearLayout) rate.findViewById(R.id.ll_evaluate);
        Screen.tap(stars.getChildAt(2));
        Screen.tap(rate, "提交");
        assertEquals("3星以下建议不能为空", ShadowToast.getTextOfLatestToast());
        Screen.tap(stars.getChildAt(4));
        Screen.type(rate.findViewById(R.id.et_content), "处理很及时");
        Screen.tap(rate, "提交");
        // The rating screen finishes only after the backend accepts the rating.
        Screen.waitFor(rate::isFinishing);
        assertEquals("提交评价成功", ShadowToast.getTextOfLatestToast());

        // A detail rebuilt from the same intent shows the new remark and no longer offers 去评价.
        ComplainSuggestionDetailActivity again = Robolectric.buildActivity(ComplainSuggestionDetailActivity.class, detail.getIntent()).setup().get();
        Screen.waitForText(again, "处理很及时");
        assertFalse(Screen.texts(again).contains("去评价"));
    }

    @Test
    public void fileANewComplaintWithPhotos() throws IOException {
        // The device's gallery: two JPEG photos.
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Screen.jpeg's two files are handed straight to Screen.gallery, so the picker has two
        // photos to choose from.
        Screen.gallery(Screen.jpeg(new File(cache, "room.jpg"), 40, 40, 0, 80), Screen.jpeg(new File(cache, "floor.jpg"), 40, 40, 0, 80));
        ComplainSuggestionListActivity list = MemberTabTest.open("投诉建议");
        Screen.tap(list.findViewById(R.id.iv_right));
        NewComplainSuggestionActivity form = Screen.next(list);
        Screen.waitForText(form, "卫生清洁");
        // Validation runs in order: with no topic it asks for one, a second topic is refused with
        // 只能选择一个, and with a topic but no text it asks for content.
        Screen.tap(form.findViewById(R.id.commit));
        assertEquals("请选择要投诉的主题", ShadowToast.getTextOfLatestToast());
        Screen.tap(form, "卫生清洁");
        // The refused second tap leaves 卫生清洁 as the only topic, which the detail confirms at the
        // end.
        Screen.tap(form, "设施维修");
        assertEquals("只能选择一个", ShadowToast.getTextOfLatestToast());
        Screen.tap(form.findViewById(R.id.commit));
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(form.findViewById(R.id.et_remarks), "卫生间地漏返味");

        LinearLayout photos = form.findViewById(R.id.ll_photo);
        // The add tile is always the row's last child, so each pick adds a photo before it; three
        // picks leave four children, three photos and the tile.
        for (int i = 0; i < 3; i++) {
            pickPhoto(form, photos.getChildAt(photos.getChildCount() - 1));
        }
        assertEquals(4, photos.getChildCount());
        // A fourth tap on the tile is refused with the three-photo limit instead of opening the
        // picker.
        Screen.tap(photos.getChildAt(photos.getChildCount() - 1));
        assertEquals("上传图片不能超过3个", ShadowToast.getTextOfLatestToast());

        Screen.tap(form.findViewById(R.id.commit));
        Screen.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A new list built from scratch must show the complaint the backend stored, with the 投诉建议：
        // prefix in front of its text.
        ComplainSuggestionListActivity reread = Robolectric.buildActivity(ComplainSuggestionListActivity.class).setup().get();
        Screen.waitForText(reread, "投诉建议：卫生间地漏返味");
        Screen.tap(reread, "投诉建议：卫生间地漏返味");
        ComplainSuggestionDetailActivity detail = Screen.next(reread);
        Screen.waitForText(detail, "卫生间地漏返味");
        assertTrue(Screen.texts(detail).contains("卫生清洁"));
        // The stored complaint comes back with exactly the three photos picked above.
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.ll_photo)).getChildCount());
    }

    /** Taps the add tile, picks the first photo of the gallery and confirms. */
    private static void pickPhoto(Activity form, View addTile) {
        Screen.tap(addTile);
        ImagesGridActivity picker = Screen.next(form);
        // The grid fills after the gallery is read, so the wait is for more than one entry before
        // position 1 is clicked.
        Screen.waitFor(() -> Screen.pickerGrid(picker).getCount() > 1);
        GridView g = Screen.pickerGrid(picker);
        g.performItemClick(g.getChildAt(1), 1, 1);
        Screen.tap(picker, "确定");
        // Waits for the picker to finish, so the next tap on the form comes after the photo has
        // been handed back.
        Screen.waitFor(picker::isFinishing);
    }
}
