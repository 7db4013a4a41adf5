/*
 * Fetches one academy's detail record, using the id given at construction, and fills the
 * project-situation binding with two text fields and four vertical lists. getAcademyDetailData
 * runs the request on an IO thread. On the main thread, its success callback sets the area and
 * creation-time text and then passes the certificate, cost, join-number and score-line lists to
 * four setter methods. Each setter keeps its own adapter across calls, clearing and refilling it,
 * and installs a new MyLinearLayoutManger on its RecyclerView. A null bean leaves every view
 * unchanged.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;

import com.galnenix.CDClass.adapter.AcademyProjectSituationAdapter;
import com.galnenix.CDClass.adapter.AcademyScoreLineAdapter;
import com.galnenix.CDClass.bean.Academy.AcademyDetailBean;
import com.galnenix.CDClass.databinding.FragmentAcademyProjectSituationBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyDetailModel;
import com.galnenix.CDClass.utils.MyLinearLayoutManger;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyDetailModel implements IAcademyDetailModel {
    private Activity activity;
    private FragmentAcademyProjectSituationBinding projectSituationBinding;
    /**
     * Set only in the constructor, so every request made by this instance is for the same academy.
     */
    private int academyId;
    /**
     * There is one AcademyProjectSituationAdapter per string list (identification, study cost,
     * recruit number), so each RecyclerView owns a separate adapter.
     */
    private AcademyProjectSituationAdapter identification_adapter;
    private List<String> identification_list;
    private AcademyProjectSituationAdapter studyCost_adapter;
    private List<String> studyCost_list;
    private AcademyProjectSituationAdapter recruStudentNum_adapter;
    private List<String> recruStudentNum_list;
    /**
     * The score lines hold AcademyDetailBean.ScoreLineListBean objects rather than strings, so
     * they need their own adapter type.
     */
    private AcademyScoreLineAdapter scoreLineAdapter;
    private List<AcademyDetailBean.ScoreLineListBean> scoreLine_list;
    public ImpAcademyDetailModel(Activity activity, int academyId, FragmentAcademyProjectSituationBinding projectSituationBinding) {
        this.activity=activity;
        this.academyId=academyId;
        this.projectSituationBinding=projectSituationBinding;

    }

    @Override
    public void getAcademyDetailData() {
        HttpClient.Builder.getMBAServer().getAcademyDetailData(academyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyDetailBean>(activity,false) {
                    @Override
                    public void onSuccess(AcademyDetailBean bean) {
                        if (bean!=null){
                            projectSituationBinding.tvArea.setText(bean.getArea());
                            projectSituationBinding.tvCreatTime.setText(bean.getCreateTime());
                            // Each new ArrayList is replaced at once by the list from the bean, so
                            // the fields hold the bean's own lists.
                            identification_list=new ArrayList<>();
                            identification_list=bean.getCertificateList();
                            identificationSetAdapter(identification_list);
                            studyCost_list=new ArrayList<>();
                            studyCost_list=bean.getCoastList();
                            studyCostSetAdapter(studyCost_list);
                            recruStudentNum_list=new ArrayList<>();
                            recruStudentNum_list=bean.getJoinNumberList();
                            recruStudentNumSetAdapter(recruStudentNum_list);
                            scoreLine_list=new ArrayList<>();
                            scoreLine_list=bean.getScoreLineList();
                            scoreLineSetAdapter(scoreLine_list);
                        }

                    }
                });
    }
    /**
     * The first call creates the adapter, and later calls clear it before addAll, so a second
     * detail load replaces the rows rather than doubling them.
     */
    private void identificationSetAdapter(List<String> list){
        if (identification_adapter==null){
            identification_adapter=new AcademyProjectSituationAdapter(activity);
        }else {
            identification_adapter.clear();
        }
        identification_adapter.addAll(list);
        // A new vertical MyLinearLayoutManger is created on every call and set on identificationRv
        // before the adapter.
        MyLinearLayoutManger myLinearLayoutManger=new MyLinearLayoutManger(activity);
        myLinearLayoutManger.setOrientation(MyLinearLayoutManger.VERTICAL);
        projectSituationBinding.identificationRv.setLayoutManager(myLinearLayoutManger);
        projectSituationBinding.identificationRv.setAdapter(identification_adapter);
        identification_adapter.notifyDataSetChanged();
    }
    /**
     * Same create-or-clear, then fill-and-bind steps as identificationSetAdapter, applied to
     * studyCostRv with its own adapter.
     */
    private void studyCostSetAdapter(List<String> list){
        if (studyCost_adapter==null){
            studyCost_adapter=new AcademyProjectSituationAdapter(activity);
        }else {
            studyCost_adapter.clear();
        }
        studyCost_adapter.addAll(list);
        MyLinearLayoutManger myLinearLayoutManger=new MyLinearLayoutManger(activity);
        myLinearLayoutManger.setOrientation(MyLinearLayoutManger.VERTICAL);
        projectSituationBinding.studyCostRv.setLayoutManager(myLinearLayoutManger);
        projectSituationBinding.studyCostRv.setAdapter(studyCost_adapter);
        studyCost_adapter.notifyDataSetChanged();
    }
    /**
     * Same create-or-clear, then fill-and-bind steps as identificationSetAdapter, applied to
     * recruStudentNumRv with its own adapter.
     */
    private void recruStudentNumSetAdapter(List<String> list){
        if (recruStudentNum_adapter==null){
            recruStudentNum_adapter=new AcademyProjectSituationAdapter(activity);
        }else {
            recruStudentNum_adapter.clear();
        }
        recruStudentNum_adapter.addAll(list);
        MyLinearLayoutManger myLinearLayoutManger=new MyLinearLayoutManger(activity);
        myLinearLayoutManger.setOrientation(MyLinearLayoutManger.VERTICAL);
        projectSituationBinding.recruStudentNumRv.setLayoutManager(myLinearLayoutManger);
        projectSituationBinding.recruStudentNumRv.setAdapter(recruStudentNum_adapter);
        recruStudentNum_adapter.notifyDataSetChanged();
    }
    /**
     * Same create-or-clear, then fill-and-bind steps, but with AcademyScoreLineAdapter on
     * scoreLineRv for the ScoreLineListBean rows.
     */
    private void scoreLineSetAdapter(List<AcademyDetailBean.ScoreLineListBean> list){
        if (scoreLineAdapter==null){
            scoreLineAdapter=new AcademyScoreLineAdapter(activity);
        }else {
            scoreLineAdapter.clear();
        }
        scoreLineAdapter.addAll(list);
        MyLinearLayoutManger myLinearLayoutManger=new MyLinearLayoutManger(activity);
        myLinearLayoutManger.setOrientation(MyLinearLayoutManger.VERTICAL);
        projectSituationBinding.scoreLineRv.setLayoutManager(myLinearLayoutManger);
        projectSituationBinding.scoreLineRv.setAdapter(scoreLineAdapter);
        scoreLineAdapter.notifyDataSetChanged();
    }
}
