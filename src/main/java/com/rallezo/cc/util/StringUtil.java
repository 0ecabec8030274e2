/*
 * Returns true only when trimmed, non-null, non-blank text begins with a, e, i, o or u, in any
 * case.
 */
package com.rallezo.cc.util;

public class StringUtil {
    public static boolean startsWithVowel(String text) {
        return text != null && !text.trim().isEmpty()
                && "aeiou".contains(text.trim().toLowerCase().substring(0, 1));
    }
}
