/*
 * Lists rooms from the static Constant.room_list so the user can pick one. Tapping a room opens
 * Hour_Binding_acivity with the room number, house id and unit, plus the "name" and "verification"
 * extras carried over from the launching intent, then closes this screen. The back control reopens
 * Cell_aciivty with the same two extras. The presenter's view callbacks do nothing in this screen.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Setroom_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.Binding_Contracy;
import com.telrevik.smartcommunity.presenter.Banding_Presenter;

import java.util.ArrayList;
import java.util.List;

public class Room_acivity extends BaseActivity<Binding_Contracy.View, Binding_Contracy.Presenter> implements Binding_Contracy.View{

    @BindView(R.id.rl_list)
    RecyclerView rlList;

    /**
     * This is the same list instance handed to Setroom_adaper. It is filled in place, followed by
     * notifyDataSetChanged(), and is never replaced.
     */
    private ArrayList<SetHour_bean.DataBean.UnitListBean.RoomListBean> dataBeansss;
    private Setroom_adaper setroom_adaper;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("选择房屋");
        // Going back starts Cell_aciivty afresh with the forwarded extras, so that screen gets the
        // cell name and verification again. finish() removes this screen from the stack.
        fan.setOnClickListener(view -> {
            Intent back = new Intent(this, Cell_aciivty.class);
            back.putExtra("name", getIntent().getStringExtra("name"));
            back.putExtra("verification", getIntent().getStringExtra("verification"));
            startActivity(back);
            overridePendingTransition(R.anim.out_to_left, R.anim.in_from_right);
            finish();

        });
    }



    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The list and adapter are created before any items are added, so the adapter observes the
        // filled list once notified.
        dataBeansss = new ArrayList();
        setroom_adaper = new Setroom_adaper(dataBeansss, this);
        rlList.setAdapter(setroom_adaper);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlList.setLayoutManager(layoutManager);
        // Constant.room_list must be non-null when this screen opens, because addAll on null
        // throws a NullPointerException.
        List<SetHour_bean.DataBean.UnitListBean.RoomListBean> room_list =  Constant.room_list;
        dataBeansss.addAll(room_list);
        setroom_adaper.notifyDataSetChanged();
        // The click handler indexes room_list, not dataBeansss. Both hold the same items in the
        // same order right after the copy, so position 0 maps to the first room in either list, as
        // long as room_list is not changed afterwards.
        setroom_adaper.Set(position -> {
            String room_number = room_list.get(position).getRoom_number();
            // The numeric house id travels as a string extra; for example, id 12 becomes "12".
            String Roomhouse_id = String.valueOf(room_list.get(position).getHouse_id());
            String unit_number = room_list.get(position).getUnit();
            String cell = getIntent().getStringExtra("name");
            String verification = getIntent().getStringExtra("verification");

            Intent intent  = new Intent(this, Hour_Binding_acivity.class);
            intent.putExtra("room_number",room_number);
            intent.putExtra("Roomhouse_id",Roomhouse_id);
            intent.putExtra("unit_number",unit_number);
            intent.putExtra("name",cell);
            intent.putExtra("verification",verification);
            startActivity(intent);
            // Finishing here means backing out of the binding screen does not return to this room
            // list.
            finish();


        });
    }

    @Override
    protected Binding_Contracy.Presenter getPresenter() {
        return new Banding_Presenter();
    }

    /**
     * Results delivered by the presenter are ignored on this screen.
     */
    @Override
    public void getdata_Binding(Binding_bean binding_bean) {

    }

    @Override
    public void getdata_SetHour(SetHour_bean setHour_bean) {

    }

    @Override
    public void getdata_Verification(Verification_bean verification_bean) {

    }

    @Override
    public void showError(String error) {

    }
}
