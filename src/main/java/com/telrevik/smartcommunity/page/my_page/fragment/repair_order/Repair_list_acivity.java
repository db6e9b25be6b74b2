/*
 * Shows a screen with a title, a back control and five tabs, where each tab index maps to one
 * fragment class that fills the fl container. initFragments builds the tabs and reads the intent
 * extras "id" and "Completed_Fragment" to pick the starting fragment and tab. The listener
 * registered in initListener then swaps in the fragment that matches each newly selected tab.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.All_Fragment;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Completed_Fragment;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Evaluation_frahment;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Orders_fragment;
import com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Processing_fragment;
import com.google.android.material.tabs.TabLayout;

public class Repair_list_acivity extends BaseActivity {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tb)
    TabLayout tb;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    private FragmentManager manager;

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_list_acivity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initFragments() {
        TvTitle.setText("报修记录");

        fan.setOnClickListener(v -> {
            finish();
        });

        // Kept in a field because the tab listener reuses it on every switch.
        manager = getSupportFragmentManager();
        // The order of these calls fixes tab indices 0 to 4, which the getTabAt calls below and
        // the listener's position checks depend on. Inserting or reordering a tab means updating
        // both.
        tb.addTab(tb.newTab().setText("全部"));
        tb.addTab(tb.newTab().setText("待接单"));
        tb.addTab(tb.newTab().setText("处理中"));
        tb.addTab(tb.newTab().setText("待确认"));
        tb.addTab(tb.newTab().setText("待付款"));


        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so no
        // branch runs. Values other than "1", "2" or "3" also fall through.
        String stringExtra = getIntent().getStringExtra("id");

        if (!TextUtils.isEmpty(stringExtra)) {
            // Each branch adds the same fragment class the listener maps to that tab index. For
            // example, "2" adds Orders_fragment and selects tab 2, which matches position == 2 in
            // the listener.
            if (stringExtra.equals("1")) {
                addFragment(manager, Evaluation_frahment.class, R.id.fl, null);
                tb.getTabAt(1).select();
            }
            if (stringExtra.equals("2")) {
                addFragment(manager, Orders_fragment.class, R.id.fl, null);
                tb.getTabAt(2).select();
            }
            if (stringExtra.equals("3")) {
                addFragment(manager, Processing_fragment.class, R.id.fl, null);
                tb.getTabAt(3).select();
            }
        }


        // Checked after the id extra, so when both extras match, tab 4 is the one selected last.
        String stringExtra1 = getIntent().getStringExtra("Completed_Fragment");
        if (!TextUtils.isEmpty(stringExtra1) && stringExtra1.equals("1")) {
            tb.getTabAt(4).select();
            addFragment(manager, Completed_Fragment.class, R.id.fl, null);
        }
        // With neither extra, tab 0 (selected before the listener exists) shows 全部.
        if (fragment == null) addFragment(manager, All_Fragment.class, R.id.fl, null);
    }

    @Override
    protected void initListener() {
        fan.setOnClickListener(v -> {
            finish();
        });

        // Only onTabSelected acts. The reselected callback is empty, so tapping the current tab
        // again does not re-add its fragment.
        tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    addFragment(manager, All_Fragment.class, R.id.fl, null);

                } else if (position == 1) {
                    addFragment(manager, Evaluation_frahment.class, R.id.fl, null);

                } else if (position == 2) {
                    addFragment(manager, Orders_fragment.class, R.id.fl, null);
                } else if (position == 3) {
                    addFragment(manager, Processing_fragment.class, R.id.fl, null);
                } else if (position == 4) {
                    addFragment(manager, Completed_Fragment.class, R.id.fl, null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showError(String msg) {

    }
}
