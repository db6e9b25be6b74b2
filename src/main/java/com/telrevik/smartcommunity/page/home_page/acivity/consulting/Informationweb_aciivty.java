/*
 * Loads one information item by id and shows it in a WebView. initView reads the id from the
 * Informayionid extra, and initData sends it with a sign to the presenter. getdata_Informationweb
 * renders the response by type: "0" loads HTML content passed through HtmlFormat.getNewContent,
 * and "1" loads the item's URL. Both paths enable JavaScript and set a plain WebViewClient, so
 * navigation stays in this WebView. A nonzero status shows the status code and then the message as
 * toasts.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.consulting;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Informationweb_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.InformationWeb_bean;
import com.telrevik.smartcommunity.interfaces.contract.Informationweb_conreacy;
import com.telrevik.smartcommunity.presenter.Informationweb_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.HtmlFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class Informationweb_aciivty extends BaseActivity<Informationweb_conreacy.View, Informationweb_conreacy.Presenter> implements Informationweb_conreacy.View{
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    private ArrayList<InformationWeb_bean.DataBean> dataBeans;
    private Informationweb_adaper informationweb_adaper;
    /**
     * Item id from the Intent; it is sent both in the signed map and in the form body.
     */
    private String informayionid;

    @Override
    protected Informationweb_conreacy.Presenter getPresenter() {
        return new Informationweb_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_informationweb_aciivty;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("社区资讯");
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        informayionid = intent.getStringExtra("Informayionid");
    }

    @Override
    protected void initData() {
        Map<String, String> params2 = new HashMap<String, String>();
        // The sign covers only information_id, so the form must send the same value under the same
        // key.
        params2.put("information_id", informayionid);
        String sign2 = ASCIIUtils.getSign(params2);
        FormBody bodyweb = new FormBody.Builder()
                .add("information_id", informayionid)
                .add("sign", sign2)
                .build();
        mPresenter.getData_Informationweb(bodyweb);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getdata_Informationweb(InformationWeb_bean mInformationwebbean) {
        // A null response does nothing.
        if (mInformationwebbean != null) {
            if (mInformationwebbean.getStatus() == 0) {
                String type = mInformationwebbean.getData().getType();
                if (!TextUtils.isEmpty(type)) {
                    // An empty type, or any value other than "0" and "1", leaves the WebView
                    // blank.
                    if (type.equals("0")) {
                        //启用js
                        wv.getSettings().setJavaScriptEnabled(true);
                        //在当前WebView中打开页面
                        wv.setWebViewClient(new WebViewClient());
                        // A null base URL means relative links inside the HTML content have no
                        // base to resolve against.
                        wv.loadDataWithBaseURL(null, HtmlFormat.getNewContent(mInformationwebbean.getData().getContent()), "text/html", "utf-8", null);
                        Log.e("Tab", mInformationwebbean.getData().getContent()+informayionid);
                    } else if (type.equals("1")) {
                        //启用js
                        wv.getSettings().setJavaScriptEnabled(true);
                        //在当前WebView中打开页面
                        wv.setWebViewClient(new WebViewClient());
                        wv.loadUrl(mInformationwebbean.getData().getUrl());
                        Log.e("Tab", mInformationwebbean.getData().getUrl()+informayionid);
                    }
                }
            } else {
                // The two toasts are queued, so the status code appears first and the message
                // second.
                Toast.makeText(Informationweb_aciivty.this, mInformationwebbean.getStatus() + "", Toast.LENGTH_SHORT).show();
                Toast.makeText(Informationweb_aciivty.this, mInformationwebbean.getMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
