/*
 * Shows consulting articles as rows with a title, a creation time and an image loaded by Glide.
 * Tapping a row opens Informationweb_aciivty with the article id, converted to a string, under the
 * key Informayionid.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.page.home_page.acivity.consulting.Informationweb_aciivty;

import java.util.ArrayList;

public class Information_adaper extends RecyclerView.Adapter<Information_adaper.ViewHodler> {
    /**
     * The caller owns this list, so changes to it need a notify call before the next layout.
     */
    private ArrayList<Information_bean.DataBean> nei;
    private Context context;

    public Information_adaper(ArrayList<Information_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.information_itme, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        holder.tv_titlle.setText(nei.get(position).getTitle());
        holder.tv_time.setText(nei.get(position).getCreated_at());
        // Glide loads the image asynchronously, ties the request to the context's lifecycle and
        // cancels any earlier load on the same ImageView, so a recycled row does not keep loading
        // the previous article's picture.
        Glide.with(context).load(nei.get(position).getImage()).into(holder.iv_tu);
        holder.itemView.setOnClickListener(v -> {
            // The id is read from the list when the row is tapped, at the position captured at
            // bind time, so id 7 becomes the extra "7".
            int id = nei.get(position).getId();
            Intent intent = new Intent(context, Informationweb_aciivty.class);
            intent.putExtra("Informayionid", "" + id);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView tv_titlle, tv_time;

        private ImageView iv_tu;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_titlle = itemView.findViewById(R.id.title);
            tv_time = itemView.findViewById(R.id.time);
            iv_tu = itemView.findViewById(R.id.iv_tu);
        }
    }

}
