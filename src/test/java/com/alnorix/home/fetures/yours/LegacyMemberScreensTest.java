/*
 * Drives screens that the tests start directly with Robolectric rather than through the app's
 * navigation, after putting a signed-in demo session in place. The class-level Backend.start runs
 * first, and the upload test calls Backend.start() again to reach the store it counts rows in. The
 * tests cover four screens: a call that needs the CALL_PHONE grant, a six-slot photo upload
 * through the image picker, the older My zone fragment hosted in a FragmentActivity, and the older
 * main screen switching tabs.
 */
package com.alnorix.home.fetures.yours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivityV2;
import com.alnorix.home.fetures.myzone.fragment.MyZoneFragment;
import com.alnorix.home.fetures.yours.activity.ExclusiveCustomServiceActivity;
import com.alnorix.home.fetures.yours.activity.UpLoadBabyPhotoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The legacy member and My screens nothing in the app starts any more, each started
 * directly after the app's start has read the demo user's session.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyMemberScreensTest {

    /**
     * Runs once before any test of the class, so the backend is up before a screen starts loading.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void callsTheDedicatedContact() {
        Screen.signedIn();
        ExclusiveCustomServiceActivity contacts = Robolectric.buildActivity(ExclusiveCustomServiceActivity.class).setup().get();
        Screen.waitForText(contacts, "李晓梅");
        assertTrue(Screen.texts(contacts).contains("护理主管"));
        // CALL_PHONE has not been granted yet, so this tap starts no activity and the next started
        // activity is null.
        Screen.tap(contacts, "致电专属客服");
        assertEquals(null, shadowOf(contacts).getNextStartedActivity());

        // Granting the permission on the application's shadow lets the next tap go straight to an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screen.tap(contacts, "致电护理主管");
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-60000002", call.getDataString());
    }

    @Test
    public void uploadsSixBabyPhotosThenOpensTheHealthRecord() throws Exception {
        Screen.signedIn();
        // A real 16 by 16 PNG in the app's files directory gives the picker a decodable image, and
        // Screen.gallery lists its path as the gallery's content.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "baby.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screen.gallery(picture.getPath());

        UpLoadBabyPhotoActivity upload = Robolectric.buildActivity(UpLoadBabyPhotoActivity.class,
                new Intent().putExtra("id", "BB0001")).setup().get();
        // With no photo chosen, tapping upload must not show the uploading text.
        Screen.tap(upload, "上传照片");
        assertFalse(Screen.texts(upload).contains("上传中..."));
        RecyclerView slots = upload.findViewById(R.id.review);
        for (int i = 0; i < 6; i++) {
            final int slot = i;
            // A slot's holder exists only once the RecyclerView has laid that position out, so
            // each slot is waited for before its first child is tapped.
            Screen.waitFor(() -> slots.findViewHolderForAdapterPosition(slot) != null);
            Screen.tap(((ViewGroup) slots.findViewHolderForAdapterPosition(slot).itemView).getChildAt(0));
            Activity picker = Screen.next(upload);
            GridView grid = Screen.first(picker.getWindow().getDecorView(), GridView.class);
            // The grid is expected to hold two entries, and the click on position 1 is the one
            // that picks the picture.
            Screen.waitFor(() -> grid.getAdapter().getCount() == 2);
            grid.performItemClick(null, 1, 1);
            Screen.tap(picker, "确定");
        }
        Screen.tap(upload, "上传照片");
        Screen.waitForToast("上传照片成功");
        // Holds the store's monitor while querying, so the count is read under the same lock as
        // any other code that synchronizes on the store.
        synchronized (Backend.start().store()) {
            // Expects six rows for BB0001, one for each slot filled in the loop above.
            assertEquals(6, Backend.start().store().where("babyPhotos", p -> "BB0001".equals(p.getString("babyCode"))).size());
        }

        Screen.tap(upload, "查看");
        Intent record = shadowOf(upload).getNextStartedActivity();
        assertEquals("健康档案", record.getStringExtra("title"));
        // The record page's URL ends with the baby code that was passed in as the id extra.
        assertTrue(record.getStringExtra("url").endsWith("bbHealth.html?BB0001"));
    }

    @Test
    public void oldMyZoneShowsTheUserAndClearsTheCache() {
        Screen.signedIn();
        // Screen.host gives the fragment a FragmentActivity to live in, so its views can be
        // searched and tapped like an activity's.
        FragmentActivity host = Screen.host(new MyZoneFragment());
        Screen.waitForText(host, "丽丽妈妈");
        Screen.tap(host, "清除缓存");
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldMainScreenShowsHomeAndSwitchesTabs() {
        // This test logs in with Backend.loginDemo rather than Screen.signedIn, and the activity
        // gets the login flag as an extra.
        Backend.loginDemo();
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, new Intent().putExtra("login", true)).setup().get();
        Screen.waitForText(main, "婴儿纯棉连体衣");
        Screen.tap(main, "我的");
        Screen.waitForText(main, "丽丽妈妈");
    }
}
