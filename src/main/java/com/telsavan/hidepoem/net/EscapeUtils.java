package com.telsavan.hidepoem.net;

/**
 * Encodes a string like JavaScript's escape(): ASCII letters, digits and @*_+-./ stay as they are,
 * other chars below 256 become %XX and the rest %uXXXX.
 */
public class EscapeUtils {
    private static final String SAFE = "@*_+-./";

    /**
     * src must not be null. An empty string gives an empty string.
     */
    public static String escape(String src) {
        // Sized for the worst case, where every char becomes the 6 chars of %uXXXX.
        StringBuilder sb = new StringBuilder(src.length() * 6);
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || SAFE.indexOf(c) >= 0) {
                sb.append(c);
            } else if (c < 256) {
                // For example, a space gives %20 and é (U+00E9) gives %E9.
                sb.append(String.format("%%%02X", (int) c));
            } else {
                // For example, 中 (U+4E2D) gives %u4E2D. A surrogate pair becomes two %u groups.
                sb.append(String.format("%%u%04X", (int) c));
            }
        }
        return sb.toString();
    }
}
