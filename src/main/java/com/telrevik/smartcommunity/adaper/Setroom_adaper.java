/*
 * Lists the rooms of one unit, showing each RoomListBean's room_number in a setone row, and sends
 * the tapped row's index to the Set callback. The list is held by reference, so changes to it need
 * an adapter notify call to show. The listener is stored through the method named Set and must be
 * in place before a row is tapped.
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

public class Setroom_adaper extends RecyclerView.Adapter<Setroom_adaper.ViewHodler> {
    private Context context;
    private ArrayList<SetHour_bean.DataBean.UnitListBean.RoomListBean> neis;
    private Set set;

    public Setroom_adaper(ArrayList<SetHour_bean.DataBean.UnitListBean.RoomListBean> neis, Context context) {
        this.neis = neis;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.setone, null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {

            // The room number is shown as the string it arrives as, with no formatting.
            String blockList = neis.get(position).getRoom_number();

            hodler.tv_list.setText(blockList);


        // The lambda captures position at bind time; callers index their own room list with it.
        hodler.itemView.setOnClickListener(view -> set.Set(position));
    }

    @Override
    public int getItemCount() {
        return neis.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_list;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_list = itemView.findViewById(R.id.tv_list);
        }
    }

    public void Set(Set set) {
        this.set = set;
    }

    public interface Set {
        void Set(int i);
    }

}
