/*
 * Fragment page that loads two activity lists from one endpoint, one request with isValid true and
 * one with false, and shows them in two stacked RecyclerViews with an image when both are empty.
 * initData sends the first pair of POST requests; a pull-to-refresh or an EventBus message of type
 * 1 clears both lists and calls getDatas for a new pair. Each load takes a new requestGeneration
 * value, and its OkHttp callbacks move to the UI thread, parse the JSON with Gson, append rows
 * only if that value is still current, and then re-run initKong. The lists and adapters are
 * created in initView, so it must run before any load or event.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Acivity_adaper;
import com.telrevik.smartcommunity.adaper.YKAcivity_adaper;
import com.telrevik.smartcommunity.adaper.YueKeAcivity_adaper;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.Acivity_bean;
import com.telrevik.smartcommunity.bean.BodyBean;
import com.telrevik.smartcommunity.bean.HeaderBean;
import com.telrevik.smartcommunity.bean.YueKeAcivityBean;
import com.telrevik.smartcommunity.bean.YueKeJson_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Acivity_Cintracy;
import com.telrevik.smartcommunity.presenter.Acivity_Presenter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 悦客汇 子页
 */


public class YueKeHui extends BaseFragment<Acivity_Cintracy.View, Acivity_Cintracy.Presenter> implements Acivity_Cintracy.View {

    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.rllist)
    RecyclerView rllist;

    Unbinder unbinder;
    @BindView(R.id.tvxian)
    TextView tvxian;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.YK_kong)
    ImageView YKKong;
    private int page = 1;
    private int yukePage = 1;
    private int limit = 4;
    /**
     * Counter shared by getDatas and initData: each call takes the next value and both of its
     * callbacks keep it, so a reply whose value no longer matches is ignored. Example: initData
     * takes 1 and a refresh then takes 2; a late reply from the first pair sees 1 != 2, and its
     * rows are not added.
     */
    private int requestGeneration;
    private Acivity_adaper acivity_adaper;
    private LinearLayoutManager layoutManager;
    private List<Acivity_bean.DataBean> data;
    private List<Acivity_bean.DataBean> acivity_beans;
    private YKAcivity_adaper ykAcivity_adaper;
    private YueKeAcivity_adaper yueKeAcivity_adaper;
    /**
     * Rows of the isValid=true request, backing ykAcivity_adaper in rllist; filled only by
     * UI-thread callbacks and cleared before each reload.
     */
    private ArrayList<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rowsBeans;
    /**
     * Rows of the isValid=false request, backing yueKeAcivity_adaper in rl; kept the same way as
     * rowsBeans.
     */
    private ArrayList<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> resultDataBeans;


    /**
     * Returns a new Acivity_Presenter; the lists on this page are loaded directly with OkHttp, not
     * through it.
     */
    @Override
    protected Acivity_Cintracy.Presenter getPresenter() {
        return new Acivity_Presenter();
    }

    /**
     * Reload trigger delivered on the main thread; only messages of type 1 act. Both lists are
     * emptied and the adapters notified before getDatas, so old rows are not shown while the new
     * requests run. The new generation from getDatas also drops any reply still in flight.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        if (message.getType() == 1) {
            rowsBeans.clear();
            resultDataBeans.clear();
            ykAcivity_adaper.notifyDataSetChanged();
            yueKeAcivity_adaper.notifyDataSetChanged();
            getDatas();

        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroyView, so events reach this fragment only
        // between the two.
        EventBus.getDefault().register(this);
        rowsBeans = new ArrayList<>();
        ykAcivity_adaper = new YKAcivity_adaper(rowsBeans, getActivity());
        rllist.setAdapter(ykAcivity_adaper);
        // Vertical scrolling is turned off for this list, and for rl below, so neither list takes
        // vertical scroll gestures itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rllist.setLayoutManager(layoutManager);

        resultDataBeans = new ArrayList<>();
        yueKeAcivity_adaper = new YueKeAcivity_adaper(resultDataBeans, getActivity());
        rl.setAdapter(yueKeAcivity_adaper);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rl.setLayoutManager(layoutManager1);


        ykAcivity_adaper.notifyDataSetChanged();
        yueKeAcivity_adaper.notifyDataSetChanged();

        setPullRefresher();
    }

    /**
     * 下拉刷新，上拉加载
     */
    private void setPullRefresher() {
        //设置Header 样式
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置Footer
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh clears both lists and their adapters first, then starts a fresh pair of requests
        // through getDatas.
        sh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //处理刷新时逻辑
                rowsBeans.clear();
                resultDataBeans.clear();
                ykAcivity_adaper.notifyDataSetChanged();
                yueKeAcivity_adaper.notifyDataSetChanged();
                getDatas();

                // The header closes after a fixed 2000 ms, whether or not the replies have arrived
                // yet.
                refreshLayout.finishRefresh(2000);
            }
        });
        // Load-more only closes the footer after 2000 ms; it requests no further rows and leaves
        // the lists as they are.
        sh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //处理加载时逻辑
                refreshLayout.finishLoadMore(2000);
            }
        });

    }

    /**
     * Starts the isValid=true and isValid=false requests for page "1" with 30 rows each, under one
     * new generation value, so both replies are accepted. Callers clear both lists first, and each
     * reply is appended whenever it arrives.
     */
    private void getDatas() {
        final int generation = ++requestGeneration;
        OkHttpClient okHttpClient = new OkHttpClient();
        YueKeJson_bean YueKeJson_bean1 = new YueKeJson_bean();
        BodyBean bodyBean = new BodyBean();
        HeaderBean headerBean = new HeaderBean();
        bodyBean.setPage("1");
        bodyBean.setPageSize("30");
        bodyBean.setIsValid(true);
        headerBean.setCode("HXCS_MYK_HDLL");
        YueKeJson_bean1.setBody(bodyBean);
        YueKeJson_bean1.setHeader(headerBean);
        // Gson turns the header and body beans into the JSON posted to Constant.yuekehui_url; page
        // and pageSize are sent as strings.
        String json = new Gson().toJson(YueKeJson_bean1);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(com.telrevik.smartcommunity.app.Constant.yuekehui_url).post(body).build();
        // enqueue runs the call on OkHttp's own threads, so the callback methods below run off the
        // UI thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("YuKeHui", e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed to release its connection, and the list is left as it
                // is.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // string() reads the whole body; views are touched only inside runOnUiThread
                // below.
                String str = response.body().string();
                // getActivity() is null once the fragment is detached, and the reply is then
                // dropped.
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(() -> {
                    YueKeAcivityBean acivityBean = new Gson().fromJson(str, YueKeAcivityBean.class);
                    // A reply lacking body, resultData or rows, or answering a request that a
                    // later load has replaced, is dropped.
                    List<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rows = rowsOf(acivityBean);
                    if (rows == null || generation != requestGeneration)
                        return;
                    rowsBeans.addAll(rows);
                    ykAcivity_adaper.notifyDataSetChanged();
                    // initKong re-checks both lists, so the empty image hides as soon as either
                    // request returns rows.
                    initKong();
                });
            }
        });

        OkHttpClient okHttpClient1 = new OkHttpClient();
        YueKeJson_bean YueKeJson_bean2 = new YueKeJson_bean();
        BodyBean bodyBean1 = new BodyBean();
        HeaderBean headerBean1 = new HeaderBean();
        bodyBean1.setPage("1");
        bodyBean1.setPageSize("30");
        headerBean1.setCode("HXCS_MYK_HDLL");
        // Same request with isValid false; its rows go to resultDataBeans and are shown in rl.
        bodyBean1.setIsValid(false);
        YueKeJson_bean2.setBody(bodyBean1);
        YueKeJson_bean2.setHeader(headerBean1);
        String json1 = new Gson().toJson(YueKeJson_bean2);

        Log.e("json", json1);

        MediaType JSON1 = MediaType.parse("application/json; charset=utf-8");
        RequestBody body1 = RequestBody.create(JSON1, json1);
        Request request1 = new Request.Builder().url(com.telrevik.smartcommunity.app.Constant.yuekehui_url).post(body1).build();
        okHttpClient1.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("YuKeHui", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                String str = response.body().string();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(() -> {
                    YueKeAcivityBean acivityBean = new Gson().fromJson(str, YueKeAcivityBean.class);
                    List<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rows1 = rowsOf(acivityBean);
                    if (rows1 == null || generation != requestGeneration)
                        return;
                    resultDataBeans.addAll(rows1);
                    yueKeAcivity_adaper.notifyDataSetChanged();
                    initKong();
                });
            }
        });

        // Runs before either reply arrives. Both callers have just cleared the lists, so the empty
        // image shows until a reply brings rows.
        initKong();
    }

    /**
     * Shows the empty image only when both lists are empty, for example 0 and 0 rows; one row in
     * either list hides it.
     */
    private void initKong() {
        if (resultDataBeans.isEmpty() && rowsBeans.isEmpty()) {
            YKKong.setVisibility(View.VISIBLE);
            YKKong.setImageResource(R.mipmap.kongyemian);
        } else {
            YKKong.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the parsed bean, its body or its resultData is missing, so callers can
     * drop the reply with one check. Otherwise it returns whatever getRows holds, and callers
     * treat a null there as missing too.
     */
    private List<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rowsOf(YueKeAcivityBean bean) {
        if (bean == null || bean.getBody() == null || bean.getBody().getResultData() == null)
            return null;
        return bean.getBody().getResultData().getRows();
    }

    /**
     * 按 isValid 分别请求两组活动列表
     */
    @Override
    protected void initData() {
        // First load: the same two requests as getDatas, but the lists are not cleared and
        // initKong is not called until a reply arrives.
        final int generation = ++requestGeneration;
        OkHttpClient okHttpClient = new OkHttpClient();
        YueKeJson_bean YueKeJson_bean1 = new YueKeJson_bean();
        BodyBean bodyBean = new BodyBean();
        HeaderBean headerBean = new HeaderBean();
        bodyBean.setPage("1");
        bodyBean.setPageSize("30");
        bodyBean.setIsValid(true);
        headerBean.setCode("HXCS_MYK_HDLL");
        YueKeJson_bean1.setBody(bodyBean);
        YueKeJson_bean1.setHeader(headerBean);
        String json = new Gson().toJson(YueKeJson_bean1);
        Log.e("json", json);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(com.telrevik.smartcommunity.app.Constant.yuekehui_url).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("YuKeHui", e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                String str = response.body().string();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(() -> {
                    YueKeAcivityBean acivityBean = new Gson().fromJson(str, YueKeAcivityBean.class);
                    List<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rows = rowsOf(acivityBean);
                    if (rows == null || generation != requestGeneration)
                        return;
                    rowsBeans.addAll(rows);
                    ykAcivity_adaper.notifyDataSetChanged();
                    initKong();
                });
            }
        });


        OkHttpClient okHttpClient1 = new OkHttpClient();
        YueKeJson_bean YueKeJson_bean2 = new YueKeJson_bean();
        BodyBean bodyBean1 = new BodyBean();
        HeaderBean headerBean1 = new HeaderBean();
        bodyBean1.setPage("1");
        bodyBean1.setPageSize("30");
        headerBean1.setCode("HXCS_MYK_HDLL");
        bodyBean1.setIsValid(false);
        YueKeJson_bean2.setBody(bodyBean1);
        YueKeJson_bean2.setHeader(headerBean1);
        String json1 = new Gson().toJson(YueKeJson_bean2);

        Log.e("json", json1);

        MediaType JSON1 = MediaType.parse("application/json; charset=utf-8");
        RequestBody body1 = RequestBody.create(JSON1, json1);
        Request request1 = new Request.Builder().url(com.telrevik.smartcommunity.app.Constant.yuekehui_url).post(body1).build();
        okHttpClient1.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("YuKeHui", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                String str = response.body().string();
                // Unlike the other callbacks, this one skips an empty body string before any
                // parsing.
                if (!TextUtils.isEmpty(str)) {
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(() -> {
                        YueKeAcivityBean acivityBean = new Gson().fromJson(str, YueKeAcivityBean.class);
                        List<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rows1 = rowsOf(acivityBean);
                        if (rows1 == null || generation != requestGeneration)
                            return;
                        resultDataBeans.addAll(rows1);
                        yueKeAcivity_adaper.notifyDataSetChanged();
                        initKong();
                    });
                }

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound only when a binder is present; the EventBus unregister then matches
        // the register call in initView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取嵌入布局
     *
     * @return 嵌入布局id
     */

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yue_ke_hui;
    }

    /**
     * Presenter callback required by Acivity_Cintracy.View; this page takes no action on the
     * result.
     */
    @Override
    public void getdata_Acivity(Acivity_bean acivity_bean) {

    }
}
