package com.alnorix.home.common.widget.calenderview;

/**
 * One marked day of a CirclePointCalendarView: year, month (1 to 12, as the callers build it from
 * Calendar.MONTH + 1), day of month, and the mark's type (1 = the nanny is booked that day).
 */
public class CalendarInfo {

    public int year;
    public int month;
    public int day;
    public int type;

    public CalendarInfo(int year, int month, int day, int type) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.type = type;
    }
}
