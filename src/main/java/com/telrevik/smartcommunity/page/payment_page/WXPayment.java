/*
 * Launches a WeChat payment as soon as the page's view is set up, using the prepayId, type and
 * orderid intent extras. It builds and signs the PayReq the same way the main payment activity
 * does, then closes itself. Before sending, the type and order id are copied into static Constant
 * fields for other code to read. If prepayId is null or empty, nothing is sent and the page stays
 * open.
 */
package com.telrevik.smartcommunity.page.payment_page;

import android.text.TextUtils;
import android.widget.Toast;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.contract.WxChat_Contracy;
import com.telrevik.smartcommunity.presenter.WxChat_Preseneter;
import com.telrevik.smartcommunity.utils.MyMD5;
import com.telrevik.smartcommunity.utils.MyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXPayment extends BaseActivity {
    private IWXAPI iwxapi;
    private String prepayId;
    private String type;

    @Override
    protected WxChat_Contracy.Presenter getPresenter() {
        return new WxChat_Preseneter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wxpayment;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // Registering here gives iwxapi a value, which the non-null check in initView depends on.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); // 初始化一个 WXAPI
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initView() {
        prepayId = getIntent().getStringExtra("prepayId");
        type = getIntent().getStringExtra("type");
        String orderid = getIntent().getStringExtra("orderid");
        if (!TextUtils.isEmpty(prepayId)) {
            //微信支付
            Constant.type = type;
            Constant.order_id1 = orderid;
            if (iwxapi != null) {
                iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); // 初始化一个 WXAPI
                PayReq req = new PayReq();
                Map<String, String> params = new HashMap<>();
                params.put("appid", "YOUR_WECHAT_APP_ID");
                params.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
                // Prefixing an empty string turns a prepayId into its own text.
                params.put("prepayid", "" + prepayId);
                params.put("package", "Sign=WXPay");
                params.put("timestamp", "" + System.currentTimeMillis() / 1000);
                params.put("noncestr", MyUtils.getRandomString(16));

                // The sign covers the same map values that are then copied into the request.
                String sign = getSign(params);
                req.nonceStr = (params.get("noncestr"));
                req.timeStamp = (params.get("timestamp"));
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = ("YOUR_WECHAT_PARTNER_ID");
                req.prepayId = prepayId;
                req.packageValue = "Sign=WXPay";
                req.sign = sign;
                if (!iwxapi.sendReq(req)) {
                    Toast.makeText(this, "未安装微信，支付未完成", Toast.LENGTH_SHORT).show();
                }
                // The page closes after the request whether or not sendReq succeeded.
                finish();
            }
        }
    }

    /**
     * Sorts by key, joins the non-null values as "key=value&", and appends "key=" plus the API key
     * before an upper-cased MD5. The keys are already Strings, so toString changes nothing in the
     * ordering.
     */
    private String getSign(Map<String, String> params) {
        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(params.entrySet());

        //按照key从小到大排序
        Collections.sort(infoIds, (o1, o2) -> (o1.getKey()).toString().compareTo(o2.getKey()));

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

    /**
     * Errors passed here show nothing to the user.
     */
    @Override
    public void showError(String msg) {

    }
}
