/*
 * Lists buildings from SetHour_bean data, one sethour_itme row per DataBean showing its
 * bulid_name, and hands the tapped row's index to the Setel callback. DataBean holds UnitListBean
 * entries, which in turn hold RoomListBean entries, the types used by the unit and room adapters.
 * The listener is set through the method named Setel and must be set before rows are tapped.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.SetHour_bean;

import java.util.ArrayList;

public class SetHour_adaper extends RecyclerView.Adapter<SetHour_adaper.ViewHodler> {
    private Context context;
    private ArrayList<SetHour_bean.DataBean> nei;
    private Setel setel;

    public SetHour_adaper(ArrayList<SetHour_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.sethour_itme, null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {


        // The name is shown as returned; a null value leaves the TextView empty.
        String listBuliding = nei.get(position).getBulid_name();

            hodler.tv_list.setText(listBuliding);


        // The index passed lets the caller look up the chosen DataBean in the same list, for
        // example to fetch its units.
        hodler.itemView.setOnClickListener(view -> setel.Setel(position));


    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_list;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_list = itemView.findViewById(R.id.tv_list);
        }
    }

    /**
     * Despite the name, this only stores the listener used by the row clicks.
     */
    public void Setel(Setel setel) {
        this.setel = setel;
    }

    public interface Setel {
        void Setel(int ie);
    }


}
