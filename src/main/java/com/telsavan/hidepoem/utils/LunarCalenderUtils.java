/*
 * Converts a Gregorian date to a Chinese lunar date and names the festivals and solar terms that
 * fall on it. Each public call first runs toLunar, which walks forward from lunar new year 1900,
 * subtracting year and month lengths unpacked from LUNAR_INFO. It leaves the result in the
 * instance fields lunarYear, lunarMonth, lunarDay and leapMonth. Solar term days come from
 * termDay, which starts from a mean-time estimate and corrects it with the sun's apparent
 * longitude. Because results live in fields, calls on one instance must not overlap.
 */
package com.telsavan.hidepoem.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 公历转农历（1900-2100），以及当天的节日、节气。
 */
public class LunarCalenderUtils {

    /**
     * 1900-2100 每个农历年一个数：低 4 位是闰哪个月（0 为无闰月），第 4-15 位从高到低依次是
     * 正月到腊月是否大月（30 天，否则 29 天），第 16 位是闰月是否大月。
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
            0x0d520                                                                                  // 2100
    };

    /** 24 节气，从小寒起 */
    static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑",
            "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    /** 每个节气距当年小寒的分钟数（平均值） */
    private static final int[] TERM_MINUTES = {0, 21208, 42467, 63836, 85337, 107014, 128867, 150921,
            173149, 195551, 218072, 240693, 263343, 285989, 308563, 331033,
            353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758};

    /** 1900 年小寒的时刻：1900-01-06 02:05（北京时间） */
    private static final long TERM_BASE_MILLIS = -2208578100000L;
    /** 回归年长度（毫秒） */
    private static final double YEAR_MILLIS = 31556925974.7;

    /**
     * Term days are read in this fixed UTC+8 zone rather than the device zone, so a term near
     * midnight lands on its Beijing date.
     */
    private static final TimeZone BEIJING = TimeZone.getTimeZone("GMT+8");

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Indexed by day / 10: 初 for days 1-9, 十 for 11-19, 廿 for 21-29; days 10, 20 and 30 are
     * handled before the lookup.
     */
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    // 农历日期，由 toLunar 算出
    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    /**
     * Becomes true while toLunar is counting through, or finally stops in, the repeated leap month
     * rather than its ordinary month.
     */
    private boolean leapMonth;

    /**
     * 农历日期，如"腊月廿五"、"正月初一"、"闰二月初一"。
     */
    public String getLunarString(int year, int month, int day) {
        toLunar(year, month, day);
        // lunarMonth is 1-based, hence the -1; a leap month reuses its ordinary month's name with
        // 闰 in front.
        return (leapMonth ? "闰" : "") + MONTHS[lunarMonth - 1] + "月" + dayName(lunarDay);
    }

    /**
     * 当天的节日和节气，多个以空格隔开，没有则为 ""。
     */
    public String getFestival(int year, int month, int day) {
        toLunar(year, month, day);
        List<String> names = new ArrayList<>();
        if (month == 1 && day == 1) {
            names.add("元旦");
        } else if (month == 5 && day == 1) {
            names.add("劳动节");
        } else if (month == 10 && day == 1) {
            names.add("国庆节");
        }
        // Lunar festivals are matched only in ordinary months, so a leap month with the same
        // number does not repeat one.
        if (!leapMonth) {
            // Packs month and day into one number: lunar month 8, day 15 gives 8 * 100 + 15 = 815.
            int md = lunarMonth * 100 + lunarDay;
            if (md == 101) {
                names.add("春节");
            } else if (md == 115) {
                names.add("元宵节");
            } else if (md == 505) {
                names.add("端午节");
            } else if (md == 707) {
                names.add("七夕");
            } else if (md == 815) {
                names.add("中秋节");
            } else if (md == 909) {
                names.add("重阳节");
            } else if (md == 1208) {
                names.add("腊八节");
            } else if (lunarMonth == 12 && lunarDay == monthDays(lunarYear, 12)) {
                names.add("除夕");
            }
        }
        // 每个公历月有两个节气
        for (int n = month * 2 - 2; n < month * 2; n++) {
            if (termDay(year, n) == day) {
                names.add(TERMS[n]);
            }
        }
        // Names come in the order Gregorian holiday, lunar festival, then terms; when none match,
        // the result is "".
        return join(names);
    }

