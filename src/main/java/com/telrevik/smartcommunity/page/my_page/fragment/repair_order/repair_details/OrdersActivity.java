/*
 * Shows one repair order in detail: its type, status, remark, address, appointment time, contact
 * phone and a horizontal strip of images. initView reads the repair id from the launching intent
 * and wires an image adapter to the shared dataBeans list. initData signs the id and asks the
 * presenter for the order. The answer returns through getdata_repariweb, which appends the image
 * URLs to that same list, resolves the type name from Constant.childrenBeanLists and fills the
 * text views. Tapping an image opens a full-screen popup showing that image, and the window stays
 * dimmed until the popup closes.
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

public class OrdersActivity extends BaseActivity<RepariWeb_Contracy.View, RepariWeb_Contracy.Presenter> implements RepariWeb_Contracy.View {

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
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.phone)
    TextView phone;
    private Repairsweb_tu_adaper repairsweb_tu_adaper;
    private String reparid;
    /**
     * Backing list shared with the adapter. It is filled in place, so the adapter shows new items
     * once notifyDataSetChanged is called.
     */
    private List<String> dataBeans;
    /**
     * Last resolved repair type name. It is kept across responses, so a later response with no
     * matching dict_id still shows the earlier name.
     */
    private String name;
    /**
     * Holds the id of the entry being compared in the type lookup and ends as the id of the last
     * entry checked.
     */
    private int id;
    /**
     * Read when the phone line is clicked, so dialing uses the number from the most recent
     * response.
     */
    private String assigned_phone;

    @Override
    protected RepariWeb_Contracy.Presenter getPresenter() {
        return new RepariWeb_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders;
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
        intent.getIntExtra("type",1);
        // Null if the launching intent carried no Reparid extra.
        reparid = intent.getStringExtra("Reparid");
        dataBeans = new ArrayList<>();
        // The adapter is given the dataBeans list itself, so later additions to that list appear
        // without passing it a new list.
        repairsweb_tu_adaper = new Repairsweb_tu_adaper(dataBeans,this);
        rl.setAdapter(repairsweb_tu_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl.setLayoutManager(linearLayoutManager);
        repairsweb_tu_adaper.notifyDataSetChanged();
        // position indexes dataBeans, the same list the adapter displays.
        repairsweb_tu_adaper.setRepairs(position -> {
            //设置contentView
            PopupWindow popWindow = new PopupWindow();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the window to 70% opacity while the popup is shown; each close path below sets
            // alpha back to 1.
            params.alpha = 0.7f;
            getWindow().setAttributes(params);
            View view2 = LayoutInflater.from(OrdersActivity.this).inflate(R.layout.image, null,false);
            popWindow.setContentView(view2);
            popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable together with outside-touchable and focusable lets an outside
            // touch or the back key dismiss the popup, which then runs the dismiss listener.
            popWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));// 设置弹出窗体的背景
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            popWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
            });
            View findViewById = LayoutInflater.from(this).inflate(R.layout.fragment_home_, null, false);
            // Any touch on the popup content dismisses it. Returning false lets the touch continue
            // on to child views such as the image.
            view2.setOnTouchListener((v1, event) -> {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                    WindowManager.LayoutParams params1 = getWindow().getAttributes();
                    params1.alpha = 1f;
                    getWindow().setAttributes(params1);
                }
                return false;
            });
            popWindow.showAtLocation(findViewById, Gravity.CENTER, 0, 0);
            ImageView iv_tu = view2.findViewById(R.id.iv_tu);
            String s = dataBeans.get(position);
            Log.e("ima",String.valueOf(s));
            // A null or empty URL skips loading and leaves the image view as it was inflated.
            if (!TextUtils.isEmpty(s)){
                Glide.with(context).load(s).into(iv_tu);
            }
            iv_tu.setOnClickListener(v1 -> {
                popWindow.dismiss();
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
            });
        });
    }

    @Override
    protected void initData() {
        Map<String, String> par= new HashMap<>();
        // String concatenation turns a null reparid into the text "null", so a value is always put
        // here even without an id.
        par.put("repair_id",""+reparid);
        // par holds the same repair_id that the body sends, and ASCIIUtils.getSign derives the
        // sign from it.
        String sign=ASCIIUtils.getSign(par);
        FormBody body = new FormBody.Builder()
                .add("repair_id",""+reparid)
                .add("sign",sign)
                .build();
        // Relies on reparid having been set in initView. The presenter's answer comes back through
        // getdata_repariweb.
        mPresenter.getData_repariweb(body);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void getdata_repariweb(RepariWeb_bean repariWeb_bean) {
        // Only a non-null response with status 0 updates the screen; anything else leaves it as it
        // was.
        if (repariWeb_bean != null){
            if (repariWeb_bean.getStatus() == 0){
                List<String> images = repariWeb_bean.getData().getImages();
                // Images are appended without clearing dataBeans, so each successful response adds
                // its URLs after any already shown.
                if (images!=null&&images.size()>0){
                    for (int i = 0; i < images.size(); i++) {
                        String s = images.get(i);
                        dataBeans.add(s);
                    }
                }
                repairsweb_tu_adaper.notifyDataSetChanged();
                RepariWeb_bean.DataBean data = repariWeb_bean.getData();
                String address = data.getAddress();//地址
                String remark = data.getRemark();//描述
                String date = data.getDate();//时间
                String order_type = String.valueOf(data.getOrder_type());//列表状态
                int dict_id = repariWeb_bean.getData().getDict_id();//维修类型
                // Looks up the repair type name by dict_id. The last matching entry wins; with no
                // match, name keeps its previous value (null at first, shown as empty).
                List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
                if (!childrenBeanLists.isEmpty()){
                    for (int i = 0; i < childrenBeanLists.size(); i++) {
                        id = childrenBeanLists.get(i).getId();
                        if (dict_id==id){
                            name = childrenBeanLists.get(i).getName();
                        }
                    }
                }
                // A resolved name is shown with a trailing space. While no name has been resolved,
                // the type view gets an empty string.
                Type.setText(name != null ? name + " " : "");
                assigned_phone = data.getAssigned_phone();
                // order_type is the numeric type as text. The values 0, 1, 2, 8, 5, 6 and 7 each
                // set a status label; any other value leaves dai unchanged.
                if (order_type.equals("0")){
                    dai.setText("待接单");
                }else if (order_type.equals("1")){
                    dai.setText("处理中");
                }else if (order_type.equals("2")){
                    dai.setText("待确认");
                }else if (order_type.equals("8")){
                    dai.setText("待付款");
                }else if (order_type.equals("5")){
                    dai.setText("待评论");
                }else if (order_type.equals("6")){
                    dai.setText("已取消");
                }else if (order_type.equals("7")){
                    dai.setText("已评论");
                }
                String make_at = repariWeb_bean.getData().getMake_at();//预约时间

                miao.setText(remark);
                dizhi.setText("服务地址："+address);
                // Date and appointment time are joined by a space: with date D and make_at M the
                // line reads 预约时间：D M. A null part prints as "null".
                time.setText("预约时间："+date+" "+make_at);
                phone.setText("联系电话："+assigned_phone);
                // The listener is replaced on each response, so only the latest one stays on the
                // view.
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent it = new Intent(Intent.ACTION_DIAL);
                        it.setData(Uri.parse("tel:" + assigned_phone));
                        startActivity(it);
                    }
                });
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
