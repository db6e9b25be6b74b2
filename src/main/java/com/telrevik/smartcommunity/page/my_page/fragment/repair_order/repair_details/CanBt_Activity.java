/*
 * Lets the user cancel a repair order with a typed reason. initView takes the order id from the
 * "reparid" extra. The button sends that id with status 3, the reason and a sign through the
 * presenter, and getdata_Cancels handles the reply. On success it posts an EventbusMessage of type
 * 4 on the default EventBus and closes; on failure it only logs. Request errors go to showError,
 * which logs and toasts the message.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.presenter.RepariWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class CanBt_Activity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {

    @BindView(R.id.ettext)
    EditText ettext;
    @BindView(R.id.btcancels)
    Button btcancels;
    private String stringExtra;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_can_bt_;
    }

    @Override
    protected void initFragments() {
        super.initFragments();

        TvTitle.setText("取消订单");

        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // Lower-case key "reparid", unlike the detail screens' "Reparid"; callers must use this
        // spelling.
        stringExtra = intent.getStringExtra("reparid");
    }

    @Override
    protected void initListener() {

        btcancels.setOnClickListener(v -> {
            // Empty text is sent as an empty reason; nothing checks it.
            String s = ettext.getText().toString();

            // The map holds the same three fields the form sends apart from sign, which is
            // computed from them.
            Map map = new HashMap();
            map.put("repair_id", "" + stringExtra);
            map.put("status", "3");
            map.put("cancel_why", s);
            String sign = ASCIIUtils.getSign(map);
            FormBody build = new FormBody.Builder()
                    .add("repair_id", "" + stringExtra)
                    .add("status", "3")
                    .add("sign", sign)
                    .add("cancel_why", s)//取消原因
                    .build();


            // Each tap sends a new request; the button stays enabled while one is pending.
            mPresenter.getData_Cancels(build);

        });

    }

    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {

        if (cancels_bean != null) {

            int status = cancels_bean.getStatus();
            if (status == 0) {
                Toast.makeText(this, "取消订单", Toast.LENGTH_SHORT).show();
                EventbusMessage eventbusMessage = new EventbusMessage();
                eventbusMessage.setType(4);

                // Posted before finish, while the activity is still alive, so subscribers receive
                // type 4 as the screen closes.
                EventBus.getDefault().post(eventbusMessage);
                finish();
            } else {

                // On failure the screen stays open with the typed reason; only a log line records
                // the server message.
                Log.e("Tab", cancels_bean.getMsg());

            }

        }

    }

    @Override
    public void getdata_PayMent(PayMentBean bean) {

    }

    @Override
    public void getdetail(PaymentParticularsBean bean) {

    }

    @Override
    public void showError(String msg) {
        Log.e("Tab", "" + msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {

        return new RepariWeb_Presenter();
    }

    @Override
    public void getdata_repariweb(RepariWeb_bean web_bean) {

    }
}
