/*
 * Registers a visitor for one of the resident's houses and turns the server's reply into a QR
 * page. The house list in Constant feeds two index-aligned lists, one of house beans and one of
 * labels, which back a room picker. A popup sets the visit reason, and two time pickers write the
 * start and end times into fields. The invite button reads all of these fields, checks them, and
 * posts a signed form through the presenter. The presenter answers through getdata_visitors or
 * showError, and each of these closes the loading dialog that was opened on submit.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.visitor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Visitor_bean;
import com.telrevik.smartcommunity.flutter.router.PageRouter;
import com.telrevik.smartcommunity.interfaces.contract.Visitors_Contracy;
import com.telrevik.smartcommunity.presenter.Visitor_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.ProgressdialogUtiles;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * 访客申请
 */
public class Visitors_acivity extends BaseActivity<Visitors_Contracy.View, Visitors_Contracy.Presenter> implements Visitors_Contracy.View {
    @BindView(R.id.shuliang)
    TextView shuliang;//人数
    @BindView(R.id.et_name)
    EditText etName;//访客姓名
    @BindView(R.id.yuanyin)
    TextView yuanyin;//来访原因
    @BindView(R.id.et_cause)
    TextView etCause;//请选择来访原因
    @BindView(R.id.xian4)
    View xian4;//分割线
    @BindView(R.id.fangkeshu)
    EditText fangkeshu;//访客数
    @BindView(R.id.xian2)
    View xian2;//分割线
    @BindView(R.id.begin)
    TextView begin;//开始时间
    @BindView(R.id.finishs)
    TextView finishs;//结束时间
    @BindView(R.id.kaishi)
    TextView kaishi;//开始时间
    @BindView(R.id.xian)
    View xian;//分割线
    @BindView(R.id.finish)
    TextView finish;//结束时间
    @BindView(R.id.yaoqing)
    Button yaoqing;//邀请按钮
    @BindView(R.id.fangke)
    TextView fangke;//访客
    @BindView(R.id.RoomAddress)
    TextView RoomAddress;//房间地址详细
    @BindView(R.id.dizhi)
    TextView dizhi;//地址
    @BindView(R.id.TvTitle)
    TextView TvTitle;//标题
    @BindView(R.id.fan)
    RelativeLayout fan;//返回按钮
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;//访客列表
    @BindView(R.id.xian1)
    View xian1;//分割线
    @BindView(R.id.v_xian1)
    View vXian1;
    /**
     * Loading dialog created once in initView, shown just before each request and dismissed by
     * either presenter callback.
     */
    private Dialog show;
    /**
     * Room picker built in initCustomOptionPicker over mListData and shown from the RoomAddress
     * click handler.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Picker labels, one per house (community + building + unit + room), in the same order as
     * strings.
     */
    private List<String> mListData;
    /**
     * House beans in the same order as mListData, so a picker index maps straight back to its
     * house.
     */
    private ArrayList<Landing_bean.DataBean.HousesBean> strings;

    /**
     * End time as "yyyy-MM-dd HH:mm" text, set by the end picker; submit is refused while it is
     * null or empty.
     */
    private String formatas;
    /**
     * Start time as "yyyy-MM-dd HH:mm" text, set by the start picker.
     */
    String formats;
    /**
     * Visitor name, captured on submit and reused as an extra when the QR page is opened.
     */
    private String name;
    /**
     * Copied from Constant when the activity instance is created, then sent and signed with each
     * request.
     */
    private String phone = Constant.phone;
    /**
     * "building-unit" text sent as visArea; it stays null when Constant holds no houses, which
     * blocks submit.
     */
    private String houre;
    /**
     * House id that is sent; it stays 0 when no house is available.
     */
    private int house_id1;
    /**
     * Display address that is passed to the QR page.
     */
    private String hou;
    /**
     * Start time in epoch milliseconds; it is 0 until a start time is picked.
     */
    long times;
    /**
     * End time in epoch milliseconds; it is 0 until an end time is picked.
     */
    private long time;
    /**
     * Visit length in whole minutes, computed on submit from time and times.
     */
    private int s;

