/*
 * Keeps the intercom cloud's single login session and reports every state change to the registered
 * listeners. login chains two asynchronous requests, the clock request and then the login request,
 * and only a successful second reply stores a LoginInfoBean. logout, loginOverdue and
 * loginConflict each clear that bean before broadcasting. logInState and loginInfoBean are
 * volatile so that a read on any thread sees the latest value a request callback wrote.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.ClockRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.LoginRet;
import cn.com.oblenex.star.cloudtalk.general.utils.Logger2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the intercom cloud login and tells every registered ICloudServerStateListener about it.
 * Login asks the server's clock first and sends it as the login timestamp.
 */
public class CloudServerManage {
    private static final String TAG = CloudServerManage.class.getSimpleName();

    public static final int SERVER_LOGOUT = 0;
    public static final int SERVER_LOGIN_SUCCESS = 1;
    public static final int SERVER_LOGIN_FAIL = 2;
    /** the account logged in elsewhere and this session was kicked */
    public static final int SERVER_LOGIN_CONFILCT = 3;
    /** the token expired (result code -10001) */
    public static final int SERVER_LOGIN_OVERDUE = 4;

    private static CloudServerManage instance;
    /**
     * Copy-on-write, so setState can iterate while a listener adds or removes itself from inside
     * onLoginState, without a ConcurrentModificationException.
     */
    private final List<ICloudServerStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile LoginInfoBean loginInfoBean;
    private volatile int logInState = SERVER_LOGOUT;

    /**
     * Lazily creates the one shared instance; synchronized so that two first callers cannot build
     * two managers with separate listener lists.
     */
    public static synchronized CloudServerManage getInstance() {
        if (instance == null) {
            instance = new CloudServerManage();
        }
        return instance;
    }

    /**
     * Null and an already registered listener are ignored, so registering the same object twice
     * still gives one notification per change.
     */
    public void setiCloudServerStateListener(ICloudServerStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeiCloudServerStateListener(ICloudServerStateListener listener) {
        listeners.remove(listener);
    }

    public LoginInfoBean getLoginInfoBean() {
        return loginInfoBean;
    }

    public int getLogInState() {
        return logInState;
    }

    /**
     * Returns whatever requestVerifiCode returns; the login outcome arrives later, through the
     * listeners. A failed clock request ends in SERVER_LOGIN_FAIL, with the server's result code
     * as the message, or an empty message when there was no reply at all.
     */
    public int login(final String account, final String pwd) {
        return CloudServerRequest.requestVerifiCode((ok, ret) -> {
            if (!ok) {
                setState(SERVER_LOGIN_FAIL, ret == null ? "" : ret.getResultCode());
                return;
            }
            // The successful clock reply is cast to ClockRet, and its clock value is sent as the
            // login timestamp.
            int sent = CloudServerRequest.login(account, pwd, ((ClockRet) ret).getClock(), (ok1, ret1) -> {
                if (ok1) {
                    LoginRet loginRet = (LoginRet) ret1;
                    loginInfoBean = new LoginInfoBean(loginRet.getUserId(), loginRet.getToken(), account);
                    setState(SERVER_LOGIN_SUCCESS, "");
                } else {
                    setState(SERVER_LOGIN_FAIL, ret1 == null ? "" : ret1.getResultCode());
                }
            });
            // A nonzero return from the login call is reported at once as SERVER_LOGIN_FAIL with
            // an empty message, since its callback may then never bring a result.
            if (sent != 0) {
                setState(SERVER_LOGIN_FAIL, "");
            }
        });
    }

    /**
     * The server logout is sent only while a session is stored, but the session is cleared and
     * SERVER_LOGOUT is broadcast on every call, even when already logged out.
     */
    public void logout() {
        if (loginInfoBean != null) {
            CloudServerRequest.logout(null);
        }
        loginInfoBean = null;
        setState(SERVER_LOGOUT, "");
    }

    /** a request came back with RESULT_CODE_TOKEN_OVERDU */
    public void loginOverdue() {
        loginInfoBean = null;
        setState(SERVER_LOGIN_OVERDUE, CloudServerRequest.RESULT_CODE_TOKEN_OVERDU);
    }

    /** the signalling channel was taken over by a login of the same account elsewhere */
    public void loginConflict() {
        loginInfoBean = null;
        setState(SERVER_LOGIN_CONFILCT, "");
    }

    /**
     * The state is stored before the listeners run, so a listener that calls getLogInState inside
     * onLoginState already reads the new value.
     */
    private void setState(int state, String msg) {
        Logger2.info(TAG, "login state " + state + " " + msg);
        logInState = state;
        for (ICloudServerStateListener listener : listeners) {
            listener.onLoginState(state, msg);
        }
    }
}
