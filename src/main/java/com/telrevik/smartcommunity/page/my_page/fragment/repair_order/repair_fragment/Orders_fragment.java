/*
 * Shows a paged list of records with status 1 for the community in Constant.community_ids, inside
 * a pull-to-refresh layout. initView builds the list, adapter and refresh listeners. initData and
 * the two listeners each build a signed form body and hand it to the presenter. The result comes
 * back through getdata_All, which appends rows and switches between the list and the empty image.
 * The page counter i is advanced by load-more and reset to 1 by refresh and by type-4 bus events.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Orange_adaper;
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
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Orders_fragment extends BaseFragment<All_Contracy.View, All_Contracy.Presenter> implements All_Contracy.View {
    @BindView(R.id.fl)
    RecyclerView fl;
    Unbinder unbinder;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.kong)
    ImageView kong;
    private Orange_adaper Orange_adaper;
    private ArrayList<All_bean.DataBean> dataBeans1;
    /**
     * Copied once when the instance is created, so a later change to Constant.community_ids is not
     * seen by this fragment.
     */
    private int community_ids=Constant.community_ids;
    /**
     * Page number last requested; it starts at 1 because initData always asks for page 1.
     */
    private int i=1;
    @Override
    protected All_Contracy.Presenter getPresenter() {
        return new All_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders_fragment;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        dataBeans1 = new ArrayList<>();
        // The adapter is given dataBeans1 itself, so later clear and addAll calls only need
        // notifyDataSetChanged to reach the screen.
        Orange_adaper = new Orange_adaper(dataBeans1, getActivity());
        fl.setAdapter(Orange_adaper);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        fl.setLayoutManager(manager);
        Orange_adaper.notifyDataSetChanged();
        setPullRefresher();
    }
    /**
     * Sticky, so an event posted before registration is delivered during register; type 4 empties
     * the list, resets the page to 1 and reloads on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage messageEvent) {
        if (messageEvent.getType() == 4){
            dataBeans1.clear();
            Orange_adaper.notifyDataSetChanged();
            i=1;
            initData();
        }
    }
    @Override
    protected void initData() {
        // The map holds the same pairs as the form body except sign, so the sign is computed over
        // exactly the parameters sent.
        Map<String, String> map = new HashMap<>();
        map.put("community_id", community_ids+"");
        map.put("status","1");
        map.put("p","1");
        map.put("limit","10");
        String sign_basic = ASCIIUtils.getSign(map);
        FormBody formBody = new FormBody.Builder()
                .add("status","1")
                .add("community_id", community_ids+"")
                .add("p","1")
                .add("limit","10")
                .add("sign", sign_basic)
                .build();
        mPresenter.getData_All(formBody);
    }
    private void setPullRefresher() {
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh empties the list first so the reloaded rows replace the old ones instead of
        // being appended; this request carries no p or limit fields.
        sh.setOnRefreshListener(refreshLayout -> {
            dataBeans1.clear();
            Orange_adaper.notifyDataSetChanged();
            i=1;
            Map<String, String> map = new HashMap<>();
            map.put("community_id", community_ids+"");
            map.put("status","1");
            String sign_basic = ASCIIUtils.getSign(map);
            FormBody formBody = new FormBody.Builder()
                    .add("status","1")
                    .add("community_id", community_ids+"")
                    .add("sign", sign_basic)
                    .build();
            mPresenter.getData_All (formBody);
            // Closes the header after a fixed 2000 ms delay, whether or not the response has
            // arrived.
            refreshLayout.finishRefresh(2000);
        });
        //加载更多
        sh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request is built: after a load or refresh i is 1, so the first
            // load-more sends p=2 and the next one p=3.
            i++;
            Map<String, String> map = new HashMap<>();
            map.put("community_id", community_ids+"");
            map.put("status","1");
            map.put("p",i+"");
            map.put("limit","10");
            String sign_basic = ASCIIUtils.getSign(map);
            FormBody formBody = new FormBody.Builder()
                    .add("status","1")
                    .add("community_id", community_ids+"")
                    .add("p",i+"")
                    .add("limit","10")
                    .add("sign", sign_basic)
                    .build();
            mPresenter.getData_All(formBody);
            refreshLayout.autoLoadMore();
            refreshLayout.finishLoadMore(2000);
        });
    }
    @Override
    protected void initListener() {

    }

    @Override
    public void getdata_All(All_bean all_bean) {
        if (all_bean!=null){
            int status= all_bean.getStatus();
            if (status == 0){
                List<All_bean.DataBean> data = all_bean.getData();
                dataBeans1.addAll(data);
                // Visibility follows the whole accumulated list, not just this page, so an empty
                // later page keeps the earlier rows visible.
                if (dataBeans1.size()>0 && !dataBeans1.isEmpty()){
                    kong.setVisibility(View.GONE);
                    fl.setVisibility(View.VISIBLE);
                }else{
                    kong.setVisibility(View.VISIBLE);
                    fl.setVisibility(View.GONE);
                }
                Orange_adaper.notifyDataSetChanged();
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
    protected void initFragments() {

    }
}
