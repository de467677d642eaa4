/*
 * Runs the countdown view and the date picker under Robolectric with a paused main looper, so time
 * passes only when the test idles it. The countdown is checked through its shown text as the
 * looper advances. The picker is driven through its dialog's confirm button and checked through
 * the string its callback receives.
 */
package com.alnorix.home.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.alnorix.home.Screen;
import com.alnorix.home.common.widget.dateandtimeselectview.CustomDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The rules of the countdown and the date picker that the order and booking screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    @Test
    public void countdownShowsDaysThenTicksDownAndStopsAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeTextView view = new TimeTextView(activity);
        activity.setContentView(view);
        // 26 h 3 min 5 s ahead is shown as 1天 plus 02:03:05: whole days go into the day prefix and
        // only the rest goes into the hours.
        view.setTimes(System.currentTimeMillis() + ((26 * 60 + 3) * 60 + 5) * 1000L);
        assertEquals("1天02:03:05", view.getText().toString());
        // Two seconds of idled looper time take the shown seconds from 05 to 03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1天02:03:03", view.getText().toString());
        // A new target replaces the running countdown. 1500 ms left shows as 00:00:02, so a part
        // second counts as a whole one, and with under a day left no day prefix appears.
        view.setTimes(System.currentTimeMillis() + 1500);
        assertEquals("00:00:02", view.getText().toString());
        // Once the target is passed, the view stops at zero instead of going negative.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:00", view.getText().toString());
        // A target already in the past shows zero at once.
        view.setTimes(System.currentTimeMillis() - 60_000);
        assertEquals("00:00:00", view.getText().toString());
    }

    @Test
    public void datePickerKeepsAChosenTimeInsideItsBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        // The bounds use the same year-month-day hour:minute form as the shown times. The callback
        // stores the choice in a one-slot array because the lambda cannot assign a local.
        CustomDatePicker picker = new CustomDatePicker(activity, time -> picked[0] = time, "2027-03-07 09:05", "2028-03-01 18:00");
        // A time before the lower bound is pulled up to it; without specific time, the callback
        // gets the date alone.
        picker.show("2026-01-01 00:00");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screen.tap(Screen.byText(dialog.getWindow().getDecorView(), "确定"));
        assertEquals("2027-03-07", picked[0]);
        // With specific time on, a time past the upper bound is pulled back to it, and the
        // callback gets the date with hours and minutes.
        picker.showSpecificTime(true);
        picker.show("2030-12-31 23:59");
        Screen.tap(Screen.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("2028-03-01 18:00", picked[0]);
    }
}
