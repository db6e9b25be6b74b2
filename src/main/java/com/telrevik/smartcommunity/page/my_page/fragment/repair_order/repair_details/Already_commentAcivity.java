/*
 * Shows one repair order's details, found by the "Reparid" extra. initView reads that id and sets
 * up an empty photo list in a horizontal RecyclerView. initData then sends a signed form with the
 * id through the presenter. The presenter's reply arrives in getdata_repariweb, which fills the
 * type, status, photos, address, time, phone and comment views. The photo list is changed in place
 * and followed by notifyDataSetChanged rather than replaced. Of the presenter callbacks, only
 * getdata_repariweb does anything here.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Repairsweb_tu_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.presenter.RepariWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class Already_commentAcivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.weixiu)
    TextView weixiu;
    @BindView(R.id.Type)
    TextView Type;
    @BindView(R.id.dai)
    TextView dai;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.miao1)
    TextView miao1;
    @BindView(R.id.miao)
    TextView miao;
    @BindView(R.id.rl)
    RecyclerView rl;
    /**
     * The adapter is built over dataBeans and told to refresh after that list changes.
     */
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    private List<String> dataBeans;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Kept in a field so the dial listener reads the number from the latest reply at click time.
     */
    private String assigned_phone;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.updeweb)
    TextView updeweb;
    private String reparid;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    private int dict_id;
    /**
     * Type name found for dict_id. It keeps its value between replies, so a later reply whose
     * dict_id matches nothing still shows the earlier name.
     */
    private String dict;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_comment_acivity;
    }

    /**
     * Sets the repair-details title and makes the back area close the screen.
     */
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("报修详情");
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The key is "Reparid" with a capital R. A missing extra leaves reparid null, which
        // initData sends as the text "null".
        reparid = intent.getStringExtra("Reparid");

        dataBeans = new ArrayList<>();
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the photos out in one scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // The map and the form carry the same repair_id; the sign computed from the map is added
        // only to the form.
        Map map = new HashMap<>();
        map.put("repair_id", "" + reparid);
        String sign = ASCIIUtils.getSign(map);
        FormBody build = new FormBody.Builder()
                .add("repair_id", "" + reparid)
                .add("sign", sign)
                .build();
        // Relies on initView having run first, since reparid is set there.
        mPresenter.getData_repariweb(build);


    }

    @Override
    public void getdata_repariweb(RepariWeb_bean web_bean) {
        if (web_bean != null) {
            int status = web_bean.getStatus();

            if (status == 0) {
                // Cleared before refilling so a repeated reply does not duplicate photos.
                dataBeans.clear();
                RepariWeb_bean.DataBean data = web_bean.getData();
                dict_id = data.getDict_id();

                // 根据 dict_id 查找报修类型名称
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
                if (!childrenBeanLists.isEmpty()) {
                    // There is no break, so if several entries share dict_id the last one's name
                    // wins; Constant.childrenBeanLists must be non-null because isEmpty is called
                    // on it.
                    for (int i = 0; i < childrenBeanLists.size(); i++) {
                        int id = childrenBeanLists.get(i).getId();
                        if (dict_id == id) {
                            dict = childrenBeanLists.get(i).getName();
                        }

                    }

                }
                // A null dict is shown as empty text.
                Type.setText(dict != null ? dict : "");

                // 展示图片 start
                List<String> images = web_bean.getData().getImages();

                if (images != null) {
                    if (images.size() > 0) {
                        for (int i = 0; i < images.size(); i++) {
                            String s = images.get(i);
                            dataBeans.add(s);

                        }
                    }

                }

                repairsweb_tu_adaper.notifyDataSetChanged();
                //                       展示图片 end
                //                       展示数据 start
                String address = data.getAddress();
                String remark = data.getRemark();
                String date = data.getDate();
                int order_type = data.getOrder_type();
                // Status is compared as text: order_type 8 becomes "8" and shows 待付款, while a
                // value outside the seven listed leaves dai as it was.
                String s = String.valueOf(order_type);
                Gson gson = new Gson();
                String s1 = gson.toJson(data);
                assigned_phone = data.getAssigned_phone();

                //                待接单为0:Pending Orders
                //                处理中为1:In Process
                //                待确认为2:Pending Confirmation
                //                待付款为8:Waiting To Be Paid
                //                待评论为5:Awaiting a Reply
                //                已取消为6:Canceled on
                //                已评论为7:Already Commented
                if (s.equals("0")) {
                    dai.setText("待接单");
                } else if (s.equals("1")) {
                    dai.setText("处理中");

                } else if (s.equals("2")) {

                    dai.setText("待确认");


                } else if (s.equals("8")) {
                    dai.setText("待付款");
                } else if (s.equals("5")) {

                    dai.setText("待评论");

                } else if (s.equals("6")) {

                    dai.setText("已取消");

                } else if (s.equals("7")) {

                    dai.setText("已评论");
                }


                String make_at = web_bean.getData().getMake_at();

                miao.setText(remark);
                dizhi.setText("服务地址：" + address);
                time.setText("预约时间：" + date + " " + make_at);
                phone.setText("联系电话：" + assigned_phone);
                // 跳到拨号键盘，预填联系电话

                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + assigned_phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                //  评论

                updeweb.setText(web_bean.getData().getComment().getContent());
                data.getComment();


            } else {
                String msg = web_bean.getMsg();
                // Only logged; the user sees no message.
                Log.e("Tab", status + "---------" + msg);
            }
        }
    }

    @Override
    public void getdata_PayMent(PayMentBean bean) {

    }

    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {

    }

    @Override
    public void getdetail(PaymentParticularsBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();
    }
}
