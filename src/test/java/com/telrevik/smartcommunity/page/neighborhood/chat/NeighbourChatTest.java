package com.telrevik.smartcommunity.page.neighborhood.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.flutter.router.PageRouter;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Social;
import com.telrevik.smartcommunity.utils.SpUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.SocialRoutes;
import standin.chat.ChatHub;

/** Neighbour chat, opened the way the Flutter pages open it (PageRouter's native:// URLs). */
@RunWith(RobolectricTestRunner.class)
public class NeighbourChatTest {
    @Rule
    public Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ChatHub.get().reset();
        Social.signIn("13800000001", "123456");
    }

    /** A Flutter page (hosted by an activity) opens a native:// URL through PageRouter; the screen it starts. */
    private Intent route(String url, String... params) {
        Map<String, Object> map = new HashMap<>();
        // Params are read as key, value pairs; route(url, "username", "13800000002") gives the map
        // {username=13800000002}. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        // A plain AppCompatActivity hosts the call so its shadow can report the intent PageRouter
        // started.
        AppCompatActivity flutterPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageRouter.openPageByUrl(flutterPage, url, map);
        return shadowOf(flutterPage).getNextStartedActivity();
    }

    /** Types a text into the chat screen and taps 发送; returns the title bar. */
    private EaseTitleBar send(ChatActivity chat, String text) {
        ViewGroup root = (ViewGroup) chat.getSupportFragmentManager().findFragmentById(R.id.fl_chat_content).getView();
        // Relies on the chat fragment's child order: 0 is the title bar, 1 the message list and 2
        // the input row, whose children are the text field and the send button.
        ViewGroup input = (ViewGroup) root.getChildAt(2);
        ((EditText) input.getChildAt(0)).setText(text);
        input.getChildAt(1).performClick();
        return (EaseTitleBar) root.getChildAt(0);
    }

    @Test
    public void conversationsStoreNeighboursAndOpenAChat() {
        // The message is sent before the conversation list opens, so the list must load it and
        // store the sender's nickname.
        ChatHub.get().send("13800000002", "13800000001", "周末一起打球？");
        Intent opened = route("native://dialogMessage");
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        ConversationActivity screen = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("李姐", DBUtils.queryHuanXinphone("13800000002").usernick);
        ListView list = (ListView) ((ViewGroup) screen.findViewById(R.id.contanier)).getChildAt(0);
        View row = list.getAdapter().getView(0, null, list);
        // The row shows the nickname followed by two spaces and the unread count in brackets, here
        // 1.
        assertEquals("李姐  (1)", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("周末一起打球？", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals("13800000002", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
        // R.id.rl1 on the conversation screen opens the common-phones screen.
        screen.findViewById(R.id.rl1).performClick();
        assertEquals(NeighborhoodPhone_acivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedConversationListLeavesLaterMessagesToTheOpenChat() {
        // The conversation screen is destroyed before the message arrives, so only the open chat's
        // list or a notification may take it.
        Robolectric.buildActivity(ConversationActivity.class, route("native://dialogMessage")).setup().pause().stop().destroy();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, route("native://toUser", "username", "13800000002")).setup().get();
        ChatHub.get().send("13800000002", "13800000001", "车位还有一个");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) chat.getSupportFragmentManager().findFragmentById(R.id.fl_chat_content).getView();
        // The open chat with the sender shows the message as its one entry.
        assertEquals(1, ((ListView) root.getChildAt(1)).getAdapter().getCount());
    }

    @Test
    public void aClosedConversationListLeavesLaterMessagesToTheNotification() {
        Robolectric.buildActivity(ConversationActivity.class, route("native://dialogMessage")).setup().pause().stop().destroy();
        ChatHub.get().send("13800000002", "13800000001", "在吗");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void chatWithANeighbourSendsTheMessageAndItsPush() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, route("native://toUser", "username", "13800000002")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EaseTitleBar title = send(chat, "今晚车位还有吗");

        List<EMMessage> sent = ChatHub.get().history("13800000002");
        EMMessage m = sent.get(sent.size() - 1);
        // The body is recorded in the SDK's text form, and attributes carry the sender's nickname
        // and resident id "1".
        assertEquals("txt:\"今晚车位还有吗\"", m.getBody().toString());
        assertEquals("小王", m.getStringAttribute("user_name", null));
        assertEquals("1", m.getStringAttribute("objectUserid", null));
        Map<String, String> push = SocialRoutes.of(backend.server).pushes().get(0);
        assertEquals("13800000002", push.get("phone"));
        assertEquals("今晚车位还有吗", push.get("content"));
        // Push type "1" marks a neighbour chat, for which the title bar's right button stays
        // hidden.
        assertEquals("1", push.get("type"));
        assertEquals(View.GONE, title.getRightLayout().getVisibility());
    }

    @Test
    public void contactingTheHousekeeperOffersTheDialButton() {
        SpUtil.setParam("housekeeperphone", "13900000000");
        // Building "1" becomes the butler address "1号楼" in the stored housekeeper row.
        SpUtil.setParam("bulid", "1");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, route("native://contactAdmin")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1号楼", DBUtils.queryphone("13900000000").ButlerAddress);
        EaseTitleBar title = send(chat, "楼道灯坏了");

        // Push type "2" marks a housekeeper chat, which shows a dial button in the title bar.
        assertEquals("2", SocialRoutes.of(backend.server).pushes().get(0).get("type"));
        assertEquals(View.VISIBLE, title.getRightLayout().getVisibility());
        title.getRightLayout().performClick();
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    @Test
    public void anIncomingMessageIsNotifiedWithTheNeighboursNickname() {
        HuanXinBean neighbour = new HuanXinBean();
        neighbour.phone = "13800000002";
        neighbour.usernick = "李姐";
        DBUtils.HuanXininsert(neighbour); // as MainActivity stores the neighbours at start
        // The open chat is with a third account, so the message from 13800000002 goes to a
        // notification.
        Robolectric.buildActivity(ChatActivity.class, route("native://toUser", "username", "13800000003")).setup();
        ChatHub.get().send("13800000002", "13800000001", "你好[微笑]");
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The ticker joins the stored nickname and the text with ": ", and the [微笑] token is shown
        // as [表情].
        assertEquals("李姐: 你好[表情]", shadowOf(nm).getAllNotifications().get(0).tickerText.toString());
    }

    @Test
    public void commonPhonesDial() {
        NeighborhoodPhone_acivity phones = Robolectric.buildActivity(NeighborhoodPhone_acivity.class, route("native://usedPhone")).setup().get();
        RecyclerView rows = phones.findViewById(R.id.rl_phone);
        // Five common phones are listed; tapping the first dials its number.
        assertEquals(5, rows.getAdapter().getItemCount());
        View first = Social.row(rows, 0);
        assertEquals("物业服务中心", ((TextView) first.findViewById(R.id.huo)).getText().toString());
        first.performClick();
        assertEquals("tel:0571-88886666", shadowOf(phones).getNextStartedActivity().getDataString());
    }

    @Test
    public void neighbourDirectoryOpensAChat() {
        MianChat_acivity directory = Robolectric.buildActivity(MianChat_acivity.class).setup().get();
        RecyclerView rows = directory.findViewById(R.id.fl);
        // The directory lists two neighbours; tapping the first opens a chat with its phone as
        // "userId".
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = Social.row(rows, 0);
        assertEquals("李姐", ((TextView) first.findViewById(R.id.tv_nick)).getText().toString());
        first.performClick();
        assertEquals("13800000002", shadowOf(directory).getNextStartedActivity().getStringExtra("userId"));
    }
}
