/*
 * Turns the WeChat auth code into two signed form requests through the presenter. The code is kept
 * in wxCode because the second request and the BindPhone hand-off both reuse it. Every path ends
 * by finishing this screen, whether it opens the main screen, the phone binding screen or only
 * shows a message.
 */
package com.telrevik.smartcommunity.wxapi;

import android.content.Intent;
import android.widget.Toast;

import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.WeiCode_bean;
import com.telrevik.smartcommunity.interfaces.contract.WxContract;
import com.telrevik.smartcommunity.page.login_page.BindPhone;
import com.telrevik.smartcommunity.page.login_page.Verification_acivity;
import com.telrevik.smartcommunity.presenter.WxLoginPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * The WeChat app's answer to login_acivity's SendAuth request arrives here: the auth code goes to
 * the server (getdata_Weicode); a bound account logs in, otherwise BindPhone binds a phone.
 */
public class WXEntryActivity extends BaseActivity<WxContract.View, WxContract.Presenter> implements WxContract.View, IWXAPIEventHandler {
    private String wxCode;

    @Override
    protected int getLayoutId() {
        return com.telrevik.smartcommunity.R.layout.wxpayment;
    }

    @Override
    protected WxContract.Presenter getPresenter() {
        return new WxLoginPresenter();
    }

    @Override
    protected void initData() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // handleIntent passes the incoming WeChat intent to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an auth response with an OK error code goes on; any other code or response type
        // just closes the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wxCode = ((SendAuth.Resp) resp).code;
            mPresenter.wxLogin(form("wx_code", wxCode));
        } else {
            finish();
        }
    }

    /**
     * Takes alternating keys and values, e.g. form("mode", "3", "wx_code", c), and appends a sign
     * computed over those pairs; an odd count throws on the missing value.
     */
    private static FormBody form(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
            builder.add(keyValues[i], keyValues[i + 1]);
        }
        // The sign is added after the map is filled, so it does not sign itself.
        return builder.add("sign", ASCIIUtils.getSign(params)).build();
    }

    @Override
    public void wxLoginReturn(WeiCode_bean map) {
        if (map.getStatus() == 0) {
            // Status 0 lets login use mode 3 with the same auth code.
            mPresenter.login(form("mode", "3", "wx_code", wxCode));
        } else {
            Intent intent = new Intent(this, BindPhone.class);
            intent.putExtra("wx_code", wxCode);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void loginReturn(Landing_bean bean) {
        if (bean.getStatus() == 0) {
            Verification_acivity.saveLogin(this, bean);
            startActivity(new Intent(this, MainActivity.class));
        } else {
            // The server's message is shown and the screen closes without logging in.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void showError(String msg) {
        // The presenter's message is ignored; every error shows the same timeout text and closes.
        Toast.makeText(this, "连接服务器超时", Toast.LENGTH_SHORT).show();
        finish();
    }
}
