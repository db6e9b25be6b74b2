/*
 * Lists past activities as rows of title, date range and cover, marks each with the 已结束 badge, and
 * opens YueKeHuiAcivitty for the tapped one. Every bind sets both the badge text and its
 * visibility, so a recycled row never shows a stale badge. The tapped row's activityId is the only
 * extra passed.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.YueKeAcivityBean;
import com.telrevik.smartcommunity.page.acivity_page.acivity.YueKeHuiAcivitty;

import java.util.ArrayList;

/**
 * 悦客会往期（已结束）活动：标题、日期、封面，角标显示“已结束”；点击打开活动详情
 */
public class YueKeAcivity_adaper extends RecyclerView.Adapter<YueKeAcivity_adaper.ViewHodler> {
    private ArrayList<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rowsBean;
    private Context context;

    public YueKeAcivity_adaper(ArrayList<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rowsBean, Context context) {
        this.rowsBean = rowsBean;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.yueke_itme, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean row = rowsBean.get(position);
        holder.tv_title.setText(row.getActivityTitle());
        String start = row.getStartTime(), end = row.getEndTime();
        // Keeps the first ten characters of each time, so a non-empty start or end must be at
        // least ten characters long or substring throws. An empty value leaves its side blank; for
        // example, an empty start with a full end shows "至" followed by the first ten characters
        // of the end.
        holder.tv_time.setText((TextUtils.isEmpty(start) ? "" : start.substring(0, 10)) + "至"
                + (TextUtils.isEmpty(end) ? "" : end.substring(0, 10)));
        Glide.with(context).load(row.getImgUrl()).into(holder.iv_tu);
        holder.exclusive.setText("已结束");
        holder.exclusive.setVisibility(View.VISIBLE);
        // Read once at bind time and captured by the listener, so each listener carries the id of
        // the row it was bound for.
        String activityId = row.getActivityId();
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, YueKeHuiAcivitty.class);
            intent.putExtra("activityId", activityId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return rowsBean.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_time, exclusive;
        private ImageView iv_tu;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_titile);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_tu = itemView.findViewById(R.id.iv_tu);
            exclusive = itemView.findViewById(R.id.exclusive);
        }
    }
}
