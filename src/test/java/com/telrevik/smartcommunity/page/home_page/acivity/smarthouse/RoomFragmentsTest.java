/*
 * Drives the room fragments of the Smart_drawing panel by taps, using Smart_drawingTest's open,
 * click and device helpers, and checks each command against what getdata_smart then returns for
 * house 3. reload posts an EventbusMessage titled "刷新" on the default EventBus and drains the main
 * looper. The assertions that follow it then read the colors and labels the panel now shows. The
 * After hook destroys the panel that Smart_drawingTest.open stored, so every test opens the panel
 * through that helper.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

import static com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.Smart_drawingTest.click;
import static com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.Smart_drawingTest.device;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room fragments of the panel: each tap sends a command, and the next load shows the state the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class RoomFragmentsTest {
    @Rule
    public Backend backend = new Backend();

    @After
    public void close() {
        // Destroys the controller kept by the most recent Smart_drawingTest.open call, whichever
        // test class made it.
        Smart_drawingTest.closePanel();
    }

    /**
     * Posting the refresh message and then running queued main-looper tasks lets the views show
     * the newly loaded state before any assertion reads them.
     */
    private static void reload() {
        EventbusMessage refresh = new EventbusMessage();
        refresh.setTitle("刷新");
        EventBus.getDefault().post(refresh);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roomCommandsChangeTheStateTheNextLoadShows() {
        Smart_drawing a = Smart_drawingTest.open();
        int black = a.getResources().getColor(R.color.black), white = a.getResources().getColor(R.color.white),
                shop = a.getResources().getColor(R.color.shop);
        LivingFragment living = (LivingFragment) a.getSupportFragmentManager().findFragmentByTag(LivingFragment.class.getName());
        // The taps and the checks below run in the same order; spot is tapped twice, so the 客厅射灯
        // device ends at ch 0 and the spot text ends black.
        click(living.Main);
        click(living.spot);
        click(living.kai);
        click(living.re);
        click(living.gaoSu);
        click(living.rljia);
        click(living.ivBuKg);
        click(living.spot);
        assertEquals(1, device("3", "客厅主灯").getCh());
        assertEquals(0, device("3", "客厅射灯").getCh());
        assertEquals(1, device("3", "客厅空调").getRl());
        assertEquals(8, device("3", "客厅空调模式").getM());
        assertEquals(2, device("3", "客厅空调风速").getS());
        // The server keeps the temperature in tenths of a degree: 270 here shows as "27℃" after
        // the reload below.
        assertEquals(270, device("3", "客厅空调温度").getSet());
        assertEquals(1, device("3", "客厅布帘").getOn());
        assertEquals(black, living.spot.getCurrentTextColor());

        // After the reload the colors come from the loaded state: white for the lit main light,
        // black for the spot that is off, shop for the tapped re button and black for the untapped
        // leng.
        reload();
        assertEquals(white, living.Main.getCurrentTextColor());
        assertEquals(black, living.spot.getCurrentTextColor());
        assertEquals(shop, living.re.getCurrentTextColor());
        assertEquals(black, living.leng.getCurrentTextColor());
        assertEquals("27℃", living.wendu.getText().toString());

        // The tab is selected and the looper drained before the lookup by class-name tag, so
        // MasterFragment is attached when it is found.
        a.house.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MasterFragment master = (MasterFragment) a.getSupportFragmentManager().findFragmentByTag(MasterFragment.class.getName());
        click(master.kaimast);
        click(master.Mainmast);
        assertEquals(1, device("3", "主卧空调").getRl());
        assertEquals(1, device("3", "主卧主灯").getWitch());
        reload();
        assertEquals(white, master.Mainmast.getCurrentTextColor());
        assertEquals(black, master.lightmast.getCurrentTextColor()); // the strip stays off whatever the air conditioner does

        // The arrays line up by index: tab 1 with kairest and 餐厅空调, 3 with kaiseco and 次卧空调, 4
        // with kaic and 儿童房空调, 5 with kaistud and 书房空调; each power button is found on the activity
        // only after its tab is shown.
        int[] tab = {1, 3, 4, 5}, power = {R.id.kairest, R.id.kaiseco, R.id.kaic, R.id.kaistud};
        String[] airConditioner = {"餐厅空调", "次卧空调", "儿童房空调", "书房空调"};
        for (int i = 0; i < tab.length; i++) {
            a.house.getTabAt(tab[i]).select();
            shadowOf(Looper.getMainLooper()).idle();
            click(a.findViewById(power[i]));
            assertEquals(1, device("3", airConditioner[i]).getRl());
        }
    }

    @Test
    public void childrensRoomStepsFromTheTemperatureTheLastLoadShows() {
        Smart_drawing a = Smart_drawingTest.open();
        a.house.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        click(a.findViewById(R.id.kaic));
        // kaic turns the air conditioner on and one jiachil tap writes 250; the later step from
        // 200 to 210 shows that one tap adds 10, a single degree.
        click(a.findViewById(R.id.jiachil));
        assertEquals(250, device("3", "儿童房空调温度").getSet());

        // The device id is found by title in the house's list, and the new set point of 200 is
        // written through getdata_updata with a control JSON, without going through the panel.
        String devid = null; // another phone of the house sets 20℃
        for (SmartDrawigBean.DataBean d : HttpUtils.getMyServer().getdata_smart(Backend.form("house_id", "3")).blockingFirst().getData()) {
            if (d.getTitle().equals("儿童房空调温度")) devid = d.getDevid();
        }
        HttpUtils.getMyServer().getdata_updata(Backend.form("house_id", "3", "control", "{\"devid\": \"" + devid + "\", \"field\":{\"set\":200}}")).blockingFirst();
        // Without this reload the panel would step from 250 to 260; the expected 210 shows it
        // steps from the value the last load returned.
        reload();
        click(a.findViewById(R.id.jiachil));
        assertEquals(210, device("3", "儿童房空调温度").getSet());
    }
}
