/*
 * Hosts a two-tab activity screen in which the selected tab decides which child fragment fills the
 * R.id.Fragment container: YueKeHui for the first tab and Acivity for the second. initView caches
 * the child FragmentManager, creates the tabs and shows YueKeHui up front. The tab listener from
 * initListener reuses that cached manager, so initView must have run before any tab is selected.
 * The presenter comes from getPresenter, but its data callback does nothing on this screen.
 */
package com.telrevik.smartcommunity.page.acivity_page.fragment;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseFragment;
import com.telrevik.smartcommunity.bean.Acivity_bean;
import com.telrevik.smartcommunity.interfaces.contract.Acivity_Cintracy;
import com.telrevik.smartcommunity.page.acivity_page.acivity.Acivity;
import com.telrevik.smartcommunity.page.acivity_page.acivity.YueKeHui;
import com.telrevik.smartcommunity.presenter.Acivity_Presenter;
import com.google.android.material.tabs.TabLayout;

public class Activity_Fragment extends BaseFragment<Acivity_Cintracy.View, Acivity_Cintracy.Presenter> implements  Acivity_Cintracy.View {


    @BindView(R.id.toob_acivity)
    Toolbar toobAcivity;
    Unbinder unbinder;
    @BindView(R.id.Tbbar)
    TabLayout Tbbar;
    @BindView(R.id.Fragment)
    FrameLayout Fragment;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.sh)
    RelativeLayout sh;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentManager childFragmentManager;

    public Activity_Fragment() {
    }

    @Override
    protected Acivity_Cintracy.Presenter getPresenter() {
        return new Acivity_Presenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released only when an Unbinder is present; with a null unbinder there is
        // nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initListener() {
        Tbbar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in which initView added the tabs: 0 is the first and
                // 1 the second. Any other position adds nothing.
                int position= tab.getPosition();
                 if (position==0){
                     addFragment(childFragmentManager,YueKeHui.class,R.id.Fragment,null);
                 }else if (position==1){
                     addFragment(childFragmentManager, Acivity.class, R.id.Fragment, null);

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
    protected void initView() {
        // This cached manager is the one the tab listener passes to addFragment, so it has to be
        // set before a tab can be selected.
        childFragmentManager = getChildFragmentManager();
        Tbbar.addTab(Tbbar.newTab().setText("悦客会活动"));
        Tbbar.addTab(Tbbar.newTab().setText("社区活动"));
        // The first tab's fragment is shown straight away so the container matches tab position 0
        // before any selection event.
        addFragment(getChildFragmentManager(),YueKeHui.class,R.id.Fragment,null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_;
    }

    /**
     * This is the presenter callback, and the received bean is ignored here.
     */
    @Override
    public void getdata_Acivity(Acivity_bean acivity_bean) {

    }
}
