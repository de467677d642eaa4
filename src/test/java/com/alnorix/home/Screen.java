package com.alnorix.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user sees: the visible texts of a screen, a picture of it, and waiting for an answer. */
public final class Screen {
    private Screen() {
    }

    /** The texts of the visible TextViews (buttons and fields included), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The visible view showing exactly this text (a TextView, button or field), or an AssertionError. */
    public static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    /** The same within a view tree, e.g. a dialog's window. */
    public static View byText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no visible \"" + text + "\" in " + texts(root));
        }
        return found;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view (or its nearest clickable parent, as a finger would) and lets the main looper run;
     * only a view a user can see: shown, and showing something (a text, a hint, an image or a background).
     */
    public static void tap(View view) {
        if (!view.isShown() || !showsSomething(view)) {
            throw new AssertionError("a user can't see " + view + " to tap it (" + (view.isShown() ? "nothing in it shows" : "not shown") + ")");
        }
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when the view, or a child of it, shows a text (or the hint in its place), an image or a background. */
    private static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v.getBackground() != null || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence shown = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                return true;
            }
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static void tap(Activity activity, String text) {
        tap(byText(activity, text));
    }

    /** Taps the visible view showing exactly the text within a view tree (a row, a dialog's window). */
    public static void tap(View root, String text) {
        tap(byText(root, text));
    }

    /** The first view of the type in the tree (the view itself included), or null. */
    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = first(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The texts of every row the list's adapter holds, each row bound as the list binds it. */
    public static List<List<String>> rows(RecyclerView rv) {
        List<List<String>> out = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            List<String> row = new ArrayList<>();
            visibleTexts(h.itemView, row);
            out.add(row);
        }
        return out;
    }

    private static void visibleTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            visibleTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Types the text into the field as a user does: only into a shown, enabled EditText (a view
     * with a keyboard), which takes the focus first; what it held is replaced.
     */
    public static void type(View field, String text) {
        if (!(field instanceof EditText) || !field.isEnabled() || !field.isShown()) {
            throw new AssertionError("a user can't type into " + field + " (" + (field instanceof EditText ? "not enabled or not shown" : "not an EditText") + ")");
        }
        field.requestFocus();
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the keyword into the search screen's focused field and presses the keyboard's search key. */
    public static void search(Activity search, String keyword) {
        EditText field = search.findViewById(R.id.et_search);
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
        type(field, keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out at the height, so that rows below the screen's end are its children too. */
    public static void layOut(View list, int height) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, height);
    }

    /** Sets the date picker shown last to the day and confirms it. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the date field, then picks the day. */
    public static void pickDate(View field, LocalDate day) {
        tap(field);
        pickDate(day);
    }

    /** Sets the first wheel of the picker dialog shown last (the PickView stand-in's) to the row and confirms it. */
    public static void pick(int row) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        first(picker.getWindow().getDecorView(), NumberPicker.class).setValue(row);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits until a dialog is showing. */
    public static void waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits until the latest toast shows the text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The permissions the app asks for at its start, granted as on a phone that has run the app. */
    public static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** The app's start after a login: MainActivity with login=true, as LoginActivity starts it. */
    public static ActivityController<MainActivity> startSignedIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Logs the demo user in and lets the app's start read the session (MainActivity's fields), for
     * screens started directly; what the start started does not count.
     */
    public static void signedIn() {
        Backend.loginDemo();
        startSignedIn();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The same, then the bottom bar's tab tapped and its page showing the text. */
    public static ActivityController<MainActivity> startSignedIn(int tab, String shown) {
        ActivityController<MainActivity> app = startSignedIn();
        tap(app.get().findViewById(tab));
        waitForText(app.get(), shown);
        return app;
    }

    /** Waits until the app has loaded its province/city tree. */
    public static void waitForAreas() {
        waitFor(() -> !MyApp.getInstance().areas.isEmpty());
    }

    /**
     * Passes over the system's permission requests among what the activity started, and returns the
     * next screen it started (left in place for next()), or null.
     */
    public static Intent skipPermissionRequests(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
            next = shadowOf(activity).peekNextStartedActivity();
        }
        return next;
    }

    /** The phone has WeChat (the share and pay checks look for its package). */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** A fragment shown in a plain FragmentActivity; what was started before does not count. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        box.setId(R.id.fl_container);
        host.setContentView(box);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return host;
    }

    /** A JPEG photo of one colour, as a camera or gallery hands it over. */
    public static byte[] jpeg(int width, int height, int colour, int quality) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** Writes the JPEG to the file and returns its path. */
    public static String jpeg(File file, int width, int height, int colour, int quality) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(width, height, colour, quality));
        }
        return file.getAbsolutePath();
    }

    /** The device's picture library: the media store lists these files. */
    public static void gallery(String... paths) {
        Gallery.paths = paths;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The media store's images as gallery() set them. */
    public static class Gallery extends ContentProvider {
        static String[] paths = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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

    /** The image picker stand-in's grid (its content is built in code: a title bar, then the grid). */
    public static GridView pickerGrid(Activity picker) {
        return (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null
                || texts(activity).stream().anyMatch(t -> t.contains(text)));
    }

    /**
     * Starts the activity that the given one asked Android to start (startActivity or
     * startActivityForResult), as Android would, and returns it.
     */
    public static <T extends Activity> T next(Activity from) {
        return Screen.<T>open(from).get();
    }

    /** The same, keeping the activity's controller (to pause or leave it as a user does). */
    public static <T extends Activity> ActivityController<T> open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> next = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result the finished screen set back to the screen that asked for it with the request. */
    public static void back(Activity opener, Intent request, Activity finished) {
        shadowOf(opener).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same for the opener's next request for a result. */
    public static void back(Activity opener, Activity finished) {
        back(opener, shadowOf(opener).getNextStartedActivityForResult().intent, finished);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not reach the expected state in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Draws the window into a PNG file. */
    public static void png(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
