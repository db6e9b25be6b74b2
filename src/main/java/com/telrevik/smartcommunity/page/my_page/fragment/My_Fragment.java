/*
 * Builds the "my" tab from two signed requests, each with no parameters besides "sign". The
 * profile summary comes back through getdata_My and the latest second-hand post through
 * getdata_SecondhandMarket. initData fires both requests, and pull-to-refresh and some EventBus
 * messages run it again. Each card switches between its content and an empty hint, depending on
 * whether the response carries that part. Registration with EventBus in initView is paired with
 * unregistering in onDestroyView, and the click listeners only open other screens.
 */
package com.telrevik.smartcommunity.page.my_page.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.My_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.SecondhandMarketBean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.My_Contracy;
import com.telrevik.smartcommunity.page.my_page.acivity.myacivity.My_Acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.My_house;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.Setting_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.Repair_list_acivity;
import com.telrevik.smartcommunity.presenter.My_Preserter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.FormBody;

/**
 * 我的 tab: the user's avatar and nickname, the current house and its residents, the latest joined
 * activity and second-hand post, and the entries to settings, my houses, my activities and the
 * repair records.
 */
public class My_Fragment extends BaseFragment<My_Contracy.View, My_Contracy.Presenter> implements My_Contracy.View {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.jilu)
    TextView jilu;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.processing)
    ImageView processing;
    @BindView(R.id.orders)
    ImageView orders;
    @BindView(R.id.evaluation)
    ImageView evaluation;
    @BindView(R.id.jiedan)
    TextView jiedan;
    @BindView(R.id.chuli)
    TextView chuli;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.fangwu)
    TextView fangwu;
    @BindView(R.id.geng)
    TextView geng;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.rentou1)
    CircleImageView rentou1;
    @BindView(R.id.rentou2)
    CircleImageView rentou2;
    @BindView(R.id.rentou3)
    CircleImageView rentou3;
    @BindView(R.id.rl_fang)
    RelativeLayout rlFang;
    @BindView(R.id.huo)
    TextView huo;
    @BindView(R.id.geng1)
    TextView geng1;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.shidai)
    TextView shidai;
    @BindView(R.id.jie)
    TextView jie;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.louhao)
    TextView louhao;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.zou)
    ImageView zou;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.cv1)
    CardView cv1;
    @BindView(R.id.ivgen)
    ImageView ivgen;
    @BindView(R.id.cv2)
    CardView cv2;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.ivkong)
    ImageView ivkong;
    @BindView(R.id.ivAcivity)
    ImageView ivAcivity;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.set)
    ImageView set;
    @BindView(R.id.rlmy_hour)
    RelativeLayout rlmyHour;
    @BindView(R.id.myactivity)
    RelativeLayout myactivity;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rlactivity)
    RelativeLayout rlactivity;
    @BindView(R.id.tv_kong1)
    TextView tvKong1;
    @BindView(R.id.tv_kong)
    TextView tvKong;
    @BindView(R.id.SecondhandMarket)
    TextView SecondhandMarket;
    @BindView(R.id.geng3)
    TextView geng3;
    @BindView(R.id.zou3)
    ImageView zou3;
    @BindView(R.id.RlMySecondhandMarket)
    RelativeLayout RlMySecondhandMarket;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.ivkong3)
    ImageView ivkong3;
    @BindView(R.id.tv_kong3)
    TextView tvKong3;
    @BindView(R.id.TvTitile)
    TextView TvTitile;
    @BindView(R.id.TvPrice)
    TextView TvPrice;
    @BindView(R.id.TvClassification)
    TextView TvClassification;
    @BindView(R.id.TvOldAndNew)
    TextView TvOldAndNew;
    @BindView(R.id.RlSecondhandMarket)
    RelativeLayout RlSecondhandMarket;
    @BindView(R.id.cv3)
    CardView cv3;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.ivtobepaid)
    ImageView ivtobepaid;
    @BindView(R.id.ivtobedelivered)
    ImageView ivtobedelivered;
    @BindView(R.id.ivtobeharvested)
    ImageView ivtobeharvested;
    @BindView(R.id.ivtobeevaluated)
    ImageView ivtobeevaluated;
    @BindView(R.id.ivrefund)
    ImageView ivrefund;
    @BindView(R.id.tvtobepaid)
    TextView tvtobepaid;
    @BindView(R.id.tvtobedelivered)
    TextView tvtobedelivered;
    @BindView(R.id.tvtobeharvested)
    TextView tvtobeharvested;
    @BindView(R.id.tvtobeevaluated)
    TextView tvtobeevaluated;
    @BindView(R.id.tvrefund)
    TextView tvrefund;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_;
    }

    @Override
    protected My_Contracy.Presenter getPresenter() {
        return new My_Preserter();
    }

    @Override
    protected void initView() {
        // The subscriber is sticky, so the last sticky EventbusMessage posted before this
        // registration is delivered right away. A nick changed elsewhere therefore shows even if
        // this view was not yet created.
        EventBus.getDefault().register(this);
        sh.setOnRefreshListener(refreshLayout -> {
            initData();
            // The header closes after 500 ms whether or not the responses have arrived.
            refreshLayout.finishRefresh(500);
        });
    }

    @Override
    protected void initData() {
        // Every call here sends only the sign; the user is the one the token header names.
        FormBody body = new FormBody.Builder().add("sign", ASCIIUtils.getSign(new HashMap<>())).build();
        mPresenter.getData_My(body);
        // Each request gets its own body, although both sign an empty map.
        FormBody market = new FormBody.Builder().add("sign", ASCIIUtils.getSign(new HashMap<>())).build();
        mPresenter.getdata_SecondhandMarket(market);
    }

    @Override
    protected void initListener() {
        // Views are wired in pairs to the same screen: set and head open settings, geng and
        // rlmyHour open the houses, geng1 and myactivity open the activities.
        set.setOnClickListener(v -> open(new Intent(getActivity(), Setting_acivity.class)));
        head.setOnClickListener(v -> open(new Intent(getActivity(), Setting_acivity.class)));
        geng.setOnClickListener(v -> open(new Intent(getActivity(), My_house.class)));
        rlmyHour.setOnClickListener(v -> open(new Intent(getActivity(), My_house.class)));
        geng1.setOnClickListener(v -> open(new Intent(getActivity(), My_Acivity.class)));
        myactivity.setOnClickListener(v -> open(new Intent(getActivity(), My_Acivity.class)));
        jilu.setOnClickListener(v -> open(new Intent(getActivity(), Repair_list_acivity.class)));
        // Each state icon opens the list on its tab: 1 待接单, 2 处理中, 3 待确认.
        evaluation.setOnClickListener(v -> open(new Intent(getActivity(), Repair_list_acivity.class).putExtra("id", "1")));
        orders.setOnClickListener(v -> open(new Intent(getActivity(), Repair_list_acivity.class).putExtra("id", "2")));
        processing.setOnClickListener(v -> open(new Intent(getActivity(), Repair_list_acivity.class).putExtra("id", "3")));
    }

    /**
     * The single place where this tab starts another screen.
     */
    private void open(Intent intent) {
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        // A new nick shows at once; a bound house (type 9) or a changed repair order (type 4) reloads the tab.
        if (!TextUtils.isEmpty(eventbusMessage.getNick())) {
            // The new nick is shown without waiting for a reload.
            name.setText(eventbusMessage.getNick());
        }
        if (eventbusMessage.getType() == 9 || eventbusMessage.getType() == 4) {
            initData();
        }
    }

    @Override
    public void getdata_My(My_bean bean) {
        // On a non-zero status the cards keep whatever they showed before and only a toast
        // appears.
        if (bean.getStatus() != 0) {
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        My_bean.DataBean data = bean.getData();
        name.setText(data.getNick());
        load(data.getAvatar(), head);
        // The counts are read by position: index 0 is 待接单, 1 is 处理中 and 2 is 待确认.
        List<Integer> repair = data.getRepair();
        jiedan.setText(count("待接单", repair.get(0)));
        chuli.setText(count("处理中", repair.get(1)));
        evaluate.setText(count("待确认", repair.get(2)));
        My_bean.DataBean.HouseBean house = data.getHouse();
        // Without a house the card shows the empty hint instead.
        rlFang.setVisibility(house == null ? View.GONE : View.VISIBLE);
        ivkong.setVisibility(house == null ? View.VISIBLE : View.GONE);
        tvKong.setVisibility(house == null ? View.VISIBLE : View.GONE);
        if (house != null) {
            tvName.setText(house.getCommunity());
            // For example, building 5, unit 2 and room "301" give "5号楼2单元301".
            louhao.setText(house.getBulid() + "号楼" + house.getUnit() + "单元" + house.getRoom());
            List<String> avatars = house.getAvatars();
            // Counts every avatar, including any beyond the three heads. Five avatars show "5人"
            // with three heads visible.
            num.setText(avatars.size() + "人");
            CircleImageView[] heads = {rentou1, rentou2, rentou3};
            for (int i = 0; i < heads.length; i++) {
                // With two avatars, rentou1 and rentou2 load images and rentou3 is hidden. The
                // loop always visits all three heads, so a smaller list also hides heads left
                // visible by an earlier load.
                heads[i].setVisibility(i < avatars.size() ? View.VISIBLE : View.GONE);
                if (i < avatars.size()) load(avatars.get(i), heads[i]);
            }
        }
        My_bean.DataBean.ActivityBean activity = data.getActivity();
        // Same pattern as the house card: rlactivity shows the activity, while iv and tvKong1 form
        // the empty hint.
        rlactivity.setVisibility(activity == null ? View.GONE : View.VISIBLE);
        iv.setVisibility(activity == null ? View.VISIBLE : View.GONE);
        tvKong1.setVisibility(activity == null ? View.VISIBLE : View.GONE);
        if (activity != null) {
            jie.setText(activity.getTitle());
            shidai.setText(activity.getTime());
            dizhi.setText(activity.getAddress());
            load(activity.getImage(), ivAcivity);
        }
    }

    /**
     * For example, ("处理中", 2) gives "处理中(2)" and ("处理中", 0) gives "处理中".
     */
    private static String count(String state, int n) {
        return n > 0 ? state + "(" + n + ")" : state;
    }

    private void load(String url, ImageView view) {
        // A null or empty URL skips Glide, so the view keeps its current image, either the layout
        // default or an earlier load.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(view);
        }
    }

    @Override
    public void getdata_SecondhandMarket(SecondhandMarketBean bean) {
        // A failed status is treated like no post: the empty hint shows and, unlike getdata_My, no
        // toast appears.
        SecondhandMarketBean.DataBean data = bean.getStatus() == 0 ? bean.getData() : null;
        RlSecondhandMarket.setVisibility(data == null ? View.GONE : View.VISIBLE);
        ivkong3.setVisibility(data == null ? View.VISIBLE : View.GONE);
        tvKong3.setVisibility(data == null ? View.VISIBLE : View.GONE);
        if (data != null) {
            TvTitile.setText(data.getTitle());
            // The price is shown as sent, with a "¥" prefix.
            TvPrice.setText("¥" + data.getPrice());
            TvClassification.setText(data.getClassification());
            TvOldAndNew.setText(data.getOld_and_new());
        }
    }

    @Override
    public void getdata_Modification(Modification bean) {

    }

    @Override
    public void getdata_myinfo(MyinfoBean bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with registering in initView, so a recreated view registers
        // once again.
        EventBus.getDefault().unregister(this);
    }
}
