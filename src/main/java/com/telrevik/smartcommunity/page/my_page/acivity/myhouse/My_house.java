/*
 * Shows the houses from the presenter's getData_My request in a swipe-menu list whose adapter
 * reads the houses list directly. The request goes out from initData, from a pull to refresh and
 * from any sticky EventBus message of type 9, and getdata_My then replaces the whole list. The
 * EventBus subscription lasts from initView to onDestroy.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.My_Houre_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Push_Contracy;
import com.telrevik.smartcommunity.presenter.Push_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 我的房屋: the user's houses; a row opens its residents, 绑定 opens the house binding screen.
 */
public class My_house extends BaseActivity<Push_Contracy.View, Push_Contracy.Presenter> implements Push_Contracy.View {
    @BindView(R.id.rl)
    SwipeMenuRecyclerView rl;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Shared by reference with the adapter, so it is refilled in place rather than replaced.
     */
    private final ArrayList<MyHoure_bean.DataBean> houses = new ArrayList<>();
    private My_Houre_adaper adaper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected Push_Contracy.Presenter getPresenter() {
        return new Push_presenter();
    }

    @Override
    protected void initView() {
        // Because the subscription is sticky, an already posted type-9 message arrives as soon as
        // this register call runs.
        EventBus.getDefault().register(this);
        TvTitle.setText("我的房屋");
        tvSubtitle.setText("绑定");
        fan.setOnClickListener(v -> finish());
        tvSubtitle.setOnClickListener(v -> startActivity(new Intent(this, Hour_Binding_acivity.class)));
        adaper = new My_Houre_adaper(houses, this);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adaper);
        // The spinner closes after 500 ms whether or not the reply has arrived.
        sh.setOnRefreshListener(refreshLayout -> {
            initData();
            refreshLayout.finishRefresh(500);
        });
    }

    @Override
    protected void initData() {
        // Only a sign is sent, computed from an empty parameter map.
        FormBody body = new FormBody.Builder().add("sign", ASCIIUtils.getSign(new HashMap<>())).build();
        mPresenter.getData_My(body);
    }

    /** A bound house or an added resident (type 9) reloads the list. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        if (eventbusMessage.getType() == 9) {
            initData();
        }
    }

    @Override
    public void getdata_My(MyHoure_bean bean) {
        if (bean.getStatus() != 0) {
            // A non-zero status shows the server's message and keeps the previous houses.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing first means an empty data list empties the screen; notifyDataSetChanged then
        // redraws every row.
        houses.clear();
        houses.addAll(bean.getData());
        adaper.notifyDataSetChanged();
    }

    /**
     * These callbacks are required by Push_Contracy.View and do nothing on this screen.
     */
    @Override
    public void getdata_neighbourhood(Neighbourhood_bean bean) {

    }

    @Override
    public void getdata_Modification(Modification bean) {

    }

    @Override
    public void getdata_getdatapush(Autonym_bean bean) {

    }

    /**
     * Request errors are ignored, and the list keeps what it last showed.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
