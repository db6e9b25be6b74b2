/*
 * Activity detail screen that reads an activityId from the launching Intent, posts one query for
 * it to Constant.yuekehui_url, and shows the result object in a RecyclerView through
 * YuKeAcivityWeb_adaper. initView reads the id and builds the list and adapter. initData uses
 * both: its OkHttp callback parses the reply with Gson and appends to the list on the UI thread.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.YuKeAcivityWeb_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.YuKeAcivityQueryBody;
import com.telrevik.smartcommunity.bean.YuKeAcivityQueryHeander;
import com.telrevik.smartcommunity.bean.YuKeAcivityQuery_Bean;
import com.telrevik.smartcommunity.bean.YuKeHuiAcivity_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @description 活动详情
 */
public class YueKeHuiAcivitty extends BaseActivity {


    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.rl)
    RecyclerView rl;

    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Read from the "activityId" extra in initView and sent as the query's id.
     */
    private String activityId;
    private YuKeAcivityWeb_adaper yueKeAcivity_adaper;
    /**
     * Holds the ResultData object of each successful reply; one reply adds one entry.
     */
    private List<YuKeHuiAcivity_bean.BodyBean.ResultDataBean> resultDataBeans;
    @BindView(R.id.TvTitle)
    TextView TvTitle;

    @Override
    protected void initListener() {

    }

    /**
     * No presenter; the request is made directly with OkHttp.
     */
    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yue_ke_hui_acivitty;
    }

    /**
     * Sets the title text and makes the fan layout close this activity.
     */
    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("活动详情");
        fan.setOnClickListener(v ->
                YueKeHuiAcivitty.this.finish()
        );
    }

    @Override
    protected void initView() {
        activityId = getIntent().getStringExtra("activityId");
        Log.e("Tab", "" + activityId);
        resultDataBeans = new ArrayList<>();
        yueKeAcivity_adaper = new YuKeAcivityWeb_adaper(resultDataBeans, YueKeHuiAcivitty.this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rl.setAdapter(yueKeAcivity_adaper);
        rl.setLayoutManager(manager);
        yueKeAcivity_adaper.notifyDataSetChanged();
    }

    /**
     * Relies on initView having already set activityId, resultDataBeans and the adapter.
     */
    @Override
    protected void initData() {

        OkHttpClient okHttpClient = new OkHttpClient();
        YuKeAcivityQuery_Bean query_bean = new YuKeAcivityQuery_Bean();
        YuKeAcivityQueryBody queryBody = new YuKeAcivityQueryBody();
        YuKeAcivityQueryHeander queryHeander = new YuKeAcivityQueryHeander();
        // If the extra was absent, activityId is null and this concatenation sends the text
        // "null".
        queryBody.setActivityId("" + activityId);
        queryHeander.setCode("HXCS_MYK_HDXX");
        query_bean.setBody(queryBody);
        query_bean.setHeader(queryHeander);
        String s = new Gson().toJson(query_bean);
        Log.e("json", s);


        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, s);
        Request request = new Request.Builder().url(com.telrevik.smartcommunity.app.Constant.yuekehui_url).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("YuKeHui", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply logs its status code and closes the body, so nothing is shown.
                if (!response.isSuccessful()) {
                    Log.e("YuKeHui", "HTTP " + response.code());
                    response.close();
                    return;
                }
                String str = response.body().string();
                // Parsing and list changes run on the UI thread, where the adapter is notified.
                YueKeHuiAcivitty.this.runOnUiThread(() -> {
                    YuKeHuiAcivity_bean yuKeHuiAcivity_bean;
                    // Malformed JSON throws JsonParseException, which is logged and ends the
                    // update.
                    try {
                        yuKeHuiAcivity_bean = new Gson().fromJson(str, YuKeHuiAcivity_bean.class);
                    } catch (JsonParseException e) {
                        Log.e("YuKeHui", e.toString());
                        return;
                    }
                    // A reply without a body or resultData logs the raw text and leaves the list
                    // unchanged.
                    if (yuKeHuiAcivity_bean == null || yuKeHuiAcivity_bean.getBody() == null
                            || yuKeHuiAcivity_bean.getBody().getResultData() == null) {
                        Log.e("YuKeHui", str);
                        return;
                    }
                    // The result is appended rather than replacing the list, so each repeated
                    // initData adds another entry.
                    resultDataBeans.add(yuKeHuiAcivity_bean.getBody().getResultData());
                    yueKeAcivity_adaper.notifyDataSetChanged();
                    Log.e("YuKeHui", str);
                });

            }
        });
    }

    @Override
    public void showError(String error) {

    }

}
