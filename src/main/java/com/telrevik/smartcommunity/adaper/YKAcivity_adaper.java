/*
 * Shows activity cards from YueKeAcivityBean rows in yueke_itme layouts, each with a title, a date
 * range, a Glide-loaded image and an exclusive badge. Tapping a card opens YueKeHuiAcivitty and
 * passes the row's activityId as an intent extra. The signStart and signEnd fields are scratch
 * values shared by all binds, overwritten on each call and read only within that same call. A
 * SetRenqi listener can be stored through setSetRenqi.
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

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.YueKeAcivityBean;
import com.telrevik.smartcommunity.page.acivity_page.acivity.YueKeHuiAcivitty;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;

public class YKAcivity_adaper extends RecyclerView.Adapter<YKAcivity_adaper.ViewHodler> {
    private Context context;
    private ArrayList<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rowsBean;
    private SetRenqi setRenqi;
    /**
     * Both fields hold only the most recent bind's trimmed dates, so nothing outside
     * onBindViewHolder should rely on them.
     */
    private String signStart, signEnd;

    public YKAcivity_adaper(ArrayList<YueKeAcivityBean.BodyBean.ResultDataBean.RowsBean> rowsBean, Context context) {
        this.rowsBean = rowsBean;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.yueke_itme, null);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        hodler.tv_title.setText(rowsBean.get(position).getActivityTitle());
        String signStartTime = rowsBean.get(position).getStartTime();
        Log.e("signStartTime",signStartTime);
        String signEndTime = rowsBean.get(position).getEndTime();

        // Null or empty times become an empty string; otherwise only the first ten characters are
        // kept, so a value shaped yyyy-MM-dd HH:mm:ss shows as yyyy-MM-dd.
        signEnd = TextUtils.isEmpty(signEndTime) ? "" : signEndTime.substring(0,10);

        signStart = TextUtils.isEmpty(signStartTime) ? "" : signStartTime.substring(0,10);

        // With both times empty, the row shows only the 至 separator between two blank dates.
        hodler.tv_time.setText(signStart+"至"+signEnd);

        Glide.with(context).load(rowsBean.get(position).getImgUrl()).into(hodler.iv_tu);
       String Tab = rowsBean.get(position).getActivityId();
        Log.e("Tab",Tab);

        // The id is copied into a local so the click lambda captures this row's id as it was when
        // bound.
        String activityId = Tab;

        // The match is on the whole string: exactly 4 or exactly 2,4 shows the badge, while values
        // such as 2 or 4,2 hide it.
        if (rowsBean.get(position).getActivityType().equals("4")){
            hodler.exclusive.setVisibility(View.VISIBLE);
        } else if (rowsBean.get(position).getActivityType().equals("2,4")){
            hodler.exclusive.setVisibility(View.VISIBLE);
        } else {
            // GONE must be set explicitly because holders are recycled; otherwise a row reused
            // from an exclusive activity would keep its badge.
            hodler.exclusive.setVisibility(View.GONE);
        }


        hodler.itemView.setOnClickListener(view -> {
            // Starting the screen from the adapter's context relies on that context being able to
            // launch activities.
            Intent intent = new Intent(context, YueKeHuiAcivitty.class);
            intent.putExtra("activityId", activityId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return rowsBean.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_time;
        private ImageView iv_tu;
        private TextView exclusive;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_titile);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_tu = itemView.findViewById(R.id.iv_tu);
            exclusive = itemView.findViewById(R.id.exclusive);
        }
    }

    public void setSetRenqi(SetRenqi setRenqi) {
        this.setRenqi = setRenqi;
    }

    public interface SetRenqi {
        void SetRenqi(int i);
    }


}
