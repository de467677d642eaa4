package com.alnorix.home.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Countdown to a deadline (the cancel time of a grab request, shown after "距结束"). setTimes takes
 * the deadline as epoch milliseconds; the text shows the time left as "HH:mm:ss", prefixed by "N天"
 * when a day or more is left, and is updated every second until it reaches "00:00:00", where it
 * stays. A view reused by a list row restarts on each setTimes; ticking pauses while the view is
 * off screen and resumes from the clock when it comes back.
 */
public class TimeTextView extends AppCompatTextView {

    private static final long SECOND = 1000L;

    /**
     * The deadline on the elapsed-time clock: the time left is measured on SystemClock, whose
     * ticks are the ones the view's own updates are scheduled by (and which clock changes by the
     * user do not move).
     */
    private long endElapsed;
    private boolean running;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts (or restarts) the countdown to the given deadline. A deadline already past shows
     * "00:00:00" at once.
     */
    public void setTimes(long endMillis) {
        removeCallbacks(ticker);
        endElapsed = SystemClock.elapsedRealtime() + (endMillis - System.currentTimeMillis());
        running = true;
        tick();
    }

    private void tick() {
        removeCallbacks(ticker);
        long left = endElapsed - SystemClock.elapsedRealtime();
        setText(format(left));
        if (left <= 0) {
            running = false;
            return;
        }
        // Next update when the shown second changes.
        long delay = left % SECOND;
        postDelayed(ticker, delay == 0 ? SECOND : delay);
    }

    /**
     * The text for the given time left: "HH:mm:ss", with "N天" in front from one day on; a second
     * that has begun counts as whole, and anything at or below zero is "00:00:00".
     */
    static String format(long leftMillis) {
        if (leftMillis <= 0) {
            return "00:00:00";
        }
        long totalSeconds = (leftMillis + SECOND - 1) / SECOND;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + "天" + hms : hms;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
