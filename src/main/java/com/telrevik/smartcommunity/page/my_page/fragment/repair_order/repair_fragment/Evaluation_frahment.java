package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待接单: the orders no worker has taken yet; rows open RepariWeb_acivity.
 */
public class Evaluation_frahment extends All_Fragment {
    @BindView(R.id.fl)
    RecyclerView fl;

    /** Declared here as MyEventBusIndex names it for this class. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        super.onEventMainThread(eventbusMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation_frahment;
    }

    @Override
    protected RecyclerView list() {
        return fl;
    }

    @Override
    protected String status() {
        return "0";
    }
}
