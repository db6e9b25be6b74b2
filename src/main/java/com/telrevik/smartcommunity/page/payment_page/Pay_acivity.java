/*
 * Takes a payment for an order whose id, amount, type and repair id arrive as intent extras,
 * letting the user choose Alipay or WeChat with two check boxes that clear each other. Checking a
 * box rebinds the pay button, so a click sends a signed form with the channel and order id to the
 * presenter. The matching view callback then starts the chosen SDK. For Alipay, payV2 runs on a
 * worker thread and mHandler reports the result on the main thread. For WeChat, a PayReq signed by
 * getSign goes out through the IWXAPI. The order fields, the pay flag and the static Constant
 * fields are the state shared between these steps.
 */
package com.telrevik.smartcommunity.page.payment_page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Pay_bean;
import com.telrevik.smartcommunity.bean.WxChat_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.flutter.router.PageRouter;
import com.telrevik.smartcommunity.interfaces.contract.WxChat_Contracy;
import com.telrevik.smartcommunity.presenter.WxChat_Preseneter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.MyMD5;
import com.telrevik.smartcommunity.utils.MyUtils;
import com.telrevik.smartcommunity.utils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Pay_acivity extends BaseActivity<WxChat_Contracy.View, WxChat_Contracy.Presenter> implements WxChat_Contracy.View {

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.fangshi)
    TextView fangshi;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_Wx)
    ImageView ivWx;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.rls)
    RelativeLayout rls;
    @BindView(R.id.xian1)
    TextView xian1;

    /**
     * sign is only written by the WeChat click handler. nofeesid is the order id, sent as "id" in
     * both requests and passed on to the repair detail page after Alipay succeeds.
     */
    String sign, nofeesid;
    /**
     * Copied from the Alipay response, and only on the success branch, so it only ever holds 0.
     */
    private int status;
    @BindView(R.id.bt_zhifu)
    Button btZhifu;
    private IWXAPI iwxapi;
    private StringBuffer sb;
    /**
     * Set to 1 when an Alipay order succeeds for type "3". It is never reset, and mHandler checks
     * it to decide whether to open the repair detail page.
     */
    private int pay;
    private String reparid;
    private String type;


    @Override
    protected WxChat_Contracy.Presenter getPresenter() {

        return new WxChat_Preseneter();


    }

    /**
     * Because sticky is true, a type 21 event posted before this subscriber registers is still
     * delivered and still closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage msg) {
        if (msg.getType() == 21) {
            LogUtils.w("书信了");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_acivity;
    }

    @Override
    protected void initFragments() {
        TvTitle.setText("确认支付");
        fan.setOnClickListener(v -> finish());
        //去掉 系统自带的 checkbox
        cb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        cb1.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Creating the API and registering the app id here is what makes the non-null check in
        // getdata_WxChat pass later.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); // 初始化一个 WXAPI
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The amount is only shown on screen. A missing extra comes back as null, and
        // concatenation would show it as the text null.
        String count = intent.getStringExtra("Nofeespay_count");
        nofeesid = intent.getStringExtra("Nofeesid");
        type = intent.getStringExtra("type");
        reparid = intent.getStringExtra("reparid");
        LogUtils.w(reparid + "======有数据来了======" + count);

        tvNumber.setText(count + "元");


        //支付宝
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Unchecking is ignored, so the button keeps whichever listener was bound last. Before
            // either box is checked, nothing here gives the button a click listener.
            if (isChecked) {


                // Clearing the other box fires its listener with isChecked false, which does
                // nothing, so at most one channel stays selected.
                cb1.setChecked(false);

                btZhifu.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick() {

                        Map<String, String> parms = new HashMap<>();
                        parms.put("channel", "alipay");
                        parms.put("id", nofeesid);

                        // The signature covers exactly the two pairs that also go into the form
                        // alongside it.
                        String sign = ASCIIUtils.getSign(parms);
                        FormBody build = new FormBody.Builder()
                                .add("channel", "alipay")
                                .add("id", nofeesid)
                                .add("sign", sign)
                                .build();

                        mPresenter.getData_Pay(build);
                    }

                    @Override
                    protected void onFastClick() {
                        // CustomClickListener routes rapid repeat taps here, so a second request
                        // is not sent.
                        Toast.makeText(Pay_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });


        //微信
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {

                cb.setChecked(false);

                btZhifu.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick() {
                        //调用微信
                        Map<String, String> parms = new HashMap<>();
                        parms.put("channel", "wechat");
                        parms.put("id", nofeesid);
                        // Unlike the Alipay branch, this writes the signature into the sign field.
                        sign = ASCIIUtils.getSign(parms);

                        FormBody build = new FormBody.Builder()
                                .add("channel", "wechat")
                                .add("id", nofeesid)
                                .add("sign", sign)
                                .build();
                        mPresenter.getData_WxChat(build);

                    }

                    @Override
                    protected void onFastClick() {
                        Toast.makeText(Pay_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    @Override
    public void getdata_WxChat(WxChat_bean wxChat_bean) {

        // A null response is dropped with no message to the user.
        if (wxChat_bean != null) {
            if (wxChat_bean.getStatus() == 0) {
                // For type "3" the repair id, the type and the order id go into static Constant
                // fields, and a type 13 event is posted, all before WeChat is launched.
                if (!TextUtils.isEmpty(type)){
                    if (type.equals("3")) {
                        Constant.reparid = reparid;
                        Constant.type = "3";
                        Constant.order_id1 = nofeesid;
                        EventbusMessage messageA = new EventbusMessage();
                        messageA.setType(13);
                        EventBus.getDefault().post(messageA);
                    }
                }



                String prepayid = wxChat_bean.getData().getPrepay_id();
                // The check relies on initFragments having created the API. The object is then
                // rebuilt without calling registerApp again.
                if (iwxapi != null) {
                    EventbusMessage messageA = new EventbusMessage();
                    messageA.setType(4);
                    EventBus.getDefault().post(messageA);

                    iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); // 初始化一个 WXAPI
                    PayReq req = new PayReq();
                    Map<String, String> params = new HashMap<>();
                    params.put("appid", "YOUR_WECHAT_APP_ID");
                    params.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
                    params.put("prepayid", prepayid);
                    params.put("package", "Sign=WXPay");
                    // The timestamp is in whole seconds, so 1234567 ms becomes "1234".
                    params.put("timestamp", "" + System.currentTimeMillis() / 1000);
                    params.put("noncestr", MyUtils.getRandomString(16));

                    String sign1 = getSign(params);
                    // The request fields are copied from the same map that was signed, so the
                    // nonce and timestamp sent match the ones in the signature.
                    req.nonceStr = (params.get("noncestr"));
                    req.timeStamp = (params.get("timestamp"));
                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.partnerId = ("YOUR_WECHAT_PARTNER_ID");
                    req.prepayId = prepayid;
                    req.packageValue = "Sign=WXPay";
                    req.sign = sign1;
                    // sendReq returning false is reported as WeChat not being installed, and the
                    // payment is not started.
                    if (!iwxapi.sendReq(req)) {
                        Toast.makeText(this, "未安装微信，支付未完成", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (wxChat_bean.getStatus() == 1800) {
                Toast.makeText(this, wxChat_bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (wxChat_bean.getStatus() == 1801) {
                Toast.makeText(this, wxChat_bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (wxChat_bean.getStatus() == 1802) {
                Toast.makeText(this, wxChat_bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, wxChat_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * Walks the sorted map in key order and appends "k=v&" for each entry whose value is non-null
     * and not empty and whose key is not sign or key. It then appends the API key with no "key="
     * prefix, MD5-hashes the result and upper-cases it. For {a=1, b=2}, the hashed text is
     * "a=1&b=2&" followed by the key.
     */
    public String createSign(String characterEncoding, SortedMap<Object, Object> parameters) {
        StringBuffer sb = new StringBuffer();
        Set es = parameters.entrySet();  //所有参与传参的参数按照accsii排序（升序）
        Iterator it = es.iterator();
        while (it.hasNext()) {

            Map.Entry entry = (Map.Entry) it.next();
            // Keys are cast to String, so a map holding any other key type throws
            // ClassCastException.
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        sb.append("YOUR_WECHAT_API_KEY");
        String sign = MyMD5.MD5Encode(
                sb.toString()).toUpperCase();
        return sign;
    }

    @Override
    public void getdata_Pay(Pay_bean pay_bean) {

        if (pay_bean != null) {
            if (pay_bean.getStatus() == 0) {
                //成功
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("3")) {
                        pay = 1;
                    }

                }
                status = pay_bean.getStatus();
                // The Alipay prepay_id is passed to payV2 unchanged, as the order string.
                String prepay_id = pay_bean.getData().getPrepay_id();

                // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands
                // its result map to mHandler as a message with what = 1.
                Runnable payrunnable = () -> {//创建子线程
                    PayTask payTask = new PayTask(Pay_acivity.this);//初始化支付宝

                    Map<String, String> result = payTask.payV2(prepay_id, true);//支付
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payrunnable);//创建线程
                payThread.start();//启动线程

            } else if (pay_bean.getStatus() == 1800) {
                Toast.makeText(this, pay_bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (pay_bean.getStatus() == 1801) {
                Toast.makeText(this, pay_bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (pay_bean.getStatus() == 1802) {
                Toast.makeText(this, pay_bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, pay_bean.getMsg(), Toast.LENGTH_SHORT).show();
                // Only this final branch also shows the numeric status in a second toast.
                Toast.makeText(this, pay_bean.getStatus() + "", Toast.LENGTH_SHORT).show();
            }


        }
    }


    @Override
    public void showError(String msg) {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread and can show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void handleMessage(Message msg) {//Handler,消息处理
            switch (msg.what) {
                case 1://判断是1说明支付完毕了
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);//处理支付结果
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success. Any other value, including null, shows
                    // that the payment was not completed.
                    if (TextUtils.equals(resultStatus, "9000")) {//通过结果码判断是成功还是失败
                        Toast.makeText(Pay_acivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        //支付成功
                        if (pay == 1) {
                            String type = Constant.type;
                            String orderid = nofeesid;
                            String reparid = Pay_acivity.this.reparid;
                            Map<String, Object> params = new HashMap<>();
                            params.put("nofeesid", orderid);
                            params.put("reparid", reparid);
                            params.put("Refreshtype", "2");

                            LogUtils.w(orderid + "========================" + reparid);
                            PageRouter.openPageByUrl(Pay_acivity.this, "repairDetailPage", params);


                        }


                    } else {
                        Toast.makeText(Pay_acivity.this, "支付未完成", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Sorts the entries by key in String compareTo order and appends "key=value&" for each entry,
     * leaving out null values. It then adds "key=" and the API key, hashes with MD5 and
     * upper-cases the result. For {appid=A, noncestr=N}, the hashed text is
     * "appid=A&noncestr=N&key=" followed by the key.
     */
    private String getSign(Map<String, String> params) {
        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(params.entrySet());

        //按照key从小到大排序
        Collections.sort(infoIds, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));

        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> item : infoIds) {
            if (item.getKey() != null || item.getKey() != "") {
                String key = item.getKey();
                String val = item.getValue();
                if (val != "" && val != null) {
                    sb.append(key + "=" + val + "&");

                }
            }
        }
        sb.append("key=");
        sb.append("YOUR_WECHAT_API_KEY");
        String signStr = MyMD5.MD5Encode(sb.toString()).toUpperCase();

        return signStr;
    }

}
