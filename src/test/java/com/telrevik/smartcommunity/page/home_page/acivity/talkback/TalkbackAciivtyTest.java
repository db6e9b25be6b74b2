/*
 * Tests the intercom home TalkbackAciivty as Intercom.openFromHomeTab opens it: it logs in, binds
 * the resident's house, lists door stations, monitors one, binds one by QR code and unbinds one.
 * Each result is checked against the Intercom rule's cloud, which keys accounts by the phone
 * number with 86 in front. Each test uses its own resident, so the bound houses and devices of one
 * test do not show up in another.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import static com.telrevik.smartcommunity.testsupport.Intercom.openFromHomeTab;
import static com.telrevik.smartcommunity.testsupport.Intercom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.machine.MachineQrcodeActivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Intercom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.intercom.DoorStation;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TalkbackAciivtyTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Intercom intercom = new Intercom();

    @Test
    public void homeRegistersLogsInBindsTheHouseAndListsItsDoorStation() {
        TalkbackAciivty home = openFromHomeTab("13800000001", "123456");

        assertEquals(CloudServerManage.SERVER_LOGIN_SUCCESS, CloudServerManage.getInstance().getLogInState());
        // The cloud records the resident's house in building-unit-room form, as 1-1-201.
        assertEquals(Collections.singletonList("1-1-201"), intercom.cloud().housesOf("8613800000001"));
        ListView list = home.findViewById(R.id.device_list_view);
        assertEquals(1, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("1栋1单元1号", ((TextView) row.findViewById(R.id.tv_house)).getText().toString());
        assertEquals("门口机", ((TextView) row.findViewById(R.id.tv_gate)).getText().toString());

        // a second visit: registration answers 10014 (account exists), the house is already bound
        CloudServerManage.getInstance().logout();
        // The singleton list checked again below shows that the second visit did not bind the
        // house twice.
        openFromHomeTab("13800000001", "123456");
        assertEquals(Collections.singletonList("1-1-201"), intercom.cloud().housesOf("8613800000001"));
    }

    @Test
    public void tappingARowMonitorsItsDoorStationAndUnlocksIt() {
        // Reuses the row-click flow from CallFlowTest, which returns once monitoring has reached
        // state 2.
        CallActivity call = CallFlowTest.monitorFirstRow(openFromHomeTab("13800000001", "123456"));
        DoorStation station = intercom.cloud().stations.get("dev-1-1");
        assertTrue(station.isBusy());

        call.findViewById(R.id.phone_unlock).performClick();
        TextView note = call.findViewById(R.id.customer_text);
        waitFor(() -> note.getText().length() > 0);
        assertEquals("开锁成功", note.getText().toString());
        assertEquals(1, station.unlocks());
    }

    @Test
    public void scanningADoorStationsQrCodeBindsIt() {
        TalkbackAciivty home = openFromHomeTab("13800000002", "654321");

        home.findViewById(R.id.iv_search).performClick();
        // iv_search starts MachineQrcodeActivity for a result; the test sends SCAN_RESULT back
        // directly with RESULT_OK, without running the scanner.
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MachineQrcodeActivity.class.getName(), scan.getComponent().getClassName());
        // After this result the list must grow to two rows, and the cloud must hold dev-1-1 and
        // then dev-w1.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "Cmd=DeviceBind;X=dev-w1"));

        ListView list = home.findViewById(R.id.device_list_view);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("dev-1-1", "dev-w1"), intercom.cloud().devicesOf("8613800000002"));
        assertEquals("设备绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingARowUnbindsItsDoorStation() {
        TalkbackAciivty home = openFromHomeTab("13800000003", "888888");
        ListView list = home.findViewById(R.id.device_list_view);
        android.view.View row = list.getAdapter().getView(0, null, list);

        // Delete only opens a confirm popup, and nothing is unbound until its confirm button is
        // clicked; the empty layout becoming visible shows the list reloaded with no rows.
        row.findViewById(R.id.machine_del).performClick();
        PopupWindow confirm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确定删除该设备吗？", ((TextView) confirm.getContentView().findViewById(R.id.code_popup_title)).getText().toString());
        confirm.getContentView().findViewById(R.id.code_popup_confirm).performClick();

        waitFor(() -> home.findViewById(R.id.rl_emptyRelativeLayout).getVisibility() == android.view.View.VISIBLE);
        assertTrue(intercom.cloud().devicesOf("8613800000003").isEmpty());
    }

    @Test
    public void aResidentWithoutHousesSeesAnEmptyList() {
        // loggedInAs sets up the resident without the home tab; clearing housesBeans leaves no
        // house to bind, and the test passes only when the empty layout becomes visible.
        Intercom.loggedInAs("13800000009", "1", "1", "101");
        Constant.housesBeans.clear();
        TalkbackAciivty home = Robolectric.buildActivity(TalkbackAciivty.class).setup().get();
        waitFor(() -> home.findViewById(R.id.rl_emptyRelativeLayout).getVisibility() == android.view.View.VISIBLE);
    }
}
