/*
 * Shows one school's detail screen: the id passed in the starting intent drives both a request for
 * the school's image and name and three tab fragments built for that id. onCreate reads the id
 * first, since initFragmentList passes it into each fragment, and builds the fragment and title
 * lists before the pager adapter that takes them. The header request runs on the io scheduler and
 * updates the views on the main thread when it returns.
 */
package com.galnenix.CDClass.ui.academy;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.AcademyInfoBean;
import com.galnenix.CDClass.databinding.ActivityAcademyDetailBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.academy.projectsituation.ProjectSituationFragment;
import com.galnenix.CDClass.ui.academy.recruitstudentmsg.RecruitStudentMsgFragment;
import com.galnenix.CDClass.ui.academy.studentcomment.StudentCommentFragment;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AcademyDetailActivity extends BaseActivity<ActivityAcademyDetailBinding> {

    int id;
    private List<BaseFragment> mFragments;

    private ArrayList<String> mTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy_detail);
        setTitle("院校");
        showLoading();
        // A missing "id" extra gives 0, which is then used for both the request and the fragments.
        id = getIntent().getIntExtra("id", 0);
        getAcademyDataInfo(id);
        initFragmentList();
        StudyFragmentPagerAdapter mBtnAdapter = new StudyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList); //自定义FragmentPagerAdapter
        bindingView.academyDetailViewpager.setAdapter(mBtnAdapter);
        // With three pages, an offscreen limit of 2 keeps every page alive while any one is shown,
        // so switching tabs does not rebuild fragments.
        bindingView.academyDetailViewpager.setOffscreenPageLimit(2);
        mBtnAdapter.notifyDataSetChanged();
        bindingView.academyDetailTablayout.setTabMode(TabLayout.MODE_FIXED);
        // Fixed tab mode spreads the tabs across the width; setupWithViewPager takes the tab
        // labels from the adapter's titles and keeps tab and page selection in sync.
        bindingView.academyDetailTablayout.setupWithViewPager(bindingView.academyDetailViewpager);
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
    }

    public void getAcademyDataInfo(int id){
        addSubscription(HttpClient.Builder.getMBAServer().getSchoolSomeInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyInfoBean>(this,false){
                    @Override
                    public void onSuccess(AcademyInfoBean academyInfoBean) {
                        // A null body leaves the header image and name as they were.
                        if(academyInfoBean!=null){
                            Glide.with(AcademyDetailActivity.this).load(academyInfoBean.getSchoolImg()).into(bindingView.cirleImage);
                            bindingView.academyName.setText(academyInfoBean.getSchoolName());
                        }
                    }
                }));
    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();

        // Titles come from the constant array while the fragments are fixed at three, so tab
        // labels depend on that array's order matching the fragment order.
        for (int i = 0; i < Constants.ACADEMY_TITLE.length; i++) {
            mTitleList.add(Constants.ACADEMY_TITLE[i]);
        }
        mFragments.add(ProjectSituationFragment.getProjectSituationFragment(id));
        mFragments.add(RecruitStudentMsgFragment.getProjectSituationFragment(id));
        mFragments.add(StudentCommentFragment.getProjectSituationFragment(id));
    }

}
