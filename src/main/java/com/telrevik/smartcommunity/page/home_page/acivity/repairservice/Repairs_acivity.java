/*
 * Collects a repair request and submits it. initView fills the address from the cached house
 * matching Constant.houre_id, today's date, time-slot labels parsed from Constant.repair_time and
 * type labels from Constant.childrenBeanLists. initData fetches the types only while none are
 * held. types and slots keep label order, so a selected label position indexes them directly.
 * Submitting checks type, description and slot, then sends seven fields plus a sign. On success it
 * posts an EventbusMessage of type 4 and closes.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.repairservice;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Repairs_tu_adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Repairs_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Repair_contracy;
import com.telrevik.smartcommunity.presenter.Repair_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * 报修: repair type (labels), description, phone, time slot of today (btnLabels) and photos; the
 * server turns them into a repair order, which the repair order list then shows.
 */
public class Repairs_acivity extends BaseActivity<Repair_contracy.View, Repair_contracy.Presenter> implements Repair_contracy.View {
    @BindView(R.id.tt)
    TextView mTt;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.xian)
    TextView mXian;
    @BindView(R.id.dizhi)
    TextView mDizhi;
    @BindView(R.id.site)
    TextView mSite;
    @BindView(R.id.shijian)
    TextView mShijian;
    @BindView(R.id.dianhua)
    TextView mDianhua;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.fen)
    TextView fen;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.tian)
    ImageView tian;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.xain3)
    TextView xain3;
    @BindView(R.id.rl_ll)
    RecyclerView rlLl;
    @BindView(R.id.shiduan)
    TextView shiduan;
    @BindView(R.id.timeduan)
    TextView timeduan;
    @BindView(R.id.xian5)
    TextView xian5;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.btnLabels)
    LabelsView btnLabels;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Request code that ties the gallery pick started in initListener to its result in
     * onActivityResult.
     */
    private static final int PHOTO = 3;
    private List<RepairType_bean.DataBean.ChildrenBean> types = new ArrayList<>();
    private List<String> slots = new ArrayList<>();
    /**
     * Picked image URIs as strings; the adapter shows them, and on submit they are joined with
     * commas into images.
     */
    private ArrayList<String> photos = new ArrayList<>();
    private Repairs_tu_adaper repairs_tu_adaper;
    /**
     * Today's date as yyyy-MM-dd, fixed when the screen opens; the submitted time is this date, a
     * space and the chosen slot.
     */
    private String date;

    @Override
    protected Repair_contracy.Presenter getPresenter() {
        return new Repair_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repairs_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("报修");
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        // If several houses match, the last one's address wins; if none does, mSite keeps its
        // layout text. Example: house_id 12 matches houre_id "12" and shows community, building
        // plus 号楼, unit plus 单元, then room.
        for (Landing_bean.DataBean.HousesBean house : Constant.housesBeans) {
            if (String.valueOf(house.getHouse_id()).equals(Constant.houre_id)) {
                mSite.setText(house.getCommunity() + house.getBulid() + "号楼" + house.getUnit() + "单元" + house.getRoom());
            }
        }
        etPhone.setText(Constant.phone);
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        time.setText(date);
        //时段，如 "08:00-10:00,10:00-12:00"
        if (!TextUtils.isEmpty(Constant.repair_time)) {
            // Each comma-separated part becomes one trimmed slot. split drops trailing empty
            // parts, but ",," in the middle yields an empty slot. A null or empty repair_time
            // leaves no slots, so submitting always stops at 请选择预约时段.
            for (String slot : Constant.repair_time.split(",")) {
                slots.add(slot.trim());
            }
        }
        // Single selection, so submit reads only the first selected position.
        btnLabels.setSelectType(LabelsView.SelectType.SINGLE);
        btnLabels.setLabels(slots);
        labels.setSelectType(LabelsView.SelectType.SINGLE);
        showTypes(Constant.childrenBeanLists);

        repairs_tu_adaper = new Repairs_tu_adaper(photos, this);
        rlLl.setLayoutManager(new GridLayoutManager(this, 3));
        rlLl.setAdapter(repairs_tu_adaper);
        //点击照片删除
        repairs_tu_adaper.setSe(i -> {
            photos.remove(i);
            repairs_tu_adaper.notifyDataSetChanged();
        });
        mEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter text only: 57 characters show 57/200.
                mTvNumber.setText(s.length() + "/200");
            }
        });
    }

    /**
     * Copies the list into types, treating null as empty, then relabels from that copy so label
     * positions and types indexes agree.
     */
    private void showTypes(List<RepairType_bean.DataBean.ChildrenBean> list) {
        types.clear();
        if (list != null) {
            types.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (RepairType_bean.DataBean.ChildrenBean type : types) {
            names.add(type.getName());
        }
        labels.setLabels(names);
    }

    @Override
    protected void initData() {
        //报修类型还没有取到时自己取
        if (types.isEmpty()) {
            Map<String, String> map = new HashMap<>();
            map.put("community_id", Constant.comm_id + "");
            FormBody body = new FormBody.Builder()
                    .add("community_id", Constant.comm_id + "")
                    .add("sign", ASCIIUtils.getSign(map))
                    .build();
            mPresenter.getRepairType(body);
        }
    }

    @Override
    protected void initListener() {
        tian.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PHOTO);
        });
        btTijiao.setOnClickListener(v -> {
            String remark = mEtDescribe.getText().toString().trim();
            // These are positions of the selected labels, not the labels themselves; they index
            // types and slots below.
            List<Integer> type = labels.getSelectLabels();
            List<Integer> slot = btnLabels.getSelectLabels();
            // The checks run in this order, and each failure shows one toast and stops, so only
            // the first missing item is reported.
            if (type.isEmpty()) {
                Toast.makeText(this, "请选择报修类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(remark)) {
                Toast.makeText(this, "请填写报修内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (slot.isEmpty()) {
                Toast.makeText(this, "请选择预约时段", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("community_id", Constant.comm_id + "");
            map.put("house_id", Constant.houre_id + "");
            map.put("dict_id", types.get(type.get(0)).getId() + "");
            map.put("remark", remark);
            // Read from the field at submit time, not from Constant.phone directly.
            map.put("phone", etPhone.getText().toString());
            map.put("date", date + " " + slots.get(slot.get(0)));
            // Example: two picks give "uriA,uriB"; with no photos the field is still sent, as an
            // empty join.
            map.put("images", TextUtils.join(",", photos));
            FormBody.Builder builder = new FormBody.Builder();
            // Every map entry is posted and the sign is taken over the same map, so the sign
            // covers each posted field except itself.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            builder.add("sign", ASCIIUtils.getSign(map));
            mPresenter.getData_Repair(builder.build());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data adds nothing; a picked image is kept as its URI
        // string.
        if (requestCode == PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            photos.add(data.getDataString());
            repairs_tu_adaper.notifyDataSetChanged();
        }
    }

    /**
     * Listed in MyEventBusIndex; the form reacts to no message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
    }

    @Override
    public void getdata_Repair(Repairs_bean bean) {
        // On success, type 4 is posted before finish so a subscribed list can refresh; on failure
        // the form stays open with the server message.
        if (bean.getStatus() == 0) {
            Toast.makeText(this, "报修已提交", Toast.LENGTH_SHORT).show();
            //报修列表刷新
            EventbusMessage message = new EventbusMessage();
            message.setType(4);
            EventBus.getDefault().post(message);
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRepairType(RepairType_bean bean) {
        // The children of every group are flattened into one list, so groups with 2 and 3 children
        // give 5 labels. The list is stored in Constant.childrenBeanLists for later openings and
        // then shown.
        if (bean.getStatus() == 0 && bean.getData() != null) {
            List<RepairType_bean.DataBean.ChildrenBean> list = new ArrayList<>();
            for (RepairType_bean.DataBean dataBean : bean.getData()) {
                list.addAll(dataBean.getChildren());
            }
            Constant.childrenBeanLists = list;
            showTypes(list);
        }
    }

    @Override
    public void showError(String msg) {

    }
}
