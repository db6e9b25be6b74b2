/*
 * Lets the user held in Constant.login bind a house to their account. The screen shows their name
 * and phone, the chosen building, unit and room, and asks the presenter first for a verification
 * code and then for the binding. Every request is a form body whose fields are also put in a map,
 * signed with ASCIIUtils.getSign and sent with that signature as a sign field. The presenter
 * answers through getdata_Verification and getdata_Binding. A binding status of 0 sets the result,
 * posts an event and closes the screen. Picking a building opens Buildings_acivity and closes this
 * screen. A 60-second timer locks the code button after each code request and is cancelled in
 * onDestroy.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Binding_Contracy;
import com.telrevik.smartcommunity.presenter.Banding_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;
import com.telrevik.smartcommunity.utils.InputFilterUtils;
import com.telrevik.smartcommunity.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of Binding_Contracy: the base class builds the presenter from getPresenter and calls
 * the init hooks, and the presenter reports replies back through the getdata_ methods.
 */
public class Hour_Binding_acivity extends BaseActivity<Binding_Contracy.View, Binding_Contracy.Presenter>
        implements Binding_Contracy.View {


    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.louyu)
    TextView louyu;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.verification)
    EditText verification;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Comes from Constant.bunlid_name rather than the intent. It and the two fields below are set
     * to "-" when any of the three is missing.
     */
    private String bunlid_name;
    private String unit_number;
    private String room_number;
    private TextView tvVer;
    private String verificat;
    private String roomhouse_id;
    /**
     * Holds only the timer started most recently; onDestroy cancels that one.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected Binding_Contracy.Presenter getPresenter() {
        return new Banding_Presenter();
    }

    @Override
    public void getdata_SetHour(SetHour_bean setHour_bean) {


    }

    @Override
    public void getdata_Binding(Binding_bean binding_bean) {

        // A null reply is ignored and shows nothing.
        if (binding_bean != null) {

            int status = binding_bean.getStatus();

            if (status == 0) {

                // Result code 0 with an empty intent tells the caller the binding succeeded. It
                // has to run before finish() so the caller receives it.
                setResult(0, new Intent());
                //EventbusMessage类中可以进行判断的Type，也就是加标记
                EventbusMessage eventbusMessage = new EventbusMessage();
                // Subscribers to the event bus tell this message apart from others by its type
                // field, 9 here.
                eventbusMessage.setType(9);
                //将这个消息放到总线中
                EventBus.getDefault().post(eventbusMessage);

                Toast.makeText(this, "房屋绑定成功", Toast.LENGTH_SHORT).show();

                finish();

            }else if (status == 1100) {

                // For 1100 to 1104 and any other non-zero status, the server's own message is
                // shown and the screen stays open so the user can correct the input.
                Toast.makeText(this, binding_bean.getMsg(), Toast.LENGTH_SHORT).show();

            } else if (status == 1101) {
                Toast.makeText(this, binding_bean.getMsg(), Toast.LENGTH_SHORT).show();

            } else if (status == 1102) {
                Toast.makeText(this, binding_bean.getMsg(), Toast.LENGTH_SHORT).show();

            } else if (status == 1103) {
                Toast.makeText(this, binding_bean.getMsg(), Toast.LENGTH_SHORT).show();

            } else if (status == 1104) {
                Toast.makeText(this, binding_bean.getMsg(), Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, binding_bean.getMsg(), Toast.LENGTH_SHORT).show();

            }

        }


    }

    @Override
    public void getdata_Verification(Verification_bean verification_bean) {

        if (verification_bean != null) {
            int status = verification_bean.getStatus();

            // Only status 0 gives any feedback; any other status is silent. The countdown has
            // already started in either case.
            if (status == 0) {

                Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();

            }

        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hour__binding_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("绑定房屋");
        // The back button simply closes the screen, so no result is set.
        fan.setOnClickListener(v -> {

            finish();
        });
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void initView() {

        //限制输入内容是否可以空格
        InputFilterUtils.setEditTextInhibitInputSpaChat(etName, 1);

        //手机号码不能点击
        etPhone.setFocusableInTouchMode(false);

        Intent intent = getIntent();

        room_number = intent.getStringExtra("room_number");
        unit_number = intent.getStringExtra("unit_number");
        // The key is "Roomhouse_id", with a capital R, unlike the other two keys. The value is
        // sent as house_id when binding.
        roomhouse_id = intent.getStringExtra("Roomhouse_id");

        tvVer = findViewById(R.id.tvVeri);

    }

    @Override
    protected void initData() {

        // Signs a one-field map. The form carries the same field plus the sign, so both must list
        // the same fields for the signature to match.
        String community_id = "1";

        Map<String, String> params = new HashMap<String, String>();
        params.put("community_id", community_id);

        String sign = ASCIIUtils.getSign(params);


        FormBody body = new FormBody.Builder()
                .add("community_id", community_id)
                .add("sign", sign)
                .build();

        mPresenter.getData_SetHour(body);


    }

    @Override
    protected void initListener() {

        // Passes the typed name and code forward and closes this screen. initListener reads the
        // same "name" and "verification" keys whenever this screen is started with them.
        louyu.setOnClickListener(v -> {

            Intent intent = new Intent(Hour_Binding_acivity.this, Buildings_acivity.class);
            intent.putExtra("name", etName.getText().toString());
            intent.putExtra("verification", verification.getText().toString());
            startActivity(intent);
            finish();
        });

        // Expects Constant.login to be set before this screen starts.
        Landing_bean.DataBean login = Constant.login;

        String name = login.getName();

        String phone = login.getPhone();

        bunlid_name = Constant.bunlid_name;

        String string_name = getIntent().getStringExtra("name");
        String string_verification = getIntent().getStringExtra("verification");

        // Login values are written first, so a non-empty name from the intent then overrides the
        // login name.
        if (!(TextUtils.isEmpty(name)) || !(TextUtils.isEmpty(phone))

        ) {


            etName.setText(name);
            etPhone.setText(phone);

        }
        if (!TextUtils.isEmpty(string_name)) {
            etName.setText(string_name);

        }
        if (!TextUtils.isEmpty(string_verification)) {
            verification.setText(string_verification);

        }

        // All three parts are needed to show an address. For example "A", "2" and "101" show as
        // "A2单元101". Otherwise all three become "-", the marker that the submit check tests.
        if (!(TextUtils.isEmpty(bunlid_name))
                && !(TextUtils.isEmpty(unit_number)) && !(TextUtils
                .isEmpty(room_number))) {


            louyu.setText(bunlid_name + unit_number + "单元" +
                    room_number);
        } else {

            bunlid_name = "-";
            unit_number = "-";
            room_number = "-";


            louyu.setText("京西小区" + bunlid_name + "楼号" + unit_number + "单元" +
                    room_number + "房间");
        }


        tvVer.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

                String str = etPhone.getText().toString();
                int length = str.length();

                // For example, an empty field gets the empty-number message, and "1380013800" (10
                // characters) gets the invalid-number message. Only exactly 11 characters send a
                // request.
                if (str.equals("")) {

                    Toast.makeText(Hour_Binding_acivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (length != 11) {

                    Toast.makeText(Hour_Binding_acivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();

                } else {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("phone", str);

                    String sign = ASCIIUtils.getSign(params);


                    FormBody body = new FormBody.Builder()
                            .add("phone", str)
                            .add("sign", sign)
                            .build();

                    mPresenter.getData_Verification(body);

                    //计时工具
                    myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
                    myCountDownTimer.start();

                }

            }

            @Override
            protected void onFastClick() {
                Toast.makeText(Hour_Binding_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });


        btTijiao.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

                String et_name = etName.getText().toString();

                String et_phone = etPhone.getText().toString();

                verificat = verification.getText().toString();


                // The three fields are always set to "-" together, so this check only catches the
                // case where no house was chosen.
                if (bunlid_name.equals("-") &&
                        unit_number.equals("-") &&
                        room_number.equals("-")) {


                    LogUtils.toast("请把房屋信息补充完整");
                } else if (TextUtils.isEmpty(verification.getText().toString())) {

                    LogUtils.toast("请填写验证码");


                } else {


                    Map<String, String> params = new HashMap<String, String>();
                    params.put("phone", et_phone);
                    params.put("real_name", et_name);
                    // Adding "" turns a null id into the text "null", so the form builder is never
                    // given a null value.
                    params.put("house_id", roomhouse_id + "");
                    params.put("is_owner", "1");
                    params.put("code", verificat);

                    // The map holds the same five fields as the form but not sign itself; the two
                    // lists must stay in step.
                    String sign = ASCIIUtils.getSign(params);


                    FormBody body = new FormBody.Builder()
                            .add("phone", et_phone)
                            .add("real_name", et_name)
                            .add("house_id", roomhouse_id + "")
                            .add("is_owner", "1")
                            .add("code", verificat)
                            .add("sign", sign)
                            .build();

                    mPresenter.getData_Binding(body);


                }


            }

            @Override
            protected void onFastClick() {
                Toast.makeText(Hour_Binding_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops ticks from updating the code button after the screen is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    //自定义CountDownTimer
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    计时时长，即从开始到结束的时间
         * @param countDownInterval 计时间隔，即每隔多久调用一次onTick方法
         */

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        /**
         * Turning clickability off on every tick keeps the button locked even if something turned
         * it back on. Dividing by 1000 floors the value, so 59400 ms shows "59秒".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //每个计时间隔要做的工作
            tvVer.setClickable(false);
            // 毫秒转成秒
            tvVer.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Only here does the button become clickable again, so a new code can be asked for
            // after the full 60 seconds.
            tvVer.setText("重新获取验证码");
            tvVer.setClickable(true);
        }
    }

}
