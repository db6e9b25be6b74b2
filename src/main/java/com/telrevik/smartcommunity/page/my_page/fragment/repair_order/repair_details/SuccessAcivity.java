/*
 * Shows the details of one repair order. initView reads the repair id from the launching Intent
 * and wires both RecyclerViews to lists that this activity owns. initData sends that id with a
 * sign to the presenter. getdata_repariweb fills the labels and status text from the
 * RepariWeb_bean reply, appends its images and materials to those same lists, and refreshes both
 * adapters. Tapping a photo opens a full-screen popup that dims the window until it is dismissed,
 * and the order's type decides whether the fee-related rows are visible.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.telrevik.smartcommunity.adaper.RepairsWebMaterialsAdaper;
import com.telrevik.smartcommunity.adaper.Repairsweb_tu_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.presenter.RepariWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for RepariWeb_Presenter; of the contract callbacks below, only
 * getdata_repariweb changes the screen.
 */
public class SuccessAcivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {


    @BindView(R.id.dai)
    TextView dai;
    @BindView(R.id.tv_xain)
    TextView tvXain;
    @BindView(R.id.Address)
    TextView Address;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.tv_DoneTime)
    TextView tvDoneTime;
    @BindView(R.id.DoneTime)
    TextView DoneTime;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_xian1)
    TextView tvXian1;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.rlmaterials)
    RecyclerView rlmaterials;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.miao1)
    TextView miao1;
    @BindView(R.id.miao)
    TextView miao;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tv_Appraisals)
    TextView tvAppraisals;
    @BindView(R.id.Appraisals)
    TextView Appraisals;
    @BindView(R.id.tv_ModeOfPayment)
    TextView tvModeOfPayment;
    @BindView(R.id.ModeOfPayment)
    TextView ModeOfPayment;
    @BindView(R.id.tv_TakeOrders)
    TextView tvTakeOrders;
    @BindView(R.id.TakeOrders)
    TextView TakeOrders;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tv_Paid)
    TextView tvPaid;
    @BindView(R.id.Paid)
    TextView Paid;
    @BindView(R.id.tv_SerialNumber)
    TextView tvSerialNumber;
    @BindView(R.id.SerialNumber)
    TextView SerialNumber;
    @BindView(R.id.tv_xian2)
    TextView tvXian2;
    @BindView(R.id.tv_Create)
    TextView tvCreate;
    @BindView(R.id.Create)
    TextView Create;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.weixiu)
    TextView weixiu;
    @BindView(R.id.Types)
    TextView Types;  //收費
    @BindView(R.id.tv_Types)
    TextView tvTypes;  //收費標題
    @BindView(R.id.Type)
    TextView Type;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * The materials adapter holds orderMaterialBeans, so its rows change only when that list is
     * mutated and notifyDataSetChanged is called.
     */
    private RepairsWebMaterialsAdaper repairsMoneyAdaper;
    /**
     * Backing list for rlmaterials, created once in initView and filled from the reply's
     * order_material.
     */
    private ArrayList<RepariWeb_bean.DataBean.OrderMaterialBean> orderMaterialBeans;
    /**
     * Set from the "Reparid" extra and null when the extra is absent; initData sends it, so
     * initView must have run first.
     */
    private String reparid;
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    /**
     * Image URLs behind the horizontal photo list. The popup reads an entry by adapter position,
     * so this list and the adapter's rows must stay in step.
     */
    private List<String> dataBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success_acivity;
    }

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // The title and the back action are set here, apart from the view setup in initView.
        TvTitle.setText("报修详情");
        fan.setOnClickListener(v -> {
            finish();

        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        reparid = intent.getStringExtra("Reparid");
        dataBeans = new ArrayList<>();
        // reparid + "" logs the text "null" instead of throwing when the extra is missing.
        Log.e("Tab", reparid + "");
        // The adapter keeps this list, so URLs appended later appear once notifyDataSetChanged is
        // called.
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);
        orderMaterialBeans = new ArrayList<>();
        repairsMoneyAdaper = new RepairsWebMaterialsAdaper(orderMaterialBeans, this);
        rlmaterials.setAdapter(repairsMoneyAdaper);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rlmaterials.setLayoutManager(linearLayoutManager1);
        // Both lists are still empty at this point, so these refreshes show nothing until the
        // reply arrives.
        repairsMoneyAdaper.notifyDataSetChanged();

        repairsweb_tu_adaper.notifyDataSetChanged();
        // Called with the tapped photo's position; each tap builds a new popup and shows that one
        // image.
        repairsweb_tu_adaper.setRepairs(new Repairsweb_tu_adaper.Repairs() {
            @Override
            public void Repairs(int postion) {
                PopupWindow popupWindow = new PopupWindow();
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // Dims the activity window to 0.7. Every dismissal path below sets the alpha back
                // to 1f.
                layoutParams.alpha = 0.7f;
                getWindow().setAttributes(layoutParams);
                View viewPopuWindow = LayoutInflater.from(SuccessAcivity.this).inflate(R.layout.image, null, false);
                popupWindow.setContentView(viewPopuWindow);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // A non-null background, together with outside touchable and focusable, lets a
                // touch outside the popup or Back dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Restores full opacity on any dismissal, including outside touches and Back,
                // which the two listeners below do not handle.
                popupWindow.setOnDismissListener(() -> {
                    WindowManager.LayoutParams dismissParams = getWindow().getAttributes();
                    dismissParams.alpha = 1f;
                    getWindow().setAttributes(dismissParams);
                });

                View parent = getWindow().getDecorView();
                // Any touch on the popup content dismisses it. Returning false leaves the touch
                // unconsumed, so it can still reach views such as the image.
                viewPopuWindow.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                            layoutParams.alpha = 1f;
                            getWindow().setAttributes(layoutParams);
                        }
                        return false;
                    }
                });
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                ImageView iv_tu = viewPopuWindow.findViewById(R.id.iv_tu);
                // A null or empty URL skips the Glide load and leaves the popup image blank.
                String s = dataBeans.get(postion);
                Log.e("ima",String.valueOf(s));
                if (!TextUtils.isEmpty(s)) {
                    Glide.with(context).load(s).into(iv_tu);
                }
                // Tapping the image also closes the popup and undoes the dimming.
                iv_tu.setOnClickListener(v -> {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
                    layoutParams1.alpha = 1f;
                    getWindow().setAttributes(layoutParams1);
                });
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // ASCIIUtils builds the sign from a map holding only repair_id, and the form sends that
        // same value plus the sign. For example, a missing extra sends the string "null" in both
        // places.
        Map<String, String> map = new HashMap<>();
        map.put("repair_id", reparid + "");
        String sign = ASCIIUtils.getSign(map);
        RequestBody requestBody = new FormBody.Builder()
                .add("repair_id", reparid + "")
                .add("sign", sign)
                .build();
        // The reply comes back through getdata_repariweb.
        mPresenter.getData_repariweb(requestBody);
    }

    @Override
    public void getdata_repariweb(RepariWeb_bean repariWeb_bean) {
        // A null reply is ignored. A non-zero status is only logged, so the screen keeps its
        // layout defaults.
        if (repariWeb_bean != null) {
            if (repariWeb_bean.getStatus() == 0) {
                List<String> images = repariWeb_bean.getData().getImages();
                Log.e("Tab", (images == null ? 0 : images.size()) + "");
                // Appends each URL in order; a null or empty image list adds nothing. Existing
                // entries are kept, not replaced.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String s = images.get(i);
                        dataBeans.add(s);
                    }
                }

                String address = repariWeb_bean.getData().getAddress();
                String remark = repariWeb_bean.getData().getRemark();
                String dict_name = repariWeb_bean.getData().getDict_name();
                String assigned_phone = repariWeb_bean.getData().getAssigned_phone();
                String price = repariWeb_bean.getData().getPrice();
                String order_num = repariWeb_bean.getData().getOrder_num();
                String date = repariWeb_bean.getData().getDate();
                List<RepariWeb_bean.DataBean.OrderMaterialBean> order_material = repariWeb_bean.getData().getOrder_material();
                int type = repariWeb_bean.getData().getType();
                String make_at = repariWeb_bean.getData().getMake_at();
                String pay_way = repariWeb_bean.getData().getPay_way();
                String created_at = repariWeb_bean.getData().getCreated_at();
                String end_at = repariWeb_bean.getData().getEnd_at();
                String order_at = repariWeb_bean.getData().getOrder_at();
                String content = repariWeb_bean.getData().getComment().getContent();
                String finish_time = repariWeb_bean.getData().getFinish_time();
                int order_type = repariWeb_bean.getData().getOrder_type();
                // Maps the order_type codes 0, 1, 2, 5, 6, 7 and 8 to status labels. Any other
                // code, such as 3 or 4, leaves dai's text as the layout set it.
                switch (order_type) {
                    case 0:
                        dai.setText("待接单");
                        break;
                    case 1:
                        dai.setText("处理中");
                        break;
                    case 2:
                        dai.setText("待确认");
                        break;
                    case 5:
                        dai.setText("待评论");
                        break;
                    case 6:
                        dai.setText("已取消");
                        break;
                    case 7:
                        dai.setText("已评论");
                        break;
                    case 8:
                        dai.setText("待付款");
                        break;
                }
                // Type 1 hides the serial number, payment, create, take-order, done-time, paid and
                // money rows together with their titles. Type 2 shows them all. Any other type
                // leaves them as laid out.
                if (type == 1) {
                    Types.setText("免费");
                    tvSerialNumber.setVisibility(View.GONE);
                    tvModeOfPayment.setVisibility(View.GONE);
                    tvCreate.setVisibility(View.GONE);
                    tvTakeOrders.setVisibility(View.GONE);
                    tvDoneTime.setVisibility(View.GONE);
                    tvPaid.setVisibility(View.GONE);
                    SerialNumber.setVisibility(View.GONE);
                    ModeOfPayment.setVisibility(View.GONE);
                    Create.setVisibility(View.GONE);
                    TakeOrders.setVisibility(View.GONE);
                    DoneTime.setVisibility(View.GONE);
                    Paid.setVisibility(View.GONE);
                    money.setVisibility(View.GONE);
                    tvMoney.setVisibility(View.GONE);
                } else if (type == 2) {
                    Types.setText("收费");
                    tvSerialNumber.setVisibility(View.VISIBLE);
                    tvModeOfPayment.setVisibility(View.VISIBLE);
                    tvCreate.setVisibility(View.VISIBLE);
                    tvTakeOrders.setVisibility(View.VISIBLE);
                    tvDoneTime.setVisibility(View.VISIBLE);
                    tvPaid.setVisibility(View.VISIBLE);
                    SerialNumber.setVisibility(View.VISIBLE);
                    ModeOfPayment.setVisibility(View.VISIBLE);
                    Create.setVisibility(View.VISIBLE);
                    TakeOrders.setVisibility(View.VISIBLE);
                    DoneTime.setVisibility(View.VISIBLE);
                    Paid.setVisibility(View.VISIBLE);
                    money.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.VISIBLE);
                }

                // price, order_num, created_at and finish_time are written only when non-empty, so
                // the layout text stays otherwise. The other fields are written as received.
                if (!TextUtils.isEmpty(price)) {
                    money.setText(price);
                }
                Address.setText(address);
                // Joins date and make_at with no separator; a null piece appears as "null" in the
                // text.
                time.setText(date + make_at);
                if (!TextUtils.isEmpty(order_num)) {
                    SerialNumber.setText(order_num);
                }

                // Maps the string codes "1" to "4" to payment-method labels. Any other value
                // leaves the text unchanged.
                if (!TextUtils.isEmpty(pay_way)) {
                    if (pay_way.equals("1")) {
                        ModeOfPayment.setText("现金支付");
                    } else if (pay_way.equals("2")) {
                        ModeOfPayment.setText("微信支付");
                    } else if (pay_way.equals("3")) {
                        ModeOfPayment.setText("支付宝支付");
                    } else if (pay_way.equals("4")) {
                        ModeOfPayment.setText("poss机");
                    }
                }
                phone.setText(assigned_phone);
                miao.setText(remark);
                Type.setText(dict_name);
                if (!TextUtils.isEmpty(created_at)) {
                    Create.setText(created_at);
                }
                TakeOrders.setText(order_at);
                DoneTime.setText(end_at);
                if (!TextUtils.isEmpty(finish_time)) {
                    Paid.setText(finish_time);
                }
                Appraisals.setText(content);
                // Appends to the list the materials adapter already holds, so no new adapter is
                // needed.
                orderMaterialBeans.addAll(order_material);
                // Posts an EventbusMessage of type 4 on the default bus once the fields are
                // filled, before the lists are redrawn.
                EventbusMessage eventbusMessage = new EventbusMessage();
                eventbusMessage.setType(4);
                EventBus.getDefault().post(eventbusMessage);
                // Both lists are refreshed only after both have been filled from the reply.
                repairsMoneyAdaper.notifyDataSetChanged();
                repairsweb_tu_adaper.notifyDataSetChanged();
            } else {
                Log.e("Tab", repariWeb_bean.getMsg());
            }
        }
    }

    /**
     * No-op; this screen makes no cancel request of its own.
     */
    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {

    }

    /**
     * Presenter errors produce no visible feedback on this screen.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void getdata_PayMent(PayMentBean payMentBean) {

    }

    @Override
    public void getdetail(PaymentParticularsBean paymentParticularsBean) {

    }
}
