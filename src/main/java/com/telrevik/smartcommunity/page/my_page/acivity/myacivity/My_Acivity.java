/*
 * Lists the activities the user joined. initData sends a request signed over an empty map, and
 * getdata_MyAcivity refills the list and notifies the adapter built in initView. Pull-to-refresh
 * sends the request again. A non-zero status shows the server's message and keeps the old rows,
 * and showError shows nothing.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myacivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.MyAcivity_bean;
import com.telrevik.smartcommunity.interfaces.contract.MyAcivity_Contracy;
import com.telrevik.smartcommunity.presenter.MyAcivity_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 我的活动: the activities the user joined.
 */
public class My_Acivity extends BaseActivity<MyAcivity_Contracy.View, MyAcivity_Contracy.Presenter> implements MyAcivity_Contracy.View {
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
     * Final and shared with the adapter, so it is cleared and refilled in place, never reassigned.
     */
    private final List<MyAcivity_bean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my__acivity;
    }

    @Override
    protected MyAcivity_Contracy.Presenter getPresenter() {
        return new MyAcivity_Presenter();
    }

    @Override
    protected void initView() {
        TvTitle.setText("我的活动");
        fan.setOnClickListener(v -> finish());
        // The adapter is set here, and getdata_MyAcivity later reaches it through fl.getAdapter().
        fl.setLayoutManager(new LinearLayoutManager(this));
        fl.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps each inflated row.
                return new RecyclerView.ViewHolder(View.inflate(My_Acivity.this, R.layout.myacivity_itme, null)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row's views are looked up again on each bind, because the holder caches
                // nothing.
                MyAcivity_bean.DataBean item = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.time)).setText(item.getTime());
                ((TextView) holder.itemView.findViewById(R.id.address)).setText(item.getAddress());
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        sh.setOnRefreshListener(refreshLayout -> {
            initData();
            // The header closes after 500 ms, whether or not the response has arrived.
            refreshLayout.finishRefresh(500);
        });
    }

    @Override
    protected void initData() {
        // The sign is computed over an empty map because sign is the only field sent.
        FormBody body = new FormBody.Builder().add("sign", ASCIIUtils.getSign(new HashMap<>())).build();
        mPresenter.getData_MyAcivity(body);
    }

    @Override
    public void getdata_MyAcivity(MyAcivity_bean bean) {
        // On failure the server's message is shown and the list keeps its earlier rows.
        if (bean.getStatus() != 0) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        list.clear();
        list.addAll(bean.getData());
        // Redraws every row, since the whole list was replaced.
        fl.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {

    }
}
