/*
 * Shows one community activity and lets the user sign up for it. initData posts the id from
 * Constant.Webid with its sign, and getdata_AcivityWeb fills the text views, the WebView body, up
 * to four avatars and the button state. The button sends the same two fields. On success
 * getdata_AcivitySign posts an EventbusMessage of type 1; this screen's own subscriber receives it
 * and calls initData again, so the page reloads with the new count. EventBus registration spans
 * initView to onDestroy.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.AcivityWeb_bean;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.AcivityWeb_Contracy;
import com.telrevik.smartcommunity.presenter.AcivityWeb_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 社区活动详情：活动信息、已报名的人和报名按钮（活动 id 取自 Constant.Webid）
 */
public class Acivity_WebView_acivity extends BaseActivity<AcivityWeb_Contracy.View, AcivityWeb_Contracy.Presenter> implements AcivityWeb_Contracy.View {

    /**
     * Bound by ButterKnife from the layout's ids. Of the text views, only time, upto, site,
     * number, cost, linkman, linkmanPhone, num and TvTitle are written by this class.
     */
    @BindView(R.id.AcivityWeb)
    WebView AcivityWeb;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.bt_landings)
    Button btLandings;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.jiezhi)
    TextView jiezhi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.renshu)
    TextView renshu;
    @BindView(R.id.feiyong)
    TextView feiyong;
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.upto)
    TextView upto;
    @BindView(R.id.site)
    TextView site;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.linkman)
    TextView linkman;
    @BindView(R.id.linkmanPhone)
    TextView linkmanPhone;
    @BindView(R.id.brief)
    RelativeLayout brief;
    @BindView(R.id.xian1)
    View xian1;
    /**
     * tu1 to tu4 are the avatar slots; getdata_AcivityWeb fills one per signed-up user in list
     * order and hides the rest.
     */
    @BindView(R.id.tu1)
    CircleImageView tu1;
    @BindView(R.id.tu2)
    CircleImageView tu2;
    @BindView(R.id.tu3)
    CircleImageView tu3;
    @BindView(R.id.tu4)
    CircleImageView tu4;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.rltu)
    RelativeLayout rltu;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @Override
    protected AcivityWeb_Contracy.Presenter getPresenter() {
        return new AcivityWeb_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acivity_web_view_acivity;
    }

    @Override
    protected void initView() {
        // While registered, the type 1 message this screen posts after a sign-up comes back to its
        // own onEventMainThread.
        EventBus.getDefault().register(this);
        TvTitle.setText("活动详情");
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The sign is computed from a map holding exactly the fields the form sends besides sign
        // itself, so a field added to the form must go into the map too.
        Map<String, String> map = new HashMap<>();
        map.put("id", Constant.Webid);
        String sign = ASCIIUtils.getSign(map);
        FormBody body = new FormBody.Builder()
                .add("id", Constant.Webid)
                .add("sign", sign)
                .build();
        mPresenter.getData_AcivityWeb(body);
    }

    @Override
    protected void initListener() {
        // 报名
        btLandings.setOnClickListener(v -> {
            // The page's state after sign-up is not set here; it comes from the reload that
            // getdata_AcivitySign triggers.
            Map<String, String> map = new HashMap<>();
            map.put("id", Constant.Webid);
            String sign = ASCIIUtils.getSign(map);
            FormBody body = new FormBody.Builder()
                    .add("id", Constant.Webid)
                    .add("sign", sign)
                    .build();
            mPresenter.getData_AcivitySign(body);
        });
    }

    @Override
    public void getdata_AcivityWeb(AcivityWeb_bean bean) {
        // Any non-zero status shows the server message and leaves every view as it was.
        if (bean.getStatus() != 0) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        AcivityWeb_bean.DataBean data = bean.getData();
        time.setText(data.getStart_at() + " 至 " + data.getEnd_at());
        upto.setText(data.getDeadline());
        site.setText(data.getAddress());
        number.setText(data.getNumber() + "人");
        cost.setText(data.getCost());
        linkman.setText(data.getLinkman());
        linkmanPhone.setText(data.getLinkman_phone());
        // The title is wrapped in an h3 ahead of the content HTML. With a null base URL,
        // about:blank is used, so relative paths in the content resolve against no server.
        AcivityWeb.loadDataWithBaseURL(null, "<h3>" + data.getTitle() + "</h3>" + data.getContent(), "text/html", "utf-8", null);
        num.setText("已报名" + data.getSign_num() + "人");
        CircleImageView[] tus = {tu1, tu2, tu3, tu4};
        List<AcivityWeb_bean.DataBean.SignUsersBean> users = data.getSign_users();
        // Example: with two sign_users, tu1 and tu2 get their avatars through Glide and tu3 and
        // tu4 are GONE. A null list hides all four, and users after the fourth are not shown.
        for (int i = 0; i < tus.length; i++) {
            if (users != null && i < users.size()) {
                tus[i].setVisibility(View.VISIBLE);
                Glide.with(this).load(users.get(i).getAvatar()).into(tus[i]);
            } else {
                tus[i].setVisibility(View.GONE);
            }
        }
        // is_sign 1 disables the button so the user cannot sign up twice; any other value sets it
        // back to 立即报名 and enabled.
        if (data.getIs_sign() == 1) {
            btLandings.setText("已报名");
            btLandings.setEnabled(false);
        } else {
            btLandings.setText("立即报名");
            btLandings.setEnabled(true);
        }
    }

    @Override
    public void getdata_AcivitySign(Autonym_bean bean) {
        Toast.makeText(this, bean.getStatus() == 0 ? "报名成功" : bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 0) {
            // 活动列表与本页都重新加载报名人数
            EventbusMessage message = new EventbusMessage();
            message.setType(1);
            EventBus.getDefault().post(message);
        }
    }

    /**
     * sticky = true also delivers, at registration, the last EventbusMessage posted with
     * postSticky, so a type 1 would reload once at start. Other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        if (message.getType() == 1) {
            initData();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected void onDestroy() {
        // Without unregistering, EventBus keeps a reference to this finished activity and keeps
        // delivering to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
