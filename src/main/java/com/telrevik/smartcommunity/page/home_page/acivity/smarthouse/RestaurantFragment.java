/*
 * Shows and controls one house's restaurant air conditioner, main light and spotlight. initData
 * posts a signed form with the house id to the presenter, and the reply comes back through
 * getdata_SmartDrawing. That method picks out entries by their exact title, paints each control to
 * match the device's current value, and prebuilds JSON control strings that hold each device's id.
 * Button presses send one of those strings through initdataType, which shows the loading dialog;
 * getdata_Updata dismisses it. A sticky EventBus message titled "刷新" repeats the initial load, and
 * many fields are shared state that a load fills and presses read or flip.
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
import com.telrevik.smartcommunity.utils.ProgressdialogUtiles;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is created by getPresenter and reached through mPresenter. This fragment is also
 * the contract's view, so the presenter answers through getdata_SmartDrawing and getdata_Updata.
 */
public class RestaurantFragment extends BaseFragment<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {


    Unbinder unbinder;
    /**
     * JSON command that sets the air conditioner's rl field to 1. It is rebuilt from the device id
     * on each load and stays null until an entry titled "餐厅空调" has arrived; the power press checks
     * for null before sending.
     */
    private String restaurant;
    private String restaurantmodeleng;
    /**
     * Mode commands with M values 1, 2, 4, 8 and 16, all built for the same device id when an
     * entry titled "餐厅空调模式" arrives. The mode buttons here send only the 1, 8 and 4 strings.
     */
    private String restaurantmodechu;
    private String restaurantmodetong;
    private String restaurantmodre;
    private String restaurantmodzi;
    /**
     * Temperature entry rebuilt on each load. Temperature presses use it only to read back the
     * device id, and they skip sending while it is empty.
     */
    private String rest;
    /**
     * Matching command with rl 0, sent when the power button is pressed while ka is true.
     */
    private String restaurant1;

    /**
     * Divisor between the server's temperature units and whole degrees, so a raw set of 260 shows
     * as 26. Inside the loop of getdata_SmartDrawing, a local loop index with the same name hides
     * this field.
     */
    int i = 10;
    /**
     * Copy of the entries from the latest successful load. Each load replaces it with a new list,
     * and a refresh message clears it first.
     */
    private ArrayList<SmartDrawigBean.DataBean> restaudata;
    private int restrl;
    /**
     * Last mode value from the server. Only 1, 4 and 8 change which mode button is highlighted.
     */
    private int restaurantm;
    /**
     * Raw current and target temperatures from the server, in tenths as divided by i, for example
     * 255 and 260.
     */
    private int restaurantget;
    private int restaurantset;
    /**
     * Fan speed commands with S values 2, 4 and 8, one for each speed button.
     */
    private String restaurantwindsgao;
    /**
     * Last fan speed value from the server. Only 2, 4 and 8 change which speed button is
     * highlighted.
     */
    private int rests1;
    private String restaurantwindszh;
    private String restaurantwindsdi;
    //主灯
    private int restaurantwitch;
    private int shootwitch;
    /**
     * On and off commands for the main light, using witch 1 and 0.
     */
    private String restaurantmian;
    private String restaurantmian1;

    //射灯
    private String restaurantspotlights;
    /**
     * Off command for the spotlight, paired with restaurantspotlights above it.
     */
    private String restaurantspotlights1;
    //空调
    private boolean ka;
    /**
     * Air conditioner on/off state. The load sets it from rl, the power button flips it, and it
     * gates the temperature, mode and speed buttons, which do nothing while it is false.
     */
    @BindView(R.id.gaoSurest)
    TextView gaoSu;
    @BindView(R.id.zoSurest)
    TextView zoSu;
    @BindView(R.id.diSurest)
    TextView diSu;
    @BindView(R.id.Mainrest)
    TextView Main;

