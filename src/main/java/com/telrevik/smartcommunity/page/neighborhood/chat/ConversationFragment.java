/*
 * Shows the chat conversation list on a neighbourhood screen by embedding an
 * EaseConversationListFragment as a child and keeping it current. New chat messages,
 * pull-to-refresh, notification text building and EventBus messages of type 3 all lead to
 * refreshUIWithMessage, which refreshes the child list on the UI thread. The message listener is
 * added in initListener and onResume and removed in onStop. The connection listener is created in
 * initFragments and removed in onDestroy, and the EventBus registration made in initView ends in
 * onDestroyView. Neighbour data passed to getdata_neighbourhood is written to the local contact
 * table before a type 3 event triggers a refresh.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Push_Contracy;
import com.telrevik.smartcommunity.presenter.Push_presenter;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the presenter view callbacks implemented here, only getdata_neighbourhood acts; the other
 * three have empty bodies.
 */
public class ConversationFragment extends BaseFragment<Push_Contracy.View, Push_Contracy.Presenter> implements Push_Contracy.View {


    @BindView(R.id.contanier)
    LinearLayout contanier;
    @BindView(R.id.ivphone)
    ImageView ivphone;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tongxun)
    ImageView tongxun;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.iv_tu)
    ImageView ivTu;
    @BindView(R.id.tv_Butler)
    TextView tvButler;
    @BindView(R.id.rlButler)
    RelativeLayout rlButler;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.rlfan)
    RelativeLayout rlfan;
    /**
     * Child list fragment shown in contanier; it is null until initFragments runs, which is why
     * refreshUIWithMessage checks it before refreshing.
     */
    private EaseConversationListFragment conversationFragment;
    private Unbinder unbinder;
    /**
     * At most one is registered with EMClient at a time, because initFragments removes any earlier
     * one before adding a new one, and onDestroy removes and clears it.
     */
    private MyConnectionListener connectionListener;


    private EaseConversationListFragment ListFragment;
    private String verificat;
    private String phone;
    private boolean name;
    /**
     * Created in initListener; its registration follows the visible lifecycle, added in onResume
     * and removed in onStop.
     */
    private EMMessageListener emMessageListener;


    final boolean falg = false;
    private TextView unreadLabel;
    private String room;
    private String nick1;
    private String principal;
    private String bulid;
    private String unit;


    @Override
    protected Push_Contracy.Presenter getPresenter() {
        return new Push_presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {

        // The back area closes the whole hosting activity, not just this fragment.
        rlfan.setOnClickListener(view -> getActivity().finish());
        setPullRefresher();
        // Must be undone in onDestroyView; EventBus throws when the same subscriber registers
        // twice, so each register needs its matching unregister.
        EventBus.getDefault().register(this);
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                conversationFragment.refresh(); // 刷新 消息列表
                refreshUIWithMessage();
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                //收到已送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }
        };

        // The provider shapes system notifications for incoming messages; only getDisplayedText
        // supplies its own text, and building that text also refreshes the list.
        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                //修改标题,这里使用默认
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                //设置小图标，这里为默认
                return 0;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                refreshUIWithMessage();
                // getMessageDigest turns a message of any type into a short text summary, which
                // becomes the notification ticker.
                String ticker = EaseCommonUtils.getMessageDigest(message, getActivity());
                if (message.getType() == EMMessage.Type.TXT) {
                    // Bracketed tokens of two or three characters become a fixed placeholder:
                    // "ok[ab]" turns into "ok" plus the placeholder, while "[abcd]" with four
                    // characters stays as it is.
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }


                // The shown text has the form "sender: ticker", where sender is the getUserInfo
                // result when it is non-null and the raw sender id otherwise.
                if (getUserInfo(message.getFrom()) != null) {
                    return getUserInfo(message.getFrom()) + ": " + ticker;
                } else {
                    return message.getFrom() + ": " + ticker;

                }

            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {

                // messageNum is only logged, and null is returned, so no custom summary text is
                // supplied for several messages.
                Log.e("Tab", "" + messageNum);
                return null;
            }


            @Override
            public Intent getLaunchIntent(EMMessage message) {
                return null;
            }
        });


    }

    /**
     * Sticky subscription on the main thread, so on registration it also receives the last sticky
     * EventbusMessage. Type 3 refreshes the list, and type 9 calls initData, which is empty in
     * this class.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        if (message.getType() == 3) {
            refreshUIWithMessage();
        } else if (message.getType() == 7) {
            TextUtils.isEmpty(com.telrevik.smartcommunity.app.Constant.phone);
        } else if (message.getType() == 9) {
            initData();
        }
    }

    @Override
    protected void initData() {
    }


    private void setPullRefresher() {
        //设置 Header 为 经典样式
        sh.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为 经典样式
        sh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refreshing only redraws the child list from local data, then closes the header after
        // 2000 ms.
        sh.setOnRefreshListener(refreshLayout -> {
            refreshUIWithMessage();
            refreshLayout.finishRefresh(2000);
        });

        // Nothing is loaded on pull-up; the footer closes after 1 ms.
        sh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1);
        });
    }

    /**
     * For the logged-in account, copies the nickname and avatar from Constant.login, skipping
     * empty values, and returns null if username is empty. Any other id gets a bare EaseUser with
     * its initial letter set. username must not be null, since equals is called on it.
     */
    private EaseUser getUserInfo(String username) {
        EaseUser user = null;
        if (username.equals(EMClient.getInstance().getCurrentUser())) {

            // Constant.login must already be set for the current user; a null value throws on the
            // next line.
            Landing_bean.DataBean landing_bean = com.telrevik.smartcommunity.app.Constant.login;
            String nick = landing_bean.getNick();
            String heand = landing_bean.getAvatar();
            if (!TextUtils.isEmpty(username)) {
                user = new EaseUser(username);
            }
            if (user != null && !TextUtils.isEmpty(nick)) {
                user.setNickname(nick);
            }
            if (user != null && !TextUtils.isEmpty(heand)) {
                user.setAvatar(heand);
            }
            return user;

        } else {
            user = new EaseUser(username);
            EaseCommonUtils.setUserInitialLetter(user);
        }
        Log.i("zcb", "头像：" + user.getAvatar());
        return user;
    }

    @Override
    protected void initListener() {

        // Each received message refreshes the list and pushes the login nickname to the Hyphenate
        // account when it is non-empty. onStop removes it and onResume adds it again.
        emMessageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                refreshUIWithMessage();
                Landing_bean.DataBean landing_bean = com.telrevik.smartcommunity.app.Constant.login;
                String nick = landing_bean.getNick();
                String heand = landing_bean.getAvatar();
                if (!TextUtils.isEmpty(nick)) {
                    EMClient.getInstance().updateCurrentUserNick(nick);
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执

            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                //收到已送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);


        rl1.setOnClickListener(view -> {

            startActivity(new Intent(getActivity(), NeighborhoodPhone_acivity.class));
        });

    }


    /**
     * Returns without effect once the fragment has no activity. Otherwise it posts the refresh to
     * the UI thread, so chat callbacks on any thread can call it.
     */
    private void refreshUIWithMessage() {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (conversationFragment != null) {
                conversationFragment.refresh();

            }
        });

    }

    /**
     * Returns the chat manager's overall unread count as it is.
     */
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int unreadMsgCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        unreadMsgCountTotal = unreadMsgCount;
        return unreadMsgCountTotal;
    }

    /**
     * update unread message count
     */
    public void updateUnreadLabel() {
        // 圆点显示
        int count = getUnreadMsgCountTotal();
        Log.e("CONTEXT", "" + count);
        // Example: 5 unread shows "5"; 0 hides the label with INVISIBLE, which keeps its layout
        // space.
        if (count > 0) {
            unreadLabel.setText(String.valueOf(count));
            unreadLabel.setVisibility(View.VISIBLE);
        } else {
            unreadLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the register call in initView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroy() {
        // Cleared after removal, so the removal check in initFragments skips it next time.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
            connectionListener = null;
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with popActivity in onStop.
        EaseUI.getInstance().pushActivity(getActivity());
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
    }

    @Override
    public void onStop() {
        // Removing the listener before super.onStop stops new messages from refreshing a stopped
        // screen; onResume adds it back.
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        EaseUI.getInstance().popActivity(getActivity());
        super.onStop();


    }

    @Override
    protected void initFragments() {
        //消息
        conversationFragment = new EaseConversationListFragment();
        // From here on, conversationFragment is non-null, so refresh calls reach the list.
        getChildFragmentManager().beginTransaction().add(R.id.contanier, conversationFragment).commit();
        // 创建一个连接侦听器
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        connectionListener = new MyConnectionListener(getActivity());
        EMClient.getInstance().addConnectionListener(connectionListener);
        // Tapping a conversation opens ChatActivity with the conversation id as the "userId"
        // extra.
        conversationFragment.setConversationListItemClickListener(conversation -> {
            startActivity(new Intent(getActivity(), ChatActivity.class)
                    .putExtra("userId", conversation.conversationId()));
        });
    }


    /**
     * Reports whether a previous Hyphenate login is remembered, not whether the connection is
     * live.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }


    @Override
    public void getdata_getdatapush(Autonym_bean autonym_bean) {


    }

    @Override
    public void getdata_Modification(Modification modification) {


    }

    @Override
    public void getdata_My(MyHoure_bean houre_bean) {


    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean neighbourhood_bean) {
        // Status 0 counts as success. Each entry's username, avatar and nick are stored as one
        // HuanXinBean row, and then a type 3 event is posted, which this fragment's subscriber
        // turns into a list refresh. Any other status shows the server's msg as a toast, and a
        // null bean is ignored.
        if (neighbourhood_bean != null) {
            Log.e("S", new Gson().toJson(neighbourhood_bean));
            if (neighbourhood_bean.getStatus() == 0) {
                List<Neighbourhood_bean.DataBean> data = neighbourhood_bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    String username = neighbourhood_bean.getData().get(i).getUsername();
                    String avatar = neighbourhood_bean.getData().get(i).getAvatar();
                    // getNick returns Object, so a nick that is not a String throws
                    // ClassCastException here.
                    String nick = (String) neighbourhood_bean.getData().get(i).getNick();
                    HuanXinBean huanXinBean = new HuanXinBean();
                    huanXinBean.phone = username;
                    huanXinBean.userheand = avatar;
                    huanXinBean.usernick = nick;
                    DBUtils.HuanXininsert(huanXinBean);

                }
                DBUtils.queryAllHuanXinphone();
                // Posted even when data is empty, so the list still refreshes.
                EventbusMessage eventbusMessage = new EventbusMessage();
                eventbusMessage.setType(3);
                eventbusMessage.setMessage("邻里刷新");
                EventBus.getDefault().post(eventbusMessage);
            } else {
                Toast.makeText(getActivity(), neighbourhood_bean.getMsg(), Toast.LENGTH_SHORT).show();
            }


        }
    }
}
