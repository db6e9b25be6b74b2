/*
 * Shows a paged list of activities in a RecyclerView inside a pull-to-refresh layout, fetching
 * four items per page through the presenter with a signed form. initData loads page 1. A pull down
 * runs getDatas to clear the list and reload page 1, and a pull up runs MoreDatas to ask for the
 * next page. A sticky EventBus message of type 1 also reloads. getdata_Acivity appends each
 * successful page to acivity_beans and rolls Page back on failure, and tapping a row stores its id
 * in Constant.Webid and opens Acivity_WebView_acivity.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Acivity_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.Acivity_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Acivity_Cintracy;
import com.telrevik.smartcommunity.presenter.Acivity_Presenter;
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

public class Acivity extends BaseFragment<Acivity_Cintracy.View, Acivity_Cintracy.Presenter> implements Acivity_Cintracy.View {


    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    Unbinder unbinder;
    @BindView(R.id.acivitykong)
    ImageView acivitykong;
    /**
     * The list given to the adapter's constructor; it is cleared on refresh, grows by one page per
     * success, and is indexed by the row click handler.
     */
    private List<Acivity_bean.DataBean> acivity_beans;
    /**
     * Holds only the page from the latest successful response.
     */
    private List<Acivity_bean.DataBean> data;
    private Acivity_adaper acivity_adaper;
    private LinearLayoutManager layoutManager;
    /**
     * Number of the last requested page, starting at 1; MoreDatas raises it before sending, and a
     * failed response lowers it again but never below 1.
     */
    private int Page=1;
    /**
     * Page size, sent as limit in every request.
     */
    private int limit=4;


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView; since the subscriber is sticky, a
        // type 1 message posted earlier is delivered right after this call and triggers a reload.
        EventBus.getDefault().register(this);
        acivity_beans = new ArrayList<>();
        acivity_adaper = new Acivity_adaper(acivity_beans, getActivity());
        rl.setAdapter(acivity_adaper);
        layoutManager = new LinearLayoutManager(getActivity());
        rl.setLayoutManager(layoutManager);
        acivity_adaper.notifyDataSetChanged();
        setPullRefresher();
    }
    private void setPullRefresher() {
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        sh.setOnRefreshListener((layout -> {
            getDatas();
            // finishRefresh(2000) closes the header after two seconds whether or not the response
            // has arrived yet.
            layout.finishRefresh(2000);
        }));

        sh.setOnLoadMoreListener((layout -> {


            MoreDatas();

            layout.autoLoadMore();
            layout.finishLoadMore(2000);
        }));
    }

    /**
     * Example: with Page at 2, this sends p=3 and limit=4; if the response status is not 0,
     * getdata_Acivity sets Page back to 2, so the next pull asks for page 3 again.
     */
    private void MoreDatas() {
        Page++;
        // The sign is computed over the same parameters that are sent in the form
        Map<String, String> map = new HashMap<>();
        map.put("company_id", "1");
        map.put("community_id", "1");
        map.put("p", String.valueOf(Page));
        map.put("limit", String.valueOf(limit));
        String sign = ASCIIUtils.getSign(map);
        okhttp3.FormBody formBody = new FormBody.Builder()
                .add("company_id", "1")
                .add("community_id", "1")
                .add("p", String.valueOf(Page))
                .add("limit", String.valueOf(limit))
                .add("sign", sign)
                .build();
        mPresenter.getData_Acivity(formBody);
        acivity_adaper.notifyDataSetChanged();
    }


    private void getDatas() {
        // Clearing before the request makes a refresh replace the rows instead of appending to
        // them.
        acivity_beans.clear();
        // Resetting Page means a later MoreDatas asks for page 2.
        Page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("company_id", "1");
        map.put("community_id", "1");
        map.put("p", String.valueOf(1));
        map.put("limit", String.valueOf(limit));
        String sign = ASCIIUtils.getSign(map);
        okhttp3.FormBody formBody = new FormBody.Builder()
                .add("company_id", "1")
                .add("community_id", "1")
                .add("p", String.valueOf(1))
                .add("limit", String.valueOf(limit))
                .add("sign", sign)
                .build();
        mPresenter.getData_Acivity(formBody);
        acivity_adaper.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Sends page 1 without clearing the list or resetting Page, so it relies on both still
        // holding their starting values.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", "1");
        map.put("community_id", "1");
        map.put("p", String.valueOf(1));
        map.put("limit", String.valueOf(limit));
        String sign = ASCIIUtils.getSign(map);
        okhttp3.FormBody formBody = new FormBody.Builder()
                .add("company_id", "1")
                .add("community_id", "1")
                .add("p", String.valueOf(1))
                .add("limit", String.valueOf(limit))
                .add("sign", sign)
                .build();
        mPresenter.getData_Acivity(formBody);
    }


    @Override
    protected Acivity_Cintracy.Presenter getPresenter() {
        return new Acivity_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the register in initView; without it the destroyed view keeps receiving
        // events, and a recreated view could not register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getdata_Acivity(Acivity_bean acivity_bean) {

        // A null response leaves the list and Page untouched but still reinstalls the click
        // handler below.
        if (acivity_bean != null) {
            // Status 0 is the only success case. Any other status toasts the server message, and
            // hides the list and shows the placeholder image only when nothing is loaded.
            if (acivity_bean.getStatus() == 0) {
                // On success the page is appended after the existing rows, and the placeholder
                // image is hidden.
                data = acivity_bean.getData();
                acivity_beans.addAll(data);
                acivity_adaper.notifyDataSetChanged();
                acivitykong.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
            } else {
                if (Page > 1) {
                    Page--;
                }
                if (acivity_beans.isEmpty()) {
                    acivitykong.setVisibility(View.VISIBLE);
                    rl.setVisibility(View.GONE);
                    acivitykong.setImageResource(R.mipmap.kongyemian);
                }
                Toast.makeText(getActivity(), acivity_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        // Reinstalled on every response; value is taken as a position in acivity_beans at click
        // time, and the id reaches the next screen through the static Constant.Webid, so it is set
        // before startActivity.
        acivity_adaper.setSetRenqi(value -> {
            Constant.Webid= String.valueOf(acivity_beans.get(value).getId());
            startActivity(new Intent(getActivity(), Acivity_WebView_acivity.class));
        });


    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message){
        // Only type 1 messages trigger a reload; every other type is ignored.
        if(message.getType()==1){
            getDatas();
        }
    }

    public Acivity() {
        // Required empty public constructor
    }


}
