/*
 * Shows a repair order's details, as Already_commentAcivity does, and adds a full-screen viewer
 * for its photos. initView reads the "Reparid" extra, sets up a horizontal photo list and
 * registers a tap handler on the adapter. initData sends the signed id to the presenter, and
 * getdata_repariweb fills the views from the reply. Tapping a photo dims the window, opens a
 * match-parent PopupWindow and loads that photo's URL with Glide. Tapping the popup or its image,
 * touching outside, or pressing back dismisses it and restores full opacity.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class Cancel_Acivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {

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
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    private List<String> dataBeans;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    private String assigned_phone;
    private String reparid;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    /**
     * Type name from the lookup. It is kept between replies, so a reply whose dict_id matches
     * nothing still shows the previous name.
     */
    private String name;
    /**
     * Written on every loop step, so after the lookup it holds the id of the last list entry, not
     * of the match.
     */
    private int id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel__acivity;
    }

    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("报修详情");
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        // A missing extra leaves reparid null, which initData later sends as the text "null".
        reparid = intent.getStringExtra("Reparid");

        dataBeans = new ArrayList<>();
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);


        // 水平向
        int orientation = LinearLayoutManager.HORIZONTAL;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(orientation);

        rl.setLayoutManager(linearLayoutManager);
        // Refreshes over the still-empty list; the photos arrive later in getdata_repariweb.
        repairsweb_tu_adaper.notifyDataSetChanged();
        // 点击图片弹出全屏大图
        repairsweb_tu_adaper.setRepairs(i -> {
            // A new popup is built on each tap, and nothing here keeps it after it is dismissed.
            PopupWindow popupWindow = new PopupWindow();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Dims the window to 70% opacity. Both dismissal paths below set it back to 1, and the
            // dismiss listener resets it for outside touches and the back key.
            attributes.alpha = 0.7f;
            getWindow().setAttributes(attributes);
            View inflate = LayoutInflater.from(Cancel_Acivity.this).inflate(R.layout.image, null, false);
            popupWindow.setContentView(inflate);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);//这里我设置了全屏
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
            popupWindow.setOutsideTouchable(true);
            // Focusable lets the popup take the back key and outside touches, which end in the
            // dismiss listener below.
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams attributes2 = getWindow().getAttributes();
                attributes2.alpha = 1f;
                getWindow().setAttributes(attributes2);
            });
            View inflate1 = LayoutInflater.from(Cancel_Acivity.this).inflate(R.layout.fragment_home_, null, false);
            // Any touch on the popup's root view dismisses it; returning false leaves the event to
            // other handlers.
            inflate.setOnTouchListener((v, event) -> {

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();

                    WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                    attributes1.alpha = 1f;
                    getWindow().setAttributes(attributes1);

                }
                return false;
            });
            // rl only supplies the window to attach to; CENTER with zero offsets, together with
            // the match-parent size, covers the screen.
            popupWindow.showAtLocation(rl, Gravity.CENTER, 0, 0);

            ImageView viewById = inflate.findViewById(R.id.iv_tu);
            String s = dataBeans.get(i);

            Log.e("ima", String.valueOf(s));
            // An empty URL leaves the layout's own image in place instead of asking Glide to load
            // it.
            if (!TextUtils.isEmpty(s)) {
                Glide.with(context).load(s).into(viewById);
            }
            // Tapping the picture itself also closes the popup.
            viewById.setOnClickListener(v -> {
                popupWindow.dismiss();

                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1f;
                getWindow().setAttributes(attributes1);
            });

        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getdetail(PaymentParticularsBean bean) {

    }

    @Override
    public void getdata_PayMent(PayMentBean bean) {

    }

    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {

    }

    @Override
    protected void initData() {
        // Only repair_id goes into the sign map; the form adds sign on top of it.
        Map map = new HashMap<>();
        map.put("repair_id", "" + reparid);
        String sign = ASCIIUtils.getSign(map);
        FormBody build = new FormBody.Builder()
                .add("repair_id", "" + reparid)
                .add("sign", sign)
                .build();
        // Relies on initView having set reparid first.
        mPresenter.getData_repariweb(build);
    }

    @Override
    public void getdata_repariweb(RepariWeb_bean web_bean) {

        if (web_bean != null) {

            int status = web_bean.getStatus();

            if (status == 0) {

                // 展示图片 start

                List<String> images = web_bean.getData().getImages();

                // Photos are appended without clearing first, so a second reply would add its
                // photos after the first set.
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
                RepariWeb_bean.DataBean data = web_bean.getData();
                //                       展示数据 start
                String address = data.getAddress();
                String remark = data.getRemark();
                String date = data.getDate();
                int order_type = data.getOrder_type();
                String s = String.valueOf(order_type);
                int dict_id = web_bean.getData().getDict_id();
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
                // There is no break, so with duplicate ids the last match's name wins;
                // childrenBeanLists must not be null here.
                if (!childrenBeanLists.isEmpty()) {
                    for (int i = 0; i < childrenBeanLists.size(); i++) {
                        id = childrenBeanLists.get(i).getId();
                        if (dict_id == id) {
                            name = childrenBeanLists.get(i).getName();
                        }

                    }

                }
                // Joins dict_id, the last scanned id and the name, with no separator between the
                // last two.
                Log.e("Tab", dict_id + "== " + id + name);
                // With no match this shows nothing.
                Type.setText(name != null ? name + " " : "");

                assigned_phone = data.getAssigned_phone();
                //   待接单为0:Pending Orders
                //        处理中为1:In Process
                //        待确认为2:Pending Confirmation
                //        待付款为8:Waiting To Be Paid
                //        待评论为5:Awaiting a Reply
                //        已取消为6:Canceled on
                //        已评论为7:Already Commented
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
                // Date and make_at are joined by a space, and a null part prints as "null".
                time.setText("预约时间：" + date + " " + make_at);

            }
        }
    }

    @Override
    public void showError(String msg) {

    }
}