    /** 公历转农历：从 1900 年正月初一（公历 1900-01-31）起逐年、逐月减去天数 */
    private void toLunar(int year, int month, int day) {
        // The date must be on or after 1900-01-31, and its lunar year must have an entry in
        // LUNAR_INFO, because the helpers index the table by lunarYear - 1900.
        int offset = (int) (epochDay(year, month, day) - epochDay(1900, 1, 31));
        lunarYear = 1900;
        while (offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        // The month after which the extra leap month comes, or 0 when the year has none, which no
        // month number matches.
        int leap = leapMonth(lunarYear);
        leapMonth = false;
        lunarMonth = 1;
        while (true) {
            int days = leapMonth ? leapDays(lunarYear) : monthDays(lunarYear, lunarMonth);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After the ordinary month equal to leap, the loop steps into its leap copy without
            // advancing the number: with leap 2 the order is 1, 2, leap 2, 3.
            if (!leapMonth && lunarMonth == leap) {
                leapMonth = true;
            } else {
                leapMonth = false;
                lunarMonth++;
            }
        }
        lunarDay = offset + 1;
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Day 25: 25 / 10 = 2 gives 廿, and 25 % 10 - 1 = 4 gives 五, so the result is 廿五.
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    private static String join(List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(name);
        }
        return sb.toString();
    }

    private static int leapMonth(int lunarYear) {
        return LUNAR_INFO[lunarYear - 1900] & 0xf;
    }

    private static int leapDays(int lunarYear) {
        return (LUNAR_INFO[lunarYear - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int lunarYear, int lunarMonth) {
        // Month 1 tests 0x10000 >> 1 = 0x8000 and month 12 tests 0x10000 >> 12 = 0x10, the
        // high-to-low order described on LUNAR_INFO.
        return (LUNAR_INFO[lunarYear - 1900] & (0x10000 >> lunarMonth)) != 0 ? 30 : 29;
    }

    private static int yearDays(int lunarYear) {
        // The leap month's length is added only when the year has one, so the sum covers 12 or 13
        // months.
        int sum = leapMonth(lunarYear) != 0 ? leapDays(lunarYear) : 0;
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(lunarYear, m);
        }
        return sum;
    }

    /** 太阳视黄经（度，未取模），Meeus 的低精度公式，误差约 0.01° */
    private static double sunLongitude(long millis) {
        double t = (millis / 86400000.0 - 10957.5) / 36525; // 距 J2000 的儒略世纪数
        double m = Math.toRadians(357.52911 + 35999.05029 * t);
        double c = (1.914602 - 0.004817 * t) * Math.sin(m) + 0.019993 * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        // The result is not reduced to 0-360; the modular difference in termDay copes with any
        // whole number of turns.
        return 280.46646 + 36000.76983 * t + c - 0.00569 - 0.00478 * Math.sin(omega);
    }

    /** 公历日期距 1970-01-01 的天数 */
    static long epochDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        // The time is midnight UTC, an exact multiple of a day, so the division is exact for dates
        // before 1970 as well.
        return calendar.getTimeInMillis() / 86400000L;
    }

    /**
     * 某年第 n 个节气（0 小寒 … 23 冬至）落在其公历月的哪一天（北京时间）。
     * 先按平均值估出时刻，再按太阳视黄经（小寒 285°，每个节气 15°）修正。
     */
    static int termDay(int year, int n) {
        // Mean estimate: the 1900 小寒 moment, plus whole tropical years, plus this term's mean
        // offset converted from minutes.
        long millis = TERM_BASE_MILLIS + (long) (YEAR_MILLIS * (year - 1900)) + TERM_MINUTES[n] * 60000L;
        // Each term lies 15 degrees further on; n = 2 (立春) targets 315.
        double target = 285 + 15 * n;
        for (int i = 0; i < 3; i++) {
            // Wraps target minus longitude into [-180, 180): target 285 with longitude 290 gives
            // -5 % 360 = -5, then 535 % 360 = 175, minus 180 = -5.
            double diff = ((target - sunLongitude(millis)) % 360 + 540) % 360 - 180;
            // Turns the angle into time at the mean rate of 360 degrees per tropical year, so -5
            // degrees moves the estimate back about 5 days; three rounds refine it.
            millis += (long) (diff / 360 * YEAR_MILLIS);
        }
        Calendar calendar = Calendar.getInstance(BEIJING);
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
