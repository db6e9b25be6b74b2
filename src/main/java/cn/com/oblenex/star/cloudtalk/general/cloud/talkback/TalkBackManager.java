/*
 * Runs one cloud intercom session at a time as a state machine: it starts outgoing monitors,
 * answers incoming calls, picks up, hangs up and requests door unlocks, and reports each step as a
 * TalkBackEvent on the default EventBus. Local commands arrive as EventBus events in onMoonEvent.
 * Peer messages arrive as parsed CloudMessage objects in onMessage, which hands each one to a
 * handler chosen by the state field. Each request to a peer is resent by a keyed TimerUtil timer
 * until the matching reply stops it or the retries run out, and one shared countdown timer ends
 * ringing, monitoring or talking when its per-state tick count reaches a limit. The command,
 * message and timer entry points take the lock object before touching the state, session id,
 * remote list and unlock progress they share.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

import cn.com.oblenex.star.cloudtalk.general.cloud.channel.CloudMessageHandler;
import cn.com.oblenex.star.cloudtalk.general.cloud.channel.CloudStateListener;
import cn.com.oblenex.star.cloudtalk.general.cloud.channel.call.CloudCall;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerRequestCallBack;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.LoginInfoBean;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BaseRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UserDeviceRet;
import cn.com.oblenex.star.cloudtalk.general.timer.TimerUtil;
import cn.com.oblenex.star.cloudtalk.general.utils.EncodeUtil;
import cn.com.oblenex.star.cloudtalk.general.utils.Logger2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins the channel's message and state callbacks, the cloud server's login notifications and the
 * parser's message callback into one object, so all of them feed the same state fields.
 */
