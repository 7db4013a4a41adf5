/*
 * Shows the signed-in student's resume and lets the user edit it or open the work experience list.
 * onCreate wires the title-bar edit button and the navigation clicks, then loadResumeData fetches
 * the resume on an IO thread and, back on the main thread, fills the basic-info text views and
 * rebuilds three lists (work experience, certificates, training) and their adapters. The static
 * instance field lets another screen call loadResumeData on the live screen to refresh it, as
 * WorkExperienceActivity does after a deletion.
 */
package com.galnenix.CDClass.ui.person.myresume;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyResumeGetCertificateAdapter;
import com.galnenix.CDClass.adapter.MyResumeTrainExperienceAdapter;
import com.galnenix.CDClass.adapter.MyResumeWorkExperienceAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.databinding.ActivityMyResumeBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.study.interview.InterviewMyResumeBaseInfoActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.MyLinearLayoutManger;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyResumeActivity extends BaseActivity<ActivityMyResumeBinding> {

    /**
     * Points at the most recently created resume screen so other screens can ask it to reload;
     * onDestroy sets it back to null.
     */
    public static MyResumeActivity instance;

    /**
     * Each list field is replaced with a new list by loadDataForList before setAdapter copies it
     * into its adapter.
     */
    private List<ResumeBean.WorkExperiencesBean> workExperienceLists;
    private MyResumeWorkExperienceAdapter workExperienceAdapter;

    private List<ResumeBean.CertificatesBean> getCertificateLists;
    private MyResumeGetCertificateAdapter getCertificateAdapter;

    private List<ResumeBean.TrainingExperiencesBean> trainExperienceLists;
    private MyResumeTrainExperienceAdapter trainExperienceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        setTitle("我的简历");
        showLoading();
        // Assigned before the request starts, so a reload request from another screen can reach
        // this activity while its first fetch is still pending.
        instance = this;
        addKeyEvent();
        setTvOther(true);
        setTvOtherText("编辑");
        setTvOtherOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(MyResumeActivity.this, InterviewMyResumeBaseInfoActivity.class);
            }
        });
        loadResumeData();
        // Runs right after the request is only started, so the content shows empty fields until
        // onSuccess fills them.
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    public void onDestroy() {
        // If a newer MyResumeActivity has already replaced instance, destroying this older one
        // must not clear the reference to the newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void loadResumeData() {
        // Public so other screens can call it again to refresh; the request runs on the IO
        // scheduler and onSuccess is delivered on the main thread, where the view updates inside
        // it must run.
        HttpClient.Builder.getMBAServer().getStudentResume()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ResumeBean>(this, false) {
                    @Override
                    public void onSuccess(ResumeBean resumeBean) {
                        Log.e("resumeBean==", String.valueOf(resumeBean));
                        // A null response leaves every view as it was.
                        if (resumeBean != null) {
                            loadResumeBaseInfo(resumeBean.getBasicInformation());
                            loadDataForList(resumeBean);
                            setAdapter();
                        }

                    }
                });
    }

    /**
     * Returns early with a toast when the basic section is missing, keeping the previous text;
     * otherwise each value is shown as received, e.g. tvAge displays the birthday string
     * unchanged.
     */
    public void loadResumeBaseInfo(ResumeBean.BasicInformationBean resultBean) {
        if (resultBean == null) {
            ToastUtil.showToast("resultBean==null");
            return;
        }
        bindingView.tvName.setText(resultBean.getName());
        bindingView.tvSex.setText(resultBean.getGender());
        bindingView.tvAge.setText(resultBean.getBirthday());
        bindingView.tvBankingManager.setText(resultBean.getGraduationProfession());
        bindingView.tvGraduatetime.setText(resultBean.getGraduationTime());
        bindingView.tvTargetSalary.setText(resultBean.getAnnualSalary());
        bindingView.tvTargetSchool.setText(resultBean.getApplyAcademyName());
        bindingView.schoolName.setText(resultBean.getGraduationAcademyName());

    }

    /**
     * New lists on every load, so a second reload replaces the entries instead of appending to
     * them; all three getters must return non-null collections, because addAll(null) throws
     * NullPointerException.
     */
    private void loadDataForList(ResumeBean resumeBean) {
        workExperienceLists = new ArrayList<>();
        workExperienceLists.addAll(resumeBean.getWorkExperiences());

        getCertificateLists = new ArrayList<>();
        getCertificateLists.addAll(resumeBean.getCertificates());

        trainExperienceLists = new ArrayList<>();
        trainExperienceLists.addAll(resumeBean.getTrainingExperiences());
    }

    /**
     * Each adapter is created on the first call and cleared and refilled on later ones, so a
     * reload with 2 certificates after one with 3 shows exactly 2; each section also gets a fresh
     * layout manager and the adapter is reattached.
     */
    private void setAdapter() {
        /**
         * 工作经验
         */
        if (workExperienceAdapter == null) {
            workExperienceAdapter = new MyResumeWorkExperienceAdapter(this);
        } else {
            workExperienceAdapter.clear();
        }

        workExperienceAdapter.addAll(workExperienceLists);
        workExperienceAdapter.notifyDataSetChanged();
        bindingView.xrvWorkExperience.setLayoutManager(new MyLinearLayoutManger(this));
        bindingView.xrvWorkExperience.setAdapter(workExperienceAdapter);
        workExperienceAdapter.notifyDataSetChanged();

        /**
         * 获得证书
         */
        if (getCertificateAdapter == null) {
            getCertificateAdapter = new MyResumeGetCertificateAdapter(this);
        } else {
            getCertificateAdapter.clear();
        }

        getCertificateAdapter.addAll(getCertificateLists);
        getCertificateAdapter.notifyDataSetChanged();
        bindingView.xrvGetCertificate.setLayoutManager(new MyLinearLayoutManger(this));
        bindingView.xrvGetCertificate.setAdapter(getCertificateAdapter);
        getCertificateAdapter.notifyDataSetChanged();

        /**
         * 培训经历
         */
        if (trainExperienceAdapter == null) {
            trainExperienceAdapter = new MyResumeTrainExperienceAdapter(this);
        } else {
            trainExperienceAdapter.clear();
        }

        trainExperienceAdapter.addAll(trainExperienceLists);
        trainExperienceAdapter.notifyDataSetChanged();
        bindingView.xrvTrainExperience.setLayoutManager(new MyLinearLayoutManger(this));
        bindingView.xrvTrainExperience.setAdapter(trainExperienceAdapter);
        trainExperienceAdapter.notifyDataSetChanged();
    }

    /**
     * Back closes the screen; tapping the work experience header opens the swipe-to-delete list
     * for that section.
     */
    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyResumeActivity.this.finish();
            }
        });

        bindingView.tvWorkExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(MyResumeActivity.this, WorkExperienceActivity.class);
            }
        });

    }
}
