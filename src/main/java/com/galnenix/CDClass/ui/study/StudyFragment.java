/*
 * Builds the Study tab. At the top, a college header either collapses the course-package list or
 * opens a chooser of the user's colleges. Below it sits a pager of five subject pages. Once the
 * views exist, the page is visible and the user is logged in, the colleges are fetched once. The
 * college saved under SP "college_index" is then shown and its course packages are loaded.
 * showCourseBag shows either the package list or the subject pager, and the static
 * stu_currentIndex follows the pager's current page.
 */
package com.galnenix.CDClass.ui.study;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.LBean.HomeClassBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.CollegeAdapter;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.bean.CollegeNewBean;
import com.galnenix.CDClass.databinding.FragmentStudyBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.study.english.SubjectFragment;
import com.galnenix.CDClass.ui.study.english.WrittingFragment;
import com.galnenix.CDClass.ui.study.interview.InterviewFragment;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 学习: 标题为我的学院, 点击选择学院并展开该学院的课程包, 再点收起; 下面是各科目页 (Constants.MAIN_TITLE)
 */
public class StudyFragment extends BaseFragment<FragmentStudyBinding> {
    /**
     * 当前科目页的下标 (Constants.SUBJECTTYPE_*), 听课/做题历史、阶段测验、错题本据此选科目
     */
    public static int stu_currentIndex = Constants.SUBJECTTYPE_ENGLISH;
    /**
     * This stays empty until loadData receives a non-empty list, and chooseCollege tests for that
     * empty state.
     */
    private List<CollegeNewBean> colleges = new ArrayList<>();
    private CollegeAdapter collegeAdapter;
    /**
     * This is inflated in initSubjectPager, and showCourseBag toggles it against xrvCourseBag.
     */
    private View subjectView;
    /**
     * This is set once the views exist and cleared when loadData sends its request, so the
     * colleges are fetched at most once per setting. While the user is logged out it stays true,
     * so a later loadData call can still send the request.
     */
    private boolean isPrepair = false;

