/*
 * Shows a list of carport payment records in a RecyclerView, one row per record with its update
 * time, order number, amount and carport number. The caller owns the list passed to the
 * constructor, and the adapter reads it by position on every bind and count, so changes to it must
 * be followed by a notify call. Tapping a row opens CarPasemnt with the record's id as a string
 * extra under the key carpay.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.CarPaymentBean;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarPasemnt;

import java.util.List;

public class CarPaymentAdaper extends RecyclerView.Adapter<CarPaymentAdaper.ViewHodler> {
    private List<CarPaymentBean.DataBean.CarportPayRecordsBean> nei;
    private Context context;
    private  RmCar rmCar;
    public CarPaymentAdaper(List<CarPaymentBean.DataBean.CarportPayRecordsBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.carweb_itme, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        // Concatenating with an empty string turns any value into text, so a number is shown as
        // digits instead of being taken as a resource id by setText, and a null shows as the word
        // null.
        holder.times.setText(""+nei.get(position).getUpdated_at());
        holder.serialnumbr.setText(""+nei.get(position).getOrder_num());
        String price_count = nei.get(position).getPrice_count();
        // Null or empty amounts get an explicit empty string so that a recycled row never keeps
        // the previous record's amount.
        if(!TextUtils.isEmpty(price_count)){
            holder.monte.setText(""+price_count);
        }else{
            holder.monte.setText("");
        }
        holder.carpai.setText(""+nei.get(position).getCarport_number());
        // The listener reads the list at the position captured at bind time, then passes the id as
        // a string, so id 15 becomes the extra "15".
        holder.itemView.setOnClickListener(v -> {
            int id = nei.get(position).getId();
            Intent intent = new Intent(context, CarPasemnt.class);
            intent.putExtra("carpay",""+id);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView monte,carpai, serialnumbr,times;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            carpai = itemView.findViewById(R.id.carpai);
            monte = itemView.findViewById(R.id.montes);
            serialnumbr = itemView.findViewById(R.id.serialnumbr);
            times = itemView.findViewById(R.id.times);
        }
    }
    public interface  RmCar {
         void  RmCar(int position, ImageView iv);
    }
    public  void   setRmCar(RmCar rmCar){
        this.rmCar=rmCar;
    }

}
