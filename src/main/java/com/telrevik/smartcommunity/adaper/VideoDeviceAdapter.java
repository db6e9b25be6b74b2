/*
 * Lists video devices from an array of jDeviceInfo records, one video_device_item row each,
 * showing an online or offline icon and the node name. A null array counts as zero rows, so the
 * list can be shown empty before devices load. Row taps go to OnItemClickListener with the view
 * and the index, and taps are ignored while no listener is set.
 */
package com.telrevik.smartcommunity.adaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;
import com.google.jDeviceInfo;

public class VideoDeviceAdapter extends RecyclerView.Adapter<VideoDeviceAdapter.ViewDeviceHolder> {
    private Activity mActivity;
    private jDeviceInfo[] mNewDevNode;
    private OnItemClickListener mOnItemClickListener;

    public VideoDeviceAdapter(Activity activity, jDeviceInfo[] devNodes) {
        mActivity = activity;
        mNewDevNode = devNodes;
    }

    @NonNull
    @Override
    public ViewDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, not the activity passed to the constructor.
        View view = View.inflate(parent.getContext(), R.layout.video_device_item, null);
        return new ViewDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDeviceHolder holder, int position) {

        // Only an Online value of exactly 1 counts as online; 0 or any other value shows the
        // offline icon.
        if (mNewDevNode[position].Online == 1) {
            //在线
            holder.mIvImage.setBackgroundResource(R.drawable.online);
        } else {
            //离线
            holder.mIvImage.setBackgroundResource(R.drawable.offline);
        }
        holder.mTvName.setText(mNewDevNode[position].NodeName);

        holder.itemView.setOnClickListener(v -> {
            // The null check makes setOnItemClickListener optional; with no listener set, a tap
            // does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so nothing is bound; a non-null array of length 3
        // gives three rows.
        return mNewDevNode == null ? 0 : mNewDevNode.length;
    }

    class ViewDeviceHolder extends RecyclerView.ViewHolder {
        public ImageView mIvImage;
        public TextView mTvName;

        public ViewDeviceHolder(View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int index);
    }
}
