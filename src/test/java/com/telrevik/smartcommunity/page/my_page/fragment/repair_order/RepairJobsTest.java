/*
 * Runs the repair-order screens end to end: each test logs in with the app's own HTTP client,
 * opens Repair_list_acivity with the extra that selects a tab, taps rows and follows the screens
 * each one starts. It then checks the order state the server reports. open() builds every screen
 * with a Robolectric controller, keeps it in `opened` and idles the looper; @After pauses, stops
 * and destroys them all. next() turns the last started intent into an opened screen, so chains
 * such as list, details and action can be followed. tapRow() lays out the list by hand so row view
 * holders exist before a click, and state() reads an order's type straight from the repair-detail
 * endpoint.
 */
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Already_commentAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.CanBt_Activity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Cancel_Acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.OrdersActivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.PaymentAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.PaymentPartcularAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.RepariWeb_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.SuccessAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.UnderwayActivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Unluckily_acivity;
import com.telrevik.smartcommunity.page.payment_page.Pay_acivity;
import com.telrevik.smartcommunity.page.payment_page.WXPayment;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.RepairRoutes;
import standin.backend.Store;

/** The repair-order jobs, run from the my tab's repair entries (Repair_list_acivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {
    @Rule
    public Backend backend = new Backend();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void login() {
        // Logs in with mode "1" and blocks on the first reply; the token lands in Constant.token
        // before any screen is opened.
        Constant.token = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", "13800000001", "password", "123456"))
                .blockingFirst().getData().getToken();
    }

    @After
    public void close() {
        // Takes each opened screen through pause, stop and destroy, so none outlives its test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup() runs the activity through create, start and resume before the looper is idled,
        // so the screen's first load has been handled when it is returned.
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The my tab's repair entries: 报修记录 (no extra) or a state icon ("id" 1 待接单, 2 处理中, 3 待确认). */
    private Repair_list_acivity list(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Repair_list_acivity.class);
        // Without an "id" extra the list opens on its first tab, 全部.
        if (id != null) i.putExtra("id", id);
        return open(Repair_list_acivity.class, i);
    }

    /** The screen the last one started, opened with the extras it put. */
    @SuppressWarnings("unchecked")
    private Activity next(Activity from) throws Exception {
        // Robolectric's getNextStartedActivity removes the intent it returns, so calling next
        // twice on one screen yields two different started screens, and a screen that started
        // nothing fails the assertion.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", i);
        // The class comes from the intent's component name, and the intent itself is reused, so
        // the new screen sees exactly the extras the old one put.
        return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
    }

    private static View shownTab(FragmentActivity a) {
        // Takes the first non-hidden fragment as the shown tab, which assumes tabs are switched by
        // hiding and showing fragments.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f.getView();
        throw new AssertionError("no tab shown");
    }

    private static RecyclerView rows(FragmentActivity a) {
        View tab = shownTab(a);
        View rl = tab.findViewById(R.id.rl);
        // Tab layouts use either R.id.rl or R.id.fl for their list, so rl is tried first.
        return (RecyclerView) (rl != null ? rl : tab.findViewById(R.id.fl));
    }

    private static Activity tapRow(Activity a, RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1080 by 6000 pixels so rows are bound; without
        // this pass findViewHolderForAdapterPosition returns null. The extra height is there so
        // every row fits, for instance all 11 in the first test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // Returns the activity so calls can nest, as in next(tapRow(a, rows(a), 2)).
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 评价 on order 106 (待评论), from the list through its details. */
    private Activity commentScreen() throws Exception {
        Repair_list_acivity a = list(null);
        // Row 2 of 全部 is order 106, whose detail screen's tvSubtitle starts the comment screen.
        Activity underway = next(tapRow(a, rows(a), 2));
        underway.findViewById(R.id.tvSubtitle).performClick();
        return next(underway);
    }

    private int state(int order) {
        // Reads order_type from the repair-detail reply, so tests compare the numeric type, not
        // what a screen displays.
        return HttpUtils.getMyServer().getdata_repairWeB(Backend.form("repair_id", "" + order)).blockingFirst().getData().getOrder_type();
    }

    @Test
    public void listShowsEachTabRefreshesLoadsMoreAndReloadsOnType4() {
        Repair_list_acivity a = list(null);
        assertEquals(9, rows(a).getAdapter().getItemCount()); // 全部 shows first
        // Expected row counts per tab, indexed by tab position.
        int[] perTab = {9, 1, 2, 2, 1};
        TabLayout tb = a.findViewById(R.id.tb);
        // Selecting from the last tab down to the first makes each selection a change and ends
        // back on 全部.
        for (int t = 4; t >= 0; t--) {
            tb.getTabAt(t).select();
            idle();
            assertEquals("tab " + t, perTab[t], rows(a).getAdapter().getItemCount());
        }
        for (int n = 0; n < 2; n++) { // two more orders come in from the repair form
            Store.RepairOrder o = new Store.RepairOrder();
            o.id = 200 + n;
            o.resident_id = 1;
            o.community_id = 1;
            // The order list is locked while it is changed, because server threads read the same
            // list.
            synchronized (backend.server.store.repairOrders) {
                backend.server.store.repairOrders.add(o);
            }
        }
        SmartRefreshLayout sh = shownTab(a).findViewById(R.id.sh);
        // After the refresh, 10 of the 11 orders are shown; the load-more below brings the 11th.
        sh.autoRefresh();
        assertEquals(10, rows(a).getAdapter().getItemCount());
        // Moves the looper clock two seconds ahead so delayed work from the refresh has run before
        // more rows are requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sh.autoLoadMore();
        assertEquals(11, rows(a).getAdapter().getItemCount());

        // Order 201 is cancelled through the API, not the UI; only the type-4 event posted next
        // makes the list reload.
        HttpUtils.getMyServer().getdata_Cancels(Backend.form("repair_id", "201", "status", "3", "cancel_why", "重复提交")).blockingFirst();
        EventbusMessage m = new EventbusMessage();
        m.setType(4);
        EventBus.getDefault().post(m);
        tb.getTabAt(1).select();
        idle();
        assertEquals(2, rows(a).getAdapter().getItemCount()); // 101 and 200; 201 was cancelled
    }

    @Test
    public void pendingOrderIsCancelledWithAReason() throws Exception {
        Repair_list_acivity a = list("1");
        // The pending tab's row 0 is order 101, which opens the web detail screen.
        Activity web = next(tapRow(a, rows(a), 0));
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
        // After the cancel screen finishes, order 101 reports type 6 and the pending list,
        // reloaded, is empty.
        assertEquals(6, state(101));
        assertEquals(0, rows(a).getAdapter().getItemCount()); // reloaded on type 4

        Repair_list_acivity all = list(null);
        // In 全部, the cancelled order sits at row 8 and opens Cancel_Acivity.
        Activity cancelled = next(tapRow(all, rows(all), 8));
        assertTrue(cancelled instanceof Cancel_Acivity);
        assertEquals("已取消", text(cancelled, R.id.dai));
    }

    @Test
    public void orderInProcessShowsTheWorkersPhone() throws Exception {
        Repair_list_acivity a = list("2");
        Activity orders = next(tapRow(a, rows(a), 0));
        assertTrue(orders instanceof OrdersActivity);
        RecyclerView photos = orders.findViewById(R.id.rl);
        // The in-process detail shows two photos; tapping the second dims the window to alpha 0.7.
        assertEquals(2, photos.getAdapter().getItemCount());
        tapRow(orders, photos, 1);
        assertEquals(0.7f, orders.getWindow().getAttributes().alpha, 0.01f); // the photo opens over the dimmed screen
        assertTrue(text(orders, R.id.phone).contains("13911110002"));
        orders.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Clicking the worker's phone starts ACTION_DIAL with a tel: URI, not a direct call.
        assertEquals("tel:13911110002", dial.getDataString());
    }

    @Test
    public void confirmingAChargedOrderLeadsToPayAndAFreeOneToComment() throws Exception {
        Repair_list_acivity a = list("3");
        // Row 1 of the to-confirm tab is order 103. Confirming it sets type 8 and starts the
        // payment screen with its charge.
        Activity charged = next(tapRow(a, rows(a), 1)); // 103
        charged.findViewById(R.id.quxiao).performClick();
        idle();
        assertEquals(8, state(103));
        Activity pay = next(charged);
        assertTrue(pay instanceof PaymentAcivity);
        assertTrue(text(pay, R.id.money).contains("89.50"));

        Activity free = next(tapRow(a, rows(a), 0)); // 104, still listed until the reload
        assertEquals("免费", text(free, R.id.Types));
        // Confirming the free order 104 reveals the qupayment button instead of starting a screen;
        // that button leads on, and 104 then reports type 5.
        free.findViewById(R.id.quxiao).performClick();
        idle();
        assertEquals(View.VISIBLE, free.findViewById(R.id.qupayment).getVisibility());
        free.findViewById(R.id.qupayment).performClick();
        idle();
        assertTrue(next(free) instanceof UnderwayActivity);
        assertEquals(5, state(104));
    }

    @Test
    public void orderToPayGoesToPayAndOncePaidToItsDetailAndComment() throws Exception {
        // The "Completed_Fragment" extra opens the list on its to-pay tab, whose row 0 is order
        // 105.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Repair_list_acivity.class).putExtra("Completed_Fragment", "1");
        Repair_list_acivity a = open(Repair_list_acivity.class, i);
        Activity payment = next(tapRow(a, rows(a), 0)); // 105
        assertTrue(payment instanceof PaymentAcivity);
        payment.findViewById(R.id.fukuan).performClick();
        idle();
        Intent toPay = shadowOf(payment).getNextStartedActivity();
        assertEquals(Pay_acivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("60.00", toPay.getStringExtra("Nofeespay_count"));
        assertEquals("105", toPay.getStringExtra("reparid"));
        // The pay screen gets the amount, repair id and type "3" as string extras.
        assertEquals("3", toPay.getStringExtra("type"));

        // the payment gateway's notification, which nothing here sends: the test pays the order itself
        RepairRoutes routes = RepairRoutes.of(backend.server);
        // The payment whose id matches the Nofeesid extra is marked paid with status "3" and
        // pay_way "3".
        for (RepairRoutes.PayOrder p : routes.payments) {
            if (String.valueOf(p.id).equals(toPay.getStringExtra("Nofeesid"))) {
                p.status = "3";
                p.pay_way = "3";
            }
        }
        Constant.order_id1 = null; // opened afresh, as after a restart: not paid from this screen
        // The list was not reloaded, so row 0 is still 105; its screen starts the paid-detail
        // screen showing the same 60.00.
        Activity again = next(tapRow(a, rows(a), 0));
        Activity paid = next(again);
        assertTrue(paid instanceof PaymentPartcularAcivity);
        assertEquals("60.00", text(paid, R.id.money));
        paid.findViewById(R.id.Appraisals).performClick();
        assertTrue(next(paid) instanceof UnderwayActivity);
    }

    @Test
    public void commentIsWrittenWithStarsAndLabels() throws Exception {
        Repair_list_acivity a = list(null);
        Activity underway = next(tapRow(a, rows(a), 2)); // 106 待评论
        assertTrue(underway instanceof UnderwayActivity);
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
        // The stored comment is the picked labels' texts joined in order with no separator, and
        // the order now reports type 7.
        assertEquals("准时上门收费合理", HttpUtils.getMyServer().getdata_repairWeB(Backend.form("repair_id", "106"))
                .blockingFirst().getData().getComment().getContent());

        // The list still holds its earlier rows; row 0 is order 108, already commented, whose
        // screen shows the earlier comment text.
        Activity commented = next(tapRow(a, rows(a), 0)); // 108 已评论
        assertTrue(commented instanceof Already_commentAcivity);
        assertTrue(text(commented, R.id.updeweb).contains("师傅很专业"));
    }

    @Test
    public void payingStaysUnpaidWithoutAPaymentApp() throws Exception {
        // Creates a prepay for order 105 with status "2" and uses the returned order id as
        // Nofeesid.
        String order = HttpUtils.getMyServer().getdata_PayMent(Backend.form("repair_id", "105", "status", "2")).blockingFirst().getData().getOrder_id();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Pay_acivity.class).putExtra("reparid", "105")
                .putExtra("Nofeesid", order).putExtra("Nofeespay_count", "60.00").putExtra("type", "3");
        Pay_acivity pay = open(Pay_acivity.class, i);
        assertEquals("60.00元", text(pay, R.id.tv_number));
        // cb1 takes the path whose toast reports that WeChat is not installed.
        pay.findViewById(R.id.cb1).performClick();
        pay.findViewById(R.id.bt_zhifu).performClick();
        idle();
        assertEquals("未安装微信，支付未完成", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.cb).performClick();
        pay.findViewById(R.id.bt_zhifu).performClick();
        // Polls at most 100 times 100 ms, about ten seconds, stopping as soon as the toast
        // appears.
        for (int k = 0; k < 100 && !"支付未完成".equals(ShadowToast.getTextOfLatestToast()); k++) {
            Thread.sleep(100); // Alipay's PayTask answers on its own thread
            idle();
        }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // One prepay is recorded per attempt, two in all, and the order's status stays "8", so
        // nothing was paid.
        assertEquals(2, RepairRoutes.of(backend.server).prepays.size());
        assertEquals("8", HttpUtils.getMyServer().getdetails(Backend.form("repair_order_id", "105")).blockingFirst().getData().getStatus());

        // Same intent with Nofeesid "1", a payment already paid, so the pay screen refuses with
        // "订单已支付".
        Pay_acivity paidAlready = open(Pay_acivity.class, new Intent(i).putExtra("Nofeesid", "1")); // 106's payment, paid
        paidAlready.findViewById(R.id.cb1).performClick();
        paidAlready.findViewById(R.id.bt_zhifu).performClick();
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast());

        Intent wx = new Intent(RuntimeEnvironment.getApplication(), WXPayment.class).putExtra("prepayId", "wx123")
                .putExtra("type", "3").putExtra("orderid", order);
        WXPayment w = open(WXPayment.class, wx);
        assertEquals("未安装微信，支付未完成", ShadowToast.getTextOfLatestToast());
        // WXPayment shows the same toast and finishes itself when WeChat is missing.
        assertTrue(w.isFinishing());
    }

    @Test
    public void changingTheRatingDropsLabelsPickedBefore() throws Exception {
        Activity write = commentScreen();
        ((RatingBar) write.findViewById(R.id.rb)).setRating(4);
        write.findViewById(R.id.title2).performClick();
        ((RatingBar) write.findViewById(R.id.rb)).setRating(3);
        write.findViewById(R.id.tvSubtitle).performClick();
        idle();
        assertEquals("请选择评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals(5, state(106));
    }

    @Test
    public void aLabelWithoutARatingAsksForTheRating() throws Exception {
        Activity write = commentScreen();
        write.findViewById(R.id.title2).performClick();
        // Clears the toast the comment screen shows on opening, so only the submit's toast is
        // checked.
        ShadowToast.reset(); // the screen asks once on opening
        write.findViewById(R.id.tvSubtitle).performClick();
        idle();
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast());
        assertEquals(5, state(106));
    }
}
