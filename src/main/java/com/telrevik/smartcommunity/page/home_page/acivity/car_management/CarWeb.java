/*
 * Shows the list of parking payment records. On start it posts a request that carries only a
 * signature to the presenter, and the presenter calls back getdata_paymenter with the parsed
 * result. initView must run before that callback, because it creates the list the callback fills
 * and the adapter that displays it. A successful response appends the records and shows an
 * empty-page image when there are none. A failed response shows the server message in a toast, and
 * the view fields are filled by CarWeb_ViewBinding.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.CarPaymentAdaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.CarPaymentBean;
import com.telrevik.smartcommunity.interfaces.contract.Payment_Contracy;
import com.telrevik.smartcommunity.presenter.Paymenter_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

public class CarWeb extends BaseActivity<Payment_Contracy.View,Payment_Contracy.Presenter> implements Payment_Contracy.View{

    @BindView(R.id.rl)
    RecyclerView rl;
    /**
     * Backing list shared with carPaymentAdaper. It is changed in place and the adapter is then
     * notified, so the adapter only sees records added to this same instance.
     */
    private ArrayList<CarPaymentBean.DataBean.CarportPayRecordsBean> dataBeans;
    private CarPaymentAdaper carPaymentAdaper;
    private Unbinder unbinder;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.iv_kong)
    ImageView ivKong;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_web;
    }

    @Override
    protected Payment_Contracy.Presenter getPresenter() {
        return new Paymenter_presenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The signature is computed over an empty parameter map, so the form body sends nothing
        // but the sign field.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        String sign = ASCIIUtils.getSign(stringStringHashMap);
        FormBody body=new FormBody.Builder().add("sign",sign).build();
        mPresenter.getData_paymenter(body);
    }

    @Override
    protected void initView() {
        dataBeans = new ArrayList<>();
        carPaymentAdaper = new CarPaymentAdaper(dataBeans,this);
        rl.setAdapter(carPaymentAdaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rl.setLayoutManager(linearLayoutManager);
        carPaymentAdaper.notifyDataSetChanged();
    }


    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("缴费记录");
        fan.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    public void getdata_paymenter(CarPaymentBean payment_bean) {
        // A null result is ignored, which leaves the list and the empty-page image as they were.
        if (payment_bean!=null){
            int status = payment_bean.getStatus();
            LogUtils.d(new Gson().toJson(payment_bean.getData()));
            // Status 0 is the only success case; any other value goes to the failure branch.
            if (status==0){
                List<CarPaymentBean.DataBean.CarportPayRecordsBean> carport_pay_records = payment_bean.getData().getCarport_pay_records();
                ivKong.setVisibility(View.GONE);
                // Records are appended, not swapped in, so each successful callback adds to
                // whatever the list already holds.
                dataBeans.addAll(carport_pay_records);
                carPaymentAdaper.notifyDataSetChanged();
                // The empty-page image was hidden just above, so it reappears only for an empty
                // response. For example, 0 records hides it and then shows it again, while 3
                // records leaves it hidden.
                if (carport_pay_records.size()==0){
                    Glide.with(this).load(R.mipmap.kongyemian).into(ivKong);
                    ivKong.setVisibility(View.VISIBLE);
                }
            }else {
                // On failure the empty-page image is set and the server's message is shown in a
                // toast. The list is left untouched.
                ivKong.setImageResource(R.mipmap.kongyemian);
                Toast.makeText(context, payment_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released only when a binder has been assigned to this field.
        if(unbinder!=null)
            unbinder.unbind();
    }

    @Override
    public void showError(String error) {
    }

}
