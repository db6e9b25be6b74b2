/*
 * Shows the material lines of a repair record, built from RepariWeb_bean data, in money_itme rows
 * with the type name, a ×count and a 1-based material label. It holds the caller's list by
 * reference with no copy, so getItemCount and each bind see later edits, and a notify call on the
 * adapter is what makes them appear.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;

import java.util.List;

public class RepairsWebMaterialsAdaper extends RecyclerView.Adapter<RepairsWebMaterialsAdaper.ViewHodler> {
    private Context context;
    private List<RepariWeb_bean.DataBean.OrderMaterialBean> AcivityNei;

    public RepairsWebMaterialsAdaper(List<RepariWeb_bean.DataBean.OrderMaterialBean> AcivityNei, Context context){
       this.AcivityNei = AcivityNei;
       this.context = context;
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root is inflated without a parent, so its layout_ size attributes are not used as
        // params; RecyclerView attaches default ones.
        View view = View.inflate(context, R.layout.money_itme,null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        hodler.name.setText(AcivityNei.get(position).getType_name());
        // For example, a num of 2 displays as ×2.
        hodler.numbar.setText("×"+AcivityNei.get(position).getNum());
        // Pre-incrementing a copy yields position + 1 without touching position: index 1 gives
        // label number 2.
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
