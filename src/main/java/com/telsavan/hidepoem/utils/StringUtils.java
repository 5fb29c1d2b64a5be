package com.telsavan.hidepoem.utils;

import java.util.regex.Pattern;

/**
 * Input checks of the poem maker. Chinese characters are the CJK ideographs U+4E00..U+9FFF.
 */
public class StringUtils {
    /**
     * A regex range fragment for use inside brackets. It covers only the BMP block, so Extension A
     * and supplementary-plane characters fail these checks.
     */
    private static final String HAN = "\\u4e00-\\u9fff";
    /*允许的中文标点：逗号，句号、感叹号、冒号*/
    private static final String HAN_PUNCT = "，。！：";

    /**
     * Null, empty or only blanks.
     */
    public static boolean isEmpty(String str) {
        // trim removes only characters up to U+0020, so a full-width space U+3000 does not count
        // as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Only Chinese characters (at least one).
     */
    public static boolean isChinese(String str) {
        // matches covers the whole string, and "" returns false.
        return str != null && str.matches("[" + HAN + "]+");
    }

    /**
     * Only Chinese characters or the Chinese punctuation ，。！：
     */
    public static boolean isChineseText(String str) {
        // ASCII , . ! : are rejected; only the full-width forms pass.
        return str != null && str.matches("[" + HAN + HAN_PUNCT + "]+");
    }

    /**
     * At least one Chinese character.
     */
    public static boolean containsChinese(String str) {
        // find accepts a match anywhere, so mixed text passes.
        return str != null && Pattern.compile("[" + HAN + "]").matcher(str).find();
    }
}
