package cn.com.oblenex.star.cloudtalk.general.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Unlock key for a door station's random: the MD5 of the random, as 32 hex digits.
 */
public class EncodeUtil {
    public static String encode(String random) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(random.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
