/*
 * Drives the video-intercom screen: initData, and each pull-to-refresh, registers the user's phone
 * number with the cloud intercom service, logs in, fetches the houses already bound and, when the
 * current house from the login data is not among them, walks building, unit and house lookups to
 * bind it before loading the device list. Cloud callbacks write their results into shared fields
 * (ret, retCode, userHouseRet, machineListRet and the lookup responses) and then post a message
 * code; the main-thread handler reads those fields and picks the next step, so each field must be
 * set before its message is sent. Tapping a device fetches its info and opens CallActivity in
 * monitor mode with an address built from the device's names, a QR scan binds a device, and a
 * row's delete button unbinds one. As the presenter's talkback view and the cloud server's state
 * listener, the activity also opens RingActivity for incoming calls and continues the chain on
 * login success.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerRequestCallBack;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BaseRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BuildInfoBean;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BuildInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.CommunityModel;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.HouseInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.HouseInfoBean;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.HouseInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineListRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UnitInfoBean;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UnitInfoRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.UserHouseRet;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudRemoteInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;

import com.alibaba.fastjson.JSON;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.app.MyApp;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.adapter.MachineAdapter;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.constant.AppMessage;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomDialog;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomItemClickListener;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomListView;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomMachineDelClickListener;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomPopWindow;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.machine.MachineQrcodeActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.HouseManage;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.ITalkbackView;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter;
import com.telrevik.smartcommunity.utils.CheckUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.yzxtcp.tools.NetWorkTools;

import java.util.List;

import org.json.JSONException;

/**
 * 可视对讲
 */
