/*
 * A chat screen built on EaseChatFragment that registers itself as its own helper, so the base
 * fragment calls back here for outgoing message attributes and for UI events. onCreateView
 * registers the helper and opens the "user" preferences before the base view is built.
 * onActivityCreated stores the peer's "userId" argument before delegating to the base class.
 * setUpView compares that id with the logged-in user's house phones and shows a dial button in the
 * title bar when one of them matches. The click and menu callbacks are empty or return false.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class MyChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    private SharedPreferences sharedPreferences;//缓存文件
    private String id;
    private String text;
    private boolean isRobot;
    private static final String CHANNEL_ID = "NFCService";
    public static final String LOW = "low";
    public static final String MEDIA = "media";
    public static final String DEFAULT = "default";
    public static final String IMPORTANCE = "importance";
    public static final String CRITICAL = "critical";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the base view is created, so the base fragment sends attribute and
        // click callbacks to this object.
        setChatFragmentHelper(this);
        sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Stored before super runs; setUpView compares house phone numbers against this peer id.
        id = getArguments().getString("userId");
        Log.e("String", id);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returning null leaves the base fragment with its default chat rows.
        return null;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // The sender profile comes from the app-wide login data, not from this fragment. The local
        // id below shadows the peer-id field.
        Landing_bean.DataBean login_data = com.telrevik.smartcommunity.app.Constant.login;
        String nick = login_data.getNick();
        String avatar = login_data.getAvatar();
        int id = login_data.getId();
        //设置头像和昵称
        if (!TextUtils.isEmpty(nick)) {
            message.setAttribute(Constant.USER_NAME, nick);
        }
        if (!TextUtils.isEmpty(avatar)) {
            message.setAttribute(Constant.HEAD_IMAGE_URL, avatar);
        }

        // Concatenating with "" turns the numeric login id into a string, e.g. 42 becomes "42".
        message.setAttribute("objectUserid", id+"");
        //自己登录华银id

        Log.e("meaasge", message.toString());

    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {
    }

    @Override
    public void onAvatarLongClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    //重写加入电话的标识

    @Override
    protected void setUpView() {
        super.setUpView();
        // The right button shows the phone icon. Whether it is visible is decided below.
        titleBar.setRightImageResource(R.mipmap.changyongdianhua);
        // The houses are copied into a local list, and the loop reads the copy.
        List<Landing_bean.DataBean.HousesBean> beans = new ArrayList<>();

        if (com.telrevik.smartcommunity.app.Constant.housesBeans != null
                && !com.telrevik.smartcommunity.app.Constant.housesBeans.isEmpty()) {
            beans.addAll(com.telrevik.smartcommunity.app.Constant.housesBeans);
            // The phone check runs only when the first house's current flag is 1. Otherwise the
            // right layout keeps whatever visibility the base class gave it.
            if (beans.get(0).getCurrent() == 1) {
                for (int i = 0; i < beans.size(); i++) {
                    String phone = beans.get(i).getPhone();
                    Log.e("Pone", phone + "===" + id);
                    // Each house phone must be non-null here. The loop stops at the first match,
                    // so with houses [A, B] and id equal to B's phone, the layout is first hidden
                    // for A and then shown for B.
                    if (phone.equals(id)) {
                        titleBar.setRightLayoutVisibility(View.VISIBLE);
                        titleBar.setRightLayoutClickListener(view -> {
                            //点击跳转到电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            getActivity().startActivity(intent);
                        });
                        break;
                    } else {
                        titleBar.setRightLayoutVisibility(View.GONE);
                    }
                }
            }
        }


    }





}
