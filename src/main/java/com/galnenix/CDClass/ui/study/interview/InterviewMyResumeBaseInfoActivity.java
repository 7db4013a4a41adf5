/*
 * Edits the basic part of a resume: nine fields for name, sex, birth date, education, school,
 * major, graduation time, salary and target school. On create it fills the fields from the
 * PersonResumeInfoData that SPUtils keeps under the key "PRID". Both the title-bar save button and
 * the next button build a new object from the fields and write it back under that key. Sex and
 * education come from single-choice dialogs and the two dates from a wheel dialog, and an unset
 * pick field holds the plzChoice text, which the check methods treat as empty. Next validates,
 * saves and opens the work-experience screen, while back may ask before leaving.
 */
package com.galnenix.CDClass.ui.study.interview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.PersonResumeInfoData;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityInterviewMyResumeBaseinfoBinding;
import com.galnenix.CDClass.dialog.ResumeExitInfoOkDialog;
import com.galnenix.CDClass.ui.person.myresume.MyResumeActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.KeyboardStatusDetector;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.wheelview.Common;
import com.galnenix.CDClass.utils.wheelview.WheelViewBottomDialog;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 面点我的简历界面(base信息)
 */
public class InterviewMyResumeBaseInfoActivity extends BaseActivity<ActivityInterviewMyResumeBaseinfoBinding> {

    /**
     * Checked row for the next sex dialog. It starts at 0 and changes only when the user picks, so
     * after loading saved text the dialog still opens on the first item until a pick is made.
     */
    private int sexIndex = 0;       //性别索引
    /**
     * Checked row for the next education dialog, kept the same way as sexIndex and indexing
     * strEdu.
     */
    private int educationalIndex = 0;       //学历索引
    /**
     * Static list shared by every instance. onCreate resets it to this screen plus
     * MyResumeActivity.instance when that is set, and onDestroy and the back paths remove this
     * screen again.
     */
    public static List<BaseActivity> resumeListBaseActivity = new ArrayList<>();
    /**
     * Placeholder shown by the pick-type text views while nothing is chosen. isNotChoiceAll and
     * isNoChoice compare against this constant, and isCheckValid compares against the same
     * literal.
     */
    public static final String plzChoice = "请选择";

