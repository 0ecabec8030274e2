/*
 * Rounds a float up to a whole number: 2.1 gives 3, 2.0 stays 2.
 */
package com.rallezo.cc.util;

public class PluralUtil {
    public static int roundUp(float length) {
        if (length == (int) length) {
            return (int) length;
        } else {
            return (int) length + 1;
        }
    }
}
