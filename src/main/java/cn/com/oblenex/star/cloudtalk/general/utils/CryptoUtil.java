package cn.com.oblenex.star.cloudtalk.general.utils;

import android.util.Base64;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.RequestKeys;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5) encryption of request bodies with the cloud's public key. Input longer than one
 * RSA block is split into blocks; the cipher blocks are joined and Base64-encoded.
 */
public class CryptoUtil {

    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] der = Base64.decode(key, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static String encrypt(byte[] plain, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int block = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < plain.length; i += block) {
            out.write(cipher.doFinal(plain, i, Math.min(block, plain.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Base64 of the JSON text, encrypted with the cloud's key */
    public static String encryptAuthorize(String json) throws Exception {
        byte[] b = Base64.encode(json.getBytes("UTF-8"), Base64.NO_WRAP);
        return encrypt(b, getPublicKey(RequestKeys.PUBLIC_KEY));
    }
}
