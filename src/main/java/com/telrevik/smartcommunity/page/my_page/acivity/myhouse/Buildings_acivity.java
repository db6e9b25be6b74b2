/*
 * Shows the community's buildings as a list and moves the binding flow one step forward or back.
 * initData sends a signed form to the presenter, and the presenter answers through
 * getdata_SetHour, which appends the buildings to the adapter's list. Picking a building stores
 * its name and unit list in static Constant fields for the next screen and opens Cell_aciivty. The
 * "name" and "verification" extras are passed through unchanged in both directions. initView must
 * run before initListener, because the listener is registered on the adapter that initView
 * creates.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.SetHour_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.Binding_Contracy;
import com.telrevik.smartcommunity.presenter.Banding_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class Buildings_acivity extends BaseActivity<Binding_Contracy.View, Binding_Contracy.Presenter> implements Binding_Contracy.View {

    /**
     * Stays null until a successful response arrives. Click positions index this list, so it must
     * line up with dataBeans.
     */
    private List<SetHour_bean.DataBean> data;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    private SetHour_adaper setHour_adaper;
    /**
     * The list the adapter displays. It is filled in place, so the adapter keeps the same list
     * instance.
     */
    private ArrayList<SetHour_bean.DataBean> dataBeans;

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("选择楼宇");
        // Back navigation starts Hour_Binding_acivity explicitly and re-sends the extras this
        // screen received, so that screen gets its inputs again.
        fan.setOnClickListener(view -> {
            Intent back = new Intent(Buildings_acivity.this, Hour_Binding_acivity.class);
            back.putExtra("name", getIntent().getStringExtra("name"));
            back.putExtra("verification", getIntent().getStringExtra("verification"));
            startActivity(back);
            // Called right after startActivity so the transition applies to this switch of
            // screens.
            overridePendingTransition(R.anim.out_to_left, R.anim.in_from_right);
            finish();
        });
    }

    @Override
    protected void initView() {
        dataBeans = new ArrayList<>();
        setHour_adaper = new SetHour_adaper(dataBeans, this);
        rlList.setAdapter(setHour_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Buildings_acivity.this);
        rlList.setLayoutManager(linearLayoutManager);


    }

    @Override
    protected void initData() {
        Map<String, String> headers1 = new HashMap<>();
        headers1.put("community_id", "1");       //传入小区id
        // The sign is computed over the same key/value pairs the form sends besides the sign
        // itself. Changing community_id in one place but not the other would make them disagree.
        String sign1 = ASCIIUtils.getSign(headers1);

        FormBody formBody1 = new FormBody.Builder()
                .add("community_id", "1")
                .add("sign", sign1)
                .build();
        mPresenter.getData_SetHour(formBody1);
    }

    @Override
    protected void initListener() {

        // Example: tapping the third row reads data.get(2). This works only while dataBeans holds
        // exactly the items of that one response, in the same order.
        setHour_adaper.Setel(position -> {
            // 选择楼宇后获取unit_list单元名称信息
            Constant.bunlid_name = data.get(position).getBulid_name();
            Constant.unit_list = data.get(position).getUnit_list();

            Intent intent = getIntent();
            String name = intent.getStringExtra("name");
            String verification = intent.getStringExtra("verification");
            Intent intent1 = new Intent(Buildings_acivity.this, Cell_aciivty.class);
           intent1.putExtra("name",name);
            intent1.putExtra("verification",verification);
            startActivity(intent1);
            // Finishing keeps this screen off the back stack; moving back between steps goes
            // through explicit intents instead.
            finish();
        });
    }


    @Override
    public void showError(String message) {

    }

    @Override
    public void getdata_Binding(Binding_bean bean) {
    }

    @Override
    public void getdata_SetHour(SetHour_bean bean) {
        // Only status 0 fills the list. A null bean or any other status leaves it unchanged, and
        // showError shows nothing either.
        if (bean != null) {
            // Logs the whole response as JSON at warning level.
            LogUtils.w(new Gson().toJson(bean));
            if (bean.getStatus() == 0) {
                data = bean.getData();
                dataBeans.addAll(data);
                setHour_adaper.notifyDataSetChanged();

            }
        }

    }

    @Override
    public void getdata_Verification(Verification_bean bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buildings_acivity;
    }

    @Override
    protected Binding_Contracy.Presenter getPresenter() {
        return new Banding_Presenter();
    }
}
