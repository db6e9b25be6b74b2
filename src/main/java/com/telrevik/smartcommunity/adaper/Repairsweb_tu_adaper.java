/*
 * Displays a list of image strings, one tupian row each, loaded through Glide, and reports a tap
 * anywhere on a row to the Repairs callback as that row's index. The list is read live from the
 * constructor's reference. setRepairs must be called before the first tap, since the row click
 * calls the listener directly.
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

public class Repairsweb_tu_adaper extends RecyclerView.Adapter<Repairsweb_tu_adaper.ViewHodler> {
    private Context context;
    private List<String> AcivityNei;
    private Repairs repairs;

    public Repairsweb_tu_adaper(List<String> AcivityNei, Context context) {
        this.AcivityNei = AcivityNei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.tupian, null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {

        // Each bind starts a new Glide load into the row's ImageView; on a recycled row this takes
        // over the earlier image request.
        Glide.with(context).load(AcivityNei.get(position)).into(hodler.iv_tu);

        // The click covers the whole row, not only the image, and passes the position captured
        // when this row was bound.
        hodler.itemView.setOnClickListener(view -> repairs.Repairs(position));
    }

    @Override
    public int getItemCount() {
        return AcivityNei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView iv_tu;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.tu);
        }
    }

    public void setRepairs(Repairs repairs) {
        this.repairs = repairs;
    }

    public interface Repairs {
        void Repairs(int i);
    }


}
