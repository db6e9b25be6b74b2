/*
 * Shows and controls a set of devices fetched by house id: an air conditioner (power, mode, target
 * temperature, fan speed), three switch-type lights and two curtains. initData and the sticky
 * refresh event both post a signed form through the presenter. getdata_SmartDrawing matches each
 * entry by its title, paints the matching controls, and caches per-device JSON command strings
 * along with on/off flags. Click handlers read those flags, send the cached command through
 * initdataType, repaint at once and flip the flag without waiting for the reply. getdata_Updata
 * only closes the loading dialog, so the screen keeps the locally chosen state until the next list
 * reply.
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
 * Acts as the View half of SmartDrawingContract: the presenter calls back getdata_SmartDrawing
 * with the device list and getdata_Updata after each control request. All cached commands and
 * state flags are instance fields, so every status-0 list reply overwrites them.
 */
public class MasterFragment extends BaseFragment<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {

    @BindView(R.id.xainmast)
    TextView xainmast;
    @BindView(R.id.xian2mast)
    TextView xian2mast;
    /**
     * Power button for the air conditioner; whenever the power state is painted, its image is
     * swapped together with the plus and minus images.
     */
    @BindView(R.id.kaimast)
    ImageView kaimast;
    @BindView(R.id.temperaturemast)
    ImageView temperatureMast;
    /**
     * Minus target for the temperature. The two plus targets, mastJia and jiaMast, share the same
     * index logic.
     */
    @BindView(R.id.rljian)
    RelativeLayout rljian;
    @BindView(R.id.rlWen)
    RelativeLayout rlWen;
    @BindView(R.id.mastjia)
    RelativeLayout mastJia;
    @BindView(R.id.lengmast)
    TextView lengMast;
    @BindView(R.id.remast)
    TextView reMast;
    @BindView(R.id.tongmast)
    TextView tongMast;
    @BindView(R.id.jianmast)
    ImageView jianMast;
    @BindView(R.id.jiamast)
    ImageView jiaMast;
    /**
     * Shows currentTemp / 10 with no unit. tvMastwendu below shows the target with ℃, and each
     * plus or minus press also rewrites it.
     */
    @BindView(R.id.tvFuWendu)
    TextView tvMastFuwendu;
    @BindView(R.id.tvWendu)
    TextView tvMastwendu;
    @BindView(R.id.gaoSumast)
    TextView gaoSumast;
    @BindView(R.id.zoSumast)
    TextView zoSumast;
    @BindView(R.id.diSumast)
    TextView diSumast;
    @BindView(R.id.Bumast)
    ImageView Bumast;
    @BindView(R.id.Mainmast)
    TextView Mainmast;
    @BindView(R.id.spotmast)
    TextView spotmast;
    @BindView(R.id.lightmast)
    TextView lightmast;
    @BindView(R.id.cvBumast)
    CardView cvBumast;
    @BindView(R.id.ivBuKgmast)
    ImageView ivBuKgmast;
    @BindView(R.id.shamast)
    ImageView shamast;
    @BindView(R.id.ivHaKgmast)
    ImageView ivHaKgmast;
    @BindView(R.id.cvShamast)
    CardView cvShamast;
    @BindView(R.id.ll_zhumast)
    LinearLayout llZhumast;
    @BindView(R.id.glConfigurationmast)
    GridLayout glConfigurationmast;
    Unbinder unbinder;
    @BindView(R.id.flmast)
    FrameLayout flmast;
    @BindView(R.id.glmast)
    GridLayout glmast;
    @BindView(R.id.llmast)
    LinearLayout llmast;


