/*
 * Lists the user's property bills and opens the right payment screen for a tapped one. initData
 * sends a request whose only field is the sign, and getdata_Announcement replaces the rows shown.
 * A tap copies the bill into Constant.months and Constant.dataBean before starting Payment_acivity
 * or Nofees_acivity, so those screens rely on this click running first. Pull to refresh repeats
 * initData.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.propertypay;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Announcement_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.interfaces.contract.Announcement_Contracy;
import com.telrevik.smartcommunity.presenter.Announcement_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

/**
 * 物业缴费: the user's bills. An unpaid bill opens Nofees_acivity, a paid one Payment_acivity; the
 * bill's months and the bill itself are left in Constant for them.
 */
public class Announcement_acivity extends BaseActivity<Announcement_Contracy.View, Announcement_Contracy.Presenter> implements Announcement_Contracy.View {
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;

    /**
     * The same list object is handed to the adapter and afterwards only changed in place, followed
     * by notifyDataSetChanged.
     */
    private ArrayList<Announcement_bean.DataBean> dataBeans;
    private Announcement_adaper announcement_adaper;

    @Override
    protected Announcement_Contracy.Presenter getPresenter() {
        return new Announcement_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("物业缴费");
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        dataBeans = new ArrayList<>();
        announcement_adaper = new Announcement_adaper(dataBeans, this);
        rl.setAdapter(announcement_adaper);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        announcement_adaper.setBill(position -> {
            // position comes from the adapter and indexes dataBeans, so both must hold the same
            // rows in the same order.
            Announcement_bean.DataBean dataBean = dataBeans.get(position);
            Constant.months = dataBean.getMonths();
            Constant.dataBean = dataBean;
            Intent intent;
            // Only status "2" opens Payment_acivity, which gets just the title. Any other status,
            // null included, opens Nofees_acivity with status, late price, pay count and id.
            // Example: status "1" goes to Nofees_acivity, with the id turned into a String by the
            // + "" concatenation.
            if ("2".equals(dataBean.getStatus())) {
                intent = new Intent(this, Payment_acivity.class);
            } else {
                intent = new Intent(this, Nofees_acivity.class);
                intent.putExtra("AnnounceStatus", dataBean.getStatus());
                intent.putExtra("Announcelate_price", dataBean.getLate_price());
                intent.putExtra("Announcepay_count", dataBean.getPay_count());
                intent.putExtra("Announceid", dataBean.getId() + "");
            }
            intent.putExtra("AnnounceTitle", dataBean.getTitle());
            startActivity(intent);
        });
        sh.setRefreshHeader(new ClassicsHeader(this));
        sh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is off because the request carries no page parameter and each answer replaces
        // the whole list.
        sh.setEnableLoadMore(false);
        sh.setOnRefreshListener(refreshLayout -> {
            initData();
            // The spinner stops after 2000 ms whatever the network does; the rows change whenever
            // getdata_Announcement arrives.
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        // No field besides sign is sent, so the sign is taken over an empty map.
        String sign = ASCIIUtils.getSign(map);
        FormBody body = new FormBody.Builder()
                .add("sign", sign)
                .build();
        mPresenter.getdata_Announcement(body);
    }

    @Override
    public void getdata_Announcement(Announcement_bean announcement_bean) {
        // A non-zero status or null data keeps the previous rows; an empty data list clears them.
        if (announcement_bean.getStatus() == 0 && announcement_bean.getData() != null) {
            dataBeans.clear();
            dataBeans.addAll(announcement_bean.getData());
            announcement_adaper.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String e) {

    }
}
