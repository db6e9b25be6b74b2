/*
 * Lists property fee bills as rows of title, payment state and total, and reports taps back by
 * position. The host screen supplies the tap handler through setBill; the adapter itself starts no
 * screen.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Announcement_bean;

import java.util.List;

/**
 * Property bills: title, state and total of each bill; a tap is handed to the Bill callback.
 */
public class Announcement_adaper extends RecyclerView.Adapter<Announcement_adaper.ViewHodler> {
    private List<Announcement_bean.DataBean> nei;
    private Context context;
    private Bill bill;

    public Announcement_adaper(List<Announcement_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.announcement_itme, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        Announcement_bean.DataBean dataBean = nei.get(position);
        holder.title.setText(dataBean.getTitle());
        //0 待支付 1 未支付(逾期) 2 已支付
        String status = dataBean.getStatus();
        // The check uses "2".equals(status), so a null status does not throw. Only "2" and "1" are
        // matched; "0", null and any other value fall through to 待支付.
        holder.status.setText("2".equals(status) ? "已支付" : "1".equals(status) ? "未支付" : "待支付");
        // pay_count is a String, so setText shows it exactly as received. Passing an int to
        // setText would be read as a resource id instead.
        holder.pay_count.setText(dataBean.getPay_count());
        // bill is called without a null check, so setBill must be called before the first row can
        // be tapped. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> bill.Bill(position));
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView title, status, pay_count;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            status = itemView.findViewById(R.id.status);
            pay_count = itemView.findViewById(R.id.pay_count);
        }
    }

    public interface Bill {
        void Bill(int position);
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }
}
