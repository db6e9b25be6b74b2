/*
 * Shows repair orders that wait for the user's confirmation. Each row gets an item name, the fixed
 * status "待确认", an address and a time, and a tap opens AffirmAcivity for that order. As in
 * Orange_adaper, the item name comes from looking up dict_id in the shared
 * Constant.childrenBeanLists, which must already be non-null at bind time.
 */
package com.telrevik.smartcommunity.adaper;

import android.annotation.SuppressLint;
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
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.AffirmAcivity;

import java.util.ArrayList;
import java.util.List;

public class Proccessing_adaper extends RecyclerView.Adapter<Proccessing_adaper.ViewHodler> {

    private  ArrayList<All_bean.DataBean> nei;
    private Context context;
    /**
     * Holds the looked-up name between the lookup and the display; it is reset to empty at each
     * bind.
     */
    private String name;
    /**
     * Set to 1 on every tap and sent as the "Type" extra, so AffirmAcivity always receives "1"
     * from this adapter.
     */
    private int Type;

    public Proccessing_adaper(ArrayList<All_bean.DataBean> AcivityNei, Context context) {
        nei = AcivityNei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.ongoing_itme,null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, @SuppressLint("RecyclerView") int i) {

        String address = nei.get(i).getAddress();

        int order_type = nei.get(i).getOrder_type();

        String remark = nei.get(i).getRemark();

        String date = nei.get(i).getDate();

        String assigned_phone = nei.get(i).getAssigned_phone();

        // The order id is read at tap time from the entry at the bound position and sent as the
        // string extra "Reparid", alongside "Type".
        viewHodler.itemView.setOnClickListener(v->{
            int id = nei.get(i).getId();
            Type=1;
            Intent intent = new Intent(context, AffirmAcivity.class);
            intent.putExtra("Reparid",id+"");
            intent.putExtra("Type",Type+"");
            context.startActivity(intent);
        });

        int dict_id = nei.get(i).getDict_id();



        name = "";
        List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = Constant.childrenBeanLists;
        // The scan never stops early, so the last entry whose id equals dict_id supplies the name.
        // With no match, or an empty list, the label shows "维修项目:" alone.
        if (!childrenBeanLists.isEmpty()){
            for (int j = 0; j < childrenBeanLists.size(); j++) {
                int id = childrenBeanLists.get(j).getId();
                if (id==dict_id){
                    name = childrenBeanLists.get(j).getName();
                }
            }
        }

        viewHodler.tv_xian.setText("维修项目:"+name);


        // Every row gets the same status text, unlike Orange_adaper, where the status depends on
        // order_type.
        viewHodler.tv_chu.setText("待确认");

        viewHodler.dizhi .setText("地址:"+address);
        viewHodler.itme.setText("时间:"+date);
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public  class ViewHodler extends RecyclerView.ViewHolder{

        private TextView tv_xian;  //维修项目
        private TextView tv_chu;   //处理状态
        private TextView itme;     //时间
        private TextView dizhi;     //地址
        private TextView phone;     //联系电话

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_xian= itemView.findViewById(R.id.deng);
            tv_chu= itemView.findViewById(R.id.chuli);
            itme= itemView.findViewById(R.id.time);
            dizhi= itemView.findViewById(R.id.dizhi);
            phone= itemView.findViewById(R.id.phone);
        }
    }
}
