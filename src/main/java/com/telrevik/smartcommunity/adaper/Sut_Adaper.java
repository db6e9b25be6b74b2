/*
 * Lists the houses tied to a login result, one itme row per HousesBean, each shown as a single
 * address line, and passes the tapped row's index to the Sub callback. The caller's ArrayList is
 * read directly on every bind and count. setSub must be called before rows are tapped, as the
 * click calls the listener unchecked.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Landing_bean;

import java.util.ArrayList;

public class Sut_Adaper extends RecyclerView.Adapter<Sut_Adaper.ViewHodler> {
    private Context context;
    private ArrayList<Landing_bean.DataBean.HousesBean> nei;
    private Sub sub;

    public Sut_Adaper(ArrayList<Landing_bean.DataBean.HousesBean> nei, Context context){
        this.nei = nei;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.itme,null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {

      // The line joins community, building, unit and room, each number followed by its building,
      // unit or room suffix; for example community A, bulid 3, unit 2 and room 101 give
      // A3号楼2单元101房间.
      String mc = nei.get(position).getCommunity()+nei.get(position).getBulid()+"号楼"+nei.get(position).getUnit()+"单元"+nei.get(position).getRoom()+"房间";
        hodler.tvitme.setText(mc);

        // The index lets the caller pick the same HousesBean from its list.
        hodler.itemView.setOnClickListener(view -> sub.Sub(position));
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView tvitme;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tvitme = itemView.findViewById(R.id.text);
        }
    }

    public void setSub(Sub sub) {
        this.sub = sub;
    }

    public interface Sub {
        void Sub(int i);
    }

}
