/*
 * Wraps each cloud-server endpoint in a static method. Each method builds a request bean or JSON
 * object, serializes it with fastjson, posts it to a URL taken from the current server
 * configuration, and reports the parsed reply through an ICloudServerRequestCallBack.
 * Session-bound calls read the user id and token from the shared LoginInfoBean held by
 * CloudServerManage, so a login must have filled it first. Login, phone registration, password and
 * phone-SMS calls instead encrypt their payload with the public key from RequestKeys. Most methods
 * return 0 once the request is handed off and -1 if building or dispatching it threw; the real
 * outcome arrives later in onResult. Replies whose result code is not the OK code are passed on as
 * failures and then checked for the token-expired code, which makes CloudServerManage run its
 * login-overdue handling.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server;

import android.util.Base64;

import cn.com.oblenex.star.cloudtalk.general.http.HttpCallback;
import cn.com.oblenex.star.cloudtalk.general.http.HttpClient;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.AddSuggestionRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.BindDeviceRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.BindHouseRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.BuildInfoRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.AuthorizeRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.DeleteDeviceRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.DeleteHouseRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.DeviceInfoRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.EmailRegisterRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.EmailSmsRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.GroupCommunityRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.HouseInfoRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.HouseListByDeviceRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.MqFunctionRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.NoticeRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.PaymentRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RecordRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RecordSnapRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RegisterNoCodeRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RegisterRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RepairFinishRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RepairListRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RepairProcessRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.RepairReplyRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.SmsRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.SubmitSuggestionReplyRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.SuggestionListRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.SuggestionReplyInfoRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.UnitInfoRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.UnlockPwdRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.UpdateHouseRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.request.UserTokenRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.AddSuggestionRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BaseRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BuildInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.ClockRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.CommunityRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.HouseInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.LoginRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineListRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.NoticeBean;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.PaymentRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.RecodeRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.RecordSnapInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.RecordSnapRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.RepairInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.RepairListRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.SuggestionBean;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.SuggestionReplyInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UnitInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UnlockPwdRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UserDeviceRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UserHouseRet;
import cn.com.oblenex.star.cloudtalk.general.configuration.ConfigManage;
import cn.com.oblenex.star.cloudtalk.general.utils.CryptoUtil;
import cn.com.oblenex.star.cloudtalk.general.utils.Logger2;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; every member is static. The only shared data it touches is the login
 * session in CloudServerManage and the server configuration in ConfigManage. Both are read afresh
 * on each call, so a new login or a switched server affects the next request. The one exception is
 * the file-path prefix in getRecordSnapInfo, which is fixed in the code and ignores the
 * configuration.
 */
public class CloudServerRequest
{
    /**
     * Tag for all Logger2 output here. Request bodies and raw server replies are logged under it
     * at debug level, and the later methods also log transport failure status codes at error
     * level.
     */
    private static final String TAG = CloudServerRequest.class.getSimpleName();


    /**
     * Server result codes are compared as exact strings against the reply's resultCode and are
     * never parsed as numbers. Of this table, only RESULT_CODE_OK and RESULT_CODE_TOKEN_OVERDU are
     * read by the methods below. The others are public so that code handling onResult(false, ret)
     * can match them against ret.getResultCode().
     */
    public static final String RESULT_CODE_ERROR = "10001";
    /**
     * The only code treated as success. Any other value, including every error code in this table
     * and any code the table does not list, produces onResult(false, ret) with the parsed reply.
     */
    public static final String RESULT_CODE_OK = "10000";
    public static final String RESULT_CODE_SERVER_ERROR = "-10000";
    /**
     * Token-expired code, and the sole value checkLoginOverdue reacts to. It is negative while the
     * other error codes from 10001 upward are positive, so numeric range checks would not group it
     * with them; match the exact string.
     */
    public static final String RESULT_CODE_TOKEN_OVERDU = "-10001";
    public static final String RESULT_CODE_DECRYPT_ERROR = "10002";
    public static final String RESULT_CODE_PARAM_ERROR = "10003";
    public static final String RESULT_CODE_ACCOUNT_NULL = "10004";
    public static final String RESULT_CODE_PASSWD_NULL =    "10005";
    public static final String RESULT_CODE_VERIFICODE_NULL =    "10006";
    public static final String RESULT_CODE_ACCOUNT_NOEXIST =    "10007";
    public static final String RESULT_CODE_HOUSE_NOEXIST =    "10008";
    public static final String RESULT_CODE_DEVICE_NOEXIST =    "10009";
    public static final String RESULT_CODE_USER_NOEXIST =    "10010";
    public static final String RESULT_CODE_PASSWD_ERROR =    "10011";
    public static final String RESULT_CODE_VERIFICODE_ERROR =    "10012";
    public static final String RESULT_CODE_VERIFICODE_OVERDU =   "10013";
    public static final String RESULT_CODE_ACCOUNT_EXIST =    "10014";  //用户名已存在
    public static final String RESULT_CODE_TIMEMAP_ERROR =    "10015"; //时间戳参数错误
    public static final String RESULT_CODE_TIMEMAP_NULL = "10016";       //时间戳为空
    public static final String RESULT_CODE_VERIFICODE_SENDFAIL = "10017";//验证码发送失败

    /**
     * Runs CloudServerManage.loginOverdue() only when the code equals RESULT_CODE_TOKEN_OVERDU
     * exactly; every other code, RESULT_CODE_SERVER_ERROR included, is ignored. It calls equals on
     * the argument, so the code must be non-null. Each caller has already called equals on the
     * same value, so a null code would throw in the caller first.
     */
    private static  void checkLoginOverdue(String code)
    {
        if(code.equals(RESULT_CODE_TOKEN_OVERDU))
        {
            CloudServerManage.getInstance().loginOverdue();
        }
    }


