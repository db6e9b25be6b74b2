package com.telrevik.smartcommunity;

import static org.junit.Assert.assertEquals;

import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community server's smart-home rules, reached through the app's own ApiServer. */
@RunWith(RobolectricTestRunner.class)
public class SmartRulesTest {
    @Rule
    public Backend backend = new Backend();

    private static void login(String phone, String password) {
        Constant.token = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password))
                .blockingFirst().getData().getToken();
    }

    private static int smart(String house) {
        return HttpUtils.getMyServer().getdata_smart(Backend.form("house_id", house)).blockingFirst().getStatus();
    }

    private static int control(String house, String control) {
        return HttpUtils.getMyServer().getdata_updata(Backend.form("house_id", house, "control", control)).blockingFirst().getStatus();
    }

    @Test
    public void onlyTheResidentsOwnHousesWithAGatewayAnswer() {
        Constant.token = null;
        assertEquals(1001, smart("3"));
        login("13800000001", "123456");
        assertEquals(0, smart("3"));
        assertEquals(1, smart("5")); // not this resident's house
        login("13800000003", "888888");
        assertEquals(1, smart("5")); // his, but without a gateway
    }

    @Test
    public void aCommandMustNameADeviceOfTheHouseAndAFieldItHas() {
        login("13800000001", "123456");
        assertEquals(0, control("3", "{\"devid\": \"GW-1-1-08\", \"field\":{\"rl\": 1}}"));
        assertEquals(0, control("3", "{\"devid\": \"GW-1-1-10\", \"field\":{\"set\":\"250\"}}")); // set may come quoted
        assertEquals(1, control("3", "{\"devid\": \"GW-2-1-08\", \"field\":{\"rl\": 1}}")); // the other house's device
        assertEquals(1, control("3", "{\"devid\": \"GW-1-1-08\", \"field\":{\"ch\": 1}}"));
        assertEquals(1, control("3", "{\"devid\": \"GW-1-1-08\", \"field\":{\"rl\": \"on\"}}"));
        assertEquals(1, control("3", "not json"));
        assertEquals(0, control("7", "{\"devid\": \"GW-2-1-08\", \"field\":{\"rl\": 1}}"));
    }
}
