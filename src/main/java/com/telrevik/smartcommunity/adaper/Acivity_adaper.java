/*
 * RecyclerView adapter over a caller-supplied list of Acivity_bean.DataBean that it holds by
 * reference. Each bound row takes its text from the bean and loads its image with Glide. A row
 * click reports the row's position through the optional SetRenqi listener, which may be set after
 * construction.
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
import com.telrevik.smartcommunity.bean.Acivity_bean;

import java.util.List;

/**
 * 社区活动列表：封面、标题、时间、地点、报名人数，点击回调位置
 */
public class Acivity_adaper extends RecyclerView.Adapter<Acivity_adaper.ViewHodler> {
    private List<Acivity_bean.DataBean> acivity_beans;
    private Context context;
    private SetRenqi setRenqi;

    public Acivity_adaper(List<Acivity_bean.DataBean> acivity_beans, Context context) {
        this.acivity_beans = acivity_beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the layout_width and layout_height on the item layout's root are
        // dropped and RecyclerView applies its default layout parameters.
        View view = View.inflate(context, R.layout.acivity_itme, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        Acivity_bean.DataBean bean = acivity_beans.get(position);
        holder.tv_titile.setText(bean.getTitle());
        holder.tv_time.setText(bean.getStart_at() + "至" + bean.getEnd_at());
        holder.tv_address.setText(bean.getAddress());
        // For example, sign_num 12 and number 30 show as 已报名12/30人.
        holder.tv_number.setText("已报名" + bean.getSign_num() + "/" + bean.getNumber() + "人");
        if (!TextUtils.isEmpty(bean.getImage())) {
            Glide.with(context).load(bean.getImage()).into(holder.iv_tu);
        } else {
            // Rows are recycled, so without this clear a row with no image could keep the previous
            // item's picture or receive its pending load.
            Glide.with(context).clear(holder.iv_tu);
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after binding still receives
            // clicks.
            if (setRenqi != null) {
                setRenqi.SetRenqi(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is not copied, so any change to it must be followed by a notify call on this
        // adapter to keep the view in step.
        return acivity_beans.size();
    }

    public void setSetRenqi(SetRenqi setRenqi) {
        this.setRenqi = setRenqi;
    }

    public interface SetRenqi {
        void SetRenqi(int index);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView iv_tu;
        private TextView tv_titile, tv_time, tv_address, tv_number;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.iv_tu);
            tv_titile = itemView.findViewById(R.id.tv_titile);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_number = itemView.findViewById(R.id.tv_number);
        }
    }
}
