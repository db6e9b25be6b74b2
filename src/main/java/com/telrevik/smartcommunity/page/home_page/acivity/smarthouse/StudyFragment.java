/*
 * Shows and controls a study room air conditioner. It loads the house's device list and picks out
 * the four entries whose titles name the unit's power, mode, temperature and fan speed. It paints
 * the power image, the mode and speed buttons and the temperature texts from their fields. While
 * loading, it also builds per-device JSON control strings, so the buttons only send commands after
 * a load has found their device. Each click checks the power flag, updates the views at once and
 * posts a signed form through the presenter; a failed post shows a toast and reloads everything so
 * the screen matches the devices again. Temperatures travel in tenths of a degree and are shown in
 * whole degrees.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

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

public class StudyFragment extends BaseFragment<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {
    /**
     * Power image. A click on it sends the on or off control string and flips kaistu.
     */
    @BindView(R.id.kaistud)
    ImageView kaistud;
    @BindView(R.id.lengstud)
    TextView lengstud;
    @BindView(R.id.tongstud)
    TextView tongstud;
    @BindView(R.id.restud)
    TextView restud;
    @BindView(R.id.chustud)
    TextView chustud;
    @BindView(R.id.gaoSustud)
    TextView gaoSustud;
    @BindView(R.id.zoSustud)
    TextView zoSustud;
    @BindView(R.id.diSustud)
    TextView diSustud;
    /**
     * Shows the set point in whole degrees, either from a load or from the plus and minus clicks.
     */
    @BindView(R.id.tvwen)
    TextView tvwen;


    @BindView(R.id.ivjian)
    ImageView ivjian;
    @BindView(R.id.ivjia)
    ImageView ivjia;
    @BindView(R.id.jiastud)
    RelativeLayout jiastud;
    @BindView(R.id.jianstud)
    RelativeLayout jianstud;
    /**
     * Shows the device's get value divided by i, with no unit attached.
     */
    @BindView(R.id.tvfuwen)
    TextView tvfuwen;
    @BindView(R.id.rlWenstud)
    RelativeLayout rlWenstud;

    /**
     * Mirrors the rl field of the study unit: true after a load with rl 1 or after a click that
     * turns it on. Mode, speed and temperature clicks do nothing while it is false.
     */
    private boolean kaistu;

    @BindView(R.id.glstud)
    GridLayout glstud;
    /**
     * Unbound in onDestroyView only when it is non-null.
     */
    Unbinder unbinder;
    @BindView(R.id.flstud)
    FrameLayout flstud;
    @BindView(R.id.llstud)
    LinearLayout llstud;

    Unbinder unbinder1;
    @BindView(R.id.temperaturestud)
    ImageView temperaturestud;
    /**
     * Power control strings for the devid from the last load: studyroom carries rl 1 and
     * studyroom1 carries rl 0. Both stay null until a load finds the power entry.
     */
    private String studyroom, studyroom1;
    /**
     * Checked by the speed clicks; a speed click only acts while its own flag is false.
     */
    private boolean gaoSustu = false, zoSustu = false, diSustu = false;
    /**
     * Checked by the mode clicks in the same way: a mode click only acts while its own flag is
     * false.
     */
    private boolean lengstu = false, restu = false, tongstu = false, chustu = false;
    /**
     * Divisor between device values and whole degrees, so a set value of 260 shows as 26.
     */
    private int i = 10;
    /**
     * Built at load time with the devid of their device. The mode strings carry M 1, 2, 4, 8 or 16
     * and the speed strings carry S 2, 4 or 8. Each stays null until the first load finds its
     * device.
     */
    private String studyroommodeleng, studyroommodechu, studyroommodetong, studyroommodere, studyroommodegao, studyroommodezhong, studyroommodedi, studyroommodezidong;

    /**
     * bookroomset1 is the device's set value in tenths and bookroomget its get value. Both are
     * copied on each load of the temperature entry.
     */
    private int bookroomset1, bookroomget;
    /**
     * -1 means the set point has not been taken yet. The first plus or minus click fills it from
     * bookroomset1 / i. After that it moves by clicks until a load of the temperature device sets
     * it back to -1.
     */
    private int setjian = -1;
    /**
     * JSON holding the temperature devid and the loaded set value. The plus and minus clicks only
     * read the devid back out of it.
     */
    private String book;
    /**
     * House id copied from Constant.hou in initView and used for every control form. Data loads
     * read Constant.hou directly instead.
     */
    private String house_id3;
    /**
     * Copy of the last loaded device list. It is null before the first load and is cleared when a
     * refresh message arrives.
     */
    private ArrayList<SmartDrawigBean.DataBean> dataBeans;
    /**
     * Loading dialog created in initView. It is shown before refresh and control requests and
     * dismissed by the two response callbacks.
     */
    private Dialog show;

    /**
     * Supplies the presenter that performs the device list and update requests for the base class.
     */
    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        return new SmartDrawingPresenter();
    }

    /**
     * Sets the default top icons of the four mode buttons and the three speed buttons.
     * setCompoundDrawables draws each drawable within its own bounds, so every icon gets 40 by 45
     * before it is attached; without setBounds the bounds stay empty and nothing shows.
     */
    @Override
    protected void initFragments() {

        Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
        miaodu.setBounds(0, 0, 40, 45);//设置图片大小
        lengstud.setCompoundDrawables(null, miaodu, null, null);
        Drawable miao = getResources().getDrawable(R.mipmap.zhire);
        miao.setBounds(0, 0, 40, 45);//设置图片大小
        restud.setCompoundDrawables(null, miao, null, null);
        Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
        disu.setBounds(0, 0, 40, 45);//设置图片大小
        tongstud.setCompoundDrawables(null, disu, null, null);
        Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
        zidong.setBounds(0, 0, 40, 45);//设置图片大小
        chustud.setCompoundDrawables(null, zidong, null, null);


        Drawable gao = getResources().getDrawable(R.mipmap.gaosu);
        gao.setBounds(0, 0, 40, 45);//设置图片大小
        gaoSustud.setCompoundDrawables(null, gao, null, null);

        Drawable zhong = getResources().getDrawable(R.mipmap.zhongsu);
        zhong.setBounds(0, 0, 40, 45);//设置图片大小
        zoSustud.setCompoundDrawables(null, zhong, null, null);
        Drawable di = getResources().getDrawable(R.mipmap.disu);
        di.setBounds(0, 0, 40, 45);//设置图片大小
        diSustud.setCompoundDrawables(null, di, null, null);

    }

    /**
     * Sticky subscription on the main thread: a matching message posted before registration is
     * delivered as soon as initView registers. Only a title equal to the refresh string starts a
     * reload; empty or other titles are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage event) {
        //此方法会在主线程执行
        if (!TextUtils.isEmpty(event.getTitle())) {
            if (event.getTitle().equals("刷新")) {
                Log.e("Tab", event.getTitle());
                // dataBeans is null until the first load, hence the check.
                if (dataBeans != null) {
                    dataBeans.clear();
                }
                // The sign is computed over the same house_id that goes into the form, so the map
                // and the form must carry equal values.
                Map<String, String> map = new HashMap<String, String>();
                map.put("house_id", Constant.hou + "");
                String sign = ASCIIUtils.getSign(map);
                FormBody formBody = new FormBody.Builder()
                        .add("house_id", Constant.hou + "")
                        .add("sign", sign)
                        .build();
                // The dialog is shown first; getdata_SmartDrawing dismisses it whenever a non-null
                // bean comes back, whatever its status.
                show.show();
                mPresenter.getData_SmartDrawing(formBody);
            }
        }

    }

    /**
     * The dialog must exist before register, because a sticky refresh message is delivered during
     * register and calls show.show() at once.
     */
    @Override
    protected void initView() {
        new ProgressdialogUtiles();
        show = ProgressdialogUtiles.createLoadingDialog(getContext(), "加载中.......");
        EventBus.getDefault().register(this);
        house_id3 = Constant.hou;
    }

    /**
     * Unregistering here stops later EventBus posts from reaching a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the device list response, where status 0 means success. Each entry is matched by
     * title against the power, mode, temperature and speed names of the study unit. A matched
     * entry updates its views and rebuilds the control strings for its devid. Any other status
     * shows the server's message. A null bean is ignored and leaves the dialog up.
     */
    @Override
    public void getdata_SmartDrawing(SmartDrawigBean bean) {
        if (bean != null) {
            if (bean.getStatus() == 0) {
                // The dialog is dismissed only if it is showing, because initData loads without
                // showing it.
                if (show.isShowing()) {
                    if (show != null)
                        show.dismiss();
                }
                String s = new Gson().toJson(bean);
                List<SmartDrawigBean.DataBean> data = bean.getData();
                // A fresh list is made on every response, so a later load replaces the old entries
                // instead of adding to them.
                dataBeans = new ArrayList<>();
                dataBeans.addAll(data);
                List<SmartDrawigBean.DataBean> list = new ArrayList<>();
                // The loop variable i shadows the field i, which is why the set point below
                // divides by a literal 10.
                for (int i = 0; i < dataBeans.size(); i++) {
                    // Entries with an empty title are skipped. A title can match at most one of
                    // the four checks below.
                    if (!TextUtils.isEmpty(dataBeans.get(i).getTitle())) {
                        if (dataBeans.get(i).getTitle().equals("书房空调") && dataBeans.get(i) != null) {
                            list.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();
                            int rl = dataBeans.get(i).getField().getRl();
                            // rl 0 shows the off image with the conditionerjia and conditionerjian
                            // drawables for plus and minus. rl 1 shows the on image with the ja
                            // and jian icons. Any other value leaves kaistu and the views
                            // unchanged.
                            if (rl == 0) {
                                kaistu = false;
                                initImage(kaistud, R.mipmap.guan);
                                Drawable drawableright = getResources().getDrawable(R.drawable.conditionerjia);
                                ivjia.setImageDrawable(drawableright);
                                Drawable drawableright2 = getResources().getDrawable(R.drawable.conditionerjian);
                                ivjian.setImageDrawable(drawableright2);
                            } else if (rl == 1) {
                                kaistu = true;
                                initImage(kaistud, R.mipmap.kai);
                                Drawable drawableright = getResources().getDrawable(R.mipmap.ja);
                                ivjia.setImageDrawable(drawableright);
                                Drawable drawableright2 = getResources().getDrawable(R.mipmap.jian);
                                ivjian.setImageDrawable(drawableright2);
                            }
                            // Rebuilt on every load, so the power clicks target the devid most
                            // recently reported.
                            studyroom = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "rl" + "\"" + ":" + "1}" + "}";
                            studyroom1 = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "rl" + "\"" + ":" + "0}" + "}";
                        }
                        if (dataBeans.get(i).getTitle().equals("书房空调模式") && dataBeans.get(i) != null) {
                            list.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();
                            // M selects which of the four mode buttons is highlighted: 1 is
                            // lengstud, 4 is tongstud, 8 is restud and 2 is chustud. Each branch
                            // resets the other three to black text and default icons. Any other
                            // value, 16 included, leaves the buttons as they were.
                            int m = dataBeans.get(i).getField().getM();
                            if (m == 1) {
                                // Mode 1: lengstud gets the shop color and the zhilen icon, while
                                // the rest get the same default icons as initFragments.
                                lengstud.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tongstud);
                                initText(R.color.black, restud);
                                initText(R.color.black, chustud);

                                Drawable miaodu = getResources().getDrawable(R.mipmap.zhilen);
                                miaodu.setBounds(0, 0, 40, 45);//设置图片大小
                                lengstud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhire);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                restud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                tongstud.setCompoundDrawables(null, disu, null, null);
                                Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
                                zidong.setBounds(0, 0, 40, 45);//设置图片大小
                                chustud.setCompoundDrawables(null, zidong, null, null);
                            } else if (m == 4) {
                                // Mode 4: tongstud gets the shop color and the tongfen icon.
                                tongstud.setTextColor(getResources().getColor(R.color.shop));


                                initText(R.color.black, lengstud);
                                initText(R.color.black, restud);
                                initText(R.color.black, chustud);
                                Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
                                miaodu.setBounds(0, 0, 40, 45);//设置图片大小
                                lengstud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhire);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                restud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.tongfen);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                tongstud.setCompoundDrawables(null, disu, null, null);
                                Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
                                zidong.setBounds(0, 0, 40, 45);//设置图片大小
                                chustud.setCompoundDrawables(null, zidong, null, null);
                            } else if (m == 8) {

                                // Mode 8: restud gets the shop color and the zhir icon.
                                restud.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tongstud);
                                initText(R.color.black, lengstud);
                                initText(R.color.black, chustud);
                                Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
                                miaodu.setBounds(0, 0, 40, 45);//设置图片大小
                                lengstud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhir);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                restud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                tongstud.setCompoundDrawables(null, disu, null, null);
                                Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
                                zidong.setBounds(0, 0, 40, 45);//设置图片大小
                                chustud.setCompoundDrawables(null, zidong, null, null);
                            } else if (m == 2) {
                                // Mode 2: chustud gets the shop color and the chush icon.
                                chustud.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, lengstud);
                                initText(R.color.black, tongstud);
                                initText(R.color.black, restud);
                                Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
                                //设置图片大小
                                miaodu.setBounds(0, 0, 40, 45);
                                lengstud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhire);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                restud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                tongstud.setCompoundDrawables(null, disu, null, null);
                                Drawable zidong = getResources().getDrawable(R.mipmap.chush);
                                zidong.setBounds(0, 0, 40, 45);//设置图片大小
                                chustud.setCompoundDrawables(null, zidong, null, null);
                            }
                            // One control string per mode value, each carrying this entry's devid.
                            // The mode clicks pick one of them.
                            studyroommodeleng = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "M" + "\"" + ":" + "1}" + "}";
                            studyroommodechu = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "M" + "\"" + ":" + "2}" + "}";
                            studyroommodetong = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "M" + "\"" + ":" + "4}" + "}";
                            studyroommodere = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "M" + "\"" + ":" + "8}" + "}";
                            studyroommodezidong = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "M" + "\"" + ":" + "16}" + "}";
                        }

                        if (dataBeans.get(i).getTitle().equals("书房空调温度") && dataBeans.get(i) != null) {
                            list.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();
                            // Starts the next plus or minus step from this freshly loaded value
                            // instead of the old counter.
                            bookroomget = dataBeans.get(i).getField().getGet();
                            bookroomset1 = dataBeans.get(i).getField().getSet();
                            // Example: a loaded set of 255 gives 255 / 10 = 25 by integer division
                            // and shows 25℃, so the tenths are dropped.
                            setjian = -1;
                            tvwen.setText((bookroomset1 / 10) + "℃");
                            // Unlike the other control strings, the set value here is written as a
                            // quoted string; later code reads only its devid.
                            book = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "set" + "\"" + ":" + "\"" + bookroomset1 + "\"}}";
                            // initStudyBook writes tvwen again when the set value is positive, and
                            // always writes tvfuwen.
                            initStudyBook(bookroomget, bookroomset1);
                        }
                        if (dataBeans.get(i).getTitle().equals("书房空调风速") && dataBeans.get(i) != null) {
                            list.add(dataBeans.get(i));
                            String devid = dataBeans.get(i).getDevid();
                            // S selects the highlighted speed: 2 is gaoSustud with the gaos icon,
                            // 4 is zoSustud with zhongs and 8 is diSustud with dis. Any other
                            // value leaves the speed buttons as they were.
                            int s1 = dataBeans.get(i).getField().getS();
                            if (s1 == 2) {
                                gaoSustud.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSustud);
                                initText(R.color.black, diSustud);
                                Drawable miaodu = getResources().getDrawable(R.mipmap.gaos);
                                //设置图片大小
                                miaodu.setBounds(0, 0, 40, 45);
                                gaoSustud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhongsu);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                zoSustud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.disu);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                diSustud.setCompoundDrawables(null, disu, null, null);
                            } else if (s1 == 4) {
                                zoSustud.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, gaoSustud);
                                initText(R.color.black, diSustud);
                                Drawable miaodu = getResources().getDrawable(R.mipmap.gaosu);
                                //设置图片大小
                                miaodu.setBounds(0, 0, 40, 45);
                                gaoSustud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhongs);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                zoSustud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.disu);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                diSustud.setCompoundDrawables(null, disu, null, null);
                            } else if (s1 == 8) {
                                diSustud.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSustud);
                                initText(R.color.black, gaoSustud);
                                Drawable miaodu = getResources().getDrawable(R.mipmap.gaosu);
                                //设置图片大小
                                miaodu.setBounds(0, 0, 40, 45);
                                gaoSustud.setCompoundDrawables(null, miaodu, null, null);
                                Drawable miao = getResources().getDrawable(R.mipmap.zhongsu);
                                miao.setBounds(0, 0, 40, 45);//设置图片大小
                                zoSustud.setCompoundDrawables(null, miao, null, null);
                                Drawable disu = getResources().getDrawable(R.mipmap.dis);
                                disu.setBounds(0, 0, 40, 45);//设置图片大小
                                diSustud.setCompoundDrawables(null, disu, null, null);

                            }
                            // Speed control strings with this entry's devid, picked later by the
                            // three speed clicks.
                            studyroommodegao = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "S" + "\"" + ":" + "2}" + "}";
                            studyroommodezhong = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "S" + "\"" + ":" + "4}" + "}";
                            studyroommodedi = "{" + "\"" + "devid" + "\"" + ": " + "\"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "S" + "\"" + ":" + "8}" + "}";
                        }

                    }
                }
            } else {
                // Error status: the dialog is closed and the server's msg text is shown as a
                // toast.
                if (show.isShowing()) {
                    if (show != null)
                        show.dismiss();
                }
                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Shows set and get in whole degrees by dividing by i; for example, a get of 238 shows 23 in
     * tvfuwen. A set of 0 or below keeps the earlier tvwen text.
     */
    private void initStudyBook(int bookroomget, int bookroomset) {
        if (bookroomset > 0) {
            tvwen.setText((bookroomset / i) + "℃");
        }
        tvfuwen.setText((bookroomget / i) + "");
    }

    /**
     * Handles the reply to any control post. On status 0 the views the click already changed are
     * kept. On any other status a failure toast appears and initData reloads the device list, so
     * the views go back to what the devices report.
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
                Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
                initData();
            }
        }
    }

    /**
     * Requests the whole device list for Constant.hou, signed over the house_id, and
     * getdata_SmartDrawing receives the result. No dialog is shown for this load.
     */
    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("house_id", Constant.hou + "");
        String sign = ASCIIUtils.getSign(map);
        FormBody formBody = new FormBody.Builder()
                .add("house_id", Constant.hou + "")
                .add("sign", sign)
                .build();
        mPresenter.getData_SmartDrawing(formBody);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    /**
     * Every mode and speed case needs kaistu true and its own flag false. It then sends the
     * matching control string if a load has built it, and highlights the clicked button while
     * resetting its siblings, without waiting for the reply.
     */
    @OnClick({2131296866, 2131297305, 2131296710, 2131296848, 2131296851, 2131297136, 2131296890, 2131297119,
            2131297349, 2131296521, 2131296726, 2131297601, 2131296593, 2131296923, 2131296739})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chustud:
                // Mode changes are ignored while the unit is off.
                if (kaistu) {
                    // 我们希望用户点击的是哪个图标我们就获取到那个图标，这里我是用资源id进行判断
                    // view代表控件本身，getId返回的是id
                    if (view == chustud) {
                        if (!chustu) {
                            // A null string means no load has found the mode device yet; the views
                            // still change, but nothing is sent.
                            if (studyroommodechu != null) {
                                initType(studyroommodechu);
                            }
                            chustud.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, tongstud);
                            initText(R.color.black, restud);
                            initText(R.color.black, lengstud);

                            Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
                            miaodu.setBounds(0, 0, 40, 45);//设置图片大小
                            lengstud.setCompoundDrawables(null, miaodu, null, null);
                            Drawable miao = getResources().getDrawable(R.mipmap.zhire);
                            miao.setBounds(0, 0, 40, 45);//设置图片大小
                            restud.setCompoundDrawables(null, miao, null, null);
                            Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
                            disu.setBounds(0, 0, 40, 45);//设置图片大小
                            tongstud.setCompoundDrawables(null, disu, null, null);
                            // chustud gets its chush icon and the other three mode buttons get
                            // their defaults, matching the load branch for M 2.
                            Drawable zidong = getResources().getDrawable(R.mipmap.chush);
                            zidong.setBounds(0, 0, 40, 45);//设置图片大小
                            chustud.setCompoundDrawables(null, zidong, null, null);

                        }
                    }
                }
                break;
            // Medium speed sends S 4 and gives zoSustud the zhongs icon, matching the load branch
            // for S 4.
            case R.id.zoSustud:
                if (kaistu) {
                    if (view == zoSustud) {
                        if (!zoSustu) {
                            if (studyroommodezhong != null) {
                                initType(studyroommodezhong);
                            }
                            zoSustud.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, gaoSustud);
                            initText(R.color.black, diSustud);
                            Drawable gao = getResources().getDrawable(R.mipmap.gaosu);
                            gao.setBounds(0, 0, 40, 45);//设置图片大小
                            gaoSustud.setCompoundDrawables(null, gao, null, null);
                            Drawable zhong = getResources().getDrawable(R.mipmap.zhongs);
                            zhong.setBounds(0, 0, 40, 45);//设置图片大小
                            zoSustud.setCompoundDrawables(null, zhong, null, null);
                            Drawable di = getResources().getDrawable(R.mipmap.disu);
                            di.setBounds(0, 0, 40, 45);//设置图片大小
                            diSustud.setCompoundDrawables(null, di, null, null);


                        }
                    }
                }
                break;
            // Low speed sends S 8 and gives diSustud the dis icon, matching the load branch for S
            // 8.
            case R.id.diSustud:
                if (kaistu) {
                    if (view == diSustud) {
                        if (!diSustu) {

                            if (studyroommodedi != null) {
                                initType(studyroommodedi);
                            }
                            initText(R.color.black, zoSustud);
                            initText(R.color.black, gaoSustud);
                            diSustud.setTextColor(getResources().getColor(R.color.shop));
                            Drawable gao = getResources().getDrawable(R.mipmap.gaosu);
                            gao.setBounds(0, 0, 40, 45);//设置图片大小
                            gaoSustud.setCompoundDrawables(null, gao, null, null);
                            Drawable zhong = getResources().getDrawable(R.mipmap.zhongsu);
                            zhong.setBounds(0, 0, 40, 45);//设置图片大小
                            zoSustud.setCompoundDrawables(null, zhong, null, null);
                            Drawable di = getResources().getDrawable(R.mipmap.dis);
                            di.setBounds(0, 0, 40, 45);//设置图片大小
                            diSustud.setCompoundDrawables(null, di, null, null);

                        }
                    }
                }
                break;

            // High speed sends S 2 and gives gaoSustud the gaos icon, matching the load branch for
            // S 2.
            case R.id.gaoSustud:
                if (kaistu) {
                    // 我们希望用户点击的是哪个图标我们就获取到那个图标，这里我是用资源id进行判断
                    // view代表控件本身，getId返回的是id
                    if (view == gaoSustud) {
                        if (!gaoSustu) {
                            if (studyroommodegao != null) {

                                initType(studyroommodegao);
                            }
                            gaoSustud.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, diSustud);
                            initText(R.color.black, zoSustud);
                            Drawable gao = getResources().getDrawable(R.mipmap.gaos);
                            gao.setBounds(0, 0, 40, 45);//设置图片大小
                            gaoSustud.setCompoundDrawables(null, gao, null, null);
                            Drawable zhong = getResources().getDrawable(R.mipmap.zhongsu);
                            zhong.setBounds(0, 0, 40, 45);//设置图片大小
                            zoSustud.setCompoundDrawables(null, zhong, null, null);
                            Drawable di = getResources().getDrawable(R.mipmap.disu);
                            di.setBounds(0, 0, 40, 45);//设置图片大小
                            diSustud.setCompoundDrawables(null, di, null, null);

                        }
                    }
                }
                break;
            // Sends M 4 and gives tongstud the tongfen icon, matching the load branch for that
            // value.
            case R.id.tongstud:
                if (kaistu) {
                    // 我们希望用户点击的是哪个图标我们就获取到那个图标，这里我是用资源id进行判断
                    // view代表控件本身，getId返回的是id
                    if (view == tongstud) {
                        if (!tongstu) {
                            if (studyroommodetong != null) {
                                initType(studyroommodetong);
                            }
                            tongstud.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, restud);
                            initText(R.color.black, lengstud);
                            initText(R.color.black, chustud);
                            Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
                            //设置图片大小
                            miaodu.setBounds(0, 0, 40, 45);
                            lengstud.setCompoundDrawables(null, miaodu, null, null);
                            Drawable miao = getResources().getDrawable(R.mipmap.zhire);
                            miao.setBounds(0, 0, 40, 45);//设置图片大小
                            restud.setCompoundDrawables(null, miao, null, null);
                            Drawable disu = getResources().getDrawable(R.mipmap.tongfen);
                            disu.setBounds(0, 0, 40, 45);//设置图片大小
                            tongstud.setCompoundDrawables(null, disu, null, null);
                            Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
                            zidong.setBounds(0, 0, 40, 45);//设置图片大小
                            chustud.setCompoundDrawables(null, zidong, null, null);

                        }
                    }
                }
                break;
            // Sends M 8 and gives restud the zhir icon, matching the load branch for that value.
            case R.id.restud:
                if (kaistu) {
                    // 我们希望用户点击的是哪个图标我们就获取到那个图标，这里我是用资源id进行判断
                    // view代表控件本身，getId返回的是id
                    if (view == restud) {
                        if (!restu) {
                            if (studyroommodere != null) {
                                initType(studyroommodere);
                            }
                            restud.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, lengstud);
                            initText(R.color.black, chustud);
                            initText(R.color.black, tongstud);
                            Drawable miaodu = getResources().getDrawable(R.mipmap.zhileng);
                            //设置图片大小
                            miaodu.setBounds(0, 0, 40, 45);
                            lengstud.setCompoundDrawables(null, miaodu, null, null);
                            Drawable miao = getResources().getDrawable(R.mipmap.zhir);
                            miao.setBounds(0, 0, 40, 45);//设置图片大小
                            restud.setCompoundDrawables(null, miao, null, null);
                            Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
                            disu.setBounds(0, 0, 40, 45);//设置图片大小
                            tongstud.setCompoundDrawables(null, disu, null, null);
                            Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
                            zidong.setBounds(0, 0, 40, 45);//设置图片大小
                            chustud.setCompoundDrawables(null, zidong, null, null);

                        }
                    }
                }
                break;
            // Sends M 1 and gives lengstud the zhilen icon, matching the load branch for that
            // value.
            case R.id.lengstud:
                if (kaistu) {
                    // 我们希望用户点击的是哪个图标我们就获取到那个图标，这里我是用资源id进行判断
                    // view代表控件本身，getId返回的是id
                    if (view == lengstud) {
                        if (!lengstu) {
                            if (studyroommodeleng != null) {
                                initType(studyroommodeleng);
                            }
                            lengstud.setTextColor(getResources().getColor(R.color.shop));
                            initText(R.color.black, restud);
                            initText(R.color.black, chustud);
                            initText(R.color.black, tongstud);

                            Drawable miaodu = getResources().getDrawable(R.mipmap.zhilen);
                            miaodu.setBounds(0, 0, 40, 45);//设置图片大小
                            lengstud.setCompoundDrawables(null, miaodu, null, null);
                            Drawable miao = getResources().getDrawable(R.mipmap.zhire);
                            miao.setBounds(0, 0, 40, 45);//设置图片大小
                            restud.setCompoundDrawables(null, miao, null, null);
                            Drawable disu = getResources().getDrawable(R.mipmap.tongfeng);
                            disu.setBounds(0, 0, 40, 45);//设置图片大小
                            tongstud.setCompoundDrawables(null, disu, null, null);
                            Drawable zidong = getResources().getDrawable(R.mipmap.chushi);
                            zidong.setBounds(0, 0, 40, 45);//设置图片大小
                            chustud.setCompoundDrawables(null, zidong, null, null);
                        }
                    }
                }
                break;
            // Power works whatever kaistu holds. When off, it sends studyroom (rl 1) and shows the
            // on image with the active plus and minus icons; when on, it sends studyroom1 (rl 0)
            // and shows the off look.
            case R.id.kaistud:
                if (view == kaistud) {

                    if (!kaistu) {
                        if (!TextUtils.isEmpty(studyroom)) {
                            initType(studyroom);
                        }

                        initImage(kaistud, R.mipmap.kai);
                        Drawable drawableright = getResources().getDrawable(R.mipmap.ja);
                        ivjia.setImageDrawable(drawableright);
                        Drawable drawableright2 = getResources().getDrawable(R.mipmap.jian);
                        ivjian.setImageDrawable(drawableright2);
                    } else {
                        if (!TextUtils.isEmpty(studyroom1)) {
                            initType(studyroom1);
                        }

                        initImage(kaistud, R.mipmap.guan);
                        Drawable drawableright = getResources().getDrawable(R.drawable.conditionerjia);
                        ivjia.setImageDrawable(drawableright);
                        Drawable drawableright2 = getResources().getDrawable(R.drawable.conditionerjian);
                        ivjian.setImageDrawable(drawableright2);
                    }

                }
                // The flip comes after the branch, so the branch sees the state from before the
                // click. It sits outside the view check and runs on every click in this case.
                kaistu = !kaistu;
                break;

            case R.id.jianstud:

                // The counter is filled from the loaded set value on the first click after a load:
                // a set of 260 gives 26.
                if (setjian == -1) {
                    setjian = bookroomset1 / i;
                }
                // The fill above runs even when kaistu is false; only the step below needs the
                // unit on.
                if (kaistu) {
                    if (view == jianstud) {
                        // Lower limit: from 17 a click gives 16 and sends set 160, and at 16 a
                        // click only shows the toast.
                        if (setjian <= 16) {
                            Toast.makeText(getActivity(), "已是最低温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // setjian changes even when book is empty; in that case neither tvwen nor
                        // the device is updated.
                        setjian -= 1;
                        if (!TextUtils.isEmpty(book)) {
                            // Only the devid comes from book. The new value comes from setjian
                            // times 10, back in tenths, and is sent as a number.
                            OfficeBean control = new Gson().fromJson(book, OfficeBean.class);
                            String devid = control.getDevid();
                            tvwen.setText(setjian + "℃");
                            Log.e("Tab", setjian + "devid" + devid);
                            String temperatureget = "{" + "\"" + "devid" + "\"" + ":" + " \"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "set" + "\"" + ":" + setjian * 10 + "}}";
                            Log.e("temperatureget", temperatureget);
                            initType(temperatureget);
                        }
                    }
                }
                break;
            case R.id.jiastud:
                if (setjian == -1) {
                    setjian = bookroomset1 / i;
                }
                if (kaistu) {
                    if (view == jiastud) {
                        // Upper limit: from 31 a click gives 32 and sends set 320, and at 32 a
                        // click only shows the toast.
                        if (setjian >= 32) {
                            Toast.makeText(getActivity(), "已是最高温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setjian += 1;
                        if (!TextUtils.isEmpty(book)) {
                            OfficeBean control = new Gson().fromJson(book, OfficeBean.class);
                            String devid = control.getDevid();
                            tvwen.setText(setjian + "℃");
                            Log.e("Tab", setjian + "devid" + devid);
                            String temperatureget = "{" + "\"" + "devid" + "\"" + ":" + " \"" + devid + "\", " + "\"" + "field" + "\"" + ":{" + "\"" + "set" + "\"" + ":" + setjian * 10 + "}}";
                            Log.e("temperatureget", temperatureget);
                            initType(temperatureget);
                        }
                    }
                }
                break;
        }
    }


    /**
     * Posts one control JSON for house_id3. The sign is computed over house_id and control, the
     * same values put into the form. The dialog stays up until getdata_Updata dismisses it.
     */
    private void initType(String studyroom) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("house_id", house_id3 + "");
        map.put("control", studyroom);
        String sign = ASCIIUtils.getSign(map);
        FormBody formBody = new FormBody.Builder()
                .add("house_id", house_id3 + "")
                .add("control", studyroom)
                .add("sign", sign)
                .build();
        show.show();
        mPresenter.getdata_Updata(formBody);

    }

    /**
     * Loads a drawable resource id into the image through Glide, bound to the activity.
     */
    private void initImage(ImageView imageView, int i) {
        Glide.with(getActivity()).load(i).into(imageView);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it before setting the text color.
     */
    private void initText(int color, TextView textView) {
        textView.setTextColor(getResources().getColor(color));
    }
}