    @Override
    protected Visitors_Contracy.Presenter getPresenter() {
        return new Visitor_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitors_acivity;
    }

    @Override
    protected void initFragments() {
        TvTitle.setText("新增访客");
        tvSubtitle.setText("访客列表");
        tvSubtitle.setTextColor(0xffC7C7C7);

        fan.setOnClickListener(view -> finish());
        // When this list is null or empty, both picker lists stay empty, the address text is left
        // as it is and houre stays null.
        List<Landing_bean.DataBean.HousesBean> housesBeans = Constant.housesBeans;
        strings = new ArrayList<>();
        mListData = new ArrayList<>();
        if (housesBeans != null && housesBeans.size() > 0 && !housesBeans.isEmpty()) {
            // The first house is preselected so that submit works without opening the room picker.
            Landing_bean.DataBean.HousesBean housesBean = housesBeans.get(0);
            houre = housesBean.getBulid()+"-"+housesBean.getUnit();
            RoomAddress.setText(housesBean.getBulid() + "号楼" + housesBean.getUnit() + "单元" + housesBean.getRoom());
            house_id1 = housesBean.getHouse_id();
            hou = housesBean.getBulid() + "号楼" + housesBean.getUnit() + "单元" + housesBean.getRoom();
            for (int i = 0; i < housesBeans.size(); i++) {
                strings.add(housesBeans.get(i));
                String community = housesBeans.get(i).getCommunity();
                String bulid = housesBeans.get(i).getBulid();
                String unit = housesBeans.get(i).getUnit();
                String room = housesBeans.get(i).getRoom();
                mListData.add(community + bulid + "号楼" + unit + "单元" + room);
            }
        }
        // Built after the lists are filled, because setPicker takes mListData when the picker is
        // created.
        initCustomOptionPicker();
        //选择访客原因
        etCause.setOnClickListener(view -> {
            // A new full-screen popup is created on every tap, listing the reason options.
            PopupWindow popupWindow = new PopupWindow();
            // Dims the window to 0.7 alpha while the popup is open; each way of closing it (option
            // tap, blank tap, dismiss listener) puts the alpha back to 1.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            //当PopupWindow显示的时候，后台透明度的值
            params.alpha = 0.7f;
            getWindow().setAttributes(params);
            View inflate = LayoutInflater.from(this).inflate(R.layout.baoxiu_popupwidn, null, false);
            popupWindow.setContentView(inflate);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
            //点击外部后消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams paramsd = getWindow().getAttributes();
                paramsd.alpha = 1f;
                getWindow().setAttributes(paramsd);
            });
            View view1 = getWindow().getDecorView();
            // Runs only for touches that no clickable child consumes, so on this full-screen popup
            // a tap on blank space closes it, while the option views handle their own clicks;
            // returning false lets the event continue.
            inflate.setOnTouchListener((view13, motionEvent) -> {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams params1 = getWindow().getAttributes();
                    params1.alpha = 1f;
                    getWindow().setAttributes(params1);
                }
                return false;
            });
            popupWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);
            TextView song = inflate.findViewById(R.id.song);
            TextView you = inflate.findViewById(R.id.you);
            TextView qi = inflate.findViewById(R.id.qi);
            TextView pin = inflate.findViewById(R.id.pin);
            TextView main = inflate.findViewById(R.id.main);
            // Each option copies its own text into etCause; on submit that text is matched against
            // five fixed reason strings, so any other text is sent as code 0.
            main.setOnClickListener(view12 -> {
                String s = main.getText().toString();
                etCause.setText(s);
                popupWindow.dismiss();
                WindowManager.LayoutParams params12 = getWindow().getAttributes();
                params12.alpha = 1f;
                getWindow().setAttributes(params12);
            });
            song.setOnClickListener(view1s -> {
                String s = song.getText().toString();
                etCause.setText(s);
                popupWindow.dismiss();
                WindowManager.LayoutParams params12 = getWindow().getAttributes();
                params12.alpha = 1f;
                getWindow().setAttributes(params12);
            });
            you.setOnClickListener(view1y -> {
                String s = you.getText().toString();
                etCause.setText(s);
                popupWindow.dismiss();
                WindowManager.LayoutParams params1s2 = getWindow().getAttributes();
                params1s2.alpha = 1f;
                getWindow().setAttributes(params1s2);
            });
            qi.setOnClickListener(view1q -> {
                String s = qi.getText().toString();
                etCause.setText(s);
                popupWindow.dismiss();
                WindowManager.LayoutParams params1q = getWindow().getAttributes();
                params1q.alpha = 1f;
                getWindow().setAttributes(params1q);
            });
            pin.setOnClickListener(view1p -> {
                String s = pin.getText().toString();
                etCause.setText(s);
                popupWindow.dismiss();
                WindowManager.LayoutParams paramspi = getWindow().getAttributes();
                paramspi.alpha = 1f;
                getWindow().setAttributes(paramspi);
            });
        });

    }

    @Override
    protected void initView() {
        //进度条
        ProgressdialogUtiles progressdialog = new ProgressdialogUtiles();
        // One dialog instance is reused for every request.
        show = progressdialog.createLoadingDialog(context, "加载中.......");

        //选择时间
        Calendar beforThirtyDay = Calendar.getInstance();
        // The current date is captured once, when initView runs, and reused by both time pickers.
        final int year = beforThirtyDay.get(Calendar.YEAR);//获取年份
        // Holds the 1-based month, while Calendar.set reads the month as 0-based.
        final int month = beforThirtyDay.get(Calendar.MONTH) + 1;
        final int day = beforThirtyDay.get(Calendar.DATE);//获取日
        begin.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Because month is 1-based, endDate lands on the same day one month ahead, and
            // startDate is overwritten just below, so the picker range runs from today to one
            // month later.
            startDate.set(year, month, day);
            final Calendar endDate = Calendar.getInstance();
            endDate.set(year, month, day);
            String format = new SimpleDateFormat("yyyy,MM,dd").format(System.currentTimeMillis());//当期格式化时间
            Log.i("format", format);
            final String[] split = format.split(",");
            // Rebuilds today from the formatted text, where split[1] - 1 converts the 1-based
            // month back to Calendar's 0-based month.
            startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Stores the start time both as milliseconds for the duration math and as text
                    // for the form.
                    times = date.getTime();
                    formats = format1.format(date);
                    begin.setText(formats);
                }
            }).setType(new boolean[]{false, true, true, true, true, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择时间")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(R.color.shop)//确定按钮文字颜色
                    .setCancelColor(R.color.shop)//取消按钮文字颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build()
                    .show();


        });
        // Same setup as the start picker, but the chosen value goes into time and formatas, the
        // end-time fields.
        finishs.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(year, month, day);
            final Calendar endDate = Calendar.getInstance();
            endDate.set(year, month, day);
            String format = new SimpleDateFormat("yyyy,MM,dd").format(System.currentTimeMillis());//当期格式化时间
            Log.i("format", format);
            final String[] split = format.split(",");
            startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            new TimePickerView.Builder(this, (date, v) -> {
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                time = date.getTime();
                Log.e("time", "" + time);
                formatas = format1.format(date);
                finishs.setText(formatas);
            }).setType(new boolean[]{false, true, true, true, true, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择时间")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(R.color.shop)//确定按钮文字颜色
                    .setCancelColor(R.color.shop)//取消按钮文字颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build()
                    .show();
        });

        //单选地址
        RoomAddress.setOnClickListener(view -> {
            // Opens the room picker; picking a house there replaces house_id1, houre and hou.
            pvCustomOptions.show();
        });

        //邀请
        yaoqing.setOnClickListener(view -> {
            // Both times default to 0, so with nothing picked 0 > 0 is false and the
            // start-after-end toast is shown; an end time on or before the start gets the same
            // toast.
            if (time > times) {
                //来访时长（分钟）
                s = (int) ((time - times) / 1000 / 60);
                // Catches the case where only one picker was used, since the other text is still
                // null.
                if (!TextUtils.isEmpty(formats) && !TextUtils.isEmpty(formatas)) {
                    String houre_id = Constant.houre_id;
                    name = etName.getText().toString();//获取姓名
                    String fangke1 = fangkeshu.getText().toString();//获取来访人数
                    String visArea = houre;//楼号-单元
                    String visJssj = finishs.getText().toString();//结束时间
                    String visKssj = begin.getText().toString();//开始时间
                    String cause = etCause.getText().toString();//来访原因
                    String number = fangkeshu.getText().toString();//来访人数
                    // This toast needs every one of these conditions at once; otherwise control
                    // falls through to the single-field checks below.
                    if (TextUtils.isEmpty(houre_id) && s > 0 && name.equals("") && number.equals("") && cause.equals("") && visKssj.equals("") && visJssj.equals("")) {
                        Toast.makeText(this, "有信息需要补全", Toast.LENGTH_SHORT).show();
                    } else {
                        // Maps the reason text to the numeric visThing code 1 to 5; unmatched
                        // text, including the placeholder, keeps 0.
                        int c = 0;
                        if (cause.equals("访友")) {
                            c = 1;
                        } else if (cause.equals("送货")) {
                            c = 2;
                        } else if (cause.equals("家政")) {
                            c = 3;
                        } else if (cause.equals("装修")) {
                            c = 4;
                        } else if (cause.equals("其他")) {
                            c = 5;
                        }
                        Log.e("name", name + fangke1);
                        if (name.equals("")) {
                            Toast.makeText(this, "访问姓名不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (fangke1.equals("")) {
                            Toast.makeText(this, "来访者数量不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The reason view still shows its placeholder text when no option was
                        // chosen, so it is compared to that text rather than checked for
                        // emptiness.
                        if (cause.equals("请选择来访原因")) {
                            Toast.makeText(this, "来访原因不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Last gate before sending: visArea is null when no houses were loaded,
                        // and house_id1 is 0 in that case, which still passes the >= 0 test.
                        if (house_id1 >= 0 && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(fangke1) && !TextUtils.isEmpty(visKssj) && !TextUtils.isEmpty(visJssj) && !TextUtils.isEmpty(cause) && s > 0 && !TextUtils.isEmpty(visArea)) {
                            // The map holds the same pairs as the form body below, without sign;
                            // the sign is computed from this map only, so a field added to the
                            // body alone is not covered by it.
                            Map<String, String> map = new HashMap<>();
                            map.put("community_id", "1");
                            map.put("house_id", house_id1 + "");
                            map.put("visLname", name);
                            map.put("visNums", fangke1);
                            // The pickers give minute precision, so ":00" is appended to send full
                            // "yyyy-MM-dd HH:mm:ss" values.
                            map.put("visKssj", visKssj + ":00");
                            map.put("visJssj", visJssj + ":00");
                            map.put("visTime", s + "");
                            map.put("visThing", c + "");
                            map.put("visArea", visArea);
                            map.put("phone", phone + "");
                            String stringSign = ASCIIUtils.getSign(map);
                            FormBody body = new FormBody.Builder()
                                    .add("community_id", "1")
                                    .add("house_id", house_id1 + "")
                                    .add("visLname", name)
                                    .add("visNums", fangke1)
                                    .add("visKssj", visKssj + ":00")
                                    .add("visJssj", visJssj + ":00")
                                    .add("visTime", s + "")
                                    .add("visThing", c + "")
                                    .add("visArea", visArea)
                                    .add("phone", phone + "")
                                    .add("sign", stringSign)
                                    .build();
                            // Shown before the call; getdata_visitors or showError must dismiss
                            // it.
                            show.show();
                            mPresenter.getData_visitors(body);
                        } else {
                            Toast.makeText(this, "信息补充完成", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                } else {
                    Toast.makeText(this, "信息补充完成", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            }
            // Logs the last computed duration, including after a toast path.
            Log.e("Ta", s + "");

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initListener() {
        tvSubtitle.setOnClickListener(view -> {//去访客列表
            // Constant.login must already hold the logged-in user, because its id and token are
            // read without a check.
            Landing_bean.DataBean data = Constant.login;
            int id = data.getId();
            String token = data.getToken();
            LogUtils.w(token);
            Map<String, String> map = new HashMap<>();
            map.put("house_id", house_id1 + "");
            map.put("community_id", "1");
            map.put("user_id", id + "");
            // Opens the visitor list through the Flutter router, passing the current house, a
            // fixed community id of "1" and the user id.
            PageRouter.openPageByUrl(this, "VisitorList", map);

        });
    }

    /**
     * Receives presenter failures; the message in e is not shown, and the user always gets a
     * generic timeout toast.
     */
    @Override
    public void showError(String e) {
        if (show.isShowing() && show != null) {
            show.dismiss();
        }
        Toast.makeText(this, "连接服务器超时，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the minutes between two "yyyy-MM-dd HH:mm:ss" strings; for example 10:00:00 and
     * 11:30:00 on the same day give 90. A parse failure is swallowed and leaves the failed value
     * at 0, which skews the result.
     */
    private static int getGapMinutes(String startTime, String endTime) {
        Log.e("开始结束时间", startTime + "  " + endTime);
        long start = 0;
        long end = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            start = format.parse(startTime).getTime();   //转化为毫秒
            end = format.parse(endTime).getTime();
            Log.e("开始结束时间", start + "  " + end);
        } catch (Exception e) {
        }

        // Integer division drops any partial minute, so a gap of 90.5 minutes returns 90.
        int minutes = (int) ((end - start) / (1000 * 60));

        Log.e("开始结束时间", "" + minutes);
        return minutes;
    }

    //邀请
    @Override
    public void getdata_visitors(Visitor_bean data) {
        // Status 0 counts as success; any other status shows the server's msg as a toast.
        if (data != null) {
            if (data.getStatus() == 0) {
                if (show.isShowing() && show != null) {
                    show.dismiss();
                }
                String cause = etCause.getText().toString();
                String finis = finishs.getText().toString();
                String fangkeshu1 = fangkeshu.getText().toString();
                // Id and code_str come from the server reply and identify the visit on the QR
                // page.
                int id = data.getData().getId();
                String visjssj = finishs.getText().toString();
                String codestr = data.getData().getCode_str();
                // The QR page receives the visit details as string extras, all taken from the
                // current form fields and the reply.
                Intent intent = new Intent(this, VisitorQr.class);
                intent.putExtra("code_str", codestr);
                intent.putExtra("visitor", id + "");
                intent.putExtra("visiname", name);
                intent.putExtra("visibegin", finis + "");
                intent.putExtra("visihoure", hou + "");
                intent.putExtra("visifangke", fangkeshu1 + "");
                intent.putExtra("visishiyou", cause + "");
                intent.putExtra("visifinishs", visjssj + "");
                startActivity(intent);

            } else {
                if (show.isShowing() && show != null) {
                    show.dismiss();
                }
                Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the room picker over a custom layout, and its selection writes back to the fields
     * that submit reads.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // 自定义布局中必须包含 id 为 tv_finish、iv_cancel 的控件
        OptionsPickerView.OnOptionsSelectListener optionsSelectListener = (options1, option2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            Landing_bean.DataBean.HousesBean housesBean = strings.get(options1);
            String room = housesBean.getRoom();
            String unit = housesBean.getUnit();
            String bulid = housesBean.getBulid();
            // Recomputes the display address and the "building-unit" area in the same formats used
            // for the first-house default.
            hou = bulid + "号楼" + unit + "单元" + room;
            houre = bulid + "-" + unit;
            house_id1 = housesBean.getHouse_id();

            RoomAddress.setText(hou);
        };


        pvCustomOptions = new OptionsPickerView.Builder(this, optionsSelectListener)

                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView ivCancel = v.findViewById(R.id.iv_cancel);

                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData reports the current selection to optionsSelectListener before
                        // the picker closes; cancel only closes it.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    ivCancel.setOnClickListener(v12 -> {
                        pvCustomOptions.dismiss();
                    });

                })
                .build();

        // Only a single level of options is given, so option2 and options3 in the listener are
        // ignored.
        pvCustomOptions.setPicker(mListData);//添加数据源
    }
}
