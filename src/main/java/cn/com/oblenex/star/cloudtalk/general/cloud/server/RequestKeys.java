package cn.com.oblenex.star.cloudtalk.general.cloud.server;

/**
 * Field names of the encrypted login body, and the intercom cloud's RSA public key (X.509, Base64)
 * that every login and registration body is encrypted with.
 */
public class RequestKeys {
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_ENCRYPTED_DATA = "encryptedData";
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCp8yu5OEjRAr6eU/hVfKygEpnKpi7hbIZt3Cipncw63uA0T3ZGW4DyI5vxiqD+Mrn/T20Uoak9B679aUzBQORyFGkqkcDUi0+dPFL4FU2FVulAb+Apv8bGiKYFzgJW+FYin8p9cymhsAalt2wKOd0G/USz3X8wlGrjOzWLWJhZtwIDAQAB";
}
