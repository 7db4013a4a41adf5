/*
 * Manages the training-experience list stored under the PRID_WORK_TRAIN_EXP preference key and
 * submits the whole resume to the server. Setup, adding and deleting follow the same path as the
 * certificate screen: initRecyclerView loads the stored entries into the adapter, the add button
 * saves through CertificationDialog and reloads, and deletes go through a Message to the handler.
 * The submit button reads four preference keys (PRID, PRID_WORK_EXP, PRID_WORK_CERTIFICATION,
 * PRID_WORK_TRAIN_EXP), turns each into a JSON string with Gson and sends all four in one
 * submitResume call. On a non-null reply it moves to ResumeSubmitSucceedActivity.
 */
package com.galnenix.CDClass.ui.study.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyResumeTrainExperienceAdapter;
import com.galnenix.CDClass.app.PersonResumeInfoData;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.bean.ResumeCommitBean;
import com.galnenix.CDClass.databinding.ActivityInterviewMyResumeTrainExperienceBinding;
import com.galnenix.CDClass.databinding.FooterInterviewMyresumeTrainExperienceBinding;
import com.galnenix.CDClass.databinding.HeaderInterviewMyresumeTrainExperienceBinding;
import com.galnenix.CDClass.dialog.CertificationDialog;
import com.galnenix.CDClass.dialog.DeleteDialog;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: 培训经历
 **/

