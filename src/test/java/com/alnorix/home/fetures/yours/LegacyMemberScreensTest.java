package com.alnorix.home.fetures.yours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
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
 * The legacy member and My screens nothing in the app starts any more (jobs 74–76), each started
 * directly after the app's start has read the demo user's session.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyMemberScreensTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static void signedIn() {
        Backend.loginDemo();
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("login", true)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void callsTheDedicatedContact() {
        signedIn();
        ExclusiveCustomServiceActivity contacts = Robolectric.buildActivity(ExclusiveCustomServiceActivity.class).setup().get();
        Screen.waitForText(contacts, "李晓梅");
        assertTrue(Screen.texts(contacts).contains("护理主管"));
        Screen.tap(contacts, "定制服务");
        assertEquals(null, shadowOf(contacts).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screen.tap(contacts, "护理服务");
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-60000002", call.getDataString());
    }

    /** The device's picture library as the media store shows it: one picture. */
    public static class Pictures extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadsSixBabyPhotosThenOpensTheHealthRecord() throws Exception {
        signedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "baby.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.path = picture.getPath();
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);

        UpLoadBabyPhotoActivity upload = Robolectric.buildActivity(UpLoadBabyPhotoActivity.class,
                new Intent().putExtra("id", "BB0001")).setup().get();
        Screen.tap(upload, "上传照片");
        assertFalse(Screen.texts(upload).contains("上传中..."));
        RecyclerView slots = upload.findViewById(R.id.review);
        for (int i = 0; i < 6; i++) {
            final int slot = i;
            Screen.waitFor(() -> slots.findViewHolderForAdapterPosition(slot) != null);
            Screen.tap(((ViewGroup) slots.findViewHolderForAdapterPosition(slot).itemView).getChildAt(0));
            Activity picker = Screen.next(upload);
            GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
            Screen.waitFor(() -> grid.getAdapter().getCount() == 2);
            grid.performItemClick(null, 1, 1);
            Screen.tap(picker, "确定");
        }
        Screen.tap(upload, "上传照片");
        Screen.waitFor(() -> "上传照片成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (Backend.start().store()) {
            assertEquals(6, Backend.start().store().where("babyPhotos", p -> "BB0001".equals(p.getString("babyCode"))).size());
        }

        Screen.tap(upload, "查看");
        Intent record = shadowOf(upload).getNextStartedActivity();
        assertEquals("健康档案", record.getStringExtra("title"));
        assertTrue(record.getStringExtra("url").endsWith("bbHealth.html?BB0001"));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = find(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void oldMyZoneShowsTheUserAndClearsTheCache() {
        signedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        box.setId(R.id.fl_container);
        host.setContentView(box);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new MyZoneFragment()).commitNow();
        Screen.waitForText(host, "丽丽妈妈");
        Screen.tap(host, "清除缓存");
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldMainScreenShowsHomeAndSwitchesTabs() {
        Backend.loginDemo();
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, new Intent().putExtra("login", true)).setup().get();
        Screen.waitForText(main, "婴儿纯棉连体衣");
        Screen.tap(main, "我的");
        Screen.waitForText(main, "丽丽妈妈");
    }
}
