package com.telrevik.smartcommunity.page.home_page.acivity.talkback.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telrevik.smartcommunity.app.MyApp;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.bean.UserInfo;

/**
 * The intercom accounts logged in on this phone (table talk_user, one row per phone number).
 */
public class UserInfoDBManager extends SQLiteOpenHelper {
    private static UserInfoDBManager instance;

    private UserInfoDBManager() {
        super(MyApp.getInstance(), "cloudtalk_user.db", null, 1);
    }

    public static synchronized UserInfoDBManager getInstance() {
        if (instance == null) {
            instance = new UserInfoDBManager();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table talk_user(phoneNo text primary key, token text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** adds the account, or replaces the one with the same phone number */
    public void insert(UserInfo userInfo) {
        ContentValues values = new ContentValues();
        values.put("phoneNo", userInfo.getPhoneNo());
        values.put("token", userInfo.getToken());
        getWritableDatabase().insertWithOnConflict("talk_user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
