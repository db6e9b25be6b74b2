/*
 * Displays and controls one air conditioner, the second-bedroom unit, as a screen fragment. On
 * load, and whenever a sticky "刷新" (refresh) event arrives, it sends a signed house_id request
 * through the presenter. getdata_SmartDrawing then matches device entries by title to set the
 * power, mode, fan-speed and temperature widgets, and caches a ready-made JSON control string for
 * each choice. Clicks send those strings through initType. The loading dialog `show` is shown
 * before each request and dismissed by every response callback. The power flag `ka` gates all
 * mode, speed and temperature clicks, so initView must create the dialog before the presenter
 * callbacks or events can run.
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
 * The view contract receives the device list and the result of each control command. The presenter
 * comes from getPresenter, and the layout and binding setup come from BaseFragment.
 */
public class SecondFragment extends BaseFragment<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {
    /**
     * Released in onDestroyView only when it has been set.
     */
    Unbinder unbinder;
    @BindView(R.id.llseco)
    LinearLayout ll;
    @BindView(R.id.jiaseco)
    ImageView jia;
    @BindView(R.id.jianseco)
    ImageView jian;
    @BindView(R.id.chushiseco)
    TextView chushi;
    @BindView(R.id.lengseco)
    TextView leng;
    @BindView(R.id.reseco)
    TextView re;
    @BindView(R.id.kaiseco)
    ImageView kai;
    @BindView(R.id.tvfuwen)
    TextView tvfuwen;
    @BindView(R.id.flseco)
    FrameLayout fl;
    @BindView(R.id.glseco)
    GridLayout gl;
    @BindView(R.id.seconjia)
    RelativeLayout seconjia;
    @BindView(R.id.tvwen)
    TextView tvwen;
    @BindView(R.id.rljian)
    RelativeLayout rljian;
    @BindView(R.id.rlWenseco)
    RelativeLayout rlWen;
    @BindView(R.id.gaoSuseco)
    TextView gaoSu;
    @BindView(R.id.zoSuseco)
    TextView zoSu;
    @BindView(R.id.diSuseco)
    TextView diSu;
    @BindView(R.id.tongseco)
    TextView tong;

    /**
     * The loading dialog, created in initView; initType and the refresh handler show it, and every
     * presenter callback dismisses it when visible.
     */
    private Dialog show;
    /**
     * Guard flags for the mode and speed clicks: each click sends its command and restyles the
     * views only while its flag is false.
     */
    private boolean len = false;
    private boolean resec = false;
    private boolean ton = false;
    /**
     * Mode command JSON for the device that has the mode title, one per M value (1, 2, 4, 8, 16).
     * These stay null until the first successful load, so a click before then restyles the views
     * without sending anything.
     */
    private String bedroomconditioningmodeleng;
    private String bedroomconditioningmodechu;
    private String bedroomconditioningmodetong;
    private String bedroomconditioningmodere;
    private String bedroomconditioningmodezi;
    private boolean chushisec = false;
    private boolean gaoSusec = false;
    private boolean zoSusec = false;
    @BindView(R.id.temperatureseco)
    ImageView temperature;
    private boolean diSusec = false;
    /**
     * Fan-speed command JSON for S values 2, 4 and 8; null until the speed entry has been loaded.
     */
    private String bedroomconditioningwindsgao;
    private String bedroomconditioningwindszhong;
    private String bedroomconditioningwindsdi;
    /**
     * A copy of the latest device list; the refresh handler clears it before asking for a new one.
     */
    private ArrayList<SmartDrawigBean.DataBean> extraData;
    /**
     * Divisor that turns the server's tenths of a degree into whole degrees, e.g. 265 / 10 = 25 by
     * integer division.
     */
    private int i = 10;
    /**
     * Power-on (rl 1) and power-off (rl 0) command JSON for the unit, built when its entry is
     * loaded.
     */
    private String bedroomconditioning;
    private String bedroomconditioning1;
    /**
     * Current power state, taken from rl on load and flipped by the power button; while false,
     * mode, speed and temperature clicks do nothing.
     */
    private boolean ka;
    /**
     * Measured temperature from the server, in tenths of a degree.
     */
    private int secondbedroomget;
    /**
     * Target temperature from the server, in tenths of a degree; it seeds setjian.
     */
    private int secondbedroomset;
    /**
     * The house id as it stood when the view was created; every control command is signed with
     * this value.
     */
    private String house_id3;
    /**
     * The target in whole degrees shown in tvwen and stepped by the plus and minus buttons; -1
     * means it has not yet been seeded from secondbedroomset.
     */
    private int setjian = -1;
    /**
     * JSON for the temperature entry, set only on load; being non-empty marks that temperature
     * data has arrived, and its devid is parsed back out on every step.
     */
    private String second;

