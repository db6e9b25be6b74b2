/*
 * Binds each repair order to a row and sends a tap to the detail screen for that order's state.
 * onBindViewHolder looks up the repair item name in the shared Constant.childrenBeanLists. It
 * takes the row label from state() and the target Activity from screen(), and both are keyed by
 * the same order_type. When a new order_type is added, both switches need updating: a value
 * missing from state() shows an empty label, while screen() sends it to OrdersActivity.
 */
package com.telrevik.smartcommunity.adaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.AffirmAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Already_commentAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.Cancel_Acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.OrdersActivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.PaymentAcivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.RepariWeb_acivity;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.UnderwayActivity;

import java.util.ArrayList;

/**
 * Repair orders of any state (全部 and 待接单 tabs); a row shows its state and opens that state's detail screen.
 */
public class All_adaper extends RecyclerView.Adapter<All_adaper.ViewHodler> {
    /**
     * The list is stored by reference, not copied, so the owner must call a notify method after
     * changing it before getItemCount and binding see the new rows.
     */
    private ArrayList<All_bean.DataBean> nei;
    private Context context;

    public All_adaper(ArrayList<All_bean.DataBean> nei, Context context) {
        this.nei = nei;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHodler(View.inflate(context, R.layout.ongoing_itme, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        All_bean.DataBean bean = nei.get(position);
        String name = "";
        // This is a linear search with no break, so if several children share the id, the last one
        // wins. If the list is empty, for example before repair types are loaded, the row shows
        // the bare prefix with an empty name.
        for (RepairType_bean.DataBean.ChildrenBean child : Constant.childrenBeanLists) {
            if (child.getId() == bean.getDict_id()) {
                name = child.getName();
            }
        }
        holder.tv_xian.setText("维修项目:" + name);
        holder.tv_chu.setText(state(bean.getOrder_type()));
        holder.dizhi.setText("地址:" + bean.getAddress());
        holder.itme.setText("时间:" + bean.getDate());
        // The lambda captures this bind's bean, so a recycled holder gets a fresh listener for its
        // new order.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, screen(bean.getOrder_type()));
            intent.putExtra("Reparid", "" + bean.getId());
            // Only AffirmAcivity (order_type 2) and PaymentAcivity (8) get a Type extra: 2 sends
            // "1" and 8 sends "2". Every other state sends only Reparid; for example, id 57
            // becomes "57".
            if (bean.getOrder_type() == 2) {
                intent.putExtra("Type", "1");
            } else if (bean.getOrder_type() == 8) {
                intent.putExtra("Type", "2");
            }
            context.startActivity(intent);
        });
    }

    /**
     * Cases 1 and 3 share one label. Any unlisted value, such as 4 or -1, falls to default and
     * gives an empty string, so the row shows no state.
     */
    static String state(int order_type) {
        switch (order_type) {
            case 0: return "待接单";
            case 1:
            case 3: return "处理中";
            case 2: return "待确认";
            case 8: return "待付款";
            case 5: return "待评论";
            case 6: return "已取消";
            case 7: return "已评论";
            default: return "";
        }
    }

    /**
     * Types 1 and 3 have no case here, so they fall to OrdersActivity along with any unknown
     * value. For example, 8 opens PaymentAcivity while 3 opens OrdersActivity.
     */
    static Class<?> screen(int order_type) {
        switch (order_type) {
            case 0: return RepariWeb_acivity.class;
            case 2: return AffirmAcivity.class;
            case 8: return PaymentAcivity.class;
            case 5: return UnderwayActivity.class;
            case 6: return Cancel_Acivity.class;
            case 7: return Already_commentAcivity.class;
            default: return OrdersActivity.class;
        }
    }

    @Override
    public int getItemCount() {
        return nei.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_xian, tv_chu, itme, dizhi;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_xian = itemView.findViewById(R.id.deng);
            tv_chu = itemView.findViewById(R.id.chuli);
            itme = itemView.findViewById(R.id.time);
            dizhi = itemView.findViewById(R.id.dizhi);
        }
    }
}
