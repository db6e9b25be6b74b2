/*
 * Shows and drives the living-room devices of one house: three lights, the air conditioner's
 * power, mode, fan speed and target temperature, and two curtains. initData, and any sticky
 * EventBus message titled 刷新, post a signed house_id form through the presenter.
 * getdata_SmartDrawing then matches each returned device by its title, copies its state into the
 * on/off flags and widgets, and builds ready-to-send JSON command strings from the device id. Each
 * click in onViewClicked picks the matching command from those fields and hands it to setDataType,
 * which signs and posts it, while the handler restyles the widget and flips its flag at once
 * without waiting for the reply. The loading dialog made in initView is shown before a request and
 * dismissed by both presenter callbacks.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.OfficeBean;
import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.bean.UpdataBean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.SmartDrawingContract;
import com.telrevik.smartcommunity.presenter.SmartDrawingPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.ProgressdialogUtiles;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View. Both requests go out through mPresenter, inherited from
 * BaseFragment and built by getPresenter, and their results come back through getdata_SmartDrawing
 * and getdata_Updata.
 */
public class LivingFragment extends BaseFragment<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {


    /**
     * Views bound by ButterKnife from fragment_living. The click handler and the response callback
     * read and restyle them directly, so binding must be done before any click or presenter
     * callback reaches this class.
     */
    @BindView(R.id.Main)
    TextView Main;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.jia)
    ImageView jia;
    @BindView(R.id.wendu)
    TextView wendu;
    @BindView(R.id.jian)
    ImageView jian;
    @BindView(R.id.gl)
    GridLayout gl;
    @BindView(R.id.re)
    TextView re;
    @BindView(R.id.leng)
    TextView leng;
    @BindView(R.id.tong)
    TextView tong;
    @BindView(R.id.gaoSu)
    TextView gaoSu;
    @BindView(R.id.zoSu)
    TextView zoSu;
    @BindView(R.id.diSu)
    TextView diSu;
    @BindView(R.id.temperature)
    ImageView temperature;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.xian2)
    TextView xian2;
    /**
     * Released in onDestroyView, and only when it is non-null.
     */
    Unbinder unbinder;
    /**
     * Fan-speed guards. Each speed case sends its command and restyles the buttons only while its
     * own flag is false.
     */
    private boolean midSpeedOn;
    private boolean lowSpeedOn;
    private boolean highSpeedOn;
    @BindView(R.id.rljian)
    RelativeLayout rljian;
    @BindView(R.id.rljia)
    RelativeLayout rljia;
    @BindView(R.id.rlWen)
    RelativeLayout rlWen;
    @BindView(R.id.ll_zhu)
    LinearLayout llZhu;
    @BindView(R.id.cvBu)
    CardView cvBu;
    @BindView(R.id.cvSha)
    CardView cvSha;
    @BindView(R.id.glConfiguration)
    GridLayout glConfiguration;
    @BindView(R.id.light)
    TextView light;
    @BindView(R.id.spot)
    TextView spot;
    @BindView(R.id.sha)
    ImageView sha;
    @BindView(R.id.ivBuKg)
    ImageView ivBuKg;
    @BindView(R.id.Bu)
    ImageView Bu;
    @BindView(R.id.ivHaKg)
    ImageView ivHaKg;
    @BindView(R.id.kai)
    ImageView kai;
    /**
     * Main-light commands built in getdata_SmartDrawing from the device id: contro sets ch to 1
     * and control sets ch to 0. Both stay null until a response lists that device. Until then the
     * Main case skips sending and only restyles the button.
     */
    private String contro;
    private String control;
    /**
     * Copy of Constant.hou taken in initDrawable. Every request reads Constant.hou again at send
     * time, so a later change to it is picked up by the next request.
     */
    private String house_id3;
    /**
     * Divisor that turns the raw set value into whole degrees for setjian. For example, 250
     * becomes 25. Commands multiply by 10 again rather than by this field, so changing it alone
     * would leave the two directions out of step.
     */
    private int temperatureStep = 10;
    /**
     * On/off state of each switchable device. Each is seeded from the response and flipped on
     * every press of its button. The handlers choose the on or off command from these flags, so if
     * one disagrees with the device, the next press sends the state the device already has.
     */
    private boolean mainLightOn;
    private boolean spotOn;
    private boolean ligh;
    private boolean curtainOn;
    private boolean sheerCurtainOn;
    private boolean acOn;
    /**
     * Collects every device entry from responses. getdata_SmartDrawing appends to it and then
     * scans the whole list, which is why the refresh handler clears it before asking again. It
     * must be created in initFragments before the first response arrives.
     */
    private ArrayList<SmartDrawigBean.DataBean> data;
    /**
     * Ready-made JSON commands, one pair per device or one per mode and speed value, all filled in
     * getdata_SmartDrawing. Any of them is still null if the response did not list that device
     * title, and every sender checks TextUtils.isEmpty before use.
     */
    private String spotlight;
    private String spotlight1;
    private int chShoot;
    private int mainLightChannel;
    private String livingConditioning;
    private String livingConditioning1;
    private String curtain;
    private String gauze;
    private String gauze1;
    private String curtain1;
    private String tape;
    private String tape1;
    @BindView(R.id.fuwendu)
    TextView FuWenDu;
    /**
     * Raw temperature values from the 客厅空调温度 entry. They are displayed divided by 10: get is shown
     * in FuWenDu and set in wendu.
     */
    private int get;
    private int set;
    /**
     * JSON that carries the temperature device's id. The +/- handlers parse it only to read devid.
     * While it is empty those buttons send no command.
     */
    private String tempera;
    /**
     * Whole-degree target that the +/- buttons change. Each temperature response overwrites it
     * from set.
     */
    private int setjian = -1;
    /**
     * Last raw values read for power, mode, fan speed and the curtains. getdata_SmartDrawing uses
     * them only to choose which style to apply.
     */
    private int rlconditioning;
    private String livingModeleng;
    private String livingModetong;
    private String livingModere;
    private String livingModezi;
    private String livingModechu;
    private boolean len;
    private boolean lire;
    private boolean liton;
    private int mode;
    private int swind;
    private String winddi;
    private String windgao;
    private String windzhong;
    private int shon;
    private String ivShgauze;
    private String ivShgauze1;
    private int buon;
    private String ivBuKcurtain;
    private String ivBuKcurtain1;
    private int chlight;
    /**
     * Loading dialog created in initView. It is shown by setDataType and by the refresh handler,
     * and dismissed in both presenter callbacks when it is showing.
     */
    private Dialog show;

    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        // A new presenter per call. Any caching of it is left to BaseFragment.
        return new SmartDrawingPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.fragment_living;
    }

    @Override
    protected void initFragments() {
        // Created before initDrawable and before any request, so getdata_SmartDrawing can append
        // to it.
        data = new ArrayList<>();
        initDrawable();

    }


    private void initDrawable() {
        // Takes the house id first, then applies the default icons.
        house_id3 = Constant.hou;
        initResourcess();
    }

    private void initResourcess() {
        // Sets the resting icons for the mode, fan-speed and light buttons. setCompoundDrawables
        // draws a drawable at the bounds it already has, so each one gets setBounds first. Without
        // that, the icon has zero size and does not appear.
        Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhileng);
        drawable_Model.setBounds(0, 0, 40, 45);
        leng.setCompoundDrawables(null, drawable_Model, null, null);
        Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhire);
        drawable_Model1.setBounds(0, 0, 40, 45);
        re.setCompoundDrawables(null, drawable_Model1, null, null);
        Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfeng);
        drawable_Model3.setBounds(0, 0, 40, 45);
        tong.setCompoundDrawables(null, drawable_Model3, null, null);

        // The fan-speed buttons use the same top placement and 40 by 45 size as the mode buttons
        // above.
        Drawable drawable_wind = getResources().getDrawable(R.mipmap.gaosu);
        drawable_wind.setBounds(0, 0, 40, 45);
        gaoSu.setCompoundDrawables(null, drawable_wind, null, null);
        Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.zhongsu);
        drawable_wind1.setBounds(0, 0, 40, 45);
        zoSu.setCompoundDrawables(null, drawable_wind1, null, null);
        Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.disu);
        drawable_wind2.setBounds(0, 0, 40, 45);
        diSu.setCompoundDrawables(null, drawable_wind2, null, null);

        Drawable drawable_Main = getResources().getDrawable(R.mipmap.zhudeng);
        // Left-side light icons span x 20 to 50 and y 0 to 40. That gives a 30 by 40 icon shifted
        // 20 pixels in from the text's left edge.
        drawable_Main.setBounds(20, 0, 50, 40);
        Main.setCompoundDrawables(drawable_Main, null, null, null);
        Drawable drawable_spot = getResources().getDrawable(R.mipmap.sheden);
        drawable_spot.setBounds(20, 0, 50, 40);
        spot.setCompoundDrawables(drawable_spot, null, null, null);
        Drawable drawable_light = getResources().getDrawable(R.mipmap.dengda);
        drawable_light.setBounds(20, 0, 50, 40);
        light.setCompoundDrawables(drawable_light, null, null, null);
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings when the view goes away. EventBus stays registered
        // until onDestroy.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage type) {
        if (!TextUtils.isEmpty(type.getTitle())) {
            // Only the exact title 刷新 triggers a reload. Null, empty or other titles are ignored.
            if (type.getTitle().equals("刷新")) {
                // Clears the list so the reload does not append a second copy of every device for
                // getdata_SmartDrawing to scan.
                data.clear();
                Map params = new HashMap();
                params.put("house_id", Constant.hou + "");
                // The sign is computed over the same house_id value that goes into the form. The
                // map and the form must carry the same fields, or the sign will not match what is
                // sent.
                String sign = ASCIIUtils.getSign(params);
                FormBody body = new FormBody.Builder().add("house_id", Constant.hou + "").add("sign", sign).build();
                // The dialog is shown before the request so the response callback has something to
                // dismiss.
                show.show();
                mPresenter.getData_SmartDrawing(body);
            }
        }
    }

    @Override
    protected void initView() {
        ProgressdialogUtiles progressdialogUtiles = new ProgressdialogUtiles();
        // Built before EventBus registration on the next line, because registering can deliver a
        // sticky 刷新 message at once, and its handler calls show.show().
        show = progressdialogUtiles.createLoadingDialog(getContext(), "加载中.......");
        // Paired with unregister in onDestroy, not in onDestroyView, so events can still arrive
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // First load of the device list. It is signed the same way as the refresh request but
        // shows no loading dialog. getdata_SmartDrawing dismisses only when the dialog is showing,
        // so that is harmless.
        Map params = new HashMap();
        params.put("house_id", Constant.hou + "");
        String sign = ASCIIUtils.getSign(params);
        FormBody body = new FormBody.Builder().add("house_id", Constant.hou + "").add("sign", sign).build();
        mPresenter.getData_SmartDrawing(body);
    }


    @OnClick({2131296860, 2131297300, 2131297162, 2131297163, 2131296696, 2131296843, 2131296840, 2131297132,
            2131296885, 2131297098, 2131297344, 2131296721, 2131296588, 2131297596, 2131296277, 2131297258, 2131296892,
            2131296785, 2131296781})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Most cases also check that the view is the bound
        // field itself. The AC mode, speed and temperature cases do nothing while acOn is false.
        switch (view.getId()) {

            case R.id.jia:
                // -1 marks that setjian has not been derived yet. Only the first press fills it
                // from set, in whole degrees. After that, setjian carries the target between
                // presses until a response resets it. Example: set 260 with step 10 gives 26.
                if (setjian == -1) {
                    setjian = set / temperatureStep;
                }
                // Temperature changes need the AC to be on and the temperature device to have been
                // listed, so that tempera holds its id.
                if (acOn) {
                    if (view == jia) {
                        if (!TextUtils.isEmpty(tempera)) {
                            OfficeBean officeBean = new Gson().fromJson(tempera, OfficeBean.class);
                            String devid = officeBean.getDevid();
                            // The bound is checked before the increment, so 37 is the highest
                            // value ever sent. A press at 36 sends 37, which becomes set 370. A
                            // press at 37 only shows the toast.
                            if (setjian >= 37) {
                                Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                            } else {
                                setjian++;
                                wendu.setText(setjian + "℃");
                                // The command sends the target back in the raw scale by
                                // multiplying by 10. For example, setjian 27 is sent as set 270.
                                // The display is updated before the reply arrives.
                                String temperatureget = "{\"devid\": \"" + devid + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                                Log.e("temperatureget", temperatureget);
                                setDataType(temperatureget);
                            }
                        }
                    }

                }
                break;

            // Curtain switch. Turning it on sends on 1 and shows zhinengguan, and turning it off
            // sends on 0 and shows zhinnegkai, the same pairing the response uses.
            case R.id.ivBuKg:
                if (view == ivBuKg) {
                    if (!curtainOn) {
                        if (!TextUtils.isEmpty(ivBuKcurtain)) {
                            setDataType(ivBuKcurtain);
                        }
                        initImage(ivBuKg, R.drawable.zhinengguan);
                    } else {
                        if (!TextUtils.isEmpty(ivBuKcurtain1)) {
                            setDataType(ivBuKcurtain1);
                        }
                        initImage(ivBuKg, R.drawable.zhinnegkai);
                    }
                    // The flag flips even when no command was sent because the response had not
                    // listed the device. The icon and flag then change only locally.
                    curtainOn = !curtainOn;
                }
                break;
            case R.id.Main:
                // Main light. Turning it on sends ch 1 and applies the lit icon, white text and
                // the grod_gren background. Turning it off sends ch 0 and restores the black text,
                // the zhudeng icon and the grod background.
                if (view == Main) {
                    if (!mainLightOn) {
                        if (!TextUtils.isEmpty(contro)) {
                            setDataType(contro);
                        }

                        Drawable drawable_Main = getResources().getDrawable(R.mipmap.zhuden);
                        drawable_Main.setBounds(20, 0, 50, 40);
                        Main.setCompoundDrawables(drawable_Main, null, null, null);
                        Main.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawable = getResources().getDrawable(R.drawable.grod_gren);
                        Main.setBackground(drawable);
                    } else {
                        if (!TextUtils.isEmpty(control)) {
                            setDataType(control);
                        }

                        initText(R.color.black, Main);
                        Drawable drawable_Main = getResources().getDrawable(R.mipmap.zhudeng);
                        drawable_Main.setBounds(20, 0, 50, 40);
                        Main.setCompoundDrawables(drawable_Main, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                        Main.setBackground(drawable);
                    }
                    // The flip happens after the command, so the next press sends the opposite
                    // one. A failed update does not undo it, because getdata_Updata only shows the
                    // server message.
                    mainLightOn = !mainLightOn;
                }
                break;
            // Second + button with the same logic and the 37 bound as the jia case. Both share
            // setjian, so presses on either button add up.
            case R.id.rljia:
                if (setjian == -1) {
                    setjian = set / temperatureStep;
                }
                if (acOn) {
                    if (view == rljia) {
                        if (!TextUtils.isEmpty(tempera)) {
                            OfficeBean officeBean = new Gson().fromJson(tempera, OfficeBean.class);
                            String devid = officeBean.getDevid();
                            if (setjian >= 37) {
                                Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                            } else {
                                setjian++;
                                wendu.setText(setjian + "℃");
                                String temperatureget = "{\"devid\": \"" + devid + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                                Log.e("temperatureget", temperatureget);
                                setDataType(temperatureget);
                            }
                        }
                    }
                }
                break;
            case R.id.rljian:
                // A first press before any response finds set still at 0, so setjian becomes 0.
                if (setjian == -1) {
                    setjian = set / temperatureStep;
                }
                if (acOn) {
                    if (view == rljian) {
                        // Lower bound of 10, checked before the decrement. A press at 11 sends 10,
                        // which becomes set 100, and a press at 10 only shows the toast.
                        if (setjian <= 10) {
                            Toast.makeText(getActivity(), "已是最低温度", Toast.LENGTH_SHORT).show();
                        } else {
                            // Here the decrement happens before the tempera check. The target
                            // therefore goes down even when no command is sent.
                            setjian--;
                            if (!TextUtils.isEmpty(tempera)) {
                                OfficeBean officeBean = new Gson().fromJson(tempera, OfficeBean.class);
                                String devid = officeBean.getDevid();
                                wendu.setText(setjian + "℃");
                                Log.e("Tab", setjian + "devid" + devid);
                                String temperatureget = "{\"devid\": \"" + devid + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                                setDataType(temperatureget);
                            }
                        }
                    }
                }

                break;
            case R.id.light:
                // Light-strip button. It sends the ch 1 or ch 0 command held in livingConditioning
                // or livingConditioning1, swaps between the dengdai and dengda icons, and toggles
                // ligh.
                if (view == light) {
                    if (!ligh) {
                        if (!TextUtils.isEmpty(livingConditioning)) {
                            setDataType(livingConditioning);
                        }

                        light.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawable_light = getResources().getDrawable(R.mipmap.dengdai);
                        drawable_light.setBounds(20, 0, 50, 40);
                        light.setCompoundDrawables(drawable_light, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod_gren);
                        light.setBackground(drawable);
                    } else {
                        if (!TextUtils.isEmpty(livingConditioning1)) {
                            setDataType(livingConditioning1);
                        }
                        initText(R.color.black, light);
                        Drawable drawable_Main = getResources().getDrawable(R.mipmap.dengda);
                        drawable_Main.setBounds(20, 0, 50, 40);
                        light.setCompoundDrawables(drawable_Main, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                        light.setBackground(drawable);
                    }

                    ligh = !ligh;
                }
                break;
            case R.id.spot:
                // Spot-light button. It works the same way with the ch commands in spotlight and
                // spotlight1 and the shedeng and sheden icons.
                if (view == spot) {
                    if (!spotOn) {
                        if (!TextUtils.isEmpty(spotlight)) {
                            Log.e("spotlight", spotlight);
                            setDataType(spotlight);
                        }
                        spot.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawable_spot = getResources().getDrawable(R.mipmap.shedeng);
                        drawable_spot.setBounds(20, 0, 50, 40);
                        spot.setCompoundDrawables(drawable_spot, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod_gren);
                        spot.setBackground(drawable);
                    } else {
                        if (!TextUtils.isEmpty(spotlight1)) {
                            Log.e("spotlight", spotlight1);
                            setDataType(spotlight1);
                        }
                        initText(R.color.black, spot);
                        Drawable drawable_spot = getResources().getDrawable(R.mipmap.sheden);
                        drawable_spot.setBounds(20, 0, 50, 40);
                        spot.setCompoundDrawables(drawable_spot, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                        spot.setBackground(drawable);
                    }
                    spotOn = !spotOn;
                }
                break;
            case R.id.kai:
                // AC power. Besides sending rl 1 or rl 0, it swaps the +/- icons between the
                // active and the conditioner-styled set. acOn decides whether the mode, speed and
                // temperature cases run at all.
                if (view == kai) {
                    if (!acOn) {
                        if (!TextUtils.isEmpty(tape)) {
                            setDataType(tape);
                        }
                        initImage(kai, R.mipmap.kai);
                        jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                        jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                    } else {
                        if (!TextUtils.isEmpty(tape1)) {
                            setDataType(tape1);
                        }
                        initImage(kai, R.mipmap.guan);
                        jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                        jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                    }
                    acOn = !acOn;
                }
                break;
            case R.id.leng:
                // The mode buttons behave like one choice out of three. Pressing leng sends M 1,
                // highlights leng in the shop color with its selected icon, and returns re and
                // tong to black text and their resting icons. No flag records the chosen mode.
                if (acOn) {
                    if (view == leng) {
                        if (!len) {
                            if (!TextUtils.isEmpty(livingModeleng)) {
                                setDataType(livingModeleng);
                            }
                            leng.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, re);
                            initText(R.color.black, tong);
                            Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhilen);
                            drawable_Model.setBounds(0, 0, 40, 45);
                            leng.setCompoundDrawables(null, drawable_Model, null, null);
                            Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhire);
                            drawable_Model1.setBounds(0, 0, 40, 45);
                            re.setCompoundDrawables(null, drawable_Model1, null, null);
                            Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfeng);
                            drawable_Model3.setBounds(0, 0, 40, 45);
                            tong.setCompoundDrawables(null, drawable_Model3, null, null);
                        }
                    }
                }
                break;
            case R.id.re:
                // Sends M 8 and highlights re with its selected icon. The other two mode buttons
                // are reset.
                if (acOn) {
                    if (view == re) {
                        if (!lire) {
                            if (!TextUtils.isEmpty(livingModere)) {
                                setDataType(livingModere);
                            }
                            re.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, leng);
                            initText(R.color.black, tong);
                            Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhileng);
                            drawable_Model.setBounds(0, 0, 40, 45);
                            leng.setCompoundDrawables(null, drawable_Model, null, null);
                            Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhir);
                            drawable_Model1.setBounds(0, 0, 40, 45);
                            re.setCompoundDrawables(null, drawable_Model1, null, null);
                            Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfeng);
                            drawable_Model3.setBounds(0, 0, 40, 45);
                            tong.setCompoundDrawables(null, drawable_Model3, null, null);
                        }
                    }
                }
                break;
            case R.id.tong:
                // Sends M 4 and highlights tong with its selected icon. The other two mode buttons
                // are reset.
                if (acOn) {
                    if (view == tong) {
                        if (!liton) {
                            if (!TextUtils.isEmpty(livingModetong)) {
                                setDataType(livingModetong);
                            }

                            tong.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, re);
                            initText(R.color.black, leng);
                            Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhileng);
                            drawable_Model.setBounds(0, 0, 40, 45);
                            leng.setCompoundDrawables(null, drawable_Model, null, null);
                            Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhire);
                            drawable_Model1.setBounds(0, 0, 40, 45);
                            re.setCompoundDrawables(null, drawable_Model1, null, null);
                            Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfen);
                            drawable_Model3.setBounds(0, 0, 40, 45);
                            tong.setCompoundDrawables(null, drawable_Model3, null, null);
                        }
                    }
                }
                break;

            case R.id.zoSu:
                // Fan speeds also act as one choice out of three. zoSu sends S 4, gaoSu sends S 2
                // and diSu sends S 8. Each highlights itself and resets the other two to black
                // text and resting icons.
                if (acOn) {
                    if (view == zoSu) {
                        if (!midSpeedOn) {
                            if (!TextUtils.isEmpty(windzhong)) {
                                setDataType(windzhong);
                            }

                            zoSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, gaoSu);
                            initText(R.color.black, diSu);
                            Drawable drawable_wind = getResources().getDrawable(R.mipmap.gaosu);
                            drawable_wind.setBounds(0, 0, 40, 45);
                            gaoSu.setCompoundDrawables(null, drawable_wind, null, null);
                            Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.zhongs);
                            drawable_wind1.setBounds(0, 0, 40, 45);
                            zoSu.setCompoundDrawables(null, drawable_wind1, null, null);
                            Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.disu);
                            drawable_wind2.setBounds(0, 0, 40, 45);
                            diSu.setCompoundDrawables(null, drawable_wind2, null, null);
                        }
                    }
                }
                break;
            case R.id.gaoSu:
                if (acOn) {
                    if (view == gaoSu) {
                        if (!highSpeedOn) {
                            if (!TextUtils.isEmpty(windgao)) {
                                setDataType(windgao);
                            }
                            gaoSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, diSu);
                            initText(R.color.black, zoSu);
                            Drawable drawable_wind = getResources().getDrawable(R.mipmap.gaos);
                            drawable_wind.setBounds(0, 0, 40, 45);
                            gaoSu.setCompoundDrawables(null, drawable_wind, null, null);
                            Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.zhongsu);
                            drawable_wind1.setBounds(0, 0, 40, 45);
                            zoSu.setCompoundDrawables(null, drawable_wind1, null, null);
                            Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.disu);
                            drawable_wind2.setBounds(0, 0, 40, 45);
                            diSu.setCompoundDrawables(null, drawable_wind2, null, null);
                        }
                    }
                }
                break;
            case R.id.diSu:
                if (acOn) {
                    if (view == diSu) {
                        if (!lowSpeedOn) {
                            if (!TextUtils.isEmpty(winddi)) {
                                setDataType(winddi);
                            }
                            diSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, zoSu);
                            initText(R.color.black, gaoSu);
                        }
                        // Unlike the other two speed cases, this icon reset sits outside the
                        // lowSpeedOn check. It therefore runs on every diSu press while the AC is
                        // on, whatever that flag holds.
                        Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.gaosu);
                        drawable_wind1.setBounds(0, 0, 40, 45);
                        gaoSu.setCompoundDrawables(null, drawable_wind1, null, null);
                        Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.zhongsu);
                        drawable_wind2.setBounds(0, 0, 40, 45);
                        zoSu.setCompoundDrawables(null, drawable_wind2, null, null);
                        Drawable drawable_wind3 = getResources().getDrawable(R.mipmap.dis);
                        drawable_wind3.setBounds(0, 0, 40, 45);
                        diSu.setCompoundDrawables(null, drawable_wind3, null, null);
                    }
                }
                break;


            case R.id.ivHaKg:
                // Sheer-curtain switch. It uses the same on 1 / on 0 pairing and icons as the
                // curtain case, with the commands in ivShgauze and ivShgauze1.
                if (view == ivHaKg) {
                    if (!sheerCurtainOn) {
                        if (!TextUtils.isEmpty(ivShgauze)) {
                            setDataType(ivShgauze);
                        }
                        initImage(ivHaKg, R.drawable.zhinengguan);
                    } else {
                        if (!TextUtils.isEmpty(ivShgauze1)) {
                            setDataType(ivShgauze1);
                        }

                        initImage(ivHaKg, R.drawable.zhinnegkai);
                    }
                    sheerCurtainOn = !sheerCurtainOn;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends one device command. The JSON string goes into the form as the control field, next to
     * house_id and a sign computed over exactly those two entries. Adding a form field without
     * adding it to the map would leave it out of the sign. The dialog is shown here, and
     * getdata_Updata dismisses it.
     */
    private void setDataType(String controldata) {
        Map params = new HashMap();
        params.put("house_id", Constant.hou + "");
        params.put("control", controldata);
        String sign = ASCIIUtils.getSign(params);
        FormBody body = new FormBody.Builder().add("house_id", Constant.hou + "").add("control", controldata).add("sign", sign).build();
        show.show();
        mPresenter.getdata_Updata(body);
    }

    @Override
    public void getdata_SmartDrawing(SmartDrawigBean smartDrawigBean) {
        if (smartDrawigBean != null) {
            int status = smartDrawigBean.getStatus();
            // Dismisses the dialog only if it is showing, so the initData load, which never showed
            // it, passes through.
            if (show.isShowing() && sh != null) {
                show.dismiss();
            }
            if (status == 0) {
                List<SmartDrawigBean.DataBean> data = smartDrawigBean.getData();
                // The list is appended to, not replaced. A refresh without the clear in
                // onEventMainThread would scan every device twice.
                this.data.addAll(data);
                ArrayList<SmartDrawigBean.DataBean> dataBeans = new ArrayList<>();
                // If a title appears more than once, later entries overwrite the flags, styles and
                // commands set by earlier ones, so the last one wins.
                for (int i = 0; i < this.data.size(); i++) {
                    if (!TextUtils.isEmpty(this.data.get(i).getTitle())) {
                        // Main light. ch 1 means on: the flag is set true and the button turns
                        // white on grod_gren. ch 0 means off: the resting style returns. Any other
                        // value leaves the flag and the style unchanged, but the commands are
                        // still rebuilt.
                        if (this.data.get(i).getTitle().equals("客厅主灯")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                mainLightChannel = this.data.get(i).getField().getCh();
                                if (mainLightChannel == 1) {
                                    mainLightOn = true;
                                    Main.setTextColor(getResources().getColor(R.color.white));
                                    Drawable drawable_Main = getResources().getDrawable(R.mipmap.zhuden);
                                    drawable_Main.setBounds(20, 0, 50, 40);
                                    Main.setCompoundDrawables(drawable_Main, null, null, null);
                                    Drawable drawable = getResources().getDrawable(R.drawable.grod_gren);
                                    Main.setBackground(drawable);
                                } else {
                                    if (mainLightChannel == 0) {
                                        mainLightOn = false;
                                        Drawable drawable_Main = getResources().getDrawable(R.mipmap.zhudeng);
                                        drawable_Main.setBounds(20, 0, 50, 40);
                                        Main.setCompoundDrawables(drawable_Main, null, null, null);
                                        initText(R.color.black, Main);
                                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                                        Main.setBackground(drawable);
                                    }
                                }
                                // Both commands are always built from the current device id. The
                                // click handler only has to choose between them by mainLightOn.
                                contro = "{\"devid\": \"" + devid + "\", \"field\":{\"ch\": 1}}";
                                control = "{\"devid\": \"" + devid + "\", \"field\":{\"ch\": 0}}";
                            }
                        }
                        // Spot light. It follows the same ch 1 / ch 0 rule as the main light and
                        // stores its commands in spotlight and spotlight1.
                        if (this.data.get(i).getTitle().equals("客厅射灯")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                chShoot = this.data.get(i).getField().getCh();
                                if (chShoot == 1) {
                                    spotOn = true;
                                    Drawable drawable_spot = getResources().getDrawable(R.mipmap.shedeng);
                                    drawable_spot.setBounds(20, 0, 50, 40);
                                    spot.setCompoundDrawables(drawable_spot, null, null, null);
                                    spot.setTextColor(getResources().getColor(R.color.white));
                                    Drawable drawable = getResources().getDrawable(R.drawable.grod_gren);
                                    spot.setBackground(drawable);
                                } else {
                                    if (chShoot == 0) {
                                        spotOn = false;
                                        Drawable drawable_spot = getResources().getDrawable(R.mipmap.sheden);
                                        drawable_spot.setBounds(20, 0, 50, 40);
                                        spot.setCompoundDrawables(drawable_spot, null, null, null);
                                        initText(R.color.black, spot);
                                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                                        spot.setBackground(drawable);
                                    }
                                }
                                spotlight = "{\"devid\": \"" + devid + "\", \"field\":{\"ch\": 1}}";
                                spotlight1 = "{\"devid\": \"" + devid + "\", \"field\":{\"ch\": 0}}";
                            }
                        }
                        // Light strip. It follows the same ch rule, drives ligh, and stores its
                        // commands in livingConditioning and livingConditioning1.
                        if (this.data.get(i).getTitle().equals("客厅灯带")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                chlight = this.data.get(i).getField().getCh();
                                if (chlight == 1) {
                                    ligh = true;
                                    Drawable drawable_light = getResources().getDrawable(R.mipmap.dengdai);
                                    drawable_light.setBounds(20, 0, 50, 40);
                                    light.setCompoundDrawables(drawable_light, null, null, null);
                                    light.setTextColor(getResources().getColor(R.color.white));
                                    Drawable drawable = getResources().getDrawable(R.drawable.grod_gren);
                                    light.setBackground(drawable);
                                } else {
                                    if (chlight == 0) {
                                        ligh = false;
                                        Drawable drawable_light = getResources().getDrawable(R.mipmap.dengda);
                                        drawable_light.setBounds(20, 0, 50, 40);
                                        light.setCompoundDrawables(drawable_light, null, null, null);
                                        initText(R.color.black, light);
                                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                                        light.setBackground(drawable);
                                    }
                                }
                                livingConditioning = "{\"devid\": \"" + devid + "\", \"field\":{\"ch\": 1}}";
                                livingConditioning1 = "{\"devid\": \"" + devid + "\", \"field\":{\"ch\": 0}}";
                            }
                        }
                        // AC power is read from rl. 0 means off, with the inactive +/- icons and
                        // acOn false. 1 means on, with the active icons. Other values leave the
                        // state as it was.
                        if (this.data.get(i).getTitle().equals("客厅空调")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                rlconditioning = this.data.get(i).getField().getRl();
                                if (rlconditioning == 0) {
                                    initImage(kai, R.mipmap.guan);
                                    acOn = false;
                                    jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                                    jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                                } else {
                                    if (rlconditioning == 1) {
                                        initImage(kai, R.mipmap.kai);
                                        acOn = true;
                                        jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                                        jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                                    }
                                }
                                tape = "{\"devid\": \"" + devid + "\", \"field\":{\"rl\": 1}}";
                                tape1 = "{\"devid\": \"" + devid + "\", \"field\":{\"rl\": 0}}";
                                // The rl commands are also saved through SpUtil under the keys
                                // tape and tape1, so other code can read them without this
                                // fragment.
                                SpUtil.setParam("tape", tape);
                                SpUtil.setParam("tape1", tape1);
                            }
                        }
                        if (this.data.get(i).getTitle().equals("客厅空调模式")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                // Mode value M. 1 highlights leng, 4 highlights tong and 8
                                // highlights re. Any other value leaves all three mode buttons as
                                // they were.
                                mode = this.data.get(i).getField().getM();
                                LogUtils.w(mode + "空调模式");
                                if (mode == 1) {
                                    leng.setTextColor(getResources().getColor(R.color.shop));
                                    initText(R.color.black, tong);
                                    initText(R.color.black, re);
                                    Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhileng);
                                    drawable_Model.setBounds(0, 0, 40, 45);
                                    leng.setCompoundDrawables(null, drawable_Model, null, null);
                                    Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhire);
                                    drawable_Model1.setBounds(0, 0, 40, 45);
                                    re.setCompoundDrawables(null, drawable_Model1, null, null);
                                    Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfeng);
                                    drawable_Model3.setBounds(0, 0, 40, 45);
                                    tong.setCompoundDrawables(null, drawable_Model3, null, null);
                                } else {
                                    if (mode == 4) {
                                        initText(R.color.black, leng);
                                        tong.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, re);
                                        Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhileng);
                                        drawable_Model.setBounds(0, 0, 40, 45);
                                        leng.setCompoundDrawables(null, drawable_Model, null, null);
                                        Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhire);
                                        drawable_Model1.setBounds(0, 0, 40, 45);
                                        re.setCompoundDrawables(null, drawable_Model1, null, null);
                                        Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfen);
                                        drawable_Model3.setBounds(0, 0, 40, 45);
                                        tong.setCompoundDrawables(null, drawable_Model3, null, null);
                                    } else {
                                        if (mode == 8) {
                                            re.setTextColor(getResources().getColor(R.color.shop));
                                            initText(R.color.black, leng);
                                            initText(R.color.black, tong);
                                            Drawable drawable_Model = getResources().getDrawable(R.mipmap.zhileng);
                                            drawable_Model.setBounds(0, 0, 40, 45);
                                            leng.setCompoundDrawables(null, drawable_Model, null, null);
                                            Drawable drawable_Model1 = getResources().getDrawable(R.mipmap.zhir);
                                            drawable_Model1.setBounds(0, 0, 40, 45);
                                            re.setCompoundDrawables(null, drawable_Model1, null, null);
                                            Drawable drawable_Model3 = getResources().getDrawable(R.mipmap.tongfeng);
                                            drawable_Model3.setBounds(0, 0, 40, 45);
                                            tong.setCompoundDrawables(null, drawable_Model3, null, null);
                                        }
                                    }
                                }
                                // One command is built for each M value 2, 1, 4, 8 and 16. The
                                // mode buttons send the ones for 1, 8 and 4.
                                livingModechu = "{\"devid\": \"" + devid + "\", \"field\":{\"M\": 2}}";
                                livingModeleng = "{\"devid\": \"" + devid + "\", \"field\":{\"M\": 1}}";
                                livingModetong = "{\"devid\": \"" + devid + "\", \"field\":{\"M\": 4}}";
                                livingModere = "{\"devid\": \"" + devid + "\", \"field\":{\"M\": 8}}";
                                livingModezi = "{\"devid\": \"" + devid + "\", \"field\":{\"M\": 16}}";
                            }

                        }
                        if (this.data.get(i).getTitle().equals("客厅空调温度")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                SmartDrawigBean.DataBean dataBean = this.data.get(i);
                                Gson gson = new Gson();
                                gson.toJson(dataBean);
                                String devid = this.data.get(i).getDevid();
                                // For example, get 253 and set 260 display as 25 in FuWenDu and
                                // 26℃ in wendu. Integer division drops the tenths.
                                get = this.data.get(i).getField().getGet();
                                set = this.data.get(i).getField().getSet();
                                // Every temperature response resets the button target to the
                                // device's set. Presses made while a request was pending are
                                // therefore replaced by the reported value.
                                setjian = set / temperatureStep;
                                wendu.setText(set / 10 + "℃");
                                FuWenDu.setText(get / 10 + "");
                                // Only devid is read back from this string, by the +/- handlers.
                                // The set value embedded in it is not used.
                                tempera = "{\"devid\": \"" + devid + "\", \"field\":{\"set\":\"" + set + "\"}}";
                            }
                        }
                        if (this.data.get(i).getTitle().equals("客厅空调风速")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                // Fan speed value S. 2 highlights gaoSu, 4 highlights zoSu and 8
                                // highlights diSu, each with its selected icon. Other values
                                // change no button.
                                swind = this.data.get(i).getField().getS();

                                if (swind == 2) {
                                    gaoSu.setTextColor(getResources().getColor(R.color.shop));
                                    initText(R.color.black, zoSu);
                                    initText(R.color.black, diSu);
                                    Drawable drawable_wind = getResources().getDrawable(R.mipmap.gaos);
                                    drawable_wind.setBounds(0, 0, 40, 45);
                                    gaoSu.setCompoundDrawables(null, drawable_wind, null, null);
                                    Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.zhongsu);
                                    drawable_wind1.setBounds(0, 0, 40, 45);
                                    zoSu.setCompoundDrawables(null, drawable_wind1, null, null);
                                    Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.disu);
                                    drawable_wind2.setBounds(0, 0, 40, 45);
                                    diSu.setCompoundDrawables(null, drawable_wind2, null, null);
                                } else if (swind == 4) {
                                    zoSu.setTextColor(getResources().getColor(R.color.shop));
                                    initText(R.color.black, gaoSu);
                                    initText(R.color.black, diSu);
                                    Drawable drawable_wind = getResources().getDrawable(R.mipmap.gaosu);
                                    drawable_wind.setBounds(0, 0, 40, 45);
                                    gaoSu.setCompoundDrawables(null, drawable_wind, null, null);
                                    Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.zhongs);
                                    drawable_wind1.setBounds(0, 0, 40, 45);
                                    zoSu.setCompoundDrawables(null, drawable_wind1, null, null);
                                    Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.disu);
                                    drawable_wind2.setBounds(0, 0, 40, 45);
                                    diSu.setCompoundDrawables(null, drawable_wind2, null, null);
                                } else if (swind == 8) {
                                    initText(R.color.black, gaoSu);
                                    initText(R.color.black, zoSu);
                                    diSu.setTextColor(getResources().getColor(R.color.shop));
                                    Drawable drawable_wind = getResources().getDrawable(R.mipmap.gaosu);
                                    drawable_wind.setBounds(0, 0, 40, 45);
                                    gaoSu.setCompoundDrawables(null, drawable_wind, null, null);
                                    Drawable drawable_wind1 = getResources().getDrawable(R.mipmap.zhongsu);
                                    drawable_wind1.setBounds(0, 0, 40, 45);
                                    zoSu.setCompoundDrawables(null, drawable_wind1, null, null);
                                    Drawable drawable_wind2 = getResources().getDrawable(R.mipmap.dis);
                                    drawable_wind2.setBounds(0, 0, 40, 45);
                                    diSu.setCompoundDrawables(null, drawable_wind2, null, null);
                                }
                                // The speed buttons send these three strings: diSu sends S 8, zoSu
                                // sends S 4 and gaoSu sends S 2.
                                winddi = "{\"devid\": \"" + devid + "\", \"field\":{\"S\": 8}}";
                                windzhong = "{\"devid\": \"" + devid + "\", \"field\":{\"S\": 4}}";
                                windgao = "{\"devid\": \"" + devid + "\", \"field\":{\"S\": 2}}";
                            }
                        }
                        if (this.data.get(i).getTitle().equals("客厅布帘")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                // on 1 sets curtainOn and shows zhinengguan, and on 0 clears it
                                // and shows zhinnegkai. Other values keep the previous state.
                                buon = this.data.get(i).getField().getOn();
                                if (buon == 1) {
                                    curtainOn = true;
                                    initImage(ivBuKg, R.drawable.zhinengguan);
                                } else if (buon == 0) {
                                    curtainOn = false;
                                    initImage(ivBuKg, R.drawable.zhinnegkai);
                                }
                                ivBuKcurtain = "{\"devid\": \"" + devid + "\", \"field\":{\"on\": 1}}";
                                ivBuKcurtain1 = "{\"devid\": \"" + devid + "\", \"field\":{\"on\": 0}}";
                            }
                        }
                        if (this.data.get(i).getTitle().equals("客厅纱帘")) {
                            if (this.data.get(i) != null) {
                                dataBeans.add(this.data.get(i));
                                String devid = this.data.get(i).getDevid();
                                // Sheer curtain. It follows the same on 1 / on 0 rule and icons as
                                // the curtain, driving sheerCurtainOn.
                                shon = this.data.get(i).getField().getOn();
                                if (shon == 1) {
                                    sheerCurtainOn = true;
                                    initImage(ivHaKg, R.drawable.zhinengguan);
                                } else if (shon == 0) {
                                    sheerCurtainOn = false;
                                    initImage(ivHaKg, R.drawable.zhinnegkai);
                                }
                                ivShgauze = "{\"devid\": \"" + devid + "\", \"field\":{\"on\": 1}}";
                                ivShgauze1 = "{\"devid\": \"" + devid + "\", \"field\":{\"on\": 0}}";
                            }
                        }
                    }

                }
            } else {
                // On a non-zero status, data is left as it was and only the server message is
                // shown.
                Toast.makeText(getActivity(), smartDrawigBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getdata_Updata(UpdataBean updataBean) {
        if (updataBean != null) {
            int status = updataBean.getStatus();
            Gson gsonup=new Gson();
            LogUtils.w(gsonup.toJson(updataBean));
            if (show.isShowing() && show != null) {
                show.dismiss();
            }
            if (status != 0) {
                Toast.makeText(getActivity(), updataBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView. It runs after onDestroyView, so an event can still
        // arrive in between.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载图片
     *
     * @param dw     图片
     * @param source 图片资源
     */
    private void initImage(ImageView dw, int source) {
        // Glide loads the resource asynchronously and ties the request to the activity's
        // lifecycle, so the new icon may appear a moment after the flag change.
        Glide.with(getActivity()).load(source).into(dw);
    }

    /**
     * 改变textview的字体颜色
     *
     * @param color 颜色
     */
    private void initText(int color, TextView text) {
        // Expects a color resource id such as R.color.black, not a color value. The id is resolved
        // through getResources before it is applied.
        text.setTextColor(getResources().getColor(color));
    }
}
