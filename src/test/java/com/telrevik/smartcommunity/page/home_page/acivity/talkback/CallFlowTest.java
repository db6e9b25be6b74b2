/*
 * Exercises the cloud intercom call screens against the Intercom rule's cloud and its DoorStation
 * objects, with the Backend rule serving the app's own requests. Each flow starts from the
 * intercom home reached through the home tab, then drives CallActivity or RingActivity.
 * Intercom.waitFor polls until TalkBackManager's singleton state and the station's busy, talking
 * and unlock counters agree with what the screen did. monitorFirstRow is static so that
 * TalkbackAciivtyTest can reuse it.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import static com.telrevik.smartcommunity.testsupport.Intercom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudRemoteInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudTalkBackControl;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackManager;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Intercom;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.intercom.DoorStation;

/** Monitoring a door station from the device list, and a door station's call rung on the intercom home. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Intercom intercom = new Intercom();

    /** logs in and binds the house through the intercom home, opened from the home tab */
    private TalkbackAciivty home() {
        return Intercom.openFromHomeTab("13800000002", "654321");
    }

    private CallActivity monitor() {
        return monitorFirstRow(home());
    }

    /** the intercom home's row click opens CallActivity watching the row's door station */
    static CallActivity monitorFirstRow(TalkbackAciivty home) {
        // Builds row 0's view from the adapter and hands it to performItemClick, which calls the
        // list's item click listener for position 0 without a touch.
        ListView list = home.findViewById(R.id.device_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The call screen is started some time after the click, so the test polls until an intent
        // is queued before taking it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals("monitor", call.getStringExtra("TYPE"));
        assertEquals("翠湖花园:OS:1-1-1", call.getStringExtra("DEST"));
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, call).setup().get();
        // Every monitoring test waits for the manager to report state 2 before it acts on the
        // screen.
        waitFor(() -> TalkBackManager.getInstance().getState() == 2);
        return screen;
    }

    private DoorStation station() {
        // dev-1-1 is the station that row 0 monitors and that ring() makes ring.
        return intercom.cloud().stations.get("dev-1-1");
    }

    @Test
    public void monitoringADoorStationCountsDownUntilHungUp() {
        CallActivity call = monitor();
        assertTrue(station().isBusy());
        TextView countDown = call.findViewById(R.id.close_time);
        waitFor(() -> countDown.getText().length() > 0);
        // The count-down text is parsed as an integer and must already be below 30 once it
        // appears.
        assertTrue(Integer.parseInt(countDown.getText().toString()) < 30);

        call.findViewById(R.id.phone_handup).performClick();
        // Both conditions are polled together, since the manager and the station each change on
        // their own.
        waitFor(() -> TalkBackManager.getInstance().getState() == 0 && !station().isBusy());
        assertTrue(call.isFinishing());
    }

    @Test
    public void inCallControlsTalkRecordAndHangUp() {
        CallActivity call = monitor();
        // Monitoring starts muted; the first phone_mute press switches to talk (state 5, station
        // talking) and unmutes, and the second press mutes again.
        assertTrue(CloudTalkBackControl.getInstance().isMicMute());

        call.findViewById(R.id.phone_mute).performClick(); // first press while monitoring: talk
        waitFor(() -> TalkBackManager.getInstance().getState() == 5 && station().isTalking());
        assertFalse(CloudTalkBackControl.getInstance().isMicMute());
        call.findViewById(R.id.phone_mute).performClick();
        assertTrue(CloudTalkBackControl.getInstance().isMicMute());

        // While recording, the note reads 正在录像 and a screenshot press only shows that text as a
        // toast; once the recording stops, the note gives the saved path, and only after that does
        // a screenshot save.
        call.findViewById(R.id.phone_video).performClick();
        TextView note = call.findViewById(R.id.customer_text);
        assertEquals("正在录像", note.getText().toString());
        call.findViewById(R.id.phone_screenshot).performClick();
        assertEquals("正在录像", ShadowToast.getTextOfLatestToast());
        call.findViewById(R.id.phone_video).performClick();
        assertTrue(note.getText().toString().startsWith("录像已保存到 /"));
        call.findViewById(R.id.phone_screenshot).performClick();
        assertTrue(note.getText().toString().startsWith("截图已保存到"));

        call.findViewById(R.id.phone_handup).performClick();
        waitFor(() -> TalkBackManager.getInstance().getState() == 0 && !station().isBusy());
        assertEquals("通话已挂断", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDoorStationThatNeverAnswersIsGivenUpAfterThreeAsks() {
        home();
        // No row lists 9-9-9; the screen is built with that destination, and monitoring is started
        // directly through the presenter with the key "key-offline".
        Intent watch = new Intent().putExtra("TYPE", "monitor").putExtra("DEST", "翠湖花园:OS:9-9-9");
        CallActivity call = Robolectric.buildActivity(CallActivity.class, watch).setup().get();
        TalkBackPresenter.getInstance().monitor(new CloudRemoteInfo("翠湖花园:OS:9-9-9", "key-offline"));
        waitFor(() -> TalkBackManager.getInstance().getState() == 3);

        // Waiting for state 3 and then state 6 checks the order, and 无人应答 must be the last toast
        // once the screen gives up.
        waitFor(() -> TalkBackManager.getInstance().getState() == 6); // 3 asks, 3 s apart, then hang up
        assertEquals("无人应答", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    /** the door station rings: the intercom home opens the ring screen */
    private RingActivity ring() {
        TalkbackAciivty home = home();
        // The station rings the cloud user id of the resident's phone with 86 in front; the home,
        // not the test, must then open RingActivity.
        station().ring(intercom.cloud().userIdOf("8613800000002"));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent ringing = shadowOf(home).getNextStartedActivity();
        assertEquals(RingActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals("翠湖花园:OS:1-1-1", ringing.getStringExtra("DEST"));
        RingActivity ring = Robolectric.buildActivity(RingActivity.class, ringing).setup().get();
        // The caller label joins the 门口机 gate name with the 1栋1单元1号 house label that the device
        // list shows for this station.
        assertEquals("门口机1栋1单元1号", ((TextView) ring.findViewById(R.id.phone_number)).getText().toString());
        return ring;
    }

    @Test
    public void answeringACallThenUnlockingOpensTheDoor() {
        RingActivity ring = ring();

        // Answering starts CallActivity with TYPE callin, and the station is already talking
        // before that activity is built.
        ring.findViewById(R.id.phone_call).performClick();
        waitFor(() -> shadowOf(ring).peekNextStartedActivity() != null);
        Intent talk = shadowOf(ring).getNextStartedActivity();
        assertEquals("callin", talk.getStringExtra("TYPE"));
        assertTrue(station().isTalking());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, talk).setup().get();

        // The note fills in after the cloud replies, so it is polled until it is non-empty; then
        // exactly one unlock must be counted on the station.
        call.findViewById(R.id.phone_unlock).performClick();
        TextView note = call.findViewById(R.id.customer_text);
        waitFor(() -> note.getText().length() > 0);
        assertEquals("开锁成功", note.getText().toString());
        assertEquals(1, station().unlocks());

        call.findViewById(R.id.phone_handup).performClick();
        waitFor(() -> TalkBackManager.getInstance().getState() == 0 && !station().isBusy());
        assertTrue(call.isFinishing());
    }

    @Test
    public void refusingACallEndsIt() {
        RingActivity ring = ring();

        ring.findViewById(R.id.phone_refuse).performClick();
        waitFor(() -> TalkBackManager.getInstance().getState() == 0 && !station().isBusy());
        assertTrue(ring.isFinishing());
    }

    @Test
    public void refusingRightAfterAnsweringHangsUp() {
        RingActivity ring = ring();

        // Even when the refuse press comes before the answer completes, the ring screen must
        // finish at once and the station must still end up idle.
        ring.findViewById(R.id.phone_call).performClick();
        ring.findViewById(R.id.phone_refuse).performClick(); // before the talk reply arrives
        assertTrue(ring.isFinishing());
        waitFor(() -> TalkBackManager.getInstance().getState() == 0 && !station().isBusy());
    }
}
