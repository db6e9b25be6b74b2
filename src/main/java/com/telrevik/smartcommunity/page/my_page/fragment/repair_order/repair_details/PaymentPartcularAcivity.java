/*
 * Shows the details of one paid repair order: it reads two ids from the launching Intent, posts a
 * signed form with one of them to the presenter, and fills the screen when the presenter hands
 * back the parsed response through getdetail. initView must run before initData and getdetail,
 * because it reads the ids and creates the two backing lists and adapters that the later methods
 * fill. Photos go into a horizontal list whose items open a full-screen preview popup, and
 * materials go into a vertical list. A button forwards the other id to UnderwayActivity and closes
 * this screen.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.RepairsMoneyAdaper;
import com.telrevik.smartcommunity.adaper.Repairsweb_tu_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.PaymentParticularsContracy;
import com.telrevik.smartcommunity.presenter.PaymentPartcularsPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own contract view, so the presenter created by getPresenter reports back by calling
 * getdetail and showError on this instance.
 */
public class PaymentPartcularAcivity extends BaseActivity<PaymentParticularsContracy.View, PaymentParticularsContracy.Presenter> implements PaymentParticularsContracy.View {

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
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.tv_xain)
    TextView tvXain;
    @BindView(R.id.tv_Types)
    TextView tvTypes;
    @BindView(R.id.Types)
    TextView Types;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tv_xian1)
    TextView tvXian1;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.Address)
    TextView Address;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_xian2)
    TextView tvXian2;
    @BindView(R.id.tv_SerialNumber)
    TextView tvSerialNumber;
    @BindView(R.id.SerialNumber)
    TextView SerialNumber;
    @BindView(R.id.tv_ModeOfPayment)
    TextView tvModeOfPayment;
    @BindView(R.id.ModeOfPayment)
    TextView ModeOfPayment;
    @BindView(R.id.tv_Create)
    TextView tvCreate;
    @BindView(R.id.Create)
    TextView Create;
    @BindView(R.id.tv_TakeOrders)
    TextView tvTakeOrders;
    @BindView(R.id.TakeOrders)
    TextView TakeOrders;
    @BindView(R.id.tv_DoneTime)
    TextView tvDoneTime;
    @BindView(R.id.DoneTime)
    TextView DoneTime;
    @BindView(R.id.tv_Paid)
    TextView tvPaid;
    @BindView(R.id.Paid)
    TextView Paid;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.rlmaterials)
    RecyclerView rlmaterials;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.Appraisals)
    Button Appraisals;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Id read from the "nofeesid" extra and sent as order_id in initData; getStringExtra gives
     * null if the extra is absent.
     */
    private String nofeesid;
    /**
     * Id read from the "reparid" extra and only forwarded, under the key "Reparid", when the
     * appraisal button is pressed.
     */
    private String reparid;
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    /**
     * Image URLs shared by reference with the photo adapter; getdetail appends to it and the
     * preview popup indexes into it by position.
     */
    private List<String> dataBeans;
    private RepairsMoneyAdaper repairsMoneyAdaper;
    /**
     * Material rows shared by reference with the materials adapter and appended to in getdetail.
     */
    private ArrayList<PaymentParticularsBean.DataBean.OrderMaterialBean> orderMaterialBeans;

    @Override
    protected PaymentParticularsContracy.Presenter getPresenter() {
        return new PaymentPartcularsPresenter();
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Receives the presenter's response: a null response is ignored, status 0 fills every field
     * and both lists, and any other status logs the message with the status and shows the message
     * in a toast.
     */
    @Override
    public void getdetail(PaymentParticularsBean paymentParticularsBean) {

        if (paymentParticularsBean != null) {
            int status = paymentParticularsBean.getStatus();
            if (status == 0) {
                Gson gson = new Gson();
                // The whole response is turned back into JSON only to log it under the
                // "paymentpar" tag.
                String s = gson.toJson(paymentParticularsBean);
                Log.e("paymentpar", s);

                // Images are appended, not replaced, so each successful response adds its URLs
                // after any already held; a null or empty list adds nothing.
                List<String> images = paymentParticularsBean.getData().getImages();
                if (images != null) {
                    if (images.size() > 0) {
                        for (int i = 0; i < images.size(); i++) {
                            String imag = images.get(i);
                            dataBeans.add(imag);
                        }
                    }
                }
                String address = paymentParticularsBean.getData().getAddress();
                String remark = paymentParticularsBean.getData().getRemark();
                String dict_name = paymentParticularsBean.getData().getDict_name();
                String assigned_phone = paymentParticularsBean.getData().getAssigned_phone();
                String price_count = paymentParticularsBean.getData().getPrice_count();
                String order_num = paymentParticularsBean.getData().getOrder_num();
                String date = paymentParticularsBean.getData().getDate();
                String finish_time = paymentParticularsBean.getData().getFinish_time();
                List<PaymentParticularsBean.DataBean.OrderMaterialBean> order_material = paymentParticularsBean.getData().getOrder_material();
                String pay_way = paymentParticularsBean.getData().getPay_way();
                String created_at = paymentParticularsBean.getData().getCreated_at();
                String end_at = paymentParticularsBean.getData().getEnd_at();
                String order_at = paymentParticularsBean.getData().getOrder_at();
                String type = paymentParticularsBean.getData().getType();
                dai.setText("");

                // Payment codes "1" to "4" each pick a fixed label; any other code leaves the
                // field with the text it already had.
                if (pay_way.equals("1")) {
                    ModeOfPayment.setText("现金支付");
                } else if (pay_way.equals("2")) {
                    ModeOfPayment.setText("微信支付");
                } else if (pay_way.equals("3")) {
                    ModeOfPayment.setText("支付宝支付");
                } else if (pay_way.equals("4")) {
                    ModeOfPayment.setText("poss机");
                }
                Create.setText(created_at);
                TakeOrders.setText(order_at);
                DoneTime.setText(end_at);
                Paid.setText(finish_time);
                Address.setText(address);
                SerialNumber.setText(order_num);
                time.setText(date);
                phone.setText(assigned_phone);
                miao.setText(remark);
                // Type "1" shows the free label and "2" the charged label; other values leave the
                // field unchanged.
                if (type.equals("1")) {
                    Types.setText("免费");
                } else if (type.equals("2")) {
                    Types.setText("收费");
                }
                Type.setText(dict_name);
                money.setText(price_count);
                // Materials are appended like the images, then both adapters are told their whole
                // data set changed, since their lists were changed in place.
                orderMaterialBeans.addAll(order_material);
                repairsMoneyAdaper.notifyDataSetChanged();
                repairsweb_tu_adaper.notifyDataSetChanged();
                // Once the fields are filled, an EventbusMessage of type 4 is posted to the
                // default bus for any subscriber elsewhere in the app.
                EventbusMessage eventbusMessage = new EventbusMessage();
                eventbusMessage.setType(4);
                EventBus.getDefault().post(eventbusMessage);

            } else {
                String msg = paymentParticularsBean.getMsg();
                int status1 = paymentParticularsBean.getStatus();
                Log.e("Tab", msg + status1);
                // The server's message text is shown as it came, matching what was logged with the
                // status above.
                Toast.makeText(context, paymentParticularsBean.getMsg(), Toast.LENGTH_SHORT).show();

            }


        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_partcular_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // Sets the fixed title and makes the back area close the screen.
        TvTitle.setText("报修详情");
        fan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        // Opens UnderwayActivity with reparid and finishes this screen, so Back from there does
        // not return here.
        Appraisals.setOnClickListener(new View.OnClickListener() {//评价

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaymentPartcularAcivity.this, UnderwayActivity.class);
                intent.putExtra("Reparid", reparid);
                startActivity(intent);
                finish();

            }
        });

    }

    @Override
    protected void initView() {

        // Both extras are read here, before initData builds its request from nofeesid.
        Intent intent = getIntent();
        nofeesid = intent.getStringExtra("nofeesid");
        reparid = intent.getStringExtra("reparid");
        // Lists start empty and are handed to their adapters, which keep showing the same objects
        // as getdetail fills them.
        dataBeans = new ArrayList<>();
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Photos scroll sideways; the materials list below uses the default vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);

        orderMaterialBeans = new ArrayList<>();
        repairsMoneyAdaper = new RepairsMoneyAdaper(orderMaterialBeans, this);
        rlmaterials.setAdapter(repairsMoneyAdaper);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rlmaterials.setLayoutManager(linearLayoutManager1);
        repairsMoneyAdaper.notifyDataSetChanged();
        repairsweb_tu_adaper.notifyDataSetChanged();

        // Tapping a photo passes its position, used as an index into dataBeans to open that image
        // in a full-screen popup.
        repairsweb_tu_adaper.setRepairs(new Repairsweb_tu_adaper.Repairs() {
            @Override
            public void Repairs(int tuadate) {
                PopupWindow popupWindow=new PopupWindow();
                // The activity window is dimmed to 0.7 opacity while the popup shows; each of the
                // three close paths below sets it back to 1.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha=0.7f;
                getWindow().setAttributes(layoutParams);
                final View image = LayoutInflater.from(PaymentPartcularAcivity.this).inflate(R.layout.image, null, false);
                popupWindow.setContentView(image);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The popup is focusable and outside-touchable with a background drawable, so an
                // outside tap or Back can dismiss it, which runs the dismiss listener.
                popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        layoutParams.alpha=1f;
                        getWindow().setAttributes(layoutParams);
                    }
                });
                View layout = LayoutInflater.from(PaymentPartcularAcivity.this).inflate(R.layout.fragment_home_, null, false);
                // Any touch on the preview dismisses it and restores full opacity; returning false
                // leaves the event unconsumed.
                image.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (popupWindow.isShowing()){
                            popupWindow.dismiss();
                            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                            layoutParams.alpha=1f;
                            getWindow().setAttributes(layoutParams);
                        }
                        return false;
                    }
                });
                // The popup is shown centred over the photo list before the image is loaded into
                // it.
                popupWindow.showAtLocation(rl, Gravity.CENTER, 0,0);
                ImageView iv_tu = image.findViewById(R.id.iv_tu);
                String ima = dataBeans.get(tuadate);
                Log.e("ima",String.valueOf(ima));
                // Glide loads only a non-empty URL; otherwise the preview image stays blank.
                if (!TextUtils.isEmpty(ima)){

                    Glide.with(context)
                            .load(ima)
                            .into(iv_tu);
                }
                iv_tu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        layoutParams.alpha=1f;
                        getWindow().setAttributes(layoutParams);

                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

        // The sign is computed over a map holding only order_id, and the form posts that same
        // order_id value alongside it.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", nofeesid);
        String sign = ASCIIUtils.getSign(map);
        FormBody formBody = new FormBody.Builder()
                .add("order_id", nofeesid)
                .add("sign", sign)
                .build();
        // The presenter sends the form, and its result comes back through getdetail.
        mPresenter.getdetail(formBody);

    }
}
