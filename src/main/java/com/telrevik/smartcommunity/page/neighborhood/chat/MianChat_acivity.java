/*
 * Lists the community's neighbours in a RecyclerView and opens a chat with the one tapped. Each
 * load sends, through the presenter, a form with community_id and a sign computed from it.
 * getdata_neighbourhood then replaces the whole list with the response. Loads start in initView,
 * on either pull gesture, and on any EventBus message with a non-empty nick; the EventBus
 * registration made in initView ends in onDestroy.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Neighbourhood_adaper;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Neighbourhood_Contract;
import com.telrevik.smartcommunity.presenter.Neighbourhood_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.hyphenate.easeui.ui.EaseContactListFragment;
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

public class MianChat_acivity extends BaseActivity<Neighbourhood_Contract.View, Neighbourhood_Contract.Presenter> implements Neighbourhood_Contract.View {


    @BindView(R.id.fl)
    RecyclerView fl;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Passed to the adapter, so the response handler updates the screen by clearing and refilling
     * this list and then calling notifyDataSetChanged.
     */
    private ArrayList<Neighbourhood_bean.DataBean> dataBeans;
    private Neighbourhood_adaper neighbourhood_adaper;
    private EaseContactListFragment contactFragment;
    private int dataBean;
    private String heand;
    private String username;


    @Override
    protected Neighbourhood_Contract.Presenter getPresenter() {
        return new Neighbourhood_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mian_chat_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("友邻");
    }

    /**
     * Builds the same request as initDatas. The sign is computed over exactly the pairs the form
     * carries apart from sign itself, so any field added to the form must also go into map.
     */
    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("community_id", "1");
        String signBody = ASCIIUtils.getSign(map);
        FormBody body = new FormBody
                .Builder()
                .add("community_id", "1")
                .add("sign", signBody)
                .build();
        mPresenter.getData_neighbourhood(body);


    }
    /**
     * Sticky and on the main thread: only messages with a non-empty nick reload the list, and all
     * others are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        if (!TextUtils.isEmpty(message.getNick())) {
            initDatas();
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        initDatas();

        dataBeans = new ArrayList<>();
        neighbourhood_adaper = new Neighbourhood_adaper(dataBeans, this);
        fl.setAdapter(neighbourhood_adaper);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        fl.setLayoutManager(layoutManager);

        neighbourhood_adaper.notifyDataSetChanged();
        setPullRefresher();

    }


    //    网络请求
    private void initDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("community_id", "1");
        String signBody = ASCIIUtils.getSign(map);
        FormBody body = new FormBody
                .Builder()
                .add("community_id", "1")
                .add("sign", signBody)
                .build();
        mPresenter.getData_neighbourhood(body);
    }

    private void setPullRefresher() {
        //设置 Header 为 经典样式
        sh.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典样式
        sh.setRefreshFooter(new ClassicsFooter(this));
        // Both gestures reload the whole list, since the request has no paging fields. The header
        // closes after 2000 ms and the footer after 1 ms.
        sh.setOnRefreshListener(refreshlayout -> {
            initData();
            refreshlayout.finishRefresh(2000);
        });

        sh.setOnLoadMoreListener(refreshlayout -> {
            initData();


            refreshlayout.finishLoadMore(1);
        });


    }

    @Override
    protected void initListener() {
        fan.setOnClickListener(view -> finish());
    }


    @Override
    public void getdata_neighbourhood(Neighbourhood_bean neighbourhood_bean) {
        if (neighbourhood_bean != null) {


            if (neighbourhood_bean.getStatus() == 0) {
                // The list is replaced, not appended to: a response with 3 entries leaves exactly
                // 3 rows.
                dataBeans.clear();
                List<Neighbourhood_bean.DataBean> data = neighbourhood_bean.getData();
                dataBeans.addAll(data);
                neighbourhood_adaper.notifyDataSetChanged();
                // The click handler is set again on each response and reads this response's data.
                // For example, position 2 opens ChatActivity with the third entry's username as
                // "userId".
                neighbourhood_adaper.setNeighbourhood(position -> {
                    username = data.get(position).getUsername();
                    startActivity(new Intent(MianChat_acivity.this, ChatActivity.class)
                                    .putExtra("userId", username)
                    );
                });
            } else {
                // A non-zero status shows the server message; a null response changes nothing.
                Toast.makeText(this, neighbourhood_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }


        }

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }


}
