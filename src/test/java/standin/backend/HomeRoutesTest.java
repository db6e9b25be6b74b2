package standin.backend;

import static org.junit.Assert.assertEquals;

import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

/** The home server's rules: bill states and late fees, plate ownership, renewal price and period. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutesTest {
    @Rule
    public Backend backend = new Backend();

    private static HomeRoutes.Bill bill(String due, String paidAt) {
        HomeRoutes.Bill b = new HomeRoutes.Bill();
        b.start_at = "2026-10-01";
        b.due_at = due;
        b.payment_time = paidAt;
        HomeRoutes.Month m = new HomeRoutes.Month();
        m.amount = "1000.00";
        b.months.add(m);
        return b;
    }

    @Test
    public void billIsDueUntilItsDateThenOverdueWithADailyLateFeeAndPaidOncePaid() {
        Store.House h = new Store.House();
        LocalDate today = LocalDate.parse("2026-10-25");
        Map<String, Object> due = HomeRoutes.bill(bill("2026-10-25", null), h, today);
        assertEquals("0", due.get("status"));
        assertEquals("1000.00", due.get("pay_count"));
        Map<String, Object> overdue = HomeRoutes.bill(bill("2026-10-15", null), h, today);
        assertEquals("1", overdue.get("status"));
        assertEquals("5.00", overdue.get("late_price")); // 10 days at 0.05%
        assertEquals("1005.00", overdue.get("pay_count"));
        assertEquals("2", HomeRoutes.bill(bill("2026-10-15", "2026-10-20 10:00:00"), h, today).get("status"));
    }

    @Test
    public void renewalCostsTheMonthlyPriceTimesMonthsAndFollowsOnTheSpacesEnd() {
        HomeRoutes routes = new HomeRoutes();
        routes.home = new HomeRoutes.Seed();
        HomeRoutes.Carport c = new HomeRoutes.Carport();
        c.price = "300";
        c.end_at = "2027-01-31";
        HomeRoutes.CarOrder o = routes.renewal(c, 12, LocalDate.parse("2026-12-17"));
        assertEquals("3600.00", o.price_count);
        assertEquals("2027-02-01", o.start_at);
        assertEquals("2028-01-31", o.end_at);
        c.end_at = "2026-11-30"; // expired: the renewal starts today
        assertEquals("2026-12-17", routes.renewal(c, 1, LocalDate.parse("2026-12-17")).start_at);
    }

    private Logout_bean as(String phone, String password, String method, String... form) {
        Constant.token = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password))
                .blockingFirst().getData().getToken();
        return "create".equals(method) ? HttpUtils.getMyServer().getdata_create(Backend.form(form)).blockingFirst()
                : HttpUtils.getMyServer().getdata_deletecar(Backend.form(form)).blockingFirst();
    }

    @Test
    public void onlyAHousesOwnerAddsOrDeletesItsPlatesAndAPlateIsBoundOnce() {
        assertEquals("请联系业主添加车牌", as("13800000002", "654321", "create", "community_id", "1", "number", "浙B11111").getMsg());
        assertEquals("请联系业主删除车牌", as("13800000002", "654321", "delete", "community_id", "1", "id", "1").getMsg());
        assertEquals("车牌不存在", as("13800000003", "888888", "delete", "community_id", "1", "id", "1").getMsg());
        assertEquals("车牌号格式不正确", as("13800000001", "123456", "create", "community_id", "1", "number", "AB123").getMsg());
        assertEquals(1700, as("13800000003", "888888", "create", "community_id", "1", "number", "浙A12345").getStatus());
        assertEquals(0, as("13800000001", "123456", "delete", "community_id", "1", "id", "1").getStatus());
    }
}
