/*
 * Shows the certificates stored under the PRID_WORK_CERTIFICATION preference key as a list with a
 * fixed header and footer, and lets the user add or delete entries. onCreate inflates the header,
 * then initRecyclerView adds the header and footer, reads the stored entries through
 * loadDataForList and hands them to setAdapter. Adding goes through CertificationDialog into
 * saveMyPersonCertification, followed by a reload. Deleting sends a Message to the handler, which
 * updates both the adapter and the stored list. The footer's next button opens the
 * training-experience screen.
 */
package com.galnenix.CDClass.ui.study.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyResumeGetCertificateAdapter;
import com.galnenix.CDClass.app.PersonResumeInfoData;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.databinding.ActivityInterviewMyResumeGetCertificateBinding;
import com.galnenix.CDClass.databinding.FooterInterviewMyresumeGetCertificateBinding;
import com.galnenix.CDClass.databinding.HeaderInterviewMyresumeGetCertificateBinding;
import com.galnenix.CDClass.dialog.CertificationDialog;
import com.galnenix.CDClass.dialog.DeleteDialog;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 获得证书
 **/

public class InterviewMyResumeGetCertificateActivity extends BaseActivity<ActivityInterviewMyResumeGetCertificateBinding> {
    private HeaderInterviewMyresumeGetCertificateBinding mHeaderBinding;
    private FooterInterviewMyresumeGetCertificateBinding mFooterBinding;
    /**
     * Both views are created once; the null checks in initRecyclerView keep the header and footer
     * from being added to the list a second time.
     */
    private View mHeaderView, mFooterView;

