/*
 * onCreateView places the subclass layout inside the fragment_base frame, and onActivityCreated
 * then finds the loading and error views, starts the loading animation and hides the page. After
 * that, exactly one of loading, content or error is visible, switched by showLoading,
 * showContentView and showError. These need onActivityCreated to have run, since they use the
 * views it looks up. A tap on the error view goes back to loading and calls onRefresh.
 * Subscriptions are held in two groups: one is released in onDestroyView and the other in
 * onDestroy.
 */
package com.galnenix.CDClass.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.utils.PerfectClickListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *      基类Fragment  加载动画、加载失败页面以及懒加载(可见时才调用loadData)
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {
    // 页面主体布局
    protected SV bindingView;
    // fragment当前是否可见; 子类的loadData读取并在加载后清掉
    protected boolean mIsVisible = false;
    // fragment_base里放页面主体的容器
    protected RelativeLayout mContainer;
    private LinearLayout mLlProgressBar;  //加载图片的主布局
    private View mRefresh;  //加载错误view
    private AnimationDrawable mAnimationDrawable; //加载动画
    /**
     * Subscriptions for the fragment's whole life, created on the first add and cleared in
     * onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    private CompositeSubscription mViewSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against container to get layout params but not attached, since onCreateView
        // must return a detached view.
        View ll = inflater.inflate(R.layout.fragment_base, container, false);
        // The page is inflated with no parent, so its root gets explicit MATCH_PARENT params
        // before being added.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        // fragment_base must give its container id to a RelativeLayout, or this cast fails.
        mContainer = (RelativeLayout) ll.findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());
        return ll;
    }

    /**
     * ViewPager的FragmentPagerAdapter用它告诉fragment是否显示; 变为可见时加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Runs on every switch to visible, not only the first. FragmentPagerAdapter can call
            // this before the fragment's views exist, so loadData must not assume they do.
            loadData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Outside a ViewPager the hint stays true, so a fragment shown directly counts as visible.
        mIsVisible = getUserVisibleHint();
        // The views are looked up here rather than in onCreateView, so subclasses that build
        // fragment_base themselves in onCreateView get the loading and error views too.
        mLlProgressBar = getView(R.id.ll_progress_bar);
        ImageView img = getView(R.id.img_progress);
        // The img_progress drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        mAnimationDrawable = (AnimationDrawable) img.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        mRefresh = getView(R.id.ll_error_refresh);
        mRefresh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Loading is shown before onRefresh, so a refresh that fails at once and calls
                // showError is not overwritten.
                showLoading();
                onRefresh();
            }
        });
        // The page stays hidden until a subclass calls showContentView or showError.
        bindingView.getRoot().setVisibility(View.GONE);
    }

    /**
     * Unchecked cast: asking for the wrong view type throws ClassCastException at the caller, and
     * the call needs the fragment's view to exist.
     */
    protected <T extends View> T getView(int id) {
        return (T) getView().findViewById(id);
    }

    /**
     * 页面主体布局
     */
    public abstract int setContent();

    /**
     * 加载数据; 可见时及子类需要时调用
     */
    protected void loadData() {
    }

    /**
     * 加载失败后点击重试
     */
    protected void onRefresh() {
    }

    /**
     * 显示加载中
     */
    protected void showLoading() {
        if (mLlProgressBar.getVisibility() != View.VISIBLE) {
            mLlProgressBar.setVisibility(View.VISIBLE);
        }
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        // The page is hidden while loading, so stale content never shows alongside the loading
        // view.
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (mRefresh.getVisibility() != View.GONE) {
            mRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * 显示页面主体
     */
    protected void showContentView() {
        if (mLlProgressBar.getVisibility() != View.GONE) {
            mLlProgressBar.setVisibility(View.GONE);
        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (mRefresh.getVisibility() != View.GONE) {
            mRefresh.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载失败页面
     */
    protected void showError() {
        if (mLlProgressBar.getVisibility() != View.GONE) {
            mLlProgressBar.setVisibility(View.GONE);
        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (mRefresh.getVisibility() != View.VISIBLE) {
            mRefresh.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily, so a fragment that never subscribes holds no group.
     */
    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Keeps a subscription only while the current view lives: onDestroyView releases it, so one
     * made again in onActivityCreated for a rebuilt view does not stack on the old one.
     */
    public void addViewSubscription(Subscription subscription) {
        if (mViewSubscription == null) {
            mViewSubscription = new CompositeSubscription();
        }
        mViewSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewSubscription != null) {
            // clear unsubscribes and empties the group but keeps it usable for subscriptions made
            // for the next view.
            mViewSubscription.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes every fragment-lifetime subscription; a fragment that never added one skips
        // this.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }
}
