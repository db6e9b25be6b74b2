/*
 * Lists the materials of a repair payment order, one money_itme row each, showing the material's
 * type name, its count and a numbered label. The constructor's list is kept by reference and read
 * live by getItemCount and onBindViewHolder, so a caller that changes it must notify the adapter
 * for rows to update.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;

import java.util.List;

public class RepairsMoneyAdaper extends RecyclerView.Adapter<RepairsMoneyAdaper.ViewHodler> {
    private Context context;
    private List<PaymentParticularsBean.DataBean.OrderMaterialBean> AcivityNei;

    public RepairsMoneyAdaper(List<PaymentParticularsBean.DataBean.OrderMaterialBean> AcivityNei, Context context){
       this.AcivityNei = AcivityNei;
       this.context = context;
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the root size attributes of money_itme are not turned into layout
        // params here; the RecyclerView supplies its own when the row is attached.
        View view = View.inflate(context, R.layout.money_itme,null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        hodler.name.setText(AcivityNei.get(position).getType_name());
        // The count gets a multiplication-sign prefix, so num 3 shows as ×3.
        hodler.numbar.setText("×"+AcivityNei.get(position).getNum());
        // Positions are 0-based and the label is 1-based: position 0 shows material 1 and position
        // 4 shows material 5.
        int finalPosition=position;
        hodler.Materials.setText("报修材料"+(++finalPosition)+":");
    }

    @Override
    public int getItemCount() {
        return AcivityNei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView name,numbar,Materials;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            numbar = itemView.findViewById(R.id.jian);
            Materials = itemView.findViewById(R.id.Materials);
        }
    }

}
