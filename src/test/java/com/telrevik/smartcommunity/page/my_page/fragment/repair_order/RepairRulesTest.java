package com.telrevik.smartcommunity.page.my_page.fragment.repair_order;

import static org.junit.Assert.assertEquals;

import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.ApiServer;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The repair-order rules of the community server, reached through the app's ApiServer. */
@RunWith(RobolectricTestRunner.class)
public class RepairRulesTest {
    @Rule
    public Backend backend = new Backend();
    private ApiServer api;

    @Before
    public void login() {
        api = HttpUtils.getMyServer();
        Constant.token = api.getdata_landing(Backend.form("mode", "1", "phone", "13800000001", "password", "123456"))
                .blockingFirst().getData().getToken();
    }

    private List<Integer> ids(String... statusPageLimit) {
        List<Integer> ids = new ArrayList<>();
        for (All_bean.DataBean d : api.getData_All(Backend.form(statusPageLimit)).blockingFirst().getData()) ids.add(d.getId());
        return ids;
    }

    @Test
    public void eachTabShowsItsStatesNewestFirstByPage() {
        assertEquals(List.of(101), ids("status", "0", "community_id", "1"));
        assertEquals(List.of(109, 102), ids("status", "1", "community_id", "1"));
        assertEquals(List.of(104, 103), ids("status", "2", "community_id", "1"));
        assertEquals(List.of(105), ids("status", "3", "community_id", "0"));
        assertEquals(List.of(108, 107, 106, 105, 104, 103, 109, 102, 101), ids("community_id", "0"));
        assertEquals(List.of(105, 104, 103), ids("community_id", "1", "p", "2", "limit", "3"));
        Constant.token = api.getdata_landing(Backend.form("mode", "1", "phone", "13800000002", "password", "654321"))
                .blockingFirst().getData().getToken();
        assertEquals(List.of(), ids("community_id", "1")); // only one's own orders
    }

    @Test
    public void cancelNeedsAReasonAndAWaitingOrder() {
        assertEquals("请填写取消原因", api.getdata_Cancels(Backend.form("repair_id", "101", "status", "3", "cancel_why", " ")).blockingFirst().getMsg());
        assertEquals(1, api.getdata_Cancels(Backend.form("repair_id", "102", "status", "3", "cancel_why", "不修了")).blockingFirst().getStatus());
        assertEquals(0, api.getdata_Cancels(Backend.form("repair_id", "101", "status", "3", "cancel_why", "不修了")).blockingFirst().getStatus());
        assertEquals(6, api.getdata_repairWeB(Backend.form("repair_id", "101")).blockingFirst().getData().getOrder_type());
    }

    @Test
    public void priceIsLabourPlusMaterialsAndPaymentStaysUnpaid() {
        assertEquals("89.50", api.getdata_repairWeB(Backend.form("repair_id", "103")).blockingFirst().getData().getPrice());
        assertEquals(1, api.getdata_PayMent(Backend.form("repair_id", "103", "status", "2")).blockingFirst().getStatus()); // not confirmed yet
        assertEquals(0, api.getdata_Cancels(Backend.form("repair_id", "103", "status", "1")).blockingFirst().getStatus());
        String order = api.getdata_PayMent(Backend.form("repair_id", "103", "status", "2")).blockingFirst().getData().getOrder_id();
        assertEquals("89.50", api.getdetail(Backend.form("order_id", order)).blockingFirst().getData().getPrice_count());
        assertEquals(0, api.getdata_Pay(Backend.form("channel", "alipay", "id", order)).blockingFirst().getStatus());
        assertEquals(1802, api.getdata_WxChat(Backend.form("channel", "alipay", "id", order)).blockingFirst().getStatus());
        assertEquals("8", api.getdetails(Backend.form("repair_order_id", "103")).blockingFirst().getData().getStatus());
        assertEquals(1801, api.getdata_WxChat(Backend.form("channel", "wechat", "id", "1")).blockingFirst().getStatus()); // 106's, paid
    }

    @Test
    public void aFreeOrderNeedsNoPaymentAndIsCommentedOnce() {
        api.getdata_Cancels(Backend.form("repair_id", "104", "status", "1")).blockingFirst();
        String order = api.getdata_PayMent(Backend.form("repair_id", "104", "status", "2")).blockingFirst().getData().getOrder_id();
        assertEquals("3", api.getdetail(Backend.form("order_id", order)).blockingFirst().getData().getStatus()); // nothing to pay
        assertEquals(5, api.getdata_repairWeB(Backend.form("repair_id", "104")).blockingFirst().getData().getOrder_type());
        assertEquals(1, api.getdata_Comm(Backend.form("repair_id", "104", "content", "好", "star", "0")).blockingFirst().getStatus());
        assertEquals(0, api.getdata_Comm(Backend.form("repair_id", "104", "content", "好", "star", "4")).blockingFirst().getStatus());
        assertEquals(1, api.getdata_Comm(Backend.form("repair_id", "104", "content", "好", "star", "4")).blockingFirst().getStatus());
    }
}
