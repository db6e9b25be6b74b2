package com.telrevik.smartcommunity.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Helpers for the chat and activities tests: a signed-in resident, list rows, waiting for async replies. */
public final class Social {
    private Social() {
    }

    /**
     * Logs in by password and fills Constant the way login_acivity does; then, as MainActivity does for a
     * resident whose identity is public, sets prefs user.flag and signs in to chat.
     */
    public static Landing_bean.DataBean signIn(String phone, String password) {
        Landing_bean.DataBean d = HttpUtils.getMyServer().getdata_landing(Backend.form("mode", "1", "phone", phone, "password", password))
                .blockingFirst().getData();
        Constant.login = d;
        Constant.token = d.getToken();
        Constant.phone = d.getPhone();
        Constant.name_id = String.valueOf(d.getId());
        Constant.housesBeans = d.getHouses();
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("flag", true).commit();
        EMClient.getInstance().login(phone, "smartcommunity", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return d;
    }

    /** The row at a position, bound as the list shows it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Runs the main looper until the condition holds (replies of OkHttp's own threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
