/*
 * Has no presenter and makes no request: everything shown comes from the shared Constant lists,
 * and the choice is handed on through Constant.room_list rather than intent extras.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Setelementts_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 单元列表: the units of the building in Constant.unit_list; a tap keeps that unit's rooms in
 * Constant.room_list and opens Room_acivity.
 */
public class Danyuan_Acivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danyuan__acivity;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The adapter gets a copy, but the tap handler indexes Constant.unit_list itself, so both
        // must keep the same order.
        Setelementts_adaper adaper = new Setelementts_adaper(new ArrayList<>(Constant.unit_list), this);
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        rl_list.setAdapter(adaper);
        adaper.setSetelement(position -> {
            Constant.room_list = Constant.unit_list.get(position).getRoom_list();
            startActivity(new Intent(this, Room_acivity.class));
            // Finishing means back from Room_acivity skips this list.
            finish();
        });
    }

    @Override
    public void showError(String msg) {

    }
}
