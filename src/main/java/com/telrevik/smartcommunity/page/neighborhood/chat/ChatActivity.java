/*
 * Hosts a chat fragment for one conversation, whose peer id comes from the launching intent's
 * "userId" extra, and stamps each outgoing message with the signed-in user's nick and avatar. When
 * the fragment reports an item status for a message, the activity finds the current house's phone
 * and, if one exists, builds a signed form and asks the presenter to send a push notice. The
 * notice has type "2" when the recipient is that phone and "1" otherwise. initView registers a
 * connection listener that onDestroy removes, and initData installs a notification text provider
 * on the EaseUI notifier.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.interfaces.contract.Push_Contracy;
import com.telrevik.smartcommunity.presenter.Push_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class ChatActivity extends BaseActivity<Push_Contracy.View, Push_Contracy.Presenter> implements Push_Contracy.View{
    private String from ;
    private String content;
    private String phone;
    private String lastBody;
    private MyConnectionListener connectionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat2);

    }

    @Override
    protected Push_Contracy.Presenter getPresenter() {
        return new Push_presenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener is kept in a field so onDestroy can unregister the same instance from the
        // client singleton.
        connectionListener = new MyConnectionListener(this);
        EMClient.getInstance().addConnectionListener(connectionListener);

        MyChatFragment chatFragment = new MyChatFragment();

        EaseChatFragment.EaseChatFragmentHelper fragmentHelper = new EaseChatFragment.EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage emMessage) {
                // 设置消息扩展属性
                Landing_bean.DataBean login = com.telrevik.smartcommunity.app.Constant.login;
                // Values come from the logged-in user in the app-wide Constant.login; an empty
                // nick or avatar adds no attribute, so receivers must allow for "mynick" or
                // "myacavar" being absent.
                String nick = login.getNick();
                String avatar = login.getAvatar();
                if(!TextUtils.isEmpty(nick)){
                    emMessage.setAttribute("mynick",nick);
                }
                if(!TextUtils.isEmpty(avatar)){
                    emMessage.setAttribute("myacavar",avatar);
                }

            }

            @Override
            public void onEnterToChatDetails() {

            }

            @Override
            public void onAvatarClick(String s) {

            }

            @Override
            public void onAvatarLongClick(String s) {
                // 长按头像

            }

            @Override
            public boolean onMessageBubbleClick(EMMessage emMessage) {
                // 消息框点击事件，不做覆盖
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage emMessage) {
                // 长按消息框


            }

            @Override
            public boolean onExtendMenuItemClick(int i, View view) {
                return false;
            }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                // 设置自定义chatrow提供者
                return null;
            }
        };
        // 设置参数
        Bundle bundle = new Bundle();
        // 1 is the same value as CHATTYPE_SINGLE in this package's Constant.
        bundle.putInt("chatType", 1);
        bundle.putString("userId", getIntent().getStringExtra("userId"));
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_content,chatFragment).commit();

        chatFragment.setEaseChatOnItemStatusCallback(message -> {
                // The houses are copied from the app-wide Constant.housesBeans; with no houses the
                // callback returns before anything is sent.
                List<Landing_bean.DataBean.HousesBean> houses= new ArrayList();
                if(com.telrevik.smartcommunity.app.Constant.housesBeans!=null&&!com.telrevik.smartcommunity.app.Constant.housesBeans.isEmpty()){
                    houses.addAll(com.telrevik.smartcommunity.app.Constant.housesBeans);
                }else{return;}
                // Reset on every callback so a phone from an earlier message is not reused; the
                // loop keeps the last house whose current flag is 1, and if none has it nothing is
                // sent.
                phone = null;
                for (int i = 0; i < houses.size(); i++) {
                    if(houses.get(i).getCurrent()==1){
                        phone = houses.get(i).getPhone();
                    }
                }
                if(phone!=null){
                    if(phone.equals(message.getTo())){
                        LogUtils.w(message.toString()+"----"+phone);
                        lastBody = message.getBody().toString(); // 这个是你准备发送给对方的内容
                        from = message.getTo();
                        String msg = message.getBody().toString();
                        // The message body's text loses its first five characters and then, below,
                        // its last one; for example "abcdefgh" becomes "fgh" and then "fg".
                        String msg0 = truncateHeadString(msg, 5);

                        String content = msg0.substring(0,msg0.length()-1);
                        Map<String , String> paramsMap = new HashMap<>();
                        paramsMap.put("phone",from);
                        paramsMap.put("title","通知消息");
                        paramsMap.put("type","2");
                        paramsMap.put("content",content);
                        // The signature covers exactly the four pairs that are also sent (phone,
                        // title, type, content), so any field added to the form must also go into
                        // paramsMap.
                        String sign = ASCIIUtils.getSign(paramsMap);
                        Log.e("Tab",from+msg+msg0);
                        FormBody body = new FormBody.Builder()
                                .add("phone", from)
                                .add("title","通知消息")
                                .add("content", content)
                                .add("sign", sign)
                                .add("type", "2")
                                .build();
                        mPresenter.getData_getdatapush(body);
                    }else{
                        LogUtils.w(message.toString());
                        lastBody = message.getBody().toString(); // 这个是你准备发送给对方的内容
                        from = message.getTo();
                        String msg = message.getBody().toString();
                        // Same steps as the branch above; only the type differs, "1" here.
                        String msg0 = truncateHeadString(msg, 5);

                        String content = msg0.substring(0,msg0.length()-1);
                        Map<String , String> paramsMap = new HashMap<>();
                        paramsMap.put("phone",from);
                        paramsMap.put("title","通知消息");
                        paramsMap.put("type","1");
                        paramsMap.put("content",content);
                        String sign = ASCIIUtils.getSign(paramsMap);
                        Log.e("Tab",from+msg+msg0);
                        FormBody body = new FormBody.Builder()
                                .add("phone", from)
                                .add("title","通知消息")
                                .add("content", content)
                                .add("sign", sign)
                                .add("type", "1")
                                .build();
                        mPresenter.getData_getdatapush(body);
                    }
                }

        });

    }
    /**
     * Returns str without its first count characters, or null when str is null or shorter than
     * count; a string exactly count long gives "". Example: ("abcdefg", 5) returns "fg".
     */
    public static String truncateHeadString(String str, int count) {
        if (str == null || str.length() < count) {
            return null;
        }
        char[] cs = str.toCharArray();
        char[] newcs = new char[cs.length - count];
        for (int i = 0; i < newcs.length; i++) {
            newcs[i] = cs[i + count];
        }
        return String.copyValueOf(newcs);
    }

    @Override
    protected void initData() {
        // The application context is passed so the provider held by the notifier does not keep
        // this activity alive.
        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(notificationInfoProvider(getApplicationContext()));
    }

    // Built in a static method with the application context: the notifier is a singleton that
    // keeps the provider after this screen is gone, so it must not hold the activity.
    private static EaseNotifier.EaseNotificationInfoProvider notificationInfoProvider(final Context appContext) {
        return new EaseNotifier.EaseNotificationInfoProvider() {
            @Override
            public String getTitle(EMMessage emMessage) {
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage emMessage) {
                return 0;
            }

            @Override
            public String getDisplayedText(EMMessage emMessage) {
                String username = emMessage.getTo();
                // A recipient id longer than 11 characters that contains "+" is cut to start at
                // the "+", e.g. "xx+12345678901" becomes "+12345678901", before the local lookup.
                if(username.length()>11&&username.contains("+")){
                    username = username.substring(username.indexOf("+"));
                }
                HuanXinBean huanXinBean = DBUtils.queryHuanXinphone(username);
                String ticker = EaseCommonUtils.getMessageDigest(emMessage, appContext);
                Log.e("Tab","to"+emMessage.getTo()+"-Context"+emMessage.getBody().toString()+"message:"+ emMessage.toString());
                String content;

                if(emMessage.getType() == EMMessage.Type.TXT){
                    // For text messages any two- or three-character bracketed token, such as
                    // "[ab]", is replaced by "[表情]".
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }

                // The text is prefixed with the sender's user info from EaseUserUtils when it
                // exists, otherwise with the raw sender id, giving "sender: text".
                if(EaseUserUtils.getUserInfo(emMessage.getFrom()) != null){
                    content = EaseUserUtils.getUserInfo(emMessage.getFrom())+": " + ticker;
                }else{
                    content = emMessage.getFrom()+": " + ticker;
                }
                return content;
            }

            @Override
            public String getLatestText(EMMessage emMessage, int i, int i1) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(EMMessage emMessage) {
                return null;
            }
        };
    }


    @Override
    public void getdata_Modification(Modification modification) {

    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean neighbourhood_bean) {

    }

    @Override
    public void getdata_My(MyHoure_bean houre_bean) {

    }

    @Override
    public void getdata_getdatapush(Autonym_bean autonym_bean) {
        if(autonym_bean!=null){
            // Status 0 is logged as success; any other status logs the server's msg.
            if(autonym_bean.getStatus()==0){
                Log.e("ChatActivity","成功");
            }else{
                Log.e("ChatActivity",autonym_bean.getMsg());
            }
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat2;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy; a null check covers a destroy that
        // happens before initView ran.
        if(connectionListener!=null){
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        super.onDestroy();
    }
}
