// Stand-in for the EaseUI kit (com.hyphenate.easeui): the list of the user's conversations, newest
// first, each row showing the peer's name (from the project's local DB, else the id) with the unread
// count, and the last message. A tap hands the conversation to the app's listener.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    protected ListView conversationListView;
    protected final List<EMConversation> conversationList = new ArrayList<>();
    private ArrayAdapter<EMConversation> adapter;
    private EaseConversationListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationListView = new ListView(getActivity());
        adapter = new ArrayAdapter<EMConversation>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, conversationList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows show only the name, the unread count in brackets and the digest. EaseUI's
                // rows also show the peer's avatar and the time of the last message.
                View row = super.getView(position, convertView, parent);
                EMConversation c = getItem(position);
                int unread = c.getUnreadMsgCount();
                ((TextView) row.findViewById(android.R.id.text1)).setText(
                        EaseUserUtils.getDisplayName(c.conversationId()) + (unread > 0 ? "  (" + unread + ")" : ""));
                ((TextView) row.findViewById(android.R.id.text2)).setText(
                        c.getLastMessage() == null ? "" : EaseCommonUtils.getMessageDigest(c.getLastMessage(), getContext()));
                return row;
            }
        };
        conversationListView.setAdapter(adapter);
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listItemClickListener != null) listItemClickListener.onListItemClicked(conversationList.get(position));
        });
        refresh();
        return conversationListView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the rows from the chat client. */
    public void refresh() {
        if (adapter == null) return;
        conversationList.clear();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (c.getLastMessage() != null) conversationList.add(c);
        }
        conversationList.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.notifyDataSetChanged();
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }
}
