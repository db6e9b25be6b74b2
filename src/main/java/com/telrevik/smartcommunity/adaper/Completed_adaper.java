/*
 * Shows finished repair orders that are awaiting payment, labelling each row with its repair item,
 * a fixed awaiting-payment status, its address and its date. The repair item name is found by
 * matching the order's dict_id against the shared repair-type list in Constant.childrenBeanLists,
 * which must be filled before rows bind. Tapping a row opens PaymentAcivity with the order id and
 * a type of 2, both passed as strings.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.PaymentAcivity;

import java.util.ArrayList;
import java.util.List;

public class Completed_adaper extends RecyclerView.Adapter<Completed_adaper.ViewHodler> {
    /**
     * Set to 2 on every tap and sent as the Type extra.
     */
    private  int Type;
    private ArrayList<All_bean.DataBean> nei;
    private Context context;
    /**
     * Scratch field reused by each bind and reset to empty before the lookup.
     */
    private  String name;
    public Completed_adaper(ArrayList<All_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.ongoing_itme, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        String address = nei.get(position).getAddress();
        String date = nei.get(position).getDate();
        String phone = nei.get(position).getAssigned_phone();
        holder.itemView.setOnClickListener(v -> {
            int id = nei.get(position).getId();
            // For order id 42 the extras are Reparid "42" and Type "2".
            Type=2;
            Intent intent = new Intent(context, PaymentAcivity.class);
            intent.putExtra("Reparid",""+id);
            intent.putExtra("Type",""+ Type);
            context.startActivity(intent);
        });
        //查找所有报修种类的id
        int dict_id=nei.get(position).getDict_id();
        // The loop has no break, so if several entries share the id the last one wins, and with no
        // match or an empty list the name stays empty, leaving nothing after the label's colon.
        List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
        name = "";
        if(!childrenBeanLists.isEmpty()){
            for (int i = 0; i < childrenBeanLists.size(); i++) {
                if (childrenBeanLists.get(i).getId()==dict_id){
                    name=childrenBeanLists.get(i).getName();
                }
            }
        }
        holder.tv_xian.setText("维修项目:"+name);
        // The status text is the same for every row of this list and is not taken from the order.
        holder.tv_chu.setText("待付款");
        holder.dizhi.setText("地址:"+address);
        holder.itme.setText("时间:"+date);
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView tv_xian,phone, tv_chu, itme,dizhi;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_xian = itemView.findViewById(R.id.deng);
            tv_chu = itemView.findViewById(R.id.chuli);
            itme = itemView.findViewById(R.id.time);
            dizhi = itemView.findViewById(R.id.dizhi);
            phone = itemView.findViewById(R.id.phone);
        }
    }

}
