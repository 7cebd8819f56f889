/*
 * Formats epoch milliseconds and second counts into the app's date and time strings. It parses
 * server date strings through parseDate and works out calendar facts: the first weekday of a
 * month, how many days it has, and an age from a birthday. Each SimpleDateFormat is created for
 * one call, with Locale.CHINA and the device time zone. The two age methods share getAgeMonths,
 * where -1 means the birthday is invalid or in the future.
 */
package com.prirorio.storyship.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。Times from the server are milliseconds since the epoch; they are shown in the
 * device's time zone.
 */
public class DateUtil {

    /**
     * A new formatter is made on each call because SimpleDateFormat keeps changing internal state
     * and cannot be shared between threads.
     */
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 当天日期，如 "20190305"（按天分目录、按天记录状态）
     */
    public static String dateToString() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }

    /**
     * 日期转为 "yyyy-MM-dd"
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 当天日期 "yyyy-MM-dd"，用于判断是否新的一天
     */
    public static String getCurrentData() {
        return dateToStr(new Date());
    }

    /**
     * 当天零点的毫秒数
     */
    public static long getCurrentDayTime() {
        // Gives midnight of today in the device time zone; for example, 15:30 becomes 00:00:00.000
        // of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当前毫秒数
     */
    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒转为 "yyyy-MM-dd"
     */
    public static String parseDataFormat(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * 毫秒转为 "yyyy-MM-dd HH:mm"
     */
    public static String parseDataTimeFormat(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒转为 "yyyy.MM.dd"
     */
    public static String parseDataFormatS(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    /**
     * 毫秒按给定格式输出
     */
    public static String parseDataFormatS(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * 毫秒转为 "yyyy.MM.dd"（订阅有效期）
     */
    public static String parseDataFormatDout(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    /**
     * 毫秒转为 "MM.dd"
     */
    public static String parseMonthAndDayFormat(long millis) {
        return format(millis, "MM.dd");
    }

    /**
     * 毫秒转为 "yyyy年MM月dd日"
     */
    public static String parseYearMonthAndDayFormat(long millis) {
        return format(millis, "yyyy年MM月dd日");
    }

    /**
     * 截止日期转为 "yyyy-MM-dd"
     */
    public static String parseToDataFormat(long millis) {
        return parseDataFormat(millis);
    }

    /**
     * 截止日期（毫秒数字符串或 "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd"）转为 "yyyy-MM-dd"；无法解析时原样返回
     */
    public static String parseToDataFormat(String time) {
        Date date = parseDate(time);
        // A string that cannot be parsed is returned as it is, and null becomes "", so the caller
        // always gets text it can show.
        return date == null ? (time == null ? "" : time) : dateToStr(date);
    }

    /**
     * 物流时间 "yyyy-MM-dd HH:mm:ss" 取 "HH:mm"；无法解析时为 ""
     */
    public static String parseTimeHMFormat(String time) {
        Date date = parseDate(time);
        return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 物流时间 "yyyy-MM-dd HH:mm:ss" 取 "MM-dd"；无法解析时为 ""
     */
    public static String parseDataMDFormat(String time) {
        Date date = parseDate(time);
        return date == null ? "" : new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
    }

    private static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String value = time.trim();
        // Ten or more digits are read as epoch milliseconds before any pattern is tried.
        if (value.matches("\\d{10,}")) {
            return new Date(Long.parseLong(value));
        }
        // Patterns are tried from the most detailed to the least. "2019-03-05 10:20" fails the
        // seconds pattern and matches the second one; a bare "2019-03-05" matches only the third.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict parsing, so impossible values such as month 13 or 2019-02-31 throw instead of
            // rolling over into the next month.
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException e) {
            }
        }
        return null;
    }

    /**
     * 秒数转为 "HH:mm:ss"
     */
    public static String parseHmsFormat(long seconds) {
        long secs = Math.max(0, seconds);
        // 3725 seconds gives 01:02:05. Hours do not wrap, so 90000 gives 25:00:00, and negative
        // input prints as 00:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", secs / 3600, secs % 3600 / 60, secs % 60);
    }

    /**
     * 毫秒数转为 "mm:ss"（不足一小时的倒计时）
     */
    public static String parseMinFormat(long millis) {
        long secs = Math.max(0, millis) / 1000;
        // 125000 ms gives 02:05. Minutes are not capped, so 3700000 ms gives 61:40.
        return String.format(Locale.US, "%02d:%02d", secs / 60, secs % 60);
    }

    /**
     * 某月第一天是星期几：周一为 1 ... 周日为 7
     *
     * @param month 1-12
     */
    public static int getBeginDayofWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time fields so only the given date is set. Calendar months
        // run 0-11, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7. Subtracting one and mapping Sunday to 7
        // gives Monday 1 through Sunday 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * 某月的天数
     *
     * @param month 1-12
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Returns the month's real length, counting leap years: February 2020 gives 29 and
        // February 2019 gives 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 由生日 "yyyy-M-d" 算出的年龄（岁，含小数，按月计）；无法解析或尚未出生时为 0
     */
    public static float getAgeYear(String birthday) {
        int months = getAgeMonths(birthday);
        // Divides full months by twelve, so 38 months gives about 3.17. A future or invalid
        // birthday, or one less than a month ago, gives 0.
        return months <= 0 ? 0f : months / 12f;
    }

    /**
     * 由生日 "yyyy-M-d" 得到 "3岁2个月"、"5个月"，不满一个月为 "1个月"；无法解析或尚未出生时为 ""
     */
    public static String getAgeBirthTime(String birthday) {
        int months = getAgeMonths(birthday);
        if (months < 0) {
            return "";
        }
        int years = months / 12;
        int rest = months % 12;
        if (years == 0) {
            // Under one year the result is at least "1个月", even for a birth less than a month ago.
            return Math.max(rest, 1) + "个月";
        }
        return rest == 0 ? years + "岁" : years + "岁" + rest + "个月";
    }

    /**
     * 已满的月数；生日无效或在今天之后时为 -1
     */
    private static int getAgeMonths(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return -1;
        }
        String[] parts = birthday.trim().split("-");
        if (parts.length < 3) {
            return -1;
        }
        int year;
        int month;
        int day;
        try {
            year = Integer.parseInt(parts[0].trim());
            month = Integer.parseInt(parts[1].trim());
            // Only the text before a space is used as the day, so "2015-12-10 08:00:00" also
            // parses.
            day = Integer.parseInt(parts[2].trim().split(" ")[0]);
        } catch (NumberFormatException e) {
            return -1;
        }
        // A year of zero or less, or a month or day outside 1-12 or 1-31, returns -1.
        if (year <= 0 || month < 1 || month > 12 || day < 1 || day > 31) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        int months = (now.get(Calendar.YEAR) - year) * 12 + (now.get(Calendar.MONTH) + 1 - month);
        // A month counts only once its day has come. On 2019-03-05, a birthday of 2015-12-10 gives
        // 48 - 9 = 39, then 38 because the 5th is before the 10th.
        if (now.get(Calendar.DAY_OF_MONTH) < day) {
            months--;
        }
        return months < 0 ? -1 : months;
    }
}
