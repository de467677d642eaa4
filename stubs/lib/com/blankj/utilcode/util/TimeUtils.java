package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.TimeUtils (AndroidUtilCode).

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** The time in milliseconds, or -1 when the text does not parse. */
    public static long string2Millis(String time, DateFormat format) {
        if (time == null) return -1;
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * millis1 - millis2 in whole units of {@code unit} milliseconds (e.g. 86400000 for days), signed:
     * the date pickers refuse a day whose span to now comes out negative.
     */
    public static long getTimeSpan(long millis1, long millis2, int unit) {
        return (millis1 - millis2) / unit;
    }
}
