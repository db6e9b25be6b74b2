/*
 * Shows one repair order and moves it toward payment. initData sends the repair id taken from the
 * intent in initView; getdata_PayWeb fills the views, keeps price and types, and chains a
 * getdetails request that may open the payment detail screen at once. The pay button sends status
 * 2; getdata_PayMent then posts an event, stores the order id in Constant, and either requests the
 * order detail, ending in UnderwayActivity (types 1), or opens Pay_acivity (types 2). Tapping an
 * image shows it in a dimmed full-screen popup.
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
import android.view.View;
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
import com.telrevik.smartcommunity.adaper.Repairsweb_tu_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.PaymentContracy;
import com.telrevik.smartcommunity.page.payment_page.Pay_acivity;
import com.telrevik.smartcommunity.presenter.PaymentPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class PaymentAcivity extends BaseActivity<PaymentContracy.View, PaymentContracy.Presenter> implements PaymentContracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.Type)
    TextView Type;
    @BindView(R.id.dai)
    TextView dai;
    @BindView(R.id.miao)
    TextView miao;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.fukuan)
    Button fukuan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.weixiu)
    TextView weixiu;
    @BindView(R.id.miao1)
    TextView miao1;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.xian2)
    TextView xian2;
    /**
     * Adapter for the horizontal image strip, built in initView over dataBeans; its tap callback
     * receives an index that the listener set in initView uses to read dataBeans.
     */
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    /**
     * Image URLs for the strip; created empty in initView and appended to by each successful
     * getdata_PayWeb, which then notifies the adapter.
     */
    private List<String> dataBeans;

    private String type;
    private String order_id1;
    /**
     * Repair id from the "Reparid" extra; initData and the pay button send it, and it is forwarded
     * to whichever screen opens next.
     */
    private String reparid;
    /**
     * Set from the details response and passed to Pay_acivity as "Nofeespay_count"; it is still
     * null if the pay button is used before the details arrive.
     */
    private String price;
    /**
     * Working value of the scan in getdata_PayWeb; it ends holding the id of the last entry
     * visited.
     */
    private int id;
    /**
     * Value from the details response that picks the branch in getdata_PayMent: 1 requests the
     * order detail, 2 opens Pay_acivity, and anything else, including the default 0 before
     * loading, navigates nowhere.
     */
    private int types;

    /**
     * Name of the entry whose id matched dict_id in getdata_PayWeb; shown in Type.
     */
    private String name;
    private String assigned_phone;

    @Override
    protected void initFragments() {
        super.initFragments();
        // Sets the screen title, and the back area simply finishes the activity.
        TvTitle.setText("报修详情");
        fan.setOnClickListener(view -> finish());
    }


    @Override
    protected void initView() {
        // Either extra may be absent, leaving the field null; the "" + reparid concatenations
        // below would then send the text null.
        Intent intent = getIntent();
        reparid = intent.getStringExtra("Reparid");
        type = intent.getStringExtra("type");
        dataBeans = new ArrayList<>();
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the images scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);
        repairsweb_tu_adaper.notifyDataSetChanged();
        // Tapping an image shows it enlarged in a full-screen popup with the window dimmed
        repairsweb_tu_adaper.setRepairs(i -> {
            PopupWindow mPopWindow = new PopupWindow();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the window behind the popup. The dismiss listener below sets alpha back to 1 on
            // every dismiss path.
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            View contentView = LayoutInflater.from(PaymentAcivity.this).inflate(R.layout.image, null, false);
            mPopWindow.setContentView(contentView);
            mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // A non-null background together with outside-touchable and focusable lets a tap
            // outside the popup or the back key dismiss it.
            mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setFocusable(true);
            mPopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            });
            // This separately inflated layout serves only as the anchor view passed to
            // showAtLocation.
            View rootView = LayoutInflater.from(PaymentAcivity.this).inflate(R.layout.fragment_home_, null, false);
            // Any touch on the popup's content closes it; returning false leaves the event
            // unconsumed.
            contentView.setOnTouchListener((v, event) -> {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                    WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                    lp1.alpha = 1f;
                    getWindow().setAttributes(lp1);
                }
                return false;
            });
            mPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            ImageView imageView = contentView.findViewById(R.id.iv_tu);
            // i is used directly as an index into dataBeans, so it must be a position within the
            // list the adapter shows.
            String imageUrl = dataBeans.get(i);
            Log.e("ima", String.valueOf(imageUrl));
            // A null or empty URL leaves the enlarged image blank rather than starting a Glide
            // load.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load(imageUrl).into(imageView);
            }
            // Tapping the enlarged image closes the popup as well.
            imageView.setOnClickListener(view -> {
                mPopWindow.dismiss();
                WindowManager.LayoutParams lp12 = getWindow().getAttributes();
                lp12.alpha = 1f;
                getWindow().setAttributes(lp12);
            });
        });

    }

    @Override
    protected void initData() {
        // The map given to getSign holds the same repair_id value that the form carries, apart
        // from the sign field itself.
        Map<String, String> params = new HashMap<>();
        params.put("repair_id", "" + reparid);
        String sign = ASCIIUtils.getSign(params);
        FormBody body = new FormBody.Builder()
                .add("repair_id", "" + reparid)
                .add("sign", sign)
                .build();
        // The reply arrives in getdata_PayWeb.
        mPresenter.getdata_PayWeb(body);
    }

    @Override
    protected void initListener() {
        // Each tap sends repair_id with status "2", signed over both fields, and the reply goes to
        // getdata_PayMent; repeated taps send repeated requests.
        fukuan.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<>();
            params.put("repair_id", "" + reparid);
            params.put("status", "2");
            String sign = ASCIIUtils.getSign(params);
            FormBody body = new FormBody.Builder()
                    .add("repair_id", "" + reparid)
                    .add("status", "2")
                    .add("sign", sign)
                    .build();
            mPresenter.getdata_PayMent(body);
        });
    }

    @Override
    protected PaymentContracy.Presenter getPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public void getdata_PayWeb(RepariWeb_bean web_bean) {
        // A null response or a non-zero status is ignored, so the screen stays unfilled.
        if (web_bean != null) {
            Log.e("Tab", new Gson().toJson(web_bean));
            if (web_bean.getStatus() == 0) {
                price = web_bean.getData().getPrice();
                types = web_bean.getData().getType();
                Log.e("json", new Gson().toJson(web_bean.getData()));
                List<String> images = web_bean.getData().getImages();
                // Images are appended to whatever dataBeans already holds, so a second successful
                // call would list them twice.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String o = images.get(i);
                        dataBeans.add(o);
                    }
                }
                repairsweb_tu_adaper.notifyDataSetChanged();
                RepariWeb_bean.DataBean data = web_bean.getData();
                String address = data.getAddress();
                String remark = data.getRemark();
                String date = data.getDate();
                String order_type = String.valueOf(data.getOrder_type());
                int dict_id = web_bean.getData().getDict_id();
                // Every entry of the shared list in Constant is visited: name takes the name of
                // the last entry whose id equals dict_id, and with no match it keeps any earlier
                // value; a null name shows as an empty label.
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
                if (!childrenBeanLists.isEmpty()) {
                    for (int i = 0; i < childrenBeanLists.size(); i++) {
                        id = childrenBeanLists.get(i).getId();
                        if (dict_id == id) {
                            name = childrenBeanLists.get(i).getName();
                        }
                    }
                }
                Log.e("Tab", dict_id + "== " + id + name);
                Type.setText(name != null ? name + " " : "");
                assigned_phone = data.getAssigned_phone();
                // Maps the numeric order_type to a status label; codes 3 and 4, or any unlisted
                // value, leave dai's text unchanged.
                if (order_type.equals("0")) {
                    dai.setText("待接单");
                } else if (order_type.equals("1")) {
                    dai.setText("处理中");
                } else if (order_type.equals("2")) {
                    dai.setText("待确认");
                } else if (order_type.equals("8")) {
                    dai.setText("待付款");
                } else if (order_type.equals("5")) {
                    dai.setText("待评论");
                } else if (order_type.equals("6")) {
                    dai.setText("已取消");
                } else if (order_type.equals("7")) {
                    dai.setText("已评论");
                }
                String make_at = web_bean.getData().getMake_at();
                miao.setText(remark);
                dizhi.setText("服务地址：" + address);
                time.setText("预约时间：" + date + " " + make_at);
                phone.setText("联系电话：" + assigned_phone);
                // The reply to this second request, in getdetails, may leave this screen for the
                // payment detail screen before the user acts.
                String repair_order_id = web_bean.getData().getRepair_order_id();
                Log.e("repair_order_id", repair_order_id + "123");
                Map<String, String> params = new HashMap<>();
                params.put("repair_order_id", repair_order_id);
                String sign = ASCIIUtils.getSign(params);
                FormBody body = new FormBody.Builder()
                        .add("repair_order_id", repair_order_id)
                        .add("sign", sign)
                        .build();
                mPresenter.getdetails(body);
                money.setText("付款金额:   " + web_bean.getData().getPrice());
                // The listener is set again on each successful load; ACTION_DIAL opens the dialer
                // with the number filled in and does not place the call.
                phone.setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + assigned_phone);
                    intent.setData(data1);
                    startActivity(intent);
                });
            }
        }
    }

    @Override
    public void getdata_PayMent(PayMentBean bean) {
        if (bean != null) {
            if (bean.getStatus() == 0) {
                Log.e("Json", new Gson().toJson(bean.getData()));
                // This local type from the payment reply shadows the field and is what Pay_acivity
                // receives as "type".
                String type = bean.getData().getType();
                order_id1 = bean.getData().getOrder_id();
                // Event type 4 is posted before the branch, so subscribers receive it whatever
                // value types holds.
                EventbusMessage message = new EventbusMessage();
                message.setType(4);
                EventBus.getDefault().post(message);
                // The shared value the pay screens also set; getdetails opens the payment detail
                // screen with the id of the record it loaded.
                Constant.order_id1 = order_id1;
                // types comes from the earlier details load, not from this reply.
                if (types == 1) {
                    Map<String, String> params = new HashMap<>();
                    params.put("order_id", order_id1);
                    String sign1 = ASCIIUtils.getSign(params);
                    FormBody body = new FormBody.Builder()
                            .add("order_id", order_id1)
                            .add("sign", sign1)
                            .build();
                    // The reply goes to getdetail, which opens UnderwayActivity on success.
                    mPresenter.getdetail(body);

                } else if (types == 2) {
                    Intent intent = new Intent(this, Pay_acivity.class);
                    intent.putExtra("reparid", reparid);
                    intent.putExtra("Nofeesid", "" + order_id1);
                    intent.putExtra("Nofeespay_count", price);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    // Finishing means the back key from the payment screen does not return here.
                    finish();
                }
            }
        }
    }

    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {
        // Only failures are surfaced, as a toast of the server message; success is silent.
        if (cancels_bean != null) {
            if (cancels_bean.getStatus() != 0) {
                Toast.makeText(context, cancels_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getdetail(PaymentParticularsBean bean) {
        // On success the order is treated as under way: UnderwayActivity opens with reparid and
        // this screen closes; a failure shows the server message instead.
        if (bean != null) {
            if (bean.getStatus() == 0) {
                Log.e("Tab", new Gson().toJson(bean));
                Intent intent = new Intent(this, UnderwayActivity.class);
                intent.putExtra("Reparid", reparid);
                startActivity(intent);
                finish();
            } else {
                Log.e("Tab", "" + bean.getStatus());
                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getdetails(PaymentParticularsBean bean) {
        // Reply to the request chained from getdata_PayWeb. Status "3" forwards to
        // PaymentPartcularAcivity with the loaded order id; "8" only logs, so the user stays here;
        // other values and failures change nothing visible.
        if (bean != null) {
            if (bean.getStatus() == 0) {
                Log.e("Tav", "执行了");
                if (bean.getData().getStatus().equals("8")) {
                    Log.e("Tab", "8");
                } else if (bean.getData().getStatus().equals("3")) {
                    Log.e("Tab", "3");
                    Intent intent = new Intent(this, PaymentPartcularAcivity.class);
                    intent.putExtra("nofeesid", "" + bean.getData().getOrder_id());
                    intent.putExtra("reparid", "" + reparid);
                    startActivity(intent);
                    finish();
                }
            } else {
                Log.e("Tab", "" + bean.getStatus());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views PaymentAcivity_ViewBinding looks up.
        return R.layout.activity_payment_acivity2;
    }

    /**
     * Errors reported by the presenter are dropped, and no message reaches the user.
     */
    @Override
    public void showError(String s) {

    }
}
