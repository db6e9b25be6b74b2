/*
 * Checks that Dect_presenter fetches the logged-in resident's houses from the server Backend
 * provides and hands them to its view. The view is a dynamic proxy that stores the first argument
 * of each call under the method's name, so the test reads back exactly what the presenter
 * delivered. Because Backend runs RxJava synchronously, the result is already stored when
 * getData_My returns.
 */
package com.telrevik.smartcommunity.presenter;

import static org.junit.Assert.assertEquals;

import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.interfaces.contract.Dect_Contract;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Dect_presenterTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void myHousesReachTheViewForTheLoggedInResident() {
        Constant.token = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", "13800000001", "password", "123456"))
                .blockingFirst().getData().getToken();
        Map<String, Object> seen = new HashMap<>();
        Dect_Contract.View view = (Dect_Contract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Dect_Contract.View.class}, (p, m, args) -> seen.put(m.getName(), args[0]));
        Dect_presenter presenter = new Dect_presenter();
        presenter.attchView(view);

        presenter.getData_My(Backend.form());

        MyHoure_bean bean = (MyHoure_bean) seen.get("getdata_My");
        assertEquals(0, bean.getStatus());
        assertEquals(2, bean.getData().size());
        MyHoure_bean.DataBean first = bean.getData().get(0);
        assertEquals("201", first.getRoom());
        assertEquals(1, first.getUsers().size()); // 李娜 lives there too
    }
}
