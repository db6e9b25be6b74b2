/*
 * Shows the details of one parking payment order. initView reads the order id from the carpay
 * extra, signs it and asks the presenter for the detail. The presenter answers through
 * getdata_carweb, which fills the bound text views when the response status is 0. initFragments
 * sets the title and makes the fan area act as a back button that closes the screen.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.DetailBean;
import com.telrevik.smartcommunity.interfaces.contract.CarWebs_Contracy;
import com.telrevik.smartcommunity.presenter.CarWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class CarPasemnt extends BaseActivity<CarWebs_Contracy.View, CarWebs_Contracy.Presenter> implements CarWebs_Contracy.View {


    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.LeXg)
    TextView LeXg;
    @BindView(R.id.serial)
    TextView serial;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.deta)
    TextView deta;
    @BindView(R.id.tv_ser)
    TextView tvSer;
    @BindView(R.id.tv_sers)
    TextView tvSers;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tvCast)
    TextView tvCast;
    @BindView(R.id.xain1)
    TextView xain1;
    @BindView(R.id.Tvtime)
    TextView Tvtime;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    @BindView(R.id.xain3)
    TextView xain3;
    @BindView(R.id.Tvway)
    TextView Tvway;
    @BindView(R.id.Tvways)
    TextView Tvways;
    @BindView(R.id.xain4)
    TextView xain4;
    @BindView(R.id.Tvpay)
    TextView Tvpay;
    @BindView(R.id.Tvpays)
    TextView Tvpays;
    @BindView(R.id.xain5)
    TextView xain5;
    @BindView(R.id.Tvamount)
    TextView Tvamount;
    @BindView(R.id.Tvamounts)
    TextView Tvamounts;
    @BindView(R.id.tvguan)
    TextView tvguan;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    private Unbinder unbinder;

    public CarPasemnt() {
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected CarWebs_Contracy.Presenter getPresenter() {
        return new CarWeb_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_pasemnt;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("详情");
        // A click on fan finishes the activity.
        fan.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        // A missing extra becomes the text "null" through the concatenation below and is sent in
        // that form.
        String carport = getIntent().getStringExtra("carpay");
        Map<String, String> params = new HashMap<>();
        params.put("order_id", carport + "");
        // The signature is computed from exactly the order_id pair the form carries. Adding a form
        // field without also adding it to params would send a body that the sign does not cover.
        String sign = ASCIIUtils.getSign(params);

        FormBody body = new FormBody.Builder().add("order_id", carport + "").add("sign", sign).build();
        // The response comes back through getdata_carweb.
        mPresenter.getdata_carweb(body);
    }

    @Override
    public void getdata_carweb(DetailBean beans) {
        // A null bean, or any status other than 0, leaves every view as it was.
        if (null != beans) {
            if (beans.getStatus() == 0) {

                String carport_number = beans.getData().getCarport_number();
                String start_at = beans.getData().getStart_at();
                String end_at = beans.getData().getEnd_at();
                String order_num = beans.getData().getOrder_num();
                int months = beans.getData().getMonths();
                int pay_way = beans.getData().getPay_way();
                String cost_type = beans.getData().getCost_type();

                // Codes 1 to 4 each map to a fixed payment-method label, and any other code leaves
                // Tvways unchanged.
                if (pay_way == 1) {
                    Tvways.setText("现金支付");
                } else if (pay_way == 2) {
                    Tvways.setText("微信支付");
                } else if (pay_way == 3) {
                    Tvways.setText("支付宝支付");
                } else if (pay_way == 4) {
                    Tvways.setText("poss机支付");
                }

                String finish_time = beans.getData().getFinish_time();
                String pay_count = beans.getData().getPay_count();

                // parseDouble throws on a non-numeric pay_count and on null.
                double ye = Double.parseDouble(pay_count);
                // The monthly price is the total divided by the months: pay_count "300" with
                // months 3 gives 100.0. With months 0 the result is Infinity, or NaN for a zero
                // total, because double division does not throw.
                double yue = ye / months;

                // The period is shown as start and end joined by a hyphen.
                time.setText(start_at + "-" + end_at);
                serial.setText(carport_number);
                tvSers.setText(order_num);
                // The double is printed unrounded, so 300 over 3 shows "100.0" and 100 over 3
                // shows "33.333333333333336".
                tvCast.setText("" + yue);
                tvTimes.setText(months + "个月");
                Tvpays.setText(finish_time);
                Tvamounts.setText(pay_count);
                tvguan.setText(cost_type);

            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released only if an Unbinder was stored.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
