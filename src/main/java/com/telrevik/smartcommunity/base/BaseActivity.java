/*
 * Base activity that sets a subclass's layout, binds its views and signals app start to the push
 * agent, then takes one of two paths. With no network it overlays the not_net layout and skips all
 * setup. With a network it obtains the presenter, attaches this activity to it, and runs the hooks
 * initFragments, initView, initData and initListener in that order. The presenter is attached
 * again on every resume, and in onDestroy it is detached and the view bindings are released.
 * addFragment keeps one tagged instance per fragment class and shows it while hiding every other
 * visible fragment in the same transaction.
 */
package com.telrevik.smartcommunity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;
import com.telrevik.smartcommunity.utils.SystemUtils;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 基类每一个Activity都集成这个
 */
public abstract class BaseActivity<V extends IBaseView, P extends IBasePresenter> extends AppCompatActivity
        implements IBaseView {
    /**
     * Holds the view bindings created in onCreate, so onDestroy can release them.
     */
    private Unbinder mBind;
    /**
     * The fragment that the most recent addFragment call found or created.
     */
    protected Fragment fragment;
    /**
     * Stays null when the device is offline at creation or when getPresenter returns null; both
     * lifecycle callbacks check for null before using it.
     */
    public P mPresenter;
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Removes the window's own background drawable, so only the backgrounds from the layout
        // are drawn.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // hierarchy this call inflates.
        setContentView(getLayoutId());
        context = this;
        //绑定bulterKnife
        mBind = ButterKnife.bind(this);
        PushAgent.getInstance(context).onAppStart();
        // The network state is checked only once, here. If it is offline, neither the presenter
        // nor any init hook runs for this activity instance.
        if (!SystemUtils.checkNetWork()) {
            // 无网络时叠加显示not_net布局
            LayoutInflater inflater = LayoutInflater.from(this);
            // The view is inflated with a null parent, so its size comes from the MATCH_PARENT
            // params below; addContentView stacks it over the layout that is already set.
            View view = inflater.inflate(R.layout.not_net, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addContentView(view, lp);
        } else {
            //获取Presenter的类
            mPresenter = getPresenter();
            //传递view
            if (mPresenter != null) {
                // The cast to V is unchecked, so nothing at runtime checks that the subclass
                // really implements V.
                mPresenter.attchView((V) this);
            }
            // The hooks run only after the presenter is attached, so subclasses can use mPresenter
            // inside them.
            initFragments();
            initView();
            initData();
            initListener();
        }

    }

    //初始化Fragment
    protected void initFragments() {

    }

    /**
     * 添加Fragment
     */
    public void addFragment(FragmentManager fragmentManager, Class<? extends BaseFragment> targetFragment, int frameViewId, Bundle bundle) {


        // The class name doubles as the fragment tag, so a second call with the same class finds
        // the existing instance instead of creating another.
        String name = targetFragment.getName();
        fragment = fragmentManager.findFragmentByTag(name);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (null == fragment) {
            try {
                // Needs an accessible no-argument constructor. If creation or the cast fails, the
                // exception is printed and nothing is committed.
                fragment = targetFragment.newInstance();
                BaseFragment baseFragment = (BaseFragment) fragment;
                fragment.setArguments(bundle);
                fragmentTransaction.add(frameViewId, fragment, name);
                hideOtherFragment(fragmentManager, fragmentTransaction, fragment);
                // Only a newly created fragment is ever put on the back stack, and only when it
                // returns true from isNeedToBackStack.
                if (baseFragment.isNeedToBackStack()) {
                    fragmentTransaction.addToBackStack(name);
                }
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // If the fragment is already added and visible, no transaction is committed and the
            // new bundle is not applied.
            if (fragment.isAdded()) {
                if (fragment.isHidden()) {
                    fragment.setArguments(bundle);
                    fragmentTransaction.show(fragment);
                    hideOtherFragment(fragmentManager, fragmentTransaction, fragment);
                    fragmentTransaction.commit();
                }
            } else {
                // Covers a fragment that was found by tag but is not currently added; it is added
                // again into frameViewId with the new arguments.
                fragment.setArguments(bundle);
                fragmentTransaction.add(frameViewId, fragment, name);
                hideOtherFragment(fragmentManager, fragmentTransaction, fragment);
                fragmentTransaction.commit();
            }
        }
    }


    /**
     * 隐藏其他所有fragment
     */
    private void hideOtherFragment(FragmentManager fragmentManager, FragmentTransaction ft, Fragment
            mCurrentFrag) {
        // The loop variable shadows the field fragment, so the field is left unchanged. Matching
        // is by identity, so only the current instance is kept visible. Fragments that are already
        // hidden are skipped, so no redundant hide operations are queued.
        List<Fragment> allFragments = fragmentManager.getFragments();
        for (Fragment fragment : allFragments) {
            if (fragment != mCurrentFrag) {
                if (fragment.isHidden()) {
                    continue;
                } else {
                    ft.hide(fragment);
                }
            }
        }
    }

    /**
     * 子类必须实现此方法 提供LayoutId
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected void initView() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /***
     * 初始化监听
     */
    protected void initListener() {
    }

    /**
     * 子类提供Presenter
     */
    protected abstract P getPresenter();


    @Override
    protected void onResume() {
        super.onResume();
        // On the first start this runs after the attach in onCreate, so attchView is called twice.
        if (mPresenter != null) {
            mPresenter.attchView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //detach

        if (mPresenter != null) {
            // Detaching here ends the presenter's link to this activity. Bindings are released
            // afterward so views are not used once they are unbound.
            mPresenter.detachView();
        }

        if (mBind != null) {
            mBind.unbind();
        }
    }

}
