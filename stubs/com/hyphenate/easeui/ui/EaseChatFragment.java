// Stand-in for the EaseUI kit (com.hyphenate.easeui), as the project's patched copy used it: the
// one-to-one chat screen. Arguments "chatType" and "userId" (the peer). It shows the title bar, the
// conversation's messages and an input with a send button. Sending builds a text EMMessage, lets the
// helper set its attributes, sends it, and reports each message the service took to the
// project-specific EaseChatOnItemStatusCallback.
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    /** Told of each message the chat service has taken. */
    public interface EaseChatOnItemStatusCallback {
        void onItemStatus(EMMessage message);
    }

    protected EaseTitleBar titleBar;
    protected ListView listView;
    protected EditText inputView;
    protected Button sendButton;
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    private final List<EMMessage> shown = new ArrayList<>();
    private ArrayAdapter<EMMessage> adapter;
    private EaseChatFragmentHelper chatFragmentHelper;
    private EaseChatOnItemStatusCallback itemStatusCallback;

    /**
     * The screen is built in code from a plain list, a text box and a button. EaseUI's fragment
     * inflates its layout and uses its own message list and an input menu with voice, emoji and
     * extend items.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleBar = new EaseTitleBar(getActivity());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(getActivity());
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(getActivity());
        inputView = new EditText(getActivity());
        inputView.setHint("输入消息");
        inputRow.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getActivity());
        sendButton.setText("发送");
        inputRow.addView(sendButton);
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatType = getArguments().getInt("chatType", 1);
        toChatUsername = getArguments().getString("userId");
        setUpView();
    }

    protected void setUpView() {
        titleBar.setTitle(EaseUserUtils.getDisplayName(toChatUsername));
        titleBar.setLeftLayoutClickListener(v -> getActivity().finish());
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        adapter = new ArrayAdapter<EMMessage>(getActivity(), android.R.layout.simple_list_item_1, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                EMMessage m = getItem(position);
                boolean mine = !toChatUsername.equals(m.getFrom());
                row.setText((mine ? "我" : EaseUserUtils.getDisplayName(m.getFrom())) + ": "
                        + EaseCommonUtils.getMessageDigest(m, getContext())
                        + (m.status() == EMMessage.Status.FAIL ? "  (发送失败)" : ""));
                row.setGravity(mine ? android.view.Gravity.END : android.view.Gravity.START);
                return row;
            }
        };
        listView.setAdapter(adapter);
        sendButton.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                sendTextMessage(text);
                inputView.setText("");
            }
        });
        refreshMessages();
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) chatFragmentHelper.onSetMessageAttributes(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (itemStatusCallback != null) itemStatusCallback.onItemStatus(message);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    private void refreshMessages() {
        if (adapter == null || getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            conversation.markAllMessagesAsRead();
            shown.clear();
            shown.addAll(conversation.getAllMessages());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    public void setEaseChatOnItemStatusCallback(EaseChatOnItemStatusCallback callback) {
        itemStatusCallback = callback;
    }

    /**
     * Any incoming message refreshes this screen, whatever conversation it belongs to. EaseUI's
     * fragment refreshes only for messages of the open conversation.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        refreshMessages();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    /**
     * Read, delivered and recalled notices leave the list as it is here, while EaseUI's fragment
     * refreshes its message list on each of them.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
