/*
 * Shows an incoming call: the address from the DEST extra is displayed as a community name plus a
 * readable device location, and the user can answer or refuse. A state value (idle, ringing,
 * picked, hung up, waiting to close) decides what each button does and whether presenter events
 * still act. The screen registers itself as the presenter's view in onStart, so hang-up, talk and
 * countdown events come back through the ITalkbackView methods. A talk event hands over to
 * CallActivity and a hang-up event closes the screen. Headset monitoring runs between onStart and
 * onStop.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.ITalkbackView;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.SpeakMonitor;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter;

import org.json.JSONException;

public class RingActivity extends BaseActivity implements View.OnClickListener, ITalkbackView {

    private static final String TAG = RingActivity.class.getSimpleName();

    private TextView buildingName;
    private TextView phone_number;
    private ImageView phoneRefuse;
    private ImageView phoneCall;

    private Context context;

    /* 设备名称*/
    private String deviceName = "";

    /**
     * Call states: initData moves from STA_IDEL to STA_RING, and once STA_WAIT_DESTORY is set the
     * screen is closing and later events are ignored.
     */
    private final int STA_IDEL = 0;
    private final int STA_RING = 1;
    private final int STA_PICK = 2;
    private final int STA_HANDUP = 3;
    private final int STA_WAIT_DESTORY = 4;

    private int state = STA_IDEL;
    /**
     * Guards the state checks and changes in onClick.
     */
    private Object lock = new Object();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring);
        this.context = this;

        //keep screen on, turn it on and dismiss keyguard
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

          /*
           *  初始化布局
           */
        initView();
          /*
           * 初始化数据
           */
        initData();
    }

    @Override
    protected void initView() {
        context = this;

        phoneRefuse = findViewById(R.id.phone_refuse);
        phoneCall = findViewById(R.id.phone_call);

        buildingName = findViewById(R.id.buildingName);
        phone_number = findViewById(R.id.phone_number);

        phoneRefuse.setOnClickListener(this);
        phoneCall.setOnClickListener(this);
    }

    /**
     * 设备号显示
     *
     * @param devName 设备号
     * @return
     */
    private String getDevNameShowStr(String devName) {
        // Turns an address such as "Park:OS:3-2-1" into display text. Fewer than three ':' parts
        // give an empty string. The OS form becomes the device_os label plus "3栋2单元1号". Any other
        // form becomes the device_weiqiangji label plus the third part and "号", so "Park:GS:3-1"
        // gives the label plus "3-1号".
        String showStr = "";
        String[] showNames = devName.split(":");
        if (showNames.length >= 3) {
            String addr = "";
            if (showNames[1].equals("OS")) {
                addr = getResources().getString(R.string.device_os);
            } else {
                addr = getResources().getString(R.string.device_weiqiangji);
            }
            if (showNames[1].equals("OS")) {
                String[] addresses = showNames[2].split("-");
                // An OS address with fewer than three '-' parts shows only the label.
                if (addresses.length >= 3) {
                    addr += addresses[0] + "栋";
                    addr += addresses[1] + "单元";
                    addr += addresses[2] + "号";
                }
            } else {
                addr += showNames[2] + "号";
            }
            showStr = addr;
        }
        return showStr;
    }

    @Override
    protected void initData() {
        Intent it = getIntent();
        // DEST is read from the starting intent; its first ':' part is the community name shown in
        // buildingName.
        deviceName = it.getStringExtra("DEST");

        buildingName.setText(deviceName.split(":")[0]);

        phone_number.setText(getDevNameShowStr(deviceName));
        // From here the screen counts as ringing, so the answer and refuse buttons act.
        state = STA_RING;
        /* 清除所有通知 */
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // All notifications posted by the app are cancelled once the ring screen is filled in.
        nm.cancelAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ring;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    /**
     * Back does nothing, so the call must be ended with the buttons or by a presenter event.
     */
    public void onBackPressed() {
        return;
    }

    @Override
    public void onClick(View v) {
        synchronized (lock) {
            switch (v.getId()) {
                case R.id.phone_call:
                /* 清除所有通知 */
                    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancelAll();
                    // Only a ringing call can be answered, and later taps do nothing; the screen
                    // stays until the presenter reports talk or hang-up.
                    if (state == STA_RING) {
                        state = STA_PICK;
                        TalkBackPresenter.getInstance().pick();
                    }
                    break;
                case R.id.phone_refuse:
                    /* 清除所有通知 */
                    NotificationManager nm1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    nm1.cancelAll();

                    // Refusing while ringing asks the presenter to hang up and leaves closing to
                    // its hang-up event. After answering it hangs up too. In any other state the
                    // screen closes at once.
                    if (state == STA_RING) {
                        state = STA_HANDUP;
                        TalkBackPresenter.getInstance().handUp(false, "HandUp Normal");
                    } else {
                        if (state == STA_PICK) {
                            TalkBackPresenter.getInstance().handUp(false, "HandUp Normal");
                        }
                        state = STA_WAIT_DESTORY;
                        activityExit();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown: keyCode -- " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                Log.i(TAG, "KeyEvent.KEYCODE_HOME");
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 注册对讲界面回调并开始监听耳机
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registering here routes presenter events to this screen's ITalkbackView methods.
        TalkBackPresenter.getInstance().setTalkbackView(this);

        SpeakMonitor.getInstance().startMonitorHeadSet();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Headset monitoring stops when the screen is no longer visible, pairing with its start in
        // onStart.
        SpeakMonitor.getInstance().stopMonitorHeadSet();
    }

    private void activityExit() {
        finish();
    }


    @Override
    public void showMonitorPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showCallOutPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showCallInPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showRadioPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showUnlockPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showRingPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showHandupPage(TalkBackEvent talkbackEvent) {
        // Ignored once the screen is already closing, so refusing after answering, or a repeated
        // event, shows no second toast.
        if (state != STA_WAIT_DESTORY) {
            String contexttmp;
            try {
                // The hang-up TYPE picks the toast: busy, no answer, connect failure for "HandUp
                // Disconnected" or "HandUp Erro", and the plain hang-up text for anything else,
                // including this screen's own "HandUp Normal". If TYPE is missing, the
                // JSONException skips the toast but the screen still closes.
                contexttmp = talkbackEvent.getMessage().getString("TYPE");

                if (contexttmp.equals("HandUp Busy")) {
                    Toast.makeText(context,
                            getResources().getString(R.string.msg_device_busy),
                            Toast.LENGTH_SHORT).show();
                } else if (contexttmp.equals("HandUp No Answer")) {
                    Toast.makeText(context,
                            getResources().getString(R.string.no_answer),
                            Toast.LENGTH_SHORT).show();
                } else if (contexttmp.equals("HandUp Disconnected") || contexttmp.equals("HandUp Erro")) {
                    Toast.makeText(context,
                            getResources().getString(R.string.connect_fail),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context,
                            getResources().getString(R.string.hangup),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            state = STA_WAIT_DESTORY;
            activityExit();
        }
    }

    @Override
    public void showNewCallPage(TalkBackEvent talkbackEvent) {

    }

    @Override
    public void showError(String erroStr) {

    }

    @Override
    public void showNewCallHandUpPage(TalkBackEvent talkbackEvent) {

    }


    @Override
    public void showCountDown(TalkBackEvent talkbackEvent) {
        try {
            // A countdown event carries DEST as well, and both labels are refreshed from it the
            // same way initData fills them.
            deviceName = talkbackEvent.getMessage().getString("DEST");
            buildingName.setText(deviceName.split(":")[0]);

            phone_number.setText(getDevNameShowStr(deviceName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTalkPage(TalkBackEvent talkbackEvent) {
        // An answered call moves to CallActivity with TYPE callin and the current address; the
        // state is set before finishing, so a later hang-up event here does nothing.
        if (state != STA_WAIT_DESTORY) {
            Intent it = new Intent(context, CallActivity.class);
            it.putExtra("TYPE", "callin");
            it.putExtra("DEST", deviceName);
            RingActivity.this.startActivity(it);
            state = STA_WAIT_DESTORY;
            RingActivity.this.finish();
        }
    }


}