    /**
     * recycleview require
     **/
    private List<ResumeBean.CertificatesBean> mLists;
    /**
     * Created lazily in setAdapter, so loadDataForList only pushes rows into it once that has
     * happened.
     */
    private MyResumeGetCertificateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_my_resume_get_certificate);
        setTitle("我的简历");
        showLoading();
        // Registers this screen in the shared resumeListBaseActivity list. In this class it is
        // taken out again by the back button and in onDestroy.
        InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.add(this);
        // Must exist before initRecyclerView runs, because that method takes this binding's root
        // as the list header.
        mHeaderBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_interview_myresume_get_certificate, null,
                        false);
        initRecyclerView();
        showContentView();
        // Has to come after initRecyclerView, since it sets listeners on mFooterBinding, which is
        // only inflated there; calling it earlier would throw a NullPointerException.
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
            bindingView.xrvInterviewGetCertificate.addHeaderView(mHeaderView);
        }

        //add footer

        if (mFooterView == null) {

            mFooterBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_interview_myresume_get_certificate, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvInterviewGetCertificate.addFootView(mFooterView, true);
            bindingView.xrvInterviewGetCertificate.noMoreLoading();
        }

        //load data
        loadDataForList();

        //set adapter
        setAdapter(mLists);


        bindingView.xrvInterviewGetCertificate.setNestedScrollingEnabled(false);
        bindingView.xrvInterviewGetCertificate.setHasFixedSize(false);
        bindingView.xrvInterviewGetCertificate.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * set adapter
     */
    private void setAdapter(List<ResumeBean.CertificatesBean> mLists) {
        // A later call reuses the existing adapter, emptying and refilling it instead of replacing
        // it.
        if (adapter == null) {
            adapter = new MyResumeGetCertificateAdapter(this);

        } else {
            adapter.clear();
        }
        adapter.addAll(mLists);
        bindingView.xrvInterviewGetCertificate.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvInterviewGetCertificate.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        bindingView.xrvInterviewGetCertificate.refreshComplete();


        //add listener delete dialog
        adapter.setOnItemClickListener(new OnItemClickListener<ResumeBean.CertificatesBean>() {
            @Override
            public void onClick(ResumeBean.CertificatesBean certificatesBean, int position) {
                DeleteDialog deleteDialog = new DeleteDialog(InterviewMyResumeGetCertificateActivity.this);
                deleteDialog.setEventListener(new DeleteDialog.OnEventListener() {
                    @Override
                    public void delete() {
                        Message message = new Message();
                        message.obj = certificatesBean;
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
                ResumeBean.CertificatesBean bean = (ResumeBean.CertificatesBean) msg.obj;
                // The adapter drops the row by object, while the stored list is trimmed by index
                // arg1, so the two stay matched only while the click position equals the entry's
                // index in the stored list.
                adapter.remove(bean);
                adapter.notifyDataSetChanged();

                //delete from preferences
                PersonResumeInfoData resumeBaseInfoForWorkExp =
                        (PersonResumeInfoData) SPUtils.getObjectFromShare(InterviewMyResumeGetCertificateActivity.this, "PRID_WORK_CERTIFICATION");
                // When nothing is stored under the key, only the on-screen list changes.
                if (resumeBaseInfoForWorkExp != null) {
                    resumeBaseInfoForWorkExp.getList_personGetCertificate().remove(msg.arg1);
                    //save data (this pr resume)
                    SPUtils.setObjectToShare(InterviewMyResumeGetCertificateActivity.this, resumeBaseInfoForWorkExp, "PRID_WORK_CERTIFICATION");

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
                InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.remove(InterviewMyResumeGetCertificateActivity.this);
                finish();

            }
        });

        mFooterBinding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next screen without finishing this one, so back navigation returns
                // here.
                BarUtils.startActivity(InterviewMyResumeGetCertificateActivity.this, InterviewMyResumeTrainExperienceActiity.class);

            }
        });

        //add certification
        mFooterBinding.llGetcertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificationDialog certificationDialog = new CertificationDialog(InterviewMyResumeGetCertificateActivity.this);
                certificationDialog.setOnBuyEventListener(new CertificationDialog.OnEventListener() {
                    @Override
                    public void savePersonCertification(String time, String name) {
                        // Saves first, then reloads; because the adapter exists by now,
                        // loadDataForList refreshes it with the stored list, including the new
                        // entry.
                        saveMyPersonCertification(time, name);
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
        // A new list on every call, so the list previously handed to setAdapter is not mutated.
        mLists = new ArrayList<>();


        PersonResumeInfoData preferenceInfoForWorkExp = (PersonResumeInfoData) SPUtils.getObjectFromShare(this, "PRID_WORK_CERTIFICATION");

        // With no stored object, or an empty list, mLists stays empty and the adapter is left as
        // it was.
        if (preferenceInfoForWorkExp != null && preferenceInfoForWorkExp.getList_personGetCertificate().size() > 0) {

            for (int i = 0; i < preferenceInfoForWorkExp.getList_personGetCertificate().size(); i++) {
                PersonResumeInfoData.PersonGetCertificate personCertification = preferenceInfoForWorkExp.getList_personGetCertificate().get(i);

                ResumeBean.CertificatesBean certificateBean = new ResumeBean.CertificatesBean();
                certificateBean.setGainTime(personCertification.getCertificate_time());
                certificateBean.setCertificateName(personCertification.getCertificate_name());

                mLists.add(certificateBean);
            }
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(mLists);
                adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * save person certification resume into preference
     */
    public void saveMyPersonCertification(String time, String name) {
        // A read-modify-write of the whole stored object: load it, or start a new one if absent,
        // append one entry, and write it back under the same key. Repeated saves of the same time
        // and name add duplicate entries.
        PersonResumeInfoData preferenceInfoForWorkExp = (PersonResumeInfoData) SPUtils.getObjectFromShare(this, "PRID_WORK_CERTIFICATION");
        if (preferenceInfoForWorkExp == null) {
            preferenceInfoForWorkExp = new PersonResumeInfoData();
        }
        PersonResumeInfoData.PersonGetCertificate personGetCertificate = new PersonResumeInfoData.PersonGetCertificate();
        personGetCertificate.setCertificate_time(time);
        personGetCertificate.setCertificate_name(name);

        preferenceInfoForWorkExp.getList_personGetCertificate().add(personGetCertificate);

        SPUtils.setObjectToShare(this, preferenceInfoForWorkExp, "PRID_WORK_CERTIFICATION");
    }
}