    /**
     * Sends account, password and timestamp as one encrypted blob and needs no prior session. On
     * an OK reply the callback receives a LoginRet. Returns 0 once the post is issued. Returns -1
     * if key loading, encoding, encryption or dispatch threw.
     */
    public static int login(String account, String passwd, String timestamp, ICloudServerRequestCallBack callBack)
    {
        // oj holds the readable fields and req is the outer envelope. The posted body carries
        // nothing but the KEY_ENCRYPTED_DATA field, so the plaintext never leaves the device
        // unencrypted in this request.
        JSONObject oj = new JSONObject();
        JSONObject req = new JSONObject();
        try
        {
            oj.put(RequestKeys.KEY_PASSWORD, passwd);
            // The timestamp string is forwarded exactly as the caller supplies it. No clock is
            // read here, so the caller decides which time value the server receives.
            oj.put(RequestKeys.KEY_TIMESTAMP, timestamp);
            oj.put(RequestKeys.KEY_ACCOUNT, account);

            // The public key is rebuilt from RequestKeys.PUBLIC_KEY on every call and nothing is
            // cached between requests. A parse failure throws into the catch below and yields -1
            // before any request is sent.
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            // The JSON text becomes bytes in the platform default charset and is Base64-encoded
            // without line breaks (NO_WRAP), so the encryption input is plain ASCII. For example,
            // the two bytes of "{}" become the four characters e30=. Changing the flag would
            // insert newlines in long payloads and alter what gets encrypted.
            byte[] b = Base64.encode(oj.toString().getBytes(), Base64.NO_WRAP);
            // The string returned by CryptoUtil.encrypt is stored unchanged as the only field of
            // the outgoing envelope.
            req.put(RequestKeys.KEY_ENCRYPTED_DATA, CryptoUtil.encrypt(b, key));



            // Only the envelope is logged, so the plaintext password in oj never reaches the log
            // from this line.
            Logger2.d(TAG, "http request:" + req.toString());
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getLogInUrl(), req.toString(), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    // fastjson maps the reply onto LoginRet, and the resultCode inside the JSON
                    // decides success. HTTP-level problems never reach this branch; HttpClient
                    // routes them to onFailure.
                    LoginRet ret = JSON.parseObject(body, LoginRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        // The callback is optional. Every notification is guarded, and the request
                        // is still sent when callBack is null, in which case the reply is only
                        // logged and, on failure, checked for token expiry.
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        // The failure callback fires before the token-expired check. A caller
                        // therefore sees onResult(false, ret) with code -10001 before
                        // CloudServerManage.loginOverdue() runs, and must not assume session
                        // cleanup has already happened inside its handler.
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    // Transport-level failure, with no reply parsed: ret is null and the status
                    // code is dropped. Whenever the first argument is false, callers must
                    // null-check the second before reading a result code.
                    if (callBack != null) callBack.onResult(false, null);
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
            // -1 means this method hit an exception while preparing or posting. The caller learns
            // of it only from the return value, because the catch does not touch the callback.
            return -1;
        }


        // 0 only means the request was handed to HttpClient. Whether the login succeeded is known
        // only when onResult fires.
        return 0;
    }

    /**
     * Lists the devices bound to the logged-in user. If getLoginInfoBean returns null, the
     * getUserId call throws, the catch turns that into -1, and nothing is posted. Success delivers
     * a MachineListRet.
     */
    public static int getDeviceList(ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            // UserTokenRequest carries only the session pair. getHouseList uses the same bean
            // unchanged, and getUserDevInfo uses it with a different value in the user-id slot.
            UserTokenRequest ut = new UserTokenRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            // The bean is serialized twice, once for the log and once for the body. Both produce
            // the same JSON because nothing changes the bean in between.
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getDeviceListUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    MachineListRet ret = JSON.parseObject(body, MachineListRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }

            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Same flow as getDeviceList, but against the all-house list endpoint. Success delivers a
     * UserHouseRet, the same reply type requestHouseListByDevice returns, so one handler can
     * process both lists.
     */
    public static int getHouseList(ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            UserTokenRequest ut = new UserTokenRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());


            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getAllHouseListUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    UserHouseRet ret = JSON.parseObject(body, UserHouseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Removes a device binding. devByUserId goes into the deviceUserId field rather than a device
     * id field, unlike bindDevice, which takes the device's own id. The reply is a BaseRet, so the
     * callback gets the result code and whatever BaseRet maps, with no device data.
     */
    public static int deleteDevice(String devByUserId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            DeleteDeviceRequest ut = new DeleteDeviceRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setDeviceUserId(devByUserId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getDeleteDeviceUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Binds the device with id devId to the logged-in user by sending the session pair plus
     * deviceId. Success returns only a BaseRet, so a caller that needs the refreshed device list
     * must call getDeviceList afterwards.
     */
    public static int bindDevice(String devId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            BindDeviceRequest ut = new BindDeviceRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setDeviceId(devId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getBindDeviceUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Looks up one device by id through the device-info-by-id URL. The reply is parsed as BaseRet,
     * so callers receive only the fields BaseRet maps, not a device-specific bean; getUserDevInfo
     * is the call here that yields a UserDeviceRet.
     */
    public static int getDeviceInfo(String devId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            DeviceInfoRequest ut = new DeviceInfoRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setDeviceId(devId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getDeviceInfoByIdUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String result)
                {
                    Logger2.d(TAG, "server reply:" + result);
                    BaseRet ret = JSON.parseObject(result, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Asks the server to end the session, reusing DeviceInfoRequest with only user id and token
     * filled and no device id set. Nothing in this method clears the local LoginInfoBean, so the
     * session data stays in CloudServerManage until other code resets it.
     */
    public static int logout(ICloudServerRequestCallBack callBack)
    {

        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            DeviceInfoRequest ut = new DeviceInfoRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getLoginOutUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Registers a phone account with a verification code. The RegisterRequest with type "0" is
     * serialized, Base64-encoded and encrypted into AuthorizeRequest.authorize, then posted to the
     * authorize URL. changePassword sends the same bean with type "1" to the same URL, so that
     * field is the only thing in the request separating the two operations.
     */
    public static int register(String phoneNo, String passwd, String verifyCode, ICloudServerRequestCallBack callBack)
    {

        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();
            RegisterRequest r = new RegisterRequest();
            r.setPhoneNo(phoneNo);
            r.setPassword(passwd);
            r.setVerifyCode(verifyCode);
            r.setType("0");

            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            // JSON.toJSONString already returns a String, so the extra toString() leaves it
            // unchanged. The bytes then take the same default-charset, NO_WRAP Base64 and
            // public-key path as login.
            byte[] b = Base64.encode(JSON.toJSONString(r).toString().getBytes(), Base64.NO_WRAP);
            authorizeRequest.setAuthorize(CryptoUtil.encrypt(b, key));

            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getAuthorizeUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String result)
                {
                    Logger2.d(TAG, "server reply:" + result);
                    // Registration replies are parsed as plain BaseRet. Only the result code, such
                    // as RESULT_CODE_ACCOUNT_EXIST or RESULT_CODE_VERIFICODE_ERROR, tells the
                    // caller why a registration was refused.
                    BaseRet ret = JSON.parseObject(result, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        // No session exists during registration, yet the token-expired check still
                        // runs on every non-OK code here, as in every method.
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Registration without a code. RegisterNoCodeRequest gets no verify code, and it is posted to
     * the regist URL rather than the authorize URL. Type "0" matches register;
     * changePasswordNoVerificationCode sends type "1" to this same regist URL.
     */
    public static int registerNoVerificationCode(String phoneNo, String passwd, ICloudServerRequestCallBack callBack)
    {
        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();
            RegisterNoCodeRequest r = new RegisterNoCodeRequest();
            r.setPhoneNo(phoneNo);
            r.setPassword(passwd);
            r.setType("0");

            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            byte[] b = Base64.encode(JSON.toJSONString(r).toString().getBytes(), Base64.NO_WRAP);
            authorizeRequest.setAuthorize(CryptoUtil.encrypt(b, key));

            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getRegistUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String result)
                {
                    Logger2.d(TAG, "server reply:" + result);
                    BaseRet ret = JSON.parseObject(result, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Sends email, password, code and a numeric type to the email-register URL and never touches
     * the login session. The int type becomes a string by concatenation, so 2 is sent as "2", and
     * the parameter named phoneNo is stored as the email address.
     */
    public static int emailRegister(int type, String phoneNo, String passwd, String verifyCode, ICloudServerRequestCallBack callBack)
    {
        try
        {
            EmailRegisterRequest emailRegisterRequest = new EmailRegisterRequest();
            emailRegisterRequest.setEmail(phoneNo);
            emailRegisterRequest.setPassword(passwd);
            emailRegisterRequest.setCode(verifyCode);
            emailRegisterRequest.setType(type + "");

            // Encryption here is one call to CryptoUtil.encryptAuthorize on the plain JSON text,
            // instead of the inline key, Base64 and encrypt sequence used by register. Its result
            // fills the same authorize field.
            String authorizeStr = CryptoUtil.encryptAuthorize(JSON.toJSONString(emailRegisterRequest));
            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            authorizeRequest.setAuthorize(authorizeStr);
            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));

            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getEmailRegistUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String result)
                {
                    Logger2.d(TAG, "server reply:" + result);
                    BaseRet ret = JSON.parseObject(result, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Resets the password for phoneNo using a verification code. The request is identical to
     * register except for type "1", and it goes to the same authorize URL, so the server tells the
     * two apart only by that field.
     */
    public static int changePassword(String phoneNo, String passwd, String verifyCode, ICloudServerRequestCallBack callBack)
    {

        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();

            RegisterRequest r = new RegisterRequest();
            r.setPhoneNo(phoneNo);
            r.setPassword(passwd);
            r.setVerifyCode(verifyCode);
            r.setType("1");

            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            byte[] b = Base64.encode(JSON.toJSONString(r).toString().getBytes(), Base64.NO_WRAP);
            authorizeRequest.setAuthorize(CryptoUtil.encrypt(b, key));


            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getAuthorizeUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String result)
                {
                    Logger2.d(TAG, "server reply:" + result);
                    BaseRet ret = JSON.parseObject(result, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Password reset without a code, posted to the regist URL with type "1". It mirrors
     * registerNoVerificationCode the way changePassword mirrors register.
     */
    public static int changePasswordNoVerificationCode(String phoneNo, String passwd, ICloudServerRequestCallBack callBack)
    {
        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();

            RegisterNoCodeRequest r = new RegisterNoCodeRequest();
            r.setPhoneNo(phoneNo);
            r.setPassword(passwd);
            r.setType("1");

            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            byte[] b = Base64.encode(JSON.toJSONString(r).toString().getBytes(), Base64.NO_WRAP);
            authorizeRequest.setAuthorize(CryptoUtil.encrypt(b, key));


            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getRegistUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String result)
                {
                    Logger2.d(TAG, "server reply:" + result);
                    BaseRet ret = JSON.parseObject(result, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }



    /**
     * Posts a UserTokenRequest on which no setter is called to the clock URL and hands back a
     * ClockRet; whatever fastjson writes for the unset fields is the whole body. The method's name
     * aside, nothing in this request names a phone number or email.
     */
    public static int requestVerifiCode(ICloudServerRequestCallBack callBack)
    {
        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();
            UserTokenRequest ut = new UserTokenRequest();

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getClockUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    ClockRet ret = JSON.parseObject(body, ClockRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Asks the server to send an SMS to phoneNo. type and timeMap are copied unchanged into the
     * type and clock fields, and all three values travel inside the encrypted authorize blob.
     * Every type value goes to the send-register-SMS URL.
     */
    public static int sendSmsMessage(String phoneNo, String timeMap, String type, ICloudServerRequestCallBack callBack)
    {

        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();

            SmsRequest s = new SmsRequest();
            s.setType(type);
            s.setClock(timeMap);
            s.setPhoneNo(phoneNo);

            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            byte[] b = Base64.encode(JSON.toJSONString(s).toString().getBytes(), Base64.NO_WRAP);
            authorizeRequest.setAuthorize(CryptoUtil.encrypt(b, key));


            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSendRegisterSMSUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Overload for numbers with a separate prefix. The request carries the prefix, the bare number
     * and their plain concatenation, so the server receives all three forms.
     */
    public static int sendSmsMessage(String prefix,String phone, String timeMap, String type, ICloudServerRequestCallBack callBack)
    {

        try
        {
            CloudServerManage.getInstance().getLoginInfoBean();
            // No separator is inserted. Prefix "44" with phone "7000000000" gives "447000000000",
            // and a prefix given as "+44" stays in the joined value as "+447000000000".
            String phoneNo = prefix + phone;
            SmsRequest s = new SmsRequest();
            s.setType(type);
            s.setClock(timeMap);
            s.setPrefix(prefix);
            s.setPhoneNo_t(phone);
            s.setPhoneNo(phoneNo);

            AuthorizeRequest authorizeRequest = new AuthorizeRequest();
            PublicKey key = CryptoUtil.getPublicKey(RequestKeys.PUBLIC_KEY);
            byte[] b = Base64.encode(JSON.toJSONString(s).toString().getBytes(), Base64.NO_WRAP);
            authorizeRequest.setAuthorize(CryptoUtil.encrypt(b, key));


            Logger2.d(TAG, "http request:" + JSON.toJSONString(authorizeRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSendRegisterSMSUrl(), JSON.toJSONString(authorizeRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Requests an emailed verification code. Unlike the phone SMS calls, the EmailSmsRequest is
     * posted as plain JSON with no authorize encryption and no session fields. The parameter named
     * phoneNo is stored as the email address.
     */
    public static int sendEmailSmsMessage(String phoneNo, ICloudServerRequestCallBack callBack)
    {

        try
        {
            EmailSmsRequest emailSmsRequest = new EmailSmsRequest();
            emailSmsRequest.setEmail(phoneNo);


            Logger2.d(TAG, "http request:" + JSON.toJSONString(emailSmsRequest));

            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getVerifyCodeUrl(), JSON.toJSONString(emailSmsRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Fetches call records between startDate and endDate for the session user. The dates are
     * strings passed through without parsing or validation, so their format is whatever the server
     * accepts. requestUnlockRecord and requestAlarmRecord send an identical RecordRequest and
     * differ only in the URL; all three return RecodeRet.
     */
    public static int requestCallRecord(String startDate, String endDate, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RecordRequest ut = new RecordRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            // The session's account name is sent as appAccount alongside the numeric-style user
            // id, so both identifiers must already be present in LoginInfoBean.
            ut.setAppAccount(infoBean.getAccount());
            ut.setStartDate(startDate);
            ut.setEndDate(endDate);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getTalkLogListUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    RecodeRet ret = JSON.parseObject(body, RecodeRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Unlock-log counterpart of requestCallRecord. It uses the same date-range request shape and
     * RecodeRet reply, and only the URL differs.
     */
    public static int requestUnlockRecord(String startDate, String endDate, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RecordRequest ut = new RecordRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setAppAccount(infoBean.getAccount());
            ut.setStartDate(startDate);
            ut.setEndDate(endDate);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getUnlockLogListUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    RecodeRet ret = JSON.parseObject(body, RecodeRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Alarm-log counterpart of requestCallRecord. It uses the same request and RecodeRet reply,
     * posted to the warn-log URL.
     */
    public static int requestAlarmRecord(String startDate, String endDate, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RecordRequest ut = new RecordRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setAppAccount(infoBean.getAccount());
            ut.setStartDate(startDate);
            ut.setEndDate(endDate);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getWarnLogListUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    RecodeRet ret = JSON.parseObject(body, RecodeRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Asks the save-random-password endpoint for an unlock credential with unlock type "1";
     * requestRandomPassword posts the same fields with type "0". devUserId fills the deviceId
     * field and roomId the houseId field. limitCount and startDate are passed through as strings
     * without checks.
     */
    public static int requestUnlockQRCode(String devUserId, String limitCount, String startDate, String roomId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            UnlockPwdRequest ut = new UnlockPwdRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setDeviceId(devUserId);
            ut.setHouseId(roomId);
            ut.setLimitCount(limitCount);
            ut.setStartDate(startDate);
            ut.setUnlockType("1");

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSaveRandomPwdUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    UnlockPwdRet ret = JSON.parseObject(body, UnlockPwdRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Same request as requestUnlockQRCode, but with unlock type "0". Both share one URL and the
     * UnlockPwdRet reply type, so the type field alone decides which kind of credential the server
     * issues.
     */
    public static int requestRandomPassword(String devUserId, String limitCount, String startDate, String roomId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            UnlockPwdRequest ut = new UnlockPwdRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setDeviceId(devUserId);
            ut.setHouseId(roomId);
            ut.setLimitCount(limitCount);
            ut.setStartDate(startDate);
            ut.setUnlockType("0");

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSaveRandomPwdUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    UnlockPwdRet ret = JSON.parseObject(body, UnlockPwdRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Lists houses tied to one device through the house-list-for-pwd URL. The reply is parsed as
     * UserHouseRet, the same type getHouseList yields for the user's full list.
     */
    public static int requestHouseListByDevice(String devId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            HouseListByDeviceRequest hl = new HouseListByDeviceRequest();
            hl.setUserId(infoBean.getUserId());
            hl.setToken(infoBean.getToken());
            hl.setDeviceId(devId);


            Logger2.d(TAG, "http request:" + JSON.toJSONString(hl));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getHouseListForPwdUrl(), JSON.toJSONString(hl), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    UserHouseRet ret = JSON.parseObject(body, UserHouseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }


                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Binds the session user to houseId with the given occupant details. The caller's bindType is
     * sent as the bind flag, while updateHouseInfo always sends "0". idCardNo travels in the
     * cardId field. None of the strings is checked here, so empty or null values reach the server
     * as the bean serializes them.
     */
    public static int bindHouse(String houseId, String userName, String idCardNo, String phoneNo, String userTypeId, String bindType, ICloudServerRequestCallBack callBack)
    {


        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            BindHouseRequest hl = new BindHouseRequest();
            hl.setUserId(infoBean.getUserId());
            hl.setToken(infoBean.getToken());
            hl.setBindFlag(bindType);
            hl.setCardId(idCardNo);
            hl.setHouseId(houseId);
            hl.setPhoneNo(phoneNo);
            hl.setUserName(userName);
            hl.setUserTypeId(userTypeId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(hl));


            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getBindHouseUrl(), JSON.toJSONString(hl), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;

    }

    /**
     * parentId goes into the request's generic id field. The group-house-list endpoint answers
     * with a CommunityRet, which is handed to the callback as is.
     */
    public static int getGroupCommunityList(String parentId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            GroupCommunityRequest ut = new GroupCommunityRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setId(parentId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getGroupHouseListUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    CommunityRet ret = JSON.parseObject(body, CommunityRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Deletes a binding identified by houseUserId, the same key updateHouseInfo sends alongside
     * houseId, rather than by houseId itself.
     */
    public static int deleteHouse(String houseUserId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            DeleteHouseRequest ut = new DeleteHouseRequest();
            ut.setUserId(infoBean.getUserId());
            ut.setToken(infoBean.getToken());
            ut.setHouseUserId(houseUserId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getDeleteHouseUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Edits an existing binding through the save-house URL. It carries both houseId and
     * houseUserId plus the occupant details, and fixes the bind flag at "0" instead of taking it
     * from the caller as bindHouse does.
     */
    public static int updateHouseInfo(String houseId, String houseUserId, String userName, String idCardNo, String phoneNo, String userTypeId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            UpdateHouseRequest hl = new UpdateHouseRequest();
            hl.setUserId(infoBean.getUserId());
            hl.setToken(infoBean.getToken());
            hl.setBindFlag("0");
            hl.setCardId(idCardNo);
            hl.setHouseId(houseId);
            hl.setHouseUserId(houseUserId);
            hl.setPhoneNo(phoneNo);
            hl.setUserName(userName);
            hl.setUserTypeId(userTypeId);


            Logger2.d(TAG, "http request:" + JSON.toJSONString(hl));

            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSaveHouseUrl(), JSON.toJSONString(hl), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Fetches a UserDeviceRet for devId. The request's userId field is filled with devId while the
     * token still comes from the logged-in session, so the session's own user id is not sent.
     */
    public static int getUserDevInfo(String devId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            UserTokenRequest ut = new UserTokenRequest();
            ut.setUserId(devId);
            ut.setToken(infoBean.getToken());


            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getDeviceInfoByUserIdUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    UserDeviceRet ret = JSON.parseObject(body, UserDeviceRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Requests the files attached to record recodeId. fileType and isDelete are passed through as
     * file_type and is_delete, and the record id is sent as unlock_log_id. On an OK reply each
     * returned file path is rewritten into an absolute URL before the callback sees it.
     */
    public static int getRecordSnapInfo(String recodeId, String fileType, int isDelete, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RecordSnapRequest ut = new RecordSnapRequest();
            ut.setToken(infoBean.getToken());
            ut.setUserId(infoBean.getUserId());
            ut.setFile_type(fileType);
            ut.setIs_delete(isDelete);
            ut.setUnlock_log_id(recodeId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getGetFileUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    RecordSnapRet ret = JSON.parseObject(body, RecordSnapRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        // The rewrite runs only when a callback exists, because nothing else reads
                        // ret. With a null callback the reply is dropped untouched.
                        if (callBack != null)
                        {

                            // An absent file list skips the loop, so an OK reply without listFile
                            // still reaches onResult(true, ret) with no paths changed.
                            if (ret != null && ret.getListFile() != null)
                            {
                                // turn the relative file paths into full download URLs
                                for (int i = 0; i < ret.getListFile().size(); i++)
                                {
                                    // Each path gets a fixed file-server base URL in front, not
                                    // one from ConfigManage, and is changed in place in ret's own
                                    // list. A path "snap/a.jpg" becomes that base followed by
                                    // "snap/a.jpg". No separator is added, so a path starting with
                                    // "/" produces a double slash. The casts require every element
                                    // to be a RecordSnapInfo; anything else throws
                                    // ClassCastException inside onSuccess.
                                    String sb = "http://file-server.example:18003/icloud/file/" +

                                            ((RecordSnapInfo) ret.getListFile().get(i)).getFile_path();
                                    ((RecordSnapInfo) ret.getListFile().get(i)).setFile_path(sb);

                                }
                            }
                            callBack.onResult(true, ret);


                        }
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });


        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Generic relay through the function URL. op goes in code, body (already a string, not an
     * object) in value, queueName lists the target queues, and responseFlag is sent as the
     * broadcast flag. remoteUnlock is one caller that fills these in. Success reflects only the
     * server's result code for the relay, returned as a bare BaseRet.
     */
    public static int mqFunction(String op, String body, List<String> queueName, String responseFlag, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            MqFunctionRequest ut = new MqFunctionRequest();
            ut.setToken(infoBean.getToken());
            ut.setUserId(infoBean.getUserId());
            ut.setCode(op);
            ut.setValue(body);
            ut.setQueueName(queueName);
            ut.setBrocastFlag(responseFlag);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(ut));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getFunctionUrl(), JSON.toJSONString(ut), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    // Inside this callback, body names the server reply and shadows the method's
                    // body parameter, so the outgoing payload cannot be reached by that name here.
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;


    }

    /**
     * Wraps mqFunction for a single-queue unlock. It always uses op "unlock" and response flag
     * "0", and packs unlockOp, houseNo, appAccount and unlockId into a JSON string under the keys
     * op, roomNumber, appAccount and lockNo. The inner op key carries unlockOp, while the outer
     * "unlock" becomes mqFunction's code field.
     */
    public static int remoteUnlock(String queueName, String unlockOp, String houseNo, String appAccount, String unlockId, ICloudServerRequestCallBack callBack)
    {
        String op = "unlock";
        String responseFlag = "0";
        JSONObject reqBody = new JSONObject();
        // A one-element list, because mqFunction accepts several queues but this call targets only
        // the given queueName.
        List<String> queueNameArrayList = new ArrayList<String>();
        queueNameArrayList.add(queueName);


        try
        {
            // org.json's put with a null value removes the key instead of storing null. A null
            // houseNo, for example, leaves roomNumber out of the body entirely rather than sending
            // it as null.
            reqBody.put("op", unlockOp);
            reqBody.put("roomNumber", houseNo);
            reqBody.put("appAccount", appAccount);
            reqBody.put("lockNo", unlockId);
        }
        catch (JSONException e)
        {
            // On JSONException no request is sent and -1 is returned, the same convention the
            // other methods use for failures before dispatch.
            e.printStackTrace();
            return -1;
        }

        // Returns mqFunction's own 0 or -1. The callback passes through unchanged, so the unlock
        // reply arrives as a BaseRet, with token-expiry handling done inside mqFunction.
        return mqFunction(op, reqBody.toString(), queueNameArrayList, responseFlag, callBack);

    }


    /**
     * First step of a community, building, unit, house lookup; it returns BuildInfoRet for
     * communitieId. getUnitInfo adds a building id and getHouseInfo a unit id, so each later call
     * needs the ids of every level above it.
     */
    public static int getBuildInfo(String communitieId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            BuildInfoRequest req = new BuildInfoRequest();
            req.setToken(infoBean.getToken());
            req.setUserId(infoBean.getUserId());
            req.setCommunitieId(communitieId);


            Logger2.d(TAG, "http request:" + JSON.toJSONString(req));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getBuildInfoUrl(), JSON.toJSONString(req), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BuildInfoRet ret = JSON.parseObject(body, BuildInfoRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;

    }

    /**
     * Second lookup level. bookId is sent in the buildId field together with the community id, and
     * the reply is a UnitInfoRet.
     */
    public static int getUnitInfo(String communitieId, String bookId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            UnitInfoRequest req = new UnitInfoRequest();
            req.setToken(infoBean.getToken());
            req.setUserId(infoBean.getUserId());
            req.setCommunitieId(communitieId);
            req.setBuildId(bookId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(req));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getUnitInfoUrl(), JSON.toJSONString(req), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    UnitInfoRet ret = JSON.parseObject(body, UnitInfoRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;

    }

    /**
     * Third lookup level. It sends the community id, bookId as buildId and unitId, and returns a
     * HouseInfoRet for that unit.
     */
    public static int getHouseInfo(String communitieId, String bookId, String unitId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            HouseInfoRequest req = new HouseInfoRequest();
            req.setToken(infoBean.getToken());
            req.setUserId(infoBean.getUserId());
            req.setCommunitieId(communitieId);
            req.setBuildId(bookId);
            req.setUnitId(unitId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(req));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getHouseInfoUrl(), JSON.toJSONString(req), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    HouseInfoRet ret = JSON.parseObject(body, HouseInfoRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;

    }


    /**
     * Pages through community notices. isDeleted and all paging values are strings passed as
     * given, such as pageSize "20" with pageIndex "1"; whether indexing starts at 0 or 1 is
     * decided by the server. Success delivers a NoticeBean.
     */
    public static int getNoticeInfo(String isDeleted, String communityId, String pageSize, String pageIndex, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            NoticeRequest n = new NoticeRequest();
            n.setIsDeleted(isDeleted);
            n.setToken(infoBean.getToken());
            n.setUserId(infoBean.getUserId());
            n.setPageIndex(pageIndex);
            n.setCommunityId(communityId);
            n.setPageSize(pageSize);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(n));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getAppNoticeListUrl(), JSON.toJSONString(n), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    NoticeBean ret = JSON.parseObject(body, NoticeBean.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    // From this method on, transport failures also log the status code at error
                    // level. It is still not forwarded, so callers receive only false and null.
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }


    /**
     * Pages through payment orders. orderStatus is sent in the state field, and the community id
     * and paging strings are passed as given. Success delivers a PaymentRet.
     */
    public static int getPaymentInfo(String communityId, String orderStatus, String pageSize, String pageIndex, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            PaymentRequest paymentRequest = new PaymentRequest();
            paymentRequest.setToken(infoBean.getToken());
            paymentRequest.setCommunityId(communityId);
            paymentRequest.setPageIndex(pageIndex);
            paymentRequest.setPageSize(pageSize);
            paymentRequest.setUserId(infoBean.getUserId());
            paymentRequest.setState(orderStatus);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(paymentRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getPaymentInfoUrl(), JSON.toJSONString(paymentRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    PaymentRet ret = JSON.parseObject(body, PaymentRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Submits a suggestion. bookId is sent as houseId and devName as name; suggestionType and
     * advice become type and info. The reply is typed as AddSuggestionRet rather than BaseRet.
     */
    public static int addSuggestion(String communityId, String bookId, String devName, String phoneNo, String suggestionType, String advice, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            AddSuggestionRequest addSuggestionRequest = new AddSuggestionRequest();
            addSuggestionRequest.setToken(infoBean.getToken());
            addSuggestionRequest.setUserId(infoBean.getUserId());
            addSuggestionRequest.setCommunityId(communityId);
            addSuggestionRequest.setHouseId(bookId);
            addSuggestionRequest.setName(devName);
            addSuggestionRequest.setPhoneNumber(phoneNo);
            addSuggestionRequest.setType(suggestionType);
            addSuggestionRequest.setInfo(advice);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(addSuggestionRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getAddSuggestionInfoUrl(), JSON.toJSONString(addSuggestionRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    AddSuggestionRet ret = JSON.parseObject(body, AddSuggestionRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Pages through suggestions of one type in a community. suggestionType fills the type field,
     * and the result is a SuggestionBean.
     */
    public static int suggestionList(String communityId, String suggestionType, String pageSize, String pageIndex, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            SuggestionListRequest suggestionListRequest = new SuggestionListRequest();
            suggestionListRequest.setToken(infoBean.getToken());
            suggestionListRequest.setUserId(infoBean.getUserId());
            suggestionListRequest.setCommunityId(communityId);
            suggestionListRequest.setPageIndex(pageIndex);
            suggestionListRequest.setPageSize(pageSize);
            suggestionListRequest.setType(suggestionType);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(suggestionListRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSuggestionListUrl(), JSON.toJSONString(suggestionListRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    SuggestionBean ret = JSON.parseObject(body, SuggestionBean.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Posts a reply to a suggestion with the role fixed at "1". The caller cannot choose the role,
     * and suggestionReplyInfo is sent in the info field.
     */
    public static int submitSuggestionReply(String communityId, String suggestionId, String suggestionReplyInfo, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            SubmitSuggestionReplyRequest submitSuggestionReplyRequest = new SubmitSuggestionReplyRequest();
            submitSuggestionReplyRequest.setRole("1");
            submitSuggestionReplyRequest.setToken(infoBean.getToken());
            submitSuggestionReplyRequest.setUserId(infoBean.getUserId());
            submitSuggestionReplyRequest.setCommunityId(communityId);
            submitSuggestionReplyRequest.setInfo(suggestionReplyInfo);
            submitSuggestionReplyRequest.setSuggestionId(suggestionId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(submitSuggestionReplyRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSubmitSuggestionReplyUrl(), JSON.toJSONString(submitSuggestionReplyRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Pages through the replies to one suggestion. The suggestion id and paging strings are passed
     * as given, and the result is a SuggestionReplyInfoRet.
     */
    public static int getSuggestionReplyInfo(String communityId, String suggestionId, String pageSize, String pageIndex, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            SuggestionReplyInfoRequest suggestionReplyInfoRequest = new SuggestionReplyInfoRequest();
            suggestionReplyInfoRequest.setToken(infoBean.getToken());
            suggestionReplyInfoRequest.setUserId(infoBean.getUserId());
            suggestionReplyInfoRequest.setCommunityId(communityId);
            suggestionReplyInfoRequest.setSuggestionId(suggestionId);
            suggestionReplyInfoRequest.setPageIndex(pageIndex);
            suggestionReplyInfoRequest.setPageSize(pageSize);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(suggestionReplyInfoRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSuggestionReplyInfoUrl(), JSON.toJSONString(suggestionReplyInfoRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    SuggestionReplyInfoRet ret = JSON.parseObject(body, SuggestionReplyInfoRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }


    /**
     * Pages through repair requests. repairState is sent in the state field, and the result is a
     * RepairListRet.
     */
    public static int getRepairList(String communityId, String repairState, String pageSize, String pageIndex, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RepairListRequest repairListRequest = new RepairListRequest();
            repairListRequest.setToken(infoBean.getToken());
            repairListRequest.setUserId(infoBean.getUserId());
            repairListRequest.setCommunityId(communityId);
            repairListRequest.setPageIndex(pageIndex);
            repairListRequest.setPageSize(pageSize);
            repairListRequest.setState(repairState);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(repairListRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getRepairListUrl(), JSON.toJSONString(repairListRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    RepairListRet ret = JSON.parseObject(body, RepairListRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Posts a progress note on a repair with the role fixed at "1", the same fixed value
     * submitSuggestionReply uses. repairInfo carries the text.
     */
    public static int submitRepairProcess(String communityId, String repairId, String repairInfo, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RepairProcessRequest repairProcessRequest = new RepairProcessRequest();
            repairProcessRequest.setRole("1");
            repairProcessRequest.setToken(infoBean.getToken());
            repairProcessRequest.setUserId(infoBean.getUserId());
            repairProcessRequest.setCommunityId(communityId);
            repairProcessRequest.setRepairInfo(repairInfo);
            repairProcessRequest.setRepairId(repairId);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(repairProcessRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSubmitRepairProcessUrl(), JSON.toJSONString(repairProcessRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Pages through the replies on one repair. The result is a RepairInfoRet, not the
     * RepairListRet returned by getRepairList.
     */
    public static int getRepairReplyInfo(String communityId, String repairId, String pageSize, String pageIndex, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RepairReplyRequest repairReplyRequest = new RepairReplyRequest();
            repairReplyRequest.setToken(infoBean.getToken());
            repairReplyRequest.setUserId(infoBean.getUserId());
            repairReplyRequest.setCommunityId(communityId);
            repairReplyRequest.setRepairId(repairId);
            repairReplyRequest.setPageIndex(pageIndex);
            repairReplyRequest.setPageSize(pageSize);

            Logger2.d(TAG, "http request:" + JSON.toJSONString(repairReplyRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getRepairReplyInfoUrl(), JSON.toJSONString(repairReplyRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    RepairInfoRet ret = JSON.parseObject(body, RepairInfoRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Marks a repair finished by sending only the session pair, community id and repair id. The
     * reply is a bare BaseRet.
     */
    public static int submitRepairFinish(String communityId, String repairId, ICloudServerRequestCallBack callBack)
    {
        try
        {
            LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();
            RepairFinishRequest repairFinishRequest = new RepairFinishRequest();
            repairFinishRequest.setUserId(infoBean.getUserId());
            repairFinishRequest.setToken(infoBean.getToken());
            repairFinishRequest.setCommunityId(communityId);
            repairFinishRequest.setRepairId(repairId);


            Logger2.d(TAG, "http request:" + JSON.toJSONString(repairFinishRequest));
            HttpClient.post(ConfigManage.getInstance().getCurrentServerConfig().getSubmitRepairFinishUrl(), JSON.toJSONString(repairFinishRequest), new HttpCallback()
            {
                @Override
                public void onSuccess(String body)
                {
                    Logger2.d(TAG, "server reply:" + body);
                    BaseRet ret = JSON.parseObject(body, BaseRet.class);
                    if (ret.getResultCode().equals(RESULT_CODE_OK))
                    {
                        if (callBack != null) callBack.onResult(true, ret);
                    }
                    else
                    {
                        if (callBack != null) callBack.onResult(false, ret);
                        checkLoginOverdue(ret.getResultCode());
                    }
                }

                @Override
                public void onFailure(int statuscode)
                {
                    Logger2.e(TAG, "server reply:" + statuscode);
                    if (callBack != null) callBack.onResult(false, null);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Files a repair request with optional photos as one multipart form. Unlike every other method
     * it posts through OkHttp directly, so HttpClient's callbacks are not involved. The logic that
     * maps the reply into onResult is repeated inside the OkHttp callback.
     */
    public static int addRepairInfo(String communityId, String requestUser, String requestPhone, String bookId, String requestPlace, String requestDescription, List<String> imgPathList, ICloudServerRequestCallBack callBack)
    {
        // A new OkHttpClient is created per call, so this request bypasses HttpClient and does not
        // share a client between calls.
        OkHttpClient client = new OkHttpClient();

        // Read outside the try, so a failure here reaches the caller as an exception instead of
        // becoming -1.
        LoginInfoBean infoBean = CloudServerManage.getInstance().getLoginInfoBean();

        try
        {
            //构造上传请求，类似web表单
            MediaType MEDIA_TYPE_PNG = MediaType
                    .parse("multipart/form-data; charset=utf-8");
            // Text parts use the server's field names directly: bookId travels as houseId,
            // requestPlace as area, requestDescription as info.
            MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM)
                    .addFormDataPart("token", infoBean.getToken())
                    .addFormDataPart("userId", infoBean.getUserId())
                    .addFormDataPart("communityId", communityId)
                    .addFormDataPart("name", requestUser)
                    .addFormDataPart("phoneNumber", requestPhone)
                    .addFormDataPart("houseId", bookId)
                    .addFormDataPart("area", requestPlace)
                    .addFormDataPart("info", requestDescription);


            Logger2.d(TAG, "http request:" + JSON.toJSONString(builder.toString()));

            // File parts are numbered by list position starting at pic1, and missing paths are
            // skipped without renumbering. A three-path list whose second file is absent therefore
            // sends pic1 and pic3. A null list throws and the method returns -1; an empty list
            // sends only the text fields.
            for (int i = 0; i < imgPathList.size(); i++)
            {
                File file = new File(imgPathList.get(i));
                if (file.exists())
                {
                    // Each file goes out under its own file name with the multipart/form-data
                    // media type parsed above, whatever the actual image format.
                    builder.addFormDataPart("pic" + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                }
            }
            RequestBody requestBody = builder.build();
            //构建请求
            Request request = new Request.Builder()
                    .url(ConfigManage.getInstance().getCurrentServerConfig().getAddRepairInfoUrl())//地址
                    .post(requestBody)//添加请求体
                    .build();
            // enqueue returns at once, and the callback runs later on an OkHttp worker thread.
            // onResult from this method may therefore arrive off the main thread.
            client.newCall(request).enqueue(new Callback()
            {
                @Override
                public void onFailure(Request request, IOException e)
                {
                    // Network errors and cancellation report false with null. The IOException is
                    // neither logged nor passed on.
                    if (callBack != null) callBack.onResult(false, null);
                }

                @Override
                public void onResponse(Response response) throws IOException
                {
                    // isSuccessful covers HTTP 200 to 299. Other codes close the body and report
                    // false with null, matching what the HttpClient-based methods deliver from
                    // onFailure.
                    if (response.isSuccessful())
                    {
                        // string() reads the whole body and closes it, so this branch needs no
                        // explicit close; it can be called only once per response.
                        String body = response.body().string();
                        Logger2.d(TAG, "server reply:" + body);
                        BaseRet ret = JSON.parseObject(body, BaseRet.class);
                        if (ret.getResultCode().equals(RESULT_CODE_OK))
                        {
                            if (callBack != null) callBack.onResult(true, ret);
                        }
                        else
                        {
                            if (callBack != null) callBack.onResult(false, ret);
                            // As elsewhere, the failure callback runs before the token-expired
                            // check, but here both happen on the OkHttp worker thread.
                            checkLoginOverdue(ret.getResultCode());
                        }
                    }
                    else
                    {
                        // The unread body is closed so the connection is released before the
                        // failure is reported.
                        response.body().close();
                        if (callBack != null) callBack.onResult(false, null);
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        // 0 means the multipart call was enqueued; the repair's actual outcome comes only through
        // the callback.
        return 0;
    }
}
