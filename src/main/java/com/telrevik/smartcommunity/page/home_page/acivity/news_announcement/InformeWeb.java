/*
 * Shows one message whose title, time, image URL, body and id arrive in the launching Intent. It
 * stores that id in DBUtils' message store, whose ids Title_acivity flags as read. initView fills
 * the views, inserts the id and posts an EventbusMessage of type 11. The fan view posts the same
 * event again before finishing. Title_acivity responds to type 11 by requesting its list again.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.news_announcement;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Inform_Contracy;
import com.telrevik.smartcommunity.presenter.Infrom_presenter;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.MessageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息详情
 */
public class InformeWeb extends BaseActivity {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.ivHean)
    ImageView ivHean;
    @BindView(R.id.tvTitle)
    TextView tvTitles;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.TvTitle)
    TextView TvTitle;

    /**
     * Takes each stored id in turn inside initView's loop; the log line prints the value from the
     * previous pass, which is 0 on the first pass.
     */
    private int itmemeassage;

    @Override
    protected void initFragments() {
        super.initFragments();
        // TvTitle (id TvTitle) gets the fixed header, while the message title goes to tvTitles (id
        // tvTitle).
        TvTitle.setText("消息详情");
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String tvtitle = intent.getStringExtra("tv_title");
        String ttime = intent.getStringExtra("time");
        String tu = intent.getStringExtra("tvTu");
        String nei = intent.getStringExtra("nei");

        // Without an infomeid extra the id is 10000, and that value is stored like any other id.
        int infomeid = intent.getIntExtra("infomeid", 10000);
        // In this class, context is the TextView field, so Glide.with receives that view.
        Glide.with(context).load(tu).into(ivHean);
        time.setText(ttime);
        tvTitles.setText(tvtitle);
        context.setText(nei);
        //存进去
        List<MessageBean> messageBeans = DBUtils.queryAllMeassage();

        MessageBean messageBean = new MessageBean();
        // A match changes nothing, so the insert below runs whether or not infomeid is already
        // stored.
        for (int k = 0; k < messageBeans.size(); k++) {
            Log.e("Tab", itmemeassage + "");
            itmemeassage = messageBeans.get(k).meassage;
            if (itmemeassage == infomeid) {
            }
        }
        messageBean.meassage = infomeid;
        DBUtils.Meassageinser(messageBean);
        //改变公告界面
        EventbusMessage messageEvent = new EventbusMessage();
        messageEvent.setType(11);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        fan.setOnClickListener(v -> {
            //改变公告界面
            EventbusMessage messageEvent = new EventbusMessage();
            messageEvent.setType(11);
            EventBus.getDefault().post(messageEvent);

            finish();
        });
    }

    @Override
    protected Inform_Contracy.Presenter getPresenter() {
        return new Infrom_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_informe_web;
    }

    @Override
    public void showError(String msg) {

    }
}
