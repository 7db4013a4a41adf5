/*
 * Hosts the wrong-question notebook screen, a tab strip over a ViewPager with three
 * FalseNoteEnglishFragment pages for English, math and logic. The tab titles come from
 * Constants.MY_FALSE_NOTE_TITLE. initFragmentList fills mFragments and mTitleList before the pager
 * adapter receives them. The back button finishes the activity.
 */
package com.galnenix.CDClass.ui.person.myfalsetopicnote;

import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.databinding.ActivityMyFalseTopicNoteBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFalseTopicNoteActivity extends BaseActivity<ActivityMyFalseTopicNoteBinding> {

    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_false_topic_note);
        setTitle("错题本");
        showLoading();
        initFragmentList();
        StudyFragmentPagerAdapter studyFragmentPagerAdapter = new StudyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.myNoteViewpager.setAdapter(studyFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position. For example, on
        // page 0 both pages 1 and 2 are within two steps, so no fragment is torn down when
        // switching tabs.
        bindingView.myNoteViewpager.setOffscreenPageLimit(2);
        studyFragmentPagerAdapter.notifyDataSetChanged();
        // 1 = fixed tab mode
        bindingView.myNoteTablayout.setTabMode(1);
        // Links the tabs to the pager, so a tap switches the page and a swipe moves the selected
        // tab.
        bindingView.myNoteTablayout.setupWithViewPager(bindingView.myNoteViewpager);
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFalseTopicNoteActivity.this.finish();
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
    }

    /**
     * 添加学习fragment
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Every title in the array is copied, but only three fragments are added, and they differ
        // only in the course type their server request uses.
        for (int i = 0; i < Constants.MY_FALSE_NOTE_TITLE.length; i++) {
            mTitleList.add(Constants.MY_FALSE_NOTE_TITLE[i]);
        }
        FalseNoteEnglishFragment englishFragment = FalseNoteEnglishFragment.getFalseNoteEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_ENGLISH);
        mFragments.add(englishFragment);
        FalseNoteEnglishFragment mathFragment = FalseNoteEnglishFragment.getFalseNoteEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_MATH);
        mFragments.add(mathFragment);
        FalseNoteEnglishFragment logicFragment = FalseNoteEnglishFragment.getFalseNoteEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_LOGIC);
        mFragments.add(logicFragment);
    }


}
