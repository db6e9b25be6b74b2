/*
 * Lists common phone numbers, each with a title and a fixed icon; tapping a row opens the dialer
 * with that number filled in. A SetRenqi listener can be stored through setSetRenqi, but row taps
 * go straight to the dial intent.
 */
package com.telrevik.smartcommunity.adaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.Commonality_bean;

import java.util.List;

public class Phone_adaper extends RecyclerView.Adapter<Phone_adaper.ViewHodler> {

    private List<Commonality_bean.DataBean.CommonPhoneBean> AcivityNei;
    private Context context;

    public Phone_adaper(List<Commonality_bean.DataBean.CommonPhoneBean> AcivityNei, Context context) {
        this.AcivityNei = AcivityNei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.phone_itme,null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler viewHodler, @SuppressLint("RecyclerView") int i) {

        viewHodler.title.setText(AcivityNei.get(i).getTitle());

        // Every row loads the same drawable, so the icon does not depend on the entry.
        Glide.with(context).load(R.mipmap.changyongdianhua).into(viewHodler.iv_phone);


        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed. The phone text is read at tap time and prefixed with "tel:"
        // to form the URI.
        viewHodler.itemView.setOnClickListener(v->{
            String phone = AcivityNei.get(i).getPhone();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"+phone));
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return AcivityNei.size();
    }

    public  class ViewHodler extends RecyclerView.ViewHolder{
        private TextView title;      //电话名称
        private ImageView iv_phone;  //电话图片
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            title= itemView.findViewById(R.id.huo);
            iv_phone= itemView.findViewById(R.id.fire);


        }
    }


    private SetRenqi setRenqi;

    public void setSetRenqi(SetRenqi setRenqi) {
        this.setRenqi = setRenqi;
    }

    /**
     * Callback that takes a list position.
     */
    public interface SetRenqi{
        void SetRenqi(int post);
    }

}
