/*
 * Builds the home screen from four presenter requests sent by initData: home data for the banners
 * and latest activities, common data for the property phone, the first three news items, and the
 * notices. Each response callback refills a backing list in place and then notifies its adapter or
 * rebuilds the flipper. A non-zero status or null data leaves the earlier content on screen.
 * Pull-to-refresh runs initData again. The fragment joins EventBus in initView and leaves it in
 * onDestroy; a type 11 message fetches the notices again, and the more-activities link posts type
 * 14 instead of opening a screen itself.
 */
package com.telrevik.smartcommunity.page.home_page.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.MessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Information_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Home_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Home_Contracy;
import com.telrevik.smartcommunity.page.acivity_page.acivity.Acivity_WebView_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.Web_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.Carport;
import com.telrevik.smartcommunity.page.home_page.acivity.consulting.ConsultingActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.entranceguard.QR_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.express100.Express100_activity;
import com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.Title_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.propertypay.Announcement_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.repairservice.Repairs_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.Smart_drawing;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.TalkbackAciivty;
import com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance.VideoDeviceActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.visitor.Visitors_acivity;
import com.telrevik.smartcommunity.presenter.Home_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 首页: banners, the notices' flipper with its unread dot, latest activities and news, and the
 * entries to every home screen.
 */