public class TalkbackAciivty extends BaseActivity implements ITalkbackView, ICloudServerStateListener {
    private MachineAdapter adapter;
    /**
     * Device list currently shown; initList sets it from machineListRet, and row clicks and the
     * delete listener index it by position, so it must stay the same list the adapter was built
     * with.
     */
    private List<MachineInfo> deviceList;
    /**
     * Device the user last tapped; the GET_MACHINE case reads its community, building, unit and
     * device names to build the monitor address.
     */
    private MachineInfo currentMachine;
    /**
     * Set to this in initView so the anonymous listeners, callbacks and the handler can pass the
     * activity as a Context.
     */
    private TalkbackAciivty context;
    private static final String TAG = "wva";
    /**
     * Main-thread dispatcher for all cloud results; onDestroy sets it to null so
     * sendHandlerMessage drops callbacks that arrive later.
     */
    private Handler handler;
    /**
     * Result of the latest device-info, bind or delete request; the GET_MACHINE, BIND_DEVICE and
     * DEL_MACHINE cases all read this one field, so it holds whichever of those requests finished
     * last.
     */
    private BaseRet ret = null;
    /**
     * Holds the device list response only when the fetch succeeded with at least one device;
     * initDeviceList sets it to null otherwise.
     */
    private MachineListRet machineListRet;
    /**
     * Response of getHouseList, or null when the request returned no object; the
     * GET_ALL_HOUSE_LIST case treats null as failure.
     */
    private UserHouseRet userHouseRet = null;
    /**
     * Lookup responses for the bind chain; the name-matching helpers search these, so each must be
     * stored before its helper runs.
     */
    private BuildInfoRet buildInfoRet = null;
    private UnitInfoRet unitInfoRet = null;
    private HouseInfoRet houseInfoRet = null;
    /**
     * Entities matched by name against mHousesBean during the bind chain; each request after the
     * first needs the ids of those found before it.
     */
    private CommunityModel currentCommunty = null;
    private BuildInfoBean currentBuild = null;
    private UnitInfoBean currentUnit = null;
    private HouseInfoBean currentHouse = null;
    /**
     * Result code of the registration call, left null when no response object came back; the
     * REGISTERED case branches on it.
     */
    private String retCode = null;
    /**
     * Message codes posted by the callbacks; each selects one case in the handler's switch.
     */
    private static final int GET_ALL_HOUSE_LIST = 0x00;
    private static final int GET_MACHINE_LIST = 0x02;
    private static final int DEL_MACHINE = 0x03;
    private static final int GET_MACHINE = 0x04;
    private static final int BIND_DEVICE = 0x05;
    private static final int UNLOCK_RESULT = 0x06;
    private static final int EMPTY_DEVICE = 0x07;
    private static final int REGISTERED = 0x08;
    private static final int LOGIN_CLOUD = 0x09;
    private static final int DATA_ERROR = 99;
    /**
     * Key of the tapped device, passed as the user id when the monitor session starts.
     */
    private String call_phone;
    /**
     * Community id sent to getBuildInfo and stored as the CommunityModel id for the unit and house
     * requests.
     */
    private static final String CODE = "565761cd8ddc45cd856a1531e8527e4e";
    @BindView(R.id.device_list_view)
    CustomListView listView;
    @BindView(R.id.device_pull_refresh_scrollview)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.rl_emptyRelativeLayout)
    RelativeLayout mRlEmptyRelativeLayout;
    @BindView(R.id.rl_relativeLayout)
    RelativeLayout mRlRelativeLayout;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    /**
     * Given to MachineAdapter for each row; a click on a row's delete view asks for confirmation
     * first and only unbinds after the user confirms.
     */
    private CustomMachineDelClickListener delClickListener = new CustomMachineDelClickListener() {
        @Override
        public void customOnClick(final int position, View v) {
            switch (v.getId()) {
                case R.id.machine_del: {
                    CustomPopWindow.show(context, getResources().getString(R.string.msgbox_del_machine), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomPopWindow.dismiss();
                            // The position captured at click time indexes deviceList, and the
                            // device's user id, not its device id, is what the delete request
                            // takes.
                            doMachineDel(deviceList.get(position).getDeviceUserId());
                        }
                    });
                }
                break;
                default:
                    break;
            }
        }
    };
    @BindView(R.id.bt_banding)
    Button mBtBanding;
    /**
     * First house from the login data; IsUserExist and the bind lookups compare its building, unit
     * and room names. It stays null when the login had no houses, and then binding is skipped and
     * only the device list is loaded.
     */
    private Landing_bean.DataBean.HousesBean mHousesBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_talkback_aciivty;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showError(String s) {

    }

    @Override
    protected void initView() {
        // Must be set before anything else, because the handler created next and every later
        // callback use context.
        context = this;
        // The handler has to exist before initData starts any request, since sendHandlerMessage
        // drops messages while it is null.
        initHandler();

        // Only the first house counts; the list from Constant must not be null, as isEmpty is
        // called on it directly.
        List<Landing_bean.DataBean.HousesBean> housesBeans = Constant.housesBeans;
        if (!housesBeans.isEmpty()) {
            mHousesBean = housesBeans.get(0);

        }
        Log.i("wva:当前房屋:", JSON.toJSONString(mHousesBean));
    }

    @Override
    protected void initData() {
        // Starts the whole chain only when the network is up; without it the user just gets a
        // toast and no request is sent.
        if (!(NetWorkTools.isNetWorkConnect(context))) {
            CharSequence msg = getResources().getString(R.string.msg_online_connect);
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        } else {
            cloudRegistration();//注册
        }
    }

    /**
     * 获取所绑房屋
     */
    private void getHouseList() {
        // The callback stores the response even when it is null and always posts
        // GET_ALL_HOUSE_LIST, so the handler can report the failure; a non-null list is also
        // handed to HouseManage.
        CloudServerRequest.getHouseList(new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret1) {
                userHouseRet = ((UserHouseRet) ret1);
                Logger.i(JSON.toJSONString(userHouseRet));
                if (userHouseRet != null) {
                    HouseManage.getInstance().updateHouseList(userHouseRet.getList());
                }

                sendHandlerMessage(GET_ALL_HOUSE_LIST);
            }
        });
    }

    /**
     * 注册
     */
    private void cloudRegistration() {
        // Registers with "86" prepended to the phone number and the fixed "smartcommunity" string,
        // the same pair login uses later; the result code is saved before REGISTERED is posted so
        // the handler can read it.
        CloudServerRequest.registerNoVerificationCode("86" + Constant.phone, "smartcommunity", new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret) {
                if (ret != null) {
                    retCode = ret.getResultCode();
                }
                sendHandlerMessage(REGISTERED);
            }
        });
    }

    /**
     * 登录云对讲
     */
    private void LoginCloudServerManage() {
        // The state check runs on a new thread. When already logged in, LOGIN_CLOUD is posted at
        // once; otherwise login is called and the outcome arrives through onLoginState, which
        // posts LOGIN_CLOUD on success.
        new Thread(() -> {
            boolean isLogin = CloudServerManage.getInstance().getLogInState() == CloudServerManage.SERVER_LOGIN_SUCCESS
                    ? true : false;
            if (!isLogin) {
                Logger.i("云服务器未正在登录");
                CloudServerManage.getInstance().login("86" + Constant.phone, "smartcommunity");
            } else {
                Logger.i("云服务器已登录");
                sendHandlerMessage(LOGIN_CLOUD);
            }

        }).start();
    }

    private void sendHandlerMessage(int what) {
        // Reads the field once into a local so a null written by onDestroy between the check and
        // the send cannot cause a NullPointerException.
        Handler h = handler;
        if (h != null) {
            h.sendEmptyMessage(what);
        }
    }

    private void initHandler() {
        // A Handler built with no arguments uses the looper of the thread calling initView, and
        // every case below touches views, so they all run on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message ends the pull-to-refresh spinner first, whatever it carries.
                pullToRefreshScrollView.onRefreshComplete();
                switch (msg.what) {
                    // No response means stop with a toast; no current house means only load
                    // devices; an empty bound list, or one without the current house, starts the
                    // bind chain at getBuildInfo; otherwise the house is already bound and devices
                    // load.
                    case GET_ALL_HOUSE_LIST:
                        if (userHouseRet == null) {
                            Toast.makeText(context, getResources().getString(R.string.get_house_list_fa), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (mHousesBean == null) {
                            initDeviceList();
                            return;
                        }
                        Logger.i("wva:绑定房屋:" + JSON.toJSONString(userHouseRet.getList()));
                        if (CheckUtils.isNullOrEmpty(userHouseRet.getList())) {
                            getBuildInfo();
                        } else {
                            if (IsUserExist(userHouseRet)) {
                                Logger.i("用户存在");
                                initDeviceList();
                            } else {
                                Logger.i("用户不存在");
                                getBuildInfo();
                            }
                        }
                        break;
                    case GET_MACHINE_LIST:
                        // The list layout is shown before the result is checked; "10000" is the
                        // only code this class treats as success, and other codes are turned into
                        // text by AppMessage with the given default.
                        isShowData(true);
                        if (CheckUtils.isNull(machineListRet)) {
                            CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_err));
                        } else {
                            if (!"10000".equals(machineListRet.getResultCode())) {
                                CustomDialog.showToast(context, AppMessage.getInstance().getMessage(machineListRet.getResultCode(), getResources().getString(R.string.msg_api_get_device_err)));
                            } else {
                                initList();
                            }
                        }
                        break;
                    case GET_MACHINE:
                        // Closes the progress dialog opened when the row was tapped; on a
                        // non-success code initData reruns the full register, login and load
                        // chain.
                        CustomDialog.cancelProgressDialog(context);
                        if (CheckUtils.isNull(ret)) {
                            CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_info_err));
                        } else {
                            if (!"10000".equals(ret.getResultCode())) {
                                CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_info_err));
                                initData();
                            } else {
                                // Example: community "C", building "3栋", unit "2单元", device "1号"
                                // of type "门口机" gives "C:OS:3-2-1"; any other type skips the unit
                                // and gives "C:GS:3-1". Characters other than those replaced pass
                                // through unchanged.
                                String comId = currentMachine.getCommunityName();
                                String machineId;
                                if (currentMachine.getDeviceTypeName().equals("门口机")) {
                                    machineId = comId + ":OS:"
                                            + (currentMachine.getBuildingName().replace("栋", "-"))
                                            + (currentMachine.getUnitName().replace("单元", "-"))
                                            + (currentMachine.getDeviceName().replace("号", ""));
                                } else {
                                    machineId = comId + ":GS:"
                                            + (currentMachine.getBuildingName().replace("栋", "-"))
                                            + (currentMachine.getDeviceName().replace("号", ""));
                                }

                                // CallActivity opens with the same address that the presenter then
                                // monitors, using the tapped device's key as the user id.
                                Intent intent = new Intent(context, CallActivity.class);
                                intent.putExtra("TYPE", "monitor");
                                intent.putExtra("DEST", machineId);
                                startActivity(intent);

                                CloudRemoteInfo cri = new CloudRemoteInfo();
                                cri.setUserId(call_phone);
                                cri.setDestAddr(machineId);
                                TalkBackPresenter.getInstance().monitor(cri);
                            }
                        }
                        break;
                    // Shared by the QR-scan bind and the house bind from getBindHouse; a success
                    // reloads the device list, and a failure only shows a toast.
                    case BIND_DEVICE:
                        if (!CheckUtils.isNull(ret)) {
                            if (!"10000".equals(ret.getResultCode())) {
                                CustomDialog.showToast(context, AppMessage.getInstance().getMessage(ret.getResultCode(), getResources().getString(R.string.machine_adddevice_failed)));
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.machine_adddevice_success), Toast.LENGTH_SHORT).show();
                                initDeviceList();
                            }
                        } else {
                            CustomDialog.showToast(context, getResources().getString(R.string.machine_adddevice_failed));
                        }
                        break;
                    case DEL_MACHINE:
                        // The device list is reloaded whether the delete succeeded or not.
                        CustomDialog.showToast(context, getResources().getString(ret != null && "10000".equals(ret.getResultCode()) ? R.string.machine_deldevice_success : R.string.machine_deldevice_failed));
                        initDeviceList();
                        break;
                    case EMPTY_DEVICE:
                        // Sent when the device fetch failed or returned an empty list.
                        isShowData(false);
                        break;
                    case DATA_ERROR:
                        CustomDialog.showToast(context, getResources().getString(R.string.msg_api_get_device_err));
                        break;
                    case REGISTERED:
                        // "10000" and "10014" both go on to login and are logged as a new
                        // registration and an existing one; null means no response object; any
                        // other code ends the chain here without a toast.
                        if (retCode != null) {
                            switch (retCode) {
                                case "10000":
                                case "10014":
                                    Logger.i(retCode.equals("10014") ? "云对讲已注册" : "云对讲注册成功");
                                    LoginCloudServerManage();
                                    break;
                            }
                        } else {
                            Logger.e("wva", "云对讲注册失败");
                            Toast.makeText(context, getResources().getString(R.string.msg_connect_error), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case LOGIN_CLOUD:
                        getHouseList();//登录云对讲APP成功后获取用户所绑房屋,判断房屋是否已绑定
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The caller must ensure mHousesBean and the list are not null. A house matches only when
     * building, unit and room names are all exactly equal, and the first match returns true.
     */
    public boolean IsUserExist(UserHouseRet userHouseRet) {
        List<HouseInfo> list = userHouseRet.getList();
        for (HouseInfo houseInfo : list) {
            if (houseInfo.getBuildingName().equals(mHousesBean.getBulid()) &&
                    houseInfo.getUnitName().equals(mHousesBean.getUnit()) &&
                    houseInfo.getHouseName().equals(mHousesBean.getRoom())) {
                return true;
            }
        }
        return false;
    }

    /**
     * First step of the bind chain, for the fixed community. On a missing or non-success response,
     * or when no building carries the current house's building name, the empty layout is shown
     * through runOnUiThread and the chain stops.
     */
    private void getBuildInfo() {
        CloudServerRequest.getBuildInfo(CODE, new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret) {
                buildInfoRet = (BuildInfoRet) ret;
                if (buildInfoRet == null || !buildInfoRet.getResultCode().equals("10000")) {
                    Logger.e("获取楼栋信息失败");
                    runOnUiThread(() -> {
                        isShowData(false);
                        Toast.makeText(context, "获取信息失败,请退出重新读取绑定", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }
                currentCommunty = new CommunityModel();
                currentCommunty.setId(CODE);
                currentCommunty.setName(buildInfoRet.getCommunitieName());
                currentBuild = getBuidInfo(mHousesBean.getBulid());
                if (currentBuild != null) {
                    getUnitInfo(currentCommunty.getId(), currentBuild.getBuildId());
                } else {
                    runOnUiThread(() -> {
                        isShowData(false);
                    });
                }
            }
        });
    }

    /**
     * Requests the building's units; the one-argument overload below then picks the unit by name.
     * When none matches, the empty layout and a toast are shown on the UI thread and the chain
     * stops.
     */
    private void getUnitInfo(String communityId, String buildId) {
        CloudServerRequest.getUnitInfo(communityId, buildId, new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret) {
                unitInfoRet = (UnitInfoRet) ret;
                currentUnit = getUnitInfo(mHousesBean.getUnit());
                if (currentUnit != null) {
                    getHouseInfo(currentCommunty.getId(), currentBuild.getBuildId(), currentUnit.getUnitId());

                } else {
                    Logger.e("获取单元信息失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isShowData(false);
                            Toast.makeText(context, "获取信息失败,请退出重新读取绑定", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        });
    }

    /**
     * Requests the unit's houses and matches the room name; a match goes on to getBindHouse, and
     * no match ends the chain with the empty layout and a toast.
     */
    private void getHouseInfo(String communityId, String buildId, String unitId) {
        CloudServerRequest.getHouseInfo(communityId, buildId, unitId, new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret) {
                houseInfoRet = (HouseInfoRet) ret;
                currentHouse = getHouseInfo(mHousesBean.getRoom());
                if (currentHouse != null) {
                    getBindHouse(currentHouse.getHouseId());
                } else {
                    Logger.e("获取小区的房屋信息失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isShowData(false);
                            Toast.makeText(context, "获取信息失败,请退出重新读取绑定", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        });
    }

    /**
     * Binds the matched house using the login's name and phone with fixed "", "0" and "1"
     * arguments; the result goes through BIND_DEVICE, so success reloads the device list.
     */
    private void getBindHouse(String HouseId) {
        Landing_bean.DataBean login = Constant.login;
        String name = login.getName();
        login.getPhone();
        CloudServerRequest.bindHouse(HouseId, name, "", Constant.phone, "0", "1", new ICloudServerRequestCallBack() {

            @Override
            public void onResult(boolean success, BaseRet ret) {

                TalkbackAciivty.this.ret = ret;

                sendHandlerMessage(BIND_DEVICE);
            }
        });
    }

    /**
     * Linear search by exact building name; returns null when there is no response, no building
     * list or no match.
     */
    private BuildInfoBean getBuidInfo(String buildName) {
        if (buildInfoRet != null) {
            if (buildInfoRet.getBuilds() != null) {
                for (int i = 0; i < buildInfoRet.getBuilds().size(); i++) {
                    BuildInfoBean buildInfo = buildInfoRet.getBuilds().get(i);
                    if (buildInfo.getBuildName().equals(buildName)) {
                        return buildInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search for units; it shares its name with the two-argument request method above but
     * only reads unitInfoRet.
     */
    private UnitInfoBean getUnitInfo(String unitName) {
        if (unitInfoRet != null) {
            if (unitInfoRet.getUnits() != null) {
                for (int i = 0; i < unitInfoRet.getUnits().size(); i++) {
                    UnitInfoBean unitInfo = unitInfoRet.getUnits().get(i);
                    if (unitInfo.getUnitName().equals(unitName)) {
                        return unitInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search for houses; it only reads houseInfoRet, unlike the three-argument request method
     * of the same name.
     */
    private HouseInfoBean getHouseInfo(String houseName) {
        if (houseInfoRet != null) {
            if (houseInfoRet.getHouses() != null) {
                for (int i = 0; i < houseInfoRet.getHouses().size(); i++) {
                    HouseInfoBean houseInfo = houseInfoRet.getHouses().get(i);
                    if (houseInfo.getHouseName().equals(houseName)) {
                        return houseInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 初始化绑定的房屋设备
     */
    private void initDeviceList() {
        CloudServerRequest.getDeviceList(new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret) {
                if (success) {
                    MachineListRet machineListRet1 = (MachineListRet) ret;
                    if (!machineListRet1.getDeviceList().isEmpty()) {
                        machineListRet = machineListRet1;
                        sendHandlerMessage(GET_MACHINE_LIST);
                    } else {
                        machineListRet = null;
                        sendHandlerMessage(EMPTY_DEVICE);
                    }
                } else {
                    machineListRet = null;
                    sendHandlerMessage(EMPTY_DEVICE);
                }
            }
        });
        // Starts right after the request is sent, without waiting for its result.
        HouseManage.getInstance().refreshHouseList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for login-state callbacks and talkback events every time the screen starts;
        // onStop removes only the login listener.
        CloudServerManage.getInstance().setiCloudServerStateListener(this);
        TalkBackPresenter.getInstance().setTalkbackView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CloudServerManage.getInstance().removeiCloudServerStateListener(this);
    }

    private void isShowData(boolean isShowData) {
        // Exactly one of the empty layout and the list layout is visible.
        mRlEmptyRelativeLayout.setVisibility(isShowData ? View.GONE : View.VISIBLE);
        mRlRelativeLayout.setVisibility(isShowData ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // Pull only from the top; each refresh reruns initData and so the full chain from
        // registration.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }
        });
    }

    /**
     * A new adapter is built for every successful fetch. A tapped row stores its key and device,
     * shows a progress dialog that the GET_MACHINE case closes, and requests the device's info by
     * its device id.
     */
    private void initList() {
        deviceList = machineListRet.getDeviceList();
        adapter = new MachineAdapter(context, deviceList, delClickListener);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CustomItemClickListener() {
            @Override
            public void OnceClickListener(AdapterView<?> parent, View view, int position, long id) {
                call_phone = deviceList.get(position).getKey();
                currentMachine = deviceList.get(position);
                CustomDialog.showLoadingProgressDialog(context, getResources().getString(R.string.wait), true);
                CloudServerRequest.getDeviceInfo(currentMachine.getDeviceId(), new ICloudServerRequestCallBack() {
                    @Override
                    public void onResult(boolean b, BaseRet baseRet) {
                        ret = baseRet;
                        sendHandlerMessage(GET_MACHINE);
                    }
                });
            }
        });
    }

    /**
     * The bind button and the search icon both start a zxing scan through MachineQrcodeActivity
     * with orientation unlocked and a "from" extra of 0; the result comes back in
     * onActivityResult. The back view closes the screen.
     */
    @OnClick({R.id.iv_search, R.id.bt_banding, R.id.fan})
    public void onClick(View v) {
        IntentIntegrator integrator;
        switch (v.getId()) {
            case R.id.bt_banding:
            case R.id.iv_search:
                integrator = new IntentIntegrator(TalkbackAciivty.this);
                integrator.addExtra("from", 0);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(MachineQrcodeActivity.class);
                integrator.setPrompt(" ");// 底部的提示文字
                integrator.initiateScan();
                break;

            case R.id.fan:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 删除机器(解绑)
     *
     * @param deviceUserId 设备编号
     */
    private void doMachineDel(String deviceUserId) {
        // The result is stored in the shared ret field before DEL_MACHINE is posted, since the
        // handler reads it from there.
        CloudServerRequest.deleteDevice(deviceUserId, new ICloudServerRequestCallBack() {
            @Override
            public void onResult(boolean success, BaseRet ret) {
                TalkbackAciivty.this.ret = ret;
                sendHandlerMessage(DEL_MACHINE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listed pending messages and nulls the handler, so callbacks arriving after
        // destruction are ignored by sendHandlerMessage.
        if (handler != null) {
            handler.removeMessages(GET_MACHINE_LIST);
            handler.removeMessages(DEL_MACHINE);
            handler.removeMessages(GET_MACHINE);
            handler.removeMessages(BIND_DEVICE);
            handler.removeMessages(UNLOCK_RESULT);
            handler = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that are not from the scanner, and a
        // cancelled scan has null contents; both are ignored.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            if (scanResult.getContents() != null) {
                String codeResult = scanResult.getContents();
                // The code is split on ";"; its first part must equal "Cmd=DeviceBind" ignoring
                // case, and the text after "=" in the second part is sent to bindDevice. Example:
                // "cmd=devicebind;K=abc" binds with "abc".
                String[] strVals = codeResult.split(";");
                if (!strVals[0].toUpperCase().equals("Cmd=DeviceBind".toUpperCase())) {
                    CustomDialog.showToast(context, getResources().getString(R.string.msg_qrcode_invalid));
                    return;
                }
                if (strVals.length < 2 || strVals[1] == null) {
                    CustomDialog.showToast(context, getResources().getString(R.string.msg_qrcode_invalid));
                    return;
                }
                String machineType = strVals[1].split("=")[1];

                CloudServerRequest.bindDevice(machineType, new ICloudServerRequestCallBack() {
                    @Override
                    public void onResult(boolean success, BaseRet ret) {
                        TalkbackAciivty.this.ret = ret;
                        sendHandlerMessage(BIND_DEVICE);
                    }
                });
            }
        }
    }

    /**
     * 显示呼入页面
     */
    @Override
    public void showCallInPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showCallInPage");
        String dest = "";
        try {
            // When DEST is missing or unreadable, the stack trace is printed and RingActivity gets
            // an empty string.
            dest = talkBackEvent.getMessage().getString("DEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, RingActivity.class);
        intent.putExtra("TYPE", "callin");
        intent.putExtra("DEST", dest);
        startActivity(intent);
    }

    @Override
    public void showCallOutPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showCallOutPage");
    }

    @Override
    public void showRingPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showRingPage");
    }

    @Override
    public void showHandupPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showHandupPage");
    }

    @Override
    public void showMonitorPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "显示监控画面");

    }

    @Override
    public void showCountDown(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showCountDown");
        // Skips opening another ring page when the current activity name is
        // "talkback.RingActivity"; otherwise it opens RingActivity for an incoming call, as
        // showCallInPage does.
        if (!MyApp.getCurrentActivityName().equals("talkback.RingActivity")) {
            String dest = "";
            try {
                dest = talkBackEvent.getMessage().getString("DEST");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent;
            intent = new Intent(this, RingActivity.class);
            intent.putExtra("TYPE", "callin");
            intent.putExtra("DEST", dest);
            startActivity(intent);
        }
    }

    @Override
    public void showTalkPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showTalkPage");
    }

    @Override
    public void showUnlockPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showUnlockPage");
    }

    @Override
    public void showNewCallPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showNewCallPage");
    }

    @Override
    public void showNewCallHandUpPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showNewCallHandUpPage");
    }

    @Override
    public void showRadioPage(TalkBackEvent talkBackEvent) {
        Log.e(TAG, "showRadioPage");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e(TAG, "onPointerCaptureChanged");
    }

    @Override
    public void onLoginState(int state, String message) {
        // Success posts LOGIN_CLOUD, which moves on to getHouseList; failure shows a toast through
        // runOnUiThread; any other state is ignored.
        if (state == CloudServerManage.SERVER_LOGIN_SUCCESS) {
            Log.i("wva", "云服务器登录成功");
            sendHandlerMessage(LOGIN_CLOUD);
        } else if (state == CloudServerManage.SERVER_LOGIN_FAIL) {
            Log.i("wva", "云登录失败");
            runOnUiThread(() -> {
                Toast.makeText(context, "登录失败,云对讲从新登录", Toast.LENGTH_SHORT).show();
            });
        }
    }
}
