/*
 * Shows one repair order's details and lets the user open its photos full screen. initView reads
 * the "type" and "Reparid" extras, shows `quxiao` only for type 1, and wires the photo list to
 * `dataBeans`. initData relies on `reparid` already being read: it sends a signed form request
 * through the presenter. The presenter then calls getdata_repariweb, which fills the photo list,
 * the status label, the type name and the address and time fields. The cancel result arrives
 * through getdata_Cancels, which notifies other screens over EventBus.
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
import android.view.ViewGroup;
import android.view.WindowManager;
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
 * Implements the contract's View so the presenter can deliver its results back through the
 * getdata_* callbacks.
 */
public class RepariWeb_acivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View{

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.weixiu)
    TextView weixiu;
    @BindView(R.id.dai)
    TextView dai;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.miao)
    TextView miao;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.miao1)
    TextView miao1;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.Type)
    TextView Type;
    /**
     * Taken from the "Reparid" extra; used both in the detail request and in the hand-off to
     * CanBt_Activity.
     */
    private String reparid;
    /**
     * The adapter holds this same list instance, so adding to it and then calling
     * notifyDataSetChanged updates the photo row; the popup also reads URLs from it by position.
     */
    private List<String> dataBeans;
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    private String assigned_phone;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Overwritten with each entry's id while the type list is scanned, so after the loop it holds
     * the last entry's id, not the matched one.
     */
    private int id;
    /**
     * Kept as a field, so a name found in one response stays when a later response matches
     * nothing.
     */
    private String name;

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("报修详情");
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to 1, so a missing extra still shows `quxiao`.
        int type = intent.getIntExtra("type", 1);
        reparid = intent.getStringExtra("Reparid");
        if (type==1){
            quxiao.setVisibility(View.VISIBLE);
        }else {
            quxiao.setVisibility(View.GONE);

        }

        dataBeans = new ArrayList<>();
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans, this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);
        repairsweb_tu_adaper.notifyDataSetChanged();
        // The adapter passes the tapped item's position, which indexes `dataBeans`.
        repairsweb_tu_adaper.setRepairs(position -> {

            PopupWindow popupWindow = new PopupWindow();
            //背景颜色变暗
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity behind the popup; each dismissal path below resets alpha to 1.
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);

            View contentView = LayoutInflater.from(this).inflate(R.layout.image, null, false);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background plus outside-touchable and focusable lets outside touches and the back
            // key dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Runs on every dismissal, including the back key, so the dimming never stays after
            // the popup closes.
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            });
            View ui = LayoutInflater.from(this).inflate(R.layout.fragment_home_, null, false);
            // Any touch on the content closes the popup; returning false leaves the event
            // unconsumed.
            contentView.setOnTouchListener((v, event) -> {

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                    lp1.alpha = 1f;
                    getWindow().setAttributes(lp1);
                }
                return false;
            });
            // The activity's decor view is passed as the parent argument, and the popup is
            // centred with no offset.
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // The image view is looked up after the popup is shown; an empty URL leaves it blank.
            ImageView iv_tu = contentView.findViewById(R.id.iv_tu);
            String tu = dataBeans.get(position);
            Log.e("ima", String.valueOf(tu));
            if (!TextUtils.isEmpty(tu)) {
                Glide.with(context).load(tu).into(iv_tu);
            }
            iv_tu.setOnClickListener(v -> {
                popupWindow.dismiss();
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            });

        });
    }

    @Override
    protected void initData() {
        Map<String, String> paramMap = new HashMap<String, String>();
        // String concatenation turns a null id into the text "null" rather than failing.
        paramMap.put("repair_id", ""+reparid);
        // The sign is computed from a map holding the same repair_id value as the form field, so
        // the two must stay in step if parameters change.
        String signStr = ASCIIUtils.getSign(paramMap);
        RequestBody build = new FormBody.Builder()
                .add("repair_id", ""+reparid)
                .add("sign", signStr)
                .build();
        // The response comes back in getdata_repariweb.
        mPresenter.getData_repariweb(build);
    }

    @Override
    protected void initListener() {
        // Passes the id under the lowercase key "reparid" and closes this screen, so returning
        // from CanBt_Activity does not land here.
        quxiao.setOnClickListener(v -> {
            Intent intent = new Intent(RepariWeb_acivity.this, CanBt_Activity.class);
            intent.putExtra("reparid", reparid);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repari_web_acivity;
    }


    /**
     * Contract callback this screen has no use for; left empty.
     */
    @Override
    public void getdetail(PaymentParticularsBean paymentParticularsBean) {

    }

    @Override
    public void getdata_repariweb(RepariWeb_bean web_bean) {
        // Only status 0 updates the screen; any other status or a null bean leaves it unchanged.
        if (web_bean!=null){
            if (web_bean.getStatus()==0){
                List<String> images = web_bean.getData().getImages();
                if (images!=null&&images.size()>0){
                    // URLs are appended to the existing list, so entries from an earlier response
                    // remain.
                    for (int i = 0; i < images.size(); i++) {
                        String s = images.get(i);

                        dataBeans.add(s);
                    }

                }
                repairsweb_tu_adaper.notifyDataSetChanged();
                RepariWeb_bean.DataBean data = web_bean.getData();
                String address = data.getAddress();
                String remark = data.getRemark();
                String date = data.getDate();
                // order_type is compared as text against fixed codes: 0, 1, 2, 8, 5, 6 and 7 each
                // pick a label, while any other code, such as 3, leaves `dai` unchanged.
                String s1 = String.valueOf(data.getOrder_type());
                int dict_id = web_bean.getData().getDict_id();
                // Type names come from the shared static list in Constant. Every entry is scanned
                // and the last match wins. For example, with dict_id 12 and entries of id 10 and
                // 12, the name of the id-12 entry is shown.
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
                if (!childrenBeanLists.isEmpty()){
                    for (int i = 0; i <childrenBeanLists.size(); i++) {
                         id = childrenBeanLists.get(i).getId();
                        if (dict_id==id)
                        {
                            name = childrenBeanLists.get(i).getName();
                          }
                    }
                }
                // If nothing matched, name keeps its earlier value. Before any match it shows as
                // a blank.
                Type.setText(name != null ? name + " " : " ");
                assigned_phone = data.getAssigned_phone();
                if (s1.equals("0")){
                    dai.setText("待接单");
                }else if (s1.equals("1")){
                    dai.setText("处理中");
                }else if (s1.equals("2")){
                    dai.setText("待确认");
                }else if (s1.equals("8")){
                    dai.setText("待付款");
                }else if (s1.equals("5")){
                    dai.setText("待评论");
                }else if (s1.equals("6")){
                    dai.setText("已取消");
                }else if (s1.equals("7")){
                    dai.setText("已评论");
                }

                String make_at = web_bean.getData().getMake_at();
                miao.setText(remark);
                dizhi.setText("服务地址："+address);
                // Shows the label, then date, a space and make_at.
                time.setText("预约时间："+date+" "+make_at);
            }
        }

    }

    /**
     * On status 0 it shows a toast, posts an EventbusMessage of type 4 for subscribers, and
     * closes. Otherwise it only logs the server's message.
     */
    @Override
    public void getdata_Cancels(Cancels_bean cancels_bean) {
        if (cancels_bean!=null){
            if (cancels_bean.getStatus()==0){
                Toast.makeText(RepariWeb_acivity.this, "取消订单", Toast.LENGTH_SHORT).show();
                EventbusMessage eventbusMessage = new EventbusMessage();
                eventbusMessage.setType(4);
                EventBus.getDefault().post(eventbusMessage);
                  finish();
            }else {
                Log.e("Tab",cancels_bean.getMsg());
            }
        }
    }

    @Override
    public void getdata_PayMent(PayMentBean bean) {}

    /**
     * Errors are ignored, so a failed request leaves the screen as it was.
     */
    @Override
    public void showError(String s) {

    }
}