    @BindView(R.id.spotrest)
    TextView spot;
    @BindView(R.id.rerest)
    TextView re;
    @BindView(R.id.lengrest)
    TextView leng;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.tongrest)
    TextView tong;
    @BindView(R.id.kairest)
    ImageView kairest;
    @BindView(R.id.jianrest)
    ImageView jian;
    @BindView(R.id.jiarest)
    ImageView jia;
    @BindView(R.id.temperaturerest)
    ImageView temperature;

    //解开按钮状态
    private boolean Mai;//主灯
    /**
     * Both flags are set from the light's witch value on load and flipped on each press. The flag
     * decides whether the next press sends the on command or the off command.
     */
    private boolean spo;//射灯
    @BindView(R.id.tvWenGet)
    TextView tvWenGet;
    @BindView(R.id.gl)
    GridLayout gl;
    @BindView(R.id.flrest)
    FrameLayout fl;
    @BindView(R.id.glConfiguration)
    GridLayout glConfiguration;
    private String get;
    private String set;
    private String house_id3;
    @BindView(R.id.ll_zhu)
    LinearLayout llZhu;
    /**
     * These start false. The only other assignment in this code sets zoS to false again, so every
     * if (!flag) check on a mode or speed button passes, and a press resends its command even when
     * that option is already highlighted.
     */
    private boolean zhire = false;
    private boolean ton = false;
    private boolean gaoS = false;
    private boolean zoS = false;
    private boolean diS = false;
    private boolean len = false;
    /**
     * Target temperature in whole degrees, or -1 as a sentinel. A temperature press replaces -1
     * with restaurantset / i, and each load resets it to -1 so the next press starts from the
     * server's value.
     */
    private int setjian=-1;
    @BindView(R.id.tvWenSet)
    TextView tvWenSet;
    @BindView(R.id.rlWenrest)
    RelativeLayout rlWen;
    @BindView(R.id.ll)
    LinearLayout ll;
    private int sets;
    Unbinder unbinder1;
    @BindView(R.id.restjia)
    RelativeLayout restjia;
    @BindView(R.id.rljian)
    RelativeLayout rljian;
    /**
     * Loading dialog created in initView. It is shown before each request and dismissed when a
     * response arrives.
     */
    private Dialog show;

    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        return new SmartDrawingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_restaurant;
    }

    @Override
    protected void initFragments() {
        // Captures the house id once. Control requests use this copy, while loads and refreshes
        // read Constant.hou again at the time of the call.
        house_id3 = Constant.hou;

    }

    @Override
    protected void initView() {
        ProgressdialogUtiles progressdialogUtiles=new ProgressdialogUtiles();
        // The dialog must exist before register on the next line. A sticky refresh message can be
        // delivered during registration, and its handler calls show.show().
        show = progressdialogUtiles.createLoadingDialog(getContext(), "加载中.......");
        // Registration is paired with the unregister in onDestroy, not with onDestroyView.
        EventBus.getDefault().register(this);
        Drawable drawableleng = getResources().getDrawable(R.mipmap.zhileng);
        // setCompoundDrawables draws nothing for a drawable without bounds, so every icon gets
        // explicit bounds first. Mode and speed icons use 40 by 45 and sit above their text.
        drawableleng.setBounds(0, 0, 40, 45);
        leng.setCompoundDrawables(null, drawableleng, null, null);
        Drawable drawablere = getResources().getDrawable(R.mipmap.zhire);
        drawablere.setBounds(0, 0, 40, 45);
        re.setCompoundDrawables(null, drawablere, null, null);
        Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfeng);
        drawabletong.setBounds(0, 0, 40, 45);
        tong.setCompoundDrawables(null, drawabletong, null, null);
        Drawable drawablegao = getResources().getDrawable(R.mipmap.gaosu);
        drawablegao.setBounds(0, 0, 40, 45);
        gaoSu.setCompoundDrawables(null, drawablegao, null, null);
        Drawable drawablezo = getResources().getDrawable(R.mipmap.zhongsu);
        drawablezo.setBounds(0, 0, 40, 45);
        zoSu.setCompoundDrawables(null, drawablezo, null, null);
        Drawable drawabledi = getResources().getDrawable(R.mipmap.disu);
        drawabledi.setBounds(0, 0, 40, 45);
        diSu.setCompoundDrawables(null, drawabledi, null, null);
        Drawable drawablemal = getResources().getDrawable(R.mipmap.zhudeng);
        // The two light buttons carry their icon on the left, inset 20 pixels, with bounds from 20
        // to 50 wide and 40 high. The same bounds are reused wherever these icons are swapped.
        drawablemal.setBounds(20, 0, 50, 40);
        Main.setCompoundDrawables(drawablemal, null, null, null);
        Drawable drawablespo = getResources().getDrawable(R.mipmap.sheden);
        drawablespo.setBounds(20, 0, 50, 40);
        spot.setCompoundDrawables(drawablespo, null, null, null);


    }


    @Override
    protected void initData() {
        // The signature is computed over exactly the parameters that are posted, here only
        // house_id, and is then added as the extra "sign" field.
        Map<String, String> map = new HashMap<>();
        map.put("house_id", "" + Constant.hou);
        String signconditioner = ASCIIUtils.getSign(map);
        FormBody build = new FormBody.Builder().add("house_id", "" + Constant.hou).add("sign", signconditioner).build();
        // The reply arrives in getdata_SmartDrawing.
        mPresenter.getData_SmartDrawing(build);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder1 != null) {
            unbinder1.unbind();
        }
    }

    /**
     * Handles a load reply. It dismisses the dialog, acts only on status 0, and walks every entry.
     * Each entry is matched by its exact title, so one title can match only one of the blocks
     * below. If two entries share a title, the later one's values and device id overwrite the
     * earlier one's. Entries with an empty title are skipped.
     */
    @Override
    public void getdata_SmartDrawing(SmartDrawigBean restaurantbean) {
        if (show != null && show.isShowing()) {
            show.dismiss();
        }

        if (restaurantbean != null) {
            // Only status 0 is handled. Any other status leaves the views and the stored commands
            // as they were.
            switch (restaurantbean.getStatus()) {
                case 0:
                    if (show.isShowing()) {
                        if (show != null) {
                            show.dismiss();
                        }

                    }
                    List<SmartDrawigBean.DataBean> data = restaurantbean.getData();
                    if (data != null) {
                        // A fresh list per reply, so entries from an earlier load do not stay in
                        // restaudata.
                        restaudata = new ArrayList<>();
                        restaudata.addAll(data);
                        ArrayList<SmartDrawigBean.DataBean> smartDrawigBean = new ArrayList<>();
                        // Here i is the loop index and hides the divisor field of the same name.
                        for (int i = 0; i < restaudata.size(); i++) {

                            if (!TextUtils.isEmpty(restaudata.get(i).getTitle())) {
                                if (restaudata.get(i).getTitle().equals("餐厅空调") && restaudata.get(i) != null) {
                                    smartDrawigBean.add(restaudata.get(i));
                                    String devidrl = restaudata.get(i).getDevid();
                                    // rl 0 shows the off image and the greyed plus and minus
                                    // buttons, and rl 1 shows the on state. Any other value leaves
                                    // ka and the images unchanged.
                                    restrl = restaudata.get(i).getField().getRl();
                                    if (restrl == 0) {
                                        ka = false;
                                        initImage(kairest, R.mipmap.guan);
                                        jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                                        jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                                    } else if (restrl == 1) {
                                        ka = true;
                                        initImage(kairest, R.mipmap.kai);
                                        jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                                        jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));

                                    }
                                    // The on and off commands are built whatever rl was, so the
                                    // power button can send either one after a load.
                                    restaurant = "{\"devid\": \"" + devidrl + "\", \"field\":{\"rl\":1}}";
                                    restaurant1 = "{\"devid\": \"" + devidrl + "\", \"field\":{\"rl\":0}}";
                                }
                                if (restaudata.get(i).getTitle().equals("餐厅空调模式") && restaudata.get(i) != null) {
                                    smartDrawigBean.add(restaudata.get(i));
                                    String devidm = restaudata.get(i).getDevid();
                                    restaurantm = restaudata.get(i).getField().getM();

                                    // Each recognised mode highlights its button in the shop
                                    // colour, turns the other two black, and swaps the selected
                                    // icon. For example, M = 4 highlights the ventilation button
                                    // and shows its selected icon.
                                    if (restaurantm == 1) {
                                        leng.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, tong);
                                        initText(R.color.black, re);
                                        Drawable drawableleng = getResources().getDrawable(R.mipmap.zhilen);
                                        drawableleng.setBounds(0, 0, 40, 45);
                                        leng.setCompoundDrawables(null, drawableleng, null, null);
                                        Drawable drawablere = getResources().getDrawable(R.mipmap.zhire);
                                        drawablere.setBounds(0, 0, 40, 45);
                                        re.setCompoundDrawables(null, drawablere, null, null);
                                        Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfeng);
                                        drawabletong.setBounds(0, 0, 40, 45);
                                        tong.setCompoundDrawables(null, drawabletong, null, null);
                                    } else if (restaurantm == 4) {
                                        tong.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, re);
                                        initText(R.color.black, leng);
                                        Drawable drawableleng = getResources().getDrawable(R.mipmap.zhileng);
                                        drawableleng.setBounds(0, 0, 40, 45);
                                        leng.setCompoundDrawables(null, drawableleng, null, null);
                                        Drawable drawablere = getResources().getDrawable(R.mipmap.zhire);
                                        drawablere.setBounds(0, 0, 40, 45);
                                        re.setCompoundDrawables(null, drawablere, null, null);
                                        Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfen);
                                        drawabletong.setBounds(0, 0, 40, 45);
                                        tong.setCompoundDrawables(null, drawabletong, null, null);
                                    } else if (restaurantm == 8) {
                                        re.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, tong);
                                        initText(R.color.black, leng);
                                        Drawable drawableleng = getResources().getDrawable(R.mipmap.zhileng);
                                        drawableleng.setBounds(0, 0, 40, 45);
                                        leng.setCompoundDrawables(null, drawableleng, null, null);
                                        Drawable drawablere = getResources().getDrawable(R.mipmap.zhir);
                                        drawablere.setBounds(0, 0, 40, 45);
                                        re.setCompoundDrawables(null, drawablere, null, null);
                                        Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfeng);
                                        drawabletong.setBounds(0, 0, 40, 45);
                                        tong.setCompoundDrawables(null, drawabletong, null, null);

                                    }
                                    restaurantmodeleng = "{\"devid\": \"" + devidm + "\", \"field\":{\"M\":1}}";
                                    restaurantmodechu = "{\"devid\": \"" + devidm + "\", \"field\":{\"M\":2}}";
                                    restaurantmodetong = "{\"devid\": \"" + devidm + "\", \"field\":{\"M\":4}}";
                                    restaurantmodre = "{\"devid\": \"" + devidm + "\", \"field\":{\"M\":8}}";
                                    restaurantmodzi = "{\"devid\": \"" + devidm + "\", \"field\":{\"M\":16}}";
                                }
                                // Temperature entry. get is the measured value and set is the
                                // target, both scaled by ten.
                                if (restaudata.get(i).getTitle().equals("餐厅空调温度") && restaudata.get(i) != null) {
                                    smartDrawigBean.add(restaudata.get(i));
                                    restaurantget = restaudata.get(i).getField().getGet();
                                    restaurantset = restaudata.get(i).getField().getSet();
                                    // Reset so the next plus or minus press starts from this
                                    // server value, not from a count left over from earlier
                                    // presses.
                                    setjian = -1;
                                    initRestauran(restaurantget, restaurantset);
                                    String devidset = restaudata.get(i).getDevid();
                                    // Writes the same text that initRestauran just set, using a
                                    // literal 10 in place of i.
                                    tvWenSet.setText(restaurantset/10 + "℃");
                                    // The set value is embedded here as a quoted string.
                                    // Temperature presses read only devid back from this JSON and
                                    // build their own command with a number.
                                    rest = "{\"devid\": \"" + devidset + "\", \"field\":{\"set\":\"" + (restaurantset) + "\"}}";
                                }
                                if (restaudata.get(i).getTitle().equals("餐厅空调风速") && restaudata.get(i) != null) {
                                    smartDrawigBean.add(restaudata.get(i));
                                    String devidS = restaudata.get(i).getDevid();
                                    rests1 = restaudata.get(i).getField().getS();
                                    // Same highlighting scheme as the modes. S = 2 highlights the
                                    // high speed button, 4 the middle one and 8 the low one.
                                    if (rests1 == 2) {
                                        gaoSu.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, zoSu);
                                        initText(R.color.black, diSu);
                                        Drawable drawablegao = getResources().getDrawable(R.mipmap.gaos);
                                        drawablegao.setBounds(0, 0, 40, 45);
                                        gaoSu.setCompoundDrawables(null, drawablegao, null, null);
                                        Drawable drawablezo = getResources().getDrawable(R.mipmap.zhongsu);
                                        drawablezo.setBounds(0, 0, 40, 45);
                                        zoSu.setCompoundDrawables(null, drawablezo, null, null);
                                        Drawable drawabledi = getResources().getDrawable(R.mipmap.disu);
                                        drawabledi.setBounds(0, 0, 40, 45);
                                        diSu.setCompoundDrawables(null, drawabledi, null, null);

                                    } else if (rests1 == 4) {
                                        initText(R.color.black, gaoSu);
                                        zoSu.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, diSu);
                                        Drawable drawablegao = getResources().getDrawable(R.mipmap.gaosu);
                                        drawablegao.setBounds(0, 0, 40, 45);
                                        gaoSu.setCompoundDrawables(null, drawablegao, null, null);
                                        Drawable drawablezo = getResources().getDrawable(R.mipmap.zhongs);
                                        drawablezo.setBounds(0, 0, 40, 45);
                                        zoSu.setCompoundDrawables(null, drawablezo, null, null);
                                        Drawable drawabledi = getResources().getDrawable(R.mipmap.disu);
                                        drawabledi.setBounds(0, 0, 40, 45);
                                        diSu.setCompoundDrawables(null, drawabledi, null, null);
                                    } else if (rests1 == 8) {
                                        diSu.setTextColor(getResources().getColor(R.color.shop));
                                        initText(R.color.black, zoSu);
                                        initText(R.color.black, gaoSu);
                                        Drawable drawablegao = getResources().getDrawable(R.mipmap.gaosu);
                                        drawablegao.setBounds(0, 0, 40, 45);
                                        gaoSu.setCompoundDrawables(null, drawablegao, null, null);
                                        Drawable drawablezo = getResources().getDrawable(R.mipmap.zhongsu);
                                        drawablezo.setBounds(0, 0, 40, 45);
                                        zoSu.setCompoundDrawables(null, drawablezo, null, null);
                                        Drawable drawabledi = getResources().getDrawable(R.mipmap.dis);
                                        drawabledi.setBounds(0, 0, 40, 45);
                                        diSu.setCompoundDrawables(null, drawabledi, null, null);
                                    }
                                    restaurantwindsgao = "{\"devid\": \"" + devidS + "\", \"field\":{\"S\":2}}";
                                    restaurantwindszh = "{\"devid\": \"" + devidS + "\", \"field\":{\"S\":4}}";
                                    restaurantwindsdi = "{\"devid\": \"" + devidS + "\", \"field\":{\"S\":8}}";

                                }
                                if (restaudata.get(i).getTitle().equals("餐厅主灯") && restaudata.get(i) != null) {
                                    smartDrawigBean.add(restaudata.get(i));
                                    String devidmain = restaudata.get(i).getDevid();
                                    restaurantwitch = restaudata.get(i).getField().getWitch();
                                    // witch 1 paints the main light as on, with white text, the
                                    // lit icon and the green background. witch 0 paints it as off.
                                    // The flag Mai follows so the next press sends the opposite
                                    // command.
                                    if (restaurantwitch == 1) {
                                        Mai = true;
                                        Main.setTextColor(getResources().getColor(R.color.white));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.zhuden);
                                        drawable.setBounds(20, 0, 50, 40);
                                        Main.setCompoundDrawables(drawable, null, null, null);
                                        Drawable drawable1 = getResources().getDrawable(R.drawable.grod_gren);
                                        Main.setBackground(drawable1);


                                    } else if (restaurantwitch == 0) {
                                        Mai = false;
                                        initText(R.color.black, Main);
                                        Drawable drawable = getResources().getDrawable(R.mipmap.zhudeng);
                                        drawable.setBounds(20, 0, 50, 40);
                                        Main.setCompoundDrawables(drawable, null, null, null);
                                        Drawable drawable1 = getResources().getDrawable(R.drawable.grod);
                                        Main.setBackground(drawable1);

                                    }
                                    restaurantmian = "{\"devid\": \"" + devidmain + "\", \"field\":{\"witch\":1}}";
                                    restaurantmian1 = "{\"devid\": \"" + devidmain + "\", \"field\":{\"witch\":0}}";
                                }
                                if (restaudata.get(i).getTitle().equals("餐厅射灯") && restaudata.get(i) != null) {
                                    smartDrawigBean.add(restaudata.get(i));
                                    String devidshoot = restaudata.get(i).getDevid();
                                    shootwitch = restaudata.get(i).getField().getWitch();
                                    // Same on and off painting as the main light, with the
                                    // spotlight's own icons, and spo kept in step.
                                    if (shootwitch == 1) {
                                        spo = true;
                                        spot.setTextColor(getResources().getColor(R.color.white));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.shedeng);
                                        drawable.setBounds(20, 0, 50, 40);
                                        spot.setCompoundDrawables(drawable, null, null, null);
                                        Drawable drawable1 = getResources().getDrawable(R.drawable.grod_gren);
                                        spot.setBackground(drawable1);

                                    } else if (shootwitch == 0) {
                                        spo = false;
                                        initText(R.color.black, spot);
                                        Drawable drawable = getResources().getDrawable(R.mipmap.sheden);
                                        drawable.setBounds(20, 0, 50, 40);
                                        spot.setCompoundDrawables(drawable, null, null, null);
                                        Drawable drawable1 = getResources().getDrawable(R.drawable.grod);
                                        spot.setBackground(drawable1);
                                    }
                                    restaurantspotlights = "{\"devid\": \"" + devidshoot + "\", \"field\":{\"witch\":1}}";
                                    restaurantspotlights1 = "{\"devid\": \"" + devidshoot + "\", \"field\":{\"witch\":0}}";
                                }

                            }
                        }
                    } else {
                        // Reached when status is 0 but the data list is null. The server's message
                        // is shown as a toast.
                        if (show.isShowing()) {
                            if (show != null) {
                                show.dismiss();
                            }

                        }
                        Toast.makeText(getActivity(), restaurantbean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;

            }


        }
    }

    /**
     * Integer division truncates. For example, get 255 and set 260 display "25" and "26℃".
     */
    private void initRestauran(int getValue, int setValue) {
        tvWenGet.setText("" + (getValue) / i);
        tvWenSet.setText(setValue / i + "℃");

    }

    /**
     * Reply to a control command. Both branches only dismiss the dialog. A button's new look was
     * painted when it was pressed and is not changed here, whatever the status.
     */
    @Override
    public void getdata_Updata(UpdataBean controlBean) {
        if (controlBean != null) {
            switch (controlBean.getStatus()) {
                case 0:
                    if (show.isShowing()) {
                        if (show != null) {
                            show.dismiss();
                        }

                    }
                    break;
                default:
                    if (show.isShowing()) {
                        if (show != null) {
                            show.dismiss();
                        }

                    }
                    break;

            }

        }
    }

    @OnClick({R.id.gaoSurest, R.id.lengrest, R.id.kairest, R.id.Mainrest, R.id.zoSurest, R.id.rljian, R.id.spotrest, R.id.tongrest, R.id.jiarest, R.id.jianrest, R.id.rerest, R.id.xain, R.id.diSurest, R.id.restjia})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        // Each case sends at most one command and repaints its own controls at once, before any
        // reply.
        switch (view.getId()) {
            case R.id.rljian:
                // The set point is taken from the server on the first press after each load, e.g. 260 becomes
                // 26.
                if (setjian==-1){
                    setjian = restaurantset/i;
                }
                // Temperature changes are ignored while the air conditioner is off.
                if (ka) {
                    if (view == rljian) {
                        // 10 degrees is the lowest target allowed. For example, 11 steps down to
                        // 10, and the next press only shows a toast.
                        if (setjian <= 10) {
                            Toast.makeText(getActivity(), "已是最低温度", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            setjian -= 1;
                            // Without a loaded temperature entry there is no device id, so the
                            // counter drops and nothing is sent or redrawn.
                            if (!TextUtils.isEmpty(rest)) {
                                String devid = new Gson().fromJson(rest, OfficeBean.class).getDevid();
                                tvWenSet.setText(setjian + "℃");
                                Log.e("Tab",  setjian + "devid" + devid);
                                // The target is sent back in tenths as a number. For example, 26
                                // steps to 25 and sends "set":250.
                                String temperatureget = "{" + "\"" + "devid" + "\"" + ":" + "\"" + devid + "\"" + "," + "\"" + "field" + "\"" + ":" + "{" + "\"" + "set" + "\"" + ":" + (setjian)*10 + "}" + "}";
                                Log.e("temperatureget", temperatureget);
                                initdataType(temperatureget);

                            }
                        }

                    }
                }

                break;
            // Raises the target by one degree, capped at 37. For example, a press at 36 sends
            // "set":370, and a press at 37 only shows a toast. The jiarest case below does the
            // same.
            case R.id.restjia:
                if (setjian==-1){
                    setjian = restaurantset/i;
                }
                if (ka) {
                    if (view == restjia ) {
                        // The device id is needed before the cap check, so with no temperature
                        // entry loaded this press does nothing after setjian is filled in.
                        if (!TextUtils.isEmpty(rest)) {
                            String devid = new Gson().fromJson(rest, OfficeBean.class).getDevid();
                            if (setjian >= 37) {
                                Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                setjian += 1;
                                tvWenSet.setText(setjian + "℃");
                                String temperatureget = "{" + "\"" + "devid" + "\"" + ":" + "\"" + devid + "\"" + "," + "\"" + "field" + "\"" + ":" + "{" + "\"" + "set" + "\"" + ":" + (setjian)*10  + "}" + "}";
                                Log.e("temperatureget", temperatureget);
                                initdataType(temperatureget);

                            }
                        }

                    }
                }

                break;
            // A second raise control with the same steps and the same cap of 37 as restjia.
            case R.id.jiarest:
                if (setjian==-1){
                    setjian = restaurantset/i;
                }
                if (ka) {
                    if (view == jia) {
                        if (!TextUtils.isEmpty(rest)) {
                            String devid = new Gson().fromJson(rest, OfficeBean.class).getDevid();
                            if (setjian >= 37) {
                                Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                setjian += 1;
                                tvWenSet.setText(setjian + "℃");
                                String temperatureget = "{" + "\"" + "devid" + "\"" + ":" + "\"" + devid + "\"" + "," + "\"" + "field" + "\"" + ":" + "{" + "\"" + "set" + "\"" + ":" + (setjian)*10  + "}" + "}";
                                Log.e("temperatureget", temperatureget);
                                Log.e("temperatureget", temperatureget);
                                initdataType(temperatureget);

                            }
                        }

                    }
                }

                break;
            case R.id.Mainrest:
                // The new state is painted before the server answers. The command is skipped while
                // the on or off string is still null, but the look and Mai flip anyway.
                if (view == Main) {
                    if (!Mai) {//false开
                        if (restaurantmian != null) {
                            initdataType(restaurantmian);
                        }
                        Main.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawablemal = getResources().getDrawable(R.mipmap.zhuden);
                        drawablemal.setBounds(20, 0, 50, 40);
                        Main.setCompoundDrawables(drawablemal, null, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.drawable.grod_gren);
                        Main.setBackground(drawable1);
                    } else {
                        if (restaurantmian1 != null) {
                            initdataType(restaurantmian1);
                        }
                        initText(R.color.black, Main);
                        Drawable drawablemal = getResources().getDrawable(R.mipmap.zhudeng);
                        drawablemal.setBounds(20, 0, 50, 40);
                        Main.setCompoundDrawables(drawablemal, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                        Main.setBackground(drawable);
                    }
                    // Flipped after painting, so Mai always describes what the button now shows.
                    Mai = !Mai;
                }
                break;
            case R.id.spotrest:
                // Same toggle as the main light: send the on or off command according to spo,
                // repaint, then flip spo.
                if (view == spot) {
                    if (!spo) {
                        if (restaurantspotlights != null) {
                            initdataType(restaurantspotlights);
                        }
                        spot.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawablespo = getResources().getDrawable(R.mipmap.shedeng);
                        drawablespo.setBounds(20, 0, 50, 40);
                        spot.setCompoundDrawables(drawablespo, null, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.drawable.grod_gren);
                        spot.setBackground(drawable1);
                    } else {
                        if (restaurantspotlights1 != null) {
                            initdataType(restaurantspotlights1);
                        }
                        initText(R.color.black, spot);
                        Drawable drawablespo = getResources().getDrawable(R.mipmap.sheden);
                        drawablespo.setBounds(20, 0, 50, 40);
                        spot.setCompoundDrawables(drawablespo, null, null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.grod);
                        spot.setBackground(drawable);
                    }
                    spo = !spo;
                }
                break;
            case R.id.kairest:
                // Works whatever the current state. Turning off also greys the plus and minus
                // images, and the flipped ka then blocks the temperature, mode and speed buttons
                // until the power is turned on again.
                if (view == kairest) {
                    if (!ka) {//false状态
                        if (restaurant != null) {
                            initdataType(restaurant);
                        }
                        initImage(kairest, R.mipmap.kai);
                        jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                        jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                    } else {
                        if (restaurant1 != null) {
                            initdataType(restaurant1);
                        }
                        initImage(kairest, R.mipmap.guan);
                        jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                        jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));

                    }
                    ka = !ka;
                }
                break;
            case R.id.gaoSurest:
                // Sends S = 2, highlights high speed and resets the other two speed icons. This
                // runs on every press while the air conditioner is on.
                if (ka) {
                    if (view == gaoSu) {
                        if (!gaoS) {
                            if (restaurantwindsgao != null) {
                                initdataType(restaurantwindsgao);
                            }
                            gaoSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, diSu);
                            initText(R.color.black, zoSu);
                            Drawable drawablegao = getResources().getDrawable(R.mipmap.gaos);
                            drawablegao.setBounds(0, 0, 40, 45);
                            gaoSu.setCompoundDrawables(null, drawablegao, null, null);
                            Drawable drawablezo = getResources().getDrawable(R.mipmap.zhongsu);
                            drawablezo.setBounds(0, 0, 40, 45);
                            zoSu.setCompoundDrawables(null, drawablezo, null, null);
                            Drawable drawabledi = getResources().getDrawable(R.mipmap.disu);
                            drawabledi.setBounds(0, 0, 40, 45);
                            diSu.setCompoundDrawables(null, drawabledi, null, null);
                        }
                    }
                }
                break;
            case R.id.zoSurest:
                // Sends S = 4 and highlights the middle speed, following the same pattern as high
                // speed.
                if (ka) {
                    if (view == zoSu) {
                        if (!zoS) {
                            if (restaurantwindszh != null) {
                                initdataType(restaurantwindszh);
                            }
                            zoSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, gaoSu);
                            initText(R.color.black, diSu);
                            Drawable drawablegao = getResources().getDrawable(R.mipmap.gaosu);
                            drawablegao.setBounds(0, 0, 40, 45);
                            gaoSu.setCompoundDrawables(null, drawablegao, null, null);
                            Drawable drawable = getResources().getDrawable(R.mipmap.zhongs);
                            drawable.setBounds(0, 0, 40, 45);
                            zoSu.setCompoundDrawables(null, drawable, null, null);
                            Drawable drawabledi = getResources().getDrawable(R.mipmap.disu);
                            drawabledi.setBounds(0, 0, 40, 45);
                            diSu.setCompoundDrawables(null, drawabledi, null, null);
                        }
                        zoS = false;
                    }
                }
                break;
            case R.id.diSurest:
                // Sends S = 8 and highlights low speed.
                if (ka) {
                    if (view == diSu) {
                        if (!diS) {
                            if (restaurantwindsdi != null) {
                                initdataType(restaurantwindsdi);
                            }
                            diSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, zoSu);
                            initText(R.color.black, gaoSu);
                            Drawable drawablegao = getResources().getDrawable(R.mipmap.gaosu);
                            drawablegao.setBounds(0, 0, 40, 45);
                            gaoSu.setCompoundDrawables(null, drawablegao, null, null);
                            Drawable drawablezo = getResources().getDrawable(R.mipmap.zhongsu);
                            drawablezo.setBounds(0, 0, 40, 45);
                            zoSu.setCompoundDrawables(null, drawablezo, null, null);
                            Drawable drawabledi = getResources().getDrawable(R.mipmap.dis);
                            drawabledi.setBounds(0, 0, 40, 45);
                            diSu.setCompoundDrawables(null, drawabledi, null, null);
                        }
                    }
                }
                break;
            case R.id.lengrest:
                // Sends M = 1 and highlights the cooling button, resetting the heat and
                // ventilation icons.
                if (ka) {
                    if (view == leng) {
                        if (!len) {
                            if (restaurantmodeleng != null) {
                                initdataType(restaurantmodeleng);
                            }
                            leng.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, re);
                            initText(R.color.black, tong);
                            Drawable drawableleng = getResources().getDrawable(R.mipmap.zhilen);
                            drawableleng.setBounds(0, 0, 40, 45);
                            leng.setCompoundDrawables(null, drawableleng, null, null);
                            Drawable drawablere = getResources().getDrawable(R.mipmap.zhire);
                            drawablere.setBounds(0, 0, 40, 45);
                            re.setCompoundDrawables(null, drawablere, null, null);
                            Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfeng);
                            drawabletong.setBounds(0, 0, 40, 45);
                            tong.setCompoundDrawables(null, drawabletong, null, null);
                        }

                    }
                }
                break;
            case R.id.rerest:
                // Sends M = 8 and highlights the heating button.
                if (ka) {
                    if (view == re) {
                        if (!zhire) {
                            if (restaurantmodre != null) {
                                initdataType(restaurantmodre);
                            }
                            re.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, leng);
                            initText(R.color.black, tong);
                            Drawable drawableleng = getResources().getDrawable(R.mipmap.zhileng);
                            drawableleng.setBounds(0, 0, 40, 45);
                            leng.setCompoundDrawables(null, drawableleng, null, null);
                            Drawable drawablere = getResources().getDrawable(R.mipmap.zhir);
                            drawablere.setBounds(0, 0, 40, 45);
                            re.setCompoundDrawables(null, drawablere, null, null);
                            Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfeng);
                            drawabletong.setBounds(0, 0, 40, 45);
                            tong.setCompoundDrawables(null, drawabletong, null, null);
                        }

                    }
                }
                break;
            case R.id.tongrest:
                // Sends M = 4 and highlights the ventilation button.
                if (ka) {
                    if (view == tong) {
                        if (!ton) {
                            if (restaurantmodetong != null) {
                                initdataType(restaurantmodetong);
                            }
                            tong.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, leng);
                            initText(R.color.black, re);
                            Drawable drawableleng = getResources().getDrawable(R.mipmap.zhileng);
                            drawableleng.setBounds(0, 0, 40, 45);
                            leng.setCompoundDrawables(null, drawableleng, null, null);
                            Drawable drawablere = getResources().getDrawable(R.mipmap.zhire);
                            drawablere.setBounds(0, 0, 40, 45);
                            re.setCompoundDrawables(null, drawablere, null, null);
                            Drawable drawabletong = getResources().getDrawable(R.mipmap.tongfen);
                            drawabletong.setBounds(0, 0, 40, 45);
                            tong.setCompoundDrawables(null, drawabletong, null, null);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends any prebuilt control JSON, not only wind strings. It signs house_id and control
     * together, shows the loading dialog and posts the form, and getdata_Updata dismisses the
     * dialog when the reply arrives.
     */
    private void initdataType(String restaurantwindszh) {
        Map<String, String> map1 = new HashMap<>();
        map1.put("house_id", "" + house_id3);
        map1.put("control", restaurantwindszh);
        String sign = ASCIIUtils.getSign(map1);
        FormBody build2 = new FormBody.Builder().add("house_id", "" + house_id3).add("control", restaurantwindszh).add("sign", sign).build();
        show.show();
        mPresenter.getdata_Updata(build2);


    }

    private void initImage(ImageView imageView, int s) {
        // Loads the resource id through Glide, which is tied to the hosting activity, into the
        // given ImageView.
        Glide.with(getActivity()).load(s).into(imageView);
    }


    private void initText(int colo, TextView textView) {
        // Takes a color resource id, not a color value, and resolves it before setting the text
        // color.
        textView.setTextColor(getResources().getColor(colo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so refresh messages still arrive between onDestroyView
        // and onDestroy.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sticky and on the main thread. A refresh posted before registration is delivered right after
     * register in initView, so the first load can run twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        if (!TextUtils.isEmpty(message.getTitle())) {
            if (message.getTitle().equals("刷新")) {
                Log.e("Tab", message.getTitle());
                // Clearing the old list does not reset the views. They keep showing the old state
                // until getdata_SmartDrawing repaints them.
                if (restaudata != null) {
                    restaudata.clear();
                }
                Map<String, String> map = new HashMap<>();
                map.put("house_id", "" + Constant.hou);
                String signconditioner = ASCIIUtils.getSign(map);
                FormBody build = new FormBody.Builder().add("house_id", "" + Constant.hou).add("sign", signconditioner).build();
                // Unlike initData, this reload shows the loading dialog, and getdata_SmartDrawing
                // dismisses it.
                show.show();
                mPresenter.getData_SmartDrawing(build);

            }
        }
    }
}
