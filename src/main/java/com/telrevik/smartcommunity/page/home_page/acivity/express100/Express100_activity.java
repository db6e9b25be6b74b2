/*
 * Loads a string fetched for the logged-in user into wv. initView copies the user id from
 * Constant.login, and initData sends it as uid along with a sign built from the same value. The
 * reply arrives in getExpress100: on status 0 it passes the returned string and wv to
 * WebViewUtils, and on any other status it shows the bean's message as a toast. fanhui passes wv
 * to WebViewUtils.backHtml, iv closes the activity, and onDestroy destroys wv.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.express100;

import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Express100Bean;
import com.telrevik.smartcommunity.interfaces.contract.Express100_Contracy;
import com.telrevik.smartcommunity.presenter.Express_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class Express100_activity extends BaseActivity<Express100_Contracy.View, Express100_Contracy.Presenter> implements Express100_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.iv)
    TextView iv;
    @BindView(R.id.fanhui)
    TextView fanhui;
    @BindView(R.id.tl)
    Toolbar tl;

    String key = "KEY_PLACEHOLDER";
    String customer = "CUSTOMER_PLACEHOLDER";
    String phone = "";
    String from = "";
    String to = "";
    int resultv2 = 0;
    /**
     * Stays 0 until initView runs; initData sends whatever it holds as uid, so 42 goes out as
     * "42".
     */
    private int id;

    @Override
    protected Express100_Contracy.Presenter getPresenter() {
        return new Express_Presenter();
    }

    @Override
    protected void initView() {
        // Constant.login must already be set when this screen opens, because getId is called on it
        // directly.
        id = Constant.login.getId();
    }

    @Override
    protected void initData() {
        // The sign covers only what is put in this map, which here is uid alone; a field added to
        // the form body must also be added here to be part of the sign.
        Map<String, String> para = new HashMap<String, String>();
        para.put("uid", id + "");

        String pass = ASCIIUtils.getSign(para);
        FormBody body = new FormBody.Builder()
                .add("uid", id + "")
                .add("sign", pass)
                .build();

        mPresenter.getExpress100(body);
    }

    @Override
    protected void initListener() {

        fanhui.setOnClickListener(v -> WebViewUtils.backHtml(wv));
        iv.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express100_activity;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbind sets wv to null, and this check keeps destroy from being called on a cleared
        // field.
        if (wv != null) {
            wv.destroy();
        }
    }

    @Override
    public void getExpress100(Express100Bean express100Bean) {
        if (express100Bean != null) {
            // Status 0 is the only success value; a null bean is dropped without showing anything.
            if (express100Bean.getStatus() == 0) {
                String data = express100Bean.getData();
                Log.e("data", data);
                WebViewUtils.getHtml(data, wv);
                WebViewUtils.initSetting(wv, data);
            } else {
                Toast.makeText(context, express100Bean.getMag(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
