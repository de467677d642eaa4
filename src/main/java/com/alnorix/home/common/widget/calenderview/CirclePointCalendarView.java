package com.alnorix.home.common.widget.calenderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Month calendar that puts a red dot under every day given by setCalendarInfos (the days a nanny is
 * booked). It opens on the current month; the "‹" and "›" at the ends of the title go to the
 * previous and next month. Weeks start on Sunday, and today's number is drawn in red.
 */
public class CirclePointCalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int RED = Color.parseColor("#FF5A5F");
    private static final int TEXT = Color.parseColor("#333333");
    private static final int GREY = Color.parseColor("#999999");

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Shown month; month 1 to 12. */
    private int shownYear;
    private int shownMonth;
    /** Marked days as year * 10000 + month * 100 + day. */
    private final Set<Integer> marked = new HashSet<>();

    public CirclePointCalendarView(Context context) {
        this(context, null);
    }

    public CirclePointCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePointCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(RED);
        dotPaint.setStyle(Paint.Style.FILL);
        Calendar now = Calendar.getInstance();
        shownYear = now.get(Calendar.YEAR);
        shownMonth = now.get(Calendar.MONTH) + 1;
        describeMonth();
    }

    /** The days to mark; a null list clears the marks. */
    public void setCalendarInfos(List<CalendarInfo> infos) {
        marked.clear();
        if (infos == null) {
            invalidate();
            return;
        }
        for (CalendarInfo info : infos) {
            if (info != null) {
                marked.add(key(info.year, info.month, info.day));
            }
        }
        invalidate();
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private float dp(float v) {
        return v * density;
    }

    private float titleHeight() {
        return dp(44);
    }

    private float weekHeight() {
        return dp(30);
    }

    private float rowHeight() {
        return dp(40);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(300), widthMeasureSpec);
        int height = (int) (titleHeight() + weekHeight() + ROWS * rowHeight())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /** Day of the week (0 = Sunday) of the 1st, and the number of days, of the shown month. */
    private int[] monthShape() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return new int[]{c.get(Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cellWidth = width / 7f;

        // Title: ‹ 2026年12月 ›
        textPaint.setTextSize(dp(16));
        textPaint.setColor(TEXT);
        float titleBase = top + titleHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(String.format(Locale.CHINA, "%d年%d月", shownYear, shownMonth),
                left + width / 2, titleBase, textPaint);
        textPaint.setTextSize(dp(20));
        textPaint.setColor(GREY);
        titleBase = top + titleHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText("‹", left + cellWidth / 2, titleBase, textPaint);
        canvas.drawText("›", left + width - cellWidth / 2, titleBase, textPaint);

        // Week days
        textPaint.setTextSize(dp(13));
        float weekBase = top + titleHeight() + weekHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], left + cellWidth * i + cellWidth / 2, weekBase, textPaint);
        }

        // Days
        Calendar now = Calendar.getInstance();
        int today = key(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        int[] shape = monthShape();
        textPaint.setTextSize(dp(14));
        float gridTop = top + titleHeight() + weekHeight();
        float dotRadius = dp(2.5f);
        for (int day = 1; day <= shape[1]; day++) {
            int cell = shape[0] + day - 1;
            float cx = left + cellWidth * (cell % 7) + cellWidth / 2;
            float rowTop = gridTop + rowHeight() * (cell / 7);
            int k = key(shownYear, shownMonth, day);
            textPaint.setColor(k == today ? RED : TEXT);
            float base = rowTop + rowHeight() * 0.45f - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(String.valueOf(day), cx, base, textPaint);
            if (marked.contains(k)) {
                canvas.drawCircle(cx, rowTop + rowHeight() * 0.82f, dotRadius, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY() - getPaddingTop();
        boolean inTitle = y >= 0 && y < titleHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return inTitle;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && inTitle) {
            float x = event.getX() - getPaddingLeft();
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (x < width / 4) {
                showMonth(-1);
            } else if (x > width * 3 / 4) {
                showMonth(1);
            }
            return true;
        }
        return inTitle;
    }

    /** Moves the shown month by the given number of months. */
    private void showMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(Calendar.MONTH, delta);
        shownYear = c.get(Calendar.YEAR);
        shownMonth = c.get(Calendar.MONTH) + 1;
        invalidate();
        describeMonth();
    }

    /** The shown month, as the title reads, for accessibility. */
    private void describeMonth() {
        setContentDescription(String.format(Locale.CHINA, "%d年%d月", shownYear, shownMonth));
    }
}
