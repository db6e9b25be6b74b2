/*
 * Shows a QR code for the current house and fetches it again on demand. initData and a click on
 * the QR image both build the same signed form body and pass it to mPresenter.getData_QR. The
 * answer comes back through getdata_QR, which draws code_str as a bitmap into ivQr. A sticky
 * EventBus message of type 1 starts a load, and MyCountDownTimer runs a 60-second countdown in the
 * jishi label that is reset on each tap. The hujiao click opens a full-screen popup that shows the
 * number from the intent and can dial it. onDestroy stops the timer and leaves EventBus.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.entranceguard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.QR_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Qr_Contracy;
import com.telrevik.smartcommunity.presenter.Qr_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CreateQRcodeImage;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QR_acivity extends BaseActivity<Qr_Contracy.View, Qr_Contracy.Presenter> implements Qr_Contracy.View {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.dianji)
    TextView dianji;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.yindao)
    ImageView yindao;
    @BindView(R.id.hujiao)
    ImageView hujiao;
    @BindView(R.id.ll_tu)
    LinearLayout llTu;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rlBackJing)
    RelativeLayout rlBackJing;
    @BindView(R.id.iv_beijing)
    ImageView ivBeijing;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Holds the last form body sent; it is rebuilt before every request, so it carries the most
     * recent house id.
     */
    private RequestBody requestBody1;

    private Unbinder unbinder;
    /**
     * Payload of the last successful response; set only when getdata_QR sees status 0.
     */
    private String code_str;
    private TextView jishi;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Number read from the intent extra "Qrproperty_phone"; it is null if the extra is absent, and
     * it is used both as popup text and as the dial target.
     */
    private String qrproperty_phone;

    @Override
    protected Qr_Contracy.Presenter getPresenter() {
        return new Qr_Presenter();
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("智能门禁");
        fan.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        qrproperty_phone = getIntent().getStringExtra("Qrproperty_phone");
        // Counts down 60 000 ms in 1 000 ms ticks. Ticks arrive through the main thread's message
        // queue, so jishi is already assigned when the first onTick runs.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();
        // Because the subscriber is sticky, a type-1 message posted before this screen opened is
        // delivered during registration and starts the first load.
        EventBus.getDefault().register(this);
        jishi = findViewById(R.id.jishi);
        Glide.with(context).load(R.drawable.fengxiangbeijing).into(ivBeijing);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage messageevent) {
        // Only type 1 starts a load; every other message type is ignored.
        if (messageevent.getType() == 1) {
            initData();
        }
    }

    @Override
    protected void initData() {
        String houre_id = Constant.houre_id;
        // With an empty or null house id, no request is sent and ivQr keeps its current image.
        if (!TextUtils.isEmpty(houre_id)) {
            Map<String, String> params = new HashMap<>();
            params.put("community_id", "1");
            params.put("house_id", houre_id);
            Log.e("Tab", houre_id);
            // The sign is computed over the same two pairs that go into the body, then added as a
            // third field.
            String sign = ASCIIUtils.getSign(params);
            requestBody1 = new FormBody.Builder()
                    .add("community_id", "1")
                    .add("house_id", houre_id)
                    .add("sign", sign)
                    .build();
            mPresenter.getData_QR(requestBody1);
        }

    }

    @Override
    protected void initListener() {
        yindao.setOnClickListener(view -> {
            startActivity(new Intent(QR_acivity.this, QrGuidance_acivity.class));
        });
        hujiao.setOnClickListener(view -> {
            PopupWindow popupWindow = new PopupWindow();
            // Dims the activity window to 70% opacity behind the popup. Only the pop_img click
            // handler below sets it back to 1.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            View inflate = LayoutInflater.from(this).inflate(R.layout.popup, null, false);
            popupWindow.setContentView(inflate);
            // The popup fills the screen and is centred on the decor view.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate1 = getWindow().getDecorView();
            popupWindow.showAtLocation(inflate1, Gravity.CENTER, 0, 0);
            ImageView pop_img = inflate.findViewById(R.id.pop_img);
            pop_img.setOnClickListener(view1 -> {
                popupWindow.dismiss();
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            });
            Button wuyegangwei = inflate.findViewById(R.id.hujiao);
            TextView phone = inflate.findViewById(R.id.phone);
            phone.setText(qrproperty_phone);
            wuyegangwei.setOnClickListener(view1 -> {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call. For example, a phone of 12345 becomes the URI tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + qrproperty_phone);
                intent.setData(data);
                startActivity(intent);
            });
        });
        ivQr.setOnClickListener(view -> {
            String houre_id = Constant.houre_id;
            // Repeats the request from initData. The countdown is reset to 60 s only when a
            // request is actually sent.
            if (!TextUtils.isEmpty(houre_id)) {
                Map<String, String> params = new HashMap<>();
                params.put("community_id", "1");
                params.put("house_id", houre_id);
                String sign = ASCIIUtils.getSign(params);
                requestBody1 = new FormBody.Builder()
                        .add("community_id", "1")
                        .add("house_id", houre_id)
                        .add("sign", sign)
                        .build();
                Log.e("myAcivity_bean", houre_id + "");
                mPresenter.getData_QR(requestBody1);
                myCountDownTimer.start();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_acivity;
    }

    @Override
    public void getdata_QR(QR_bean object) {
        // A null response is ignored. Status 0 shows the new code; any other status shows the
        // failure image and a toast with the server's msg.
        if (object != null) {
            if (object.getStatus() == 0) {
                code_str = object.getData().getCode_str();
                // The payload is drawn as a 480×480 bitmap, and Glide loads it over the previous
                // image.
                Bitmap bitmap = CreateQRcodeImage.createQRImage(code_str, 480, 480);
                Glide.with(context).load(bitmap).into(ivQr);
            } else {
                Glide.with(context).load(R.drawable.shibai).into(ivQr);
                Toast.makeText(QR_acivity.this, object.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into jishi after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Drives the jishi label: it is not clickable while counting, and becomes clickable with a
     * retry prompt once 60 s have passed.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            jishi.setClickable(false);
            // Remaining milliseconds are divided by 1000 and truncated, so 59 400 ms shows 59秒.
            jishi.setText(l / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            jishi.setClickable(true);
            jishi.setText("60秒后重新获取二维码");

        }
    }
}
