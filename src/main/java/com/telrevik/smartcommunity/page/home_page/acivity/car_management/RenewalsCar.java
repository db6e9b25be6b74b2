/*
 * Lets the user pick a renewal period of 1 to 12 months for a car, shows the price for that
 * period, and submits a renewal request. The car id, type name and monthly price arrive as Intent
 * extras in initView. initListener parses the price and makes the time field open a full-screen
 * popup of twelve month options. Each option sets months, stores its label in times1 and shows
 * price × months. The renew button posts id and months through the presenter, and getdata_renew
 * opens the payment screen with the returned order id and the displayed amount.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.CarRenewal;
import com.telrevik.smartcommunity.interfaces.contract.CarRenewalContract;
import com.telrevik.smartcommunity.page.payment_page.Pay_acivity;
import com.telrevik.smartcommunity.presenter.CarRenwal_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class RenewalsCar extends BaseActivity<CarRenewalContract.View, CarRenewalContract.Presenter> implements CarRenewalContract.View {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.moneynum)
    TextView moneynum;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.renew)
    Button renew;
    @BindView(R.id.cartype)
    TextView cartype;
    /**
     * Recreated on every tap of the time field; initDataType and the popup's back control dismiss
     * whichever instance is current.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    private TextView one;
    private TextView two;
    private TextView three;
    private TextView four;
    private TextView five;
    private TextView six;
    private TextView seven;
    private TextView eight;
    private TextView nine;
    private TextView ten;
    private TextView eleven;
    private TextView twelve;
    /**
     * Chosen period in months, sent as renew_at; it stays 0 until a month option is tapped.
     */
    int months;
    /**
     * Car id from the Carid1 extra, or 0 when that extra is absent.
     */
    int carid1;
    /**
     * Label of the chosen period; the renew click sends a request only once this is non-empty.
     */
    String times1;
    /**
     * Monthly price parsed from carprice and multiplied by months to fill the money field.
     */
    private float price;
    /**
     * Raw price text from the Carprice extra, kept so the renew click can check that it is
     * non-empty.
     */
    String carprice;

    @Override
    protected CarRenewalContract.Presenter getPresenter() {
        return new CarRenwal_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewals_car;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("续费");
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String type_name = intent.getStringExtra("type_name");
        carprice = intent.getStringExtra("Carprice");
        carid1 = intent.getIntExtra("Carid1", 0);
        // type_name is null when the extra is missing, and the label then shows no text.
        cartype.setText(type_name);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // carprice must already hold numeric text here, because Float.parseFloat throws on null or
        // non-numeric input.
        price = Float.parseFloat(carprice);
        time.setOnClickListener((View view) -> {//选择时间的弹窗
            popupWindow = new PopupWindow();
            // Dims the activity window to 70% opacity while the popup is up; the popup's back
            // control and initDataType restore it to 1.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().setAttributes(params);
            View inflater = LayoutInflater.from(RenewalsCar.this).inflate(R.layout.timeopopuwind, null, false);
            popupWindow.setContentView(inflater);
            // With both sizes at MATCH_PARENT and Gravity.CENTER below, the popup covers the whole
            // window.
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            ColorDrawable colorDrawable = new ColorDrawable();
            popupWindow.setBackgroundDrawable(colorDrawable);
            popupWindow.setTouchable(true);
            View inflatertwo = getWindow().getDecorView();
            popupWindow.showAtLocation(inflatertwo, Gravity.CENTER, 0, 0);
            one = inflater.findViewById(R.id.One);
            two = inflater.findViewById(R.id.two);
            three = inflater.findViewById(R.id.three);
            four = inflater.findViewById(R.id.four);
            five = inflater.findViewById(R.id.five);
            six = inflater.findViewById(R.id.six);
            seven = inflater.findViewById(R.id.seven);
            eight = inflater.findViewById(R.id.eight);
            nine = inflater.findViewById(R.id.nine);
            ten = inflater.findViewById(R.id.ten);
            eleven = inflater.findViewById(R.id.eleven);
            twelve = inflater.findViewById(R.id.twelve);
            // This local fan is the popup's own back control and shadows the bound fan field of
            // the activity.
            RelativeLayout fan = inflater.findViewById(R.id.fan);
            fan.setOnClickListener((View view1) -> {
                popupWindow.dismiss();
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
            });
            // Each option passes its own label, then sets months and the total. For example,
            // carprice "30" gives price 30.0, and tapping this option shows "30.0"; tapping three
            // would show "90.0" with months 3.
            one.setOnClickListener((View view1) -> {
                initDataType(one.getText().toString());
                months = 1;
                money.setText("" + price * 1);

            });
            two.setOnClickListener((View view1) -> {
                initDataType(two.getText().toString());
                months = 2;
                money.setText("" + price * 2);
            });
            three.setOnClickListener((View view1) -> {
                initDataType(three.getText().toString());
                months = 3;
                money.setText("" + price * 3);

            });
            four.setOnClickListener((View view1) -> {
                initDataType(four.getText().toString());
                months = 4;
                money.setText("" + price * 4);

            });
            five.setOnClickListener((View view1) -> {
                initDataType(five.getText().toString());
                months = 5;
                money.setText("" + price * 5);

            });
            six.setOnClickListener((View view1) -> {
                initDataType(six.getText().toString());
                months = 6;
                money.setText("" + price * 6);

            });
            // The total is set before months here, which is harmless because neither step reads
            // the other.
            seven.setOnClickListener((View view1) -> {
                initDataType(seven.getText().toString());
                money.setText("" + price * 7);
                months = 7;

            });
            eight.setOnClickListener((View view1) -> {
                initDataType(eight.getText().toString());
                months = 8;
                money.setText("" + price * 8);

            });
            nine.setOnClickListener((View view1) -> {
                initDataType(nine.getText().toString());
                months = 9;
                money.setText("" + price * 9);

            });
            ten.setOnClickListener((View view1) -> {
                initDataType(ten.getText().toString());
                months = 10;
                money.setText("" + price * 10);

            });
            eleven.setOnClickListener((View view1) -> {
                initDataType(eleven.getText().toString());
                months = 11;
                money.setText("" + price * 11);
            });
            twelve.setOnClickListener((View view1) -> {
                initDataType(twelve.getText().toString());
                months = 12;
                money.setText("" + price * 12);

            });
            // Because this listener is attached inside the time field's handler, the renew button
            // has no listener from this class until the time field has been tapped once. Each
            // reopening of the popup replaces the listener.
            renew.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    Log.e("car", carprice + ":" + carid1);
                    // A request is sent only when both a price and a chosen period exist;
                    // otherwise the click does nothing.
                    if (!TextUtils.isEmpty(carprice)) {
                        if (!TextUtils.isEmpty(times1)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("id", carid1 + "");
                            params.put("renew_at", months + "");
                            // The sign is computed from the map alone, so the form's id and
                            // renew_at must carry the same values as the map entries.
                            String sign = ASCIIUtils.getSign(params);
                            FormBody formBody = new FormBody.Builder()
                                    .add("id", carid1 + "")
                                    .add("renew_at", months + "")
                                    .add("sign", sign)
                                    .build();
                            mPresenter.getdata_renew(formBody);
                        }
                    }

                }

                @Override
                protected void onFastClick() {
                    // The toast asks the user not to tap repeatedly; this path sends no request.
                    Toast.makeText(RenewalsCar.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Copies the chosen label into the time field and into times1, which satisfies the renew
     * precondition. It then closes the popup and returns the window to full opacity.
     */
    private void initDataType(String s) {
        time.setText(s);
        times1 = time.getText().toString();
        popupWindow.dismiss();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getdata_renew(CarRenewal carRenewal) {
        if (carRenewal != null) {
            if (carRenewal.getStatus() == 0) {
                String trim = money.getText().toString();
                carRenewal.getData().getOrder_num();
                int order_id = carRenewal.getData().getOrder_id();
                Log.e("moa",new Gson().toJson(carRenewal));
                Intent intent = new Intent(RenewalsCar.this, Pay_acivity.class);
                intent.putExtra("Nofeesid",order_id+"");
                intent.putExtra("Nofeespay_count",trim+"");
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(RenewalsCar.this, carRenewal.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
