/*
 * Shows a paged list of records with status 2, always requested for community id 1, in a
 * pull-to-refresh layout. initView creates the list and adapter and then registers for bus events.
 * initData loads page 1 and installs the refresh and load-more listeners; all three paths send a
 * signed form body to the presenter. The presenter's answer arrives in getdata_All, which appends
 * rows and toggles between the list and the empty image. The page counter i is shared by the
 * listeners and reset by refresh and by type-10 or type-4 events.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Proccessing_adaper;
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

public class Processing_fragment extends BaseFragment<All_Contracy.View, All_Contracy.Presenter> implements All_Contracy.View {
    private Proccessing_adaper proccessing_adaper;
    @BindView(R.id.rl)
    RecyclerView rl;
    Unbinder unbinder;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.kong)
    ImageView kong;

    private ArrayList<All_bean.DataBean> dataBeans1;
    /**
     * Page number last requested; 1 matches the page initData asks for.
     */
    private int i=1;
    @Override
    protected All_Contracy.Presenter getPresenter() {
        return new All_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_processing_fragment;
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage messageEvent) {
        // Types 10 and 4 take the same path: empty the list, reset the page to 1 and reload page
        // 1; other types are ignored.
        if (messageEvent.getType() == 10){
            dataBeans1.clear();
            proccessing_adaper.notifyDataSetChanged();
            i=1;
            initData();
        }else if (messageEvent.getType() == 4){
            dataBeans1.clear();
            proccessing_adaper.notifyDataSetChanged();
            i=1;
            initData();
        }
    }
    @Override
    protected void initView() {
        dataBeans1 = new ArrayList<>();
        // The adapter shares dataBeans1, so clear and addAll below only need notifyDataSetChanged
        // to show up.
        proccessing_adaper = new Proccessing_adaper(dataBeans1, getActivity());
        rl.setAdapter(proccessing_adaper);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        rl.setLayoutManager(manager);
        proccessing_adaper.notifyDataSetChanged();
        // Registered last because a sticky event is delivered during register, and its handler
        // needs dataBeans1 and the adapter to exist already.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initFragments() {

    }

    @Override
    protected void initData() {
        // The map repeats the form fields except sign, so the sign covers the same parameters that
        // are sent.
        Map<String, String> map = new HashMap<>();
        map.put("community_id", 1+"");
        map.put("status","2");
        map.put("p","1");
        map.put("limit","10");
        String sign_basic = ASCIIUtils.getSign(map);
        FormBody formBody = new FormBody.Builder()
                .add("status","2")
                .add("community_id",1+"")
                .add("p","1")
                .add("limit","10")
                .add("sign", sign_basic)
                .build();
        mPresenter.getData_All(formBody);
        // Runs on every initData call, including bus-triggered reloads; each call sets the header,
        // footer and listeners again, replacing the previous ones.
        setPullRefresher();
    }
    private void setPullRefresher() {
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh clears the list before asking again for page 1, so the new rows replace the old
        // instead of following them.
        sh.setOnRefreshListener(refreshLayout -> {
            dataBeans1.clear();
            proccessing_adaper.notifyDataSetChanged();
            i=1;
            Map<String, String> map = new HashMap<>();
            map.put("community_id", (1)+"");
            map.put("status","2");
            map.put("p",1+"");
            map.put("limit","10");
            String sign_basic = ASCIIUtils.getSign(map);
            FormBody formBody = new FormBody.Builder()
                    .add("status","2")
                    .add("community_id", (1)+"")
                    .add("p",1+"")
                    .add("limit","10")
                    .add("sign", sign_basic)
                    .build();
            mPresenter.getData_All (formBody);
            // Closes the header after a fixed 2000 ms delay rather than on the response.
            refreshLayout.finishRefresh(2000);
        });
        //加载更多
        sh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before use: with i at 1 after a load or refresh, the first load-more
            // requests p=2, the second p=3.
            i++;
            Map<String, String> map = new HashMap<>();
            map.put("community_id", (1)+"");
            map.put("status","2");
            map.put("p",i+"");
            map.put("limit","10");
            String sign_basic = ASCIIUtils.getSign(map);
            FormBody formBody = new FormBody.Builder()
                    .add("status","2")
                    .add("community_id", (1)+"")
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
    public void onDestroyView() {
        // Unbinds only when a binder was stored, then unregisters to pair with the register in
        // initView.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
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
                // Checks the whole accumulated list, so an empty later page still leaves earlier
                // rows shown; the empty image appears only when nothing has been loaded.
                if (dataBeans1.size()>0 && !dataBeans1.isEmpty()){
                    kong.setVisibility(View.GONE);
                    rl.setVisibility(View.VISIBLE);
                }else{
                    kong.setVisibility(View.VISIBLE);
                    rl.setVisibility(View.GONE);
                }
                proccessing_adaper.notifyDataSetChanged();
            }else {
                String status1 = String.valueOf(status);
                Log.i("Tab",status1);
            }
        }
    }

    @Override
    public void getdata_Commonality(Commonality_bean commonality_bean) {

    }
}
