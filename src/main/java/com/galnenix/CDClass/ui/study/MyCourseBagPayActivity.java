/*
 * Shows one course package, identified by the "courseBagId" extra and titled by "name". A tab bar
 * built from Constants.LECTURE_COURSE_BAG switches between a recorded-course list, filled by one
 * request here, and a live-room fragment that is created the first time it is needed. Tapping a
 * course opens PlayVideoAndDoExerciseActivity, and the right bar text opens
 * PayChargeIntroduceActivity to buy the package. The package id is read once in onCreate and feeds
 * the buy intent, the course intents, the record request and the live fragment.
 */
package com.galnenix.CDClass.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnenix.CDClass.LAdapter.MyCourseMLAdapter;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.CatalogueBean;
import com.galnenix.CDClass.databinding.ActivityMyCourseBagPayBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.pay.PayChargeIntroduceActivity;
import com.galnenix.CDClass.ui.study.courseBag.CourseBPFragment;
import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程包: 录播中心(课程包里的课程) 和 直播中心(课程包的直播间), 见 Constants.LECTURE_COURSE_BAG
 */
public class MyCourseBagPayActivity extends BaseActivity<ActivityMyCourseBagPayBinding> {
    /**
     * This is 0 when the extra is missing, and every request and intent then carries 0.
     */
    private int courseBagId;
    /**
     * This stays null until tab 1 is first selected. After that, showCentre reuses it, so it is
     * added to the fragment manager only once.
     */
    private CourseBPFragment courseBPFragment;
    private MyCourseMLAdapter courseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_bag_pay);
        courseBagId = getIntent().getIntExtra("courseBagId", 0);
        setTitle(getIntent().getStringExtra("name"));
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tabs are added before the listener is attached. TabLayout selects the first tab when
        // it is added, so that selection calls no showCentre, and the starting visibility of the
        // two centres is whatever the layout gives.
        for (String title : Constants.LECTURE_COURSE_BAG) {
            bindingView.tabCourseBag.addTab(bindingView.tabCourseBag.newTab().setText(title));
        }
        bindingView.tabCourseBag.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the recorded list and position 1 shows the live room. Any other
                // position hides both.
                showCentre(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 购买课程包: the package order's check-out page (buyType 2 = course package)
        setBarRightText("购买");
        setBarRightTextClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The package id goes into both the "id" and the "courseId" extras.
                intent.putExtra("buyType", 2);
                intent.putExtra("id", courseBagId);
                intent.putExtra("courseId", courseBagId);
                BarUtils.startActivityByIntentData(MyCourseBagPayActivity.this, PayChargeIntroduceActivity.class, intent);
            }
        });
        // The adapter must exist before loadRecord, because the response callback writes into
        // courseAdapter.
        initRecord();
        // The page is shown before the record request, so the list appears empty and fills in when
        // the response arrives.
        showContentView();
        loadRecord();
    }

    /**
     * 录播中心: 点击课程打开其播放页 (带课程包 classId 和课程)
     */
    private void initRecord() {
        courseAdapter = new MyCourseMLAdapter(this);
        courseAdapter.setOnItemClickListener(new OnItemClickListener<CatalogueBean.ClassCourseListBean>() {
            @Override
            public void onClick(CatalogueBean.ClassCourseListBean course, int position) {
                Intent intent = new Intent();
                // The package id travels as "classId", next to the course's own id and name.
                intent.putExtra("fragmentNumber", 3);
                intent.putExtra("courseId", course.getCourseId());
                intent.putExtra("classId", courseBagId);
                intent.putExtra("courseNameSmall", course.getCourseName());
                // The whole course bean goes into the intent, so the bean type must be
                // Serializable or Parcelable for this putExtra to compile.
                intent.putExtra("classCourseListBean", course);
                BarUtils.startActivityByIntentData(MyCourseBagPayActivity.this, PlayVideoAndDoExerciseActivity.class, intent);
            }
        });
        bindingView.xrvCourseBagRecord.setLayoutManager(new LinearLayoutManager(this));
        // Pull refresh and load-more are both off, so the list is loaded once per screen by
        // loadRecord.
        bindingView.xrvCourseBagRecord.setPullRefreshEnabled(false);
        bindingView.xrvCourseBagRecord.setLoadingMoreEnabled(false);
        bindingView.xrvCourseBagRecord.setAdapter(courseAdapter);
    }

    private void loadRecord() {
        // The courses are requested by package id together with the current user's uuid.
        addSubscription(HttpClient.Builder.getMBAServer().getCurriculumPackage(courseBagId, MbaDataInfo.get_mbaDataInfo().getUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CatalogueBean>(this, true) {
                    @Override
                    public void onSuccess(CatalogueBean catalogueBean) {
                        // A null response or a null course list keeps the list that was there.
                        // Otherwise clear followed by addAll replaces the contents instead of
                        // appending to them.
                        if (catalogueBean != null && catalogueBean.getClassCourseList() != null) {
                            courseAdapter.clear();
                            courseAdapter.addAll(catalogueBean.getClassCourseList());
                            courseAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * 0 录播中心 1 直播中心 (直播间列表第一次切换过去时才加载)
     */
    private void showCentre(int position) {
        // The live fragment is created and added into fl_course_bag_live only on the first switch
        // to tab 1. Later switches only toggle visibility, so the fragment keeps its state.
        if (position == 1 && courseBPFragment == null) {
            courseBPFragment = CourseBPFragment.getCommentFragmentinstance(courseBagId);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_course_bag_live, courseBPFragment).commit();
        }
        // For example, position 1 sets the record list to GONE and the live frame to VISIBLE.
        bindingView.xrvCourseBagRecord.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        bindingView.flCourseBagLive.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
