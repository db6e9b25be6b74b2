/*
 * Declares a RecyclerView adapter over DetailBean.DataBean entries that inflates one
 * cardetails_itme row per entry, and the row count follows the list size. Binding sets nothing on
 * the row, and the holder keeps no views of its own.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.DetailBean;

import java.util.List;

public class CarWebAdaper  extends  RecyclerView.Adapter<CarWebAdaper.ViewHodler>{
    private List<DetailBean.DataBean> nei;//详单数据
    private  Context context;
    private  RmCarparada rmCarparada;
    public CarWebAdaper(List<DetailBean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.cardetails_itme, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The list is read live, so the caller must notify the adapter after changing it.
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
        }
    }
    public interface  RmCarparada {
         void  RmCarparada(int position, TextView tv);
    }
    /**
     * Stores the callback in the rmCarparada field, and passing null clears it.
     */
    public  void   setRmCarparada(RmCarparada rmCarparada){
        this.rmCarparada=rmCarparada;
    }
}
