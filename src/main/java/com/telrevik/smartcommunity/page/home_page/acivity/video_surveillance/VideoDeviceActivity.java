/*
 * Lists the video devices of a server reached through LibAPI and opens live playback for the
 * tapped one. initView builds the message handler, creates a client instance and logs in with the
 * address, port, user and password from string resources. initData fetches every device into
 * newDevNode with that same lClientIns and binds it to the RecyclerView. A tap starts real-time
 * playback on a worker thread, which posts RET_OK or RET_ERROR to the handler; the handler then
 * opens PlayActivity with the instance handles or shows a toast. onDestroy logs out and destroys
 * the client instance.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.VideoDeviceAdapter;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.google.LibAPI;
import com.google.jDeviceInfo;
import com.orhanobut.logger.Logger;

/**
 * 视频设备列表
 */
public class VideoDeviceActivity extends BaseActivity {

    @BindView(R.id.rv_itemView)
    RecyclerView mRvItemView;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    private VideoDeviceAdapter mVideoDeviceAdapter;

    /**
     * Handle from LibAPI.CreateClientInstance, where 0 means no instance; every later LibAPI call
     * here takes it, including logout and destroy in onDestroy.
     */
    private long lClientIns = 0;
    private String addr;//服务器地址
    private int port;//端口
    private String name;//用户名
    private String pwd;//密码
    private String info;
    private ProgressDialog progressDialog = null;

    /**
     * Written by the worker thread started on a tap and read by the handler when it fills the
     * PlayActivity intent; 0 means playback did not start.
     */
    private long m_lPlayManageIns = 0;    //实时视频播放ID

    boolean bStoreInSDCard;//是否保存视频到sd卡

    /**
     * Message codes the worker thread posts to handle; the handler checks only these two values.
     */
    private static int RET_OK = 0x01; //成功
    private static int RET_ERROR = 0x02; //失败
    private Handler handle = null;
    /**
     * Adapter position of the last tapped device, used by both the worker thread and the handler
     * to index newDevNode.
     */
    private int index;
    /**
     * Array from LibAPI.GetAllDevice that is given to the adapter as well, so an adapter position
     * is also an index into this array.
     */
    private jDeviceInfo[] newDevNode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_device;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("视频监控");
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initView() {
        // Created before the client instance, so it exists even when initView returns early. It is
        // bound to the looper of the thread running initView, so the dialog and toast calls run
        // there and not on the worker.
        handle = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == RET_OK) {
                    progressDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(VideoDeviceActivity.this.context, PlayActivity.class);
                    intent.putExtra("INDEX", index);
                    intent.putExtra("InSDCard", bStoreInSDCard);
                    intent.putExtra("GUID", newDevNode[index].NodeID);
                    intent.putExtra("titleName", newDevNode[index].NodeName);
                    intent.putExtra("lClientIns", lClientIns);
                    intent.putExtra("lPlayManageIns", m_lPlayManageIns);
                    startActivity(intent);
                } else if (msg.what == RET_ERROR) {
                    progressDialog.dismiss();
                    Toast.makeText(VideoDeviceActivity.this.context, "连接视频失败！ ", Toast.LENGTH_LONG).show();

                }

            }
        };

        lClientIns = LibAPI.CreateClientInstance(); //创建客户端实例
        // A 0 handle stops here with a toast, which skips the login and leaves lClientIns at 0.
        if (0 != lClientIns) {
            Logger.i("登录成功");
        } else {
            Toast.makeText(context, "初始化失败", Toast.LENGTH_LONG).show();
            return;
        }

        addr = getString(R.string.video_addr);
        // Integer.parseInt throws NumberFormatException if the port string resource is not a
        // decimal number.
        port = Integer.parseInt(getString(R.string.video_port));
        name = getString(R.string.video_user);
        pwd = getString(R.string.video_pwd);
        bStoreInSDCard = true;

        //登录服务器
        int nRet = LibAPI.RequestLogin(lClientIns, addr, port, name, pwd, 0);
        // Any non-zero result is a failure. -11 returns with no message, codes 1, 5, 6 and 7 get
        // their own text, and any other code is shown as a number, so nRet 3 shows the default
        // text ending in 3.
        if (0 != nRet) {
            //登录失败处理
            if (nRet == -11)
                return;
            switch (nRet) {
                case 1:
                    info = "用户名或者密码错误";
                    break;
                case 5:
                    info = "验证码错误";
                    break;
                case 6:
                    info = "用户没有激活";
                    break;
                case 7:
                    info = "用户过期";
                    break;
                default:
                    info = "登录设备失败，错误码" + nRet;
            }
            Toast.makeText(context, info, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initData() {
        // One-element array handed to GetAllDevice; its value is not read afterwards.
        int[] DeviceCount = new int[1];
        newDevNode = LibAPI.GetAllDevice(lClientIns, DeviceCount); //服务器请求的设备信息
        mRvItemView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mVideoDeviceAdapter = new VideoDeviceAdapter(this, newDevNode);
        mRvItemView.setAdapter(mVideoDeviceAdapter);
        // Each tap records the position and shows a progress dialog. StartPlayRealVideo then runs
        // on a new thread, which reports back only through handle.
        mVideoDeviceAdapter.setOnItemClickListener((view, pos) -> {
            index = pos;
            progressDialog = ProgressDialog.show(context, "连接服务器", "正在请求视频,请稍候！");
            new Thread(() -> {
                m_lPlayManageIns = LibAPI.StartPlayRealVideo(lClientIns, newDevNode[index].NodeID);
                if (0 != m_lPlayManageIns) {
                    handle.sendMessage(handle.obtainMessage(RET_OK));
                } else {
                    handle.sendMessage(handle.obtainMessage(RET_ERROR));
                }
            }).start();
        });

    }

    @OnClick(R.id.fan)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logout runs before the instance whose handle it uses is destroyed; both calls run even
        // when lClientIns is 0.
        LibAPI.RequestLogout(lClientIns);
        LibAPI.DestroyClientInstance(lClientIns);
    }
}
