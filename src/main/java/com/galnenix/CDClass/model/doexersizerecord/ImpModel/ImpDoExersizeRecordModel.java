/*
 * Builds a two-tab pager of exercise-record fragments, then fills it and the summary rates from a
 * server request. The constructor creates both fragments and attaches them to the view pager and
 * tab layout at once, so they exist before GetData can deliver data. GetData requests the records
 * for a type id and shows the completion and correct rates as text and progress bars on the main
 * thread. When stage records are present, it hands the same response to both fragments. The
 * fragment fields are shared between the setup code and the network callback.
 */
package com.galnenix.CDClass.model.doexersizerecord.ImpModel;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;

import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.ActivityDoExerciseHistoryBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.doexersizerecord.IModel.IDoExersizeRecordModel;
import com.galnenix.CDClass.ui.study.english.doexercisehistory.AllRecordFragment;
import com.galnenix.CDClass.ui.study.english.doexercisehistory.CategorizationPracticeFragment;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpDoExersizeRecordModel implements IDoExersizeRecordModel {

    private Context context;
    private ActivityDoExerciseHistoryBinding bindView;
    private FragmentManager fragmentManager;
    private ArrayList<String> mTitleList;
    private List<BaseFragment> mFragments;

    /**
     * Held as fields so the network callback can push data into the same instances the pager
     * shows.
     */
    private AllRecordFragment allRecordFragment ;
    private CategorizationPracticeFragment categorizationPracticeFragment ;


    public ImpDoExersizeRecordModel(Context context, ActivityDoExerciseHistoryBinding bindView, FragmentManager fragmentManager) {
        this.context = context;
        this.bindView=bindView;
        this.fragmentManager = fragmentManager;
        // initFragmentList must run first, because loadFragment hands its two filled lists to the
        // pager adapter.
        initFragmentList();
        loadFragment();
    }

    @Override
    public void GetData(final int typeId) {
        // Runs the request on the IO scheduler and delivers the result on the main thread, so the
        // callback can update views.
        HttpClient.Builder.getMBAServer().getStudetnIndexDoExersizeRecord(typeId,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<DoExeriseRecordBean>(context,false) {

                    @Override
                    public void onSuccess(DoExeriseRecordBean doExeriseRecordBean) {


                        if(null!=doExeriseRecordBean){
                            //处理百分比数字(查看完成率和正确率)
                            String completionRate = doExeriseRecordBean.getCompletionRate();
                            String rightRate = doExeriseRecordBean.getRightRate();
                            int Donerateint =  0;
                            int Rightrateint =  0;
                            // Both rates are parsed the same way. For example, "60%" becomes 60
                            // for the bar, and an empty string keeps 0.
                            if(!completionRate.equals("")){
                                String subcompletionRate  = completionRate.substring(0,completionRate.indexOf("%"));
                                Donerateint   =  Integer.parseInt(subcompletionRate);
                            }

                            if(!rightRate.equals("")){
                                String subrightRate  = rightRate.substring(0,rightRate.indexOf("%"));
                                Rightrateint  =  Integer.parseInt(subrightRate);
                            }

                            // The text views get the original strings, percent sign included, and
                            // the bars get the parsed integers.
                            bindView.tvOk.setText(completionRate);
                            bindView.tvRight.setText(rightRate);

                            bindView.progressbarDone.setProgress(Donerateint);
                            bindView.progressbarOkrate.setProgress(Rightrateint);

                            // Without stage records the rates are still shown, but the fragments
                            // keep their previous content.
                            if (doExeriseRecordBean.getStageRecord()==null) return;

                            // Both fragments receive the same response. Each gets initData first,
                            // and then the result of its own getmLists is passed to setAdapter.
                            allRecordFragment.initData(doExeriseRecordBean);
                            allRecordFragment.setAdapter(allRecordFragment.getmLists());

                            categorizationPracticeFragment.initData(doExeriseRecordBean);
                            categorizationPracticeFragment.setAdapter(categorizationPracticeFragment.getmLists());

                        }
                    }
                });

    }

    /**
     * 初始化Fragment
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Titles are copied from the constant array in order, and the fragments are added as
        // all-records, then categorized. Both lists go to the pager adapter together.
        for (int i = 0; i < Constants.DO_EXERCISE_TITLE.length; i++) {
            mTitleList.add(Constants.DO_EXERCISE_TITLE[i]);
        }
          allRecordFragment = new AllRecordFragment();
          categorizationPracticeFragment = new CategorizationPracticeFragment();
        mFragments.add(allRecordFragment);
        mFragments.add(categorizationPracticeFragment);
    }


    /**
     * 加载Fragment数据
     */
    public void loadFragment() {

        // Runs from the constructor, so the pager is set up before any data arrives.
        StudyFragmentPagerAdapter adapter = new StudyFragmentPagerAdapter(fragmentManager, mFragments, mTitleList);

        bindView.doExerciseViewpager.setAdapter(adapter);
        // An off-screen limit of 2 keeps both pages' fragments attached while the other tab is
        // shown, so data pushed to either fragment survives tab switches.
        bindView.doExerciseViewpager.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();

        bindView.doExerciseTablayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the pager adapter's page titles, so it has to
        // come after setAdapter.
        bindView.doExerciseTablayout.setupWithViewPager(bindView.doExerciseViewpager);

    }


}
