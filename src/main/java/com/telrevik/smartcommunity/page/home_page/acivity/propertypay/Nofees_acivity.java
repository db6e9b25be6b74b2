/*
 * Shows a property-payment screen for one bill whose status, title, late price, total and id come
 * in through the launching intent. initView reads those extras and sets up the month list with an
 * empty backing list. initListener then fills the text views, wires the help popup and the pay
 * button, and sends a signed request through the presenter. The presenter answers through
 * getdata_Announcement, which copies months from the shared Constant.months into the adapter's
 * list. The pay button forwards the total and id to Pay_acivity.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.propertypay;

import android.content.Intent;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Nofeeet_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.interfaces.contract.Announcement_Contracy;
import com.telrevik.smartcommunity.page.payment_page.Pay_acivity;
import com.telrevik.smartcommunity.presenter.Announcement_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

public class Nofees_acivity extends BaseActivity<Announcement_Contracy.View, Announcement_Contracy.Presenter> implements Announcement_Contracy.View{
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.overdue)
    TextView overdue;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.tong)
    TextView tong;
    @BindView(R.id.rl_billing)
    RelativeLayout rlBilling;
    @BindView(R.id.bt_landings)
    Button btLandings;
    @BindView(R.id.yijiu)
    TextView yijiu;
    @BindView(R.id.wei)
    TextView wei;
    @BindView(R.id.late_price)
    TextView latePrice;
    @BindView(R.id.pay_count)
    TextView payCount;
    @BindView(R.id.rl_lists)
    RelativeLayout rlLists;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.tishi)
    ImageView tishi;
    @BindView(R.id.cv1)
    CardView cv1;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Backing list owned by announce_adaper; it is filled in place and then notified, so replacing
     * the list object would leave the adapter showing the old one.
     */
    private ArrayList<Announcement_bean.DataBean.MonthsBean> dataBeans;
    private Nofeeet_adaper announce_adaper;

    /**
     * Filled from intent extras in initView and read in initListener, so they are null until
     * initView has run.
     */
    private String announceStatus;
    private String announceTitle;
    private String announcelate_price;
    private String announcepay_count;
    private String announceid;
    private DividerItemDecoration dividerItemDecoration;

    /**
     * Relies on initView having already stored the intent extras and created the adapter, since it
     * reads announceStatus and the other fields and triggers a response that writes into
     * dataBeans.
     */
    @Override
    protected void initListener() {
        // Each tap builds a new PopupWindow from tishi_popupwind and dims the activity window
        // while it is shown.
        tishi.setOnClickListener(v -> {
            //创建popupWindow
            PopupWindow popupWindow = new PopupWindow();

            //设置背景
            final WindowManager.LayoutParams window = getWindow().getAttributes();
            // Dimming works by lowering the whole window's alpha, not the popup's, so it has to be
            // undone by hand when the popup closes.
            window.alpha =0.7f;
            getWindow().setAttributes(window);
            //把view转换成一个视图对象
            View view = LayoutInflater.from(Nofees_acivity.this).inflate(R.layout.tishi_popupwind, null, false);
            //设置popup的内容布局
            popupWindow.setContentView(view);
            //设置popup窗体的宽高
            popupWindow.setWidth(-1);
            // -1 equals MATCH_PARENT, so the popup covers the full window in both directions.
            popupWindow.setHeight(-1);
            //显示popupWindow窗体
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
            //给关闭按钮设置监听
            ImageView pop_img = view.findViewById(R.id.pop_img);
            // The close image both dismisses the popup and resets the window alpha to 1, undoing
            // the dimming done at open.
            pop_img.setOnClickListener(v1 -> {
                    popupWindow.dismiss();
                    final WindowManager.LayoutParams window1 = getWindow().getAttributes();
                    window1.alpha = 1f;
                    getWindow().setAttributes(window1);

            });



        });
        // Passes the raw intent strings on under new keys, so Pay_acivity receives exactly what
        // this screen received, null included.
        btLandings.setOnClickListener(v -> {
            Intent intent = new Intent(Nofees_acivity.this,Pay_acivity.class);
            intent.putExtra("Nofeespay_count",announcepay_count);
            intent.putExtra("Nofeesid",announceid);
            startActivity(intent);
        });
        yijiu.setText(announceTitle);
        // Maps status codes to labels: "0" shows pending payment, "1" unpaid, "2" paid; any other
        // code leaves wei with its layout text.
        if (announceStatus.equals("0")){
            wei.setText("待支付");
        }else if (announceStatus.equals("1")){
            wei.setText("未支付");
        }else if (announceStatus.equals("2")){
            wei.setText("已支付");
        }

        latePrice.setText(announcelate_price);
        // The total is shown with a "总计:" prefix, for example "总计:120.00" when the extra is
        // "120.00".
        payCount.setText("总计:"+announcepay_count);

        //获取sign
        HashMap<String, String> map = new HashMap<>();
        // The signature is computed over an empty parameter map, and it is the only field in the
        // form body.
        String sign = ASCIIUtils.getSign(map);
        //构建body
        FormBody body = new FormBody.Builder()
                .add("sign", sign)
                .build();

        // The reply arrives asynchronously through getdata_Announcement or showError on this view.
        mPresenter.getdata_Announcement(body);
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("物业缴费");
        // Closes this activity and returns to whatever launched it.
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected Announcement_Contracy.Presenter getPresenter() {
        return new Announcement_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nofees_acivity;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        announceStatus = intent.getStringExtra("AnnounceStatus");
        announceTitle = intent.getStringExtra("AnnounceTitle");
        announcelate_price = intent.getStringExtra("Announcelate_price");
        announcepay_count = intent.getStringExtra("Announcepay_count");
        announceid = intent.getStringExtra("Announceid");

        // The adapter starts empty and is filled only when a successful response arrives.
        dataBeans = new ArrayList<>();
        announce_adaper = new Nofeeet_adaper(dataBeans, Nofees_acivity.this);
        rlList.setAdapter(announce_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Nofees_acivity.this);
        dividerItemDecoration = new DividerItemDecoration(Nofees_acivity.this, LinearLayoutManager.VERTICAL);
        rlList.addItemDecoration(dividerItemDecoration);
        rlList.setLayoutManager(linearLayoutManager);
        announce_adaper.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getdata_Announcement(Announcement_bean announcement_bean) {
        if (announcement_bean != null) {
            // Status 0 is the only success case; any other value is shown raw in a toast, for
            // example "3".
            int status = announcement_bean.getStatus();
            if (status == 0){
                // Rows come from the shared static Constant.months rather than from the response
                // object. The list is not cleared first, so each successful response appends the
                // same months again.
                List<Announcement_bean.DataBean.MonthsBean> months = Constant.months;
                dataBeans.addAll(months);
                announce_adaper.notifyDataSetChanged();
            }else  {
                Toast.makeText(Nofees_acivity.this, status+"", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void showError(String e) {

    }
}
