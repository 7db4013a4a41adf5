/*
 * Fetches the interview course list, turns each course into an MBA list item, and groups the items
 * into rows of two for a recycler view. GetData's request runs on the IO scheduler, and onSuccess
 * is delivered on the Android main thread, so setAdapter can touch views safely. If the response
 * reports a submitted resume, an RxBus message is posted before the rows are built. The adapter
 * lives in a field and is reused: the first call creates it, and later calls clear and refill it.
 */
package com.galnenix.CDClass.model.interview.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.StudyEnglishAdapter;
import com.galnenix.CDClass.bean.InterviewIndex.InterviewBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.databinding.FragmentStudyInterviewBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.interview.IModel.IInterviewModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpInterviewModel implements IInterviewModel {
    private Context context;
    private FragmentStudyInterviewBinding bindingView;
    /**
     * Null until the first setAdapter call, then kept and reused for every later response.
     */
    private StudyEnglishAdapter adapter;
    public ImpInterviewModel(Context context, FragmentStudyInterviewBinding bindingView) {
        this.context=context;
        this.bindingView = bindingView;
    }
    /**
     * Copies eight fields (click count, cover path, id, name, parent id, record section name,
     * section count, record time) from an interview course into a new MBA list bean, because
     * StudyEnglishAdapter rows hold that bean type.
     */
    public MBAMainIndexPageBean.CourseListBean.ListBean getMabaMainModelConvertFromInterViewBean(InterviewBean.CourseListBean data){
        MBAMainIndexPageBean.CourseListBean.ListBean listBean=new MBAMainIndexPageBean.CourseListBean.ListBean();
        listBean.setClickCount(data.getClickCount());
        listBean.setCoverPath(data.getCoverPath());
        listBean.setId(data.getId());
        listBean.setName(data.getName());
        listBean.setParentId(data.getParentId());
        listBean.setRecordSectionName(data.getRecordSectionName());
        listBean.setSectionCount(data.getSectionCount());
        listBean.setRecordTime(data.getRecordTime());
        return  listBean;
    }
    @Override
    public void GetData() {
        // Subscribing here only starts the request; the rows are built later in onSuccess on the
        // main thread.
        HttpClient.Builder.getMBAServer().getMainInterView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<InterviewBean>(context,false) {

                    // Belongs to the observer created for this call, so each GetData call starts
                    // with an empty row list and earlier rows do not carry over.
                    ArrayList<List<MBAMainIndexPageRealBean>> mLists = new ArrayList<>();
                    @Override
                    public void onSuccess(InterviewBean data) {
                        // A value of exactly 1 posts code 10 with message (0, null) on the shared
                        // RxBus; any other value posts nothing. The course list is built in both
                        // cases.
                        int hasSubmittedResume = data.getHasSubmittedResume();
                        //***************************做面试数据处理***************************//
                        if (hasSubmittedResume==1){
                            RxBus.getDefault().post(10,new RxBusBaseMessage(0,null));
                        }
                        //***************************做面试数据处理***************************//
                        List<InterviewBean.CourseListBean> courseList = data.getCourseList();
                        // Worked example: size 5 gives SingleAndDoubleCount 2 and singleNumber 1,
                        // so the rows are [0,1], [2,3], [4]. Size 1 gives a count of 0 and goes to
                        // the size != 0 branch. Size 0 builds no rows.
                        int size = courseList.size();
                        int SingleAndDoubleCount=size/2;
                        int singleNumber=size%2;
                        if (SingleAndDoubleCount!=0){
                            for (int i = 0; i < SingleAndDoubleCount; i++) {
                                List<MBAMainIndexPageRealBean> realBeanList=new ArrayList<>();
                                // Pair i takes indexes 2i and 2i+1. The last pair, i = count-1,
                                // reaches index 2*count-1, which is never past size-1.
                                InterviewBean.CourseListBean listBean1=courseList.get(0+(i*2));
                                InterviewBean.CourseListBean listBean2=courseList.get(1+(i*2));
                                MBAMainIndexPageRealBean  bean1=new MBAMainIndexPageRealBean();
                                bean1.setTitle("");
                                //强转为MbaMainModel
                                bean1.setListBeanCourse(getMabaMainModelConvertFromInterViewBean(listBean1));
                                realBeanList.add(bean1);
                                MBAMainIndexPageRealBean  bean2=new MBAMainIndexPageRealBean();
                                bean2.setTitle("");
                                //强转为MbaMainModel
                                bean2.setListBeanCourse(getMabaMainModelConvertFromInterViewBean(listBean2));
                                realBeanList.add(bean2);
                                mLists.add(realBeanList);
                            }
                            if (singleNumber!=0){
                                List<MBAMainIndexPageRealBean> realBeanList=new ArrayList<>();
                                MBAMainIndexPageRealBean  bean1=new MBAMainIndexPageRealBean();
                                bean1.setTitle("");
                                // The pairs have used indexes 0 through size-2, so an odd leftover
                                // is always the last element.
                                InterviewBean.CourseListBean listBean1=courseList.get(size-1);
                                //强转为MbaMainModel
                                bean1.setListBeanCourse(getMabaMainModelConvertFromInterViewBean(listBean1));
                                realBeanList.add(bean1);
                                mLists.add(realBeanList);
                            }
                        }else if (size!=0){
                            // Reached when there is a single course; the single row is built from the
                            // course at index 0.
                            List<MBAMainIndexPageRealBean> realBeanList=new ArrayList<>();
                            MBAMainIndexPageRealBean  bean1=new MBAMainIndexPageRealBean();
                            bean1.setTitle("");
                            InterviewBean.CourseListBean listBean1=courseList.get(0);
                            //强转为MbaMainModel
                            bean1.setListBeanCourse(getMabaMainModelConvertFromInterViewBean(listBean1));
                            realBeanList.add(bean1);
                            mLists.add(realBeanList);
                        }
                        // Called even when no rows were built, so an empty response empties the
                        // adapter and still ends the refresh.
                        setAdapter(mLists);
                    }
                });
    }

    /**
     * Creates the adapter on the first call; later calls clear it before adding, so each response
     * replaces the list rather than appending to it.
     */
    private void setAdapter(ArrayList<List<MBAMainIndexPageRealBean>> lists) {
        if (adapter == null) {
            adapter = new StudyEnglishAdapter(context);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        // The layout manager and adapter are set again on every call, and refreshComplete then
        // ends the list's refresh state.
        bindingView.xrvStudyInterview.setLayoutManager(new LinearLayoutManager(context));
        bindingView.xrvStudyInterview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvStudyInterview.refreshComplete();
    }
}
