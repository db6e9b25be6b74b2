/*
 * Lists the user's intercom devices from the cloud server and starts monitoring one of them when
 * its row is tapped. Each server call (device list, delete, device info, bind) has a callback that
 * stores its result in a field and posts a message code to the handler. handleMessage then reads
 * that field and shows toasts, rebuilds the list or opens the call screen on the thread that
 * created the handler. initData reloads the list and is run from onStart, from pull-to-refresh and
 * after a successful delete or bind, so the list is fetched again each time the screen comes back
 * into view. initHandler runs after initView because every message first stops the pull-to-refresh
 * spinner that initView looks up.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerRequestCallBack;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BaseRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineListRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudRemoteInfo;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.adapter.MachineAdapter;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.constant.AppMessage;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomDialog;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomItemClickListener;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomListView;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomMachineDelClickListener;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomPopWindow;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.HouseManage;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter;
import com.telrevik.smartcommunity.utils.CheckUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yzxtcp.tools.NetWorkTools;

import java.util.ArrayList;
import java.util.List;

public class MainActivity1 extends AppCompatActivity {
    /**
     * The handler is created in onCreate and set to null in onDestroy. Each server callback
     * checks for null, so a result arriving after destroy is dropped.
     */
    private Handler handler;

    private static final String TAG = "MainActivity1";

    private TextView menuTitle = null;
    private LinearLayout scanQrcode = null;
    /**
     * The activity itself, assigned in onCreate; the listeners and the handler use it for toasts,
     * dialogs and intents.
     */
    private MainActivity1 context;

    //设备获取类型
    //2:获取设备列表
    private static final int GET_MACHINE_LIST = 2;
    //3:删除设备
    private static final int DEL_MACHINE = 3;
    //4:获取设备信息
    private static final int GET_MACHINE = 4;
    //5:添加设备
    private static final int BIND_DEVICE = 5;
    //6:开锁
    private static final int UNLOCK_RESULT = 6;

    //设备列表
    private CustomListView listView = null;
    //设备列表适配器
    private MachineAdapter adapter = null;
    //设备列表下拉刷新控件
    private PullToRefreshScrollView pullToRefreshScrollView = null;
    private TextView currentMachineType = null;
    private LinearLayout clickMachineType;

    /**
     * Device whose row was tapped last; the GET_MACHINE case builds the call address from its
     * community, building, unit and device names.
     */
    private MachineInfo currentMachine;

    //是否展示全部设备,默认是展示
    private boolean isShowAll = true;

    /**
     * Result of the last list request, or null when the request failed; handleMessage and initList
     * read it on the handler's thread.
     */
    private MachineListRet machineListRet = null;
    //设备列表
    private List<MachineInfo> deviceList = null;
    //显示设备列表
    private List<MachineInfo> showMAchines = new ArrayList<MachineInfo>();

    /**
     * Key of the tapped device, sent as the user id of the monitor request.
     */
    private String call_phone;

    /**
     * Shared result slot: the delete, device-info and bind callbacks each store their result here
     * just before posting their message code, and the matching handler case reads it.
     */
    private BaseRet ret = null;

    /**
     * 列表删除按钮单击监听事件
     */
    private CustomMachineDelClickListener delClickListener = new CustomMachineDelClickListener() {

        @Override
        public void customOnClick(final int position, final View v) {
            if (v.getId() == R.id.machine_del) {
                //提示是否删除设备
                CustomPopWindow.show(context, getResources().getString(R.string.msgbox_del_machine), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomPopWindow.dismiss();
                        // position indexes showMAchines, the filtered list the adapter was built
                        // from, so the id deleted belongs to the tapped row.
                        doMachineDel(showMAchines.get(position).getDeviceUserId());
                    }
                });
            }
        }
    };

    private ImageView all_selected = null;
    private ImageView online_selectd = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        context = this;
        initView(context);
        initHandler();
    }

    @Override
    public void onStart(){
        super.onStart();

        initData();
    }

    private void initHandler() {
        /**----------------------消息处理任务------------------------*/
        handler = new Handler() {
            public void handleMessage(Message msg) {
                // Runs for every message code, so the pull-to-refresh spinner stops whichever
                // request finished.
                pullToRefreshScrollView.onRefreshComplete();
                switch (msg.what) {
                    case GET_MACHINE_LIST:
                        //获取设备列表
                        if (CheckUtils.isNull(machineListRet)) {
                            CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_err));
                        } else if (!"10000".equals(machineListRet.getResultCode())) {
                            // Only result code 10000 counts as success; for any other code, the
                            // code and the generic list error text are passed to
                            // AppMessage.getMessage to pick the toast.
                            CustomDialog.showToast(context, AppMessage.getInstance().getMessage(machineListRet.getResultCode(), getResources().getString(R.string.msg_api_get_device_err)));
                        } else {
                            //设备列表
                            deviceList = machineListRet.getDeviceList();
                            // initList rebuilds the visible rows and replaces the adapter.
                            initList();
                        }
                        break;
                    case DEL_MACHINE:
                        //删除设备
                        if (CheckUtils.isNull(ret)) {
                            CustomDialog.showToast(context, getResources().getString(R.string.machine_deldevice_failed));
                        } else if (!"10000".equals(ret.getResultCode())) {
                            CustomDialog.showToast(context, AppMessage.getInstance().getMessage(ret.getResultCode(), getResources().getString(R.string.machine_deldevice_failed)));
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.machine_deldevice_success), Toast.LENGTH_SHORT).show();
                            // Reloads the list so the deleted device disappears.
                            initData();
                        }
                        break;
                    // Answer to the device-info request sent by a row click; the progress dialog
                    // that click opened is closed before the result is checked.
                    case GET_MACHINE:
                        //获取设备对应建筑信息后跳转
                        CustomDialog.cancelProgressDialog(context);
                        if (CheckUtils.isNull(ret)) {
                            CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_info_err));
                        } else if (!"10000".equals(ret.getResultCode())) {
                            CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_info_err));
                            // A refused request also reloads the list, while a null result only
                            // shows the toast.
                            initData();
                        } else {
                            String dest = "";
                            String comunity = currentMachine.getCommunityName();
                            // The address form depends on device type: the type named "门口机" gets
                            // the OS form with building, unit and device, and every other type
                            // gets the GS form without the unit. Example: community "Park",
                            // building "3栋", unit "2单元", device "1号" gives "Park:OS:3-2-1", and
                            // for another type "Park:GS:3-1".
                            if (currentMachine.getDeviceTypeName().equals("门口机")) {
                                dest = comunity + ":OS:" +
                                        currentMachine.getBuildingName().replace("栋", "-") +
                                        currentMachine.getUnitName().replace("单元", "-") +
                                        currentMachine.getDeviceName().replace("号", "");
                            } else {
                                dest = comunity + ":GS:" +
                                        currentMachine.getBuildingName().replace("栋", "-") +
                                        currentMachine.getDeviceName().replace("号", "");
                            }

                            // The call screen is opened with TYPE monitor and the built address,
                            // then the presenter is asked to monitor the same address with the
                            // tapped device's key as user id.
                            Intent intent = new Intent(context, CallActivity.class);
                            intent.putExtra("TYPE", "monitor");
                            intent.putExtra("DEST", dest);
                            MainActivity1.this.startActivity(intent);
                            CloudRemoteInfo remoteInfo = new CloudRemoteInfo();
                            remoteInfo.setUserId(call_phone);
                            remoteInfo.setDestAddr(dest);
                            TalkBackPresenter
                                    .getInstance()
                                    .monitor(remoteInfo);
                        }
                        break;
                    // A null result and a code other than 10000 both show the bind failure toast;
                    // only success reloads the list.
                    case BIND_DEVICE:
                        //设备绑定
                        if (!CheckUtils.isNull(ret)) {
                            //绑定设备
                            if (!"10000".equals(ret.getResultCode())) {
                                CustomDialog.showToast(context, AppMessage.getInstance().getMessage(ret.getResultCode(), getResources().getString(R.string.machine_adddevice_failed)));
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.machine_adddevice_success), Toast.LENGTH_SHORT).show();
                                initData();
                            }
                        } else {

                            CustomDialog.showToast(context, getResources().getString(R.string.machine_adddevice_failed));
                        }
                        break;
                    // The outcome comes in arg1: 1 means unlocked, and any other value shows the
                    // failure toast.
                    case UNLOCK_RESULT:
                        if (msg.arg1 == 1) {
                            Toast.makeText(context,
                                    getResources().getString(R.string.unlock_success),
                                    Toast.LENGTH_SHORT
                            ).show();
                        } else {
                            Toast.makeText(context,
                                    getResources().getString(R.string.unlock_failed),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                        break;
                    // Code 99 shows the same device-list error toast as a failed list request.
                    case 99:
                        CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_err));
                        break;
                }
            }
        };
    }

    /**
     * 删除设备
     */
    private void doMachineDel(String deviceUserId) {
        // The result is stored in ret and handled in the DEL_MACHINE case; success is judged only
        // by the result code inside BaseRet, not by bResultCode.
        CloudServerRequest.deleteDevice(
                deviceUserId,
                new ICloudServerRequestCallBack() {
                    public void onResult(boolean bResultCode, BaseRet baseRet) {
                        ret = baseRet;
                        if (handler != null) {
                            handler.sendEmptyMessage(DEL_MACHINE);
                        }
                    }
                }
        );
    }

    /**
     * 初始化控件
     *
     * @param context
     */
    private void initView(MainActivity1 context) {
        menuTitle = context.findViewById(R.id.menu_title);
        menuTitle.setText(getResources().getString(R.string.machine_top_menu_title));
        context.findViewById(R.id.menu_back_button).setVisibility(View.GONE);
        //二维码识别
        scanQrcode = context.findViewById(R.id.menu_add_button);
        context.findViewById(R.id.add_icon_image).setVisibility(View.VISIBLE);

        pullToRefreshScrollView = context.findViewById(R.id.device_pull_refresh_scrollview);
        // Only pulling down from the top triggers a refresh, which reloads the list through
        // initData; handleMessage stops the spinner when the answer arrives.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }
        });

        listView = context.findViewById(R.id.device_list_view);
        currentMachineType = context.findViewById(R.id.current_machine_type);

        clickMachineType = context.findViewById(R.id.click_machine_type);
        clickMachineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        scanQrcode.setVisibility(View.INVISIBLE);

        scanQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 初始化设备列表内容
     */
    private void initList() {
        // showMAchines is cleared before it is refilled, so rows do not double on each reload.
        List<MachineInfo> machineList = machineListRet.getDeviceList();
        showMAchines.clear();
        for (MachineInfo info : machineList) {
            // With isShowAll false, only devices whose getOnline() is "1" are kept; with it true,
            // every device is listed.
            if (!isShowAll) {
                //只显示在线设备时
                if (!("1").equals(info.getOnline())) {
                    //判断设备在线状态
                    continue;
                }
            }
            showMAchines.add(info);
        }
        // A new adapter is made on each reload over the same showMAchines list, and both row
        // clicks and delete clicks index into that list.
        adapter = new MachineAdapter(context, showMAchines, delClickListener);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CustomItemClickListener() {
            @Override
            public void OnceClickListener(AdapterView<?> parent, View view, int position, long id) {
                // The device is recorded in call_phone and currentMachine before the request,
                // because the GET_MACHINE case reads them when the answer arrives.
                call_phone = showMAchines.get(position).getKey();
                //监控管理员门口机
                currentMachine = showMAchines.get(position);
                CustomDialog.showLoadingProgressDialog(context, getResources().getString(R.string.wait), true);
                // The info lookup uses the device id, not deviceUserId; the reply reaches the
                // GET_MACHINE case through ret.
                CloudServerRequest.getDeviceInfo(showMAchines.get(position).getDeviceId(), new ICloudServerRequestCallBack() {
                    @Override
                    public void onResult(boolean b, BaseRet baseRet) {
                        ret = baseRet;
                        if (handler != null) {
                            handler.sendEmptyMessage(GET_MACHINE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Without a network connection only a toast is shown and no request is sent.
        if (!NetWorkTools.isNetWorkConnect(context)) {
            String msg = this.getResources().getString(R.string.msg_online_connect);
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            return;
        }
        CloudServerRequest.getDeviceList(new ICloudServerRequestCallBack() {
            public void onResult(boolean bResultCode, BaseRet baseRet) {
                Log.e("wva111", bResultCode + "__" + baseRet.getResultCode());
                // A failed request leaves machineListRet null, which the GET_MACHINE_LIST case
                // reports as a list error.
                if (bResultCode) {
                    machineListRet = (MachineListRet) baseRet;
                } else {
                    machineListRet = null;
                }
                if (handler != null) {
                    handler.sendEmptyMessage(GET_MACHINE_LIST);
                }
            }
        });

        // Sent right after the list request without waiting for its callback, so both run on each
        // reload.
        HouseManage.getInstance().refreshHouseList();
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Results already queued are dropped as well, so handleMessage does not run for a
            // destroyed screen.
            handler.removeMessages(GET_MACHINE_LIST);
            handler.removeMessages(DEL_MACHINE);
            handler.removeMessages(GET_MACHINE);
            handler.removeMessages(BIND_DEVICE);
            handler.removeMessages(UNLOCK_RESULT);
            handler = null;
        }
    }

    //接收扫描二维码返回信息
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null when the result does not come from a scan; a cancelled
        // scan gives null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String textUrl = result.getContents();
            if (textUrl != null) {
                // The expected content is two ';'-separated parts, a command and a key=value pair.
                // Example: "cmd=devicebind;DevNo=A1B2" passes the case-insensitive command check,
                // the second part splits on '=' into "DevNo" and "A1B2", and "A1B2" is sent to
                // bindDevice.
                String[] strings = textUrl.split(";");

                if (!strings[0].toUpperCase().equals("Cmd=DeviceBind".toUpperCase())) {
                    //二维码错误
                    CustomDialog.showToast(context, getResources().getString(R.string.msg_qrcode_invalid));
                    return;
                }
                if (strings.length < 2 || strings[1] == null) {
                    //二维码错误
                    CustomDialog.showToast(context, getResources().getString(R.string.msg_qrcode_invalid));
                    return;
                }

                //绑定设备
                String strDevNo = strings[1];
                // Only the text between the first and second '=' is used; a part without '=' is
                // rejected as invalid.
                String[] strs = strDevNo.split("=");
                if (strs.length < 2) {
                    //二维码错误
                    CustomDialog.showToast(context, getResources().getString(R.string.msg_qrcode_invalid));
                    return;
                }

                // The bind result reaches the BIND_DEVICE case through ret, and that case reloads
                // the list on success.
                CloudServerRequest.bindDevice(strs[1], new ICloudServerRequestCallBack() {
                    @Override
                    public void onResult(boolean b, BaseRet baseRet) {
                        ret = baseRet;
                        if (handler != null) {
                            handler.sendEmptyMessage(BIND_DEVICE);
                        }
                    }
                });
            }
        }
    }
}
