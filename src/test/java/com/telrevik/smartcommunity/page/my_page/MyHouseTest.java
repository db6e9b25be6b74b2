/*
 * Logs in as an account that has houses, opens My_house from the my tab, checks its list and opens
 * the first house's residents. It then adds a resident through Addresident_Acivity. The new
 * resident is checked in the backend store by phone, and in the residents list of the members
 * screen that is still open, which grows from one row to two.
 */
package com.telrevik.smartcommunity.page.my_page;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Addresident_Acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Administrator_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.My_house;
import com.telrevik.smartcommunity.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.backend.Store;

import static org.junit.Assert.assertEquals;

/** Job 2: my houses → a house's residents → add a resident, who then shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void housesMembersAndAddResident() {
        MyLogin.login("13800000001", "123456");
        com.telrevik.smartcommunity.MainActivity main = MyLogin.myTab();
        main.findViewById(R.id.geng).performClick();
        My_house houses = MyLogin.next(main, My_house.class);
        RecyclerView list = houses.findViewById(R.id.rl);
        // Laying out the RecyclerView creates its children, so getChildAt(0) is the first house
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.dan);
        assertEquals("1号楼1单元201", first.getText().toString());

        list.getChildAt(0).performClick();
        Administrator_acivity members = MyLogin.next(houses, Administrator_acivity.class);
        assertEquals("1号楼1单元201", ((TextView) members.findViewById(R.id.hu)).getText().toString());
        RecyclerView memberList = members.findViewById(R.id.rl);
        // memberList is kept so it can be checked again after the add.
        assertEquals(1, memberList.getAdapter().getItemCount());

        members.findViewById(R.id.tvSubtitle).performClick();
        Addresident_Acivity add = MyLogin.next(members, Addresident_Acivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000009");
        // tvSubtitle here is the add screen's submit action; idling runs the server's reply.
        add.findViewById(R.id.tvSubtitle).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Store.Resident added = backend.server.store.byPhone("13800000009");
        assertEquals("王小明", added.name);
        // The resident belongs to house 3, the house opened from the first row.
        assertEquals(3, added.houses.get(0).house_id);
        assertEquals(2, memberList.getAdapter().getItemCount());
    }
}