    /**
     * Creates a new SmartDrawingPresenter on each call. The class reaches the presenter through
     * mPresenter for both the list request and control requests.
     */
    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        return new SmartDrawingPresenter();
    }


    /**
     * Copy of the last successful list reply, rebuilt on every status-0 reply and cleared when a
     * refresh event arrives; the matching loop reads entries only from it.
     */
    private ArrayList<SmartDrawigBean.DataBean> masterList;

    /**
     * Handles the device-list reply. A null bean is ignored and leaves any loading dialog showing.
     * A non-zero status closes the dialog and shows bean.getMsg() as a toast. On status 0, each
     * entry with a non-empty title is compared against fixed titles, and each match updates its
     * views, its boolean state and its command strings; entries with other titles are skipped. If
     * two entries share a title, the later one wins because both write the same fields.
     */
    @Override
    public void getdata_SmartDrawing(SmartDrawigBean bean) {

        if (bean != null) {
            if (bean.getStatus() == 0) {

                // loadingDialog is dereferenced here, so initView must have created it before any
                // reply arrives.
                if (loadingDialog.isShowing()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                List<SmartDrawigBean.DataBean> data = bean.getData();
                // A new list each time, so entries from an earlier reply never mix with this one.
                masterList = new ArrayList();
                masterList.addAll(data);

                ArrayList<SmartDrawigBean.DataBean> masterCompile = new ArrayList<>();
                for (int i = 0; i < masterList.size(); i++) {
                    // Null or empty titles are skipped before any equals call is made on them.
                    if (!TextUtils.isEmpty(masterList.get(i).getTitle())) {

                        if (masterList.get(i).getTitle().equals("主卧空调") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));

                            String devid1 = masterList.get(i).getDevid();
                            // rl is the power field: 0 shows the off image and sets acOn false, 1
                            // shows the on image and sets acOn true. Any other value leaves the
                            // images and acOn as they were.
                            int rl = masterList.get(i).getField().getRl();
                            if (rl == 0) {
                                initImage(kaimast, R.mipmap.guan);
                                acOn = false;
                                // The off look uses the R.drawable plus and minus images and the
                                // on look uses the R.mipmap ones; the kaimast click handler uses
                                // the same pairs.
                                jiaMast.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                                jianMast.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                            } else if (rl == 1) {
                                acOn = true;
                                initImage(kaimast, R.mipmap.kai);
                                jiaMast.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                                jianMast.setImageDrawable(getResources().getDrawable(R.mipmap.jian));
                            }

                            // Both power commands are cached whatever rl was. With devid "A1" the
                            // on command reads {"devid": "A1", "field":{"rl":1}}, and the kaimast
                            // handler picks one of the two by acOn.
                            acOnCommand = "{" + "\"devid\": \"" + devid1 + "\", " + "\"field\":{" + "\"rl\":1" + "}}";
                            acOffCommand = "{" + "\"devid\": \"" + devid1 + "\", " + "\"field\":{" + "\"rl\":0" + "}}";

                        }
                        if (masterList.get(i).getTitle().equals("主卧空调模式") && masterList.get(i) != null) {

                            masterCompile.add(masterList.get(i));
                            String devid1 = masterList.get(i).getDevid();
                            // Only 1, 4 and 8 repaint the mode buttons: 1 highlights lengMast, 4
                            // highlights tongMast, 8 highlights reMast. Codes 2 and 16 get
                            // commands below but no button look here, so the previous highlight
                            // stays.
                            int m = masterList.get(i).getField().getM();
                            if (m == 1) {

                                // Each mode branch colors the chosen label, resets the other two
                                // to black, then replaces all three top icons. Each icon has a
                                // selected and a plain image, so a new choice must also clear the
                                // old one; every icon is sized 40 by 45.
                                lengMast.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tongMast);
                                initText(R.color.black, reMast);

                                Drawable lengm = getResources().getDrawable(R.mipmap.zhilen);
                                lengm.setBounds(0, 0, 40, 45);
                                lengMast.setCompoundDrawables(null, lengm, null, null);
                                Drawable rem = getResources().getDrawable(R.mipmap.zhire);
                                rem.setBounds(0, 0, 40, 45);
                                reMast.setCompoundDrawables(null, rem, null, null);
                                Drawable tongm = getResources().getDrawable(R.mipmap.tongfeng);
                                tongm.setBounds(0, 0, 40, 45);
                                tongMast.setCompoundDrawables(null, tongm, null, null);

                            } else if (m == 4) {
                                tongMast.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, lengMast);
                                initText(R.color.black, reMast);

                                Drawable lengm = getResources().getDrawable(R.mipmap.zhileng);
                                lengm.setBounds(0, 0, 40, 45);
                                lengMast.setCompoundDrawables(null, lengm, null, null);
                                Drawable rem = getResources().getDrawable(R.mipmap.zhire);
                                rem.setBounds(0, 0, 40, 45);
                                reMast.setCompoundDrawables(null, rem, null, null);
                                Drawable tongm = getResources().getDrawable(R.mipmap.tongfen);
                                tongm.setBounds(0, 0, 40, 45);
                                tongMast.setCompoundDrawables(null, tongm, null, null);

                            } else if (m == 8) {
                                reMast.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, tongMast);
                                initText(R.color.black, lengMast);

                                Drawable lengm = getResources().getDrawable(R.mipmap.zhileng);
                                lengm.setBounds(0, 0, 40, 45);
                                lengMast.setCompoundDrawables(null, lengm, null, null);
                                Drawable rem = getResources().getDrawable(R.mipmap.zhir);
                                rem.setBounds(0, 0, 40, 45);
                                reMast.setCompoundDrawables(null, rem, null, null);
                                Drawable tongm = getResources().getDrawable(R.mipmap.tongfeng);
                                tongm.setBounds(0, 0, 40, 45);
                                tongMast.setCompoundDrawables(null, tongm, null, null);

                            }
                            // Five mode commands are cached from the same devid. Codes 1, 4 and 8
                            // are the ones tested above, so a press on lengMast sends M 1,
                            // tongMast sends M 4 and reMast sends M 8.
                            modeCoolCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"M\":1" + "}}";
                            modeDryCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"M\":2" + "}}";
                            modeFanCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"M\":4" + "}}";
                            modeHeatCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"M\":8" + "}}";
                            modeAutoCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"M\":16" + "}}";

                        }

                        if (masterList.get(i).getTitle().equals("主卧空调温度") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));

                            String devid1 = masterList.get(i).getDevid();
                            // set and get are raw values, ten units per shown degree, and integer
                            // division drops the remainder: a get of 255 shows "25" and a set of
                            // 260 shows "26℃".
                            targetTemp = masterList.get(i).getField().getSet();
                            setTempIndex = -1;
                            currentTemp = masterList.get(i).getField().getGet();
                            tvMastFuwendu.setText(currentTemp / 10 + "");
                            tvMastwendu.setText(targetTemp / 10 + "℃");

                            // The temperature handlers only parse this string back with Gson to
                            // read its devid; they build their own set command from setTempIndex.
                            // Here the set value is written as a quoted string, e.g. "set":"260".
                            setTempCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"set\":" + "\"" + targetTemp + "\"" + "}}";
                        }
                        if (masterList.get(i).getTitle().equals("主卧空调风速") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));

                            String devid1 = masterList.get(i).getDevid();
                            // Fan speed codes: 2 highlights gaoSumast, 4 highlights zoSumast, 8
                            // highlights diSumast, matching the three commands cached below. Any
                            // other value leaves the speed buttons unchanged.
                            int s = masterList.get(i).getField().getS();
                            if (s == 2) {
                                gaoSumast.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSumast);
                                initText(R.color.black, diSumast);

                                Drawable lengm = getResources().getDrawable(R.mipmap.gaos);
                                lengm.setBounds(0, 0, 40, 45);
                                gaoSumast.setCompoundDrawables(null, lengm, null, null);
                                Drawable rem = getResources().getDrawable(R.mipmap.zhongsu);
                                rem.setBounds(0, 0, 40, 45);
                                zoSumast.setCompoundDrawables(null, rem, null, null);
                                Drawable tongm = getResources().getDrawable(R.mipmap.disu);
                                tongm.setBounds(0, 0, 40, 45);
                                diSumast.setCompoundDrawables(null, tongm, null, null);

                            } else if (s == 4) {
                                zoSumast.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, gaoSumast);
                                initText(R.color.black, diSumast);

                                Drawable lengm = getResources().getDrawable(R.mipmap.gaosu);
                                lengm.setBounds(0, 0, 40, 45);
                                gaoSumast.setCompoundDrawables(null, lengm, null, null);
                                Drawable rem = getResources().getDrawable(R.mipmap.zhongs);
                                rem.setBounds(0, 0, 40, 45);
                                zoSumast.setCompoundDrawables(null, rem, null, null);
                                Drawable tongm = getResources().getDrawable(R.mipmap.disu);
                                tongm.setBounds(0, 0, 40, 45);
                                diSumast.setCompoundDrawables(null, tongm, null, null);

                            } else if (s == 8) {
                                diSumast.setTextColor(getResources().getColor(R.color.shop));
                                initText(R.color.black, zoSumast);
                                initText(R.color.black, gaoSumast);

                                Drawable lengm = getResources().getDrawable(R.mipmap.gaosu);
                                lengm.setBounds(0, 0, 40, 45);
                                gaoSumast.setCompoundDrawables(null, lengm, null, null);
                                Drawable rem = getResources().getDrawable(R.mipmap.zhongsu);
                                rem.setBounds(0, 0, 40, 45);
                                zoSumast.setCompoundDrawables(null, rem, null, null);
                                Drawable tongm = getResources().getDrawable(R.mipmap.dis);
                                tongm.setBounds(0, 0, 40, 45);
                                diSumast.setCompoundDrawables(null, tongm, null, null);

                            }

                            // Speed commands are cached whatever s was, so each speed button can
                            // send its code even when the reported speed matched no branch.
                            highSpeedCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"S\":2" + "}}";
                            midSpeedCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"S\":4" + "}}";
                            lowSpeedCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"S\":8" + "}}";

                        }
                        if (masterList.get(i).getTitle().equals("主卧主灯") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));
                            String devid1 = masterList.get(i).getDevid();
                            // witch is the switch field shared by the three lights. 1 paints the
                            // on look (white text, on icon, grod_gren background) and sets the
                            // flag true; 0 paints the off look and sets it false. Other values
                            // change neither the view nor the flag.
                            int witch = masterList.get(i).getField().getWitch();
                            if (witch == 1) {
                                mainLightOn = true;

                                Mainmast.setTextColor(getResources().getColor(R.color.white));
                                Drawable zhudeng = getResources().getDrawable(R.mipmap.zhuden);
                                // 这一步必须要做,否则不会显示.
                                zhudeng.setBounds(20, 0, 50, 40);
                                Mainmast.setCompoundDrawables(zhudeng, null, null, null);

                                Drawable rod = getResources().getDrawable(R.drawable.grod_gren);
                                Mainmast.setBackground(rod);
                            } else if (witch == 0) {
                                mainLightOn = false;
                                initText(R.color.black, Mainmast);
                                Drawable zhudeng = getResources().getDrawable(R.mipmap.zhudeng);
                                // 这一步必须要做,否则不会显示.
                                zhudeng.setBounds(20, 0, 50, 40);
                                Mainmast.setCompoundDrawables(zhudeng, null, null, null);

                                Drawable rod = getResources().getDrawable(R.drawable.grod);
                                Mainmast.setBackground(rod);

                            }


                            // Cached for the Mainmast handler, which sends the on command while
                            // mainLightOn is false and the off command otherwise.
                            mainLightOnCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"witch\":1" + "}}";
                            mainLightOffCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"witch\":0" + "}}";


                        }

                        if (masterList.get(i).getTitle().equals("主卧射灯") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));

                            String devid1 = masterList.get(i).getDevid();
                            int witch = masterList.get(i).getField().getWitch();
                            if (witch == 1) {
                                spotOn = true;

                                spotmast.setTextColor(getResources().getColor(R.color.white));
                                Drawable zhudeng = getResources().getDrawable(R.mipmap.shedeng);
                                // 这一步必须要做,否则不会显示.
                                zhudeng.setBounds(20, 0, 50, 40);
                                spotmast.setCompoundDrawables(zhudeng, null, null, null);

                                Drawable rod = getResources().getDrawable(R.drawable.grod_gren);
                                spotmast.setBackground(rod);
                            } else if (witch == 0) {
                                spotOn = false;
                                Drawable zhudeng = getResources().getDrawable(R.mipmap.sheden);
                                // 这一步必须要做,否则不会显示.
                                zhudeng.setBounds(20, 0, 50, 40);
                                spotmast.setCompoundDrawables(zhudeng, null, null, null);

                                initText(R.color.black, spotmast);
                                Drawable rod = getResources().getDrawable(R.drawable.grod);
                                spotmast.setBackground(rod);
                            }

                            // Cached for the spotmast handler, chosen by spotOn in the same way as
                            // the main light.
                            spotOnCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"witch\":1" + "}}";
                            spotOffCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"witch\":0" + "}}";

                        }
                        if (masterList.get(i).getTitle().equals("主卧灯带") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));
                            String devid1 = masterList.get(i).getDevid();
                            int witch = masterList.get(i).getField().getWitch();
                            // Same mapping as the other lights, with the 0 branch tested first;
                            // the light-belt handler picks between the commands below by
                            // lightBeltOn.
                            if (witch == 0) {
                                lightBeltOn = false;
                                initText(R.color.black, lightmast);
                                Drawable zhudeng = getResources().getDrawable(R.mipmap.dengda);
                                // 这一步必须要做,否则不会显示.
                                zhudeng.setBounds(20, 0, 50, 40);
                                lightmast.setCompoundDrawables(zhudeng, null, null, null);
                                Drawable rod = getResources().getDrawable(R.drawable.grod);
                                lightmast.setBackground(rod);
                            } else if (witch == 1) {
                                lightBeltOn = true;
                                lightmast.setTextColor(getResources().getColor(R.color.white));
                                Drawable zhudeng = getResources().getDrawable(R.mipmap.dengdai);
                                // 这一步必须要做,否则不会显示.
                                zhudeng.setBounds(20, 0, 50, 40);
                                lightmast.setCompoundDrawables(zhudeng, null, null, null);
                                Drawable rod = getResources().getDrawable(R.drawable.grod_gren);
                                lightmast.setBackground(rod);
                            }
                            lightBeltOnCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"witch\":1" + "}}";
                            lightBeltOffCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"witch\":0" + "}}";


                        }
                        if (masterList.get(i).getTitle().equals("主卧布帘") && masterList.get(i) != null) {

                            masterCompile.add(masterList.get(i));

                            String devid1 = masterList.get(i).getDevid();
                            // on is the field for both curtains: 0 sets curtainOn false and shows
                            // zhinnegkai, 1 sets it true and shows zhinengguan. The click handler
                            // paints the same image for the state it flips to.
                            int on = masterList.get(i).getField().getOn();

                            if (on == 0) {
                                curtainOn = false;
                                initImage(ivBuKgmast, R.drawable.zhinnegkai);
                            } else if (on == 1) {
                                curtainOn = true;
                                initImage(ivBuKgmast, R.drawable.zhinengguan);
                            }

                            // Cached for the ivBuKgmast handler, chosen by curtainOn.
                            curtainOnCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"on\":1" + "}}";
                            curtainOffCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"on\":0" + "}}";
                        }
                        if (masterList.get(i).getTitle().equals("主卧纱帘") && masterList.get(i) != null) {


                            masterCompile.add(masterList.get(i));
                            String devid1 = masterList.get(i).getDevid();
                            int on = masterList.get(i).getField().getOn();

                            // The second curtain follows the same 0 and 1 mapping, using gauzeOn
                            // and ivHaKgmast.
                            if (on == 0) {
                                gauzeOn = false;
                                Log.e("mainshaon", on + "");
                                initImage(ivHaKgmast, R.drawable.zhinnegkai);
                            } else if (on == 1) {
                                gauzeOn = true;
                                initImage(ivHaKgmast, R.drawable.zhinengguan);

                            }
                            // Cached for the ivHaKgmast handler, chosen by gauzeOn.
                            gauzeOnCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"on\":1" + "}}";
                            gauzeOffCommand = "{" + "\"devid\": \"" + devid1 + "\", " +
                                    "\"field\":{" + "\"on\":0" + "}}";
                        }


                    }
                }

            } else {

                // Failure path: closes the dialog and shows the server's message. Views, flags,
                // cached commands and masterList all keep the values from the last good reply.
                if (loadingDialog.isShowing()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Sticky main-thread subscriber: a refresh event posted before initView registers is delivered
     * during registration. Only a title equal to the fixed refresh string triggers a reload;
     * anything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage message) {

        if (!TextUtils.isEmpty(message.getTitle()) && message.getTitle().equals("刷新")) {

            Log.e("Tabs", message.getTitle());
            // a sticky event can arrive before the first data response
            if (masterList != null) {
                // Clearing the list does not touch the views; they keep their look until the reply
                // repaints them.
                masterList.clear();
            }
            // Signs a map holding only house_id and sends that same value with the sign. This path
            // reads Constant.hou at event time, while control commands use houseId captured in
            // initView.
            Map data = new HashMap<>();
            data.put("house_id", "" + Constant.hou);
            Log.e("hou", "" + Constant.hou);
            String sign = ASCIIUtils.getSign(data);

            FormBody formBody = new FormBody.Builder().add("house_id", "" + Constant.hou).add("sign", sign).build();
            // The dialog opened here is closed by getdata_SmartDrawing on either status.
            loadingDialog.show();
            mPresenter.getData_SmartDrawing(formBody);

        }

    }

    /**
     * Gate flags for the mode and speed buttons: each handler ignores a press while its flag is
     * true.
     */
    private boolean coolSelected = false;
    private boolean heatSelected = false;
    private boolean ventSelected = false;
    private boolean highSpeedSelected = false;
    private boolean midSpeedSelected = false;
    private boolean lowSpeedSelected = false;
    /**
     * -1 means not yet read from targetTemp. The first temperature press fills it with targetTemp
     * / tempStep, e.g. 260 / 10 = 26. Each data response that reports a set temperature puts it
     * back to -1, so the next press reads the new targetTemp.
     */
    private int setTempIndex = -1;

    /**
     * Sets the plain look of every multi-state text button. Mode and speed icons sit on top at 40
     * by 45. Light icons sit on the left with bounds (20, 0, 50, 40), which is 30 wide and 40
     * tall, shifted 20 px in.
     */
    @Override
    protected void initFragments() {
        Drawable lengm = getResources().getDrawable(R.mipmap.zhileng);
        lengm.setBounds(0, 0, 40, 45);
        lengMast.setCompoundDrawables(null, lengm, null, null);
        Drawable rem = getResources().getDrawable(R.mipmap.zhire);
        rem.setBounds(0, 0, 40, 45);
        reMast.setCompoundDrawables(null, rem, null, null);
        Drawable tongm = getResources().getDrawable(R.mipmap.tongfeng);
        tongm.setBounds(0, 0, 40, 45);
        tongMast.setCompoundDrawables(null, tongm, null, null);

        Drawable gaosum = getResources().getDrawable(R.mipmap.gaosu);
        gaosum.setBounds(0, 0, 40, 45);
        gaoSumast.setCompoundDrawables(null, gaosum, null, null);
        Drawable zhongm = getResources().getDrawable(R.mipmap.zhongsu);
        zhongm.setBounds(0, 0, 40, 45);
        zoSumast.setCompoundDrawables(null, zhongm, null, null);
        Drawable disum = getResources().getDrawable(R.mipmap.disu);
        disum.setBounds(0, 0, 40, 45);
        diSumast.setCompoundDrawables(null, disum, null, null);


        Drawable zhudeng = getResources().getDrawable(R.mipmap.zhudeng);
        // 这一步必须要做,否则不会显示.
        zhudeng.setBounds(20, 0, 50, 40);
        Mainmast.setCompoundDrawables(zhudeng, null, null, null);

        Drawable shedeng = getResources().getDrawable(R.mipmap.sheden);
        // 这一步必须要做,否则不会显示.
        shedeng.setBounds(20, 0, 50, 40);
        spotmast.setCompoundDrawables(shedeng, null, null, null);

        Drawable dengdai = getResources().getDrawable(R.mipmap.dengda);
        // 这一步必须要做,否则不会显示.
        dengdai.setBounds(20, 0, 50, 40);
        lightmast.setCompoundDrawables(dengdai, null, null, null);
    }

    private Dialog loadingDialog;

    /**
     * Creates the loading dialog before registering with EventBus. Registration can deliver a
     * pending sticky refresh at once, and that handler calls loadingDialog.show(). houseId is
     * copied from Constant.hou only here, so later control requests keep this value even if
     * Constant.hou changes.
     */
    @Override
    protected void initView() {
        // The instance is not kept; createLoadingDialog is called through the class.
        new ProgressdialogUtiles();
        loadingDialog = ProgressdialogUtiles.createLoadingDialog(getActivity(), "加载中.......");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        houseId = Constant.hou;

    }

    /**
     * Sends the first list request with the same signed house_id form as the refresh path, but
     * without showing the loading dialog.
     */
    @Override
    protected void initData() {
        Map data = new HashMap<>();
        data.put("house_id", "" + Constant.hou);
        String sign = ASCIIUtils.getSign(data);

        FormBody formBody = new FormBody.Builder().add("house_id", "" + Constant.hou).add("sign", sign).build();
        mPresenter.getData_SmartDrawing(formBody);
    }

    /**
     * Raw temperatures from the list reply, ten units per shown degree; targetTemp seeds
     * setTempIndex on the first press after a reply.
     */
    private int currentTemp;
    private int targetTemp;
    /**
     * acOn gates every temperature, mode and speed press. The rl field sets it, and each kaimast
     * press flips it.
     */
    private boolean acOn;
    private String acOnCommand, acOffCommand;
    private String modeCoolCommand, modeDryCommand, modeFanCommand, modeHeatCommand, modeAutoCommand;
    private String setTempCommand;
    private String highSpeedCommand, midSpeedCommand, lowSpeedCommand;

    /**
     * Reply to a control request. Both status branches only close the loading dialog, and a null
     * bean leaves it open. No view or flag is changed here, so the state painted by the click
     * stays until the next list reply.
     */
    @Override
    public void getdata_Updata(UpdataBean bean) {
        if (bean != null) {
            if (bean.getStatus() == 0) {
                if (loadingDialog.isShowing()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            } else {
                if (loadingDialog.isShowing()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        }
    }

    /**
     * House id captured once in initView and sent with every control command.
     */
    private String houseId;
    private boolean mainLightOn;
    private String mainLightOnCommand, mainLightOffCommand;
    private boolean spotOn;
    private String spotOnCommand, spotOffCommand;
    private boolean lightBeltOn;
    private String lightBeltOnCommand, lightBeltOffCommand;
    Unbinder unbinder1;
    Unbinder unbinder2;

    /**
     * Unbinds ButterKnife views only when unbinder1 holds a binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder1 != null) {
            unbinder1.unbind();
        }

    }

    /**
     * One handler for all bound controls: it dispatches on the view id, and each case also checks
     * the view itself. Toggle cases send a cached command only if one exists, then repaint and
     * flip their flag anyway, so a press before the first list reply changes the screen without
     * sending anything. Mode and speed cases do nothing while acOn is false or their gate flag is
     * set.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.Mainmast, R.id.diSumast, R.id.gaoSumast, R.id.spotmast, R.id.jianmast, R.id.jiamast, R.id.kaimast, R.id.ivBuKgmast, R.id.lightmast, R.id.tongmast, R.id.lengmast, R.id.zoSumast, R.id.ivHaKgmast, R.id.remast, R.id.mastjia, R.id.rljian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Mainmast:
                if (view == Mainmast) {
                    // The turn-on path runs while mainLightOn is false and the turn-off path
                    // otherwise. The flip after both branches keeps the flag matched with what was
                    // just painted.
                    if (!mainLightOn) {
                        if (mainLightOnCommand != null) {
                            initdataType(mainLightOnCommand);
                        }
                        Mainmast.setTextColor(getResources().getColor(R.color.white));
                        Drawable zhudeng = getResources().getDrawable(R.mipmap.zhuden);
                        // 这一步必须要做,否则不会显示.
                        zhudeng.setBounds(20, 0, 50, 40);
                        Mainmast.setCompoundDrawables(zhudeng, null, null, null);
                        Drawable rod = getResources().getDrawable(R.drawable.grod_gren);
                        Mainmast.setBackground(rod);
                    } else {
                        if (mainLightOffCommand != null) {
                            initdataType(mainLightOffCommand);
                        }
                        initText(R.color.black, Mainmast);
                        Drawable zhudeng = getResources().getDrawable(R.mipmap.zhudeng);
                        // 这一步必须要做,否则不会显示.
                        zhudeng.setBounds(20, 0, 50, 40);
                        Mainmast.setCompoundDrawables(zhudeng, null, null, null);
                        Drawable rod = getResources().getDrawable(R.drawable.grod);
                        Mainmast.setBackground(rod);
                    }
                    mainLightOn = !mainLightOn;
                }
                break;
            case R.id.spotmast:
                if (view == spotmast) {
                    if (!spotOn) {
                        // Unlike the other toggles, the spot commands are checked with
                        // TextUtils.isEmpty, so an empty string is not sent either.
                        if (!TextUtils.isEmpty(spotOnCommand)) {
                            Log.e("Tav", spotOnCommand);
                            initdataType(spotOnCommand);
                        }
                        spotmast.setTextColor(getResources().getColor(R.color.white));
                        Drawable zhudeng = getResources().getDrawable(R.mipmap.shedeng);
                        // 这一步必须要做,否则不会显示.
                        zhudeng.setBounds(20, 0, 50, 40);
                        spotmast.setCompoundDrawables(zhudeng, null, null, null);
                        Drawable rod = getResources().getDrawable(R.drawable.grod_gren);
                        spotmast.setBackground(rod);
                    } else {
                        if (!TextUtils.isEmpty(spotOffCommand)) {
                            Log.e("Tav", spotOffCommand.toString());
                            initdataType(spotOffCommand);
                        }
                        initText(R.color.black, spotmast);
                        Drawable zhudeng = getResources().getDrawable(R.mipmap.sheden);
                        // 这一步必须要做,否则不会显示.
                        zhudeng.setBounds(20, 0, 50, 40);
                        spotmast.setCompoundDrawables(zhudeng, null, null, null);
                        Drawable rod = getResources().getDrawable(R.drawable.grod);
                        spotmast.setBackground(rod);
                    }
                    spotOn = !spotOn;
                }
                break;
            case R.id.kaimast:
                if (view == kaimast) {
                    if (!acOn) {
                        if (acOnCommand != null) {
                            initdataType(acOnCommand);
                        }
                        // Paints the on image and the active plus and minus images; the flip below
                        // then lets temperature, mode and speed presses take effect.
                        initImage(kaimast, R.mipmap.kai);

                        jiaMast.setImageDrawable(getResources().getDrawable(R.mipmap.ja));
                        jianMast.setImageDrawable(getResources().getDrawable(R.mipmap.jian));

                    } else {
                        if (acOffCommand != null) {
                            initdataType(acOffCommand);
                        }
                        initImage(kaimast, R.mipmap.guan);
                        jiaMast.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjia));
                        jianMast.setImageDrawable(getResources().getDrawable(R.drawable.conditionerjian));
                    }
                    acOn = !acOn;
                }
                break;
            case R.id.jiamast:
                // This runs before the acOn check, so the index is filled even when the press is
                // then ignored. If targetTemp is 0 or less the index stays -1, and a plus press
                // would move it to 0.
                if (setTempIndex == -1) {
                    if (targetTemp > 0) {
                        setTempIndex = targetTemp / tempStep;
                    }
                }
                if (acOn && view == jiaMast) {
                    if (!TextUtils.isEmpty(setTempCommand)) {
                        // Only the devid is taken from setTempCommand; Gson maps the string into
                        // OfficeBean and the other fields are not read.
                        String devid = new Gson().fromJson(setTempCommand, OfficeBean.class).getDevid();
                        // 37 is the ceiling for the index: from 36 a press moves it to 37 and
                        // sends 370. At 37 the toast is shown and nothing is sent or redrawn.
                        if (setTempIndex >= 37) {
                            Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setTempIndex += 1;
                        tvMastwendu.setText(setTempIndex + "℃");

                        // The new target goes out as a bare number, index times tempStep: index 27
                        // sends "set":270, and the label shows "27℃" before any reply.
                        String Cmmand = "{" + "\"devid\": \"" + devid + "\", " + "\"field\":{" + "\"set\":" + setTempIndex * tempStep + "}}";
                        Log.e("temperatureget", Cmmand);

                        initdataType(Cmmand);
                    }
                }
                break;
            case R.id.ivBuKgmast:
                if (view == ivBuKgmast) {
                    // Same pattern as the lights: send the command for the opposite state, paint
                    // that state's image, then flip curtainOn.
                    if (!curtainOn) {
                        if (curtainOnCommand != null) {
                            initdataType(curtainOnCommand);
                        }
                        initImage(ivBuKgmast, R.drawable.zhinengguan);

                    } else {
                        if (curtainOffCommand != null) {
                            initdataType(curtainOffCommand);
                        }
                        initImage(ivBuKgmast, R.drawable.zhinnegkai);
                    }
                    curtainOn = !curtainOn;
                }
                break;
            case R.id.lightmast:
                if (view == lightmast) {
                    if (!lightBeltOn) {
                        if (lightBeltOnCommand != null) {
                            initdataType(lightBeltOnCommand);
                        }
                        lightmast.setTextColor(getResources().getColor(R.color.white));
                        Drawable zhudeng = getResources().getDrawable(R.mipmap.dengdai);
                        // 这一步必须要做,否则不会显示.
                        zhudeng.setBounds(20, 0, 50, 40);
                        lightmast.setCompoundDrawables(zhudeng, null, null, null);
                        Drawable rod = getResources().getDrawable(R.drawable.grod_gren);
                        lightmast.setBackground(rod);
                    } else {
                        if (lightBeltOffCommand != null) {
                            initdataType(lightBeltOffCommand);
                        }
                        initText(R.color.black, lightmast);
                        Drawable zhudeng = getResources().getDrawable(R.mipmap.dengda);
                        // 这一步必须要做,否则不会显示.
                        zhudeng.setBounds(20, 0, 50, 40);
                        lightmast.setCompoundDrawables(zhudeng, null, null, null);
                        Drawable rod = getResources().getDrawable(R.drawable.grod);
                        lightmast.setBackground(rod);
                    }
                    lightBeltOn = !lightBeltOn;
                }
                break;
            case R.id.remast:
                // Heat button: sends modeHeatCommand (M 8) and gives reMast its highlighted icon
                // while the other two get plain icons, the same look the list reply paints for m
                // == 8.
                if (acOn && view == reMast && !heatSelected) {
                    if (modeHeatCommand != null) {
                        initdataType(modeHeatCommand);
                    }
                    reMast.setTextColor(getResources().getColor(R.color.shop));
                    initText(R.color.black, lengMast);
                    initText(R.color.black, tongMast);

                    Drawable lengm = getResources().getDrawable(R.mipmap.zhileng);
                    lengm.setBounds(0, 0, 40, 45);
                    lengMast.setCompoundDrawables(null, lengm, null, null);
                    Drawable rem = getResources().getDrawable(R.mipmap.zhir);
                    rem.setBounds(0, 0, 40, 45);
                    reMast.setCompoundDrawables(null, rem, null, null);
                    Drawable tongm = getResources().getDrawable(R.mipmap.tongfeng);
                    tongm.setBounds(0, 0, 40, 45);
                    tongMast.setCompoundDrawables(null, tongm, null, null);
                }
                break;
            case R.id.lengmast:
                // Cool button: sends M 1 and paints the look the list reply uses for m == 1.
                if (acOn && view == lengMast && !coolSelected) {
                    if (modeCoolCommand != null) {
                        initdataType(modeCoolCommand);
                    }
                    lengMast.setTextColor(getResources().getColor(R.color.shop));
                    initText(R.color.black, reMast);
                    initText(R.color.black, tongMast);

                    Drawable lengm = getResources().getDrawable(R.mipmap.zhilen);
                    lengm.setBounds(0, 0, 40, 45);
                    lengMast.setCompoundDrawables(null, lengm, null, null);
                    Drawable rem = getResources().getDrawable(R.mipmap.zhire);
                    rem.setBounds(0, 0, 40, 45);
                    reMast.setCompoundDrawables(null, rem, null, null);
                    Drawable tongm = getResources().getDrawable(R.mipmap.tongfeng);
                    tongm.setBounds(0, 0, 40, 45);
                    tongMast.setCompoundDrawables(null, tongm, null, null);
                }
                break;
            case R.id.tongmast:
                // Fan button: sends M 4 and paints the look the list reply uses for m == 4.
                if (acOn && view == tongMast && !ventSelected) {
                    if (modeFanCommand != null) {
                        initdataType(modeFanCommand);
                    }
                    tongMast.setTextColor(getResources().getColor(R.color.shop));
                    initText(R.color.black, reMast);
                    initText(R.color.black, lengMast);

                    Drawable lengm = getResources().getDrawable(R.mipmap.zhileng);
                    lengm.setBounds(0, 0, 40, 45);
                    lengMast.setCompoundDrawables(null, lengm, null, null);
                    Drawable rem = getResources().getDrawable(R.mipmap.zhire);
                    rem.setBounds(0, 0, 40, 45);
                    reMast.setCompoundDrawables(null, rem, null, null);
                    Drawable tongm = getResources().getDrawable(R.mipmap.tongfen);
                    tongm.setBounds(0, 0, 40, 45);
                    tongMast.setCompoundDrawables(null, tongm, null, null);
                }
                break;
            case R.id.zoSumast:
                // Middle speed: sends S 4 and paints the look the list reply uses for s == 4.
                if (acOn && view == zoSumast && !midSpeedSelected) {
                    if (midSpeedCommand != null) {
                        initdataType(midSpeedCommand);
                    }
                    initText(R.color.black, gaoSumast);
                    initText(R.color.black, diSumast);
                    zoSumast.setTextColor(getResources().getColor(R.color.shop));


                    Drawable lengm = getResources().getDrawable(R.mipmap.gaosu);
                    lengm.setBounds(0, 0, 40, 45);
                    gaoSumast.setCompoundDrawables(null, lengm, null, null);
                    Drawable rem = getResources().getDrawable(R.mipmap.zhongs);
                    rem.setBounds(0, 0, 40, 45);
                    zoSumast.setCompoundDrawables(null, rem, null, null);
                    Drawable tongm = getResources().getDrawable(R.mipmap.disu);
                    tongm.setBounds(0, 0, 40, 45);
                    diSumast.setCompoundDrawables(null, tongm, null, null);
                }
                break;
            case R.id.gaoSumast:
                // High speed: sends S 2 and paints the look the list reply uses for s == 2.
                if (acOn && view == gaoSumast && !highSpeedSelected) {
                    if (highSpeedCommand != null) {
                        initdataType(highSpeedCommand);
                    }
                    gaoSumast.setTextColor(getResources().getColor(R.color.shop));
                    initText(R.color.black, diSumast);
                    initText(R.color.black, zoSumast);


                    Drawable lengm = getResources().getDrawable(R.mipmap.gaos);
                    lengm.setBounds(0, 0, 40, 45);
                    gaoSumast.setCompoundDrawables(null, lengm, null, null);
                    Drawable rem = getResources().getDrawable(R.mipmap.zhongsu);
                    rem.setBounds(0, 0, 40, 45);
                    zoSumast.setCompoundDrawables(null, rem, null, null);
                    Drawable tongm = getResources().getDrawable(R.mipmap.disu);
                    tongm.setBounds(0, 0, 40, 45);
                    diSumast.setCompoundDrawables(null, tongm, null, null);
                }
                break;
            case R.id.diSumast:
                // Low speed: sends S 8 and paints the look the list reply uses for s == 8.
                if (acOn && view == diSumast && !lowSpeedSelected) {
                    if (lowSpeedCommand != null) {
                        initdataType(lowSpeedCommand);
                    }
                    initText(R.color.black, gaoSumast);
                    diSumast.setTextColor(getResources().getColor(R.color.shop));
                    initText(R.color.black, zoSumast);

                    Drawable lengm = getResources().getDrawable(R.mipmap.gaosu);
                    lengm.setBounds(0, 0, 40, 45);
                    gaoSumast.setCompoundDrawables(null, lengm, null, null);
                    Drawable rem = getResources().getDrawable(R.mipmap.zhongsu);
                    rem.setBounds(0, 0, 40, 45);
                    zoSumast.setCompoundDrawables(null, rem, null, null);
                    Drawable tongm = getResources().getDrawable(R.mipmap.dis);
                    tongm.setBounds(0, 0, 40, 45);
                    diSumast.setCompoundDrawables(null, tongm, null, null);
                }
                break;
            case R.id.ivHaKgmast:
                if (view == ivHaKgmast) {
                    if (!gauzeOn) {
                        if (gauzeOnCommand != null) {
                            initdataType(gauzeOnCommand);
                        }
                        initImage(ivHaKgmast, R.drawable.zhinengguan);
                    } else {
                        if (gauzeOffCommand != null) {
                            initdataType(gauzeOffCommand);
                        }
                        initImage(ivHaKgmast, R.drawable.zhinnegkai);
                    }
                    gauzeOn = !gauzeOn;
                }
                break;
            // Second plus target, the surrounding layout. It has the same ceiling and command as
            // the jiaMast case, so pressing either raises the index by one.
            case R.id.mastjia:
                if (setTempIndex == -1) {
                    if (targetTemp > 0) {
                        setTempIndex = targetTemp / tempStep;
                    }
                }
                if (acOn && view == mastJia) {
                    if (!TextUtils.isEmpty(setTempCommand)) {
                        String devid = new Gson().fromJson(setTempCommand, OfficeBean.class).getDevid();
                        if (setTempIndex >= 37) {
                            Toast.makeText(getActivity(), "已经是最高温度", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setTempIndex += 1;
                        tvMastwendu.setText(setTempIndex + "℃");
                        String Cmmand = "{" + "\"devid\": \"" + devid + "\", " +
                                "\"field\":{" + "\"set\":" + setTempIndex * tempStep + "}}";
                        Log.e("temperatureget", Cmmand);
                        initdataType(Cmmand);
                    }
                }
                break;
            case R.id.rljian:
                if (setTempIndex == -1) {
                    if (targetTemp > 0) {
                        setTempIndex = targetTemp / tempStep;
                    }

                }
                if (acOn && view == rljian) {
                    // 10 is the floor: from 11 a press moves the index to 10 and sends 100. At 10
                    // or below, including an unfilled -1, the toast is shown. The index is lowered
                    // before setTempCommand is checked, so if no command is cached the index still
                    // drops while the label stays.
                    if (setTempIndex <= 10) {
                        Toast.makeText(getActivity(), "已是最低温度", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    setTempIndex -= 1;
                    if (!TextUtils.isEmpty(setTempCommand)) {
                        String devid = new Gson().fromJson(setTempCommand, OfficeBean.class).getDevid();
                        tvMastwendu.setText(setTempIndex + "℃");
                        Log.e("Tab", setTempIndex + "devid" + devid);
                        String Cmmand = "{" + "\"devid\": \"" + devid + "\", " +
                                "\"field\":{" + "\"set\":" + setTempIndex * tempStep + "}}";
                        initdataType(Cmmand);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Curtain state flags, paired with their cached commands; each is false until a reply reports
     * on == 1 or a press flips it.
     */
    private boolean gauzeOn;
    private String gauzeExtraCommand, gauzeExtraCommand1;
    private String gauzeOnCommand, gauzeOffCommand;
    private boolean curtainOn;
    private String curtainOnCommand, curtainOffCommand;
    private String curtainExtraCommand, curtainExtraCommand1;

    /**
     * Sends one control command. It puts house_id and the command JSON into a map, signs the map
     * with ASCIIUtils.getSign, and posts the same two fields plus the sign. It also shows the
     * loading dialog, which getdata_Updata closes.
     */
    private void initdataType(String Cmmand) {
        Map data = new HashMap<>();
        data.put("house_id", "" + houseId);
        data.put("control", Cmmand);
        String sign = ASCIIUtils.getSign(data);
        FormBody formBody = new FormBody.Builder().add("house_id", "" + houseId).add("control", Cmmand).add("sign", sign).build();
        loadingDialog.show();
        mPresenter.getdata_Updata(formBody);

    }

    /**
     * Loads the resource through Glide into the image; Glide is started with getActivity(), so the
     * fragment must be attached.
     */
    private void initImage(ImageView image, int resId) {
        Glide.with(getActivity()).load(resId).into(image);
    }

    /**
     * b is a color resource id and is resolved to a color here, so callers pass R.color values,
     * not raw colors.
     */
    private void initText(int b, TextView text) {
        text.setTextColor(getResources().getColor(b));
    }


    /**
     * Undoes the EventBus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Layout that holds every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master;
    }

    /**
     * Raw temperature units per displayed degree: the sent value is index times tempStep, e.g. 26
     * × 10 = 260. The list-reply display divides by a literal 10 instead.
     */
    private int tempStep = 10;
}
