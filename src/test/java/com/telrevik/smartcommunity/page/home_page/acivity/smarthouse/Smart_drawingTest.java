/*
 * Opens the smart-home panel Smart_drawing after a real login call and checks what it reads and
 * writes for the picked house. open logs in, stores the token, houses and first house id in
 * Constant, and only then builds the activity. click performs a click and drains the main looper,
 * device reads the server's current field for a titled device, and housePicker opens the house
 * popup and lays out its list. RoomFragmentsTest uses the same helpers. The controller sits in a
 * static field, so closePanel can destroy it after every test in either class.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The smart-home panel, opened as the home tab opens it: no extras, the logged-in resident's houses in Constant. */
@RunWith(RobolectricTestRunner.class)
public class Smart_drawingTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Overwritten by each open call and read by closePanel, so it holds only the most recent
     * panel.
     */
    private static ActivityController<Smart_drawing> panel;

    /** Closes the panel, so that it leaves the event bus. */
    @After
    public void close() {
        closePanel();
    }

    static void closePanel() {
        panel.destroy();
    }

    /** Logs in as the login screen does, then opens the panel. */
    static Smart_drawing open(Landing_bean.DataBean.HousesBean... extraHouses) {
        Landing_bean.DataBean me = HttpUtils.getMyServer()
                .getdata_landing(Backend.form("mode", "1", "phone", "13800000001", "password", "123456")).blockingFirst().getData();
        Constant.token = me.getToken();
        Constant.housesBeans = me.getHouses();
        // addAll changes the list getHouses returned; extra houses come after the resident's own,
        // so the login houses keep their positions in the picker.
        Constant.housesBeans.addAll(java.util.Arrays.asList(extraHouses));
        // Constant is filled before setup, which takes the activity through create, start and
        // resume.
        Constant.houre_id = String.valueOf(me.getHouses().get(0).getHouse_id());
        panel = Robolectric.buildActivity(Smart_drawing.class).setup();
        return panel.get();
    }

    static void click(View v) {
        v.performClick();
        // Runs the tasks the click queued on the main looper, so their effects can be seen by the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the server now holds for the house's device with that title. */
    static SmartDrawigBean.DataBean.FieldBean device(String house, String title) {
        // Matches the exact title in the house's full device list; the first match wins, and a
        // missing title fails with the title as the message.
        for (SmartDrawigBean.DataBean d : HttpUtils.getMyServer().getdata_smart(Backend.form("house_id", house)).blockingFirst().getData()) {
            if (d.getTitle().equals(title)) return d.getField();
        }
        throw new AssertionError(title);
    }

    static RecyclerView housePicker(Smart_drawing a) {
        click(a.cut);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rl = popup.getContentView().findViewById(R.id.rl);
        // Measuring at exactly 1080 wide and up to 1920 high, then laying out, makes the adapter
        // bind rows, so findViewHolderForAdapterPosition can return them.
        rl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rl.layout(0, 0, 1080, 1920);
        return rl;
    }

    @Test
    public void readsTheAirSwitchesModesOfThePickedHouseOpensSettingsAndTakesVoiceEvents() {
        Smart_drawing a = open();
        assertEquals("翠湖花园1号楼1单元201", a.tvSiet.getText().toString());
        assertEquals("温度：25℃", a.pm.getText().toString());
        assertEquals("湿度：45%", a.voc.getText().toString());
        // Fresh and warm each set trl to 1 and away sets in on 离家/回家 to 0; the second fresh tap
        // below sets trl back to 0 and home sets in to 1.
        click(a.ivFresh);
        click(a.ivWarm);
        click(a.ivAway);
        assertEquals(1, device("3", "新风机组").getTrl());
        assertEquals(1, device("3", "地暖").getTrl());
        assertEquals(0, device("3", "离家/回家").getIn());
        click(a.ivFresh);
        click(a.ivHome);
        assertEquals(0, device("3", "新风机组").getTrl());
        assertEquals(1, device("3", "离家/回家").getIn());

        // pick the other house: the panel now shows and switches that one
        RecyclerView picker = housePicker(a);
        // Row 1 is house 7; after picking it, the fresh tap writes only to house 7 and leaves
        // house 3's 新风机组 at the 0 set earlier.
        click(picker.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("7", Constant.hou);
        assertEquals("翠湖花园2号楼1单元101", a.tvSiet.getText().toString());
        click(a.ivFresh);
        assertEquals(1, device("7", "新风机组").getTrl());
        assertEquals(0, device("3", "新风机组").getTrl());

        click(a.setting);
        Intent flutter = shadowOf(a).getNextStartedActivity();
        assertEquals(BoostFlutterActivity.class.getName(), flutter.getComponent().getClassName());
        // The settings page gets the picked house's id, 7, not the id of the first house.
        assertEquals("setUpAirPage", flutter.getStringExtra(BoostFlutterActivity.EXTRA_URL));
        assertEquals("7", ((Map) flutter.getSerializableExtra(BoostFlutterActivity.EXTRA_PARAMS)).get("house_id"));

        click(a.floatingActionButton);
        PopupWindow dictation = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dictation.isShowing());
        assertEquals(a.getString(R.string.text_begin), ShadowToast.getTextOfLatestToast());
        // the Flutter page reports "SpeechSynthesis" through the native router: the popup closes 2 s later
        FlutterBoost.instance().platform().openContainer(a, "native://SpeechSynthesis", new HashMap<>(), 0, null);
        // The openContainer call reaches the panel through FlutterBoost's platform; idling 3 s of
        // looper time covers the 2 s delay before the popup closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dictation.isShowing());
    }

    @Test
    public void thePickerListsOnlyHousesWithAGateway() {
        // House 5 has an empty gateway, so the picker must leave it out: two rows remain from the
        // two login houses, and row 1 still shows house 7.
        Landing_bean.DataBean.HousesBean noGateway = new Gson().fromJson(
                "{\"house_id\":5,\"community\":\"翠湖花园\",\"bulid\":\"1\",\"unit\":\"2\",\"room\":\"101\",\"gateway\":\"\",\"is_smart_door\":0}",
                Landing_bean.DataBean.HousesBean.class);
        Smart_drawing a = open(noGateway);
        RecyclerView picker = housePicker(a);
        assertEquals(2, picker.getAdapter().getItemCount());
        assertEquals("翠湖花园2号楼1单元101房间", ((TextView) picker.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getText().toString());
    }
}
