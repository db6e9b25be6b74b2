/*
 * Shows one repair order's details, fetched by the id passed in the "Reparid" intent extra, and
 * lets the user act on it through two buttons. initView pairs the two RecyclerViews with lists
 * this activity owns. initData sends the signed detail request, and the presenter answers through
 * getdata_repariweb, which fills those lists and the text views. The quxiao button sends status
 * "1", which is answered in getdata_Cancels. The qupayment button sends status "2", which is
 * answered in getdata_PayMent; that callback chains a second request, and getdetail opens
 * UnderwayActivity. The fields type and reparid carry state between these callbacks, so
 * getdata_Cancels acts only after a detail reply has set type.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import com.telrevik.smartcommunity.adaper.RepairsWebMaterialsAdaper;
import com.telrevik.smartcommunity.adaper.Repairsweb_tu_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.presenter.RepariWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter built in getPresenter answers through the four RepariWeb_Contracy.View callbacks
 * below; mPresenter and context are inherited from BaseActivity.
 */
public class AffirmAcivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.fan)
    RelativeLayout fan;//上一页
    @BindView(R.id.xian)
    TextView xian;//虚线1

    @BindView(R.id.weixiu)
    TextView weixiu;//报修单
    @BindView(R.id.Type)
    TextView Type;//报修类型
    @BindView(R.id.dai)
    TextView dai;
    // 处理状态

    @BindView(R.id.xian1)
    TextView xian1;//虚线2
    @BindView(R.id.miao1)
    TextView miao1;//详情描述

    @BindView(R.id.miao)
    TextView miao;//详情描述

    @BindView(R.id.rl)
    RecyclerView rl;// 顶部图片

    @BindView(R.id.xian2)
    TextView xian2;//虚线3
    @BindView(R.id.dizhi)
    TextView dizhi;//地址

    @BindView(R.id.time)
    TextView time;//时间

    @BindView(R.id.phone)
    TextView phone;//电话
    @BindView(R.id.quxiao)
    Button quxiao;//取消
    /**
     * Created in initView over orderMaterialBeans; getdata_repariweb appends rows to that list
     * rather than replacing it, then notifies this adapter.
     */
    private RepairsWebMaterialsAdaper repairsMoneyAdaper;//维修材料的
    private ArrayList<RepariWeb_bean.DataBean.OrderMaterialBean> orderMaterialBeans;
    @BindView(R.id.tv_xain)
    TextView tvXain;//虚线4

    @BindView(R.id.tv_Types)
    TextView tvTypes;
    @BindView(R.id.Types)
    TextView Types;// 免费

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.money)
    TextView money;//金额

    @BindView(R.id.tv_xian1)
    TextView tvXian1;//虚线5
    @BindView(R.id.tvdizhi)
    TextView tvdizhi;//地址

    @BindView(R.id.tvtime)
    TextView tvtime;//时间
    @BindView(R.id.tvphone)
    TextView tvphone;//电话号码
    /**
     * Draws the image URLs in dataBeans; its click callback reports a position that indexes back
     * into dataBeans.
     */
    private Repairsweb_tu_adaper repairsweb_tu_adaper;//顶部图片的
    private List<String> dataBeans;
    /**
     * Read in initView; if the extra is absent this is null, and the "" + reparid concatenations
     * below then send the text "null".
     */
    private String reparid;
    @BindView(R.id.rlmaterials)
    RecyclerView rlmaterials;// 维修材料
    @BindView(R.id.qupayment)
    Button qupayment;// 去付款

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();

    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("报修详情");
        // fan works as the back control and just closes the activity without setting a result.
        fan.setOnClickListener(view -> finish());

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {//点击查看图片
        // initData puts this id into every signed request, so this line must have run before
        // initData.
        reparid = getIntent().getStringExtra("Reparid");
        // getdata_repariweb and getdata_Cancels change dataBeans in place and then notify this
        // adapter rather than building a new one, so the list and the adapter must stay paired.
        dataBeans = new ArrayList<>();
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The top images scroll as one horizontal strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);
        orderMaterialBeans = new ArrayList<>();
        repairsMoneyAdaper = new RepairsWebMaterialsAdaper(orderMaterialBeans, this);
        rlmaterials.setAdapter(repairsMoneyAdaper);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rlmaterials.setLayoutManager(linearLayoutManager1);
        // Both lists are still empty at this point; their rows arrive in getdata_repariweb.
        repairsMoneyAdaper.notifyDataSetChanged();

        repairsweb_tu_adaper.notifyDataSetChanged();
        /*维修单顶部的点击事件*/
        //维修单图片点击查看大图
        repairsweb_tu_adaper.notifyDataSetChanged();
        // Each click builds a new full-screen PopupWindow; data is the clicked position, used as
        // an index into dataBeans to pick the URL.
        repairsweb_tu_adaper.setRepairs(data -> {
            //这里创建一个弹窗
            final PopupWindow popupWindow = new PopupWindow();
            // Dims the activity to 70% opacity while the popup is up; each way of closing it below
            // sets alpha back to 1.0.
            WindowManager.LayoutParams lp = getWindow().getAttributes();//创建当前界面的一个参数对象
            //设置透明度
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            // 加载自定义的布局
            View inflate = LayoutInflater.from(this).inflate(R.layout.image, null, false);
            popupWindow.setContentView(inflate);//设置view
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置在外点击
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
            popupWindow.setOutsideTouchable(true);
            //设置获取焦点
            popupWindow.setFocusable(true);
            // Restores full opacity however the popup closes, including outside touches and the
            // back key, which bypass the two handlers below.
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1.0f;
                getWindow().setAttributes(lp2);
            });
            // Inflated but never added to the screen; the popup is anchored to the decor view.
            View view = LayoutInflater.from(this).inflate(R.layout.fragment_home_, null, false);

            // A touch anywhere on the popup's root view closes it while it is showing and restores
            // opacity; returning false leaves the event unconsumed.
            inflate.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();//创建当前界面的一个参数对象
                        //设置透明度
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }
                    return false;
                }
            });
            // The popup is shown before the image is requested; Glide loads the URL asynchronously
            // and fills imageView when it arrives.
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ImageView imageView = inflate.findViewById(R.id.iv_tu);
            // The position must lie within dataBeans; the strip and this lookup share the same
            // index space.
            String s = dataBeans.get(data);
            Log.e("ima", String.valueOf(s));
            //用Glide显示
            if (!TextUtils.isEmpty(s)) {
                Glide.with(context).load(s).into(imageView);

            }
            // Tapping the picture itself also closes the popup and undoes the dimming.
            imageView.setOnClickListener(view1 -> {
                popupWindow.dismiss();
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();//创建当前界面的一个参数对象
                //设置透明度
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            });


        });
    }

    @Override
    protected void initData() {
        // The sign is computed over the parameters without the sign key, then the same repair_id
        // value and the sign are both put into the form, so the two must be built from identical
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("repair_id", "" + reparid);
        String sign = ASCIIUtils.getSign(params);
        FormBody parameters = new FormBody.Builder()
                .add("repair_id", "" + reparid)
                .add("sign", sign)
                .build();
        // Asynchronous; the reply arrives in getdata_repariweb.
        mPresenter.getData_repariweb(parameters);
        /*取消*/
        quxiao.setOnClickListener(view -> {
            Map<String, String> params11 = new HashMap<>();

            params11.put("repair_id", "" + reparid);
            // This button sends status "1"; the server's answer comes back through
            // getdata_Cancels.
            params11.put("status", "1");
            String sign11 = ASCIIUtils.getSign(params11);
            FormBody formBody1 = new FormBody.Builder()
                    .add("repair_id", "" + reparid)
                    .add("status", "1")
                    .add("sign", sign11)
                    .build();
            mPresenter.getData_Cancels(formBody1);
        });
        /*确认支付*/
        qupayment.setOnClickListener(view -> {
            Map<String, String> params1 = new HashMap<>();
            params1.put("repair_id", "" + reparid);
            // This button sends status "2"; the answer comes back through getdata_PayMent, which
            // then chains to getdetail.
            params1.put("status", "2");
            String sign1 = ASCIIUtils.getSign(params1);
            FormBody formBody2 = new FormBody.Builder()
                    .add("repair_id", "" + reparid)
                    .add("status", "2")
                    .add("sign", sign1)
                    .build();
            mPresenter.getdata_PayMent(formBody2);
        });
    }


    /*显示报修单的类型*/
    private String name;
    /**
     * name and id are fields, not locals, so they keep values across replies: id ends as the id of
     * the last entry scanned, and if no entry matches, name keeps the value from an earlier reply.
     */
    private int id;
    private String assigned_phone;
    @Override
    public void getdata_repariweb(RepariWeb_bean repariWeb_bean) {

        if (repariWeb_bean != null) {
            // Only status 0 is handled; a null bean or any other status leaves the screen
            // unchanged and shows no message.
            if (repariWeb_bean.getStatus() == 0) {
                //维修单的详情信息
                Log.e("json", new Gson().toJson(repariWeb_bean.getData
                        ()));
                List<String> images = repariWeb_bean.getData().getImages();
                //顶部的图片
                if (images != null && images.size() > 0) {
                    // URLs are appended to dataBeans, not swapped in, so each successful reply
                    // adds its images after any already present.
                    for (int i = 0; i < images.size();
                         i++) {
                        String s = images.get(i);
                        dataBeans.add(s);

                    }
                }
                repairsweb_tu_adaper.notifyDataSetChanged();
                /*下部的信息*/
                //地址
                RepariWeb_bean.DataBean data = repariWeb_bean.getData();
                String address = data.getAddress();
                //详情描述
                String remark = data.getRemark();
                //处理时间
                String date = data.getDate();
                //处理状态
                String status = String.valueOf(data.getOrder_type());
                int dict_id = repariWeb_bean.getData().getDict_id();
                List<RepariWeb_bean.DataBean.OrderMaterialBean> order_material = repariWeb_bean.getData().getOrder_material();

                // order_material must be non-null here, because size() and the later addAll
                // dereference it.
                Log.e("Tab", order_material.size() + "");
                // Constant.childrenBeanLists is a static list shared through Constant; the loop
                // picks the name of the entry whose id equals dict_id.
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
                if (!childrenBeanLists.isEmpty()) {
                    // There is no break, so on duplicate ids the last match wins; for ids 3, 5, 5
                    // and dict_id 5, the third entry's name is taken and id ends as 5.
                    for (int i = 0; i < childrenBeanLists.size(); i++) {
                        id = childrenBeanLists.get(i).getId();
                        if (dict_id == id) {
                            name = childrenBeanLists.get(i).getName();
                        }
                    }
                }
                Log.e("Tab", dict_id + "== " + id + name + ":" + status);
                // A found name is shown with a trailing space; with no name the text is set to
                // empty.
                Type.setText(name != null ? name + " " : "");
                assigned_phone = data.getAssigned_phone();
                // 处理状态
                if ((status).equals("0")) {
                    dai.setText("待接单");
                } else if ((status).equals("1")) {
                    dai.setText("处理中");
                } else if ((status).equals("2")) {
                    dai.setText("待确认");
                } else if ((status).equals("8")) {
                    dai.setText("待付款");
                } else if ((status).equals("5")) {
                    dai.setText("待评论");
                } else if ((status).equals("6")) {
                    dai.setText("已取消");
                } else if ((status).equals("7")) {
                    dai.setText("已评论");

                }

                //预约时间
                String contents = repariWeb_bean.getData().getMake_at();
                //付款类型
                type = repariWeb_bean.getData().getType();
                //1为免费，2为收费
                String price = repariWeb_bean.getData().getPrice();
                //Type
                if (type == 1) {
                    // Type 1 hides both amount views and type 2 shows them; for any other value
                    // their visibility stays as it was, yet the price text below is set in every
                    // case.
                    Types.setText("免费");
                    money.setVisibility(View.GONE);
                    tvMoney.setVisibility(View.GONE);
                } else if (type == 2) {
                    Types.setText("收费");
                    money.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.VISIBLE);

                }
                money.setText(price);
                //详情描述
                miao.setText(remark);
                //地址
                dizhi.setText(address);
                //处理时间
                time.setText(date + " " + contents);
                //电话
                phone.setText(assigned_phone);
                //数据的添加
                orderMaterialBeans.addAll(order_material);
                // The materials list was handed to this adapter in initView, so appending to it
                // and notifying is how the rows appear.
                repairsMoneyAdaper.notifyDataSetChanged();
                // Reads assigned_phone from the field at click time; ACTION_DIAL only opens the
                // dialler with the number filled in.
                phone.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + assigned_phone);
                    intent.setData(data1);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Payment type from the last successful detail reply; the code acts only on 1 and 2, and the
     * value stays 0 until such a reply arrives.
     */
    private int type;

    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {
        // A null reply is ignored silently; a non-zero status shows the server's message instead.
        if (cancels_bean != null) {

            if (cancels_bean.getStatus() == 0) {
                dataBeans.clear();
                repairsweb_tu_adaper.notifyDataSetChanged();
                // With type 1 the screen stays open, shows qupayment in place of quxiao, and sets
                // the button and status text; with type 2 it opens PaymentAcivity and closes; with
                // type 0 it does neither.
                if (type == 1) {
                    qupayment.setText("去付款");
                    dai.setText("去付款");
                    qupayment.setVisibility(View.VISIBLE);
                    quxiao.setVisibility(View.GONE);
                } else if (type == 2) {
                    Intent intent = new Intent(this, PaymentAcivity.class);
                    intent.putExtra("Reparid", "" + reparid);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                }

                // The toast and the event below run on every success, including the type 2 branch,
                // because finish() does not end this method.
                Toast.makeText(this, "确认成功", Toast.LENGTH_SHORT).show();
                EventbusMessage eventbusMessage_ht2 = new EventbusMessage();
                // Event type 4 is posted to the default EventBus here and again in getdetail.
                eventbusMessage_ht2.setType(4);
                EventBus.getDefault().post(eventbusMessage_ht2);

            } else {
                Toast.makeText(context, cancels_bean.getMsg(), Toast.LENGTH_SHORT).show();


            }
        }
    }

    @Override
    public void getdata_PayMent(PayMentBean payMentBean) {
        if (payMentBean != null) {
            if (payMentBean.getStatus() == 0) {
                // The order_id from this reply is signed on its own and sent as the next request,
                // whose answer arrives in getdetail.
                String order_id = payMentBean.getData().getOrder_id();
                Map<String, String> params3 = new HashMap<String, String>();
                params3.put("order_id", order_id);
                String sign3 = ASCIIUtils.getSign(params3);
                FormBody formBody3 = new FormBody.Builder()
                        .add("order_id", order_id)
                        .add("sign", sign3)
                        .build();
                mPresenter.getdetail(formBody3);

            } else {
                Toast.makeText(context, payMentBean.getMsg(), Toast.LENGTH_SHORT).show();


            }
        }
    }

    @Override
    public void getdetail(PaymentParticularsBean paymentParticularsBean) {
        // paymentParticularsBean must be non-null here, because getStatus is called on it
        // directly.
        if (paymentParticularsBean.getStatus() == 0) {
            // On success it opens UnderwayActivity with the same repair id, posts event type 4,
            // and then closes this screen.
            Intent intent = new Intent(this, UnderwayActivity.class);
            intent.putExtra("Reparid", "" + reparid);
            startActivity(intent);
            EventbusMessage eventbusMessage_ht2 = new EventbusMessage();
            eventbusMessage_ht2.setType(4);
            EventBus.getDefault().post(eventbusMessage_ht2);
            finish();

        } else {
            Toast.makeText(context, paymentParticularsBean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Errors reported by the presenter are dropped here, so no message reaches the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id that AffirmAcivity_ViewBinding looks up.
        return R.layout.activity_affirm_acivity;
    }

}
