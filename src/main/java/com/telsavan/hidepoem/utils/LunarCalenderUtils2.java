/*
 * Computes the sexagenary names of a Gregorian date's year, month and day. initGanZhi works out
 * three running cycle counts, name maps each one onto its stem-branch pair, and the joined text is
 * stored in ganZhi. On the shared singleton, getGanZhi returns the result of the most recent
 * initGanZhi call.
 */
package com.telsavan.hidepoem.utils;

/**
 * 干支纪年、纪月、纪日：年以立春为界，月以节气中的"节"为界。
 */
public class LunarCalenderUtils2 {

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built object.
     */
    private static volatile LunarCalenderUtils2 instance;

    public static LunarCalenderUtils2 getInstance() {
        if (instance == null) {
            synchronized (LunarCalenderUtils2.class) {
                if (instance == null) {
                    instance = new LunarCalenderUtils2();
                }
            }
        }
        return instance;
    }

    /**
     * Stays empty until initGanZhi has run at least once.
     */
    private String ganZhi = "";

    private LunarCalenderUtils2() {
    }

    /**
     * 算出公历 year-month-day 的干支，之后由 getGanZhi 读取。
     */
    public void initGanZhi(int year, int month, int day) {
        // 每月第一个节气是"节"（1 月小寒、2 月立春……），过了它才换月
        boolean afterJie = day >= LunarCalenderUtils.termDay(year, month * 2 - 2);
        // 立春前仍算上一年
        int gzYear = year - 4 - (month < 2 || (month == 2 && !afterJie) ? 1 : 0);
        // 1900 年 1 月小寒前为丙子月，每过一个"节"进一位
        int gzMonth = (year - 1900) * 12 + month + 11 + (afterJie ? 1 : 0);
        // 1900-01-01 是甲戌日
        int gzDay = (int) (LunarCalenderUtils.epochDay(year, month, day) - LunarCalenderUtils.epochDay(1900, 1, 1)) + 10;
        ganZhi = name(gzYear) + "年 " + name(gzMonth) + "月 " + name(gzDay) + "日 ";
    }

    /**
     * 如"甲辰年 丙寅月 甲子日 "，末尾留一个空格，以便直接接上节日。
     */
    public String getGanZhi() {
        return ganZhi;
    }

    private static String name(int cycle) {
        // Brings negative counts into 0..59 as well; 2020 % 60 = 40 selects GAN[0] 甲 and ZHI[4] 辰,
        // giving 甲辰.
        int i = ((cycle % 60) + 60) % 60;
        return GAN[i % 10] + ZHI[i % 12];
    }
}
