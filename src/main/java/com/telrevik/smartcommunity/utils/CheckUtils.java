/*
 * Null and emptiness checks for objects, strings and collections.
 */
package com.telrevik.smartcommunity.utils;

import java.util.Collection;

public class CheckUtils {
    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * A whitespace-only string counts as non-empty.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
