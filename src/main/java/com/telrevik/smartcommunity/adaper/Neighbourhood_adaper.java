/*
 * Shows neighbours as rows of avatar, display name and phone, and reports taps by position to an
 * optional listener. The display name falls back to the username when nick is empty, and the
 * avatar is either loaded with Glide or cleared.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;

import java.util.ArrayList;

/**
 * 友邻列表：头像、昵称、手机号，点击回调位置
 */
public class Neighbourhood_adaper extends RecyclerView.Adapter<Neighbourhood_adaper.ViewHodler> {
    private ArrayList<Neighbourhood_bean.DataBean> dataBeans;
    private Context context;
    private SetNeighbourhood setNeighbourhood;

    public Neighbourhood_adaper(ArrayList<Neighbourhood_bean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.neighbourhood_itme, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        Neighbourhood_bean.DataBean bean = dataBeans.get(position);
        // getNick is cast to String. An empty or null nick shows the username instead.
        String nick = (String) bean.getNick();
        holder.tv_nick.setText(TextUtils.isEmpty(nick) ? bean.getUsername() : nick);
        // The phone column shows the username field, the same value used as the name fallback.
        holder.tv_phone.setText(bean.getUsername());
        // An empty or null URL clears the ImageView through Glide, so a recycled row does not keep
        // the previous neighbour's picture or a pending load.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            Glide.with(context).load(bean.getAvatar()).into(holder.iv_heand);
        } else {
            Glide.with(context).clear(holder.iv_heand);
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener is optional; with none set, taps are ignored.
            if (setNeighbourhood != null) {
                setNeighbourhood.setNeighbourhood(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Can be called before or after the list is shown, because each tap reads the field at click
     * time.
     */
    public void setNeighbourhood(SetNeighbourhood setNeighbourhood) {
        this.setNeighbourhood = setNeighbourhood;
    }

    public interface SetNeighbourhood {
        void setNeighbourhood(int position);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView iv_heand;
        private TextView tv_nick, tv_phone;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            iv_heand = itemView.findViewById(R.id.iv_heand);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
