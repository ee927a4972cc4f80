/*
 * Static date helpers that format a Date, epoch milliseconds or the current moment with a
 * caller-given SimpleDateFormat pattern, parse text back into a Date, and read today's year, month
 * and day from Calendar. Each method builds a fresh SimpleDateFormat, so no formatter state is
 * shared between calls or threads.
 */
package com.wellatra.base.utils;

import com.wellatra.base.vo.BaseVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * des：日期相关的工具方法
 */
public class DateUtils {
    /**
     * Plain holder for a formatted time text plus day, hour, minute and second counts.
     */
    public static class IntervalDateFormatVO extends BaseVO{
        /**
         *  格式时间
         */
        public String formatTime;
        /**
         *  天数
         */
        public int day;
        /**
         *  小时
         */
        public int hour;
        /**
         *  分钟
         */
        public int minute;
        /**
         *  秒
         */
        public int second;
    }

    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * 获取当前系统时间
     *
     * @param parrent 格式
     */
    /** A time in milliseconds, as text, shown as yyyy-MM-dd HH:mm:ss; other text is shown as it is. */
    public static String formatTime(String millis) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so such
        // input comes back unchanged, null included.
        try {
            return formatTimestamp(Long.parseLong(millis), "yyyy-MM-dd HH:mm:ss");
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String formatNow(String parrent){
        SimpleDateFormat sdf = new SimpleDateFormat(parrent);
        String ymd = sdf.format(new Date());
        return ymd;
    }

    /**
     * 按指定格式格式化日期
     */
    public static String formatDate(Date date, String parrent){
        SimpleDateFormat sdf = new SimpleDateFormat(parrent);
        String ymd = sdf.format(date);
        return ymd;
    }

    public static String formatDate(Long time, String parrent){
        // The Long is unboxed for new Date, so a null time throws NullPointerException.
        return formatDate(new Date(time), parrent);
    }

    public static Date parseDate(String str,String parrent){
        SimpleDateFormat format = new SimpleDateFormat(parrent);
        try {
           return format.parse(str);
        } catch (ParseException e) {
            // A parse failure is printed and null is returned, so callers must check the result.
            e.printStackTrace();
        }
        return null;
    }

    public static String formatTimestamp(long time,String parrent){
        SimpleDateFormat sdf = new SimpleDateFormat(parrent);
        return sdf.format(new Date(time));
    }

    public static String formatTimestampBoxed(Long time,String parrent){
        SimpleDateFormat sdf = new SimpleDateFormat(parrent);
        return sdf.format(new Date(time));
    }

    /** Today's year, month (1 to 12) and day of the month, on this device's calendar. */
    public static int getYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January gives 0 and the +1 returns 1.
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }
}
