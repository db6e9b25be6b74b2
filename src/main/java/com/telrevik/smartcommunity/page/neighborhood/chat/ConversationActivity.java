/*
 * Shows the neighbourhood conversation list once the chat login and the neighbour list are ready.
 * initFragments logs in to the chat server with the stored phone, loading groups and conversations
 * on success and posting an EventBus message of type 7 on failure. initData requests the neighbour
 * list with a signed form; a successful reply stores each neighbour's phone, avatar and nick in
 * the local database, posts a type 3 EventBus message and adds ConversationFragment into the Fl
 * container. That last step uses the fragment manager set in initView. On destroy it tells Flutter
 * through FlutterBoost whether any unread messages outside chat rooms remain.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Push_Contracy;
import com.telrevik.smartcommunity.presenter.Push_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class ConversationActivity extends BaseActivity<Push_Contracy.View, Push_Contracy.Presenter> implements Push_Contracy.View {
    @BindView(R.id.Fl)
    FrameLayout Fl;
    /**
     * Read once when the activity is created, so a later change to the app-wide phone is not
     * picked up by this instance.
     */
    private String phone = com.telrevik.smartcommunity.app.Constant.phone;
    private FragmentManager manager;
    private EaseConversationListFragment conversationFragment;

    @Override
    protected Push_Contracy.Presenter getPresenter() {
        return new Push_presenter();
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // 初始化环信
        initHuanXinOk();
    }

    private void refreshUIWithMessage() {
       // Wrapped in runOnUiThread so the refresh runs on the main thread whichever thread calls
       // it; it does nothing while conversationFragment is null.
       runOnUiThread( ()-> {
            // 刷新UI
           if(conversationFragment!=null){
               conversationFragment.refresh();
           }
        });
    }

    /**
     * 初始化环信
     */
    private void initHuanXinOk() {
        // With an empty phone no login is attempted and no callback fires.
        if(!TextUtils.isEmpty(phone)){
            EMClient.getInstance().login(phone, "smartcommunity", new EMCallBack() {
                @Override
                public void onSuccess() {
                    // After a successful login, groups and conversations are loaded into the
                    // client's memory.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("main", "登录聊天服务器成功！");
                }
                @Override
                public void onProgress(int progress, String status) {
                }
                @Override
                public void onError(final int code, final String message) {
                    Log.d("main", "登录聊天服务器失败！");
                    Log.e("Tab",message+code);
                    // Type 7 carries no text; subscribers elsewhere react to the login failure by
                    // type alone.
                    EventbusMessage message1 = new EventbusMessage();
                    message1.setType(7);
                    EventBus.getDefault().post(message1);
                }
            });
        }
    }
    @Override
    protected void initView() {
        super.initView();

        manager = getSupportFragmentManager();

    }

    @Override
    protected void initData() {
        super.initData();
        Map<String , String> paramsMap = new HashMap<>();
        // The signature is computed over an empty map, so the form carries only the sign field.
        String sign = ASCIIUtils.getSign(paramsMap);
        FormBody body = new FormBody.Builder()
                .add("sign", sign)
                .build();
        mPresenter.getData_neighbourhood(body);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean neighbourhood_bean) {
        if(neighbourhood_bean!=null){
            Gson gson = new Gson();
            String s = gson.toJson(neighbourhood_bean);
            Log.e("S",s);
            if(neighbourhood_bean.getStatus()==0){
                // One row is inserted per returned neighbour, mapping the username to phone,
                // avatar to userheand and nick to usernick; nick is cast to String.
                for (int i = 0; i < neighbourhood_bean.getData().size(); i++) {
                    String username = neighbourhood_bean.getData().get(i).getUsername(); String avatar = neighbourhood_bean.getData().get(i).getAvatar();String nick = (String) neighbourhood_bean.getData().get(i).getNick();
                    HuanXinBean huanXinBean = new HuanXinBean();
                    huanXinBean.phone = username;
                    huanXinBean.userheand = avatar;
                    huanXinBean.usernick = nick ;
                    DBUtils.HuanXininsert(huanXinBean);
                }
                List<HuanXinBean> huanXinBeans = DBUtils.queryAllHuanXinphone();
                EventbusMessage message = new EventbusMessage();
                message.setType(3);
                message.setMessage("邻里刷新");
                EventBus.getDefault().post(message);
                // manager must already be set by initView; the fragment goes into R.id.Fl with no
                // arguments.
                addFragment(manager, ConversationFragment.class, R.id.Fl,null);
            }else{
                // A non-zero status shows the server's msg as a short toast and adds no fragment.
                Toast.makeText(this,neighbourhood_bean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getdata_Modification(Modification modification) {

    }

    @Override
    public void getdata_My(MyHoure_bean houre_bean) {

    }

    @Override
    public void getdata_getdatapush(Autonym_bean autonym_bean) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.conversationactivity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 统计未读消息数
        int unreadMessageCount = getUnreadMsgCountTotal();
        // Only a flag is sent: 4 unread messages give messageCount 1, none give 0.
        boolean hasUnreadMsg = unreadMessageCount == 0 ? false : true;
        Map<String, Object> data = new HashMap<>();
        data.put("messageCount", hasUnreadMsg ? 1 : 0);
        FlutterBoost.instance().channel().sendEvent("message", data);
    }
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // Sums unread counts of chat-room conversations only.
        for(EMConversation conversation: EMClient.getInstance().chatManager().getAllConversations().values()){
            if(conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
        }
        // Chat-room messages are taken out of the client's total; for example 7 unread in all with
        // 2 in rooms returns 5.
        return unreadMsgCountTotal-chatroomUnreadMsgCount;
    }
}
