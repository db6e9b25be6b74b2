/*
 * Runs the screen for one live talkback or monitor session with a door device. initData reads the
 * TYPE and DEST extras and sets the mic; in monitor mode it starts muted, otherwise open. Buttons
 * drive hang-up, screenshot, mic, video recording and unlock through CloudTalkBackControl and
 * TalkBackPresenter. From onStart the activity is also the presenter's view callback, and its
 * hang-up, countdown and unlock events update the overlay or close the screen. One lock guards the
 * call state and the recording fields, which the UI thread, the presenter callbacks and the
 * recording timer thread all share.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudTalkBackControl;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomDialog;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.ITalkbackView;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.SpeakMonitor;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.utils.DateUtils;
import com.telrevik.smartcommunity.utils.FileUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class CallActivity extends BaseActivity
        implements View.OnClickListener,ITalkbackView {

    private static final String TAG = "CallActivity";
    /**
     * Holds the TYPE extra; "monitor" selects the start-muted mode and the pick-on-first-press
     * behaviour in onClick.
     */
    private String callType;  //类型
    private String devName = "";  //门口机用设备3么code表示

    /**
     * Shows the COUNT value delivered by showCountDown.
     */
    private TextView closeTimeOutText;
    //控件
    private LinearLayout remotelayout;
    private LinearLayout phone_handup;
    private LinearLayout phone_screenshot;
    private LinearLayout phone_mute;
    private LinearLayout phone_video;
    private LinearLayout phone_unlock;
    protected Context context;

    private ImageView phone_mute_img;
    private ImageView phone_video_img;
    private ImageView phone_unlock_img;

    private TextView customer_text;
    private ImageView customer_img;
    private LinearLayout customer_layout;
    private TextView customer_time;

    /**
     * Guards state, pickFlag, videoRecordFlag, vidio_time and videoTimer. Click handling, the
     * presenter callbacks and the timer task all synchronize on it, so a state change and the work
     * it triggers happen as one step.
     */
    private Object lock = new Object();
    /**
     * Call states: IDEL until initData, TALKING from initData, HANDUP after the user hangs up
     * while the remote side has not yet confirmed, WAIT_DESTORY once finish has been requested.
     * After that, callbacks and timer updates stop touching the views.
     */
    private final int STA_IDEL = 0;
    private final int STA_TALKING = 1;
    private final int STA_HANDUP = 2;
    private final int STA_WAIT_DESTORY = 3;
    private int state = STA_IDEL;

    /**
     * Set on the first mic press of a monitor session, after which that button only toggles mute;
     * it is never cleared while the activity lives.
     */
    private boolean pickFlag; //是否点击拾取
    private boolean videoRecordFlag; //视频录制标志位
    /**
     * Seconds recorded so far; the timer task increments it and it is reset to 0 on each new
     * recording.
     */
    private int vidio_time = 0;  //录像时间
    private Timer videoTimer = null; //录制计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        context = this;
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides and clears the whole message overlay each time the screen becomes visible, so
        // texts from an earlier visit do not remain.
        customer_layout.setVisibility(View.GONE);
        customer_text.setText("");
        customer_text.setVisibility(View.GONE);
        customer_time.setVisibility(View.GONE);
        customer_time.setText("");
        customer_img.setVisibility(View.GONE);
        // 设置通话界面回调
        TalkBackPresenter.getInstance().setTalkbackView(this);
        // Headset monitoring is paired with the stop in onStop, so it runs only while the screen
        // is visible.
        SpeakMonitor.getInstance().startMonitorHeadSet();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SpeakMonitor.getInstance().stopMonitorHeadSet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void initView() {
        context = this;
        remotelayout =  findViewById(R.id.remotelayout);
        phone_handup = findViewById(R.id.phone_handup);
        phone_screenshot =  findViewById(R.id.phone_screenshot);
        phone_mute = findViewById(R.id.phone_mute);
        phone_video = findViewById(R.id.phone_video);
        phone_unlock = findViewById(R.id.phone_unlock);
        phone_handup.setOnClickListener(this);
        phone_screenshot.setOnClickListener(this);
        phone_mute.setOnClickListener(this);
        phone_video.setOnClickListener(this);
        phone_unlock.setOnClickListener(this);
        phone_mute_img= findViewById(R.id.phone_mute_img);
        // Initial mute icon; initData replaces it according to the call type.
        phone_mute_img.setImageDrawable(getResources().getDrawable(R.drawable.yunyinbi));
        phone_video_img= findViewById(R.id.phone_video_img);
        phone_unlock_img= findViewById(R.id.phone_unlock_img);
        customer_text = findViewById(R.id.customer_text);
        customer_img = findViewById(R.id.customer_img);
        customer_layout = findViewById(R.id.customer_layout);
        customer_time = findViewById(R.id.customer_time);
        closeTimeOutText = findViewById(R.id.close_time);
        customer_img.setImageDrawable(getResources().getDrawable(R.drawable.luxiang_close));
        // Binds the remote video to remotelayout and passes a new LinearLayout, not part of this
        // layout, as the second container.
        CloudTalkBackControl.getInstance().initVideoView(context, remotelayout,new LinearLayout(context));
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData(){
        callType = getIntent().getStringExtra("TYPE");
        devName = getIntent().getStringExtra("DEST");
        // The call counts as talking from here on, which enables every button branch in onClick.
        state = STA_TALKING;
        // Needs the TYPE extra; if it is absent callType is null and this call throws.
        if (callType.equals("monitor")) {
            CloudTalkBackControl.getInstance().setMicMute(true);
            phone_mute_img.setImageDrawable(getResources().getDrawable(R.drawable.yunyinbi));
        } else {
            CloudTalkBackControl.getInstance().setMicMute(false);
            phone_mute_img.setImageDrawable(getResources().getDrawable(R.drawable.yuyin));
        }
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted as soon as the call screen is set up.
        notificationManager.cancelAll();
    }

    /**
     * 开启视频录制
     */
    private void startVideoRecord() {
        synchronized (lock) {
            // Starting again while already recording does nothing, so a second recorder or timer
            // is never created.
            if (!videoRecordFlag) {
                videoRecordFlag = true;
                // Builds a name such as video_<yyyyMMddHHmmss>.avi in the video directory, so
                // recordings made in different seconds get distinct files.
                String fileName = FileUtils.getVideoFilePath()
                        + File.separator + "video_" + DateUtils.format(DateUtils.getNow(), "yyyyMMddHHmmss") + ".avi";
                CloudTalkBackControl.getInstance().startRecordVideo(fileName);
                // Any leftover timer is cancelled before a new one is made, so two timers never
                // count up the same vidio_time.
                if (videoTimer != null) {
                    videoTimer.cancel();
                }
                vidio_time = 0;
                videoTimer = new Timer();
                // Ticks first after 1000 ms and then every 1000 ms, on the Timer thread. After
                // three ticks vidio_time is 3, and the label shows the second recording caption
                // followed by DateUtils.getTimerTime(3).
                videoTimer.schedule(new TimerTask() {
                    public void run() {
                        // The increment is done under the lock, and the view update is posted to
                        // the UI thread because views cannot be touched from the Timer thread.
                        synchronized (lock) {
                            vidio_time += 1;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the update once the activity is closing, since a tick
                                    // may already be queued after finish.
                                    if (state != STA_WAIT_DESTORY) {
                                        customer_time.setVisibility(View.VISIBLE);
                                        customer_time.setText(getResources().getString(R.string.time_of_video_recode2)
                                                + " " + DateUtils.getTimerTime(vidio_time));
                                    }
                                }
                            });
                        }
                    }
                }, 1000, 1000);
            }
        }
    }

    /**
     * 停止视频录制
     */
    private void stopVideoRecord() {
        synchronized (lock) {
            // Only acts while recording, so the several callers (hang-up, back, hang-up event,
            // video toggle) can each call it without double-stopping.
            if (videoRecordFlag) {
                videoRecordFlag = false;
                CloudTalkBackControl.getInstance().stopRecordVideo();
                if (videoTimer != null) {
                    videoTimer.cancel();
                    // Setting videoTimer to null lets a later startVideoRecord see that no timer
                    // is left.
                    videoTimer = null;
                }
            }
        }
    }

    /**
     * 根据设备名称显示不同的message
     * @param devName
     * @return
     */
    private String getDevNameShowStr(String devName) {
        String str = "";
        // Expects colon-separated parts with the type at index 1 and the number at index 2. For
        // example "x:OS:1-2-3" yields the device_os label followed by "1栋2单元3号", and "x:W:5"
        // yields the device_weiqiangji label followed by "5号".
        String[] devNames = devName.split(":");
        if (devNames.length >= 3) {
            if (devNames[1].equals("OS")) {
                str = getResources().getString(R.string.device_os);
            } else {
                str = getResources().getString(R.string.device_weiqiangji);
            }
            if (devNames[1].equals("OS")) {
                String[] names = devNames[2].split("-");
                // An OS value with fewer than three dash parts keeps just the label, with no
                // number.
                if (names.length >= 3) {
                    str += names[0] + "栋";
                    str += names[1] + "单元";
                    str += names[2] + "号";
                }
            } else {
                str += devNames[2] + "号";
            }
        } else {
            // Fewer than three colon parts gives the unknown-device label.
            str = getResources().getString(R.string.unknow_device);
        }
        return str;
    }

    @Override
    public void onClick(View v) {
        // Holding the lock means a click cannot interleave with a hang-up event or a timer tick.
        // startVideoRecord and stopVideoRecord lock the same object again, which Java monitors
        // allow.
        synchronized (lock) {
            switch (v.getId()) {
                //免提
                case R.id.phone_mute:
                    if (state == STA_TALKING) {
                        // In monitor mode the first press picks up the call (pick) and opens the
                        // mic; after that, and in other modes, each press flips the mic mute and
                        // its icon.
                        if (callType.equals("monitor") && !pickFlag) {
                            pickFlag = true;
                            TalkBackPresenter.getInstance().pick();
                            CloudTalkBackControl.getInstance().setMicMute(false);
                            phone_mute_img.setImageDrawable(getResources().getDrawable(R.drawable.yuyin));
                        } else {
                            if (CloudTalkBackControl.getInstance().isMicMute()) {
                                CloudTalkBackControl.getInstance().setMicMute(false);
                                phone_mute_img.setImageDrawable(getResources().getDrawable(R.drawable.yuyin));
                            } else {
                                CloudTalkBackControl.getInstance().setMicMute(true);
                                phone_mute_img.setImageDrawable(getResources().getDrawable(R.drawable.yunyinbi));
                            }
                        }
                    }
                    break;
                //截屏
                case R.id.phone_screenshot:
                    if (state == STA_TALKING) {
                        // Screenshots are refused while a recording runs; the return exits the
                        // synchronized block and releases the lock.
                        if (videoRecordFlag) {
                            CustomDialog.showToast(context, getResources().getString(R.string.is_videoing));
                            return;
                        }
                        String pictureName = "photo_" + DateUtils.format(DateUtils.getNow(), "yyyyMMddHHmmss") + ".jpg";
                        String path = FileUtils.getPhotoFilePath();
                        // Names the picture photo_<yyyyMMddHHmmss>.jpg in the photo directory,
                        // then shows where shots are stored.
                        CloudTalkBackControl.getInstance().screenShot(path, pictureName);
                        customer_layout.setVisibility(View.VISIBLE);
                        customer_text.setVisibility(View.VISIBLE);
                        customer_text.setText(getResources().getString(R.string.path_screen_shot)
                                + "  /" + FileUtils.getSDCardPathStr("photo"));
                    }
                    break;
                //挂断
                case R.id.phone_handup:
                    // A first press while talking only requests the hang-up and moves to HANDUP;
                    // the screen closes when showHandupPage reports it. A press in any other state
                    // closes the screen at once.
                    if (state == STA_TALKING) {
                        state = STA_HANDUP;
                        stopVideoRecord();
                        TalkBackPresenter.getInstance().handUp(false, "HandUp Normal");
                    } else {
                        state = STA_WAIT_DESTORY;
                        activityExit();
                    }
                    break;
                //开放锁
                case R.id.phone_unlock:
                    if (state == STA_TALKING) {
                        TalkBackPresenter.getInstance().unlock();
                    }
                    break;
                //录像
                case R.id.phone_video:
                    if (state == STA_TALKING) {
                        // The same button toggles recording. Starting switches the overlay to the
                        // running-time and recording texts; stopping hides the time and image and
                        // shows where videos are stored.
                        if (!videoRecordFlag) {
                            startVideoRecord();
                            phone_video_img.setImageDrawable(getResources().getDrawable(R.drawable.luxiang));
                            customer_layout.setVisibility(View.VISIBLE);
                            customer_time.setVisibility(View.VISIBLE);
                            customer_time.setText(getResources().getString(R.string.time_of_video_recode));
                            customer_img.setImageDrawable(getResources().getDrawable(R.drawable.luxiang));
                            customer_img.setVisibility(View.VISIBLE);
                            customer_text.setVisibility(View.VISIBLE);
                            customer_text.setGravity(Gravity.LEFT);
                            customer_text.setText(getResources().getString(R.string.is_videoing));
                        } else {
                            stopVideoRecord();
                            phone_video_img.setImageDrawable(getResources().getDrawable(R.drawable.luxiang_close));
                            customer_time.setVisibility(View.GONE);
                            customer_img.setVisibility(View.GONE);
                            customer_text.setGravity(Gravity.CENTER);
                            customer_text.setText(getResources().getString(R.string.path_voide_recode)
                                    + " /" + FileUtils.getSDCardPathStr("video"));
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        synchronized (lock) {
            // Hangs up only if the call is still live. WAIT_DESTORY is set before finishing, so a
            // later hang-up event from the presenter is ignored.
            if (state == STA_TALKING) {
                stopVideoRecord();
                TalkBackPresenter.getInstance().handUp(false, "HandUp Normal");
            }
            state = STA_WAIT_DESTORY;
            activityExit();
        }
    }

    private void activityExit() {
        finish();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showRingPage(TalkBackEvent message) {

    }

    @Override
    public void showCallOutPage(TalkBackEvent message) {

    }

    @Override
    public void showCallInPage(TalkBackEvent message) {

    }

    @Override
    public void showTalkPage(TalkBackEvent message) {
    }

    @Override
    public void showMonitorPage(TalkBackEvent message) {
    }

    @Override
    public void showRadioPage(TalkBackEvent message) {

    }

    @Override
    public void showHandupPage(TalkBackEvent message) {
        synchronized (lock) {
            // Ignored once the screen is already closing, so a hang-up the user started with back
            // does not toast or finish twice.
            if (state != STA_WAIT_DESTORY) {
                try {
                    // Maps the hang-up TYPE to a toast. Busy, no answer, disconnected or error,
                    // and change to a new call each have their own text; any other type is a
                    // normal hang-up, prefixed with the video-complete text when a recording was
                    // running.
                    String type = message.getMessage().getString("TYPE");
                    if (type.equals("HandUp Busy")) {
                        Toast.makeText(context, getResources().getString(R.string.msg_device_busy), Toast.LENGTH_SHORT).show();
                    } else {
                        if (type.equals("HandUp No Answer")) {
                            Toast.makeText(context, getResources().getString(R.string.no_answer), Toast.LENGTH_SHORT).show();
                        } else {
                            if (type.equals("HandUp Disconnected") || type.equals("HandUp Erro")) {
                                Toast.makeText(context, getResources().getString(R.string.connect_fail), Toast.LENGTH_SHORT).show();
                            } else {
                                if (type.equals("HandUp Change To New Call")) {
                                    Toast.makeText(context, getResources().getString(R.string.change_to_newcall), Toast.LENGTH_SHORT).show();
                                }else {
                                    // Reads videoRecordFlag before stopVideoRecord clears it, so
                                    // the message can say the recording was finished by this
                                    // hang-up.
                                    if (videoRecordFlag) {
                                        Toast.makeText(context, getResources().getString(R.string.video_completion) + "," + getResources().getString(R.string.hangup), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, getResources().getString(R.string.hangup), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when TYPE could not be read, so the screen always stops recording and
                // closes on a hang-up event.
                stopVideoRecord();
                state = STA_WAIT_DESTORY;
                activityExit();
            }
        }
    }

    @Override
    public void showCountDown(TalkBackEvent message) {
        synchronized (lock) {
            if (state != STA_WAIT_DESTORY) {
                try {
                    // Shows the COUNT field as text whatever its JSON type; a missing field leaves
                    // the previous text.
                    closeTimeOutText.setText(message.getMessage().get("COUNT").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showUnlockPage(TalkBackEvent message) {
        synchronized (lock) {
            if (state != STA_WAIT_DESTORY) {
                try {
                    // A missing or non-boolean RESULT throws JSONException before the overlay
                    // changes, so nothing is shown.
                    boolean res = message.getMessage().getBoolean("RESULT");
                    customer_layout.setVisibility(View.VISIBLE);
                    customer_text.setGravity(Gravity.CENTER);
                    customer_time.setVisibility(View.GONE);
                    customer_img.setVisibility(View.GONE);
                    if (res) {
                        customer_text.setVisibility(View.VISIBLE);
                        customer_text.setText(getResources().getString(R.string.unlock_success));
                    } else {
                        customer_text.setVisibility(View.VISIBLE);
                        customer_text.setText(getResources().getString(R.string.unlock_failed));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showNewCallPage(TalkBackEvent message) {

    }

    @Override
    public void showNewCallHandUpPage(TalkBackEvent message) {

    }

}
