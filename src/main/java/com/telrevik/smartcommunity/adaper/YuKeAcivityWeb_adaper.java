/*
 * Renders activity detail entries as rows of cover image, title, time span, place and HTML
 * content. Each row is bound straight from its ResultDataBean, and no click handling is attached.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.YuKeHuiAcivity_bean;

import java.util.List;

/**
 * 悦客会活动详情：封面、标题、时间、地点、活动内容
 */
public class YuKeAcivityWeb_adaper extends RecyclerView.Adapter<YuKeAcivityWeb_adaper.ViewHodler> {
    /**
     * The list is stored by reference, so rows reflect changes only after the owner notifies the
     * adapter.
     */
    private List<YuKeHuiAcivity_bean.BodyBean.ResultDataBean> resultDataBeans;
    private Context context;

    public YuKeAcivityWeb_adaper(List<YuKeHuiAcivity_bean.BodyBean.ResultDataBean> resultDataBeans, Context context) {
        this.resultDataBeans = resultDataBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.yuke_acivity_web_itme, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        YuKeHuiAcivity_bean.BodyBean.ResultDataBean bean = resultDataBeans.get(position);
        holder.tv_titile.setText(bean.getActivityTitle());
        // This is plain concatenation, so a null start or end time appears as the text "null"
        // beside the 至 separator.
        holder.tv_time.setText(bean.getStartTime() + " 至 " + bean.getEndTime());
        holder.tv_address.setText(bean.getActivityAddress());
        // Non-empty content is parsed as HTML markup into styled text. Empty or null content sets
        // an empty string without calling Html.fromHtml.
        holder.tv_content.setText(TextUtils.isEmpty(bean.getActivityContent()) ? "" : Html.fromHtml(bean.getActivityContent()));
        // Glide loads the cover on every bind and replaces any earlier request on the same
        // ImageView, so recycled rows switch to their own image.
        Glide.with(context).load(bean.getImgUrl()).into(holder.iv_tu);
    }

    @Override
    public int getItemCount() {
        return resultDataBeans.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView iv_tu;
        private TextView tv_titile, tv_time, tv_address, tv_content;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.iv_tu);
            tv_titile = itemView.findViewById(R.id.tv_titile);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
