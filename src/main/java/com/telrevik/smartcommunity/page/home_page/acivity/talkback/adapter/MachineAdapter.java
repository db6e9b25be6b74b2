/*
 * Fills a ListView with one row per MachineInfo. Each row is tinted by its online state and shows
 * the community, location and device-type texts. Rows are recycled through a ViewHolder stored as
 * the view's tag. Each row's delete view carries its position as a tag and shares one
 * CustomMachineDelClickListener, which reads that tag back to learn which entry was tapped. The
 * list is stored as given, not copied.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.MachineInfo;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomMachineDelClickListener;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.utils.LocalShowUtils;

import java.util.List;

public class MachineAdapter extends BaseAdapter {

  private Context context;
  private List<MachineInfo> machines;
  private CustomMachineDelClickListener customClickListener;

  public MachineAdapter(Context context, List<MachineInfo> machines, CustomMachineDelClickListener customClickListener) {
    this.machines = machines;
    this.context = context;
    this.customClickListener = customClickListener;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so no rows are shown and nothing fails.
    return machines != null ? machines.size() : 0;
  }

  @Override
  public MachineInfo getItem(int i) {
    // An index at or past the end returns null instead of throwing.
    if (machines != null && machines.size() > i) {
      return machines.get(i);
    }

    return null;
  }

  @Override
  public long getItemId(int i) {
    // The position is used as the row id.
    return i;
  }

  @Override
  public View getView(final int position, View view, ViewGroup viewGroup) {
    ViewHolder holder = null;
    // Only a new view is inflated and searched for its children; a recycled view reuses the holder
    // saved in its tag.
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.acivity_talkback_item, viewGroup, false);
      holder = new ViewHolder();
      holder.ll_item_layout= view.findViewById(R.id.ll_item_layout);
      holder.iv_dot= view.findViewById(R.id.iv_dot);
      holder.tv_box = view.findViewById(R.id.tv_box);
      holder.tv_house= view.findViewById(R.id.tv_house);
      holder.tv_gate= view.findViewById(R.id.tv_gate);
      holder.tv_imageView =  view.findViewById(R.id.tv_imageView);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    MachineInfo item = getItem(position);
    // Only an online value of exactly "0" gives the white background, gray dot and muted text. Any
    // other value, null included, gives the highlighted look with white text.
    if("0".equals(item.getOnline())){
      holder.ll_item_layout.setBackgroundResource(R.color.white);
      holder.iv_dot.setBackgroundResource(R.drawable.dot_gray);
      holder.tv_box.setTextColor(context.getResources().getColor(R.color.call_recode_content_title));
      holder.tv_house.setTextColor(context.getResources().getColor(R.color.call_recode_content_title));
      holder.tv_gate.setTextColor(context.getResources().getColor(R.color.call_recode_content_title));
      holder.tv_imageView.setBackgroundResource(R.drawable.menjin2);

    }else{
      holder.ll_item_layout.setBackgroundResource(R.color.crdview);
      holder.iv_dot.setBackgroundResource(R.drawable.dot_white);
      holder.tv_box.setTextColor(context.getResources().getColor(R.color.white));
      holder.tv_house.setTextColor(context.getResources().getColor(R.color.white));
      holder.tv_gate.setTextColor(context.getResources().getColor(R.color.white));
      holder.tv_imageView.setBackgroundResource(R.drawable.menjin1);
    }
    holder.tv_box.setText(item.getCommunityName());
    holder.tv_house.setText(LocalShowUtils.getDeviceLocalName(context, item));
    holder.tv_gate.setText(LocalShowUtils.getLocalDeviceTypeName(context, item));
    // The delete view's tag is reset on every call because a recycled row may last have shown a
    // different position.
    View del = view.findViewById(R.id.machine_del);
    del.setTag(position);
    del.setOnClickListener(customClickListener);


    return view;
  }

  /**
   * Caches a row's child views so that scrolling does not repeat findViewById.
   */
  private static class ViewHolder {
    LinearLayout ll_item_layout;
    ImageView iv_dot;
    TextView tv_box;
    TextView tv_house;
    TextView tv_gate;
    ImageView tv_imageView;
  }

}
