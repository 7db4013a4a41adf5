/*
 * Edits the work-experience step of the resume, which is stored in SharedPreferences under
 * "PRID_WORK_EXP" as a PersonResumeInfoData. The list is rebuilt from that record in every
 * onResume and after each deletion. The static helpers read the record as
 * ResumeBean.WorkExperiencesBean through a Gson round trip and remove an entry by position. The
 * activity registers itself in InterviewMyResumeBaseInfoActivity.resumeListBaseActivity, which
 * lets another screen finish the whole resume flow, and it removes itself again on back and in
 * onDestroy.
 */
package com.galnenix.CDClass.ui.study.interview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyResumeWorkExperienceAdapter;
import com.galnenix.CDClass.app.PersonResumeInfoData;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.databinding.ActivityInterviewMyResumeWorkExperienceBinding;
import com.galnenix.CDClass.databinding.FooterInterviewMyresumeWorkExperienceBinding;
import com.galnenix.CDClass.databinding.HeaderInterviewMyresumeWorkExperienceBinding;
import com.galnenix.CDClass.dialog.DeleteDialog;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 工作经历 (resume step 2). Lists the work experiences stored under PRID_WORK_EXP; the
 * footer adds one (AddMyResumeWorkExperienceActivity) or goes on to the certificates, a tap on a
 * row deletes it.
 **/
public class InterviewMyResumeWorkExperienceActivity extends BaseActivity<ActivityInterviewMyResumeWorkExperienceBinding> {
    /**
     * The adapter is refilled only by loadDataForList, from the stored record.
     */
    private MyResumeWorkExperienceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_my_resume_work_experience);
        setTitle("我的简历");
        // The screen joins the shared list here and leaves it in the back handler and in
        // onDestroy.
        InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.add(this);
        HeaderInterviewMyresumeWorkExperienceBinding header =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_interview_myresume_work_experience, null, false);
        FooterInterviewMyresumeWorkExperienceBinding footer =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_interview_myresume_work_experience, null, false);
        bindingView.xrvInterviewWorkExperience.addHeaderView(header.getRoot());
        bindingView.xrvInterviewWorkExperience.addFootView(footer.getRoot(), true);
        bindingView.xrvInterviewWorkExperience.noMoreLoading();
        adapter = new MyResumeWorkExperienceAdapter(this);
        bindingView.xrvInterviewWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvInterviewWorkExperience.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ResumeBean.WorkExperiencesBean>() {
            @Override
            public void onClick(ResumeBean.WorkExperiencesBean bean, final int position) {
                new DeleteDialog(InterviewMyResumeWorkExperienceActivity.this).setEventListener(new DeleteDialog.OnEventListener() {
                    @Override
                    public void delete() {
                        // The position is an index into the stored list, so it must follow the
                        // order loadWorkExperiences returns. The reload makes the list match the
                        // store after the removal.
                        deleteWorkExperience(InterviewMyResumeWorkExperienceActivity.this, position);
                        loadDataForList();
                    }
                });
            }
        });
        footer.llAddWorkExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(InterviewMyResumeWorkExperienceActivity.this, AddMyResumeWorkExperienceActivity.class);
            }
        });
        footer.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit step reads PRID_WORK_EXP without a check, so an empty record is stored
                // when no work experience was added.
                if (SPUtils.getObjectFromShare(InterviewMyResumeWorkExperienceActivity.this, "PRID_WORK_EXP") == null) {
                    SPUtils.setObjectToShare(InterviewMyResumeWorkExperienceActivity.this, new PersonResumeInfoData(), "PRID_WORK_EXP");
                }
                BarUtils.startActivity(InterviewMyResumeWorkExperienceActivity.this, InterviewMyResumeGetCertificateActivity.class);
            }
        });
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen leaves the shared list before finishing. onDestroy removes it too,
                // which covers closes that do not go through this button.
                InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.remove(InterviewMyResumeWorkExperienceActivity.this);
                finish();
            }
        });
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from AddMyResumeWorkExperienceActivity, so a saved entry shows at once.
        loadDataForList();
    }

    @Override
    public void onDestroy() {
        InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.remove(this);
        super.onDestroy();
    }

    private void loadDataForList() {
        // The list is rebuilt in full from the store each time instead of patched.
        adapter.clear();
        adapter.addAll(loadWorkExperiences(this));
        adapter.notifyDataSetChanged();
    }

    /**
     * The work experiences stored under PRID_WORK_EXP as resume beans; the stored field names are
     * the bean's, as on the server.
     */
    public static List<ResumeBean.WorkExperiencesBean> loadWorkExperiences(Context context) {
        // This is null when no record has been stored yet.
        PersonResumeInfoData data = (PersonResumeInfoData) SPUtils.getObjectFromShare(context, "PRID_WORK_EXP");
        if (data == null) {
            // With no record yet, an empty list is returned so the adapter shows nothing.
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // Gson writes the stored list to JSON and reads it back as resume beans, matching fields
        // by name. Unmatched fields keep their defaults, and a null stored list comes back as null
        // rather than empty.
        return gson.fromJson(gson.toJson(data.getList_personWorkExperices()), new TypeToken<List<ResumeBean.WorkExperiencesBean>>() {
        }.getType());
    }

    /**
     * Removes the stored work experience at position (the order of loadWorkExperiences).
     */
    public static void deleteWorkExperience(Context context, int position) {
        // This expects a stored record with more than position entries, as holds for a row shown
        // from it. remove(int) shifts the later entries down one.
        PersonResumeInfoData data = (PersonResumeInfoData) SPUtils.getObjectFromShare(context, "PRID_WORK_EXP");
        data.getList_personWorkExperices().remove(position);
        // The whole record is written back, and the caller reloads the list from it.
        SPUtils.setObjectToShare(context, data, "PRID_WORK_EXP");
    }
}
