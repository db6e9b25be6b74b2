/*
 * Shows a live video stream and sends camera control commands for a play session whose handles
 * arrive in the Intent extras. When the surface is created, a decode thread starts that polls
 * LibAPI for the output format and frames and draws each frame stretched onto the SurfaceView;
 * surfaceDestroyed clears the thread field and joins that thread. Back and the fan view set isExit
 * and post rExitRealPlay, which waits for the decode loop to report bExitPlay, stops playback and
 * finishes the screen. The volatile fields isExit, thread and bExitPlay carry these signals
 * between the main thread and the decode thread.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.google.LibAPI;

import java.nio.ByteBuffer;

/**
 * 视频监控播放界面
 *
 */
public class PlayActivity extends BaseActivity {


    @BindView(R.id.fan)
    RelativeLayout mFan;
    /**
     * 视频显示标题
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.sv_SurfaceViewID)
    SurfaceView sfv;
    SurfaceHolder sfh;
    private boolean bInSDCard;
    private int index; //第几个节点曲线播放
    private int deviceHeight; //手机高度
    private int deviceWidth; //手机宽度
    /**
     * Filled by GetVideoFrame with the width and height of the frame just read; they become
     * VideoWidth and VideoHeight.
     */
    private int[] sizeArray = new int[2]; //视频尺寸
    /**
     * Filled by GetVideoFormat with an output width and height, which size the frame buffer.
     */
    private int[] poutArray = new int[2];
    private int VideoWidth = 1920;   // 视频的宽
    private int VideoHeight = 1080;
    private TextView TextLayout = null;
    private Bitmap bmp = null;
    private volatile boolean isExit = false;
    private String strGUID = "";
    /**
     * Start as a 1920x1080 reference; initView replaces them with the screen width and the
     * matching height, which fix both the surface size and the drawing rectangle.
     */
    private int scaleVideoWidth = 1920;
    private int scaleVideoHeight = 1080;
    private SensorManager sensorManager;
    private long m_lPlayManageIns = 0;
    private volatile Thread thread = null;
    private volatile boolean bExitPlay = false;
    private long lClientIns = 0;
    private String mTitleName;
    ImageButton btnRecord;
    @BindView(R.id.ll_SurfaceLayout)
    LinearLayout mSurfaceLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    protected void initView() {


        Bundle extras = getIntent().getExtras();
        index = extras.getInt("INDEX");
        strGUID = extras.getString("GUID");
        bInSDCard = extras.getBoolean("InSDCard");
        m_lPlayManageIns = extras.getLong("lPlayManageIns");
        // A missing long extra reads as 0, so both handles must be supplied by the screen that
        // started the stream.
        lClientIns = extras.getLong("lClientIns");

        mTitleName = extras.getString("titleName");
        mTvTitle.setText(mTitleName);

        ((ImageButton) findViewById(R.id.leftbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.rightbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.upbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.downbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.startwatchbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.takephotobtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.zoominbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.zoomoutbtn)).setOnClickListener(listener);
        btnRecord = ((ImageButton) findViewById(R.id.recordbtn));
        btnRecord.setOnClickListener(listener);


        ((ImageButton) findViewById(R.id.guangqaddbtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.guangqminubtn)).setOnClickListener(listener);
        ((ImageButton) findViewById(R.id.stopwatchbtn)).setOnClickListener(listener);


        WindowManager vManager = getWindowManager();
        Display display = vManager.getDefaultDisplay();

        deviceHeight = display.getHeight();
        deviceWidth = display.getWidth();
        // The height keeps the 1920x1080 ratio at the screen width. For a 1080-pixel-wide screen,
        // 1080 / 1920 × 1080 = 607.5, truncated to 607, so the surface becomes 1080x607. The width
        // is assigned only after this line because the formula still reads the old width.
        scaleVideoHeight = (int) (1.0 * deviceWidth / scaleVideoWidth * scaleVideoHeight);
        scaleVideoWidth = deviceWidth;
        Log.v("TAG", "width" + scaleVideoWidth + "height" + scaleVideoHeight);

        ViewGroup.LayoutParams lp = sfv.getLayoutParams();
        lp.height = scaleVideoHeight;
        lp.width = scaleVideoWidth;
        sfv.setLayoutParams(lp);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getSensorList(Sensor.TYPE_ORIENTATION).size() <= 0) {
            Log.v("TAG", "no sensor");
            sfv.setOnClickListener(listener);
        }


