/*
 * Supplies one NewSelfTestingFragment page per NewTopicBean for a ViewPager. Each page gets its
 * question, the shared line height, its index and the subject id. The page count follows the list
 * size, and pages are keyed by question id rather than by position.
 */
package com.galnenix.CDClass.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.ui.study.english.stagetest.NewSelfTestingFragment;

import java.util.List;

public class MyDoExerciseAdapter extends FragmentPagerAdapter {
    private List<NewTopicBean> datas;
    private int lineHeight;
    FragmentManager fm;
    /**
     * Stays 0 when the three-argument constructor is used, and that 0 is then passed to every
     * page.
     */
    private int subjectid;

    public MyDoExerciseAdapter(FragmentManager fm, List<NewTopicBean> datas, int lineHeight) {
        super(fm);
        this.fm = fm;
        this.datas = datas;
        this.lineHeight = lineHeight;
    }

    public MyDoExerciseAdapter(FragmentManager fm, List<NewTopicBean> datas, int lineHeight,int subjectid) {
        super(fm);
        this.fm = fm;
        this.datas = datas;
        this.lineHeight = lineHeight;
        this.subjectid=subjectid;
    }


    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter only calls this when no page is already stored under this
        // position's item id.
        return NewSelfTestingFragment.newInstance(datas.get(position), lineHeight, position,subjectid);
    }

    /**
     * Pages are kept under this id, so a list reloaded with other questions gets new pages.
     */
    @Override
    public long getItemId(int position) {
        return datas.get(position).getQuestionId();
    }

    @Override
    public int getCount() {
        return datas.size();
    }
}