    /**
     * Handles the device list. Each entry is matched by exact title, and the matching entry
     * updates its widgets and rebuilds its cached commands, so entries missing from the reply keep
     * their previous strings.
     */
    @Override
    public void getdata_SmartDrawing(SmartDrawigBean bean) {
        if (bean != null) {
            // Status 0 is success; any other status dismisses the dialog and shows the server's
            // msg.
            if (bean.getStatus() == 0) {
                if (show.isShowing()) {
                    if (show != null)
                        show.dismiss();
                }
                List<SmartDrawigBean.DataBean> data = bean.getData();
                // Copies the data into a fresh list, so the list that the refresh handler clears
                // is this copy and not the bean's own list.
                extraData = new ArrayList<>();
                extraData.addAll(data);
                ArrayList<SmartDrawigBean.DataBean> ararlist = new ArrayList<>();
                for (int i = 0; i < extraData.size(); i++) {
                    // Entries with an empty title are skipped before any title comparison.
                    if (!TextUtils.isEmpty(extraData.get(i).getTitle())) {
                        // "次卧空调" is the power entry of the second-bedroom unit. Its rl field
                        // drives ka and the button images.
                        if (extraData.get(i).getTitle().equals("次卧空调") && extraData.get(i) != null) {
                            ararlist.add(extraData.get(i));
                            String devid = extraData.get(i).getDevid();
                            int rl = extraData.get(i).getField().getRl();
                            // rl 0 shows the off state with the conditionerjia and conditionerjian
                            // drawables, and rl 1 shows the on state. Any other value leaves ka
                            // and the images as they were.
                            if (rl == 0) {
                                ka = false;
                                initImage(kai, R.mipmap.guan);
                                jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                                jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                            } else if (rl == 1) {
                                ka = true;
                                initImage(kai, R.mipmap.kai);
                                jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                                jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                            }
                            // Both power commands are prepared now, so the power button can send
                            // either one without rebuilding it.
                            bedroomconditioning = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"rl\":1}}";
                            bedroomconditioning1 = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"rl\":0}}";
                        }
                        // "次卧空调模式" is the mode entry. M 1 highlights leng, 4 highlights tong, 8
                        // highlights re and 2 highlights chushi, each with its selected icon while
                        // the others get black text and plain icons. Any other value leaves the
                        // views unchanged.
                        if (extraData.get(i).getTitle().equals("次卧空调模式") && extraData.get(i) != null) {
                            ararlist.add(extraData.get(i));
                            String devid = extraData.get(i).getDevid();
                            int m = extraData.get(i).getField().getM();
                            if (m == 1) {
                                leng.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tong);
                                initText(R.color.black, re);
                                initText(R.color.black, chushi);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhilen);
                                // setCompoundDrawables draws a drawable only within its bounds, so
                                // each icon gets an explicit 40 by 45 box before it is attached
                                // above the text.
                                drawable.setBounds(0,0,40,45);
                                leng.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
                                drawable2.setBounds(0,0,40,45);
                                re.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.tongfeng);
                                drawable1.setBounds(0,0,40,45);
                                tong.setCompoundDrawables(null,drawable1,null,null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                                drawable3.setBounds(0,0,40,45);
                                chushi.setCompoundDrawables(null,drawable3,null,null);
                            } else if (m == 4) {
                                tong.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, leng);
                                initText(R.color.black, re);
                                initText(R.color.black, chushi);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                                drawable.setBounds(0,0,40,45);
                                leng.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
                                drawable2.setBounds(0,0,40,45);
                                re.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.tongfen);
                                drawable1.setBounds(0,0,40,45);
                                tong.setCompoundDrawables(null,drawable1,null,null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                                drawable3.setBounds(0,0,40,45);
                                chushi.setCompoundDrawables(null,drawable3,null,null);
                            } else if (m == 8) {
                                re.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tong);
                                initText(R.color.black, leng);
                                initText(R.color.black, chushi);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhileng);
                                drawable2.setBounds(0,0,40,45);
                                leng.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.zhir);
                                drawable3.setBounds(0,0,40,45);
                                re.setCompoundDrawables(null,drawable3,null,null);
                                Drawable drawable = getResources().getDrawable(R.mipmap.tongfeng);
                                drawable.setBounds(0,0,40,45);
                                tong.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.chushi);
                                drawable1.setBounds(0,0,40,45);
                                chushi.setCompoundDrawables(null,drawable1,null,null);
                            } else if (m == 2) {
                                chushi.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, re);
                                initText(R.color.black, tong);
                                initText(R.color.black, leng);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                                drawable.setBounds(0,0,40,45);
                                leng.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
                                drawable2.setBounds(0,0,40,45);
                                re.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.tongfeng);
                                drawable1.setBounds(0,0,40,45);
                                tong.setCompoundDrawables(null,drawable1,null,null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chush);
                                drawable3.setBounds(0,0,40,45);
                                chushi.setCompoundDrawables(null,drawable3,null,null);
                            }
                            // M 16 is prepared here along with the four highlighted modes.
                            bedroomconditioningmodeleng = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"M\":1}}";
                            bedroomconditioningmodechu = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"M\":2}}";
                            bedroomconditioningmodetong = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"M\":4}}";
                            bedroomconditioningmodere = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"M\":8}}";
                            bedroomconditioningmodezi = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"M\":16}}";
                        }
                        // "次卧空调温度" is the temperature entry. Both raw values stay in tenths and
                        // are only divided for display.
                        if (extraData.get(i).getTitle().equals("次卧空调温度") && extraData.get(i) != null) {
                            ararlist.add(extraData.get(i));
                            String devid = extraData.get(i).getDevid();
                            secondbedroomget = extraData.get(i).getField().getGet();
                            secondbedroomset = extraData.get(i).getField().getSet();
                            // Shows the target and the measured temperature, e.g. set 260 and get
                            // 238 show 26℃ and 23.
                            initSecond(secondbedroomset, secondbedroomget);
                            tvwen.setText(secondbedroomset / 10 + "℃");
                            // Here set is written as a quoted string, unlike the commands built on
                            // each click; the click handlers read only devid from it.
                            second = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"set\":" + "\"" + secondbedroomset + "\"" + "}}";
                        }
                        // "次卧空调风速" is the fan-speed entry. S 2 selects gaoSu, 4 selects zoSu and 8
                        // selects diSu, and any other value changes nothing.
                        if (extraData.get(i).getTitle().equals("次卧空调风速") && extraData.get(i) != null) {
                            ararlist.add(extraData.get(i));
                            String devid = extraData.get(i).getDevid();
                            int s = extraData.get(i).getField().getS();
                            if (s == 2) {
                                gaoSu.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSu);
                                initText(R.color.black, diSu);
                                Drawable drawable = getResources().getDrawable(R.mipmap.gaos);
                                drawable.setBounds(0,0,40,45);
                                gaoSu.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhongsu);
                                drawable2.setBounds(0,0,40,45);
                                zoSu.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.disu);
                                drawable1.setBounds(0,0,40,45);
                                diSu.setCompoundDrawables(null,drawable1,null,null);
                            } else if (s == 4) {
                                zoSu.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, gaoSu);
                                initText(R.color.black, diSu);
                                Drawable drawable = getResources().getDrawable(R.mipmap.gaosu);
                                drawable.setBounds(0,0,40,45);
                                gaoSu.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhongs);
                                drawable2.setBounds(0,0,40,45);
                                zoSu.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.disu);
                                drawable1.setBounds(0,0,40,45);
                                diSu.setCompoundDrawables(null,drawable1,null,null);
                            } else if (s == 8) {
                                diSu.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, gaoSu);
                                initText(R.color.black, zoSu);
                                Drawable drawable = getResources().getDrawable(R.mipmap.gaosu);
                                drawable.setBounds(0,0,40,45);
                                gaoSu.setCompoundDrawables(null,drawable,null,null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.zhongsu);
                                drawable2.setBounds(0,0,40,45);
                                zoSu.setCompoundDrawables(null,drawable2,null,null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.dis);
                                drawable1.setBounds(0,0,40,45);
                                diSu.setCompoundDrawables(null,drawable1,null,null);
                            }
                            bedroomconditioningwindsgao = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"S\":2}}";
                            bedroomconditioningwindszhong = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"S\":4}}";
                            bedroomconditioningwindsdi = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"S\":8}}";
                        }
                    }


                }
            } else {
                if (show.isShowing()) {
                    if (show != null)
                        show.dismiss();
                }
                // Shows the server's own message for a non-zero status.
                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes the target only when it is positive, so a zero target leaves tvwen untouched here;
     * the measured value is always written, divided by i.
     */
    private void initSecond(int secondbedroomset, int secondbedroomget) {
        if (secondbedroomset > 0) {
            tvwen.setText(secondbedroomset / i + "℃");
        }
        tvfuwen.setText((secondbedroomget / i) + "");
    }

    /**
     * The command result only closes the dialog, whether or not it succeeded. The views restyled
     * on click are neither confirmed nor rolled back.
     */
    @Override
    public void getdata_Updata(UpdataBean bean) {
        if (bean != null) {
            if (bean.getStatus() == 0) {
                if (show.isShowing()) {
                    if (show != null)
                        show.dismiss();
                }
            } else {
                if (show.isShowing()) {
                    if (show != null)
                        show.dismiss();
                }
            }
        }
    }

    /**
     * The first load sends the same signed form as the refresh handler but does not show the
     * dialog. The response still dismisses it if it happens to be visible.
     */
    @Override
    protected void initData() {
        Map<String, String> mapsec = new HashMap<>();
        mapsec.put("house_id", Constant.hou + "");
        // The sign is computed over exactly the fields that are sent except the sign itself, so
        // the map and the form must list the same house_id.
        String sign = ASCIIUtils.getSign(mapsec);
        FormBody build = new FormBody.Builder()
                .add("house_id", Constant.hou + "")
                .add("sign", sign)
                .build();
        mPresenter.getData_SmartDrawing(build);
    }

    /**
     * Sets the unselected icons for the four modes and three speeds before any data arrives. The
     * same 40 by 45 bounds are needed for the icons to draw.
     */
    @Override
    protected void initFragments() {
        Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
        drawable.setBounds(0,0,40,45);
        leng.setCompoundDrawables(null,drawable,null,null);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
        drawable2.setBounds(0,0,40,45);
        re.setCompoundDrawables(null,drawable2,null,null);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.tongfeng);
        drawable1.setBounds(0,0,40,45);
        tong.setCompoundDrawables(null,drawable1,null,null);
        Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
        drawable3.setBounds(0,0,40,45);
        chushi.setCompoundDrawables(null,drawable3,null,null);

        Drawable drawable4 = getResources().getDrawable(R.mipmap.gaosu);
        drawable4.setBounds(0,0,40,45);
        gaoSu.setCompoundDrawables(null,drawable4,null,null);
        Drawable drawable8 = getResources().getDrawable(R.mipmap.zhongsu);
        drawable8.setBounds(0,0,40,45);
        zoSu.setCompoundDrawables(null,drawable8,null,null);
        Drawable drawable7 = getResources().getDrawable(R.mipmap.disu);
        drawable7.setBounds(0,0,40,45);
        diSu.setCompoundDrawables(null,drawable7,null,null);
    }

    /**
     * Any request failure closes the dialog and shows a fixed "connection to server timed out, try
     * again later" message; errorMsg itself is not shown.
     */
    @Override
    public void showError(String errorMsg) {
        if (show.isShowing()) {
            if (show != null)
                show.dismiss();
        }
        Toast.makeText(getActivity(), "连接服务器超时，请稍后再试", Toast.LENGTH_SHORT).show();

    }

    /**
     * This is a sticky subscription on the main thread, so a refresh posted before register() is
     * delivered as soon as initView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        // Only the "刷新" title triggers a reload; all other titles are ignored.
        if (!TextUtils.isEmpty(eventbusMessage.getTitle()) && eventbusMessage.getTitle().equals("刷新")) {
            Log.e("Tab", eventbusMessage.getTitle());
            if (extraData != null) {
                extraData.clear();
            }
            Map<String, String> mapsec = new HashMap<>();
            mapsec.put("house_id", Constant.hou + "");
            String sign = ASCIIUtils.getSign(mapsec);
            FormBody build = new FormBody.Builder()
                    .add("house_id", Constant.hou + "")
                    .add("sign", sign)
                    .build();
            // Unlike initData, a refresh shows the dialog, and getdata_SmartDrawing or showError
            // closes it.
            show.show();
            mPresenter.getData_SmartDrawing(build);
        }
    }

    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        // A new presenter is created each time this is called.
        return new SmartDrawingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    /**
     * The dialog is created before register(), because a sticky refresh can arrive during
     * register() and call show.show().
     */
    @Override
    protected void initView() {
        new ProgressdialogUtiles();
        show = ProgressdialogUtiles.createLoadingDialog(getContext(), "加载中.......");
        EventBus.getDefault().register(this);
        // Captured once here, so commands keep using this id even if Constant.hou changes later,
        // while reloads read Constant.hou afresh.
        house_id3 = Constant.hou;
        // The minus control, which works only while the power is on. From a target of 26 it sends
        // set 250 and shows 25℃; at 16 or below it only shows the lowest-temperature toast.
        rljian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ka) {
                    // Seeds the step value from the server target on first use, e.g. 260 / 10 =
                    // 26. Without loaded data it stays -1, so the floor check below reports the
                    // lowest temperature.
                    if (setjian == -1 && !TextUtils.isEmpty(second)) {
                        setjian = secondbedroomset / i;
                    }
                    if (setjian <= 16) {
                        Toast.makeText(getActivity(), "已是最低温度", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The displayed value changes before the request is sent, and nothing rolls it
                    // back if the command fails.
                    setjian = setjian - 1;
                    if (!TextUtils.isEmpty(second)) {
                        Gson gson = new Gson();
                        // The devid is parsed from the cached temperature JSON on each press.
                        OfficeBean officeBean = gson.fromJson(second, OfficeBean.class);
                        String devid = officeBean.getDevid();
                        tvwen.setText(setjian + "℃");
                        Log.e("Tab", setjian + "devid" + devid);
                        // Converts back to tenths for the device, e.g. 25 becomes set 250, sent as
                        // a number.
                        String tem = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                        initType(tem);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is released only when one was set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * One handler for all bound controls. Power toggles ka. Mode and speed clicks send a cached
     * command when the power is on and restyle their group right away. Both plus controls step the
     * target up to 32.
     */
    @OnClick({R.id.kaiseco, R.id.zoSuseco, R.id.gaoSuseco, R.id.diSuseco, R.id.chushiseco, R.id.lengseco, R.id.reseco, R.id.tongseco, R.id.seconjia, R.id.jiaseco, R.id.jianseco, R.id.tvfuwen, R.id.glseco, R.id.llseco, R.id.flseco, R.id.temperatureseco, R.id.rlWenseco})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kaiseco:
                // Tapping power sends the opposite of the current state, then flips ka whether or
                // not a command was sent. Before the first load only the icons change.
                if (view == kai) {
                    if (!ka) {
                        if (bedroomconditioning != null) {
                            initType(bedroomconditioning);
                        }
                        initImage(kai, R.mipmap.kai);
                        jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                        jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                    } else {
                        if (bedroomconditioning1 != null) {
                            initType(bedroomconditioning1);
                        }
                        initImage(kai, R.mipmap.guan);
                        jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                        jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                    }
                    // The flip comes after the branch so that the branch sees the old state.
                    ka = !ka;
                }
                break;
            // Medium speed sends S 4 and marks zoSu as the selected one of the three speed views.
            case R.id.zoSuseco:
                //中速
                if (ka) {
                    if (view == zoSu && !zoSusec) {
                        if (bedroomconditioningwindszhong != null) {
                            initType(bedroomconditioningwindszhong);
                        }
                        zoSu.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, diSu);
                        initText(R.color.black, gaoSu);
                        Drawable drawable4 = getResources().getDrawable(R.mipmap.gaosu);
                        drawable4.setBounds(0,0,40,45);
                        gaoSu.setCompoundDrawables(null,drawable4,null,null);
                        Drawable drawable8 = getResources().getDrawable(R.mipmap.zhongs);
                        drawable8.setBounds(0,0,40,45);
                        zoSu.setCompoundDrawables(null,drawable8,null,null);
                        Drawable drawable7 = getResources().getDrawable(R.mipmap.disu);
                        drawable7.setBounds(0,0,40,45);
                        diSu.setCompoundDrawables(null,drawable7,null,null);
                    }
                }
                break;
            // Low speed sends S 8 and marks diSu.
            case R.id.diSuseco:
                //低速
                if (ka) {
                    if (view == diSu && !diSusec) {
                        if (bedroomconditioningwindsdi != null) {
                            initType(bedroomconditioningwindsdi);
                        }
                        diSu.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, zoSu);
                        initText(R.color.black, gaoSu);
                        Drawable drawable4 = getResources().getDrawable(R.mipmap.gaosu);
                        drawable4.setBounds(0,0,40,45);
                        gaoSu.setCompoundDrawables(null,drawable4,null,null);
                        Drawable drawable8 = getResources().getDrawable(R.mipmap.zhongsu);
                        drawable8.setBounds(0,0,40,45);
                        zoSu.setCompoundDrawables(null,drawable8,null,null);
                        Drawable drawable7 = getResources().getDrawable(R.mipmap.dis);
                        drawable7.setBounds(0,0,40,45);
                        diSu.setCompoundDrawables(null,drawable7,null,null);
                    }
                }
                break;
            // High speed sends S 2 and marks gaoSu.
            case R.id.gaoSuseco:
                //高速
                if (ka) {
                    if (view == gaoSu) {
                        if (!gaoSusec) {
                            if (bedroomconditioningwindsgao != null) {
                                initType(bedroomconditioningwindsgao);
                            }
                            gaoSu.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, diSu);
                            initText(R.color.black, zoSu);
                            Drawable drawable4 = getResources().getDrawable(R.mipmap.gaos);
                            drawable4.setBounds(0,0,40,45);
                            gaoSu.setCompoundDrawables(null,drawable4,null,null);
                            Drawable drawable8 = getResources().getDrawable(R.mipmap.zhongsu);
                            drawable8.setBounds(0,0,40,45);
                            zoSu.setCompoundDrawables(null,drawable8,null,null);
                            Drawable drawable7 = getResources().getDrawable(R.mipmap.disu);
                            drawable7.setBounds(0,0,40,45);
                            diSu.setCompoundDrawables(null,drawable7,null,null);
                        }
                    }
                }
                break;
            // Dehumidify sends M 2 and marks chushi as the selected one of the four mode views.
            case R.id.chushiseco:
                //除湿
                if (ka) {
                    if (view == chushi && !chushisec) {
                        if (bedroomconditioningmodechu != null) {
                            initType(bedroomconditioningmodechu);
                        }
                        chushi.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, tong);
                        initText(R.color.black, leng);
                        initText(R.color.black, re);
                        Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                        drawable.setBounds(0,0,40,45);
                        leng.setCompoundDrawables(null,drawable,null,null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
                        drawable2.setBounds(0,0,40,45);
                        re.setCompoundDrawables(null,drawable2,null,null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.tongfeng);
                        drawable1.setBounds(0,0,40,45);
                        tong.setCompoundDrawables(null,drawable1,null,null);
                        Drawable drawable3 = getResources().getDrawable(R.mipmap.chush);
                        drawable3.setBounds(0,0,40,45);
                        chushi.setCompoundDrawables(null,drawable3,null,null);
                    }
                }
                break;
            // leng sends M 1; its selected icon is zhilen, and the other three views return to
            // their plain icons.
            case R.id.lengseco:
                if (ka) {
                    if (view == leng) {
                        if (!len) {
                            if (bedroomconditioningmodeleng != null) {
                                initType(bedroomconditioningmodeleng);
                            }
                            leng.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, re);
                            initText(R.color.black, chushi);
                            initText(R.color.black, tong);
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.zhilen);
                            drawable1.setBounds(0,0,40,45);
                            leng.setCompoundDrawables(null,drawable1,null,null);
                            Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
                            drawable2.setBounds(0,0,40,45);
                            re.setCompoundDrawables(null,drawable2,null,null);
                            Drawable drawable4 = getResources().getDrawable(R.mipmap.tongfeng);
                            drawable4.setBounds(0,0,40,45);
                            tong.setCompoundDrawables(null,drawable4,null,null);
                            Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                            drawable3.setBounds(0,0,40,45);
                            chushi.setCompoundDrawables(null,drawable3,null,null);
                        }
                    }
                }
                break;
            // re sends M 8 with the zhir icon, and the other modes are reset.
            case R.id.reseco:
                if (ka) {
                    if (view == re) {
                        if (!resec) {
                            if (bedroomconditioningmodere != null) {
                                initType(bedroomconditioningmodere);
                            }
                            initText(R.color.black, leng);
                            re.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, chushi);
                            initText(R.color.black, tong);
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.zhileng);
                            drawable1.setBounds(0,0,40,45);
                            leng.setCompoundDrawables(null,drawable1,null,null);
                            Drawable drawable2 = getResources().getDrawable(R.mipmap.zhir);
                            drawable2.setBounds(0,0,40,45);
                            re.setCompoundDrawables(null,drawable2,null,null);
                            Drawable drawable4 = getResources().getDrawable(R.mipmap.tongfeng);
                            drawable4.setBounds(0,0,40,45);
                            tong.setCompoundDrawables(null,drawable4,null,null);
                            Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                            drawable3.setBounds(0,0,40,45);
                            chushi.setCompoundDrawables(null,drawable3,null,null);
                        }
                    }
                }
                break;
            // tong sends M 4 with the tongfen icon, and the other modes are reset.
            case R.id.tongseco:
                if (ka) {
                    if (view == tong) {
                        if (!ton) {
                            if (bedroomconditioningmodetong != null) {
                                initType(bedroomconditioningmodetong);
                            }
                            tong.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, leng);
                            initText(R.color.black, re);
                            initText(R.color.black, chushi);
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.zhileng);
                            drawable1.setBounds(0,0,40,45);
                            leng.setCompoundDrawables(null,drawable1,null,null);
                            Drawable drawable2 = getResources().getDrawable(R.mipmap.zhire);
                            drawable2.setBounds(0,0,40,45);
                            re.setCompoundDrawables(null,drawable2,null,null);
                            Drawable drawable4 = getResources().getDrawable(R.mipmap.tongfen);
                            drawable4.setBounds(0,0,40,45);
                            tong.setCompoundDrawables(null,drawable4,null,null);
                            Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                            drawable3.setBounds(0,0,40,45);
                            chushi.setCompoundDrawables(null,drawable3,null,null);
                        }
                    }
                }
                break;
            // Seeding happens before the power check, so the target is taken from the server even
            // when the press is ignored.
            case R.id.seconjia:
                if (setjian == -1 && !TextUtils.isEmpty(second)) {
                    setjian = secondbedroomset / i;
                }
                if (ka) {
                    if (view == seconjia) {
                        if (!TextUtils.isEmpty(second)) {
                            Gson gson = new Gson();
                            OfficeBean officeBean = gson.fromJson(second, OfficeBean.class);
                            String devid = officeBean.getDevid();
                            // 32 is the ceiling, e.g. at 32 a press only shows the
                            // highest-temperature toast; from 26 a press sends set 270 and shows
                            // 27℃.
                            if (setjian >= 32) {
                                Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            setjian = setjian + 1;
                            tvwen.setText(setjian + "℃");
                            String s = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                            Log.e("temperatureget", s);
                            initType(s);
                        }
                    }
                }
                break;
            // The plus icon behaves the same as seconjia: same seed, ceiling, step and command.
            case R.id.jiaseco:
                if (setjian == -1 && !TextUtils.isEmpty(second)) {
                    setjian = secondbedroomset / i;
                }
                if (ka) {
                    if (view == jia) {
                        if (!TextUtils.isEmpty(second)) {
                            Gson gson = new Gson();
                            OfficeBean officeBean = gson.fromJson(second, OfficeBean.class);
                            String devid = officeBean.getDevid();
                            if (setjian >= 32) {
                                Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            setjian = setjian + 1;
                            tvwen.setText(setjian + "℃");
                            String s = "{\"devid\": " + "\"" + devid + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                            Log.e("temperatureget", s);
                            initType(s);
                        }
                    }
                }
                break;
            // These bound views take clicks that have no action.
            case R.id.tvfuwen:
                break;
            case R.id.rlWenseco:
                break;
            case R.id.glseco:
                break;
            case R.id.temperatureseco:
                break;

        }
    }

    /**
     * Wraps one control JSON into a signed form with the snapshot house id, shows the dialog and
     * sends it; getdata_Updata or showError closes the dialog.
     */
    private void initType(String tem) {
        Map<String, String> tempe = new HashMap<>();
        tempe.put("house_id", house_id3 + "");
        tempe.put("control", tem);
        // The sign covers house_id and control, the two fields sent besides the sign itself.
        String ss = ASCIIUtils.getSign(tempe);
        FormBody tempform = new FormBody.Builder()
                .add("house_id", house_id3 + "")
                .add("control", tem)
                .add("sign", ss)
                .build();
        show.show();
        mPresenter.getdata_Updata(tempform);
    }

    /**
     * Loads the resource id into the view through Glide, bound to the hosting activity.
     */
    private void initImage(ImageView img, int a) {
        Glide.with(getActivity())
                .load(a)
                .into(img);
    }

    /**
     * Takes a color resource id and resolves it before applying it, unlike a raw color value.
     */
    private void initText(int shop, TextView gao) {
        gao.setTextColor(getResources().getColor(shop));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, paired with the register() in initView, so that events stop reaching
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
