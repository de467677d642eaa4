/*
 * Robolectric tests for the My tab's header, the personal-code dialog, profile editing with a
 * gallery or camera avatar, and the membership card. Each test logs a user in through Backend,
 * then opens the tab through myTab, so the header is built for that session. Results are checked
 * in three ways: by the texts on screen, by decoding the rendered QR and bar codes with ZXing, and
 * by reading the backend store directly. The demo user's balances are read from the store at
 * assertion time through demo, because other test classes change them.
 */
package com.alnorix.home.fetures.myzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.myzone.activity.MyPersonDetailActivity;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The My tab's header and QR code, editing my profile, my membership card. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    /**
     * Runs once, before any test in the class, so the backend is serving before the first activity
     * makes requests.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The app's start after a login (the user allowed what it asks for), then the My tab, with the header loaded. */
    static MainActivity myTab(String phone) {
        // The permissions are granted before the activity is built, so startup goes straight to
        // the tab as it would for a user who allowed them.
        Screen.grantStartPermissions();
        return Screen.startSignedIn(R.id.nav_myzone, phone).get();
    }

    /** A field of the demo user as the stand-in holds it now (other tests spend its points and coins). */
    static String demo(String key) {
        // The lookup holds the store's monitor, so it does not interleave with other code that
        // synchronizes on the same store object.
        backend.Store store = Backend.start().store();
        synchronized (store) {
            return store.find("users", "mobNum", "13800138000").getString(key);
        }
    }

    /**
     * Decodes the first QR code found in the bitmap and returns its text; if none can be read, the
     * reader throws and the calling test fails.
     */
    static String decodeQr(Bitmap b) throws Exception {
        // One int per pixel, in rows: a 300 by 300 image gives 90000 entries, and the stride
        // passed next is the bitmap's width.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the ARGB pixels into black and white before QRCodeReader looks for
        // the finder patterns.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * Native graphics mode makes bitmaps hold real rendered pixels, which the QR decoding later in
     * this test needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headerShowsMeAndTheRingOpensMyQrCode() throws Exception {
        Backend.loginDemo();
        MainActivity main = myTab("13800138000");
        assertTrue(Screen.texts(main).contains("· 丽丽妈妈 ·"));

        // The ring is on screen with its picture, where a user sees it and taps it.
        ImageView ring = main.findViewById(R.id.iv_circle);
        // getGlobalVisibleRect returns true only when some part of the view lies inside the
        // visible window, so this rules out a view that is laid out but off screen.
        assertTrue(ring.isShown() && ring.getDrawable() != null && ring.getGlobalVisibleRect(new Rect()));
        Screen.tap(ring);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView qr = dialog.findViewById(R.id.iv_qrcode);
        // The code image is set after the dialog opens, so the test polls until the drawable is a
        // BitmapDrawable before casting it.
        Screen.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("EU0001", decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(!dialog.isShowing());
    }

    /**
     * Native graphics mode is needed so the uploaded photo can be decoded back into pixels at the
     * end of the test.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editedProfileIsSavedOnLeavingAndTheHeaderShowsIt() throws Exception {
        Backend.loginAs("13900000561");
        MainActivity main = myTab("13900000561");
        Screen.tap(main, "个人资料");
        // Keeping the controller lets the test drive the detail screen's lifecycle itself; the
        // save is only checked after that screen is destroyed.
        ActivityController<Activity> detail = Screen.open(main);
        Activity screen = detail.get();

        Screen.type(screen.findViewById(R.id.name), "小鱼妈妈");
        Screen.type(screen.findViewById(R.id.sign), "每天都开心");
        Screen.tap(screen.findViewById(R.id.born));
        Screen.pickDate(java.time.LocalDate.of(1993, 5, 20));
        assertTrue(Screen.texts(screen).contains("1993-05-20"));

        // The avatar from the gallery: the picker lists the media store's pictures.
        android.content.ContentValues values = new android.content.ContentValues();
        // The picker finds pictures through the media store, so a row is inserted there and the
        // JPEG is then written at the file path the row reports.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "gallery.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.SIZE, Screen.jpeg(600, 400, Color.BLUE, 90).length);
        Uri picture = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        android.database.Cursor row = screen.getContentResolver().query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        // The DATA column holds the file path of the new row. Its parent directory may not exist
        // yet, so it is created before the bytes are written.
        File file = new File(row.getString(0));
        row.close();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Screen.jpeg(600, 400, Color.BLUE, 90));
        }
        Screen.tap(screen.findViewById(R.id.rl_cview));
        Activity grid = Screen.next(screen);
        GridView cells = Screen.pickerGrid(grid);
        // Two cells are expected: the camera test shows that position 0 starts a capture, so
        // position 1 here is the one inserted picture.
        Screen.waitFor(() -> cells.getAdapter().getCount() == 2);
        cells.performItemClick(null, 1, 1);
        Screen.tap(grid, "确定");
        // Confirming the choice finishes the picker and returns to the detail screen.
        assertTrue(grid.isFinishing());

        // Leaving the detail screen is what saves the edits; the header then shows the new name
        // once the refreshed profile arrives.
        detail.pause().stop().destroy();
        Screen.waitForText(main, "· 小鱼妈妈 ·");

        Screen.tap(main, "个人资料");
        MyPersonDetailActivity again = Screen.next(main);
        assertTrue(Screen.texts(again).containsAll(java.util.Arrays.asList("小鱼妈妈", "每天都开心", "1993-05-20", "13900000561")));
        // The reopened detail screen receives the profile as a serialized bean extra, which gives
        // the saved avatar address.
        UserInfoBean saved = (UserInfoBean) again.getIntent().getSerializableExtra("bean");
        assertTrue(saved.getAvtrUrl(), saved.getAvtrUrl().contains("avatar/"));
        // what was sent is the blue photo (decoded under the native graphics, as the start runs)
        byte[] sent = Backend.start().store().file(saved.getAvtrUrl().substring(saved.getAvtrUrl().indexOf("avatar/")));
        Bitmap photo = android.graphics.BitmapFactory.decodeByteArray(sent, 0, sent.length);
        int middle = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        // JPEG compression shifts channel values slightly, so the centre pixel is checked against
        // thresholds (blue above 200, red below 50) and not against an exact colour.
        assertTrue(Integer.toHexString(middle), Color.blue(middle) > 200 && Color.red(middle) < 50);
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndSaved() throws Exception {
        Backend.loginAs("13900000562");
        MainActivity main = myTab("13900000562");
        Screen.tap(main, "个人资料");
        ActivityController<Activity> detail = Screen.open(main);
        // Registers an activity with an IMAGE_CAPTURE filter in the DEFAULT category, so resolving
        // the picker's capture intent finds a camera app.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capture);

        Screen.tap(detail.get().findViewById(R.id.rl_cview));
        Activity grid = Screen.next(detail.get());
        Screen.pickerGrid(grid).performItemClick(null, 0, 0);
        // The picker may start other activities for a result before the capture, so the loop skips
        // intents until it reaches the IMAGE_CAPTURE one.
        Intent shot = shadowOf(grid).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.getAction())) {
            shot = shadowOf(grid).getNextStartedActivityForResult().intent;
        }
        // EXTRA_OUTPUT is the address where the picker expects the camera to write. Registering a
        // stream for it makes a read return a red JPEG, as if a photo had been taken.
        Uri uri = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(grid.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(Screen.jpeg(600, 400, Color.RED, 90)));
        shadowOf(grid).receiveResult(shot, Activity.RESULT_OK, null);
        assertTrue(grid.isFinishing());

        // The old drawable is kept so the wait below compares by identity and passes only once the
        // header has a new image.
        android.graphics.drawable.Drawable before = ((ImageView) main.findViewById(R.id.cv_photo)).getDrawable();
        detail.pause().stop().destroy();
        // The header shows the uploaded picture.
        Screen.waitFor(() -> ((ImageView) main.findViewById(R.id.cv_photo)).getDrawable() != before);
        Screen.tap(main, "个人资料");
        UserInfoBean saved = (UserInfoBean) Screen.next(main).getIntent().getSerializableExtra("bean");
        assertTrue(saved.getAvtrUrl(), saved.getAvtrUrl().contains("avatar/"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void membershipCardShowsLevelCardNumberBalancesAndBarcode() throws Exception {
        Backend.loginDemo();
        MainActivity main = myTab("13800138000");
        Screen.tap(main.findViewById(R.id.tv_my_vip));
        Activity card = Screen.next(main);
        // The two balances are read from the store now instead of being fixed, since other tests
        // spend the demo user's points and coins.
        assertTrue(Screen.texts(card).containsAll(java.util.Arrays.asList("我的会员", "丽丽妈妈", "金卡会员", "NJ20180001", demo("memberPoints"), demo("yuebPoints"))));
        // The barcode is served only with the session's token, which the screen sends.
        assertEquals("NJ20180001", barcode(card));

        // A new member's card opens too, its barcode showing its own card number.
        Backend.loginAs("13900000581");
        MainActivity fresh = myTab("13900000581");
        Screen.tap(fresh.findViewById(R.id.tv_my_vip));
        Activity newCard = Screen.next(fresh);
        // A new member's card number is assigned by the backend, so the test reads it from the
        // store and expects it both as text and in the barcode.
        String number = Backend.start().store().find("users", "mobNum", "13900000581").getString("memberCardNo");
        assertTrue(Screen.texts(newCard).contains(number));
        assertEquals(number, barcode(newCard));
    }

    /** The text of the barcode the card screen shows, once loaded. */
    private static String barcode(Activity card) throws Exception {
        ImageView barcode = card.findViewById(R.id.imgBarCodeImgUrl);
        Screen.waitFor(() -> barcode.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) barcode.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }
}
