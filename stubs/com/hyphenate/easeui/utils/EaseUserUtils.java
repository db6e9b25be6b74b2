// Stand-in for the EaseUI kit (com.hyphenate.easeui): a chat user's profile. The project keeps the
// neighbours' nicknames and avatars in its local DB (com.hyphenate.easeui.db, table user_infoHuanXin),
// so the profile is read from there; null for a user not stored.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    public static EaseUser getUserInfo(String username) {
        if (username == null) return null;
        HuanXinBean stored = DBUtils.queryHuanXinphone(username);
        if (stored == null) return null;
        EaseUser user = new EaseUser(username);
        user.setNickname(stored.usernick);
        user.setAvatar(stored.userheand);
        return user;
    }

    /** The nickname when stored, else the user name. */
    public static String getDisplayName(String username) {
        EaseUser user = getUserInfo(username);
        return user == null ? username : user.toString();
    }
}
