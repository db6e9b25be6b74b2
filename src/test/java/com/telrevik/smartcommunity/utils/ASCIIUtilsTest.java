/*
 * Pins ASCIIUtils.getSign. Keys are sorted by ASCII code, so upper-case B comes before a. The
 * sign, empty and null values are dropped, and the result is an upper-case hex digest.
 */
package com.telrevik.smartcommunity.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class ASCIIUtilsTest {
    @Test
    public void signsKeysInAsciiOrderSkippingSignAndEmptyValues() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("c", 3);
        params.put("a", "1");
        params.put("sign", "stale");
        params.put("empty", "");
        params.put("nothing", null);
        params.put("B", "2");
        // MD5("B=2&a=1&c=3&key=smartcommunity"), upper case
        assertEquals("9A30085AF6E3AF9A69A699461C861626", ASCIIUtils.getSign(params));
    }
}
