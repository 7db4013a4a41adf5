/*
 * Fetches a set of practice topics and resets the answer-related state in the shared MbaDataInfo
 * singleton. It stores the new topics both there and in datas, then builds a ViewPager with one
 * SelfTestingFragment page per topic. The pager adapter is created only after datas holds a
 * non-empty list, because MyAdapter reads datas for both its page count and its pages. The
 * constructor takes only the fragment manager and the binding that the pager setup needs.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.galnenix.CDClass.adapter.DoExerciseScouringAdapter;
import com.galnenix.CDClass.adapter.MyConsultAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.bean.living.LivingCommentBean;
import com.galnenix.CDClass.databinding.FragmentLectureDoexerciseBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.falsenotebook.IModel.IFalseNoteTopicModel;
import com.galnenix.CDClass.ui.study.english.stagetest.SelfTestingFragment;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：MBA课程界面逻辑实现类
 * </p>
 */
public class ImpDoExerciseModel implements IFalseNoteTopicModel {
    private Context context;
    FragmentLectureDoexerciseBinding bindingView;
    MyConsultAdapter myConsultAdapter;
    private int fromType=0;
    private int courseId=0;
    /**
     * Holds the topics from the latest non-empty response. MyAdapter reads it, so it must be set
     * before initReadViewPager runs.
     */
    private List<TopicBean> datas;
    DoExerciseScouringAdapter doExerciseScouringAdapter;
    private MyAdapter adapter;
    FragmentManager fm;
    public ImpDoExerciseModel( FragmentManager fm,FragmentLectureDoexerciseBinding bindingView) {
        this.bindingView=bindingView;
        this.fm=fm;
    }
    //获取真题演练数据
    @Override
    public void getFalseNoteTopicData()  {
        // Requests topics with the arguments (1, 3). The request runs on the IO scheduler, and
        // onSuccess is delivered on the main thread.
        HttpClient.Builder.getMBAServer().getFalseNoteTopic(1,3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<TopicBean>>(context,false) {
                    @Override
                    public void onSuccess(List<TopicBean> data) {
                        // A null or empty response returns without touching the shared state or
                        // the pager, so the previous topics stay in place.
                        if (data!=null){
                            if (data.size()!=0){
                                //相关数据处理
                                MbaDataInfo.get_mbaDataInfo().setAnswerCard(null);
                                MbaDataInfo.get_mbaDataInfo().setTitlesAnay(null);
                                MbaDataInfo.get_mbaDataInfo().setTitles(null);
                                MbaDataInfo.get_mbaDataInfo().setStandardAnswer(null);
                                MbaDataInfo.get_mbaDataInfo().setTopicBeans(null);
                                MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(0);
                                MbaDataInfo.get_mbaDataInfo().setViewpagerSPosi(0);
                                MbaDataInfo.get_mbaDataInfo().setTitleIndex("");
                                datas=new ArrayList<>();
                                datas=data;
                                // The same list is now shared by datas and MbaDataInfo, so the
                                // pages and any code reading the singleton see the same topics.
                                MbaDataInfo.get_mbaDataInfo().setTopicBeans(datas);
                                // Runs only after datas is set, since the new adapter asks for
                                // datas.size() and datas.get(i) as soon as it is attached.
                                initReadViewPager();
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new pager adapter on each successful load and sets the "1/total" counter, using
     * getTitleCount from the singleton for the total.
     */
    private void initReadViewPager() {
        adapter = new MyAdapter(fm);
        // Keeps up to four pages on each side of the current one alive, so nearby fragments are
        // not rebuilt while swiping.
        bindingView.readerViewPager.setOffscreenPageLimit(4);
        bindingView.readerViewPager.setAdapter(adapter);
        // The counter always starts at page 1, and the same string is stored as the shared title
        // index so both agree.
        bindingView.allAndNowTopicTv.setText("1" + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        MbaDataInfo.get_mbaDataInfo().setTitleIndex("1" + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        bindingView.readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow by the pager width minus the scroll offset. For example, a
                // width of 1080 and an offset of 300 pixels place it at 780.
                bindingView.shadowView.setTranslationX(bindingView.readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Serves one page per entry in datas through the fragment manager passed in from the
     * constructor.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int i) {
            // Page i is built from topic i, with 300 passed as the second argument to newInstance.
            TopicBean mock=datas.get(i);
            Log.e("====lyq","答案position："+i);
            Fragment fragment = SelfTestingFragment.newInstance(mock, 300);
            return fragment;
        }

        @Override
        public int getCount() {
            // Equals the number of topics from the latest response, which the success check keeps
            // above zero.
            return datas.size();
        }
    }

    private void setAdapter(List<LivingCommentBean> lists) {

    }
}
