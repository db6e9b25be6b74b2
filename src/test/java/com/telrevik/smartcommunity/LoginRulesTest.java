package com.telrevik.smartcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community server's login rules, reached through the app's own ApiServer. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @Rule
    public Backend backend = new Backend();

    private Landing_bean password(String phone, String password) {
        return HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password)).blockingFirst();
    }

    private Landing_bean code(String phone, String code) {
        return HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "2", "phone", phone, "code", code)).blockingFirst();
    }

    private void sendCode(String phone) {
        assertEquals(0, HttpUtils.getMyServer().getData_Verification(Backend.form("phone", phone)).blockingFirst().getStatus());
    }

    @Test
    public void passwordLogin() {
        Landing_bean ok = password("13800000001", "123456");
        assertEquals(0, ok.getStatus());
        assertNotNull(ok.getData().getToken());
        assertEquals(2, ok.getData().getHouses().size());
        assertEquals(1002, password("13800000001", "000000").getStatus());
        assertEquals(1004, password("13899999999", "123456").getStatus());
    }

    @Test
    public void smsCodeLogin() {
        sendCode("13800000002");
        String sent = backend.sms("13800000002");
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals(1003, code("13800000002", wrong).getStatus());
        Landing_bean ok = code("13800000002", sent);
        assertEquals(0, ok.getStatus());
        assertEquals("李娜", ok.getData().getName());
        assertEquals(1003, code("13800000002", sent).getStatus()); // a code is used once
    }

    @Test
    public void firstSmsCodeLoginOpensAnAccount() {
        sendCode("13700000000");
        Landing_bean ok = code("13700000000", backend.sms("13700000000"));
        assertEquals(0, ok.getStatus());
        assertEquals("13700000000", ok.getData().getPhone());
        assertEquals(0, ok.getData().getHouses().size());
        assertEquals(1002, password("13700000000", "").getStatus());
    }

    @Test
    public void expiredSmsCodeIsRefused() {
        sendCode("13800000003");
        backend.server.store.lastCode("13800000003").expiresAt = System.currentTimeMillis() - 1;
        assertEquals(1003, code("13800000003", backend.sms("13800000003")).getStatus());
    }

    @Test
    public void wrongSignIsRefused() {
        okhttp3.FormBody forged = new okhttp3.FormBody.Builder().add("mode", "1").add("phone", "13800000001")
                .add("password", "123456").add("sign", "forged").build();
        Landing_bean reply = HttpUtils.getMyServer().getdata_landing(forged).blockingFirst();
        assertEquals(1, reply.getStatus());
        assertEquals("签名错误", reply.getMsg());
    }
}
