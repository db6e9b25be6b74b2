/*
 * Checks what MainActivity's my tab shows for a logged-in account, where its entries lead, and
 * that confirming a repair reached from the tab updates the tab's counter. Each test logs in
 * through MyLogin before showTab, so Constant is filled when the tab is built. Expected texts come
 * from the backend store's data. The first test adds a repair order and computes the waiting count
 * from the store rather than fixing it in advance.
 */
package com.telrevik.smartcommunity.page.my_page;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.my_page.acivity.myacivity.My_Acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.Repair_list_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.AffirmAcivity;
import com.telrevik.smartcommunity.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.backend.Store;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;

/** Jobs 1 and 6: MainActivity's 我的 tab, and my activities opened from it. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by showTab; text reads its views from here.
     */
    private MainActivity host;

    private void showTab() {
        host = MyLogin.myTab();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsUserHouseActivityAndOpensEntries() {
        MyLogin.login("13800000001", "123456");
        // Adding an order for resident 1 before the tab is shown makes it part of the waiting
        // count computed just below.
        Store.RepairOrder order = new Store.RepairOrder();
        order.resident_id = 1;
        backend.server.store.repairOrders.add(order);
        long waiting = backend.server.store.repairOrders.stream().filter(o -> o.resident_id == 1 && o.status == 0).count();
        showTab();
        assertEquals("小王", text(R.id.name));
        assertEquals("待接单(" + waiting + ")", text(R.id.jiedan));
        assertEquals("1号楼1单元201", text(R.id.louhao));
        assertEquals("2人", text(R.id.num));
        assertEquals("垃圾分类知识讲座", text(R.id.jie));
        assertEquals("九成新婴儿推车", text(R.id.TvTitile));

        host.findViewById(R.id.orders).performClick();
        Intent repairs = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Repair_list_acivity.class.getName(), repairs.getComponent().getClassName());
        // The orders entry passes id "2" to the repair list.
        assertEquals("2", repairs.getStringExtra("id"));

        host.findViewById(R.id.geng1).performClick();
        My_Acivity mine = MyLogin.next(host, My_Acivity.class);
        // My_Acivity's list holds one activity for this account.
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.fl)).getAdapter().getItemCount());
    }

    @Test
    public void confirmingARepairFromTheTabUpdatesItsCounters() {
        MyLogin.login("13800000001", "123456");
        showTab();
        assertEquals("待确认(2)", text(R.id.evaluate));
        host.findViewById(R.id.processing).performClick();
        Repair_list_acivity list = MyLogin.next(host, Repair_list_acivity.class);
        // Only the visible fragment's list is tapped; hidden fragments are skipped. Each list must
        // be measured and laid out before its first view holder exists.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.isHidden()) continue;
            RecyclerView rows = f.getView().findViewById(R.id.rl);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        AffirmAcivity confirm = MyLogin.next(list, AffirmAcivity.class);
        // The payment button is hidden for this order.
        assertEquals(View.GONE, confirm.findViewById(R.id.qupayment).getVisibility());
        confirm.findViewById(R.id.quxiao).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // host is the same tab instance, so the counter changes without rebuilding the tab.
        assertEquals("待确认(1)", text(R.id.evaluate));
    }

    @Test
    public void tabWithoutHouseShowsHint() {
        // The houses are cleared before login, so Constant receives an empty house list.
        backend.server.store.byPhone("13800000002").houses.clear();
        MyLogin.login("13800000002", "654321");
        showTab();
        // With no house, tv_kong shows and rl_fang is hidden.
        assertEquals(android.view.View.VISIBLE, host.findViewById(R.id.tv_kong).getVisibility());
        assertEquals(android.view.View.GONE, host.findViewById(R.id.rl_fang).getVisibility());
    }
}
