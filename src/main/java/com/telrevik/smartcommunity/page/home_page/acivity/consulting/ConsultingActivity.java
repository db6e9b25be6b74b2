/*
 * Shows a paged list of community information items with pull-to-refresh and load-more. initData
 * requests page 1 with 10 items per page. A refresh clears the list and asks for page 1 again,
 * while load-more raises numbar and asks for the next page. Every successful response is appended
 * to the information list behind the adapter, and showError steps numbar back so that a failed
 * page is requested again. Each request carries p, limit and a sign built from those two values by
 * ASCIIUtils.getSign.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.consulting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Information_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Home_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.interfaces.contract.Home_Contracy;
import com.telrevik.smartcommunity.presenter.Home_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class ConsultingActivity extends BaseActivity<Home_Contracy.View, Home_Contracy.Presenter> implements Home_Contracy.View, View.OnClickListener {
    @BindView(R.id.RlConsulting)
    RecyclerView RlConsulting;
    @BindView(R.id.Srl)
    SmartRefreshLayout Srl;
    Unbinder unbinder;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Backing list handed to Information_adaper; it is changed in place, and notifyDataSetChanged
     * follows every change so the view stays in step.
     */
    private ArrayList<Information_bean.DataBean> information;
    private Information_adaper information_adaper;
    /**
     * Page number of the latest request; it starts at 1 to match the first request from initData.
     */
    private int numbar=1;

    @Override
    protected Home_Contracy.Presenter getPresenter() {
        return new Home_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consulting;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("社区咨讯");
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        information = new ArrayList<>();
        // The adapter keeps this same list instance, so the later clear and addAll calls show up
        // in the view without a new adapter.
        information_adaper = new Information_adaper(information, this);
        RlConsulting.setAdapter(information_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ConsultingActivity.this, RecyclerView.VERTICAL, false);
        RlConsulting.setLayoutManager(linearLayoutManager);
        information_adaper.notifyDataSetChanged();
        setPullRefresher();
    }

    @Override
    protected void initData() {
        Map<String, String> par = new HashMap<>();
        par.put("p", "1");
        par.put("limit", "10");
        String sign1 = ASCIIUtils.getSign(par);
        FormBody bodyInformation = new FormBody.Builder()
                .add("p", "1")
                .add("limit", "10")
                .add("sign", sign1)
                .build();
        mPresenter.getData_Information(bodyInformation);
    }

    private void setPullRefresher() {
        //设置经典样式的 Header
        Srl.setRefreshHeader(new ClassicsHeader(this));
        //设置经典样式的 Footer
        Srl.setRefreshFooter(new ClassicsFooter(this));
        Srl.setOnRefreshListener(refreshLayout -> {
            // The list is cleared before page 1 is requested so the refreshed page replaces the
            // old items instead of being appended after them.
            information.clear();
            information_adaper.notifyDataSetChanged();
            numbar = 1;
            Map<String, String> params = new HashMap<>();
            params.put("p", "1");
            params.put("limit", "10");
            String sign1 = ASCIIUtils.getSign(params);
            FormBody bodyInformation = new FormBody.Builder()
                    .add("p", "1")
                    .add("limit", "10")
                    .add("sign", sign1)
                    .build();
            mPresenter.getData_Information(bodyInformation);
            // Ends the refresh animation after 2000 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(2000);
        });
        Srl.setOnLoadMoreListener(refreshLayout -> {
            // After the first page, the first load-more sends p=2, the next sends p=3, and so on.
            numbar++;
            LogUtils.w(numbar+"");
            Map<String, String> params = new HashMap<>();
            params.put("p", numbar+"");
            params.put("limit", "10");
            String sign1 = ASCIIUtils.getSign(params);
            FormBody bodyInformation = new FormBody.Builder()
                    .add("p", numbar+"")
                    .add("limit", "10")
                    .add("sign", sign1)
                    .build();
            mPresenter.getData_Information(bodyInformation);
            refreshLayout.autoLoadMore();
            // Like the refresh, this ends the load-more animation on a fixed 2000 ms timer rather
            // than when data arrives.
            refreshLayout.finishLoadMore(2000);
        });
    }

    @Override
    public void showError(String msg) {
        // Undoes a failed load-more. For example, if numbar was raised to 3 and the request
        // failed, it drops back to 2, so the next load-more asks for page 3 again. It never goes
        // below 1.
        if (numbar > 1) {
            numbar--;
        }
    }

    @Override
    public void getdata_Home(Home_bean home_bean) {

    }

    @Override
    public void getdata_Announce(Announce_bean announce_bean) {

    }

    @Override
    public void getdata_All(All_bean all_bean) {

    }

    @Override
    public void getdata_Commonality(Commonality_bean commonality_bean) {

    }

    @Override
    public void getdata_Information(Information_bean mInformationbean) {
        if (mInformationbean != null) {
            if (mInformationbean.getStatus() == 0) {
                List<Information_bean.DataBean> data = mInformationbean.getData();
                information.addAll(data);
                information_adaper.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding happens only when unbinder has been set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onClick(View v) {

    }

}
