/*
 * Wraps each subclass layout inside a shared activity_base shell that holds a title bar, a looping
 * loading animation and an error view, and switches between three states: loading, content and
 * error. setContentView must run before any title setter or show method, because it creates
 * mBaseBinding and bindingView and looks up the progress and refresh views those methods use. A
 * subclass starts in the loading state with its content hidden. It then calls showContentView or
 * showError, and overrides onRefresh, which a click on the error view runs after switching back to
 * loading. Rx subscriptions handed to addSubscription are gathered in one composite and cleared in
 * onDestroy.
 */
package com.galnenix.CDClass.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.databinding.ActivityBaseBinding;
import com.galnenix.CDClass.utils.PerfectClickListener;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *      基类Activity  主要是控制加载动画以及异常时出现的图片
 */


public class BaseActivity<SV extends ViewDataBinding>
        extends AppCompatActivity {
    //页面主体布局
    protected SV bindingView;

    /**
     * The cast is unchecked, so the type is whatever the caller assigns to; a mismatch throws
     * ClassCastException at the call site, not here.
     */
    protected <T extends View> T getView(int id) {
        return  (T) findViewById(id);
    }
    private LinearLayout llProgressBar;  //加载图片的主布局

    private AnimationDrawable mAnimationDrawable; //加载动画

    /**
     * Created lazily by addSubscription, so it stays null if nothing is ever added.
     */
    private CompositeSubscription mCompositeSubscription;

    private View refresh;  //加载错误view

    private ActivityBaseBinding mBaseBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     *      设置页面布局
     */
    public void setContentView(@LayoutRes int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);

        // The subclass layout is inflated without a parent so it can be added to the shell's
        // RelativeLayout container below.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);

        // The params are RelativeLayout params because the container is a RelativeLayout;
        // match_parent makes the content fill the area under the title bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bindingView.getRoot().setLayoutParams(params);

        ((RelativeLayout)mBaseBinding.getRoot().findViewById(R.id.container)).addView(bindingView.getRoot());
        // The window shows the shell, not the subclass layout, so subclass views are reached
        // through bindingView or a window-wide findViewById.
        getWindow().setContentView(mBaseBinding.getRoot());

        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        // These lookups search the window, so they only succeed after the shell has become the
        // window content.
        llProgressBar = (LinearLayout) getView(R.id.ll_progress_bar);
        refresh = getView(R.id.ll_error_refresh);
        ImageView mProgressBar = (ImageView) getView(R.id.img_progress);

        // Requires the drawable of img_progress to be an AnimationDrawable, otherwise this throws
        // ClassCastException.
        mAnimationDrawable = ((AnimationDrawable) mProgressBar.getDrawable());
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }

        refresh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Switches to loading before calling onRefresh, so the subclass starts its reload
                // with the spinner showing.
                showLoading();
                onRefresh();
            }
        });
        // Content starts hidden, so the first visible state is the running loading animation.
        bindingView.getRoot().setVisibility(View.GONE);

    }

    public void setLeftArrowIsShow(boolean isShow){
        mBaseBinding.leftBackArrow.setVisibility(isShow ? View.VISIBLE :View.GONE);
    }

    public void setTitle(CharSequence title) {
        mBaseBinding.titleName.setText(title);
    }
    public void setTitleShow(boolean isShow){
        mBaseBinding.baseTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTvOther(boolean isShow) {
        mBaseBinding.tvOther.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
    public void setTvOtherText(String text) {
        mBaseBinding.tvOther.setText(text);
    }
    public void setTvOtherOnClickListener(View.OnClickListener otherOnClickListener){
        mBaseBinding.tvOther.setOnClickListener(otherOnClickListener);
    }

    public void setTitleColor(@ColorInt int textColor) {
        mBaseBinding.titleName.setTextColor(textColor);
    }

    public void setTitleBackgroundColor(@ColorInt int backColor){
        mBaseBinding.baseTitle.setBackgroundColor(backColor);
    }

    public void setTitleShow() {
        mBaseBinding.baseTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleHide() {
        mBaseBinding.baseTitle.setVisibility(View.GONE);
    }
    /**
     * INVISIBLE keeps the title bar's space in the layout, while setTitleHide's GONE gives that
     * space to the content.
     */
    public void setTitleHideHavePosition() {
        mBaseBinding.baseTitle.setVisibility(View.INVISIBLE);
    }

    public void setBarRightImg(@DrawableRes int resId) {
        // Also reveals the shared rightLl container, as setBarRightText does, so either call alone
        // makes its right-side item visible.
        mBaseBinding.rightLl.setVisibility(View.VISIBLE);
        mBaseBinding.rightImg.setVisibility(View.VISIBLE);
        mBaseBinding.rightImg.setImageResource(resId);
    }

    public void setBarRightText(CharSequence value) {
        mBaseBinding.rightLl.setVisibility(View.VISIBLE);
        mBaseBinding.rightText.setVisibility(View.VISIBLE);
        mBaseBinding.rightText.setText(value);
    }
    public void setBarRightTextClickListen(View.OnClickListener onClickListener){
        mBaseBinding.rightText.setOnClickListener(onClickListener);
    }

    /**
     * 点击左侧返回键的点击事件
     */
    public void setBack(View.OnClickListener onClickListener){
        mBaseBinding.leftBackArrow.setOnClickListener(onClickListener);
    }

    /**
     *   刷新
     */
    protected void onRefresh(){

    }
    /**
     *  主布局隐藏
     */
    protected void showLoading() {
        // Each view is checked before it is changed, so only views whose state differs are
        // touched; afterwards only the progress layout is visible.
        if (llProgressBar.getVisibility() != View.VISIBLE) {
            llProgressBar.setVisibility(View.VISIBLE);

        }
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (refresh.getVisibility() != View.GONE) {
            refresh.setVisibility(View.GONE);

        }
    }

    /**
     *    主布局展示
     */
    protected void showContentView() {
        // Leaves only the content visible and stops the animation so it does not keep running
        // behind the hidden progress layout.
        if (llProgressBar.getVisibility() != View.GONE) {
            llProgressBar.setVisibility(View.GONE);

        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (refresh.getVisibility() != View.GONE) {
            refresh.setVisibility(View.GONE);

        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);

        }


    }

    /**
     *    主布局展示加载失败页面
     */
    protected void showError() {
        // Leaves only the error view visible; its click listener set in setContentView leads back
        // to loading.
        if (llProgressBar.getVisibility() != View.GONE) {
            llProgressBar.setVisibility(View.GONE);

        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (refresh.getVisibility() != View.VISIBLE) {
            refresh.setVisibility(View.VISIBLE);

        }
        if (bindingView.getRoot().getVisibility()!=View.GONE){
            bindingView.getRoot().setVisibility(View.GONE);
        }

    }



    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // The same composite holds every subscription added during the activity's life until it is
        // cleared.
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes and drops every held subscription, ending Rx work tied to this
        // screen.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }


    }

    public  void removeSubscription(){
        // clear leaves the composite usable, so addSubscription can keep adding after this call.
        if (mCompositeSubscription != null ) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