public class TalkBackManager implements
        CloudMessageHandler,
        CloudStateListener,
        ICloudServerStateListener,
        TalkBackParser.MessageListener {
    private final String TAG = TalkBackManager.class.getSimpleName();

    /**
     * Parser fed by onCloudReceive; the constructor registers this manager as its listener, so
     * parsed messages come back into this object.
     */
    private TalkBackParser cloudClient = null;
    /**
     * Media channel; null until setCloudCall runs, and every start or stop of the call checks for
     * null, so without it the state machine still runs but no call is opened.
     */
    private CloudCall cloudCall  = null;
    private ICloudTalkBack talkBackCallback = null;
    /**
     * Formats the local time stored in startTime when a monitor or incoming call begins.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Countdown limits, counted in the manager's own per-state tick counters rather than the
     * timer's loop count: 30 for ringing and for waiting on a pick reply, 120 for talking, 30 for
     * monitoring. Ticks before the limit post the remaining count; the tick that reaches it hangs
     * up.
     */
    private final int ringTimeout  = 3 * 10;
    private final int talkTimeout  = 3 * 40;
    private final int monitorTimeout  = 3 * 10;
    /**
     * Keys naming each TimerUtil timer; the same key is used to start a timer and later to stop or
     * look it up.
     */
    private final String countDownTimerKey  = "Cloud_TalkBack_CountDown";
    private final String monitorAskTimerKey = "Cloud_TalkBack_MoniotrAsk";
    private final String handUpTimerKey     = "Cloud_TalkBack_HandUp";
    private final String pickTimerKey       = "Cloud_TalkBack_Pick";
    private final String randomTimerKey     = "Cloud_TalkBack_RANDOM";
    private final String unlockTimerKey     = "Cloud_TalkBack_Unlock";

    // 0 idle, 1 ringing, 2 monitoring, 3 waiting monitor reply,
    // 4 waiting pick reply, 5 talking, 6 waiting hang-up reply
    private int state  = 0;
    /**
     * Monitor taken by every entry point and timer callback that reads or changes the call state;
     * the private handlers below expect the caller to hold it already.
     */
    private Object lock = new Object();
    /**
     * Identifies the current session; a new random id for an outgoing monitor, the caller's id for
     * an incoming call. Handlers act on replies only when they carry this id.
     */
    private String sessionId = null;
    /**
     * Remote address sent as DEST in every posted event; empty for an incoming call until the
     * server lookup fills it in.
     */
    private String destAddr;
    // 1 outgoing monitor, 0 incoming call
    private int callType;
    /**
     * User id of the peer that pick, random and unlock requests are sent to.
     */
    private String userId;
    /**
     * Peers in the current session. startMonitor and handleCallAsk clear it and add one entry, and
     * hang-up replies remove entries until it is empty.
     */
    private List<CloudRemoteInfo>  remoteList = new ArrayList<CloudRemoteInfo>();
    /**
     * Room number sent with each monitor ask; taken from the callback in startMonitor, with null
     * turned into an empty string.
     */
    private String roomNumber;

    private boolean enabled = true;
    /**
     * Set when a monitor request is refused, so a give-up of the monitor ask is reported as busy
     * instead of no answer; cleared at each new monitor.
     */
    private boolean busy = false;
    private boolean monitorStarted = false;
    private int ringTotal = 0;
    private int ringCount;
    private int talkCount;
    private int monitorCount;
    private int talkTotal;
    private boolean talkStarted = false;
    // 0 idle, 1 waiting random reply, 2 waiting unlock reply
    private int unlockState;
    private String startTime = "";
    /**
     * Random value from the last random reply; every unlock request sends it together with its
     * EncodeUtil encoding.
     */
    private String randomCode = "";

    /**
     * Lazily created single instance, handed out by getInstance.
     */
    private static TalkBackManager instance = null;

    /**
     * Wires the single instance into the event bus, the message parser and the cloud server's
     * login notifications; from then on it receives commands, peer messages and login results.
     */
    private TalkBackManager() {
        cloudClient = TalkBackParser.getInstance();
        EventBus.getDefault().register(this);
        unlockState = 0;
        cloudClient.setListener(this);
        CloudServerManage.getInstance().setiCloudServerStateListener(this);
    }

    /**
     * Creates the instance on first use while holding the class lock, so concurrent first calls
     * still build only one manager.
     */
    public static TalkBackManager getInstance() {
        synchronized (TalkBackManager.class) {
            if (instance == null) {
                instance = new TalkBackManager();
            }
        }
        return instance;
    }

    /**
     * Must run before a call is placed: it routes the channel's messages and state changes back
     * into this manager and gives the same channel to TalkBackSender, which the send helpers use
     * to reach the peer.
     */
    public void setCloudCall(CloudCall call) {
        cloudCall = call;
        cloudCall.setMessageHandler((CloudMessageHandler)this);
        cloudCall.setStateListener((CloudStateListener)this);
        TalkBackSender.setCloudInterface(cloudCall);
    }

    public void setTalkBackCallback(ICloudTalkBack callback) {
        talkBackCallback = callback;
    }

    public int getState() {
        return state;
    }

    public void setEnabled(boolean iEnabled) {
        enabled = iEnabled;
    }

    private void setState(int iState) {
        state = iState;
    }

    /**
     * Starts an outgoing monitor to the given remote. A session that is still running is first
     * ended with an immediate hang-up, which returns the state to 0; then the counters reset, a
     * new random session id is made and the state goes to 3 until a monitor reply arrives.
     */
    private void startMonitor(CloudRemoteInfo remoteInfo) {
        if (state != 0) {
            Logger2.error(TAG, "cloud talkback is busy!");
            hangUp(true, "normal");
        }
        resetCounters();
        busy = false;
        sessionId = UUID.randomUUID().toString();
        destAddr = remoteInfo.getDestAddr();
        userId   = remoteInfo.getUserId();
        callType = 1;
        // State 3 makes onMessage act only on monitor replies and hang-up asks for this session.
        state = 3;
        startTime = dateFormat.format(new Date());

        remoteList.clear();
        CloudRemoteInfo info = new CloudRemoteInfo(destAddr, userId);
        remoteList.add(info);
        // Without a callback the room number of the previous session stays in place.
        if (talkBackCallback != null) {
            roomNumber = talkBackCallback.getFixRoomNumber(destAddr);
            if (roomNumber == null) {
                roomNumber = "";
            }
            Logger2.debug(TAG, "currenRoomNumber:" + roomNumber);
        }

        // Tells listeners a monitor has begun; onMoonEvent also receives this event but ignores
        // the MONITOR type.
        try {
            JSONObject message = new JSONObject();
            message.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
            message.put("EVENT_TYPE", "MONITOR");
            message.put("DEST", destAddr);
            message.put("CALL_TYPE", callType);
            TalkBackEvent talkBackEvent = new TalkBackEvent(message);
            EventBus.getDefault().post(talkBackEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No ask is sent directly here: the timer sends the monitor ask on loop counts 1 to 3, and
        // on count 4 it gives up with a hang-up that waits for replies. A monitor reply handled in
        // state 3 stops this timer first.
        TimerUtil.startTimer(monitorAskTimerKey, 4, 0, 3000, new TimerUtil.TimerCallback() {
            @Override
            public void onEnd(String timerKey, int loopTimes) {
                synchronized (lock) {
                    switch (loopTimes) {
                        case 4:
                            String type = "HandUp No Answer";
                            if (busy) {
                                type = "HandUp Busy";
                            }
                            hangUp(false, type);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            // Each ask also carries the room number and the login account that
                            // onLoginState stored.
                            TalkBackSender.sendMonitorAsk(sessionId, TalkBackSender.pendingSessionId,
                                    userId, TalkBackSender.pendingMessage, roomNumber);
                            break;
                    }
                }

            }
        });

    }

    /**
     * Ends the current session. With flag true it returns to state 0 at once and sends each remote
     * a single hang-up ask marked error; with flag false it sends normal hang-up asks and waits in
     * state 6 for replies, resending them by timer. type is only passed on in the posted HAND_UP
     * event.
     */
    private void hangUp(boolean flag, final String type) {
        Logger2.debug(TAG, "cloudHandUp,state-->" + state);
        // Per-state cleanup: stop the ring, the call, or the pending request timer. In state 4 the
        // call is stopped only for an outgoing monitor, because pickUp already stopped an incoming
        // call's ring before entering state 4 and no call has started for it yet.
        switch (state) {
            case 1:
                stopRing();
                break;
            case 2:
                stopCall();
                break;
            case 3:
                TimerUtil.stopTimer(monitorAskTimerKey);
                break;
            case 4:
                if (callType == 1) {
                    stopCall();
                }
                TimerUtil.stopTimer(pickTimerKey);
                break;
            case 5:
                stopTalking();
                break;
            // Already waiting for hang-up replies: another hang-up gives up the wait and goes idle
            // without resending or posting an event.
            case 6:
                TimerUtil.stopTimer(handUpTimerKey);
                state = 0;
                return;

            // Idle or unknown state: nothing to end, and no event is posted.
            default:
                return;
        }

        // A pending unlock cannot outlive the session, so its random and unlock timers are stopped
        // here.
        cancelUnlock();
        if (flag) {
            state = 0;
            for (int i = 0; i < remoteList.size(); i++) {
                TalkBackSender.sendHandUpAsk(sessionId, TalkBackSender.pendingSessionId,
                        remoteList.get(i).getUserId(), "error");
            }
            // Nothing waits for replies on this path, so the list is emptied now; in state 6 it is
            // emptied reply by reply instead.
            remoteList.clear();
        } else {
            state = 6;
            for (int i = 0; i < remoteList.size(); i++) {
                TalkBackSender.sendHandUpAsk(sessionId, TalkBackSender.pendingSessionId,
                        remoteList.get(i).getUserId(), "normal");
            }
            // Counts 1 to 3 resend the hang-up ask to every remote still listed; count 4 stops
            // waiting, forces state 0 and clears the list. handleHandUpReply stops this timer
            // early once every remote has replied.
            TimerUtil.startTimer(handUpTimerKey, 4, 0, 3000, new TimerUtil.TimerCallback() {
                @Override
                public void onEnd(String timerKey, int totalTimes) {
                    switch (totalTimes) {
                        case 4:
                            synchronized (lock) {
                                Logger2.warn(TAG, "cloud wait handup reply timeout!");
                                state = 0;
                                remoteList.clear();
                            }
                            break;
                        case 1:
                        case 2:
                        case 3:
                            synchronized (lock) {
                                for (int i = 0; i < remoteList.size(); i++) {
                                    TalkBackSender.sendHandUpAsk(sessionId, TalkBackSender.pendingSessionId,
                                            remoteList.get(i).getUserId(), "normal");
                                }
                            }
                            break;
                    }
                }
            });
        }

        // Posted on both paths, with the reason from type and the call type of the session that
        // ended.
        try {
            JSONObject message = new JSONObject();
            message.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
            message.put("EVENT_TYPE", "HAND_UP");
            message.put("DEST", destAddr);
            message.put("TYPE", type);
            message.put("CALL_TYPE", callType);
            TalkBackEvent talkBackEvent = new TalkBackEvent(message);
            EventBus.getDefault().post(talkBackEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers, but only while ringing (1) or monitoring (2). Ringing is stopped, which also stops
     * the countdown; a monitor's call and countdown keep running, and in state 4 the countdown
     * counts against the ring limit.
     */
    private void pickUp() {
        Logger2.debug(TAG, "cloudPick...");
        switch (state) {
            case 2:
                break;
            case 1:
                stopRing();
                break;
            default:
                return;
        }
        state = 4;
        // The pick ask goes out on counts 1 to 3; at count 4, with no pick reply, the session is
        // hung up and waits for hang-up replies.
        TimerUtil.startTimer(pickTimerKey, 4, 0, 3000, new TimerUtil.TimerCallback() {
            @Override
            public void onEnd(String timerKey, int loopTimes) {
                synchronized (lock) {
                    switch (loopTimes) {
                        case 4:
                            Logger2.error(TAG, "wait pick reply timeout!");
                            hangUp(false,  "HandUp No Answer");
                            break;
                        case 1:
                        case 2:
                        case 3:
                            TalkBackSender.sendPickAsk(sessionId, TalkBackSender.pendingSessionId, userId);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Starts the two-step unlock: first a random value is requested, then handleRandomReply sends
     * the unlock itself. An unlockState other than 0 means an unlock is already under way, so
     * repeated presses are ignored until it ends.
     */
    private void unlock() {
        Logger2.debug(TAG, "cloudUnlock...");
        if (unlockState == 0) {
            unlockState = 1;
        } else {
            return;
        }
        // Count 1 sends the random ask; if no reply has stopped the timer by count 2, the unlock
        // fails, is reported through the callback and an UNLOCK event, and unlockState returns to
        // 0 so a new attempt is allowed.
        TimerUtil.startTimer(randomTimerKey, 2, 0, 3000, new TimerUtil.TimerCallback() {
            @Override
            public void onEnd(String timerKey, int loopTimes) {
                synchronized (lock) {
                    switch (loopTimes) {
                        case 1:
                            TalkBackSender.sendRandomAsk(sessionId, TalkBackSender.pendingSessionId, userId);
                            break;
                        case 2:
                            Logger2.error(TAG, "random request fail...");
                            if (talkBackCallback != null)
                                talkBackCallback.onUnLockResult(false);
                            unlockState = 0;
                            try {
                                JSONObject message = new JSONObject();
                                message.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
                                message.put("EVENT_TYPE", "UNLOCK");
                                message.put("RESULT", false);
                                message.put("DEST", destAddr);
                                TalkBackEvent talkBackEvent = new TalkBackEvent(message);
                                EventBus.getDefault().post(talkBackEvent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Drops any unlock under way without reporting a result; hangUp and handleHandUpAsk call it
     * whenever they end a live session.
     */
    private void cancelUnlock() {
        Logger2.debug(TAG, "cloudCancelUnlock...");
        unlockState = 0;
        TimerUtil.stopTimer(randomTimerKey);
        TimerUtil.stopTimer(unlockTimerKey);
    }

    /**
     * Starts the single countdown shared by ringing, monitoring, pick waiting and talking. If it
     * is already running it is left alone, so a monitor that is picked up and turns into a talk
     * keeps one timer, and each tick picks its limit and counter from the state at that moment.
     */
    private void startCountDown() {
        if (TimerUtil.getTimer(countDownTimerKey) != null) {
            return;
        }
        Logger2.debug(TAG, "cloud startCountDown...");
        TimerUtil.startTimer(countDownTimerKey, 0, 1000, 1000, new TimerUtil.TimerCallback() {
            @Override
            public void onEnd(String timerKey, int loopTimes) {
                synchronized (lock) {
                    int total = 0;
                    String command = "";

                    // The timer's own loop count is replaced by the counter for the current state,
                    // so a switch from monitoring to talking starts counting from the talk
                    // counter. States 0, 3 and 6 skip the tick.
                    switch (state) {
                        case 2:
                            total = monitorTimeout;
                            command = "MONITOR_COUNT";
                            monitorCount++;
                            loopTimes = monitorCount;
                            break;
                        // Example: in state 1 with ringCount at 24, the tick raises it to 25 and
                        // posts RING_COUNT with COUNT 5; the tick that brings it to 30 hangs up
                        // instead.
                        case 1:
                        case 4:
                            total = ringTimeout;
                            command = "RING_COUNT";
                            ringCount++;
                            ringTotal++;
                            loopTimes = ringCount;
                            break;
                        case 5:
                            total = talkTimeout;
                            command = "TALK_COUNT";
                            talkCount++;
                            talkTotal++;
                            loopTimes = talkCount;
                            break;
                        default:
                            return;
                    }

                    // Reaching the limit hangs up and waits for replies; that hang-up stops this
                    // countdown through stopRing, stopCall or stopTalking.
                    if (loopTimes >= total) {
                        Logger2.debug(TAG, "count down timeout");
                        hangUp(false, "HandUp TimeOut");
                    } else {
                        Logger2.debug(TAG, "cloud count down:" + (total - loopTimes));
                        try {
                            JSONObject message = new JSONObject();
                            message.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
                            message.put("EVENT_TYPE", command);
                            message.put("DEST", destAddr);
                            message.put("COUNT", total - loopTimes);
                            TalkBackEvent talkBackEvent = new TalkBackEvent(message);
                            EventBus.getDefault().post(talkBackEvent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void stopCountDown() {
        TimerUtil.stopTimer(countDownTimerKey);
    }

    /**
     * Clears every per-session counter and flag; run at the start of each monitor and incoming
     * call so ticks left over from one session do not shorten the next.
     */
    private void resetCounters() {
        ringCount    = 0;
        talkCount    = 0;
        monitorCount = 0;

        ringTotal    = 0;
        talkTotal    = 0;

        monitorStarted = false;
        talkStarted    = false;
    }
    /**
     * Used when a monitor is accepted: starts the countdown and opens the call to the first listed
     * remote, which is the replying peer because the caller checked hasRemote.
     */
    private void startRingCall() {
        startCountDown();
        if (cloudCall != null) {
            cloudCall.startCall(remoteList.get(0).getUserId());
        }
    }

    private void stopCall() {
        stopCountDown();
        if (cloudCall != null) {
            cloudCall.stopCall();
        }
    }

    /**
     * Used for an incoming call: the countdown limits ringing while the callback plays the ring.
     */
    private void startRing() {
        startCountDown();
        if (talkBackCallback != null) {
            talkBackCallback.starRing();
        }


    }

    private void stopRing() {
        stopCountDown();
        if (talkBackCallback != null) {
            talkBackCallback.stopRing();
        }
    }

    /**
     * Used after a pick reply. For a picked-up monitor the countdown is already running and keeps
     * going; for an incoming call it starts fresh.
     */
    private void startTalking() {
        startCountDown();
        if (cloudCall != null) {
            cloudCall.startCall(remoteList.get(0).getUserId());
        }
    }

    private void stopTalking() {
        stopCountDown();
        if (cloudCall != null) {
            cloudCall.stopCall();
        }
    }

    /**
     * Matches the given id against each remote's user id; the message handlers use it to ignore
     * messages from peers outside the session.
     */
    private boolean hasRemote(String destAddr) {
        for (int i = 0; i < remoteList.size(); i++) {
            if (remoteList.get(i).getUserId().equals(destAddr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same match as hasRemote, returning the matching entry or null when none matches.
     */
    private  CloudRemoteInfo findRemote(String destAddr) {
        for (int i = 0; i < remoteList.size(); i++) {
            if (remoteList.get(i).getUserId().equals(destAddr)) {
                return remoteList.get(i);
            }
        }
        return null;
    }

    /**
     * On ok it stops resending, opens the call and moves to state 2, where the monitor countdown
     * runs. Any other result counts as a refusal: the monitor ends at once, without waiting for
     * hang-up replies, and is reported as busy.
     */
    private void handleMonitorReply(CloudMessage message) {
        if (message.getResult().equals("ok")) {
            TimerUtil.stopTimer(monitorAskTimerKey);
            startRingCall();
            state = 2;
        } else {
            busy = true;
            hangUp(true, "HandUp Busy");
        }
    }

    /**
     * Handles an incoming call ask. While a session is active nothing changes: a repeated ask for
     * the current session is answered ok again, and any other ask is answered busy with the
     * asker's own session id.
     */
    private void handleCallAsk(CloudMessage message) {
        if (state != 0){
            // A matching session id means the caller is repeating its ask for the call already
            // accepted, so it is confirmed again.
            if (message.getSessionId().equals(sessionId)) {
                TalkBackSender.sendCallReply(sessionId, TalkBackSender.pendingSessionId,
                        message.getSource(), "ok", TalkBackSender.pendingMessage);
            } else {
                TalkBackSender.sendCallReply(message.getSessionId(), TalkBackSender.pendingSessionId,
                        message.getSource(), "busy", TalkBackSender.pendingMessage);
            }
            return;
        }

        // Idle: take over the caller's session id, answer ok, start ringing and enter state 1.
        // destAddr starts empty and is filled only by the server lookup below.
        resetCounters();
        startTime = dateFormat.format(new Date());
        sessionId= message.getSessionId();
        callType = 0;
        destAddr = "";

        remoteList.clear();
        // The remote entry uses the caller's source id, which later handlers match replies
        // against.
        CloudRemoteInfo info = new CloudRemoteInfo(destAddr, message.getSource());
        remoteList.add(info);
        userId = message.getSource();

        TalkBackSender.sendCallReply(sessionId, TalkBackSender.pendingSessionId,
                message.getSource(), "ok", TalkBackSender.pendingMessage);

        startRing();
        state = 1;

        Logger2.debug(TAG, "new call in -->" + userId);
        // The lookup answers after the ok reply and ring have already started. The CALL_IN event
        // is posted whether or not the lookup succeeds, with destAddr still empty when it fails.
        CloudServerRequest.getUserDevInfo(userId, new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean request, BaseRet result) {
                UserDeviceRet ret = (UserDeviceRet)result;
                // destAddr is rebuilt only from a result with the expected result code and a
                // device record.
                if (ret != null && ret.getResultCode().equals("10000") &&
                        ret.getUserDevice() != null) {
                    destAddr = ret.getUserDevice().getCommunityName();
                    // For the device type named here, the address is the community, ':OS:', then
                    // the building, unit and device names, where the building and unit suffix
                    // characters become '-' and the device suffix is removed; e.g. community C,
                    // building 3, unit 2 and device 101 give C:OS:3-2-101. Any other type gives
                    // the community, ':GS:' and the device name.
                    if (ret.getUserDevice().getDeviceTypeName().equals("门口机")) {
                        destAddr += ":OS";
                        destAddr += ":" + ret.getUserDevice().getBuildingName().replace("栋", "-");
                        destAddr += ret.getUserDevice().getUnitName().replace("单元", "-");
                        destAddr += ret.getUserDevice().getDeviceName().replace("号", "");
                    } else {
                        destAddr += ":GS";
                        destAddr += ":" + ret.getUserDevice().getDeviceName().replace("号", "");
                    }
                }
                Logger2.debug(TAG, "new call addr -->" + destAddr);
                try {
                    JSONObject message = new JSONObject();
                    message.put("EVENT_MODULE_NAME", TAG);
                    message.put("EVENT_TYPE", "CALL_IN");
                    message.put("DEST", destAddr);
                    message.put("CALLTYPE", callType);
                    TalkBackEvent talkBackEvent = new TalkBackEvent(message);
                    EventBus.getDefault().post(talkBackEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles the peer's hang-up: stops whatever the current state has running, drops any unlock,
     * confirms with an ok reply, goes idle and posts a normal HAND_UP event. In state 6 both sides
     * are hanging up, so it only replies ok and keeps waiting for hang-up replies.
     */
    private void handleHandUpAsk(CloudMessage message) {
        switch (state) {
            case 1:
                stopRing();
                break;
            case 2:
                stopCall();
                break;
            case 3:
                TimerUtil.stopTimer(monitorAskTimerKey);
                break;
            case 4:
                TimerUtil.stopTimer(pickTimerKey);
                if (callType == 1) {
                    stopCall();
                }
                break;
            case 5:
                stopTalking();
                break;
            case 6:
                TalkBackSender.sendHandUpReply(sessionId, TalkBackSender.pendingSessionId,
                        message.getSource(), "ok");
                return;
            default:
                return;
        }
        cancelUnlock();
        TalkBackSender.sendHandUpReply(sessionId, TalkBackSender.pendingSessionId,
                message.getSource(), "ok");
        setState(0);

        try {
            JSONObject message1 = new JSONObject();
            message1.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
            message1.put("EVENT_TYPE", "HAND_UP");
            message1.put("DEST", destAddr);
            message1.put("TYPE", "HandUp Normal");
            message1.put("CALL_TYPE", callType);
            TalkBackEvent talkBackEvent = new TalkBackEvent(message1);
            EventBus.getDefault().post(talkBackEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the replying remote; callers check hasRemote first, so a match is found. When the
     * last remote has replied, the resend timer stops and the manager goes idle.
     */
    private void handleHandUpReply(CloudMessage message) {
        remoteList.remove(findRemote(message.getSource()));
        Logger2.debug(TAG, "handup reply, remote count:" + remoteList.size());
        if (remoteList.size() == 0) {
            TimerUtil.stopTimer(handUpTimerKey);
            state = 0;
        }
    }

    /**
     * Stops resending the pick ask, starts the talk countdown and the call, enters state 5 and
     * posts a TALKING event.
     */
    private void handlePickReply(CloudMessage message) {
        TimerUtil.stopTimer(pickTimerKey);


        startTalking();
        state = 5;
        try {
            JSONObject message1 = new JSONObject();
            message1.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
            message1.put("EVENT_TYPE", "TALKING");
            message1.put("DEST", destAddr);
            TalkBackEvent talkBackEvent = new TalkBackEvent(message1);
            EventBus.getDefault().post(talkBackEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored unless an unlock is waiting for its random value, so a late or repeated random reply
     * cannot start a second unlock.
     */
    private void handleRandomReply(CloudMessage message) {
        if (unlockState == 1) {
            TimerUtil.stopTimer(randomTimerKey);
        } else {
            return;
        }
        // The raw random value is kept in a field and its encoding in a local captured by the
        // timer callback; both stay the same for every resend of this unlock.
        randomCode = message.getRandom();
        unlockState = 2;
        String encodeCode = EncodeUtil.encode(randomCode);

        // Counts 1 to 3 send the unlock with the random value and its encoding; count 4, with no
        // unlock reply, reports failure and allows a new unlock.
        TimerUtil.startTimer(unlockTimerKey, 4, 0, 3000, new TimerUtil.TimerCallback() {
            @Override
            public void onEnd(String timerKey, int loopTimes) {
                synchronized (lock) {
                    switch (loopTimes) {
                        case 1:
                        case 2:
                        case 3:
                            TalkBackSender.sendUnlock(sessionId, TalkBackSender.pendingSessionId, userId, randomCode,
                                    encodeCode, TalkBackSender.pendingMessage, "");
                            break;
                        case 4:
                            Logger2.debug(TAG, "unlock request fail");
                            if (talkBackCallback != null) {
                                talkBackCallback.onUnLockResult(false);
                            }
                            unlockState = 0;
                            try {
                                JSONObject message = new JSONObject();
                                message.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
                                message.put("EVENT_TYPE", "UNLOCK");
                                message.put("RESULT", false);
                                message.put("DEST", destAddr);
                                TalkBackEvent talkBackEvent = new TalkBackEvent(message);
                                EventBus.getDefault().post(talkBackEvent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Acted on only while an unlock request is waiting for its reply (unlockState 2).
     */
    private void handleUnlockReply(CloudMessage message) {
        boolean success = false;
        if (unlockState == 2) {
            TimerUtil.stopTimer(unlockTimerKey);
        } else {
            return;
        }

        if (message.getResult().equals("ok")) {
            success = true;
            // On success the countdown of the current call state is cut to at most 5 more ticks.
            // For example, talking at talkCount 40 jumps to 115, so the next ticks post 4, 3, 2
            // and 1, and the tick reaching 120 hangs up; a counter already past its limit minus 5
            // is left alone.
            int type = getState();
            // leave a few seconds of the current countdown after a successful unlock
            switch (type){
                case 2:
                    if(monitorCount < (monitorTimeout - 5)) {
                        monitorCount = (monitorTimeout - 5);
                    }
                    break;
                case 1:
                case 4:
                    if (ringCount < (ringTimeout - 5)){
                        ringCount = (ringTimeout - 5);
                    }
                    break;
                case 5:
                    if (talkCount < (talkTimeout - 5)){
                        talkCount = (talkTimeout - 5);
                    }
                    break;
                // In states without a countdown the method returns here, before the unlock result
                // is reported.
                default:
                    return;
            }
            Logger2.debug(TAG, "cloud unlock success");
            if (talkBackCallback != null) {
                talkBackCallback.onUnLockResult(true);
            }
        } else {
            Logger2.debug(TAG, "cloud unlock fail");
            if (talkBackCallback != null) {
                talkBackCallback.onUnLockResult(false);
            }
        }
        // Both outcomes free the unlock slot and post an UNLOCK event with the result.
        unlockState = 0;

        try {
            JSONObject message1 = new JSONObject();
            message1.put("EVENT_MODULE_NAME", TalkBackManager.class.getSimpleName());
            message1.put("EVENT_TYPE", "UNLOCK");
            message1.put("RESULT", success);
            message1.put("DEST", destAddr);
            TalkBackEvent talkBackEvent = new TalkBackEvent(message1);
            EventBus.getDefault().post(talkBackEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Idle (state 0): only a call ask starts anything. A hang-up ask for the session just ended
     * still gets an ok reply, and a late monitor reply for it is answered with a hang-up ask so
     * the peer closes its side.
     */
    private void handleStandbyMessage(CloudMessage message) {
        Logger2.info(TAG, "normalStanbyDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "handUpAsk":
                if (message.getSessionId().equals(sessionId)) {
                    TalkBackSender.sendHandUpReply(message.getSessionId(), TalkBackSender.pendingSessionId,
                            message.getSource(), "ok");
                }
                break;
            case "callAsk":
                handleCallAsk(message);
                break;

            case "monitorReply":
                if (message.getSessionId().equals(sessionId)) {
                    TalkBackSender.sendHandUpAsk(message.getSessionId(), TalkBackSender.pendingSessionId,
                            message.getSource(), "normal");
                }
                break;
            default:
                break;
        }
    }

    /**
     * State 3: only a monitor reply or hang-up ask from a listed remote in this session is acted
     * on.
     */
    private void handleWaitMonitorReply(CloudMessage message) {
        Logger2.info(TAG, "waitMonitorReplyDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "monitorReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleMonitorReply(message);
                }
                break;

            case "handUpAsk":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleHandUpAsk(message);
                }
                break;
            default:
                break;
        }
    }

    /**
     * State 4: pick, hang-up, random and unlock messages are taken only from a listed remote in
     * this session; monitor asks from anyone are refused as busy.
     */
    private void handleWaitPickReply(CloudMessage message) {
        Logger2.info(TAG, "waitPickReplyDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "pickReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handlePickReply(message);
                }
                break;

            case "handUpAsk":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleHandUpAsk(message);
                }
                break;

            case "randomReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleRandomReply(message);
                }
                break;
            case "unlockReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleUnlockReply(message);
                }
                break;
            case "monitorAsk":
                TalkBackSender.sendMonitorReply(message.getSessionId(), TalkBackSender.pendingSessionId,
                        message.getSource(), "busy");
                break;
            default:
                break;
        }
    }

    /**
     * State 1, an incoming call ringing: hang-up, unlock and random messages from the caller are
     * handled, and monitor asks are refused as busy.
     */
    private void handleWaitPickMessage(CloudMessage message) {
        Logger2.info(TAG, "waitPickDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "handUpAsk":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleHandUpAsk(message);
                }
                break;

            case "monitorAsk":
                TalkBackSender.sendMonitorReply(message.getSessionId(), TalkBackSender.pendingSessionId,
                        message.getSource(), "busy");
                break;

            case "unlockReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleUnlockReply(message);
                }
                break;

            case "randomReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleRandomReply(message);
                }
                break;
            default:
                break;
        }
    }

    /**
     * State 5: a hang-up ask is accepted only from the first listed remote; monitor asks are
     * refused as busy.
     */
    private void handleCallingMessage(CloudMessage message) {
        Logger2.info(TAG, "callingDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "handUpAsk":
                if (sessionId.equals(message.getSessionId()) && remoteList.get(0).getUserId().equals(message.getSource())) {
                    handleHandUpAsk(message);
                }
                break;

            case "monitorAsk":
                TalkBackSender.sendMonitorReply(message.getSessionId(), TalkBackSender.pendingSessionId,
                        message.getSource(), "busy");
                break;

            case "unlockReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleUnlockReply(message);
                }
                break;

            case "randomReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleRandomReply(message);
                }
                break;
            default:
                break;
        }
    }

    /**
     * State 2: an incoming call ask takes priority over the monitor being shown.
     */
    private void handleMonitoringMessage(CloudMessage message) {
        Logger2.info(TAG, "monitoringDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "handUpAsk":
                if (sessionId.equals(message.getSessionId()) && remoteList.get(0).getUserId().equals(message.getSource())) {
                    handleHandUpAsk(message);
                }
                break;

            case "callAsk":
                // Order matters: the hang-up comes first because it returns the state to 0, and
                // handleCallAsk answers busy in any other state.
                hangUp(true, "HandUp Interrupt");
                handleCallAsk(message);
                break;

            case "randomReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleRandomReply(message);
                }
                break;
            case "unlockReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleUnlockReply(message);
                }
                break;
            default:
                break;
        }
    }


    /**
     * State 6: hang-up replies are counted off by handleHandUpReply, a hang-up ask reaches
     * handleHandUpAsk, which in this state only replies ok, and a late monitor reply is answered
     * with a hang-up ask.
     */
    private void handleWaitHangUpReply(CloudMessage message) {
        Logger2.info(TAG, "waitHangUpReplyDeal:" + message.getSource() + "," + message.getAction());
        switch (message.getAction()) {
            case "handUpReply":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleHandUpReply(message);
                }
                break;

            case "handUpAsk":
                if (sessionId.equals(message.getSessionId()) && hasRemote(message.getSource())) {
                    handleHandUpAsk(message);
                }
                break;

            case "monitorReply":
                if (message.getSessionId().equals(sessionId)) {
                    TalkBackSender.sendHandUpAsk(message.getSessionId(), TalkBackSender.pendingSessionId,
                            message.getSource(), "normal");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Receives local commands from the bus in background mode, so they are not handled on the main
     * thread. Events this class posts also arrive here, but their types fall to default.
     * USER_MONITOR_EVENT must carry a CloudRemoteInfo object under DEST, and USER_HAND_UP a FLAG
     * boolean and a TYPE string for hangUp; a missing key throws JSONException, which is printed
     * and the command is dropped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMoonEvent(TalkBackEvent event){
        JSONObject jsonObject = event.getMessage();
        try {
            String command = jsonObject.get("EVENT_TYPE").toString();
            switch (command){
                case "USER_MONITOR_EVENT":
                    synchronized (lock) {
                        startMonitor((CloudRemoteInfo) jsonObject.get("DEST"));
                    }
                    break;
                case "USER_HAND_UP":
                    synchronized (lock) {
                        Logger2.verbose(TAG, "CLOUD USER_HANDUP_EVENT");
                        hangUp(jsonObject.getBoolean("FLAG"), jsonObject.getString("TYPE"));
                    }
                    break;
                case "USER_PICK_EVENT":
                    synchronized (lock) {
                        pickUp();
                    }
                    break;
                case "USER_UNLOCK":
                    synchronized (lock) {
                        unlock();
                    }
                    break;
                case "USER_TALKBACK_ENABLE":
                    synchronized (lock) {
                        setEnabled(jsonObject.getBoolean("Enable"));
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Hands each parsed peer message to the handler for the current state while holding the lock,
     * so a message cannot interleave with a command or a timer step. The return value is always 0.
     */
    @Override
    public int onMessage(CloudMessage message) {
        synchronized (lock) {
            switch (state) {
                case 0:
                    handleStandbyMessage(message);
                    break;

                case 1:
                    handleWaitPickMessage(message);
                    break;

                case 2:
                    handleMonitoringMessage(message);
                    break;

                case 3:
                    handleWaitMonitorReply(message);
                    break;

                case 4:
                    handleWaitPickReply(message);
                    break;

                case 5:
                    handleCallingMessage(message);
                    break;

                case 6:
                    handleWaitHangUpReply(message);
                    break;

                default:
                    break;
            }
            return 0;
        }
    }

    /**
     * Channel connection states are only logged and leave the state machine unchanged; the
     * parameter hides the state field.
     */
    @Override
    public void onAvChannelState(int state) {
        synchronized (lock) {
            if (state == 2001) {
                Logger2.debug(TAG, "avchanel connect success!");

            } else if (state == 2000) {
                Logger2.debug(TAG, "avchanel connect erro!");
            }
        }
    }

    /**
     * Raw text from the channel goes to the parser, and parsed messages come back through the
     * listener set in the constructor.
     */
    @Override
    public void onCloudReceive(String message) {
        Logger2.verbose(TAG, "Cloud recv:" + message);
        cloudClient.parseMessage(message);
    }

    /**
     * After a successful login the account and user id are stored in TalkBackSender, and the send
     * calls above pass them along as pendingMessage and pendingSessionId.
     */
    @Override
    public void onLoginState(int state, String msg) {
        if (state == CloudServerManage.SERVER_LOGIN_SUCCESS) {
            LoginInfoBean bean = CloudServerManage.getInstance().getLoginInfoBean();
            TalkBackSender.pendingMessage = bean.getAccount();
            TalkBackSender.pendingSessionId = bean.getUserId();
        }
    }
}
