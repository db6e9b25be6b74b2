/*
 * Logs in, opens My_house from the my tab, and binds a new house by picking a building, a unit and
 * a room in three list screens. The last pick returns to a new binding screen that shows the
 * choice. The SMS code is sent wrong first and then right, with a pause to respect the submit
 * button's one-tap-a-second limit. The binding is checked twice: My_house's list grows to two
 * rows, and a fresh login lists house 9 second.
 */
package com.telrevik.smartcommunity.page.my_page;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Buildings_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Cell_aciivty;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Hour_Binding_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.My_house;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Room_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Job 3: bind a house picked building → unit → room, with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class HouseBindingTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * measure(0, 0) uses UNSPECIFIED specs, and layout at 1000×2000 creates the children. row
     * indexes those children, so it matches adapter positions only while the list sits at its top.
     */
    private static void tapRow(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }

    @Test
    public void bindPickedRoomShowsInMyHousesAndNextLogin() throws InterruptedException {
        MyLogin.login("13800000003", "888888");
        com.telrevik.smartcommunity.MainActivity main = MyLogin.myTab();
        main.findViewById(R.id.rlmy_hour).performClick();
        My_house houses = MyLogin.next(main, My_house.class);
        houses.findViewById(R.id.tvSubtitle).performClick();
        Hour_Binding_acivity binding = MyLogin.next(houses, Hour_Binding_acivity.class);
        // The form starts with the logged-in phone already filled in.
        assertEquals("13800000003", ((EditText) binding.findViewById(R.id.et_phone)).getText().toString());

        binding.findViewById(R.id.louyu).performClick();
        Buildings_acivity buildings = MyLogin.next(binding, Buildings_acivity.class);
        tapRow(buildings, 1);                       // building 2
        Cell_aciivty cells = MyLogin.next(buildings, Cell_aciivty.class);
        tapRow(cells, 0);                           // unit 1
        Room_acivity rooms = MyLogin.next(cells, Room_acivity.class);
        tapRow(rooms, 2);                           // room 201, house 9
        // The room screen returns by starting a new Hour_Binding_acivity, so binding now refers to
        // that fresh instance.
        binding = MyLogin.next(rooms, Hour_Binding_acivity.class);
        assertEquals("21单元201", ((TextView) binding.findViewById(R.id.louyu)).getText().toString());

        binding.findViewById(R.id.tvVeri).performClick();
        String sent = backend.sms("13800000003");
        EditText code = binding.findViewById(R.id.verification);
        // A code sure to be wrong: 111111 if 000000 was sent, and otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        binding.findViewById(R.id.bt_tijiao).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the button takes one tap a second
        code.setText(sent);
        binding.findViewById(R.id.bt_tijiao).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // houses is the My_house built earlier; its list growing shows that the bind reaches a
        // screen that was already open.
        RecyclerView list = houses.findViewById(R.id.rl);
        assertEquals(2, list.getAdapter().getItemCount());
        Landing_bean again = MyLogin.login("13800000003", "888888");
        // Index 1 is the new house, after the account's existing one.
        assertEquals(9, again.getData().getHouses().get(1).getHouse_id());
    }
}
