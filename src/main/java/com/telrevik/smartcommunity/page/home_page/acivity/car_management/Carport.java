/*
 * Manages the user's license plates and parking spaces. One request returns both lists, which fill
 * two adapters and decide which sections and the empty-page image are visible. Adding or deleting
 * a plate is allowed only when is_owner is "1". A successful delete, a successful add-plate result
 * and a pull-to-refresh all reload the data through getDatas. Tapping renew on a parking space
 * opens RenewalsCar with that space's price, id and type. The owner flag is read from the first
 * house in Constant.housesBeans, and read again when a sticky EventBus message of type 12 arrives.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.CarportAdaper;
import com.telrevik.smartcommunity.adaper.Paradaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.CarportBean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.CarportContract;
import com.telrevik.smartcommunity.presenter.CarportPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Carport extends BaseActivity<CarportContract.View,CarportContract.Presenter> implements CarportContract.View {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.mycar)
    TextView mycar;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.addcar)
    ImageView addcar;
    @BindView(R.id.cv)
    CardView cv;

    @BindView(R.id.myca)
    TextView myca;
    @BindView(R.id.rl_car)
    RecyclerView rlCar;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.sh)
    SmartRefreshLayout sh;
    @BindView(R.id.carport_list)
    RelativeLayout carportList;
    private CarportAdaper carportAdaper;
    /**
     * Plate rows that back carportAdaper. They are cleared and refilled in place on each
     * successful load.
     */
    private ArrayList<CarportBean.DataBean.CarNumberListBean> carNumberListBeans;
    /**
     * Id of the plate most recently sent for deletion. The renew callback uses its own local id
     * instead.
     */
    private int id;
    private String comm = Constant.comm_id;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Owner flag kept as a string. It stays null until getIs_owner finds a house, and while it is
     * null the add and delete taps do nothing.
     */
    private String is_owner;
    private List<Landing_bean.DataBean.HousesBean> houseslist;
    /**
     * Parking-space rows that back paradaper. They are refilled in place together with
     * carNumberListBeans.
     */
    private List<CarportBean.DataBean.CarportListBean> carportListBeans;
    private Paradaper paradaper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carport;
    }

    @Override
    protected CarportContract.Presenter getPresenter() {
        return new CarportPresenter();
    }

    //主动回调粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage msg) {

        // Because the subscription is sticky, it also receives the last such message posted before
        // register ran. Type 12 re-reads the owner flag, type 15 reloads both lists, and other
        // types are ignored.
        if (msg.getType() == 12) {
            //获取房间户主
            getIs_owner();
        }else if (msg.getType()==15){
            getDatas();
        }
    }
    private void getIs_owner() {
        houseslist = Constant.housesBeans;
        // Only the first house is consulted. With an empty list, is_owner keeps its previous
        // value.
        if (!houseslist.isEmpty()) {
            is_owner = String.valueOf(houseslist.get(0).getIs_owner());
            LogUtils.w(is_owner);
        }
    }
    @Override
    protected void initFragments() {
        TvTitle.setText("车位管理");
        tvSubtitle.setText("缴费记录");
        fan.setOnClickListener(view -> {
            finish();
        });
        setPullRefresher();
    }

    @Override
    protected void initView() {

        getIs_owner();
        // This is paired with the unregister in onDestroy. Sticky messages already posted are
        // delivered once registration happens.
        EventBus.getDefault().register(this);

        carNumberListBeans = new ArrayList<>();
        carportAdaper = new CarportAdaper(carNumberListBeans,this);
        rlList.setAdapter(carportAdaper);
        // Vertical scrolling is turned off for this list, so the list itself never scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlList.setLayoutManager(linearLayoutManager);
        carportAdaper.notifyDataSetChanged();
        //栏位删除
        carportAdaper.setRmCar(position -> {
            // An unset owner flag makes the tap do nothing, and a non-owner gets a toast instead.
            if (!TextUtils.isEmpty(is_owner)){
                if (is_owner.equals("1")){
            id =carNumberListBeans.get(position).getId();
                Log.e("Tab", id + comm);
                //提交解绑请求
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("community_id", "" + comm);
                stringStringMap.put("id", "" + id);
                // The signature covers community_id and id. The body repeats those same two values
                // and adds sign.
                String sign = ASCIIUtils.getSign(stringStringMap);
                FormBody body = new FormBody.Builder().add("community_id", "" + comm)
                        .add("id", "" + id)
                        .add("sign", sign)
                        .build();
                // The result arrives in getdata_deletecar, which reloads both lists on success.
                mPresenter.getdata_deletecar(body);
                }else {
                    LogUtils.toast("请联系业主删除车位");
                }
            }
        });

        carportListBeans = new ArrayList<>();
        paradaper = new Paradaper(carportListBeans,this);
        rlCar.setAdapter(paradaper);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlCar.setLayoutManager(linearLayoutManager1);
        paradaper.notifyDataSetChanged();
        //栏位续租
        paradaper.setRmCarparada((position,ParagrulaType)->{
            // Reads the tapped space's price and id and passes them, with the type label from the
            // adapter, to RenewalsCar. The local id shadows the field, so the id kept for deletion
            // is not changed.
            String Carprice = carportListBeans.get(position).getPrice();
            int id = carportListBeans.get(position).getId();
            Intent intent = new Intent(this,RenewalsCar.class);
            intent.putExtra("type_name",ParagrulaType);
            intent.putExtra("Carprice",Carprice);
            intent.putExtra("Carid1",id);
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
        tvSubtitle.setOnClickListener(v->{
            Intent intent = new Intent(this, CarWeb.class);
            startActivity(intent);
        });

        addcar.setOnClickListener(v->{
            if (!TextUtils.isEmpty(is_owner)){
                if (is_owner.equals("1")){
                    Intent intent = new Intent(this, CarPlate.class);
                    // Request code 2 is matched in onActivityResult, which reloads the lists when
                    // this screen returns RESULT_OK.
                    startActivityForResult(intent,2);
                }else {
                    LogUtils.toast("请联系业主添加车位");
                }
            }
        });

    }

    @Override
    protected void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Signed over an empty map, so the request carries only sign. getDatas sends the same
        // request.
        String sign = ASCIIUtils.getSign(hashMap);
        FormBody build = new FormBody.Builder().add("sign", sign).build();
        mPresenter.getdata_Carport(build);
    }

    private void setPullRefresher() {
        sh.setRefreshHeader(new ClassicsHeader(this));
        sh.setRefreshFooter(new ClassicsFooter(this));
        sh.setOnRefreshListener((layout)->{
            getDatas();
            // The refresh indicator closes after a fixed 2000 ms, not when the response arrives.
            layout.finishRefresh(2 * 1000);
        });
        sh.setOnLoadMoreListener(layout -> {
            //禁止上拉
            layout.setEnableLoadMore(false);
        });

    }

    private void getDatas() {
        HashMap<String, String> hashMap = new HashMap<>();
        String sign = ASCIIUtils.getSign(hashMap);
        FormBody build = new FormBody.Builder().add("sign", sign).build();
        mPresenter.getdata_Carport(build);
    }

    @Override
    public void getdata_Carport(CarportBean bean) {
        if (bean != null){
            int status = bean.getStatus();
            if (status == 0){
                List<CarportBean.DataBean.CarNumberListBean> car_number_list = bean.getData().getCar_number_list();
                List<CarportBean.DataBean.CarportListBean> carport_list = bean.getData().getCarport_list();
                // Both lists are cleared first, so a reload replaces the old rows instead of
                // appending. They stay empty if none of the branches below adds to them.
                carNumberListBeans.clear();
                carportListBeans.clear();
                // Every section is shown first, and the branches below hide whatever has no data.
                kong.setVisibility(View.GONE);
                cv.setVisibility(View.VISIBLE);
                myca.setVisibility(View.VISIBLE);
                carportList.setVisibility(View.VISIBLE);
                LogUtils.w("车牌"+car_number_list.size()+"车位"+carport_list.size());
                // Exactly one of the three branches runs for any pair of sizes. For example, 0
                // plates and 2 spaces take this branch and hide the plate section; 3 plates with
                // any number of spaces take the next; 0 and 0 take the last.
                if (!carport_list.isEmpty()&& car_number_list.isEmpty()){
                    mycar.setVisibility(View.GONE);
                    rl.setVisibility(View.GONE);
                    carportListBeans.addAll(carport_list);
                    carNumberListBeans.addAll(car_number_list);
                    carportAdaper.notifyDataSetChanged();
                    paradaper.notifyDataSetChanged();
                }
                // When plates exist, the parking-space section stays visible even if its list is
                // empty.
                if (!car_number_list.isEmpty()){
                    carportListBeans.addAll(carport_list);
                    carNumberListBeans.addAll(car_number_list);
                    mycar.setVisibility(View.VISIBLE);
                    rl.setVisibility(View.VISIBLE);
                    carportAdaper.notifyDataSetChanged();
                    paradaper.notifyDataSetChanged();
                }
                // There is nothing to show, so only the empty-page image remains visible.
                if (car_number_list.isEmpty()&& carport_list.isEmpty()){
                    kong.setImageResource(R.mipmap.kongyemian);
                    kong.setVisibility(View.VISIBLE);
                    mycar.setVisibility(View.GONE);
                    rl.setVisibility(View.GONE);
                    cv.setVisibility(View.GONE);
                    myca.setVisibility(View.GONE);
                    carportList.setVisibility(View.GONE);
                }
            }else {
                // A non-zero status is only logged, and the shown lists stay as they were.
                Log.e("status",status+"mas"+bean.getMsg());
            }
        }
    }

    @Override
    public void getdata_create(Logout_bean logout_bean) {
        if (logout_bean!=null){
            int status = logout_bean.getStatus();
            // Only a failure status is logged, and nothing in the view changes.
            if (status != 0){
                Log.e("Tab",""+ status);
            }
        }
    }

    @Override
    public void getdata_deletecar(Logout_bean logout_bean) {
        if (logout_bean!=null){
            int status = logout_bean.getStatus();
            // A successful delete reloads both lists, so the removed plate disappears only when
            // the new response arrives.
            if (status == 0){
                getDatas();
            }else {
                LogUtils.toast(logout_bean.getMsg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK triggers a reload; any other result leaves the lists
        // as they are.
        if (requestCode == 2 && resultCode == RESULT_OK){
            getDatas();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showError(String error) {
    }
}
