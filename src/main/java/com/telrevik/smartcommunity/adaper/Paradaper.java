/*
 * Shows parking-space entries with a fixed community label, an expiry date, a status image and the
 * space number, and reports row taps to an outside listener. The host must call setRmCarparada
 * before any row can be tapped, because the click handler calls the listener with no null check.
 */
package com.telrevik.smartcommunity.adaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.CarportBean;

import java.util.List;

public class Paradaper extends RecyclerView.Adapter<Paradaper.ViewHodler> {

    private List<CarportBean.DataBean.CarportListBean> nei;
    private Context context;

    public Paradaper(List<CarportBean.DataBean.CarportListBean> AcivityNei, Context context) {
        nei = AcivityNei;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.paradaper_itme,null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, @SuppressLint("RecyclerView") int i) {
        // The community name is a fixed text here, not read from the entry.
        viewHodler.name.setText("示例小区");
        viewHodler.time.setText(nei.get(i).getEnd_at()+"到期");
        // The image is chosen by exact match on the service-state text: "服务中" loads cheli and
        // "已到期" loads cheliang. Any other state loads no image here. getService_state must not
        // return null, because equals is called on it.
        if (nei.get(i).getService_state().equals("服务中")){
            Glide.with(context).load(R.mipmap.cheli).into(viewHodler.car);
        }else if(nei.get(i).getService_state().equals("已到期")){
            Glide.with(context).load(R.mipmap.cheliang).into(viewHodler.car);
        }
        viewHodler.plate.setText(nei.get(i).getCarport_number());

        String type_name = nei.get(i).getType_name();

        // The listener receives the bound position and the type name captured at bind time, so the
        // host can look the entry up by that position.
        viewHodler.itemView.setOnClickListener(v->{
            rmCarparada.RmCarparada(i,type_name);
        });
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView name;   //社区名称
        private TextView plate;   //车辆车牌
        private TextView time;     //到期时间
        private ImageView car;     //服务状态图片
        private TextView cost;     //车费用

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            name= itemView.findViewById(R.id.name);
            plate= itemView.findViewById(R.id.plate);
            time= itemView.findViewById(R.id.time);
            car= itemView.findViewById(R.id.car);
            cost= itemView.findViewById(R.id.cost);
        }
    }

    private RmCarparada rmCarparada;

    public void setRmCarparada(RmCarparada rmCarparada) {
        this.rmCarparada = rmCarparada;
    }

    /**
     * Callback for row taps: pisi is the bound position and type_name is that entry's type name.
     */
    public interface RmCarparada{
        void RmCarparada(int pisi,String type_name);
    }
}
