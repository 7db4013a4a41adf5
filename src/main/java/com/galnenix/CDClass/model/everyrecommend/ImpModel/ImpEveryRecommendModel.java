/*
 * Loads the daily recommendation screen for a section and type. It fills a vertical subject list
 * with a footer, a horizontal sign-in strip, and the sign-in count and points.
 * getEveryRecommentData sends the request and, on the main thread, rebuilds the subject list,
 * which inflates the footer. It then rebuilds the sign-in strip, sets the header numbers and
 * footer button state, and wires the footer tap. The tap checks the last sign-in entry and either
 * shows a toast or calls signIn, which on a non-empty reply reloads through a fresh instance.
 * setSubjectAdapter must run before initView and addEvent, because it creates the footer binding
 * both of them use.
 */
package com.galnenix.CDClass.model.everyrecommend.ImpModel;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.NewEveryDayRecommendAdapter;
import com.galnenix.CDClass.adapter.SignInAdapter;
import com.galnenix.CDClass.bean.EveryDayTitleBean;
import com.galnenix.CDClass.databinding.ActivityEverydayRecommendBinding;
import com.galnenix.CDClass.databinding.FooterEverydayBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.everyrecommend.IModel.IEveryRecommentModel;
import com.galnenix.CDClass.ui.study.english.everyday.RecyclerViewItemDecoration;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpEveryRecommendModel implements IEveryRecommentModel {


    /**
     * sectionId and type go with every recommendation request and are copied into the instance
     * that signIn creates.
     */
    private int sectionId;
    private int type;
    private AppCompatActivity activity;
    private NewEveryDayRecommendAdapter myEveryDayRecommendAdapter;

    private SignInAdapter signInAdapter;


    /**
     * These start empty but are replaced by the response's lists, which may be null; the sign-in
     * checks guard against that.
     */
    private List<EveryDayTitleBean.RegistrationBean> list_arr_everyDay = new ArrayList<>();
    private List<EveryDayTitleBean.SignInIdBean> list_arr_sign = new ArrayList<>();

    /**
     * Inflated again on each load in setSubjectAdapter, and null until the first successful
     * response.
     */
    private FooterEverydayBinding mFooterBinding;
    private View footViewBt;

    ActivityEverydayRecommendBinding binding;


    public ImpEveryRecommendModel(AppCompatActivity activity, int sectionId, int type, ActivityEverydayRecommendBinding binding) {
        this.activity = activity;
        this.sectionId = sectionId;
        this.type = type;
        this.binding = binding;
    }

    @Override
    public void getEveryRecommentData() {
        // Runs the request on the IO scheduler and handles the reply on the main thread, where
        // views may be changed.
        HttpClient.Builder.getMBAServer().getEveryRecommendReTopic(sectionId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<EveryDayTitleBean>(activity, false) {
                    @Override
                    public void onSuccess(EveryDayTitleBean everyDayTitleBean) {

                        if (null != everyDayTitleBean) {

                            // Both fields are replaced, so the footer tap reads the sign-in list
                            // from the latest load of this instance.
                            list_arr_everyDay = everyDayTitleBean.getRegistration();
                            list_arr_sign = everyDayTitleBean.getSignInId();

                            Log.e("====topicBeen1", "one" + list_arr_everyDay.size());

                            // Order matters: setSubjectAdapter creates mFooterBinding, which
                            // initView and addEvent then read.
                            setSubjectAdapter(list_arr_everyDay);
                            setAdapter(list_arr_sign);

                            initView(everyDayTitleBean);
                            addEvent();
                        }

                    }
                });
    }


    /**
     * 绑定点击事件
     */
    private void addEvent() {
        // The listener reads list_arr_sign when tapped, not when it is wired.
        mFooterBinding.imageBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The last sign-in entry decides whether a tap signs in. With no entries, a tap
                // signs in.
                int count = list_arr_sign == null ? -1 : list_arr_sign.size() - 1;
                if (count >= 0 && list_arr_sign.get(count).getIsSignIn() == 1) {
                    ToastUtil.showToast("已签到！谢谢");
                } else {
                    signIn();
                }

            }
        });
    }

    /**
     * 签到接口
     */
    public void signIn() {
        // Uses the same threading as the data load, so the toast and reload run on the main
        // thread.
        HttpClient.Builder.getMBAServer().getStudentSignIn("").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<String>(activity, false) {
            @Override
            public void onSuccess(String s) {

                // Only a non-empty reply counts as success. Any other reply shows nothing and does
                // not reload.
                if (s != "" && s.length() != 0) {
                    ToastUtil.showToast("已签到！积分+10");

                    // Reloads through a new instance with this instance's sectionId and type,
                    // on the same binding; its footer and state start fresh.
                    ImpEveryRecommendModel everyRecommendModel = new ImpEveryRecommendModel(activity, sectionId, type, binding);
                    everyRecommendModel.getEveryRecommentData();
                }
            }
        });
    }

    /**
     * Each value is joined to an empty string to turn it into text for setText.
     */
    private void initView(EveryDayTitleBean titleBean) {
        binding.signDayCount.setText(titleBean.getRegistrationCount() + "");
        binding.signDayScore.setText(titleBean.getRegistrationPoint() + "");
        // The last entry picks which footer button shows. With no entries, the sign-in button shows.
        int count = list_arr_sign == null ? -1 : list_arr_sign.size() - 1;
        if (count >= 0 && list_arr_sign.get(count).getIsSignIn() == 1) {

            // In the signed-in state the tappable button is hidden and the other image is shown;
            // otherwise it is the reverse.
            mFooterBinding.imageBt.setVisibility(View.GONE);
            mFooterBinding.imageBtqd.setVisibility(View.VISIBLE);

        } else {
            mFooterBinding.imageBt.setVisibility(View.VISIBLE);
            mFooterBinding.imageBtqd.setVisibility(View.GONE);
        }

    }

    /**
     * Refills the sign-in strip. A null list leaves the strip empty instead of failing.
     */
    private void setAdapter(List<EveryDayTitleBean.SignInIdBean> beans) {

        // The adapter is created once per instance and cleared on later loads.
        if (signInAdapter == null) {
            signInAdapter = new SignInAdapter();
        } else {
            signInAdapter.clear();
        }

        if (beans != null) {
            signInAdapter.addAll(beans);
        }

        // The layout manager and adapter are attached again on every load; the decoration only once.
        initSigeInXR();

        signInAdapter.notifyDataSetChanged();

    }


    public void initSigeInXR() {
        LinearLayoutManager ll = new LinearLayoutManager(activity);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.singinXR.setLayoutManager(ll);
        // Checking the count keeps repeated loads from stacking spacing, including the fresh
        // instance after sign-in, which shares this binding.
        if (binding.singinXR.getItemDecorationCount() == 0) {
            binding.singinXR.addItemDecoration(new RecyclerViewItemDecoration(15));
        }

        binding.singinXR.setAdapter(signInAdapter);
    }


    /**
     * Rebuilds the subject list and creates a new footer binding, which is then attached to the
     * list as its footer.
     */
    private void setSubjectAdapter(List<EveryDayTitleBean.RegistrationBean> list) {
        if (myEveryDayRecommendAdapter == null) {
            myEveryDayRecommendAdapter = new NewEveryDayRecommendAdapter();
        } else {
            myEveryDayRecommendAdapter.clear();
        }
        // Inflated with no parent and no attach, so the list places the footer itself. The new
        // binding replaces mFooterBinding, which initView and addEvent then use.
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.footer_everyday, null, false);
        footViewBt = mFooterBinding.getRoot();
        binding.xrvSubjectHx.addFootView(footViewBt, true);
        binding.xrvSubjectHx.noMoreLoading();
        // With pull-to-refresh off, the list only reloads when getEveryRecommentData is called
        // again.
        binding.xrvSubjectHx.setPullRefreshEnabled(false);
        myEveryDayRecommendAdapter.addAll(list);

        initSubjectXR();
        myEveryDayRecommendAdapter.notifyDataSetChanged();
        // Ends the list's refresh state once the adapter holds the new rows.
        binding.xrvSubjectHx.refreshComplete();
        binding.xrvSubjectHx.setHasFixedSize(false);

    }

    /**
     * Attaches a fresh vertical layout manager and the subject adapter on each load.
     */
    public void initSubjectXR() {

        LinearLayoutManager ll = new LinearLayoutManager(activity);

        binding.xrvSubjectHx.setLayoutManager(ll);
        // Only the first load on this binding adds the row decoration; later loads reuse it.
        if (binding.xrvSubjectHx.getItemDecorationCount() == 0) {
            binding.xrvSubjectHx.addItemDecoration(new RecyclerViewItemDecoration(10));
        }
        binding.xrvSubjectHx.setAdapter(myEveryDayRecommendAdapter);
    }
}