        sfh = sfv.getHolder();
        sfh.setKeepScreenOn(true);   // 保持屏幕亮
        // Decoding is tied to the surface lifecycle through MyCallBack, so nothing is drawn before
        // the surface exists.
        sfh.addCallback(new MyCallBack());
        TextLayout = ((TextView) findViewById(R.id.playinfo1));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.fan, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fan:      //exit
                // isExit stops the decode loop first, and rExitRealPlay then waits for bExitPlay
                // before stopping playback. Because isExit is set, onDestroy does not stop
                // playback a second time.
                isExit = true;
                // The new thread only posts; rExitRealPlay itself runs on the thread that owns
                // jsnHandler.
                new Thread(() -> jsnHandler.post(rExitRealPlay)).start();
                break;

            case R.id.tv_title:
                break;
            default:
                break;
        }
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showError(String error) {

    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.leftbtn:
                    // Each direction, iris and zoom button sends its command string twice, first
                    // with 1 and then with 0 as the third argument. Only this left case checks the
                    // return codes, and only to log them; every case sets the status text whatever
                    // the result.
                    int ret = LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "PL");
                    if (ret == 0)
                        Log.v("TAG", "OK");
                    else if (ret == -2)
                        Log.v("TAG", "port failed!");
                    else if (ret == -3)
                        Log.v("TAG", "QueryCsgRoute!=0");
                    else if (ret == -4)
                        Log.v("TAG", "msgtype failed");
                    else if (ret == -5)
                        Log.v("TAG", "socket init failed");
                    else if (ret == -6)
                        Log.v("TAG", "set tcp link failed");
                    else if (ret == -7)
                        Log.v("TAG", "send date failed");
                    else if (ret == -8)
                        Log.v("TAG", "m_connect_tcp handle==NULL");
                    else if (ret == -9)
                        Log.v("TAG", "m_connect_tcp rett < 0");
                    else if (ret == -10)
                        Log.v("TAG", "m_connect_tcp res == 0");
                    else if (ret == -11)
                        Log.v("TAG", "m_connect_tcp getsockopt<0");
                    else
                        Log.v("TAG", "all failed");
                    Log.v("TAG", "11111");
                    ret = LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "PL");
                    Log.v("TAG", "PL 0 called!");
                    if (ret == 0)
                        Log.v("TAG", "OK");
                    else if (ret == -1)
                        Log.v("TAG", "port failed!");
                    else if (ret == -2)
                        Log.v("TAG", "QueryCsgRoute!=0");
                    else if (ret == -3)
                        Log.v("TAG", "msgtype failed");
                    else if (ret == -4)
                        Log.v("TAG", "socket init failed");
                    else if (ret == -5)
                        Log.v("TAG", "set tcp link failed");
                    else if (ret == -6)
                        Log.v("TAG", "connect failed");
                    else if (ret == -7)
                        Log.v("TAG", "send date failed");
                    Log.v("TAG", "PLstop called");
                    TextLayout.setText("云台向左转动");
                    break;
                case R.id.rightbtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "PR");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "PR");

                    TextLayout.setText("云台向右转动");
                    break;
                case R.id.upbtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "TU");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "TU");
                    TextLayout.setText("云台向上转动");
                    break;
                case R.id.downbtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "TD");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "TD");
                    TextLayout.setText("云台向下转动");
                    break;
                case R.id.guangqaddbtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "IO");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "IO");
                    TextLayout.setText("光圈增加");
                    break;

                case R.id.guangqminubtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "IC");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "IC");
                    TextLayout.setText("光圈减少");
                    break;
                case R.id.zoominbtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "ZIN");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "ZIN");
                    TextLayout.setText("云台放大");
                    break;
                case R.id.zoomoutbtn:
                    LibAPI.DomeControl(lClientIns, strGUID, 1, 5, "ZOUT");
                    LibAPI.DomeControl(lClientIns, strGUID, 0, 5, "ZOUT");
                    TextLayout.setText("云台缩小");
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * This runs on its own thread until isExit is set or its surface is destroyed. bExitPlay is
     * set after the try/catch, so it
     * becomes true even when the loop ends by exception. rExitRealPlay depends on that.
     */
    private void StartDecode() {
        try {
            // Frames are drawn into this fixed rectangle; drawBitmap with a null source rectangle
            // scales the whole frame to fit it, whatever the frame's own size.
            Rect dst = new Rect(0, 0, scaleVideoWidth, scaleVideoHeight);
            int prevOutW = -1;
            int prevOutH = -1;
            int prevVideoW = 0;
            int prevVideoH = 0;
            Canvas canvas;
            ByteBuffer buffer = null;
            Log.v("TAG", "start decode!");

            // Comparing thread with the current thread lets surfaceDestroyed stop this loop by
            // clearing the field. It also makes an older decode thread exit once a newer one has
            // been assigned.
            while (isExit == false && thread == Thread.currentThread()) {

                // On a negative result the loop sleeps 1 ms and polls again.
                if (LibAPI.GetVideoFormat(m_lPlayManageIns, poutArray) < 0) {
                    Thread.sleep(1);
                    continue;
                }
                // The buffer is reallocated only when the output size changes. It holds two bytes
                // per pixel, matching RGB_565, plus one byte, so 1920x1080 gives 4,147,201 bytes.
                // prevOutW and prevOutH start at -1, so the first pass always allocates.
                if (prevOutW != poutArray[0] || prevOutH != poutArray[1]) {
                    if (buffer != null)
                        buffer.clear();
                    prevOutW = poutArray[0];
                    prevOutH = poutArray[1];

                    buffer = ByteBuffer.allocate(poutArray[0] * poutArray[1]
                            * 2 + 1);
                }
                Log.v("tag", "poutArray[0]=" + poutArray[0] + "poutArray[1]=" + poutArray[1]);
                // Rewinds so that each frame read sees the buffer from position 0.
                buffer.rewind();
                if (LibAPI.GetVideoFrame(m_lPlayManageIns, buffer, sizeArray) >= 0) {
                    // 锁定整个surface
                    canvas = sfh.lockCanvas(dst);
                    VideoWidth = sizeArray[0];
                    VideoHeight = sizeArray[1];
                    Log.v("TAG", "width=" + VideoWidth + "height=" + VideoHeight);
                    // A new RGB_565 bitmap is made only when the frame size differs from the last
                    // one; prevVideoW and prevVideoH start at 0, so the first frame creates it.
                    if (prevVideoW != VideoWidth || prevVideoH != VideoHeight) {
                        prevVideoW = VideoWidth;
                        prevVideoH = VideoHeight;
                        bmp = Bitmap.createBitmap(VideoWidth, VideoHeight,
                                Bitmap.Config.RGB_565);
                    }
                    // copyPixelsFromBuffer reads from the current position, so the buffer is
                    // rewound again. If the buffer holds fewer bytes than the bitmap needs, the
                    // call throws and the catch ends the loop.
                    buffer.rewind();
                    bmp.copyPixelsFromBuffer(buffer);
                    canvas.drawBitmap(bmp, null, dst, null);
                    // Every locked canvas must be posted back, or the surface cannot be locked
                    // again for the next frame.
                    sfh.unlockCanvasAndPost(canvas);// 显示整个surface

                } else
                    Thread.sleep(1);

            }
            if (buffer != null)
                buffer.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.v("TAG", "end decode!");
        bExitPlay = true;

    }


    class MyCallBack implements SurfaceHolder.Callback {
        // 创建SurfaceHolder.Callback对象
        // SurfaceView创建就开始画图

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            thread = new Thread(() -> {
                // bExitPlay is reset inside the new thread, so it only turns false once that
                // thread is running.
                bExitPlay = false;
                StartDecode();
            });

            thread.start();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The field is cleared before the join so the loop condition fails and the thread
            // ends. Joining then waits for it, so no frame is drawn onto a surface that is being
            // destroyed; an interrupted join is ignored.
            Thread old = thread;
            thread = null;
            if (old != null) {
                try {
                    old.join();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.v("TAG", "onDestroy");
        // Closed other than by back or the exit button (which stop playback themselves): the
        // stream is stopped here. A rotation keeps it for the recreated screen.
        if (isFinishing() && !isExit) {
            LibAPI.StopPlayRealVideo(m_lPlayManageIns);
        }
        if (bmp != null) {
            bmp.recycle();
            bmp = null;
        }
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, so anything posted to it runs on the main thread.
     */
    private final Handler jsnHandler = new Handler();
    // 等待解码线程结束后停止播放并关闭界面
    private Runnable rExitRealPlay = () -> {
        // Polls every 100 ms until the decode loop has set bExitPlay or no decode thread is
        // assigned. Only after that is the play handle stopped, so stopping follows the end of
        // decoding.
        while (bExitPlay == false && thread != null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
        LibAPI.StopPlayRealVideo(m_lPlayManageIns);

        PlayActivity.this.finish();
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here instead of being passed on, so the screen finishes only through
        // rExitRealPlay after playback has stopped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExit = true;
            new Thread(() -> jsnHandler.post(rExitRealPlay)).start();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
