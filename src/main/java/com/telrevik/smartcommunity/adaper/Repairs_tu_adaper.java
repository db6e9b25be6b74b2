/*
 * Shows a grid or strip of images from a list of URL or path strings, one tupian_itme row each,
 * loaded by Glide. Taps on the image and on its cha icon both go to the single Se callback with
 * the row's index, leaving the caller to decide what the index means. setSe must run before any
 * row is tapped, because the click lambdas call the listener without a null check.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;

import java.util.List;

public class Repairs_tu_adaper extends RecyclerView.Adapter<Repairs_tu_adaper.ViewHodler> {
    private Context context;
    private List<String> AcivityNei;
    private Se photoClickListener;

    public Repairs_tu_adaper(List<String> AcivityNei, Context context) {
        this.AcivityNei = AcivityNei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.tupian_itme, null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {

        // Glide ties the request to the context's lifecycle and replaces any earlier request on
        // this recycled ImageView.
        Glide.with(context).load(AcivityNei.get(position)).into(hodler.iv_tu);
        // The index reported is the position at bind time, so after items are removed or inserted
        // the adapter must be notified for rows to report current indices.
        hodler.iv_tu.setOnClickListener(view -> photoClickListener.Se(position));

        // The cha icon fires the same callback with the same index as the image, so the listener
        // cannot tell the two taps apart.
        hodler.cha.setOnClickListener(view -> photoClickListener.Se(position));
    }

    @Override
    public int getItemCount() {
        return AcivityNei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView iv_tu, cha;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.tu);
            cha = itemView.findViewById(R.id.cha);
        }
    }

    public void setSe(Se se) {
        this.photoClickListener = se;
    }

    public interface Se {
        void Se(int i);
    }


}
