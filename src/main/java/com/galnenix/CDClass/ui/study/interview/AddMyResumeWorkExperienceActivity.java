/*
 * Collects one work-experience entry for a resume: start and end months from a bottom wheel
 * dialog, then company, job and three optional texts. The title-bar commit button and the back
 * button both go through isShouldSave, which requires the two dates, the company and the job.
 * Commit saves and closes, or shows a toast when the form is incomplete. Back closes at once when
 * the form is incomplete, and otherwise asks in a dialog before saving. Saving reads the stored
 * PersonResumeInfoData under "PRID_WORK_EXP", appends the new entry and writes the whole object
 * back.
 */
package com.galnenix.CDClass.ui.study.interview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.PersonResumeInfoData;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityAddMyResumeWorkExpericesBinding;
import com.galnenix.CDClass.dialog.ResumeExitInfoOkDialog;
import com.galnenix.CDClass.utils.KeyboardStatusDetector;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.wheelview.Common;
import com.galnenix.CDClass.utils.wheelview.WheelViewBottomDialog;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

/**
 * Activity whose bindingView fields are the form; it keeps no fields of its own, and the input
 * lives only in the views until savePersonWorkExpInfoData copies it out.
 */
public class AddMyResumeWorkExperienceActivity extends BaseActivity<ActivityAddMyResumeWorkExpericesBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners set up below all use bindingView fields, so they are attached only after
        // the layout is set.
        setContentView(R.layout.activity_add_my_resume_work_experices);
        setTitle("填写工作经历");
        showLoading();
        addKeyEvent();//添加返回键和时间选择事件
        KeyboardStatusDetectorLogic();
        showContentView();
        // Shows the title bar's extra action, which the listener below wires to
        // commitInterviewResume; that is the path that saves, confirms with a toast and closes.
        setTvOther(true);
        setTvOtherOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitInterviewResume();//处理简历数据提交
            }
        });

        StatusBarUtil.setBarStatusBlack(AddMyResumeWorkExperienceActivity.this);//设置状态栏样式
    }

    /**
     * 判断是否应该保存
     */
    public boolean isShouldSave() {
        // Only the two dates, company and job are required, and the introduction, duty and
        // achievement fields may stay empty; whitespace counts as filled, so a single space in
        // etJob passes.
        if(!bindingView.etTimeStart.getText().toString().equals("")
                && !bindingView.etTimeEnd.getText().toString().equals("")
                && !bindingView.etCompanyName.getText().toString().equals("")
                && !bindingView.etJob.getText().toString().equals("")

                )
            return true;
        else return false;
    }

    /**
     * 添加事件
     */
    public void addKeyEvent(){
        //返回按钮事件处理
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the required fields incomplete, partial input is dropped without asking and
                // the screen closes.
                boolean isShould  = isShouldSave();
                if(!isShould){
                    finish();//直接结束本界面
                }else{
                    //提示用户是否需要保存数据
                    new ResumeExitInfoOkDialog(AddMyResumeWorkExperienceActivity.this, R.style.custom_dialog2, "您还没有保存,您确定保存后退出信息？", new ResumeExitInfoOkDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only a confirm saves and closes; on a cancel this listener does
                            // nothing, so the activity stays open with its input.
                            if (confirm) {
                                //保存数据
                                savePersonWorkExpInfoData();
                                dialog.dismiss();
                                finish();//直接结束本界面
                            }
                        }
                    }).setTitle("信息确认").show();
                }
            }
        });
        //选择开始时间
        bindingView.etTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 sends the picked month to the start field and 1 to the end field; see
                // showWheelDialog.
                showWheelDialog(0);
            }
        });
        //选择结束时间
        bindingView.etTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWheelDialog(1);
            }
        });
    }

    /**
     * 保存从本界面采集的工作经验信息
     */
    public void savePersonWorkExpInfoData(){
        // The whole resume object is read under one key, so each save rewrites every earlier entry
        // along with the new one.
        PersonResumeInfoData realData = (PersonResumeInfoData) SPUtils.getObjectFromShare(AddMyResumeWorkExperienceActivity.this,"PRID_WORK_EXP");
        if(realData == null){//本地不存在  本次为第一次保存工作经历
            realData = new PersonResumeInfoData();
        }
        // A fresh entry on each call: saving the same form twice stores two identical entries,
        // since nothing checks for duplicates.
        PersonResumeInfoData.PersonWorkExperices realWorkExpericeData = new PersonResumeInfoData.PersonWorkExperices();
        realWorkExpericeData.setWork_time(bindingView.etTimeStart.getText().toString());//开始时间
        realWorkExpericeData.setWork_time_end(bindingView.etTimeEnd.getText().toString());//结束时间
        realWorkExpericeData.setWork_company_name(bindingView.etCompanyName.getText().toString());//单位名称
        realWorkExpericeData.setWork_job(bindingView.etJob.getText().toString());//职位
        // An empty optional field is stored as null rather than as an empty string, and a
        // non-empty value is stored as typed; the same holds for the duty and achievement fields
        // below.
        if(bindingView.etSchoolIntroduce.getText().toString().equals("")){
            realWorkExpericeData.setWork_introduce(null);//工作单位启示或介绍
        }else{
            realWorkExpericeData.setWork_introduce(bindingView.etSchoolIntroduce.getText().toString());//工作单位启示或介绍
        }
        if(bindingView.etJobMajor.getText().toString().equals("")){//主要责任
            realWorkExpericeData.setWork_duty_introduce(null);
        }else{
            realWorkExpericeData.setWork_duty_introduce(bindingView.etJobMajor.getText().toString());
        }
        if(bindingView.etWorkAchieve.getText().toString().equals("")){//业绩
            realWorkExpericeData.setWork_achieve(null);
        }else{
            realWorkExpericeData.setWork_achieve(bindingView.etWorkAchieve.getText().toString());
        }
        // Appended at the end, so entries keep the order in which they were saved.
        realData.getList_personWorkExperices().add(realWorkExpericeData);//每次保存一个工作经历信息
        SPUtils.setObjectToShare(AddMyResumeWorkExperienceActivity.this, realData,"PRID_WORK_EXP");
    }

    /**
     * 用于键盘焦点处理的方法
     */
    public void KeyboardStatusDetectorLogic(){
        // Registers on the root layout for the soft keyboard showing or hiding, and shows the
        // focused field's cursor only while the keyboard is up.
        new KeyboardStatusDetector().registerView(bindingView.rootLl).setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardIsVisible) {
                // The checks run in order and stop at the first focused field; the two time fields
                // are not listed.
                if(bindingView.etCompanyName.isFocused()){
                    bindingView.etCompanyName.setCursorVisible(keyboardIsVisible);
                    return;
                }
                if(bindingView.etJob.isFocused()){
                    bindingView.etJob.setCursorVisible(keyboardIsVisible);
                    return;
                }
                if(bindingView.etSchoolIntroduce.isFocused()){
                    bindingView.etSchoolIntroduce.setCursorVisible(keyboardIsVisible);
                    return;
                }
                if(bindingView.etJobMajor.isFocused()){
                    bindingView.etJobMajor.setCursorVisible(keyboardIsVisible);
                    return;
                }
                if(bindingView.etWorkAchieve.isFocused()){
                    bindingView.etWorkAchieve.setCursorVisible(keyboardIsVisible);
                    return;
                }
            }
        });
    }


    /**
     * 处理简历数据提交
     */
    public void commitInterviewResume(){
        // Unlike the back button, an incomplete form is refused with a toast and the activity
        // stays open.
        boolean isShould  = isShouldSave();
        if(!isShould){
            ToastUtil.showToast("填写内容不完整");
            return;
        }else{
            //保存工作经历数据
            savePersonWorkExpInfoData();
            ToastUtil.showToast("保存工作经历成功");
            finish();
        }
    }

    /**
     * 显示年月选择控件
     */
    public void showWheelDialog(final int index) {
        // The dialog gets year and month lists from Common, and showWheelDialogNoday opens it
        // without a day wheel.
        WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(AddMyResumeWorkExperienceActivity.this, Common.getWorkYearList(), Common.getWorkMonthList());
        wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
            @Override
            public void data(String year, String month, String day) {
                // Year and month are joined with no separator, so the field holds both labels back
                // to back; day is ignored, and any index other than 0 or 1 only closes the dialog.
                if(index == 0){
                    bindingView.etTimeStart.setText(year+month);
                }else if(index == 1){
                    bindingView.etTimeEnd.setText(year+month);
                }
                wheelViewBottomDialog.dismissDialog();
            }
        });
        wheelViewBottomDialog.showWheelDialogNoday();
    }
}