    /**
     * Indexed by the education dialog's which, so the order here is the order of the rows shown.
     */
    private String[] strEdu = new String[]{"大专","本科","硕士","博士"};     //学历
    /**
     * Indexed by the sex dialog's which. The dialog builds its own array with the same two items
     * in the same order, so the index maps directly.
     */
    private String[] strSex = new String[]{"男","女"};      //性别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_my_resume_baseinfo);
        // Clears first so entries from an earlier instance do not pile up, then adds this screen
        // before the optional resume screen.
        resumeListBaseActivity.clear();
        resumeListBaseActivity.add(this);
        if (MyResumeActivity.instance != null){
            resumeListBaseActivity.add(MyResumeActivity.instance);
        }
        setTitle("我的简历");
        // Loading is shown before stored data is copied in and listeners are wired, and
        // showContentView below ends it.
        showLoading();
        //1.加载本地数据
        loadPersonBaseInfoData();
        //2.保存按钮
        setTvOther(true);
        setTvOtherOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any empty field blocks saving with a single toast and writes nothing. Unlike
                // next, this does not say which field is missing.
                if (isNotChoiceAll()) {
                    ToastUtil.showToast("内容填写不完整");
                } else {
                    //保存数据
                    savePersonBaseInfoData();
                    ToastUtil.showToast("保存成功");
                }
            }
        });
        //3.控件事件
        addListenerEvent();
        showContentView();

        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    public void onDestroy() {
        // Removes itself before super so the shared list no longer holds a destroyed screen.
        resumeListBaseActivity.remove(this);
        super.onDestroy();
    }

    /**
     * 判断是否有未填写的
     */
    public boolean isNotChoiceAll() {
        // True when at least one of the nine fields is unset: an edit text that is empty or a
        // picker still showing plzChoice. For example, all filled but salary gives true.
        if (bindingView.etName.getText().toString().equals("") ||
                bindingView.tvSex.getText().toString().equals(plzChoice) ||
                bindingView.tvBirth.getText().toString().equals(plzChoice) ||
                bindingView.tvEducational.getText().toString().equals(plzChoice) ||
                bindingView.etGraduate.getText().toString().equals("") ||
                bindingView.etMajor.getText().toString().equals("") ||
                bindingView.tvGraduateTime.getText().toString().equals(plzChoice) ||
                bindingView.etSalary.getText().toString().equals("") ||
                bindingView.etTargetSchool.getText().toString().equals("")
                ) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 判断是否都没有填
     */
    public boolean isNoChoice() {
        // True only when all nine fields are unset. Filling just the name makes it false, which is
        // what lets the back handler tell a blank form from a started one.
        if (bindingView.etName.getText().toString().equals("") &&
                bindingView.tvSex.getText().toString().equals(plzChoice) &&
                bindingView.tvBirth.getText().toString().equals(plzChoice) &&
                bindingView.tvEducational.getText().toString().equals(plzChoice) &&
                bindingView.etGraduate.getText().toString().equals("") &&
                bindingView.etMajor.getText().toString().equals("") &&
                bindingView.tvGraduateTime.getText().toString().equals(plzChoice) &&
                bindingView.etSalary.getText().toString().equals("") &&
                bindingView.etTargetSchool.getText().toString().equals("")
                ) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 保存个人信息界面的base信息
     */
    public void savePersonBaseInfoData() {
        // A new object is built on every save, and only its base info is set here before it is
        // written under "PRID". That is the key that loadPersonBaseInfoData and the back handler
        // read.
        PersonResumeInfoData p = new PersonResumeInfoData();
        PersonResumeInfoData.PersonBaseInfo pBase = new PersonResumeInfoData.PersonBaseInfo();
        pBase.setName(bindingView.etName.getText().toString());
        pBase.setSex(bindingView.tvSex.getText().toString());
        pBase.setBirth(bindingView.tvBirth.getText().toString());
        pBase.setEducational(bindingView.tvEducational.getText().toString());
        pBase.setGraduate_school(bindingView.etGraduate.getText().toString());
        pBase.setGraduate_major(bindingView.etMajor.getText().toString());
        pBase.setGraduate_time(bindingView.tvGraduateTime.getText().toString());
        pBase.setCurSalary(bindingView.etSalary.getText().toString());
        pBase.setTargetSchool(bindingView.etTargetSchool.getText().toString());
        p.setPersonBaseInfo(pBase);
        SPUtils.setObjectToShare(this,p,"PRID");
    }

    /**
     * 加载base信息的数据
     */
    public void loadPersonBaseInfoData() {
        // A null result means nothing is stored yet, and the fields then keep their layout
        // defaults.
        PersonResumeInfoData mData = (PersonResumeInfoData) SPUtils.getObjectFromShare(this,"PRID");
        if (mData != null) {
            bindingView.etName.setText(mData.getPersonBaseInfo().getName());
            bindingView.tvSex.setText(mData.getPersonBaseInfo().getSex());
            bindingView.tvBirth.setText(mData.getPersonBaseInfo().getBirth());
            bindingView.tvEducational.setText(mData.getPersonBaseInfo().getEducational());
            bindingView.etGraduate.setText(mData.getPersonBaseInfo().getGraduate_school());
            bindingView.etMajor.setText(mData.getPersonBaseInfo().getGraduate_major());
            bindingView.tvGraduateTime.setText(mData.getPersonBaseInfo().getGraduate_time());
            bindingView.etSalary.setText(mData.getPersonBaseInfo().getCurSalary());
            bindingView.etTargetSchool.setText(mData.getPersonBaseInfo().getTargetSchool());
        }
    }

    /**
     * 控件事件
     */
    public void addListenerEvent() {
        bindingView.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheckValid shows its own toast for the first missing field. Saving happens
                // before navigation, so the next screen can read the base info from "PRID".
                if (isCheckValid()) {
                    savePersonBaseInfoData();
                    BarUtils.startActivity(InterviewMyResumeBaseInfoActivity.this, InterviewMyResumeWorkExperienceActivity.class);
                }
            }
        });
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonResumeInfoData mData = (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeBaseInfoActivity.this,"PRID");
                // True whenever any object is stored under "PRID". Once a save has happened, back
                // exits without asking, even if fields were changed later.
                boolean addData = mData != null ? true : false;
                if (isNoChoice() || addData) {
                    resumeListBaseActivity.remove(InterviewMyResumeBaseInfoActivity.this);
                    finish();
                } else {
                    new ResumeExitInfoOkDialog(InterviewMyResumeBaseInfoActivity.this, R.style.custom_dialog2, "您还没有保存,您确定退出么？", new ResumeExitInfoOkDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only a confirmed answer closes the screen, and nothing is done here
                            // when confirm is false.
                            if (confirm) {
                                dialog.dismiss();
                                resumeListBaseActivity.remove(InterviewMyResumeBaseInfoActivity.this);
                                finish();
                            }
                        }
                    }).setTitle("信息确认").show();
                }
            }
        });
        /**
         * 设置性别
         */
        bindingView.psSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(InterviewMyResumeBaseInfoActivity.this).setTitle("选择男女").setSingleChoiceItems(
                        new String[]{"男","女"}, sexIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row; storing it in sexIndex makes the next
                                // opening of the dialog preselect that row.
                                bindingView.tvSex.setText(strSex[which]);
                                sexIndex = which;
                                dialog.dismiss();
                            }
                        }
                ).create().show();
            }
        });
        /**
         * 设置出生日期
         */
        bindingView.psBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 routes the wheel result to the birth field with year, month and day.
                showDate(0);
            }
        });
        /**
         * 设置学历
         */
        bindingView.psSchoolDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(InterviewMyResumeBaseInfoActivity.this).setTitle("选择当前学历").setSingleChoiceItems(strEdu, educationalIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same pattern as the sex dialog: text from strEdu[which], and the index
                        // is kept for the next preselection.
                        bindingView.tvEducational.setText(strEdu[which]);
                        educationalIndex = which;
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        /**
         * 设置毕业日期
         */
        bindingView.psGraduateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 routes the result to the graduation field and uses the wheel without a
                // day column.
                showDate(1);
            }
        });

        KeyboardStatusDetectorLogic();
    }

    /**
     * 软键盘
     */
    public void KeyboardStatusDetectorLogic() {
        // The cursor of the focused edit text is shown while the keyboard is visible and hidden
        // when it closes. Only the first focused field in this order is touched, and the text-view
        // pickers are never affected.
        KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.registerView(bindingView.rootLl).setmVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (bindingView.etName.isFocused()) {
                    bindingView.etName.setCursorVisible(visible);
                }else if (bindingView.etGraduate.isFocused()) {
                    bindingView.etGraduate.setCursorVisible(visible);
                }else if (bindingView.etMajor.isFocused()) {
                    bindingView.etMajor.setCursorVisible(visible);
                }else if (bindingView.etSalary.isFocused()) {
                    bindingView.etSalary.setCursorVisible(visible);
                }else if (bindingView.etTargetSchool.isFocused()) {
                    bindingView.etTargetSchool.setCursorVisible(visible);
                }
            }
        });
    }

    /**
     * 显示日期控件
     */
    public void showDateDialog(final int index) {
        // Uses the platform date picker, whose month is zero-based, hence the +1. Picking month 0,
        // day 5 writes year-1-5.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener(){
            public void onDateSet(DatePicker view, int year, int month, int day) {
                if (index == 0) {
                    bindingView.tvBirth.setText(year+"-"+(month +1)+"-"+day);
                }else if (index == 1) {
                    bindingView.tvGraduateTime.setText(year+"-"+(month +1)+"-"+day);
                }
            }
        }, 2016, 10, 8).show();
    }

    /**
     * 日期控件
     */
    public void showDate(final int index) {
        // The wheel dialog gets the year and month lists from Common.
        final WheelViewBottomDialog wheelViewBottomDialog=new WheelViewBottomDialog(this,
                Common.getWorkYearList(),
                Common.getWorkMonthList());
        wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
            @Override
            public void data(String curYear, String curMonth, String curDay) {
                if (index == 0) {
                    // The three strings are joined with no separator added, so any separators must
                    // already be in what the dialog passes.
                    bindingView.tvBirth.setText(curYear+curMonth+curDay);
                }else if (index == 1) {
                    // Graduation keeps only year and month; any curDay passed is ignored.
                    bindingView.tvGraduateTime.setText(curYear+curMonth);
                }
                wheelViewBottomDialog.dismissDialog();
            }
        });

        // Index 1 shows the variant without a day wheel to match the year-month text above; any
        // other index shows the full wheel.
        if (index == 1) {
            wheelViewBottomDialog.showWheelDialogNoday();
        }else {
            wheelViewBottomDialog.showWheelDialog();
        }
    }

    /**
     * 判断是输入空
     */
    public boolean isCheckValid() {
        // Checks run in form order and stop at the first failure. One click therefore gives at
        // most one toast, naming the earliest missing field, and only full success returns true.
        if (bindingView.etName.getText().toString().equals("") || bindingView.etName.getText().toString() == null) {
            ToastUtil.showToast("姓名不能为空");
            return false;
        } else if (bindingView.tvSex.getText().equals("请选择") || bindingView.tvSex.getText() == null) {
            ToastUtil.showToast("性别不能为空");
            return false;
        } else if (bindingView.tvBirth.getText().equals("请选择") || bindingView.tvBirth.getText() == null) {
            ToastUtil.showToast("出生日期不能为空");
            return false;
        } else if (bindingView.tvEducational.getText().equals("请选择") || bindingView.tvEducational.getText() == null) {
            ToastUtil.showToast("学历不能为空");
            return false;
        } else if (bindingView.etGraduate.getText().toString().equals("") || bindingView.etGraduate.getText().toString() == null) {
            ToastUtil.showToast("毕业院校不能为空");
            return false;
        } else if (bindingView.etMajor.getText().toString().equals("") || bindingView.etMajor.getText().toString() == null) {
            ToastUtil.showToast("毕业专业不能为空");
            return false;
        } else if (bindingView.tvGraduateTime.getText().equals("请选择") || bindingView.tvGraduateTime.getText() == null) {
            ToastUtil.showToast("毕业时间不能为空");
            return false;
        } else if (bindingView.etSalary.getText().toString().equals("") || bindingView.etSalary.getText().toString() == null) {
            ToastUtil.showToast("年薪不能为空");
            return false;
        } else if (bindingView.etTargetSchool.getText().toString().equals("") || bindingView.etTargetSchool.getText().toString() == null) {
            ToastUtil.showToast("目标院校不能为空");
            return false;
        }
        // Reached only when all nine checks pass.
        return true;
    }

}