public class InterviewMyResumeTrainExperienceActiity extends BaseActivity<ActivityInterviewMyResumeTrainExperienceBinding> {
    private HeaderInterviewMyresumeTrainExperienceBinding mHeaderBinding;
    private FooterInterviewMyresumeTrainExperienceBinding mFooterBinding;
    private View mHeaderView, mFooterView;
    /**
     * recycleview require
     **/
    private List<ResumeBean.TrainingExperiencesBean> mLists;
    /**
     * Created in setAdapter; until then loadDataForList only fills mLists.
     */
    private MyResumeTrainExperienceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_my_resume_train_experience);
        // Registers this screen in the shared resumeListBaseActivity list. In this class it is
        // removed by the back button and in onDestroy.
        InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.add(this);
        setTitle("我的简历");
        showLoading();
        // Inflated before initRecyclerView, which uses its root as the list header.
        mHeaderBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_interview_myresume_train_experience, null,
                        false);

        initRecyclerView();
        showContentView();
        // Must follow initRecyclerView, because both footer buttons it wires live in
        // mFooterBinding, which is inflated there.
        addListenerEvent();
        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    public void onDestroy() {
        InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.remove(this);
        super.onDestroy();
    }

    /**
     * init recycle veiw
     */
    private void initRecyclerView() {

        //add header
        if (mHeaderView == null) {
            mHeaderView = mHeaderBinding.getRoot();
            bindingView.xrvInterviewTrainExperience.addHeaderView(mHeaderView);
        }

        //add footer

        if (mFooterView == null) {

            mFooterBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_interview_myresume_train_experience, null,
                            false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvInterviewTrainExperience.addFootView(mFooterView, true);
            bindingView.xrvInterviewTrainExperience.noMoreLoading();
        }

        //load data
        loadDataForList();

        //set adapter
        setAdapter(mLists);


        bindingView.xrvInterviewTrainExperience.setNestedScrollingEnabled(false);
        bindingView.xrvInterviewTrainExperience.setHasFixedSize(false);
        bindingView.xrvInterviewTrainExperience.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * set adapter
     */
    private void setAdapter(List<ResumeBean.TrainingExperiencesBean> mLists) {
        // On later calls the same adapter is cleared and refilled instead of being replaced.
        if (adapter == null) {
            adapter = new MyResumeTrainExperienceAdapter(this);
        } else {
            adapter.clear();
        }
        adapter.addAll(mLists);
        bindingView.xrvInterviewTrainExperience.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvInterviewTrainExperience.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        bindingView.xrvInterviewTrainExperience.refreshComplete();

        //add listener delete dialog
        adapter.setOnItemClickListener(new OnItemClickListener<ResumeBean.TrainingExperiencesBean>() {
            @Override
            public void onClick(ResumeBean.TrainingExperiencesBean trainingExperiencesBean, int position) {
                DeleteDialog deleteDialog = new DeleteDialog(InterviewMyResumeTrainExperienceActiity.this);
                deleteDialog.setEventListener(new DeleteDialog.OnEventListener() {
                    @Override
                    public void delete() {
                        Message message = new Message();
                        message.obj = trainingExperiencesBean;
                        message.what = 1;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }
                });
            }
        });
    }


    /**
     * handler delete recycle view
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            if (msg.what == 1) {
                ResumeBean.TrainingExperiencesBean bean = (ResumeBean.TrainingExperiencesBean) msg.obj;
                // The row is removed from the adapter by object, but from the stored list by index
                // arg1, so both match only when the click position equals the entry's stored
                // index.
                adapter.remove(bean);
                adapter.notifyDataSetChanged();

                //delete from preferences
                PersonResumeInfoData resumeBaseInfo =
                        (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeTrainExperienceActiity.this, "PRID_WORK_TRAIN_EXP");
                // With nothing stored under the key, only the visible list changes.
                if (resumeBaseInfo != null) {
                    resumeBaseInfo.getList_personTrainExperience().remove(msg.arg1);
                    //save data (this pr resume)
                    SPUtils.setObjectToShare(InterviewMyResumeTrainExperienceActiity.this, resumeBaseInfo, "PRID_WORK_TRAIN_EXP");

                }

            }
        }
    };


    /**
     * add listener event define
     */
    public void addListenerEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.remove(InterviewMyResumeTrainExperienceActiity.this);
                finish();

            }
        });

        //commit resume
        mFooterBinding.interviewMyresumeSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("简历提交");

                //拼凑出list_work

                //basic info
                PersonResumeInfoData resumeBaseInfo = (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeTrainExperienceActiity.this, "PRID");
                // Gson escapes a newline inside a string as the two characters backslash and n,
                // and the Java literal "\\n" matches exactly that pair. A name "A", newline, "B"
                // is written as A\nB and becomes AB after the replace; "\\r" is handled the same
                // way.
                String listBaseBaseInfo =
                        new Gson().toJson(resumeBaseInfo.getPersonBaseInfo()).replace("\\n", "").replace("\\r", "");

                //work exp
                PersonResumeInfoData preferenceworkExp = (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeTrainExperienceActiity.this, "PRID_WORK_EXP");

                String listWorkExp =
                        new Gson().toJson(preferenceworkExp.getList_personWorkExperices()).replace("\\n", "").replace("\\r", "");

                //certification
                PersonResumeInfoData preferenceCertificationExp = (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeTrainExperienceActiity.this, "PRID_WORK_CERTIFICATION");

                // Stays null when no certificates were ever stored, and is then passed to
                // submitResume as null.
                String listCertificationExp = null;

                if (preferenceCertificationExp != null) {
                    listCertificationExp =
                            new Gson().toJson(preferenceCertificationExp.getList_personGetCertificate()).replace("\\n", "").replace(
                                    "\\r", "");
                }

                //trainting exp
                PersonResumeInfoData preferenceTraining = (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeTrainExperienceActiity.this, "PRID_WORK_TRAIN_EXP");

                // Stays null when no training entries are stored, and is sent as null in that
                // case.
                String listTrainingExp = null;

                if (preferenceTraining != null) {
                    listTrainingExp =
                            new Gson().toJson(preferenceTraining.getList_personTrainExperience()).replace("\\n", "").replace(
                                    "\\r", "");
                }

                Log.e("baseInfo=====", listBaseBaseInfo);
                Log.e("work=====", listWorkExp);


                // The request is subscribed on the io scheduler and its result is observed on the
                // Android main thread, so onSuccess can show a toast and start an activity
                // directly.
                HttpClient.Builder.getMBAServer().submitResume(listBaseBaseInfo, listWorkExp, listCertificationExp, listTrainingExp)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp<ResumeCommitBean>(InterviewMyResumeTrainExperienceActiity.this, false) {
                            @Override
                            public void onSuccess(ResumeCommitBean baseModel) {
                                // A null reply is ignored: no toast and no navigation.
                                if (baseModel == null) {
                                    return;
                                }
                                ToastUtil.showToast("简历提交成功");
                                // Opens the success screen through
                                // BarUtils.startActivityForFinish.
                                BarUtils.startActivityForFinish(InterviewMyResumeTrainExperienceActiity.this,
                                        ResumeSubmitSucceedActivity.class);
                            }
                        });

            }
        });

        //add exp
        mFooterBinding.llTrainningExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the certificate dialog, relabelling its title, time and name fields for
                // training. Its savePersonCertification callback therefore carries a training time
                // and name.
                CertificationDialog certificationDialog = new CertificationDialog(InterviewMyResumeTrainExperienceActiity.this);
                certificationDialog.initTextTitle("填写培训经历");
                certificationDialog.initTextTime("培训时间");
                certificationDialog.initTextName("培训名称");

                certificationDialog.setOnBuyEventListener(new CertificationDialog.OnEventListener() {
                    @Override
                    public void savePersonCertification(String time, String name) {
                        saveMyPersonTrainningExp(time, name);
                        // Saves first, then reloads, so the adapter, which exists by now, shows
                        // the stored list including the new entry.
                        loadDataForList();

                    }
                });
                certificationDialog.show();
            }
        });
    }

    /**
     * load date from preferences
     */
    private void loadDataForList() {
        // A new list on each call, so the list handed earlier to setAdapter is left unchanged.
        mLists = new ArrayList<>();


        PersonResumeInfoData preferenceInfoForWorkExp = (PersonResumeInfoData) SPUtils.getObjectFromShare(this, "PRID_WORK_TRAIN_EXP");

        // If nothing is stored, or the stored list is empty, mLists stays empty and the adapter is
        // not touched.
        if (preferenceInfoForWorkExp != null && preferenceInfoForWorkExp.getList_personTrainExperience().size() > 0) {

            for (int i = 0; i < preferenceInfoForWorkExp.getList_personTrainExperience().size(); i++) {
                PersonResumeInfoData.PersonTrainExperience personTrainExperience = preferenceInfoForWorkExp.getList_personTrainExperience().get(i);

                ResumeBean.TrainingExperiencesBean trainingExperiencesBean = new ResumeBean.TrainingExperiencesBean();
                // The stored training time becomes the bean's start time, and the training name
                // becomes its experience content.
                trainingExperiencesBean.setStartTime(personTrainExperience.getTrain_time());
                trainingExperiencesBean.setExperienceContent(personTrainExperience.getTrain_name());

                mLists.add(trainingExperiencesBean);
            }
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(mLists);
                adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * save training expierence resume into preference
     */
    public void saveMyPersonTrainningExp(String time, String name) {
        // Loads the whole stored object, or creates a new one if none exists, appends one entry
        // and writes the object back under the same key. Identical entries are not merged, so
        // saving the same time and name twice stores two entries.
        PersonResumeInfoData preferenceInfoForWorkExp = (PersonResumeInfoData) SPUtils.getObjectFromShare(this, "PRID_WORK_TRAIN_EXP");
        if (preferenceInfoForWorkExp == null) {
            preferenceInfoForWorkExp = new PersonResumeInfoData();
        }
        PersonResumeInfoData.PersonTrainExperience personTrainExperience = new PersonResumeInfoData.PersonTrainExperience();
        personTrainExperience.setTrain_time(time);
        personTrainExperience.setTrain_name(name);

        preferenceInfoForWorkExp.getList_personTrainExperience().add(personTrainExperience);

        SPUtils.setObjectToShare(this, preferenceInfoForWorkExp, "PRID_WORK_TRAIN_EXP");
    }
}
