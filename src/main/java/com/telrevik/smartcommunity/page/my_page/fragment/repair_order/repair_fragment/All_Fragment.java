/*
 * Shows a paged list of repair orders. dataBeans1 is the list that All_adaper displays, and each
 * page returned is appended to it. The page counter i is shared by initData, pull-to-refresh and
 * load-more. load puts the same fields into both the sign map and the form, and adds "status" only
 * when status() is not null. Subclasses override getLayoutId, list and status to reuse the paging
 * for one state. A refresh and an EventBus type 4 message clear the list before reloading page 1.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.All_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.All_Contracy;
import com.telrevik.smartcommunity.presenter.All_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部: every repair order of the resident, ten per page, pull to refresh and load more.
 */
public class All_Fragment extends BaseFragment<All_Contracy.View, All_Contracy.Presenter> implements All_Contracy.View {
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.kong)
    ImageView kong;
    private All_adaper all_adaper;
    /**
     * The adapter holds this same list, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    private ArrayList<All_bean.DataBean> dataBeans1;
    /**
     * Page number starting at 1, sent as "p".
     */
    private int i = 1;

    @Override
    protected All_Contracy.Presenter getPresenter() {
        return new All_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_;
    }

    @Override
    protected void initView() {
        dataBeans1 = new ArrayList<>();
        all_adaper = new All_adaper(dataBeans1, getActivity());
        // Goes through list() rather than rl, so a subclass's own RecyclerView receives the
        // adapter.
        list().setAdapter(all_adaper);
        list().setLayoutManager(new LinearLayoutManager(getActivity()));
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        sh.setOnRefreshListener(refreshLayout -> {
            // Cleared before page 1 is requested again, so refreshed rows do not follow the old
            // ones.
            dataBeans1.clear();
            all_adaper.notifyDataSetChanged();
            i = 1;
            load(i);
            // Closes after 2 s whether or not the page has arrived.
            refreshLayout.finishRefresh(2000);
        });
        sh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request: after page 1, pulling up asks for p=2.
            i++;
            load(i);
            refreshLayout.finishLoadMore(2000);
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        // Type 4 clears the rows and reloads from page 1; any other type is ignored.
        if (eventbusMessage.getType() == 4) {
            dataBeans1.clear();
            all_adaper.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    protected void initData() {
        // Resetting here makes the next load-more ask for page 2.
        i = 1;
        load(i);
    }

    /** The order list of this tab's layout. */
    protected RecyclerView list() {
        return rl;
    }

    /** The list filter sent to the server; null = every state. */
    protected String status() {
        return null;
    }

    private void load(int p) {
        Map<String, String> map = new HashMap<>();
        map.put("community_id", Constant.community_ids + "");
        map.put("p", p + "");
        map.put("limit", "10");
        FormBody.Builder builder = new FormBody.Builder();
        // With status "0", the form carries status, community_id, p, limit and sign, and the sign
        // covers those four fields.
        if (status() != null) {
            map.put("status", status());
            builder.add("status", status());
        }
        FormBody formBody = builder
                .add("community_id", Constant.community_ids + "")
                .add("p", p + "")
                .add("limit", "10")
                .add("sign", ASCIIUtils.getSign(map))
                .build();
        mPresenter.getData_All(formBody);
    }

    @Override
    public void getdata_All(All_bean all_bean) {
        if (all_bean.getStatus() == 0) {
            // Pages are appended. The empty check covers the whole list, so an empty later page
            // leaves earlier rows shown and the hint hidden.
            dataBeans1.addAll(all_bean.getData());
            kong.setVisibility(dataBeans1.isEmpty() ? View.VISIBLE : View.GONE);
            list().setVisibility(dataBeans1.isEmpty() ? View.GONE : View.VISIBLE);
            all_adaper.notifyDataSetChanged();
        } else {
            // On failure the list stays as it was and only the message is shown.
            Toast.makeText(getActivity(), all_bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getdata_Commonality(Commonality_bean commonality_bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration at the end of initView.
        EventBus.getDefault().unregister(this);
    }
}
