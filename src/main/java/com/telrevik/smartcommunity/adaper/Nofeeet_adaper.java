/*
 * Lists monthly fee entries, putting each entry's title and amount into a two-text row inflated
 * from onfeet_itme. The adapter only reads the list it was given, handles no taps and keeps no
 * other state.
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
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Announcement_bean;

import java.util.ArrayList;

public class Nofeeet_adaper extends RecyclerView.Adapter<Nofeeet_adaper.ViewHodler> {

    private  ArrayList<Announcement_bean.DataBean.MonthsBean> nei;
    private Context context;

    /**
     * The caller's list is stored as is, so any later change to it shows only after a notify call
     * on this adapter.
     */
    public Nofeeet_adaper(ArrayList<Announcement_bean.DataBean.MonthsBean> AcivityNei, Context context) {
        nei = AcivityNei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.onfeet_itme,null);
        return new ViewHodler(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, int i) {
        // Title and amount are shown exactly as the bean returns them, with no formatting or
        // rounding.
        String amount = nei.get(i).getAmount();
        String title = nei.get(i).getTitle();
        viewHodler.yijiu.setText(title);
        viewHodler.wei.setText(amount);
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public  class ViewHodler extends RecyclerView.ViewHolder{
        private TextView yijiu;   //几月费用
        private TextView wei;     //费用
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            yijiu= itemView.findViewById(R.id.yi);
            wei= itemView.findViewById(R.id.et_yi);

        }
    }
}
