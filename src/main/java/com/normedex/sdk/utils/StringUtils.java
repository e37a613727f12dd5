package com.normedex.sdk.utils;

public class StringUtils {

    /**
     * True for null or blank text.
     */
    public static boolean isNullStr(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean equalsIgnoreCase(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
    }

    /**
     * False when either text is null.
     */
    public static boolean containsIgnoreCase(String str, String part) {
        return str != null && part != null && str.toLowerCase().contains(part.toLowerCase());
    }

    /**
     * The value, or def when the value is null or blank.
     */
    public static String getValue(String value, String def) {
        return isNullStr(value) ? def : value;
    }

    public static String concat(String separator, String... parts) {
        return String.join(separator, parts);
    }

    /**
     * The position id that one "##" part of an ad key holds: the part trimmed.
     */
    public static String getAdPosID(String part) {
        return part.trim();
    }
}