    /**
     * 科目下标转课程类型: 0 英语二 1 数学 2 逻辑 3 写作 -> 10..13
     */
    public static int getCourseType(int index) {
        // There is no range check, and the index maps linearly. For example, index 2 gives
        // COURSE_ENGLISH + 2.
        return EnglishMathlLogicBaseFragment.COURSE_ENGLISH + index;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_study;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager is built first so subjectView exists before any click can reach showCourseBag.
        initSubjectPager();
        collegeAdapter = new CollegeAdapter(getContext());
        bindingView.xrvCourseBag.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.xrvCourseBag.setPullRefreshEnabled(false);
        bindingView.xrvCourseBag.setLoadingMoreEnabled(false);
        bindingView.xrvCourseBag.setAdapter(collegeAdapter);
        // The college name and the arrow share this listener. It collapses the package list when
        // the list is visible, and otherwise opens the chooser.
        View.OnClickListener collegeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingView.xrvCourseBag.getVisibility() == View.VISIBLE) {
                    showCourseBag(false);
                } else {
                    chooseCollege();
                }
            }
        };
        bindingView.tvCollege.setOnClickListener(collegeListener);
        bindingView.imgSelect.setOnClickListener(collegeListener);
        showContentView();
        // The flag is set just before loadData, so the first call can send the request if the
        // fragment is already visible.
        isPrepair = true;
        loadData();
    }

    /**
     * 科目页: 标签栏和翻页加在 fragment_study 的课程包列表之下
     */
    private void initSubjectPager() {
        // The cast requires the root of fragment_study to be a ViewGroup, because subjectView is
        // appended to it as the last child.
        ViewGroup root = (ViewGroup) bindingView.getRoot();
        subjectView = LayoutInflater.from(getContext()).inflate(R.layout.layout_study_subject, root, false);
        root.addView(subjectView);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(SubjectFragment.newInstance(Constants.SUBJECTTYPE_ENGLISH));
        fragments.add(SubjectFragment.newInstance(Constants.SUBJECTTYPE_MATH));
        fragments.add(SubjectFragment.newInstance(Constants.SUBJECTTYPE_LOGIC));
        fragments.add(new WrittingFragment());
        fragments.add(new InterviewFragment());
        ViewPager viewPager = (ViewPager) subjectView.findViewById(R.id.vp_study_subject);
        viewPager.setAdapter(new StudyFragmentPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(Constants.MAIN_TITLE)));
        // 所有科目页都保留: 课程点击(RxBus 1)由英语页订阅
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stu_currentIndex = position;
            }
        });
        // onPageSelected does not fire for the starting page, so the index is synced by hand. A
        // fresh adapter starts at page 0.
        stu_currentIndex = viewPager.getCurrentItem();
        ((TabLayout) subjectView.findViewById(R.id.tl_study_subject)).setupWithViewPager(viewPager);
    }

    /**
     * 登录后取我的学院; 选中的学院下标存于 SP college_index
     */
    @Override
    protected void loadData() {
        // When the user is not logged in nothing is sent and isPrepair stays true.
        if (isPrepair && mIsVisible && BarUtils.isUserLogin()) {
            isPrepair = false;
            addSubscription(HttpClient.Builder.getMBAServer().selectCollegeByUserId(MbaDataInfo.get_mbaDataInfo().getUuid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<List<CollegeNewBean>>(getContext(), false) {
                        @Override
                        public void onSuccess(List<CollegeNewBean> list) {
                            // A null or empty list leaves colleges and the header text unchanged.
                            if (list != null && list.size() > 0) {
                                colleges = list;
                                // The index saved by chooseCollege is reused, with 0 as the
                                // default when nothing has been saved.
                                showCollege(SPUtils.getInt("college_index", 0));
                            }
                        }
                    }));
        }
    }

    private void chooseCollege() {
        if (colleges.isEmpty()) {
            // The list is empty either because the user is logged out or because no college came
            // back, and the toast text is chosen by the login state.
            ToastUtil.showToast(BarUtils.isUserLogin() ? "暂无学院" : "您尚未登录,请登录");
            return;
        }
        String[] names = new String[colleges.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = colleges.get(i).getName();
        }
        new AlertDialog.Builder(getContext()).setTitle("选择学院").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The choice is saved before loading, so the next loadData shows the same college.
                SPUtils.putInt("college_index", which);
                showCollege(which);
                // The package list is shown immediately, and showCollege's response fills it
                // afterwards.
                showCourseBag(true);
            }
        }).show();
    }

    /**
     * 显示学院名并加载该学院的课程包
     */
    private void showCollege(int index) {
        // An index at or past the end falls back to the first college. For example, a saved 3 with
        // two colleges shows college 0.
        CollegeNewBean college = colleges.get(index < colleges.size() ? index : 0);
        bindingView.tvCollege.setText(college.getName());
        addSubscription(HttpClient.Builder.getMBAServer().getClassroomInfoListById(college.getId(), MbaDataInfo.get_mbaDataInfo().getUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<HomeClassBean>(getContext(), false) {
                    @Override
                    public void onSuccess(HomeClassBean homeClassBean) {
                        // The list is cleared before the null check, so a null response empties it
                        // instead of leaving the previous college's packages.
                        collegeAdapter.clear();
                        if (homeClassBean != null && homeClassBean.getCourseList() != null) {
                            collegeAdapter.addAll(homeClassBean.getCourseList());
                        }
                        collegeAdapter.notifyDataSetChanged();
                        bindingView.xrvCourseBag.refreshComplete();
                    }
                }));
    }

    /**
     * 课程包列表与科目页二选一显示
     */
    private void showCourseBag(boolean show) {
        // When the list is shown the subject pager is hidden and the arrow turns 180 degrees.
        // Collapsing the list reverses all three changes.
        bindingView.xrvCourseBag.setVisibility(show ? View.VISIBLE : View.GONE);
        subjectView.setVisibility(show ? View.GONE : View.VISIBLE);
        bindingView.imgSelect.setRotation(show ? 180 : 0);
    }
}
