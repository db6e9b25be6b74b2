/*
 * Shows and controls one air conditioner in a house. It loads the house's device list and picks
 * out four entries by title: power, mode, temperature and wind speed. It paints the buttons to
 * match those entries and keeps a ready-made JSON control string for each action. initData and the
 * refresh event both post a signed house_id form through the presenter, and the list comes back in
 * getdata_SmartDrawing. Taps on the power image, the mode and speed buttons, and the plus and
 * minus controls send one of the stored strings through initdataType and repaint the buttons at
 * once, without waiting for the control reply. The loading dialog, the power flag ka and the
 * whole-degree target setjian are shared between the response handlers and the click handlers.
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

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 儿童房空调控制
 */

public class ChildrenFragment extends BaseFragment<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {


    Unbinder unbinder;
    /**
     * Cooling mode button. When mode 1 is active, its text takes the shop color and its top icon
     * switches to the highlighted picture.
     */
    @BindView(R.id.lengchil)
    TextView leng;
    /**
     * Heating mode button, highlighted for mode 8.
     */
    @BindView(R.id.rechil)
    TextView re;
    /**
     * Fan-only mode button, highlighted for mode 4.
     */
    @BindView(R.id.tongchil)
    TextView tong;
    @BindView(R.id.llchil)
    LinearLayout ll;
    /**
     * Dehumidify mode button, highlighted for mode 2.
     */
    @BindView(R.id.chus)
    TextView chus;
    @BindView(R.id.temperaturechil)
    ImageView temperature;
    /**
     * Shows the target temperature in whole degrees: the raw set value divided by i, which is 10.
     */
    @BindView(R.id.tvwen)
    TextView tvwen;
    /**
     * Minus image. Its picture switches between two sets with the power state; the minus tap
     * itself is handled through rljian.
     */
    @BindView(R.id.jianchil)
    ImageView jian;
    /**
     * Plus image. It is handled in the jiachil case of onViewClicked, which compares the tapped
     * view against this field.
     */
    @BindView(R.id.jiachil)
    ImageView jia;
    /**
     * Container tapped to lower the temperature. Its case compares the view against this field
     * before acting.
     */
    @BindView(R.id.rljian)
    RelativeLayout rljian;
    /**
     * Container tapped to raise the temperature. It follows the same steps as the plus image.
     */
    @BindView(R.id.chlijia)
    RelativeLayout chlijia;
    @BindView(R.id.rlWenchil)
    RelativeLayout rlWenchil;
    /**
     * Shows the measured temperature (the get value) divided by 10, without a unit.
     */
    @BindView(R.id.fuwendu)
    TextView fuwendu;
    /**
     * High wind-speed button, highlighted for S value 2.
     */
    @BindView(R.id.gaoSuchil)
    TextView gaoSu;
    /**
     * Medium wind-speed button, highlighted for S value 4.
     */
    @BindView(R.id.zoSuchil)
    TextView zoSu;
    /**
     * Low wind-speed button, highlighted for S value 8.
     */
    @BindView(R.id.diSuchil)
    TextView diSu;
    @BindView(R.id.glchil)
    GridLayout gl;
    /**
     * Power image. Its click listener is set in initView rather than through onViewClicked.
     */
    @BindView(R.id.kaic)
    ImageView kaic;
    @BindView(R.id.flchil)
    FrameLayout fl;
    Unbinder unbinder1;
    /**
     * Loading dialog created in initView. Every request helper shows it and each response handler
     * dismisses it, so it must exist before any request or response runs.
     */
    private Dialog show;
    /**
     * Copy of the last device list. It is cleared when a refresh event arrives and rebuilt on each
     * successful reply.
     */
    private ArrayList<SmartDrawigBean.DataBean> dataBeans;
    /**
     * Power-on and power-off control strings, rebuilt from the device's devid on every reply.
     * Until the first reply names the power entry they are null, and a power tap then repaints
     * without sending anything.
     */
    private String kidsroom, kidsroom1;
    /**
     * Temperature control string from the last reply. The plus and minus handlers read only its
     * devid back out of it.
     */
    private String kids;
    /**
     * Measured and target values exactly as received. The code divides them by 10 for display, so
     * a set value of 265 shows as 26℃.
     */
    private int kidsroomget1, kidsroomset1;
    /**
     * Mode control strings whose field M is 1 for cooling, 2 for dehumidify, 4 for fan, 8 for
     * heating and 16 for automatic.
     */
    private String kidsroommodeleng, kidsroommodechu, kidsroommodetong, kidsroommodere, kidsroommodezidong;
    /**
     * Wind-speed control strings whose field S is 2 for high, 4 for medium and 8 for low.
     */
    private String kidsroomwindgao, kidsroomwindzhong, kidsroomwinddi;

    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        // Creates the presenter that carries this view's list request and control requests.
        return new SmartDrawingPresenter();
    }

    /**
     * Requests the device list once. The form carries house_id plus a sign computed by ASCIIUtils
     * over a map holding the same house_id, so the map and the form must agree.
     */
    @Override
    protected void initData() {
        //请求数据
        HashMap<String, String> hashMap = new HashMap<>();
        // Appending an empty string turns Constant.hou into text. A null value would become the
        // text null in both the map and the form.
        hashMap.put("house_id", Constant.hou + "");
        // The sign is computed from the map alone, so any field added to the form must also be put
        // into the map before signing.
        String sign = ASCIIUtils.getSign(hashMap);
        FormBody body = new FormBody.Builder()
                .add("house_id", Constant.hou + "")
                .add("sign", sign)
                .build();
        // The reply arrives in getdata_SmartDrawing.
        mPresenter.getData_SmartDrawing(body);
    }

    /**
     * Gives each mode and speed button its idle top icon before any data arrives.
     */
    @Override
    protected void initFragments() {
        //设置图片大小
        Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
        // setCompoundDrawables draws a drawable at its own bounds, so each icon gets a 40 by 45
        // pixel box first. Without bounds the icon would have no size.
        drawable.setBounds(0, 0, 40, 45);
        leng.setCompoundDrawables(null, drawable, null, null);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
        drawable1.setBounds(0, 0, 40, 45);
        re.setCompoundDrawables(null, drawable1, null, null);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
        drawable2.setBounds(0, 0, 40, 45);
        tong.setCompoundDrawables(null, drawable2, null, null);
        Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
        drawable3.setBounds(0, 0, 40, 45);
        chus.setCompoundDrawables(null, drawable3, null, null);
        Drawable drawable4 = getResources().getDrawable(R.mipmap.gaosu);
        drawable4.setBounds(0, 0, 40, 45);
        gaoSu.setCompoundDrawables(null, drawable4, null, null);
        Drawable drawable5 = getResources().getDrawable(R.mipmap.zhongsu);
        drawable5.setBounds(0, 0, 40, 45);
        zoSu.setCompoundDrawables(null, drawable5, null, null);
        Drawable drawable6 = getResources().getDrawable(R.mipmap.disu);
        drawable6.setBounds(0, 0, 40, 45);
        diSu.setCompoundDrawables(null, drawable6, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_children;
    }

    /**
     * Handles the device-list reply. Status 0 means success; any other status shows the reply's
     * message. On success it walks every entry and, for each of the four titles it knows, repaints
     * the matching controls and rebuilds the control strings from that entry's devid. Titles must
     * match exactly, so an entry with any other title is ignored. If a title appears twice, the
     * later entry wins, because its colors and strings overwrite the earlier ones.
     */
    @Override
    public void getdata_SmartDrawing(SmartDrawigBean bean) {
        // A null reply changes nothing, not even the dialog.
        if (bean != null) {
            if (bean.getStatus() == 0) {
                if (show.isShowing()) {
                    if (show != null) {
                        show.dismiss();
                    }
                }
                List<SmartDrawigBean.DataBean> data = bean.getData();
                // A new list is built for each reply instead of appending to the old one, so
                // entries never pile up across refreshes.
                dataBeans = new ArrayList<SmartDrawigBean.DataBean>();
                dataBeans.addAll(data);
                ArrayList<SmartDrawigBean.DataBean> children = new ArrayList<SmartDrawigBean.DataBean>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    // Entries with an empty title are skipped before any title comparison.
                    if (!TextUtils.isEmpty(dataBeans.get(i).getTitle())) {
                        //儿童房空调开关
                        if (dataBeans.get(i).getTitle().equals("儿童房空调") && dataBeans.get(i) != null) {
                            children.add(dataBeans.get(i));
                            // devid identifies the unit in every control string built in this
                            // branch.
                            String devid = dataBeans.get(i).getDevid();
                            // rl is the power state: 0 means off and 1 means on. Any other value
                            // leaves ka and the images as they were, but the on and off strings
                            // are still rebuilt.
                            int rl = dataBeans.get(i).getField().getRl();
                            if (rl == 0) {
                                //关
                                ka = false;
                                // Off state: the power image shows the off picture, and the plus
                                // and minus images switch to their conditioner drawables.
                                initImage(kaic, R.mipmap.guan);
                                jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                                jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                            } else if (rl == 1) {
                                //开
                                ka = true;
                                // On state: the power image and the plus and minus images switch
                                // to their active pictures.
                                initImage(kaic, R.mipmap.kai);
                                jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                                jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                            }
                            //开
                            kidsroom = "{\"devid\": \"" + devid + "\", \"field\":{\"rl\":1}}";
                            //关
                            kidsroom1 = "{\"devid\": \"" + devid + "\", \"field\":{\"rl\":0}}";
                        }
                        //儿童房空调模式
                        if (dataBeans.get(i).getTitle().equals("儿童房空调模式") && dataBeans.get(i) != null) {
                            children.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();
                            // M selects the mode: 1 cooling, 4 fan, 8 heating, 2 dehumidify. Any
                            // other value, such as 16, repaints nothing, but all five mode strings
                            // are still rebuilt.
                            int mode = dataBeans.get(i).getField().getM();
                            if (mode == 1) {
                                //制冷
                                leng.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tong);
                                initText(R.color.black, re);
                                initText(R.color.black, chus);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhilen);
                                drawable.setBounds(0, 0, 40, 45);
                                leng.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
                                drawable1.setBounds(0, 0, 40, 45);
                                re.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
                                drawable2.setBounds(0, 0, 40, 45);
                                tong.setCompoundDrawables(null, drawable2, null, null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                                drawable3.setBounds(0, 0, 40, 45);
                                chus.setCompoundDrawables(null, drawable3, null, null);
                            } else if (mode == 4) {
                                //送风
                                tong.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, leng);
                                initText(R.color.black, re);
                                initText(R.color.black, chus);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                                drawable.setBounds(0, 0, 40, 45);
                                leng.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
                                drawable1.setBounds(0, 0, 40, 45);
                                re.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfen);
                                drawable2.setBounds(0, 0, 40, 45);
                                tong.setCompoundDrawables(null, drawable2, null, null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                                drawable3.setBounds(0, 0, 40, 45);
                                chus.setCompoundDrawables(null, drawable3, null, null);
                            } else if (mode == 8) {
                                //制热
                                re.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tong);
                                initText(R.color.black, leng);
                                initText(R.color.black, chus);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                                drawable.setBounds(0, 0, 40, 45);
                                leng.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhir);
                                drawable1.setBounds(0, 0, 40, 45);
                                re.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
                                drawable2.setBounds(0, 0, 40, 45);
                                tong.setCompoundDrawables(null, drawable2, null, null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                                drawable3.setBounds(0, 0, 40, 45);
                                chus.setCompoundDrawables(null, drawable3, null, null);
                            } else if (mode == 2) {
                                //除湿
                                chus.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, leng);
                                initText(R.color.black, tong);
                                initText(R.color.black, re);
                                Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                                drawable.setBounds(0, 0, 40, 45);
                                leng.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
                                drawable1.setBounds(0, 0, 40, 45);
                                re.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
                                drawable2.setBounds(0, 0, 40, 45);
                                tong.setCompoundDrawables(null, drawable2, null, null);
                                Drawable drawable3 = getResources().getDrawable(R.mipmap.chush);
                                drawable3.setBounds(0, 0, 40, 45);
                                chus.setCompoundDrawables(null, drawable3, null, null);
                            }
                            //制冷
                            kidsroommodeleng = "{\"devid\": \"" + devid + "\", \"field\":{\"M\":1}}";
                            //除湿
                            kidsroommodechu = "{\"devid\": \"" + devid + "\", \"field\":{\"M\":2}}";
                            //送风
                            kidsroommodetong = "{\"devid\": \"" + devid + "\", \"field\":{\"M\":4}}";
                            //制热
                            kidsroommodere = "{\"devid\": \"" + devid + "\", \"field\":{\"M\":8}}";
                            //自动
                            kidsroommodezidong = "{\"devid\": \"" + devid + "\", \"field\":{\"M\":16}}";
                        }
                        //儿童房空调温度
                        if (dataBeans.get(i).getTitle().equals("儿童房空调温度") && dataBeans.get(i) != null) {
                            children.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();
                            // get is the measured value and set is the target, both in the
                            // device's raw units that the code divides by 10.
                            kidsroomget1 = dataBeans.get(i).getField().getGet();
                            kidsroomset1 = dataBeans.get(i).getField().getSet();
                            // Resetting setjian makes the next plus or minus tap reseed from this
                            // newly received set value, rather than stepping from a value based on
                            // older data.
                            setjian = -1;
                            // initChildren writes both numbers. The next line then rewrites the
                            // target text whether or not set is above zero, so a set value of 0
                            // shows 0℃.
                            initChildren(kidsroomget1, kidsroomset1);
                            tvwen.setText(kidsroomset1 / 10 + "℃");
                            // Here set is written as a quoted string. The tap handlers take only
                            // devid from this string and send set as a bare number.
                            kids = "{\"devid\": \"" + devid + "\", \"field\":{\"set\":\"" + kidsroomset1 + "\"}}";

                        }
                        //儿童房空调风速
                        if (dataBeans.get(i).getTitle().equals("儿童房空调风速") && dataBeans.get(i) != null) {
                            children.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();

                            // S selects the speed: 2 high, 4 medium, 8 low. Other values leave the
                            // speed buttons as they were.
                            int windSpeed = dataBeans.get(i).getField().getS();
                            //高速
                            if (windSpeed == 2) {
                                // The chosen speed gets the shop color and its highlighted icon,
                                // and the other two revert to black with idle icons.
                                gaoSu.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSu);
                                initText(R.color.black, diSu);
                                Drawable drawable = getResources().getDrawable(R.mipmap.gaos);
                                drawable.setBounds(0, 0, 40, 45);
                                gaoSu.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhongsu);
                                drawable1.setBounds(0, 0, 40, 45);
                                zoSu.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.disu);
                                drawable2.setBounds(0, 0, 40, 45);
                                diSu.setCompoundDrawables(null, drawable2, null, null);
                                //中速
                            } else if (windSpeed == 4) {
                                zoSu.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, gaoSu);
                                initText(R.color.black, diSu);
                                Drawable drawable = getResources().getDrawable(R.mipmap.gaosu);
                                drawable.setBounds(0, 0, 40, 45);
                                gaoSu.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhongs);
                                drawable1.setBounds(0, 0, 40, 45);
                                zoSu.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.disu);
                                drawable2.setBounds(0, 0, 40, 45);
                                diSu.setCompoundDrawables(null, drawable2, null, null);
                                //低速
                            } else if (windSpeed == 8) {
                                diSu.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSu);
                                initText(R.color.black, gaoSu);
                                Drawable drawable = getResources().getDrawable(R.mipmap.gaosu);
                                drawable.setBounds(0, 0, 40, 45);
                                gaoSu.setCompoundDrawables(null, drawable, null, null);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.zhongsu);
                                drawable1.setBounds(0, 0, 40, 45);
                                zoSu.setCompoundDrawables(null, drawable1, null, null);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.dis);
                                drawable2.setBounds(0, 0, 40, 45);
                                diSu.setCompoundDrawables(null, drawable2, null, null);
                            }
                            //高速
                            kidsroomwindgao = "{\"devid\": \"" + devid + "\", \"field\":{\"S\":2}}";
                            //中速
                            kidsroomwindzhong = "{\"devid\": \"" + devid + "\", \"field\":{\"S\":4}}";
                            //低速
                            kidsroomwinddi = "{\"devid\": \"" + devid + "\", \"field\":{\"S\":8}}";
                        }
                    }
                }

            } else {
                // Failure path: the dialog is closed and the reply's message is shown. The
                // controls keep whatever state they last had.
                if (show.isShowing()) {
                    if (show != null) {
                        show.dismiss();
                    }
                }
                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes the measured temperature and, only when the target is positive, the target in whole
     * degrees. Since i is 10, get 243 shows 24 and set 260 shows 26℃.
     */
    private void initChildren(int getValue, int setValue) {

        if (setValue > 0) {
            tvwen.setText(setValue / i + "℃");
        }
        // The measured value is shown even when it is zero or negative. Integer division truncates
        // toward zero, so -15 shows -1.
        fuwendu.setText(getValue / i + "");
    }

    /**
     * Control replies only close the dialog. The reply body is not inspected, so the buttons keep
     * the state painted at tap time whatever the device answered.
     */
    @Override
    public void getdata_Updata(UpdataBean bean) {
        if (show.isShowing()) {
            if (show != null) {
                show.dismiss();
            }
        }
    }

    /**
     * Sticky subscription on the main thread. A matching event posted before this fragment
     * registers is delivered during the register call in initView, so a pending refresh can start
     * a request as the view is built.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage messageEvent) {
        // Only events whose title equals the refresh text act; all others are ignored.
        if (!TextUtils.isEmpty(messageEvent.getTitle()) && messageEvent.getTitle().equals("刷新")) {
            // dataBeans is null until the first successful reply, which is why it is checked
            // before clearing.
            if (dataBeans != null) {
                dataBeans.clear();
            }
            //请求数据
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("house_id", Constant.hou + "");
            String sign = ASCIIUtils.getSign(hashMap);
            FormBody body = new FormBody.Builder()
                    .add("house_id", Constant.hou + "")
                    .add("sign", sign)
                    .build();
            // Unlike initData, a refresh shows the loading dialog, and the list reply then
            // dismisses it.
            show.show();
            mPresenter.getData_SmartDrawing(body);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the ButterKnife binding held in unbinder1, if one was stored.
        if (unbinder1 != null) {
            unbinder1.unbind();
        }

    }

    /**
     * Each named flag must be false for its mode or speed button's tap to act. ka records whether
     * the unit is shown as on, starts false, and gates the actions of every tap case.
     */
    private boolean len = false, rechi = false, tongchi = false, gaoSuchi = false, zoSuchi = false, diSuchi = false, ka;
    /**
     * House id used for control requests, copied once in initView. initData and the refresh
     * handler read Constant.hou directly each time instead.
     */
    private String house_id3;


    /**
     * Creates the loading dialog, registers for refresh events and wires the power toggle. The
     * registration check comes first because EventBus throws if the same subscriber registers
     * twice.
     */
    @Override
    protected void initView() {
        new ProgressdialogUtiles();
        show = ProgressdialogUtiles.createLoadingDialog(getContext(), "加载中.......");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        house_id3 = Constant.hou;

        // Each tap on the power image flips ka locally. When off, it sends the on string and shows
        // the on images; when on, it sends the off string and shows the off images. The images
        // change even if no string is stored yet, in which case nothing is sent.
        kaic.setOnClickListener(view -> {


            if (!ka) {
                if (kidsroom != null) {
                    //请求数据
                    initdataType(kidsroom);
                }
                initImage(kaic, R.mipmap.kai);
                jia.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                jian.setImageDrawable(getResources().getDrawable(R.mipmap.jian));

            } else {
                if (kidsroom1 != null) {
                    //请求数据
                    initdataType(kidsroom1);
                }
                initImage(kaic, R.mipmap.guan);
                jia.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                jian.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));

            }
            // ka flips only after the request is queued, so the branch above reads the old state.
            // The next list reply resets ka from rl.
            ka = !ka;

        });

    }

    /**
     * ButterKnife calls this method for a tap on any of the listed ids, and the switch below picks
     * the case by the tapped view's id.
     */
    @OnClick({2131297301, 2131296699, 2131297163, 2131296516, 2131296519, 2131296844, 2131296841, 2131297133,
            2131296886, 2131297100, 2131297345, 2131296722, 2131297597, 2131296589, 2131296920, 2131296735})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        // Every case acts only while ka is true. The one exception is the seeding step in the two
        // plus cases, which runs before the ka check.
        switch (view.getId()) {
            case R.id.jiachil://加
                // Seeds the target from the last received set value if it is not seeded yet. Each
                // temperature response reseeds it, and in between the buttons step from their own
                // last value. Integer division drops the tenths, so 265 becomes 26.
                if (setjian == -1) {
                    setjian = kidsroomset1 / i;
                }
                // Plus image path: act only while on, and only if the tapped view is the plus
                // image.
                if (ka) {
                    if (view == jia) {
                        // The upper limit is 32 degrees. At 32 a toast is shown and nothing is
                        // sent; from 31 one tap gives 32 and sends set 320.
                        if (setjian >= 32) {
                            Toast.makeText(getActivity(), "已是最高温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setjian++;
                        if (!TextUtils.isEmpty(kids)) {

                            // Only devid is read back from the stored temperature string through
                            // OfficeBean. The set value inside that string plays no part here.
                            String devid1 = new Gson().fromJson(kids, OfficeBean.class).getDevid();
                            //请求数据
                            tvwen.setText(setjian + "℃");
                            Log.e("Tab", setjian + "devid" + devid1);
                            // The new target goes out in the same raw units it arrived in: 27
                            // degrees becomes set 270.
                            String kids = "{\"devid\": \"" + devid1 + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                            initdataType(kids);
                        }
                    }
                }
                break;
            case R.id.lengchil://制冷
                if (ka) {
                    // The cooling tap needs len to be false. It sends the M 1 string when one is
                    // stored and repaints the buttons either way.
                    if (view == leng && !len) {
                        if (kidsroommodeleng != null) {
                            //请求数据
                            initdataType(kidsroommodeleng);
                        }
                        // This repaint matches the mode 1 branch of the reply handler, so a tap
                        // and a later reply show the same picture.
                        leng.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, re);
                        initText(R.color.black, tong);
                        initText(R.color.black, chus);

                        Drawable drawable = getResources().getDrawable(R.mipmap.zhilen);
                        drawable.setBounds(0, 0, 40, 45);
                        leng.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
                        drawable1.setBounds(0, 0, 40, 45);
                        re.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
                        drawable2.setBounds(0, 0, 40, 45);
                        tong.setCompoundDrawables(null, drawable2, null, null);
                        Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                        drawable3.setBounds(0, 0, 40, 45);
                        chus.setCompoundDrawables(null, drawable3, null, null);

                    }
                }
                break;
            case R.id.rechil://制热
                if (ka) {
                    // The heating tap needs rechi to be false. It sends the M 8 string when stored
                    // and repaints exactly as the mode 8 reply branch does.
                    if (view == re && !rechi) {
                        if (kidsroommodere != null) {
                            //请求数据
                            initdataType(kidsroommodere);
                        }
                        re.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, leng);
                        initText(R.color.black, tong);
                        initText(R.color.black, chus);
                        Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                        drawable.setBounds(0, 0, 40, 45);
                        leng.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhir);
                        drawable1.setBounds(0, 0, 40, 45);
                        re.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
                        drawable2.setBounds(0, 0, 40, 45);
                        tong.setCompoundDrawables(null, drawable2, null, null);
                        Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                        drawable3.setBounds(0, 0, 40, 45);
                        chus.setCompoundDrawables(null, drawable3, null, null);

                    }
                }
                break;
            case R.id.tongchil://送风
                if (ka) {
                    // The fan tap needs tongchi to be false. It sends the M 4 string when stored
                    // and repaints exactly as the mode 4 reply branch does.
                    if (view == tong && !tongchi) {
                        if (kidsroommodetong != null) {
                            //请求数据
                            initdataType(kidsroommodetong);
                        }
                        tong.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, re);
                        initText(R.color.black, leng);
                        initText(R.color.black, chus);
                        Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                        drawable.setBounds(0, 0, 40, 45);
                        leng.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
                        drawable1.setBounds(0, 0, 40, 45);
                        re.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfen);
                        drawable2.setBounds(0, 0, 40, 45);
                        tong.setCompoundDrawables(null, drawable2, null, null);
                        Drawable drawable3 = getResources().getDrawable(R.mipmap.chushi);
                        drawable3.setBounds(0, 0, 40, 45);
                        chus.setCompoundDrawables(null, drawable3, null, null);
                    }
                }
                break;
            case R.id.chus://除湿
                if (ka) {
                    // Dehumidify is the only mode case with no flag. It tests for an empty string
                    // rather than null before sending M 2.
                    if (view == chus) {
                        if (!TextUtils.isEmpty(kidsroommodechu)) {
                            //请求数据
                            initdataType(kidsroommodechu);
                        }
                        initText(R.color.shop, chus);
                        chus.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, re);
                        initText(R.color.black, leng);
                        initText(R.color.black, tong);
                        Drawable drawable = getResources().getDrawable(R.mipmap.zhileng);
                        drawable.setBounds(0, 0, 40, 45);
                        leng.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhire);
                        drawable1.setBounds(0, 0, 40, 45);
                        re.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.tongfeng);
                        drawable2.setBounds(0, 0, 40, 45);
                        tong.setCompoundDrawables(null, drawable2, null, null);
                        Drawable drawable3 = getResources().getDrawable(R.mipmap.chush);
                        drawable3.setBounds(0, 0, 40, 45);
                        chus.setCompoundDrawables(null, drawable3, null, null);
                    }
                }
                break;
            case R.id.rljian://减
                if (ka) {
                    if (view == rljian) {
                        // The minus path seeds setjian only once the unit is on, whereas the plus
                        // cases seed before the ka check.
                        if (setjian == -1) {
                            setjian = kidsroomset1 / i;
                        }
                        // The lower limit is 16 degrees. At 16 a toast is shown and nothing is
                        // sent; from 17 one tap gives 16 and sends set 160.
                        if (setjian <= 16) {
                            Toast.makeText(getActivity(), "已是最低温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setjian--;
                        if (!TextUtils.isEmpty(kids)) {

                            String devid1 = new Gson().fromJson(kids, OfficeBean.class).getDevid();
                            tvwen.setText(setjian + "℃");
                            Log.e("Tab", setjian + "devid" + devid1);
                            //请求数据
                            String kids = "{\"devid\": \"" + devid1 + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                            initdataType(kids);
                        }

                    }
                }


                break;
            case R.id.chlijia://加

                // The container plus works like the plus image: seed if needed, stop at 32, step
                // up by one and send.
                if (setjian == -1) {
                    setjian = kidsroomset1 / i;
                }
                if (ka) {
                    if (view == chlijia) {
                        if (setjian >= 32) {
                            Toast.makeText(getActivity(), "已是最高温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setjian++;
                        if (!TextUtils.isEmpty(kids)) {

                            String devid1 = new Gson().fromJson(kids, OfficeBean.class).getDevid();
                            //请求数据
                            tvwen.setText(setjian + "℃");
                            Log.e("Tab", setjian + "devid" + devid1);
                            String kids = "{\"devid\": \"" + devid1 + "\", \"field\":{\"set\":" + setjian * 10 + "}}";
                            initdataType(kids);
                        }
                    }
                }

                break;
            case R.id.gaoSuchil://高速
                if (ka) {
                    // The high-speed tap needs gaoSuchi to be false. It sends the S 2 string when
                    // stored and repaints as the S 2 reply branch does.
                    if (view == gaoSu && !gaoSuchi) {
                        if (kidsroomwindgao != null) {
                            //请求数据
                            initdataType(kidsroomwindgao);
                        }
                        gaoSu.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, diSu);
                        initText(R.color.black, zoSu);
                        Drawable drawable = getResources().getDrawable(R.mipmap.gaos);
                        drawable.setBounds(0, 0, 40, 45);
                        gaoSu.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhongsu);
                        drawable1.setBounds(0, 0, 40, 45);
                        zoSu.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.disu);
                        drawable2.setBounds(0, 0, 40, 45);
                        diSu.setCompoundDrawables(null, drawable2, null, null);

                    }
                }
                break;
            case R.id.zoSuchil://中速
                if (ka) {
                    // The medium-speed tap needs zoSuchi to be false. It sends the S 4 string when
                    // stored and repaints as the S 4 reply branch does.
                    if (view == zoSu && !zoSuchi) {
                        if (kidsroomwindzhong != null) {
                            //请求数据
                            initdataType(kidsroomwindzhong);
                        }
                        initText(R.color.black, gaoSu);
                        initText(R.color.black, diSu);
                        zoSu.setTextColor(getResources().getColor(R.color.shop));
                        Drawable drawable = getResources().getDrawable(R.mipmap.gaosu);
                        drawable.setBounds(0, 0, 40, 45);
                        gaoSu.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhongs);
                        drawable1.setBounds(0, 0, 40, 45);
                        zoSu.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.disu);
                        drawable2.setBounds(0, 0, 40, 45);
                        diSu.setCompoundDrawables(null, drawable2, null, null);

                    }
                }
                break;
            case R.id.diSuchil://低速
                if (ka) {
                    // The low-speed tap needs diSuchi to be false. It sends the S 8 string when
                    // stored and repaints as the S 8 reply branch does.
                    if (view == diSu && !diSuchi) {
                        if (kidsroomwinddi != null) {
                            //请求数据
                            initdataType(kidsroomwinddi);
                        }
                        diSu.setTextColor(getResources().getColor(R.color.shop));
                        initText(R.color.black, gaoSu);
                        initText(R.color.black, zoSu);
                        Drawable drawable = getResources().getDrawable(R.mipmap.gaosu);
                        drawable.setBounds(0, 0, 40, 45);
                        gaoSu.setCompoundDrawables(null, drawable, null, null);
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.zhongsu);
                        drawable1.setBounds(0, 0, 40, 45);
                        zoSu.setCompoundDrawables(null, drawable1, null, null);
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.dis);
                        drawable2.setBounds(0, 0, 40, 45);
                        diSu.setCompoundDrawables(null, drawable2, null, null);

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * setjian is the target in whole degrees that the plus and minus taps step, with -1 meaning
     * not yet seeded. i is the divisor 10 between the device's raw values and whole degrees.
     */
    private int setjian = -1, i = 10;

    /**
     * Sends one control JSON string for the house. The signed map and the form hold the same
     * house_id and control values, and the dialog stays up until getdata_Updata closes it.
     */
    private void initdataType(String kidsroom) {
        //请求数据
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("house_id", house_id3 + "");
        // The whole JSON text goes in as a single form field and is covered by the sign, so it
        // must be identical in the map and the form.
        hashMap.put("control", kidsroom);
        String sign = ASCIIUtils.getSign(hashMap);
        FormBody body = new FormBody.Builder()
                .add("house_id", house_id3 + "")
                .add("control", kidsroom)
                .add("sign", sign)
                .build();
        show.show();
        // The reply to this request arrives in getdata_Updata.
        mPresenter.getdata_Updata(body);
    }

    /**
     * Sets a text color from a color resource id. The first argument is a resource id, not a color
     * value.
     */
    private void initText(int shop, TextView leng) {
        leng.setTextColor(getResources().getColor(shop));
    }

    /**
     * Loads a drawable resource into the image through Glide, with the load tied to the hosting
     * activity.
     */
    private void initImage(ImageView ic, int kai) {
        Glide.with(getActivity()).load(Integer.valueOf(kai)).into(ic);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so this fragment receives no more refresh
        // events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
