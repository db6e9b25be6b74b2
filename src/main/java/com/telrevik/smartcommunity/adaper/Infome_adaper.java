/*
 * Lists news announcements with their title and creation time, greying out the ones already read.
 * Tapping a row opens InformeWeb and hands it the whole announcement, meaning title, time, image,
 * content and id, as extras.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.InformeWeb;

import java.util.List;

public class Infome_adaper extends RecyclerView.Adapter<Infome_adaper.ViewHodler> {
    private List<Announce_bean.DataBean> nei;
    private Context context;
    private String title, create_at, title1;

    private SpannableStringBuilder style, style1;
    private int meassage;

    public Infome_adaper(List<Announce_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.inform_itme, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        // Title and time are set directly, so a null value leaves the view empty.
        holder.tv_title.setText(nei.get(position).getTitle());
        holder.tv_time.setText(nei.get(position).getCreate_at());
        // Both branches set both colours because holders are recycled, and without the else a row
        // for an unread item could keep the grey of a read one bound earlier.
        if(nei.get(position).isRead()){
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.grey));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.grey));
        }else{
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.login_top_menu));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.font_999999));
        }
        //点击查询新闻公告详情
        holder.itemView.setOnClickListener(v -> {
            // The extra keys are tv_title, time, tvTu for the image, nei for the content and
            // infomeid for the id, and the receiving screen must read the same keys.
            Intent intent = new Intent(context, InformeWeb.class);
            intent.putExtra("tv_title", nei.get(position).getTitle());
            intent.putExtra("time", nei.get(position).getCreate_at());
            intent.putExtra("tvTu", nei.get(position).getImage());
            intent.putExtra("nei", nei.get(position).getContent());
            // Unlike the other adapters, this one puts the id without string concatenation, so the
            // receiver must read it with the getter that matches getId's type.
            intent.putExtra("infomeid",nei.get(position).getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView tv_title, tv_time, tv_number;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_titile);
            tv_time = itemView.findViewById(R.id.time);
            tv_number = itemView.findViewById(R.id.tv_number);

        }
    }
}
