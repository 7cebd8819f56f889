/*
 * Static helpers for text shown in the UI: phone checking and masking, MD5 hex, cents-to-yuan
 * amounts, playback durations, label wrapping, number extraction, and the smallest or largest
 * staggered-column position. The class keeps no state apart from the two compiled patterns.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Anchored at both ends, so "138123456789" (12 digits) fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * 验证手机号：11 位，1 开头，第二位 3-9
     */
    public static boolean checkMobile(String phone) {
        // Trimmed first, so " 13812345678 " is accepted.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * 32 位小写 MD5。null is hashed as the empty string.
     */
    public static String getMD5Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((str == null ? "" : str).getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0–255, so -1 prints "ff"; 16 bytes give 32
                // hex characters.
                builder.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // Any failure returns an empty string instead of throwing.
            return "";
        }
    }

    /**
     * 金额（分）转为带符号的元，如 1990 -> "¥19.90"
     */
    public static String formatAmount(Number amount) {
        return "¥" + formatAmountNoType(amount);
    }

    /**
     * 金额（分）转为元，两位小数，如 1990 -> "19.90"；null 为 "0.00"
     */
    public static String formatAmountNoType(Number amount) {
        // longValue() drops any fraction, so 1990.7 is treated as 1990.
        long cents = amount == null ? 0 : amount.longValue();
        // 5 -> 0.05, -250 -> -2.50; the value already has two decimals after movePointLeft(2), so
        // setScale(2) needs no rounding.
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    /**
     * 秒数转为播放时长，如 65 -> "01:05"，3725 -> "1:02:05"
     */
    public static String makeShortTimeString(Context context, Number seconds) {
        // Negative input is clamped to 0, giving "00:00".
        long secs = seconds == null ? 0 : Math.max(0, seconds.longValue());
        long hours = secs / 3600;
        // For 3725: hours 1, 3725 % 3600 = 125, 125 / 60 = 2 minutes, 3725 % 60 = 5 seconds.
        long mins = secs % 3600 / 60;
        secs = secs % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, mins, secs);
        }
        // Below one hour the minutes never exceed 59: 3599 -> "59:59".
        return String.format(Locale.US, "%02d:%02d", mins, secs);
    }

    /**
     * 手机号中间四位隐藏，如 13812345678 -> "138****5678"；不是 11 位时原样返回
     */
    public static String rePlacPhone(String phone) {
        // Any length other than 11 is returned as it is; null becomes "".
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 标签文字折成两行，前一行取一半（奇数时多一个字），如 "科学认知" -> "科学\n认知"
     */
    public static String addNewLine(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // One or two characters are not split.
        if (content.length() <= 2) {
            return content;
        }
        // Length 5 gives half 3, so the first line takes three characters and the second two.
        int half = (content.length() + 1) / 2;
        return content.substring(0, half) + "\n" + content.substring(half);
    }

    /**
     * 取字符串中的第一段数字，如 "下载完成(12)" -> 12；没有数字时为 0
     */
    public static int getStringNum(String str) {
        if (str == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(str);
        // Only the first digit run counts: "a1b2" -> 1.
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (NumberFormatException e) {
                // A run too long for an int, such as "12345678901", yields 0.
                return 0;
            }
        }
        return 0;
    }

    /**
     * 瀑布流各列位置中的最小值
     */
    public static int getMinPositions(int[] positions) {
        // positions must be non-empty; an empty array throws ArrayIndexOutOfBoundsException.
        int min = positions[0];
        for (int value : positions) {
            min = Math.min(min, value);
        }
        return min;
    }

    /**
     * 瀑布流各列位置中的最大值
     */
    public static int getMaxPositions(int[] positions) {
        int max = positions[0];
        for (int value : positions) {
            max = Math.max(max, value);
        }
        return max;
    }
}