public class Home_Fragment extends BaseFragment<Home_Contracy.View, Home_Contracy.Presenter> implements Home_Contracy.View {
    @BindView(R.id.fees)
    TextView fees;
    @BindView(R.id.iv_guanli)
    TextView ivGuanli;
    @BindView(R.id.fei)
    TextView fei;
    @BindView(R.id.repairs)
    TextView repairs;
    @BindView(R.id.smartHome)
    TextView smartHome;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.visitor)
    TextView visitor;
    @BindView(R.id.cvcar)
    TextView cvcar;
    @BindView(R.id.express100)
    TextView express100;
    @BindView(R.id.iv_living_payment)
    TextView ivLivingPayment;
    @BindView(R.id.visualintercom)
    TextView visualintercom;
    @BindView(R.id.Hsv_data)
    LinearLayout HsvData;
    @BindView(R.id.tongzhi)
    ImageView tongzhi;
    @BindView(R.id.filpper)
    ViewFlipper filpper;
    @BindView(R.id.rltong)
    RelativeLayout rltong;
    @BindView(R.id.RlHomeAcivity)
    RecyclerView RlHomeAcivity;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.Rlconsult)
    RecyclerView Rlconsult;
    @BindView(R.id.ll_le)
    RelativeLayout llLe;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.latest)
    TextView latest;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvjia)
    TextView tvjia;
    @BindView(R.id.zixun)
    TextView zixun;
    @BindView(R.id.tvConsulting)
    TextView tvConsulting;
    @BindView(R.id.tvjias)
    TextView tvjias;
    @BindView(R.id.banners)
    Banner banners;
    @BindView(R.id.cvbanners)
    CardView cvbanners;
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(R.id.xin)
    ImageView xin;
    @BindView(R.id.tian)
    TextView tian;
    @BindView(R.id.hongdian)
    TextView hongdian;
    @BindView(R.id.tb)
    Toolbar tb;
    @BindView(R.id.sf)
    SmartRefreshLayout sf;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.iv_kong1)
    ImageView ivKong1;
    @BindView(R.id.sc)
    ScrollView sc;

    /**
     * Backing list for the banner adapter built in initView; getdata_Home clears and refills this
     * same list, then passes it to setDatas.
     */
    private ArrayList<Home_bean.DataBean.BannerBean> bannerBeans = new ArrayList<>();
    /**
     * HomeAcivity_adaper reads this field directly, so it is refilled in place and never
     * reassigned; notifyDataSetChanged then shows the new rows.
     */
    private ArrayList<Home_bean.DataBean.AcivityBean> acivityBeans = new ArrayList<>();
    /**
     * Information_adaper receives this list when it is built, so getdata_Information must clear
     * and refill the same instance; a new list would not reach the adapter.
     */
    private ArrayList<Information_bean.DataBean> information = new ArrayList<>();
    private Information_adaper information_adaper;
    private HomeAcivity_adaper homeAcivity_adaper;
    /**
     * 物业电话, handed to the door code screen.
     */
    private String property_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_;
    }

    @Override
    protected Home_Contracy.Presenter getPresenter() {
        return new Home_Presenter();
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy. Without it the bus would keep holding this
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
        banners.setAdapter(new BannerImageAdapter<Home_bean.DataBean.BannerBean>(bannerBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, Home_bean.DataBean.BannerBean data, int position, int size) {
                // The home_banner drawable shows until the image at getImage() loads.
                Glide.with(holder.itemView).load(data.getImage()).placeholder(R.drawable.home_banner).into(holder.imageView);
            }
        });
        //轮播图 → 网页
        banners.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(getActivity(), Web_acivity.class);
            // The listener hands over the item as a plain Object, so it is cast back to BannerBean
            // to read its URL.
            intent.putExtra("BeannberUrl", ((Home_bean.DataBean.BannerBean) data).getUrl());
            startActivity(intent);
        });

        // The activity list uses the inner adapter, which reads acivityBeans; the news list uses
        // Information_adaper over information.
        homeAcivity_adaper = new HomeAcivity_adaper();
        RlHomeAcivity.setLayoutManager(new LinearLayoutManager(getActivity()));
        RlHomeAcivity.setAdapter(homeAcivity_adaper);
        information_adaper = new Information_adaper(information, getActivity());
        Rlconsult.setLayoutManager(new LinearLayoutManager(getActivity()));
        Rlconsult.setAdapter(information_adaper);

        sf.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Every request fetches a fixed first page, so paging is turned off and only
        // pull-to-refresh is offered.
        sf.setEnableLoadMore(false);
        sf.setOnRefreshListener(refreshLayout -> {
            initData();
            // The header closes after 2000 ms, whether or not the four responses have arrived by
            // then.
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        // The sign is computed over an empty map because these two requests carry no other fields,
        // so both can share one sign.
        String sign = ASCIIUtils.getSign(map);
        mPresenter.getData_Home(new FormBody.Builder().add("sign", sign).build());
        mPresenter.getData_Commonality(new FormBody.Builder().add("sign", sign).build());

        // par repeats the form's p and limit so the sign covers exactly the fields sent. A change
        // to one must be made to the other. With p=1 and limit=3, at most three news items are
        // listed.
        Map<String, String> par = new HashMap<>();
        par.put("p", "1");
        par.put("limit", "3");
        mPresenter.getData_Information(new FormBody.Builder()
                .add("p", "1")
                .add("limit", "3")
                .add("sign", ASCIIUtils.getSign(par))
                .build());
        // Notices are requested last and may send nothing if no resident is logged in.
        getAnnounce();
    }

    /**
     * 公告 for the flipper and the unread dot.
     */
    private void getAnnounce() {
        // No resident id means no notice request, and the flipper and unread dot keep what they
        // last showed. name_id is filled by Verification_acivity.saveLogin.
        if (Constant.name_id == null || Constant.name_id.isEmpty()) {
            return;
        }
        // para holds each form field except sign, so the sign is computed over the same fields
        // that are sent. Company and community are fixed at "1", and limit 20 caps how many
        // notices can count toward the unread dot.
        Map<String, String> para = new HashMap<>();
        para.put("company_id", "1");
        para.put("community_id", "1");
        para.put("p", "1");
        para.put("limit", "20");
        para.put("resident_id", Constant.name_id);
        FormBody body = new FormBody.Builder().add("company_id", "1").add("community_id", "1").add("p", "1")
                .add("limit", "20").add("resident_id", Constant.name_id).add("sign", ASCIIUtils.getSign(para))
                .build();
        mPresenter.getData_Announce(body);
    }

    @Override
    protected void initListener() {
        fees.setOnClickListener(v -> open(Announcement_acivity.class));
        ivLivingPayment.setOnClickListener(v -> open(Announcement_acivity.class));
        repairs.setOnClickListener(v -> open(Repairs_acivity.class));
        smartHome.setOnClickListener(v -> {
            // The first house with a non-empty gateway opens the smart-home screen and ends the
            // loop. For houses with gateways "" and "gw", the second one matches. If no house has
            // one, or the list is empty, the toast is shown instead.
            for (Landing_bean.DataBean.HousesBean house : Constant.housesBeans) {
                if (!TextUtils.isEmpty(house.getGateway())) {
                    open(Smart_drawing.class);
                    return;
                }
            }
            Toast.makeText(getActivity(), "您的房屋尚未安装智能网关", Toast.LENGTH_SHORT).show();
        });
        visitor.setOnClickListener(v -> open(Visitors_acivity.class));
        cvcar.setOnClickListener(v -> open(Carport.class));
        express100.setOnClickListener(v -> open(Express100_activity.class));
        visualintercom.setOnClickListener(v -> open(TalkbackAciivty.class));
        fei.setOnClickListener(v -> open(VideoDeviceActivity.class));
        //门禁管理
        ivGuanli.setOnClickListener(v -> {
            // The door-code screen gets the property phone as extra "Qrproperty_phone". It is null
            // if the common data has not yet arrived.
            Intent intent = new Intent(getActivity(), QR_acivity.class);
            intent.putExtra("Qrproperty_phone", property_phone);
            startActivity(intent);
        });
        // The bell icon, the notice row and the flipper all open the same notices list.
        tongzhi.setOnClickListener(v -> open(Title_acivity.class));
        rltong.setOnClickListener(v -> open(Title_acivity.class));
        filpper.setOnClickListener(v -> open(Title_acivity.class));
        zixun.setOnClickListener(v -> open(ConsultingActivity.class));
        tvConsulting.setOnClickListener(v -> open(ConsultingActivity.class));
        //更多活动 → 活动页
        tvMore.setOnClickListener(v -> {
            // Type 14 leaves the move to the activities page to whichever subscriber handles it;
            // this fragment starts nothing itself.
            EventbusMessage message = new EventbusMessage();
            message.setType(14);
            EventBus.getDefault().post(message);
        });
    }

    /**
     * Starts the given screen with no extras. Screens that need data get it either from their own
     * caller code or from Constant.
     */
    private void open(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Type 11: a notice was read, so the unread dot is counted again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        // Other message types reach this subscriber too and are ignored.
        if (message.getType() == 11) {
            getAnnounce();
        }
    }

    @Override
    public void getdata_Home(Home_bean home_bean) {
        // Leaves the earlier banners and activities on screen if the request fails.
        if (home_bean.getStatus() != 0 || home_bean.getData() == null) {
            return;
        }
        bannerBeans.clear();
        bannerBeans.addAll(home_bean.getData().getBanner());
        banners.setDatas(bannerBeans);
        // The banner card is hidden when the list is empty, so an empty banner is never shown.
        cvbanners.setVisibility(bannerBeans.isEmpty() ? View.GONE : View.VISIBLE);
        acivityBeans.clear();
        acivityBeans.addAll(home_bean.getData().getAcivity());
        homeAcivity_adaper.notifyDataSetChanged();
        // kong is the empty-state image for the activity list.
        kong.setVisibility(acivityBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getdata_Announce(Announce_bean announce_bean) {
        if (announce_bean.getStatus() != 0 || announce_bean.getData() == null) {
            return;
        }
        // A notice counts as read when its id is stored as a message row in the local DB. For
        // example, with 5 notices and 2 of their ids stored, unread becomes 3 and the dot shows
        // "3".
        Set<Integer> read = new HashSet<>();
        for (MessageBean messageBean : DBUtils.queryAllMeassage()) {
            read.add(messageBean.meassage);
        }
        int unread = 0;
        // Old titles are removed first so a refresh or a type 11 message does not stack duplicate
        // titles in the flipper.
        filpper.removeAllViews();
        for (Announce_bean.DataBean dataBean : announce_bean.getData()) {
            if (!read.contains(dataBean.getId())) {
                unread++;
            }
            TextView textView = new TextView(getActivity());
            textView.setText(dataBean.getTitle());
            textView.setSingleLine(true);
            filpper.addView(textView);
        }
        // With zero or one title there is nothing to flip, so flipping starts only for two or
        // more.
        if (filpper.getChildCount() > 1) {
            filpper.startFlipping();
        }
        hongdian.setText(String.valueOf(unread));
        // At zero unread the dot is hidden rather than showing "0".
        hongdian.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getdata_All(All_bean all_bean) {

    }

    @Override
    public void getdata_Commonality(Commonality_bean commonality_bean) {
        if (commonality_bean.getStatus() == 0 && commonality_bean.getData() != null) {
            // Only a successful response replaces the phone, so a failure keeps any earlier value.
            property_phone = commonality_bean.getData().getProperty_phone();
        }
    }

    @Override
    public void getdata_Information(Information_bean information_bean) {
        if (information_bean.getStatus() == 0 && information_bean.getData() != null) {
            information.clear();
            information.addAll(information_bean.getData());
            information_adaper.notifyDataSetChanged();
        }
        // The empty-state image is set even when the request failed, so it reflects whatever the
        // list held before.
        ivKong1.setVisibility(information.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 最新活动: a row opens the activity's detail the way the activities tab does, by Constant.Webid.
     */
    private class HomeAcivity_adaper extends RecyclerView.Adapter<HomeAcivity_adaper.ViewHodler> {
        @NonNull
        @Override
        public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHodler(View.inflate(getActivity(), R.layout.information_itme, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
            // Reads the outer field on each bind, so rows always match the list that getdata_Home
            // last refilled.
            Home_bean.DataBean.AcivityBean acivityBean = acivityBeans.get(position);
            holder.title.setText(acivityBean.getTitle());
            // Time and address share one text view, joined by a single space.
            holder.time.setText(acivityBean.getTime() + " " + acivityBean.getAddress());
            Glide.with(holder.itemView).load(acivityBean.getImage()).into(holder.iv_tu);
            holder.itemView.setOnClickListener(v -> {
                // The detail screen takes its id from the shared Constant.Webid, not from an
                // extra, so it must be set before open is called.
                Constant.Webid = String.valueOf(acivityBean.getId());
                open(Acivity_WebView_acivity.class);
            });
        }

        @Override
        public int getItemCount() {
            return acivityBeans.size();
        }

        /**
         * Holds the row's three views so they are looked up once, when the row is created.
         */
        class ViewHodler extends RecyclerView.ViewHolder {
            private TextView title, time;
            private ImageView iv_tu;

            ViewHodler(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                time = itemView.findViewById(R.id.time);
                iv_tu = itemView.findViewById(R.id.iv_tu);
            }
        }
    }
}
