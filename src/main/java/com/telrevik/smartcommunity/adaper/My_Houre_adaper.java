/*
 * Shows one row per house record and, on tap, hands that house to a details screen.
 * onBindViewHolder fills in the community name, a building-unit-room line, a person count, and
 * either a current-house marker or a swipe hint. The click handler writes the house's users and
 * community id into shared Constant fields and stores the house id through SpUtil. It then starts
 * Administrator_acivity with string extras. The list is kept by reference, so the caller owns it
 * and must notify the adapter after changing it.
 */
package com.telrevik.smartcommunity.adaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Administrator_acivity;
import com.telrevik.smartcommunity.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class My_Houre_adaper extends RecyclerView.Adapter<My_Houre_adaper.ViewHodler> {

    private ArrayList<MyHoure_bean.DataBean> nei;
    private Context context;
    public My_Houre_adaper(ArrayList<MyHoure_bean.DataBean> AcivityNei, Context context) {
        nei = AcivityNei;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout_* attributes on the root of myhoure_itme
        // are not resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.myhoure_itme,null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, @SuppressLint("RecyclerView") int i) {

        MyHoure_bean.DataBean dataBean = nei.get(i);
        String community = dataBean.getCommunity();
        String bulid = dataBean.getBulid();
        String unit = dataBean.getUnit();
        String room = dataBean.getRoom();
        // users must be non-null here, since size() is called on it directly.
        List users = dataBean.getUsers();
        int size = users.size();

        viewHodler.fang.setText(community);

        // Both branches show the number of users plus one. An empty list gives "1人". Three users
        // give 3+1, added as ints before the string join, so the row shows "4人".
        if (size==0){
            viewHodler.ren.setText("1人");
        }else {
            viewHodler.ren.setText(size+1+"人");
        }

        Log.e("Current",dataBean.getCurrent()+"");

        viewHodler.dan.setText(bulid+"号楼"+unit+"单元"+room);


        // Only a current value of exactly 1 marks the current house. The two labels are always
        // switched as a pair, so a reused row never shows both.
        if (dataBean.getCurrent()==1){
            viewHodler.currentHouse.setVisibility(View.VISIBLE);
            viewHodler.currentHouse.setText("(当前房屋)");
            viewHodler.setsing.setVisibility(View.GONE);
        }else {
            viewHodler.setsing.setVisibility(View.VISIBLE);
            viewHodler.setsing.setText("< < < 滑动可设置当前房屋");
            viewHodler.currentHouse.setVisibility(View.GONE);
        }


        viewHodler.itemView.setOnClickListener(v->{

            // These shared fields and the stored "GetHouseId" value are written before the
            // activity starts, so they are in place when the next screen opens.
            Constant.users = users;
            String myHour = bulid+"号楼"+unit+"单元"+room;
            Constant.community_id = dataBean.getCommunity_id();
            SpUtil.setParam("GetHouseId",""+dataBean.getHouse_id());
            // All three extras are sent as strings, so type and house id go through
            // String.valueOf. MyHour repeats the address text shown in the row.
            String type = String.valueOf(dataBean.getType()) ;
            String house_id = String.valueOf(dataBean.getHouse_id()) ;

            Intent intent = new Intent(context, Administrator_acivity.class);
            intent.putExtra("type", type);
            intent.putExtra("house_id", house_id);
            intent.putExtra("MyHour",myHour);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{

        private TextView fang;
        private TextView dan;
        private TextView ren;
        private TextView currentHouse;       //当前房屋
        private TextView setsing;           //设置当前房屋

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            fang= itemView.findViewById(R.id.district);
            dan= itemView.findViewById(R.id.dan);
            ren= itemView.findViewById(R.id.ren);
            currentHouse= itemView.findViewById(R.id.currentHouse);
            setsing= itemView.findViewById(R.id.setsing);
        }
    }
}
