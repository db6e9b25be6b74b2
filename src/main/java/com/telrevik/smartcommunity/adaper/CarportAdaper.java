/*
 * Lists a user's registered car numbers, showing each plate and whether the car is currently in
 * the garage. Row taps are forwarded by position to the RmCar callback set through setRmCar, so
 * the hosting screen decides what a tap does.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.CarportBean;

import java.util.List;

public class CarportAdaper extends RecyclerView.Adapter<CarportAdaper.ViewHodler> {
    private List<CarportBean.DataBean.CarNumberListBean> nei;
    private Context context;
    private RmCar rmCar;

    public CarportAdaper(List<CarportBean.DataBean.CarNumberListBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.carnumber_itme, null);

        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        final CarportBean.DataBean.CarNumberListBean carNumberListBean = nei.get(position);
        // Status is compared with the string "0": only that value gets the not-in-garage label,
        // any other value gets the in-garage label, and a null status would throw.
        holder.addtv.setText(carNumberListBean.getNumber());
        //0 未入库 1是入库
        holder.isGarageIn.setText(carNumberListBean.getStatus().equals("0")?"(车辆未入库)":"(车辆已入库)");

        // setRmCar must be called before any row is tapped, since the listener calls rmCar without
        // a null check, and it passes the position from bind time.
        holder.itemView.setOnClickListener(v -> rmCar.RmCar(position));
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView addtv,isGarageIn;
        private RelativeLayout ivrm;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            addtv = itemView.findViewById(R.id.addcar);
            ivrm = itemView.findViewById(R.id.rmcar);
            isGarageIn = itemView.findViewById(R.id.tv_isGarageIn);
        }
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface RmCar {
        void RmCar(int position);
    }

    public void setRmCar(RmCar rmCar) {
        this.rmCar = rmCar;
    }

}
