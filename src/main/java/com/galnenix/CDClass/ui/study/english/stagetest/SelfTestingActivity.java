/*
 * Screen that runs a test over a list of topics. onCreate reads the section id, test type, subject
 * id and explanation flag from the launching intent and stores the type in the shared MbaDataInfo
 * singleton. It then passes these values and the view binding to NewImpFalseNoteTopicModel to load
 * the topics. A pager listener keeps the adapter told of the current and previous page and updates
 * the position counter, while the next and previous buttons move the pager. onDestroy clears the
 * singleton's subscriptions and resets its counters and score to zero, so the next test starts
 * from a clean state.
 */
package com.galnenix.CDClass.ui.study.english.stagetest;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.TopicOptionsAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.databinding.ActivitySelfTestingBinding;
import com.galnenix.CDClass.model.falsenotebook.ImpModel.NewImpFalseNoteTopicModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

/**
 * 入门自测界面
 */
public class SelfTestingActivity extends BaseActivity<ActivitySelfTestingBinding> {

    private TopicOptionsAdapter topicAdapter;
    private int sectioinId;
    private int type;
    private List<TopicBean> datas;
    private int subjectId;
    private int lookexplain;        //是否查看讲解
    private int curPosition2;         // 当前页
    private int prePosition2;         // 第一页设置为0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_testing);
        setTitle("入门自测");
        // Each extra falls back to 0 when the intent does not carry it.
        sectioinId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        subjectId = getIntent().getIntExtra("subjectId", 0);
        lookexplain = getIntent().getIntExtra("lookexplain", 0);
        // Only a stage test (type 3) hides the answer after a choice; a practice must not keep that of an earlier stage test.
        MbaDataInfo.get_mbaDataInfo().setTypeNum(type);
        showLoading();
        // The model gets the binding itself, so it fills the views; the content view is shown as
        // soon as getFalseNoteTopicData returns.
        new NewImpFalseNoteTopicModel(SelfTestingActivity.this, sectioinId, type, subjectId, lookexplain, bindingView).getFalseNoteTopicData();
        showContentView();
    }


    /**
     * 滑动切题
     */

    private void initReadViewPager() {
        bindingView.readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The shadow trails the drag: with a 1080 px pager dragged 270 px, it sits at x =
                // 810.
                bindingView.shadowView.setTranslationX(bindingView.readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter hears the new page first and then the old one, and only after that
                // does prePosition2 advance. Going from page 0 to page 2 calls
                // notifyCurPosition(2) and notifyPrePosition(0), then stores 2 as the previous
                // page.
                curPosition2 = position;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;
                // The counter is 1-based, so page index 2 of 10 topics reads "3/10".
                bindingView.allAndNowTopicTv.setText((curPosition2 + 1) + "/" + datas.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open panel (expanded or anchored) takes the back press and collapses; the activity
        // closes only when the panel is already collapsed or absent.
        if (bindingView.slidingLayout != null &&
                (bindingView.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || bindingView.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            bindingView.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These reset the session totals that live in the singleton and would otherwise carry over
        // into the next test.
        MbaDataInfo.get_mbaDataInfo().removeAllCompositeSubscription();
        MbaDataInfo.get_mbaDataInfo().setWendacount(0);
        MbaDataInfo.get_mbaDataInfo().setUserTitleCount(0);
        MbaDataInfo.get_mbaDataInfo().setTitleCount(0);
        MbaDataInfo.get_mbaDataInfo().setRightNum(0);
        MbaDataInfo.get_mbaDataInfo().setTestScore(0.0);
        MbaDataInfo.get_mbaDataInfo().setLookexplain(0);
    }

    private void addEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 下一题
        bindingView.nextTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = bindingView.readerViewPager.getCurrentItem();
                currentItem += 1;
                if (currentItem < 0) {
                    currentItem = 0;
                }
                // ViewPager clamps an index past the last page, so on the last topic this stays
                // put.
                bindingView.readerViewPager.setCurrentItem(currentItem, true);
            }
        });
        // 上一题
        bindingView.beforeTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = bindingView.readerViewPager.getCurrentItem();
                currentItem -= 1;
                if (currentItem > datas.size() - 1) {
                    currentItem = datas.size() - 1;
                }
                // On the first page the index becomes -1, which ViewPager clamps to 0.
                bindingView.readerViewPager.setCurrentItem(currentItem, true);
            }
        });
    }
}
