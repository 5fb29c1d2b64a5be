package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;

import com.telsavan.hidepoem.utils.LunarCalenderUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils2;

import org.junit.Test;

/** The lunar date, festivals, solar terms and 干支 the 一言, collection and detail screens show. */
public class LunarCalenderTest extends AppTest {

    @Test
    public void knownDatesGiveLunarDateFestivalAndGanZhi() {
        LunarCalenderUtils lunar = new LunarCalenderUtils();
        LunarCalenderUtils2 ganZhi = LunarCalenderUtils2.getInstance();
        // 春节 2024
        assertEquals("正月初一", lunar.getLunarString(2024, 2, 10));
        assertEquals("春节", lunar.getFestival(2024, 2, 10));
        ganZhi.initGanZhi(2024, 2, 10);
        // The 干支 string ends with a space after the day, because the festival is appended right
        // after it on the date line.
        assertEquals("甲辰年 丙寅月 甲辰日 ", ganZhi.getGanZhi());
        // 立春 changes the 干支 year and month, the day before still counts as 癸卯年 乙丑月
        assertEquals("立春", lunar.getFestival(2024, 2, 4));
        ganZhi.initGanZhi(2024, 2, 4);
        assertEquals("甲辰年 丙寅月 戊戌日 ", ganZhi.getGanZhi());
        ganZhi.initGanZhi(2024, 2, 3);
        assertEquals("癸卯年 乙丑月 丁酉日 ", ganZhi.getGanZhi());
        // 2023 has a leap second month, followed by the third month
        assertEquals("二月三十", lunar.getLunarString(2023, 3, 21));
        assertEquals("闰二月初一", lunar.getLunarString(2023, 3, 22));
        // A day with no festival gives an empty string, not null.
        assertEquals("", lunar.getFestival(2023, 3, 22));
        assertEquals("三月初一", lunar.getLunarString(2023, 4, 20));
        // 除夕 on a short 腊月 (廿九), and across a Gregorian month boundary
        assertEquals("腊月廿九", lunar.getLunarString(2025, 1, 28));
        // 除夕 is the last day of 腊月, so it falls on 廿九 when 腊月 has 29 days. Keying it to 三十 would
        // miss 2025.
        assertEquals("除夕", lunar.getFestival(2025, 1, 28));
        assertEquals("腊月廿八", lunar.getLunarString(2025, 1, 27));
        assertEquals("", lunar.getFestival(2025, 1, 27));
        // 2024 is a Gregorian leap year, so Feb 29 and Mar 1 are consecutive lunar days. Day 20 is
        // written 二十, but days 21 to 29 use 廿.
        assertEquals("正月二十", lunar.getLunarString(2024, 2, 29));
        assertEquals("正月廿一", lunar.getLunarString(2024, 3, 1));
    }
}
