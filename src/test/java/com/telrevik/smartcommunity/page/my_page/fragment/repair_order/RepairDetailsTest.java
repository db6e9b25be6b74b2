package com.telrevik.smartcommunity.page.my_page.fragment.repair_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;


import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Already_commentAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.CanBt_Activity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Cancel_Acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Details_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.OrdersActivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.RepariWeb_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.SuccessAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.UnderwayActivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Unluckily_acivity;
import com.telrevik.smartcommunity.page.payment_page.WXPayment;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** The repair-order detail screens that compile while Repair_list_acivity waits for PageRouter, opened with the extras the list's rows put. */
@RunWith(RobolectricTestRunner.class)
public class RepairDetailsTest {
    @Rule
    public Backend backend = new Backend();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void login() {
        Constant.token = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", "13800000001", "password", "123456"))
                .blockingFirst().getData().getToken();
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** A detail screen opened as a list row opens it: extra "Reparid" = the order's id. */
    private Activity row(Class<? extends Activity> screen, int order) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Reparid", "" + order));
    }

    /** The screen the last one started, opened with the extras it put. */
    @SuppressWarnings("unchecked")
    private Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
    }




    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int state(int order) {
        return HttpUtils.getMyServer().getdata_repairWeB(Backend.form("repair_id", "" + order)).blockingFirst().getData().getOrder_type();
    }

    @Test
    public void pendingOrderIsCancelledWithAReason() throws Exception {
        Activity web = row(RepariWeb_acivity.class, 101);
        assertTrue(web instanceof RepariWeb_acivity);
        assertEquals("待接单", text(web, R.id.dai));
        assertEquals("厨房水龙头漏水", text(web, R.id.miao));
        web.findViewById(R.id.quxiao).performClick();
        Activity cancel = next(web);
        assertTrue(cancel instanceof CanBt_Activity);
        ((EditText) cancel.findViewById(R.id.ettext)).setText("已自行修好");
        cancel.findViewById(R.id.btcancels).performClick();
        idle();
        assertTrue(cancel.isFinishing());
        assertEquals(6, state(101));
        Activity cancelled = row(Cancel_Acivity.class, 101);
        assertEquals("已取消", text(cancelled, R.id.dai));
    }

    @Test
    public void orderInProcessShowsTheWorkersPhone() throws Exception {
        Activity orders = row(OrdersActivity.class, 109);
        assertTrue(text(orders, R.id.phone).contains("13911110002"));
        orders.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110002", dial.getDataString());
    }

    @Test
    public void commentIsWrittenWithStarsAndLabels() throws Exception {
        Activity underway = row(UnderwayActivity.class, 106);
        underway.findViewById(R.id.tvSubtitle).performClick();
        Activity write = next(underway);
        assertTrue(write instanceof Unluckily_acivity);
        ((RatingBar) write.findViewById(R.id.rb)).setRating(4);
        assertEquals("准时上门", text(write, R.id.title2));
        write.findViewById(R.id.title2).performClick();
        idle();
        write.findViewById(R.id.title4).performClick();
        write.findViewById(R.id.tvSubtitle).performClick();
        idle();
        Activity success = next(write);
        assertTrue(success instanceof SuccessAcivity);
        assertEquals(7, state(106));
        assertEquals("准时上门收费合理", HttpUtils.getMyServer().getdata_repairWeB(Backend.form("repair_id", "106"))
                .blockingFirst().getData().getComment().getContent());

        Activity commented = row(Already_commentAcivity.class, 108);
        assertTrue(text(commented, R.id.updeweb).contains("师傅很专业"));
    }

    @Test
    public void wxPaymentSendsItsPayReqAndSaysWhenNoWeChatIsThere() {
        Intent wx = new Intent(RuntimeEnvironment.getApplication(), WXPayment.class).putExtra("prepayId", "wx123")
                .putExtra("type", "3").putExtra("orderid", "1");
        WXPayment w = open(WXPayment.class, wx);
        assertEquals("未安装微信，支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
    }

    @Test
    public void detailsScreenIsDeclaredAndOpens() {
        assertNotNull(open(Details_acivity.class, new Intent(RuntimeEnvironment.getApplication(), Details_acivity.class)));
    }
}
