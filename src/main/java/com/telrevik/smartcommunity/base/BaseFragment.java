/*
 * Fragment counterpart of the base activity. onCreateView inflates the subclass layout, binds its
 * views, obtains and attaches the presenter, and runs initFragments, initView, initData and
 * initListener in that order, every time the view is created. addFragment and hideOtherFragment
 * keep one instance per fragment class, tagged by class name, and show it while hiding the others.
 * isNeedToBackStack is read by addFragment only when it creates a new instance. The presenter is
 * attached again on resume, and in onDestroy it is detached and the bindings are released.
 */
package com.telrevik.smartcommunity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import java.util.List;

/**
 * describe：Fragment基类
 */

public abstract class BaseFragment<V extends IBaseView, P extends IBasePresenter> extends Fragment
        implements IBaseView {


    /**
     * Replaced on every onCreateView call by a fresh getPresenter result; it stays null if the
     * subclass returns null.
     */
    protected P mPresenter;

    private Unbinder bind;

    /**
     * The fragment that the most recent addFragment call on this fragment found or created.
     */
    protected Fragment fragment;


    /**
     * 子类需要实现 返回LayoutId
     */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // With a null root, the layout_* attributes of the layout's top-level XML element are not
        // applied.
        View view = inflater.inflate(getLayoutId(), null);
        //绑定ButterKnife
        bind = ButterKnife.bind(this, view);
        //P层绑定V层
        mPresenter = getPresenter();

        // The unchecked cast does not check that the subclass implements V. On a view recreation
        // the previous presenter is overwritten without being detached first.
        if (mPresenter != null) {
            mPresenter.attchView((V) this);
        }
        //初始化控件
        initFragments();
        // The hooks run after binding and attaching, so views and mPresenter are ready inside
        // them.
        initView();
        initData();
        initListener();
        return view;
    }


    protected void initFragments() {

    }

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
     * 添加Fragment
     */
    public void addFragment(FragmentManager fragmentManager, Class<? extends BaseFragment> targetFragment, int frameViewId, Bundle bundle) {

        // Works like the activity version: the class name is the tag, an existing instance is
        // reused, and a visible, added instance makes the call do nothing.
        String name = targetFragment.getName();
        fragment = fragmentManager.findFragmentByTag(name);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (null == fragment) {
            try {
                fragment = targetFragment.newInstance();
                BaseFragment baseFragment = (BaseFragment) fragment;
                fragment.setArguments(bundle);
                fragmentTransaction.add(frameViewId, fragment, name);
                hideOtherFragment(fragmentManager, fragmentTransaction, fragment);
                // Reads the new instance's override of isNeedToBackStack, which defaults to false
                // below.
                if (baseFragment.isNeedToBackStack()) {
                    fragmentTransaction.addToBackStack(name);
                }
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (fragment.isAdded()) {
                if (fragment.isHidden()) {
                    fragment.setArguments(bundle);
                    fragmentTransaction.show(fragment);
                    hideOtherFragment(fragmentManager, fragmentTransaction, fragment);
                    fragmentTransaction.commit();
                }
            } else {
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
     * 子类提供Presenter
     */
    protected abstract P getPresenter();

    /**
     * Does nothing by default; subclasses override it to present presenter errors.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Subclasses return true to have addFragment put their first add on the back stack under the
     * class-name tag.
     */
    public boolean isNeedToBackStack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the presenter again on each resume, in addition to the attach in onCreateView.
        if (mPresenter != null) {
            mPresenter.attchView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //detach
        if (mPresenter != null) {
            // Bindings are released after the presenter is detached, in onDestroy rather than when
            // the view is torn down.
            mPresenter.detachView();
        }

        if (bind != null) {
            bind.unbind();
        }
    }
}
