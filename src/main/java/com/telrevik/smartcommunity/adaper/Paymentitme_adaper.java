/*
 * Lists past payment records. Each row shows the billing period, order number, payment method,
 * amount, late fee and payment time. Every value is a string from the bean, shown as is; only the
 * payment method is turned from a code into a label. Rows react to no taps.
 */
package com.telrevik.smartcommunity.adaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Announcement_bean;

import java.util.ArrayList;

public class Paymentitme_adaper extends RecyclerView.Adapter<Paymentitme_adaper.ViewHodler> {

    private  ArrayList<Announcement_bean.DataBean> nei;
    private Context context;

    public Paymentitme_adaper(ArrayList<Announcement_bean.DataBean> AcivityNei, Context context) {
        nei = AcivityNei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.payments_itme,null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, @SuppressLint("RecyclerView") int i) {

        String address = nei.get(i).getAddress();
        String start_at = nei.get(i).getStart_at();
        String payment_time = nei.get(i).getPayment_time();
        String end_at = nei.get(i).getEnd_at();
        String pay_count = nei.get(i).getPay_count();
        String order_num = nei.get(i).getOrder_num();
        String pay_way = nei.get(i).getPay_way();
        // Start and end are joined with "至", so a start of A and an end of B show as "A至B".
        viewHodler.zhouqis.setText(start_at+"至"+end_at);
        String late_price = nei.get(i).getLate_price();
        viewHodler.bianhaos.setText(order_num);


        // Codes "1" to "4" map to cash, two online payment services and a card terminal, and any
        // other code sets no text. pay_way must be non-null, because equals is called on it.
        if (pay_way.equals("1")){
            viewHodler.fangshis.setText("现金支付");
        }else if(pay_way.equals("2")){
            viewHodler.fangshis.setText("微信支付");
        }else if(pay_way.equals("3")){
            viewHodler.fangshis.setText("支付宝支付");
        }else if(pay_way.equals("4")){
            viewHodler.fangshis.setText("poss机支付");
        }

        // Amount and late fee are placed exactly as the bean returns them, with no currency sign
        // or rounding.
        viewHodler.jines.setText(pay_count);
        viewHodler.zhinajins.setText(late_price);


        viewHodler.shijans.setText(payment_time);
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public  class ViewHodler extends RecyclerView.ViewHolder{
        private TextView zhouqis;       //周期
        private TextView bianhaos;     //编号
        private TextView zhinajins;     //滞纳金
        private TextView jines;     //金额
        private TextView shijans;    //时间
        private TextView fangshis;  //方式


        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            zhouqis= itemView.findViewById(R.id.zhouqis);
            bianhaos= itemView.findViewById(R.id.bianhaos);
            zhinajins= itemView.findViewById(R.id.zhinajins);
            jines= itemView.findViewById(R.id.jines);
            shijans= itemView.findViewById(R.id.shijans);
            fangshis= itemView.findViewById(R.id.fangshis);
        }
    }
}
