package com.alnorix.home.fetures.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.home.bean.ParentingListBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 15–17: parenting nannies in the located city, a profile, booking one. */
@RunWith(RobolectricTestRunner.class)
public class ParentingJobsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    static List<ParentingListBean> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<ParentingListBean> items = ((BaseRecyclerAdapter<ParentingListBean>) rv.getAdapter()).getItems();
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    static Activity openList() {
        MainActivity main = MonthAuntJobsTest.home();
        Screen.tap(main, "育儿嫂");
        Activity list = Screen.next(main);
        Screen.waitFor(() -> rows(list).size() > 1);
        return list;
    }

    static Activity openFirst() {
        Activity list = openList();
        Screen.tap(list, rows(list).get(0).getMmatronLastName());
        Activity detail = Screen.next(list);
        Screen.waitForText(detail, "服务区域：");
        return detail;
    }

    @Test
    public void browseSortFilterAndSearchParentingNannies() {
        Backend.loginDemo();
        Activity list = openList();
        assertEquals("育婴师", Screen.texts(list).get(0));
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("上海市", rows(list).get(0).getMmatronLastName())));
        Screen.tap(list, "价格");
        // the first tap sorts the dearest first here (the flag starts the other way than the month aunts')
        Screen.waitFor(() -> rows(list).get(0).getMmatronServPrice().startsWith("345"));
        Screen.tap(list, "筛选");
        Screen.tap(list, "三星育儿嫂");
        Screen.tap(list, "确定");
        Screen.waitFor(() -> rows(list).size() > 1 && rows(list).stream().allMatch(b -> "三星育儿嫂".equals(b.getMmatronGradeName())));
        // and native place 四川 (the picker's rows: 全部, then the places)
        Screen.tap(list, "筛选");
        Screen.tap(list.findViewById(R.id.areaaddress));
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        MonthAuntJobsTest.findPicker(picker.getWindow().getDecorView()).setValue(3);
        Screen.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("四川", ((android.widget.TextView) list.findViewById(R.id.areaaddress)).getText().toString());
        Screen.tap(list, "确定");
        Screen.waitFor(() -> rows(list).size() == 1 && rows(list).get(0).getMmatronNativeName().equals("四川"));
        Screen.waitForText(list, "韩秀兰");

        // search 河南: the filter is cleared
        assertEquals(2, search(list, "河南").size());
        assertTrue(rows(list).stream().allMatch(b -> b.getMmatronNativeName().equals("河南")));
        search(list, "没有这个人");
        assertEquals("该地区暂无符合条件育儿嫂", ShadowToast.getTextOfLatestToast());
    }

    /** The search screen (opened from the list's search icon) with a keyword; returns the rows found. */
    static List<ParentingListBean> search(Activity list, String keyword) {
        ShadowToast.reset();
        list.findViewById(R.id.iv_right).performClick();
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity search = Screen.next(list);
        EditText field = search.findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(search::isFinishing);
        List<ParentingListBean> before = rows(list);
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screen.waitFor(() -> rows(list) != before && (ShadowToast.getTextOfLatestToast() != null || !rows(list).equals(before)));
        return rows(list);
    }

    @Test
    public void profile() {
        Backend.loginAs("13900005555");
        Activity detail = openFirst();
        System.out.println("PDETAIL " + Screen.texts(detail));
    }
}
