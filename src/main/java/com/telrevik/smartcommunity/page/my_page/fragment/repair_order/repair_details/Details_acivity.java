/*
 * Shows the details of a single repair order on a screen whose views are bound by ButterKnife and
 * whose presenter is a RepariWeb_Presenter. The base class is given the layout and the presenter
 * through the two factory methods. initFragments sets the title and makes the back area close the
 * screen. Results arrive through the view contract: getdata_repariweb fills the phone, time,
 * address and remark views and turns the numeric order type into a status label, while the other
 * callbacks do nothing here.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.presenter.RepariWeb_Presenter;

public class Details_acivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View{


    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.xain)
    View xain;
    @BindView(R.id.weixiu)
    TextView weixiu;
    @BindView(R.id.xain1)
    TextView xain1;
    @BindView(R.id.xain2)
    View xain2;
    @BindView(R.id.guzhang)
    TextView guzhang;
    @BindView(R.id.xain3)
    View xain3;
    @BindView(R.id.fuwu)
    TextView fuwu;
    @BindView(R.id.fuwus)
    TextView fuwus;
    @BindView(R.id.shijan)
    TextView shijan;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.wei)
    TextView wei;
    @BindView(R.id.mianshu)
    TextView mianshu;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        // Returns a fresh presenter each time it is called.
        return new RepariWeb_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_acivity;
    }

    @Override
    protected void initFragments() {
        // Calls super first, so base-class setup runs before this screen's title and back handler
        // are applied.
        super.initFragments();
        TvTitle.setText("报修详情");
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError(String errorMsg) {
        // Errors are only written to the log, so the user sees nothing on screen when a request
        // fails.
        Log.e("Tab","错误码"+errorMsg);
    }

    @Override
    public void getdata_repariweb(RepariWeb_bean repariWeb_bean) {
        // A null response is ignored. Status 0 fills the views, and any other status shows the
        // server's message as a short toast.
        if (repariWeb_bean!=null){
            if (repariWeb_bean.getStatus()==0){
                String assigned_phone = repariWeb_bean.getData().getAssigned_phone();//联系电话
                String date = repariWeb_bean.getData().getDate();//时间
                String address = repariWeb_bean.getData().getAddress();//地址
                String order_type = String.valueOf(repariWeb_bean.getData().getOrder_type());//订单状态
                String remark = repariWeb_bean.getData().getRemark();//描述
                // The phone goes into phone, the date into shijan, the address into mianshu and
                // the remark into wei.
                phone.setText(assigned_phone);
                shijan.setText(date);
                mianshu.setText(address);
                wei.setText(remark);
                // order_type is the int turned into text, so 0, 1 and 2 map to the three labels.
                // Any other value leaves xain1 with whatever text it already had.
                if (order_type.equals("0")){
                    xain1.setText("待接单");
                }else if (order_type.equals("1")){
                    xain1.setText("处理中");
                }else if (order_type.equals("2")){
                    xain1.setText("已完成");
                }
            }else {
                Toast.makeText(this,repariWeb_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {

    }



    @Override
    public void getdata_PayMent(PayMentBean payMentBean) {

    }

    @Override
    public void getdetail(PaymentParticularsBean mPresenter) {

    }
}
