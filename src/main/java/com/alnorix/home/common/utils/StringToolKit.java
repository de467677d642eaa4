package com.alnorix.home.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alnorix.home.common.main.MyApp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具：null-safe text, number checks, money and time text, the app version, and the search
 * history of the four searchable lists (月子会所, 月嫂, 产后修复, 育儿嫂).
 */
public class StringToolKit {

    /**
     * SharedPreferences file of the search history, one key per list.
     */
    private static final String SEARCH_SP = "search_history";
    private static final String KEY_MONTH_CLUB = "month_club";
    private static final String KEY_MONTH_AUNT = "month_aunt";
    private static final String KEY_MONTH_REPAIR = "month_repair";
    private static final String KEY_PARENTING = "parenting";

    private StringToolKit() {
    }

    /**
     * null becomes "", any other text is returned as it is.
     */
    public static String dealNullOrEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * True for null and for "" (a text of spaces is not empty).
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * True when every character is a digit 0-9, e.g. "13800138000". "" is true too (there is
     * nothing but digits in it), so the login screen's own empty check reports an empty number.
     * Spaces, signs, letters and full-width digits make it false; null is false.
     */
    public static boolean isOnlyNum(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * A money amount as yuan with two decimals: "99" gives "99.00", "39.9" gives "39.90", "1.005"
     * gives "1.01". null or "" gives "0.00". Text that is not a number is returned unchanged. The
     * currency sign is not added; the callers put "￥" in front themselves.
     */
    public static String dealRMBString(String s) {
        if (s == null || s.trim().length() == 0) {
            return "0.00";
        }
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /**
     * A server time as epoch milliseconds. Accepts a number of milliseconds ("1533096000000") or
     * a date text "yyyy-MM-dd HH:mm:ss" (also without seconds, or a date alone) in the device's
     * time zone. null or anything else gives 0.
     */
    public static long String2Long(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        String s = dateTime.trim();
        if (s.length() == 0) {
            return 0;
        }
        if (isOnlyNum(s)) {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(s).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return 0;
    }

    /**
     * Splits a duration in milliseconds into {days, hours, minutes, seconds} for the flash-sale
     * countdown. Days are plain ("3"), the others two digits ("05"). Part seconds are dropped, and
     * a duration of 0 or less gives {"0", "00", "00", "00"}.
     */
    public static String[] Long2DayHourMinuteSecond(long millis) {
        if (millis <= 0) {
            return new String[]{"0", "00", "00", "00"};
        }
        long seconds = millis / 1000;
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return new String[]{String.valueOf(day), twoDigits(hour), twoDigits(minute), twoDigits(second)};
    }

    private static String twoDigits(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * A picked date and time as the text shown in the booking field and sent as bookingTime,
     * "yyyy-MM-dd HH:mm" (the picker offers year to minute). null gives "".
     */
    public static String Date2Word(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * The app's versionName from its package, e.g. "1.0.3"; "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
     * Search history. Each list's history is kept as one text of keywords joined with ", " (what
     * SearchActivity hands over: List.toString() without its brackets), newest first. The getters
     * return a new, changeable list; an empty history gives an empty list.
     */

    public static List<String> getMonthClubSearchList(Context context) {
        return readSearchList(context, KEY_MONTH_CLUB);
    }

    public static List<String> getMonthAuntSearchList(Context context) {
        return readSearchList(context, KEY_MONTH_AUNT);
    }

    public static List<String> getMonthRepairSearchList(Context context) {
        return readSearchList(context, KEY_MONTH_REPAIR);
    }

    public static List<String> getParentingSearchList(Context context) {
        return readSearchList(context, KEY_PARENTING);
    }

    public static void setMonthClubSearchString(String joined) {
        writeSearchString(KEY_MONTH_CLUB, joined);
    }

    public static void setMonthAuntSearchString(String joined) {
        writeSearchString(KEY_MONTH_AUNT, joined);
    }

    public static void setMonthRepairSearchString(String joined) {
        writeSearchString(KEY_MONTH_REPAIR, joined);
    }

    public static void setParentingSearchString(String joined) {
        writeSearchString(KEY_PARENTING, joined);
    }

    /**
     * Splits the stored text at commas; blank pieces (from "" or ", ,") are left out.
     */
    private static List<String> readSearchList(Context context, String key) {
        Context ctx = context != null ? context : MyApp.getInstance();
        String joined = ctx.getSharedPreferences(SEARCH_SP, Context.MODE_PRIVATE).getString(key, "");
        List<String> list = new ArrayList<>();
        if (joined == null) {
            return list;
        }
        for (String s : joined.split(",")) {
            String word = s.trim();
            if (word.length() > 0) {
                list.add(word);
            }
        }
        return list;
    }

    /**
     * The setters get no Context, so the history is written through the application.
     */
    private static void writeSearchString(String key, String joined) {
        SharedPreferences sp = MyApp.getInstance().getSharedPreferences(SEARCH_SP, Context.MODE_PRIVATE);
        sp.edit().putString(key, joined == null ? "" : joined.trim()).apply();
    }
}
