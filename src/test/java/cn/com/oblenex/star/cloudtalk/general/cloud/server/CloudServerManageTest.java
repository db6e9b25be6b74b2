/*
 * Drives CloudServerManage against the cloud from the Intercom rule, recording each listener
 * callback as "state:msg" so assertions compare plain strings. register and listenAndLogin are the
 * shared setup; each test waits with waitFor for the callbacks it expects and then removes its
 * listeners, so a later login does not append to these lists. Phone numbers differ per test so
 * registrations do not collide.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server;

import static com.telrevik.smartcommunity.testsupport.Intercom.waitFor;
import static org.junit.Assert.assertEquals;

import com.telrevik.smartcommunity.testsupport.Intercom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The login state reaches every listener; reply codes 10014, 10011 and -10001; a kick. */
@RunWith(RobolectricTestRunner.class)
public class CloudServerManageTest {
    @Rule
    public Intercom intercom = new Intercom();

    /**
     * Copy-on-write lists let callbacks append while waitFor reads them.
     */
    private final List<String> first = new CopyOnWriteArrayList<>();
    private final List<String> second = new CopyOnWriteArrayList<>();
    private final ICloudServerStateListener firstListener = (state, msg) -> first.add(state + ":" + msg);
    private final ICloudServerStateListener secondListener = (state, msg) -> second.add(state + ":" + msg);

    private String register(String phone) {
        List<String> codes = new CopyOnWriteArrayList<>();
        CloudServerRequest.registerNoVerificationCode(phone, "smartcommunity", (ok, ret) -> codes.add(ret.getResultCode()));
        // Blocks until the registration callback has delivered its result code.
        waitFor(() -> !codes.isEmpty());
        return codes.get(0);
    }

    private void listenAndLogin(String phone, String password) {
        CloudServerManage manage = CloudServerManage.getInstance();
        // Both listeners go on the same manager, which lets a test check that each hears the
        // login.
        manage.setiCloudServerStateListener(firstListener);
        manage.setiCloudServerStateListener(secondListener);
        manage.login(phone, password);
    }

    @Test
    public void loginReachesEveryListenerAndAnExpiredTokenEndsIt() {
        assertEquals("10000", register("8613800000301"));
        // Registering the same phone twice: 10000 the first time, 10014 the second.
        assertEquals("10014", register("8613800000301"));
        listenAndLogin("8613800000301", "smartcommunity");
        waitFor(() -> first.size() == 1 && second.size() == 1);
        // State 1 arrives with an empty message.
        assertEquals("1:", first.get(0));
        CloudServerManage.getInstance().removeiCloudServerStateListener(secondListener);

        // After the tokens expire, the next request fails and the manager reports the overdue
        // state to the remaining listener.
        intercom.cloud().expireTokens();
        List<String> codes = new CopyOnWriteArrayList<>();
        CloudServerRequest.getDeviceList((ok, ret) -> codes.add(ok + ":" + ret.getResultCode()));
        waitFor(() -> first.size() == 2);
        assertEquals("false:-10001", codes.get(0));
        assertEquals("4:-10001", first.get(1));
        assertEquals(CloudServerManage.SERVER_LOGIN_OVERDUE, CloudServerManage.getInstance().getLogInState());
        // second still holds only the login entry, showing that removal stopped its callbacks.
        assertEquals(1, second.size());
        CloudServerManage.getInstance().removeiCloudServerStateListener(firstListener);
    }

    @Test
    public void aWrongPasswordFailsWithItsCode() {
        // The result code is not checked; the account only needs to exist.
        register("8613800000302");
        listenAndLogin("8613800000302", "wrong");
        waitFor(() -> !first.isEmpty());
        assertEquals("2:10011", first.get(0));
        CloudServerManage.getInstance().removeiCloudServerStateListener(firstListener);
        CloudServerManage.getInstance().removeiCloudServerStateListener(secondListener);
    }

    @Test
    public void theSameAccountOnAnotherPhoneKicksThisOne() throws Exception {
        register("8613800000303");
        listenAndLogin("8613800000303", "smartcommunity");
        waitFor(() -> !first.isEmpty());
        Thread.sleep(300); // the channel logs in after the listeners hear of the login

        // A raw socket on the MQ port logs the same user id in again as another device; the try
        // block keeps it open until the conflict callback arrives.
        try (Socket otherPhone = new Socket(InetAddress.getLoopbackAddress(), intercom.cloud().mqPort())) {
            Writer out = new OutputStreamWriter(otherPhone.getOutputStream(), StandardCharsets.UTF_8);
            out.write("LOGIN " + CloudServerManage.getInstance().getLoginInfoBean().getUserId() + "\n");
            out.flush();
            waitFor(() -> first.size() == 2);
        }
        // State 3 with an empty message marks the kick.
        assertEquals("3:", first.get(1));
        assertEquals(CloudServerManage.SERVER_LOGIN_CONFILCT, CloudServerManage.getInstance().getLogInState());
        CloudServerManage.getInstance().removeiCloudServerStateListener(firstListener);
        CloudServerManage.getInstance().removeiCloudServerStateListener(secondListener);
    }
}
