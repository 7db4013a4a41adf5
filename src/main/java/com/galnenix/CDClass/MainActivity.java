/*
 * Sets up the main screen as four swipeable fragment pages under a tab bar. The pager adapter
 * receives the fragments and the MAIN_TAB titles as two parallel lists, and the TabLayout is bound
 * to the pager only after the adapter is set.
 */
package com.galnenix.CDClass;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.ui.academy.AcademyFragment;
import com.galnenix.CDClass.ui.live.LiveFragment;
import com.galnenix.CDClass.ui.person.PersonFragment;
import com.galnenix.CDClass.ui.study.StudyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主界面: 底部四个标签 学习 直播 院校 我的
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Titles pair with the fragments by index, so their order must match the order in which
     * onCreate adds the fragments.
     */
    private static final String[] MAIN_TAB = new String[]{"学习", "直播", "院校", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new StudyFragment());
        fragments.add(new LiveFragment());
        fragments.add(new AcademyFragment());
        fragments.add(new PersonFragment());
        // The layout must contain vp_main and tl_main, or findViewById returns null here.
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_main);
        viewPager.setAdapter(new StudyFragmentPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(MAIN_TAB)));
        // 四个标签页都保留, 切换时不重新加载
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ((TabLayout) findViewById(R.id.tl_main)).setupWithViewPager(viewPager);
    }
}
