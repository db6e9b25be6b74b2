/*
 * Lists the unit entries of one SetHour_bean building, each UnitListBean shown by its name in a
 * set_itme row, and reports a row tap to the Setelement callback as an index into the same list.
 * The caller supplies that list, which the adapter reads live rather than copying. setSetelement
 * has to be called before rows can be tapped, since the click handler uses the listener without
 * checking it.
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

import java.util.List;

public class Setelementts_adaper extends RecyclerView.Adapter<Setelementts_adaper.ViewHodler> {
    private Context context;
    private List<SetHour_bean.DataBean.UnitListBean> nei;
    private Setelement setelement;
    private int house_id;

    public Setelementts_adaper(List<SetHour_bean.DataBean.UnitListBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.set_itme, null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {


        nei.get(position).getName();
            // The name text is set on every bind, so a recycled row always shows the current unit
            // and never a stale one.
            String listname = nei.get(position).getName();

            hodler.tv_list.setText(listname);


        // The caller can use the index with its own list to get the RoomListBean entries of the
        // chosen unit.
        hodler.itemView.setOnClickListener(view -> setelement.Setelement(position));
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

    public void setSetelement(Setelement setelement) {
        this.setelement = setelement;
    }

    public interface Setelement {
        void Setelement(int i);
    }

}
