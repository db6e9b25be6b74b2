/*
 * Shows a list of common phone numbers. initView binds an empty list to the RecyclerView through
 * Phone_adaper. initData sends a signed request through Dect_presenter. getdata_Commonality
 * appends the returned entries to that same list and refreshes the adapter, so initView must have
 * run before the response arrives. The remaining contract callbacks are empty.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Phone_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Version_bean;
import com.telrevik.smartcommunity.interfaces.contract.Dect_Contract;
import com.telrevik.smartcommunity.presenter.Dect_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

public class NeighborhoodPhone_acivity extends BaseActivity<Dect_Contract.View, Dect_Contract.Presenter> implements Dect_Contract.View {


    /**
     * ButterKnife fields filled in by NeighborhoodPhone_acivity_ViewBinding.
     */
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.rl_phone)
    RecyclerView rlPhone;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * The adapter holds this same list, so changes appear after notifyDataSetChanged.
     */
    private ArrayList<Commonality_bean.DataBean.CommonPhoneBean> commonPhoneBeans;
    private Phone_adaper phone_adaper;

    @Override
    protected Dect_Contract.Presenter getPresenter() {
        return new Dect_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighborhood_phone_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("常用电话");
        // The back area closes the activity.
        fan.setOnClickListener(view -> {

            finish();
        });
    }

    @Override
    protected void initView() {


        commonPhoneBeans = new ArrayList<>();
        phone_adaper = new Phone_adaper(commonPhoneBeans, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlPhone.setLayoutManager(layoutManager);
        rlPhone.setAdapter(phone_adaper);
        // The list is still empty here, so this only draws an empty list.
        phone_adaper.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // The sign is computed over an empty map, so the request carries only the sign field.
        String sign = ASCIIUtils.getSign(stringObjectHashMap);

        FormBody body_sign = new FormBody.Builder().add("sign", sign).build();
        mPresenter.getData_Commonality(body_sign);

    }

    @Override
    public void getdata_myinfo(MyinfoBean myinfoBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean neighbourhood_bean) {

    }

    @Override
    public void getDeviceToken(Neighbourhood_bean neighbourhood_bean) {

    }

    @Override
    public void getdata_My(MyHoure_bean myHoure_bean) {

    }

    @Override
    public void getRepairType(RepairType_bean repairType_bean) {

    }

    @Override
    public void getUpdateAppVersions(Version_bean version_bean) {

    }

    @Override
    public void getdata_Commonality(Commonality_bean commonality_bean) {
        //常用电话
        if (commonality_bean != null) {
            // Status 0 means success. Any other status toasts the server's message.
            if (commonality_bean.getStatus() == 0) {
                List<Commonality_bean.DataBean.CommonPhoneBean> common_phone = commonality_bean.getData().getCommon_phone();
                // Entries are appended rather than replacing existing ones, so each successful
                // response adds to what is already shown.
                commonPhoneBeans.addAll(common_phone);
                phone_adaper.notifyDataSetChanged();

            } else {
                Toast.makeText(context, commonality_bean.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }
    }
}
