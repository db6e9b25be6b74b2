/*
 * Lists announcements for the current resident and tracks which ones are unread by comparing them
 * with the ids kept in DBUtils' message store. initData and a pull on sh send a signed form
 * request, but only when Constant.name_id is set; the request asks for page 1 with 20 items and
 * uses fixed company and community ids. getdata_Announce refills dataBeans, flags entries whose id
 * is stored as read, and writes the unread count into tvSubtitle. It also sets a tvSubtitle click
 * that stores every listed id. Type 11 EventBus messages, posted by this screen and by InformeWeb,
 * make it call initData again. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.news_announcement;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Infome_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Inform_Contracy;
import com.telrevik.smartcommunity.presenter.Infrom_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.MessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Title_acivity extends BaseActivity<Inform_Contracy.View, Inform_Contracy.Presenter> implements Inform_Contracy.View {

    @BindView(R.id.rl_List)
    RecyclerView rlList;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    private Infome_adaper infome_adaper;
    /**
     * initView passes this same list object to Infome_adaper; after that it is only cleared and
     * refilled.
     */
    private ArrayList<Announce_bean.DataBean> dataBeans;

    /**
     * Overwritten with each id while tvSubtitle's click stores them, so it ends up holding the
     * last one. The loops further down declare a local id that hides this field.
     */
    private int id;

    @Override
    protected Inform_Contracy.Presenter getPresenter() {
        return new Infrom_presenter();
    }

    /**
     * 刷新公告界面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage event) {
        // This screen posts type 11 itself from tvSubtitle's click, so that click ends in a fresh
        // request and a recount here.
        if (event.getType() == 11) {
            initData();
        }
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("消息中心");
        // The post also reaches this activity's own subscriber, so one more request is sent before
        // finish.
        fan.setOnClickListener(v -> {
            //公告界面刷新
            //改变公告界面
            EventbusMessage messageEvent = new EventbusMessage();
            messageEvent.setType(11);
            EventBus.getDefault().post(messageEvent);

            finish();
        });
    }

    @Override
    protected void initView() {
        tvSubtitle.setText("读取全部");

        // Registration must happen before any type 11 post for the reload to reach this screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        dataBeans = new ArrayList<>();

        infome_adaper = new Infome_adaper(dataBeans, this);

        rlList.setAdapter(infome_adaper);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlList.setLayoutManager(linearLayoutManager);
        infome_adaper.notifyDataSetChanged();

        setPullRefresher();
    }

    private void setPullRefresher() {
        sh.setRefreshHeader(new ClassicsHeader(this));
        sh.setRefreshFooter(new ClassicsFooter(this));
        // Builds the same signed body as initData; if Constant.name_id is empty, nothing is sent.
        sh.setOnRefreshListener(refreshLayout -> {
            if (!TextUtils.isEmpty(Constant.name_id)) {
                Map<String, String> para = new HashMap<String, String>();
                para.put("company_id", "1");//小区公司ID
                para.put("community_id", "1");//小区ID
                para.put("p", String.valueOf(1));//页码
                para.put("limit", String.valueOf(20));//请求个数
                para.put("resident_id", Constant.name_id);
                String pass = ASCIIUtils.getSign(para);
                FormBody body2 = new FormBody.Builder().add("company_id", "1").add("community_id", "1").add("p", "1")
                        .add("limit", "20").add("resident_id", Constant.name_id).add("sign", pass)
                        .build();
                mPresenter.getData_Announce(body2);
            }
            // The header closes after 2000 ms, marked successful, whether or not a request went
            // out; it does not wait for the response.
            sh.finishRefresh(2000, true);
        });
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(Constant.name_id)) {
            return;
        }
        // The map repeats every form field except sign, so the sign covers company_id,
        // community_id, p, limit and resident_id. Any change to a form value needs the same change
        // here.
        Map<String, String> para = new HashMap<String, String>();
        para.put("company_id", "1");//小区公司ID
        para.put("community_id", "1");//小区ID
        para.put("p", String.valueOf(1));//页码
        para.put("limit", String.valueOf(20));//请求个数
        para.put("resident_id", Constant.name_id);
        String pass = ASCIIUtils.getSign(para);
        FormBody body2 = new FormBody.Builder().add("company_id", "1").add("community_id", "1").add("p", "1")
                .add("limit", "20").add("resident_id", Constant.name_id).add("sign", pass)
                .build();
        mPresenter.getData_Announce(body2);
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void getdata_Announce(Announce_bean announce_bean) {
        if (announce_bean != null) {
            if (announce_bean.getStatus() == 0) {

                // One MessageBean is shared by the click below, and its meassage field is
                // overwritten before each insert.
                MessageBean messageBean = new MessageBean();
                //存id
                tvSubtitle.setOnClickListener(v -> {

                    // Each successful response sets a new listener, so a tap always works on the
                    // latest announce_bean. The tap stores every listed id and then recounts; with
                    // listed ids 5, 6 and 7 all stored, the list empties and the text becomes
                    // 全部已读.
                    List<Announce_bean.DataBean> data = announce_bean.getData();

                    for (int k = 0; k < data.size(); k++) {
                        id = data.get(k).getId();
                        messageBean.meassage = id;
                        DBUtils.Meassageinser(messageBean);
                    }
                    ArrayList<Integer> list = new ArrayList<>();
                    List<MessageBean> messageBeans = DBUtils.queryAllMeassage();
                    // Runs only when the store holds at least one id; otherwise tvSubtitle keeps
                    // its current text.
                    if (!messageBeans.isEmpty() || messageBeans.size() > 0) {
                        for (int l = 0; l < data.size(); l++) {
                            list.add(data.get(l).getId());
                        }
                        for (MessageBean users : messageBeans) {
                            int id = users.meassage;
                            for (Iterator<Integer> iter = list.iterator(); iter.hasNext(); ) {
                                Integer value = iter.next();
                                // value is unboxed for ==, so ids are compared by number. The
                                // inner loop removes every match, so duplicates in either list do
                                // no harm.
                                if (value == id) {
                                    iter.remove(); // 二者对应，删除
                                }
                            }
                        }
                        if (list.size() > 0) {
                            tvSubtitle.setText(list.size() + "条未读");
                        } else {
                            tvSubtitle.setText("全部已读");
                        }
                    }
                    //更改公告界面的值
                    EventbusMessage messageEvent = new EventbusMessage();
                    messageEvent.setType(11);
                    EventBus.getDefault().post(messageEvent);
                });
                // list starts with the listed ids and loses each one found in the store, leaving
                // only the unread ones. Listed ids 5, 6 and 7 with only 6 stored leave 5 and 7,
                // shown as 2条未读.
                ArrayList<Integer> list = new ArrayList<>();
                //清空集合
                dataBeans.clear();
                List<MessageBean> messageBeans = DBUtils.queryAllMeassage();
                // With nothing stored, tvSubtitle keeps its previous text, such as 读取全部 from
                // initView, and no count is shown.
                if (messageBeans.isEmpty() || messageBeans.size() <= 0) {
                } else {
                    List<Announce_bean.DataBean> data = announce_bean.getData();
                    for (int k = 0; k < data.size(); k++) {
                        list.add(data.get(k).getId());
                    }
                    //删除操作
                    for (MessageBean users : messageBeans) {
                        int id = users.meassage;
                        for (Iterator<Integer> iter = list.iterator(); iter.hasNext(); ) {
                            Integer value = iter.next();
                            if (value == id) {
                                iter.remove(); // 二者对应，删除
                            }
                        }
                    }
                    if (list.size() > 0) {
                        tvSubtitle.setText(list.size() + "条未读");
                    } else {
                        tvSubtitle.setText("全部已读");
                    }
                }
                List<Announce_bean.DataBean> data = announce_bean.getData();
                List<Announce_bean.DataBean> temp = new ArrayList<>();
                // temp holds the same DataBean objects as data, so calling setRead through temp
                // also flags the entries that are later added to dataBeans.
                temp.addAll(data);

                // Each stored id is compared with every listed id; a match at index j flags entry
                // j of data as read.
                for (int k = 0; k < messageBeans.size(); k++) {
                    int itmemeassage = messageBeans.get(k).meassage;
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).getId() == itmemeassage) {
                            temp.get(j).setRead(true);
                        }
                    }
                }

                dataBeans.addAll(data);
                infome_adaper.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_acivity;
    }

    @Override
    public void showError(String msg) {

    }
}
