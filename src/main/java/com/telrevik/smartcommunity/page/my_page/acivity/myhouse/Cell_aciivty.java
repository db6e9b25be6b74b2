/*
 * Lists the units of the building chosen on the previous screen and lets the user pick one. It
 * makes no request of its own: initView copies the unit list that Buildings_acivity left in
 * Constant.unit_list. Picking a unit stores that unit's room list in Constant.room_list and opens
 * Room_acivity. The "name" and "verification" extras travel along to the next screen and back to
 * the previous one. initView must run before initListener, because the listener is set on the
 * adapter created there.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Setelementts_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.Binding_Contracy;
import com.telrevik.smartcommunity.presenter.Banding_Presenter;

import java.util.ArrayList;
import java.util.List;

public class Cell_aciivty extends BaseActivity<Binding_Contracy.View, Binding_Contracy.Presenter> implements Binding_Contracy.View {


    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    private List<SetHour_bean.DataBean.UnitListBean> dataBeans;
    private Setelementts_adaper setelementts_adaper;
    /**
     * The same list object as Constant.unit_list. Click positions index it, which matches the
     * adapter because dataBeans is filled from it in order.
     */
    private List<SetHour_bean.DataBean.UnitListBean> unit_list;


    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("选择单元");
        fan.setOnClickListener(view -> {
            // Going back reopens Buildings_acivity, which loads its building list again through
            // its own request. The Constant values written earlier stay as they were.
            Intent back = new Intent(Cell_aciivty.this, Buildings_acivity.class);
            back.putExtra("name", getIntent().getStringExtra("name"));
            back.putExtra("verification", getIntent().getStringExtra("verification"));
            startActivity(back);
            overridePendingTransition(R.anim.out_to_left, R.anim.in_from_right);
            finish();
        });
    }


    @Override
    protected Binding_Contracy.Presenter getPresenter() {
        return new Banding_Presenter();
    }

    /**
     * Empty because the data comes from Constant instead of the presenter.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setelementts_adaper.setSetelement(position -> {
            Intent intent = getIntent();
            String name = intent.getStringExtra("name");
            String verification = intent.getStringExtra("verification");

            // Room_acivity depends on this static field being set before it starts.
            Constant.room_list = unit_list.get(position).getRoom_list();
            Intent intent1 = new Intent(Cell_aciivty.this, Room_acivity.class);
            intent1.putExtra("name",name);
            intent1.putExtra("verification",verification);
            startActivity(intent1);
            finish();
        });

    }

    @Override
    protected void initView() {

        dataBeans = new ArrayList<>();
        setelementts_adaper = new Setelementts_adaper(dataBeans, Cell_aciivty.this);
        rlList.setAdapter(setelementts_adaper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Cell_aciivty.this);
        rlList.setLayoutManager(linearLayoutManager);
        // Requires Buildings_acivity to have stored a list first. If Constant.unit_list were null,
        // the isEmpty call below would throw.
        unit_list = Constant.unit_list;
        if (!unit_list.isEmpty()) {
            dataBeans.addAll(unit_list);

        }
        // Called even when the list is empty, so the view then shows no rows.
        setelementts_adaper.notifyDataSetChanged();

    }


    @Override
    public void showError(String message) {

    }

    @Override
    public void getdata_Binding(Binding_bean bean) {

    }

    @Override
    public void getdata_SetHour(SetHour_bean bean) {

    }

    @Override
    public void getdata_Verification(Verification_bean bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cell_aciivty;
    }
}
