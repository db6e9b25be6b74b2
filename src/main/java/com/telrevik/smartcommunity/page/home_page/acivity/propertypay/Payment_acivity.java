/*
 * Shows a property-payment overview with two lists: month rows in rl and bill rows in rlShi. The
 * title comes from the "AnnounceTitle" intent extra. initView sets up both adapters over empty
 * lists, and initData sends a signed request through the presenter. On a successful reply,
 * getdata_Announcement takes the bill from the shared Constant.dataBean, adds it to the bill list
 * and adds its months to the month list, then refreshes both adapters.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.propertypay;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Paymentitme_adaper;
import com.telrevik.smartcommunity.adaper.Payments_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.interfaces.contract.Announcement_Contracy;
import com.telrevik.smartcommunity.presenter.Announcement_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

public class Payment_acivity extends BaseActivity<Announcement_Contracy.View, Announcement_Contracy.Presenter> implements Announcement_Contracy.View{
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.yijiu)
    TextView yijiu;
    @BindView(R.id.wei)
    TextView wei;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.rl_shi)
    RecyclerView rlShi;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Month rows for rl; each DataBean's months are appended here.
     */
    private Payments_adaper announce_adaper;
    private ArrayList<Announcement_bean.DataBean.MonthsBean> dataBeans;

    /**
     * Bill rows for rlShi; a successful response adds Constant.dataBean here as one entry.
     */
    private Paymentitme_adaper paymentitme_adaper;
    private ArrayList<Announcement_bean.DataBean> announcement_beans;
    private DividerItemDecoration dividerItemDecoration;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("物业缴费");
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected Announcement_Contracy.Presenter getPresenter() {
        return new Announcement_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_acivity;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Only this extra is read; it is shown in yijiu at the end of initView.
        String s = intent.getStringExtra("AnnounceTitle");
        dataBeans = new ArrayList<>();
        announce_adaper = new Payments_adaper(dataBeans,Payment_acivity.this);
        rl.setAdapter(announce_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Payment_acivity.this);
        dividerItemDecoration = new DividerItemDecoration(Payment_acivity.this, LinearLayoutManager.VERTICAL);
        rl.addItemDecoration(dividerItemDecoration);
        rl.setLayoutManager(linearLayoutManager);
        announce_adaper.notifyDataSetChanged();
        // The second list uses no divider decoration, unlike rl above.
        announcement_beans = new ArrayList<>();
        paymentitme_adaper = new Paymentitme_adaper(announcement_beans, Payment_acivity.this);
        rlShi.setAdapter(paymentitme_adaper);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(Payment_acivity.this);
        rlShi.setLayoutManager(linearLayoutManager1);
        paymentitme_adaper.notifyDataSetChanged();
        yijiu.setText(s);
    }

    @Override
    protected void initData() {
        //获取sign
        HashMap<String, String> map = new HashMap<>();
        // The signature is built from an empty map and sent as the form's only field, the same
        // request Nofees_acivity makes.
        String sign = ASCIIUtils.getSign(map);
        //构建body
        FormBody body = new FormBody.Builder()
                .add("sign", sign)
                .build();

        // The result comes back through getdata_Announcement; showError does nothing, so a failed
        // request leaves both lists empty.
        mPresenter.getdata_Announcement(body);
    }

    @Override
    public void getdata_Announcement(Announcement_bean announcement_bean) {
        if (announcement_bean != null) {
            int status = announcement_bean.getStatus();
            if (status == 0){
                // Reads the shared static Constant.dataBean rather than the response, so the lists
                // show whatever that field holds when the reply arrives.
                Announcement_bean.DataBean dataBean = Constant.dataBean;
                if (dataBean != null) {
                    announcement_beans.add(dataBean);
                    // Both lists grow on each successful response without being cleared, so two
                    // replies show the bill and its months twice.
                    dataBeans.addAll(dataBean.getMonths());
                }
                // Both adapters are notified even when dataBean was null, which then only redraws
                // the unchanged lists.
                announce_adaper.notifyDataSetChanged();
                paymentitme_adaper.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showError(String e) {

    }
}
