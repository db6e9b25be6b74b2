/*
 * Shows a paged list fetched with status "3" for one community, backed by a list that the adapter
 * shares with this fragment. initView wires the adapter, the refresh and load-more handlers and
 * the EventBus subscription. initData, refresh, load-more and type-4 events each build a signed
 * form and call the presenter's getData_All. The reply arrives in getdata_All, which appends items
 * and switches between the list and the empty image. The page counter i is reset to 1 by refresh
 * and events and raised by load-more.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Completed_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.All_Contracy;
import com.telrevik.smartcommunity.presenter.All_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Completed_Fragment extends BaseFragment<All_Contracy.View, All_Contracy.Presenter> implements All_Contracy.View {
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;

    Unbinder unbinder;
    private Completed_adaper proccessing_adaper;
    /**
     * Handed to the adapter, so clearing or adding here changes what the adapter shows once
     * notifyDataSetChanged runs.
     */
    private ArrayList<All_bean.DataBean> dataBeans1;
    /**
     * Read once when the fragment is created; a later change to Constant.community_ids is not seen
     * by this instance.
     */
    private int community_id = Constant.community_ids;
    @BindView(R.id.kong)
    ImageView kong;
    private int i = 1;

    @Override
    protected All_Contracy.Presenter getPresenter() {
        return new All_presenter();
    }


    @Override
    protected void initView() {

        dataBeans1 = new ArrayList<>();
        proccessing_adaper = new Completed_adaper(dataBeans1, getActivity());
        rl.setAdapter(proccessing_adaper);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rl.setLayoutManager(layoutManager);
        proccessing_adaper.notifyDataSetChanged();
        setPullRefresher();
        // Paired with unregister in onDestroyView; registering again without that unregister would
        // make EventBus throw.
        EventBus.getDefault().register(this);
    }


    /**
     * Being sticky, this also receives the last sticky EventbusMessage posted before registration,
     * so a pending type-4 message triggers a reload as soon as initView registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        //获取消息类型，根据消息类型做ui更新处理
        int type = eventbusMessage.getType();
        if (type == 4) {
            dataBeans1.clear();
            proccessing_adaper.notifyDataSetChanged();
            i = 1;
            initData();
        }
    }

    private void setPullRefresher() {
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        sh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied before the request, so it shows no items until the reply
                // arrives.
                dataBeans1.clear();
                proccessing_adaper.notifyDataSetChanged();
                i = 1;
                Map map = new HashMap<>();
                map.put("community_id", community_id + "");
                map.put("status", "3");
                map.put("p", "1");
                map.put("limit", "10");
                // The sign is computed from the same four fields the form sends, so a field added
                // to or changed in the form must be changed in the map too.
                String sign = ASCIIUtils.getSign(map);
                FormBody formBody = new FormBody.Builder().add("status", "3")
                        .add("community_id", "" + community_id)
                        .add("p", "1")
                        .add("limit", "10")
                        .add("sign", sign)
                        .build();
                //网络请求
                mPresenter.getData_All(formBody);
                // Ends the refresh animation after 2000 ms whether or not the reply has come back.
                refreshLayout.finishRefresh(2000);
            }
        });

        //上拉加载
        sh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request: after page 1, the first pull-up asks for p=2 and the
            // next for p=3.
            i++;
            Map map = new HashMap<>();
            map.put("community_id", community_id + "");
            map.put("status", "3");
            map.put("p", i + "");
            map.put("limit", "10");

            String sign = ASCIIUtils.getSign(map);
            FormBody formBody = new FormBody.Builder().add("status", "3")
                    .add("community_id", community_id +"")
                    .add("p", i+"")
                    .add("limit", "10")
                    .add("sign", sign)
                    .build();
            mPresenter.getData_All(formBody);
            refreshLayout.autoLoadMore();
            refreshLayout.finishLoadMore(2000);
        });

    }


    @Override
    protected void initData() {
        Map map = new HashMap<>();
        map.put("community_id", community_id + "");
        map.put("status", "3");
        map.put("p", "1");
        map.put("limit", "10");

        String sign = ASCIIUtils.getSign(map);
        FormBody formBody = new FormBody.Builder().add("status", "3")
                .add("community_id", community_id+"")
                .add("p", "1")
                .add("limit", "10")
                .add("sign", sign)
                .build();
        mPresenter.getData_All(formBody);

    }


    @Override
    public void getdata_All(All_bean all_bean) {

        // A reply with null data is dropped: nothing is added and no message is shown.
        if (all_bean.getData() != null) {
            // Status 0 is the success case; any other status shows the reply's msg as a toast and
            // leaves the list untouched.
            if (all_bean.getStatus() == 0) {
                List<All_bean.DataBean> data = all_bean.getData();
                Gson gson=new Gson();
                gson.toJson(all_bean.getData());

                dataBeans1.addAll(data);
                // Decided by the whole list, not the reply: an empty page 2 keeps earlier items
                // visible, while an empty reply after a refresh shows kong and hides the list.
                if (dataBeans1.size() > 0 && !dataBeans1.isEmpty()) {
                    kong.setVisibility(View.GONE);
                    rl.setVisibility(View.VISIBLE);
                } else {
                    kong.setVisibility(View.VISIBLE);
                    rl.setVisibility(View.GONE);
                }
                proccessing_adaper.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), all_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }


    }
    @Override
    public void getdata_Commonality(Commonality_bean commonality_bean) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_;
    }

}
