/*
 * Shows the details of one repair order. initView reads the repair id from the "Reparid" Intent
 * extra and registers on EventBus. initData asks the presenter for the order with a signed form
 * body. getdata_repariweb fills the text views, the horizontal image strip and the dial link when
 * the reply has status 0. Tapping an image opens a full-screen PopupWindow preview over a dimmed
 * window. The subtitle button opens Unluckily_acivity with the same id; the screen closes itself
 * on a type 5 message, which that screen posts after a successful comment.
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
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.presenter.RepariWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnderwayActivity  extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {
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
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.updeweb)
    TextView updeweb;

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Phone number from the latest reply; the dial listener reads this field at click time, so it
     * always dials the value from the last status-0 reply.
     */
    private String assigned_phone;

    /**
     * Repair id from the launching Intent; sent as repair_id in the detail request and passed on
     * to the comment screen.
     */
    private String reparid;
    /**
     * Type id from the latest reply, matched against Constant.childrenBeanLists to find the name
     * shown in Type.
     */
    private int dict_id;

    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    /**
     * Image URLs shared with the adapter as the same list instance, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<String> dataBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_underway;
    }

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("报修详情");
        // Leaving through the back area posts a type 10 message to every EventbusMessage
        // subscriber before finishing.
        fan.setOnClickListener(view -> {
            EventbusMessage busMessage = new EventbusMessage();
            busMessage.setType(10);
            EventBus.getDefault().post(busMessage);
            finish();
        });
        tvSubtitle.setText("发表评论");

    }

    @Override
    protected void initView() {
        reparid = getIntent().getStringExtra("Reparid");
        // Paired with the unregister in onDestroy; registration has to happen before any type 5
        // message this screen should react to.
        EventBus.getDefault().register(this);
        dataBeans = new ArrayList<>();
        // The adapter receives dataBeans itself, so later changes to the list show after
        // notifyDataSetChanged.
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(manager);
        repairsweb_tu_adaper.notifyDataSetChanged();
        // Adapter callback with the tapped position; a new preview popup and a new inflated image
        // layout are built on every tap.
        repairsweb_tu_adaper.setRepairs(pos -> {
            // One-element arrays let the lambdas below reassign the popup and the layout params,
            // which a captured plain local variable cannot allow.
            final PopupWindow[] w = {new PopupWindow()};

            final WindowManager.LayoutParams[] lp = {getWindow().getAttributes()};
            // The window is dimmed while the preview is open. The dismiss listener below sets alpha
            // back to 1 on every dismiss path.
            lp[0].alpha = 0.7f;
            getWindow().setAttributes(lp[0]);
            View view = LayoutInflater.from(UnderwayActivity.this).inflate(R.layout.image, null, false);
            w[0].setContentView(view);
            w[0].setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            w[0].setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // A background drawable together with outside-touchable and focusable lets the popup
            // be dismissed by outside touches and the back key.
            w[0].setBackgroundDrawable(new BitmapDrawable(getResources()));
            w[0].setOutsideTouchable(true);
            w[0].setFocusable(true);
            // Every dismiss path ends here, so the window alpha goes back to 1 even when the popup
            // closes by outside touch or back key.
            w[0].setOnDismissListener(() -> {
                lp[0] = getWindow().getAttributes();
                lp[0].alpha = 1f;
                getWindow().setAttributes(lp[0]);
            });
            // Inflated only to serve as the parent view handed to showAtLocation below; it is
            // never added to this screen.
            View root = LayoutInflater.from(UnderwayActivity.this).inflate(R.layout.fragment_home_, null, false);
            // Any touch on the preview closes it; returning false leaves the event unconsumed so
            // the image's own click handling can still run.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (w[0].isShowing()) {
                        w[0].dismiss();
                        lp[0] = getWindow().getAttributes();
                        lp[0].alpha = 1f;
                        getWindow().setAttributes(lp[0]);
                    }
                    return false;
                }
            });

            w[0].showAtLocation(root, Gravity.CENTER, 0, 0);
            ImageView iv = view.findViewById(R.id.iv_tu);
            // pos comes from the adapter and indexes the same list it displays.
            String v = dataBeans.get(pos);
            Log.e("ima",String.valueOf(v));
            // Empty or null URLs skip Glide, leaving the preview image blank.
            if (!TextUtils.isEmpty(v)) {
                Glide.with((Context) UnderwayActivity.this.context).load(v).into(iv);
            }
            iv.setOnClickListener(v1 -> {
                w[0].dismiss();
                lp[0] = getWindow().getAttributes();
                lp[0].alpha = 1f;
                getWindow().setAttributes(lp[0]);
            });


        });
    }

    /**
     * Delivered on the main thread; only type 5 finishes the screen, and every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        if (eventbusMessage.getType() == 5) {
            finish();
        }
    }

    /**
     * Sends a single parameter, repair_id, plus a sign computed by ASCIIUtils from a map holding
     * the same key and value, so map and body must stay identical.
     */
    @Override
    protected void initData() {
        Log.e("repair_id", reparid + "");

        HashMap<String, String> map = new HashMap<>();
        map.put("repair_id", reparid + "");
        String sign = ASCIIUtils.getSign(map);
        FormBody body = new FormBody.Builder()
                .add("repair_id", reparid + "")
                .add("sign", sign)
                .build();
        Log.e("sign", sign);
        mPresenter.getData_repariweb(body);
    }

    @Override
    protected void initListener() {
        // Opens the comment screen for this order; the id is passed under the key "repair_id".
        tvSubtitle.setOnClickListener(v -> {
            Intent intent = new Intent(UnderwayActivity.this, Unluckily_acivity.class);
            intent.putExtra("repair_id", reparid + "");
            startActivity(intent);

        });
    }

    /**
     * A null reply does nothing and a non-zero status is only logged. On status 0 the image list
     * is rebuilt, the type name is resolved, and the address, time, phone and comment views are
     * filled.
     */
    @Override
    public void getdata_repariweb(RepariWeb_bean wen) {

        if (wen != null) {
            int status = wen.getStatus();
            if (status == 0) {
                // Cleared first so a repeated reply does not append duplicate images.
                dataBeans.clear();
                RepariWeb_bean.DataBean data = wen.getData();

                Gson gson = new Gson();
                String repairsWebBean = gson.toJson(wen);
                Log.e("wen", repairsWebBean);
                /**
                 * 根据报修类型id显示类型名称
                 */
                dict_id = data.getDict_id();
                // Linear search: if several children share the id, the last match wins. If none
                // match, dict keeps its earlier value, and on a first load that null becomes an
                // empty label.
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;

                if (!childrenBeanLists.isEmpty()){
                    for (int i = 0; i < childrenBeanLists.size(); i++) {
                        int id = childrenBeanLists.get(i).getId();
                        if (dict_id == id) {
                            dict = childrenBeanLists.get(i).getName();
                        }
                    }

                }
                Type.setText(dict != null ? dict : "");
                /**
                 * 图片
                 */
                List<String> imagess = wen.getData().getImages();
                // A null or empty image list leaves dataBeans empty after the clear above.
                if (imagess != null && imagess.size() > 0) {
                    for (int i = 0; i < imagess.size(); i++) {
                        String images = imagess.get(i);
                        dataBeans.add(images);
                    }
                }
                // Required after the clear and adds because the adapter holds the same list
                // instance.
                repairsweb_tu_adaper.notifyDataSetChanged();
                String address = data.getAddress();
                String remark = data.getRemark();
                String date = data.getDate();
                String order_no = String.valueOf(data.getOrder_type());
                String json = gson.toJson(data);
                int type = data.getType();
                dai.setText("待评论");
                assigned_phone = data.getAssigned_phone();
                String make_at = wen.getData().getMake_at();
                miao.setText(remark);
                // 服务地址
                dizhi.setText("服务地址：" + address);
                //预约时间
                time.setText("预约时间：" + date + " " + make_at);
                //联系电话
                phone.setText("联系电话：" + assigned_phone);
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                phone.setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + assigned_phone);
                    intent.setData(data1);
                    startActivity(intent);
                });
                //评论
                RepariWeb_bean.DataBean.CommentBean comment = data.getComment();
                // Non-empty comment content is shown and the subtitle button is hidden, so a
                // second comment cannot be started from this screen.
                if (comment != null) {
                    String content = comment.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        updeweb.setText(content);
                        tvSubtitle.setVisibility(View.GONE);
                    }
                }
            } else {
                Log.e("Tab", status + "---------" + wen.getMsg());
            }
        }
    }
    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {

    }

    @Override
    public void showError(String errMsg) {

    }




    /**
     * Type name found for dict_id; it persists across replies and is not reset when no entry
     * matches.
     */
    private String dict;

    @Override
    public void getdata_PayMent(PayMentBean bean) {

    }

    @Override
    public void getdetail(PaymentParticularsBean bean) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
