/*
 * Shows the members of one house: a header row for the logged-in user, then a list of resident
 * records, each a map with name, phone and is_owner. The list starts from the members cached in
 * Constant.users. When getdata_My delivers the user's houses and one matches the house_id extra,
 * its members replace the list and refresh that cache. A pull to refresh or a sticky EventBus
 * message of type 9 requests the houses again; the subscription lasts from initView to onDestroy.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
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
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 房屋成员: the user and the other residents of one house (extras type, house_id, MyHour from
 * My_Houre_adaper); the owner (type "1") can add a resident.
 */
public class Administrator_acivity extends BaseActivity<Push_Contracy.View, Push_Contracy.Presenter> implements Push_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.rl)
    SwipeMenuRecyclerView rl;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.iv_tou)
    ImageView ivTou;
    @BindView(R.id.zhuhu)
    TextView zhuhu;
    @BindView(R.id.fangzhu)
    TextView fangzhu;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rls)
    RelativeLayout rls;
    @BindView(R.id.hu)
    TextView hu;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Holds the member records as plain objects; onBindViewHolder casts each one to Map, so only
     * maps may be added.
     */
    private final List<Object> users = new ArrayList<>();
    /**
     * Kept as the raw extra string and compared with each house's id in getdata_My.
     */
    private String house_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_administrator_acivity;
    }

    @Override
    protected Push_Contracy.Presenter getPresenter() {
        return new Push_presenter();
    }

    @Override
    protected void initView() {
        // A sticky subscription receives any sticky EventbusMessage already posted as soon as it
        // registers, so an earlier type-9 message triggers initData right here.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        house_id = intent.getStringExtra("house_id");
        String myHour = intent.getStringExtra("MyHour");
        // Calling equals on the literal keeps a missing type extra from throwing; null or any
        // value other than "1" counts as a plain resident.
        boolean owner = "1".equals(intent.getStringExtra("type"));
        TvTitle.setText("房屋成员");
        hu.setText(myHour);
        fangzhu.setText(Constant.login.getName());
        zhuhu.setText(owner ? "户主" : "住户");
        phone.setText(Constant.login.getPhone());
        // Only the owner may add residents.
        tvSubtitle.setText(owner ? "添加" : "");
        tvSubtitle.setOnClickListener(v -> {
            if (owner) {
                startActivity(new Intent(this, Addresident_Acivity.class)
                        .putExtra("house_id", house_id).putExtra("MyHour", myHour));
            }
        });
        fan.setOnClickListener(v -> finish());
        // Seeds the list from the cache so members show before the server answers; a null cache
        // leaves the list empty until then.
        if (Constant.users != null) {
            users.addAll(Constant.users);
        }
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass; the item is inflated
                // without a parent.
                return new RecyclerView.ViewHolder(View.inflate(Administrator_acivity.this, R.layout.member_itme, null)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // String.valueOf turns a missing name or phone into the text "null".
                Map user = (Map) users.get(position);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(String.valueOf(user.get("name")));
                ((TextView) holder.itemView.findViewById(R.id.phone)).setText(String.valueOf(user.get("phone")));
                // is_owner must be a Number when present; 1 reads 户主, while 0 or a missing key
                // reads 住户.
                Object isOwner = user.get("is_owner");
                ((TextView) holder.itemView.findViewById(R.id.type)).setText(
                        isOwner != null && ((Number) isOwner).intValue() == 1 ? "户主" : "住户");
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        });
        // The spinner closes after 500 ms whatever the request does; the list changes only if
        // getdata_My finds the house.
        sh.setOnRefreshListener(refreshLayout -> {
            initData();
            refreshLayout.finishRefresh(500);
        });
    }

    /** Added residents (type 9) reload the members from the server. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        if (eventbusMessage.getType() == 9) {
            initData();
        }
    }

    @Override
    protected void initData() {
        // The request carries no fields except a sign computed from an empty parameter map.
        FormBody body = new FormBody.Builder().add("sign", ASCIIUtils.getSign(new HashMap<>())).build();
        mPresenter.getData_My(body);
    }

    @Override
    public void getdata_My(MyHoure_bean bean) {
        // A non-zero status leaves the list and the cache as they are and shows no message.
        if (bean.getStatus() != 0) {
            return;
        }
        for (MyHoure_bean.DataBean house : bean.getData()) {
            // House ids are turned into strings before the comparison, so a numeric id 12 matches
            // the extra "12"; if no house matches, or house_id is null, nothing changes.
            if (String.valueOf(house.getHouse_id()).equals(house_id)) {
                users.clear();
                users.addAll(house.getUsers());
                // Updating the shared cache lets the next opening of this screen start from these
                // members.
                Constant.users = house.getUsers();
                rl.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * This and the following callbacks do nothing on this screen.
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

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
