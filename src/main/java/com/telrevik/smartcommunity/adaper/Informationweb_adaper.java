/*
 * Renders information detail entries, each row showing an image, a title, the content and the
 * creation time. Rows only display data and have no click handling, and the list passed in is read
 * by position on every bind.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.InformationWeb_bean;

import java.util.ArrayList;

public class Informationweb_adaper extends RecyclerView.Adapter<Informationweb_adaper.ViewHodler> {
    private ArrayList<InformationWeb_bean.DataBean> nei;
    private Context context;

    public Informationweb_adaper(ArrayList<InformationWeb_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.informationweb_itme, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        holder.title.setText(nei.get(position).getTitle());
        holder.nei.setText(nei.get(position).getContent());
        holder.time.setText(nei.get(position).getCreated_at());
        // Glide fetches the image off the main thread and replaces any pending load on this
        // ImageView, which matters because holders are reused.
        Glide.with(context).load(nei.get(position).getImage()).into(holder.iv_tu);


    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so an empty list shows no rows.
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        /**
         * The holder field nei is the TextView for the content, separate from the adapter's list
         * of the same name.
         */
        private TextView title, nei, time;
        private ImageView iv_tu;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.iv_tu);
            title = itemView.findViewById(R.id.title);
            nei = itemView.findViewById(R.id.nei);
            time = itemView.findViewById(R.id.time);
        }
    }

}
