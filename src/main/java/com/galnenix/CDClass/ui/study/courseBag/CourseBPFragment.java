/*
 * Shows the live rooms of one course in a list and, when a room is tapped, runs a pre-training
 * regulatory check before opening it. onActivityCreated marks the fragment prepared and builds the
 * adapter. loadData then fetches the rooms for the course id stored by getCommentFragmentinstance
 * and the current user's uuid, and fills the shared adapter. A tap calls selectTrianEmp, which
 * fetches the trainee's card id, name and course code, configures RegulatoryManager and calls
 * checkBeforeTraining; a zero result may open LiveActivity and then reports the returned id
 * through updateTrianEmp. Each request is registered with addSubscription, and each treats error
 * code 601 by clearing "isloginok" and going to LoginActivity.
 */
package com.galnenix.CDClass.ui.study.courseBag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.LBean.SelectTrainEmpBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyLivingAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.living.LivingCommentBean;
import com.galnenix.CDClass.bean.living.LivingNewBean;
import com.galnenix.CDClass.databinding.FragmentCourseBpBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.live.LiveActivity;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.face.RegulatorySignUtil;
import com.example.http.rx.BaseObserverHttp;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryListener;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程包
 */
public class CourseBPFragment extends BaseFragment<FragmentCourseBpBinding> {
    /**
     * Set true only in onActivityCreated. loadData needs both this and mIsVisible, and clears
     * both, so the list is requested once per preparation.
     */
    private boolean isPrepair = false;
    private String str_path = "";
    private int curriculumId = 0;
    List<LivingCommentBean> listCourseBagBean;

    @Override
    protected void loadData() {
        // Both flags are cleared before the request is sent, so a later call does nothing until
        // both are set true again.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            // This needs the arguments set by getCommentFragmentinstance. A Bundle without the key
            // gives 0 from getInt.
            int courseId = getArguments().getInt("courseId");
            String user_id = MbaDataInfo.get_mbaDataInfo().getUuid();
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // setAdapter can touch views.
            addSubscription(HttpClient.Builder.getMBAServer().getliveRoomLists(user_id,courseId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<List<LivingNewBean>>(getContext(), false) {
                        @Override
                        public void onSuccess(List<LivingNewBean> data) {
                                // A null or empty list leaves the adapter and the view as they
                                // were.
                                if (data!=null&&data.size()>0){
                                    setAdapter(data);
                                }
                        }
                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            super.onFailure(errorCode, errorMsg);
                            // Only this error code is handled here. It clears the login flag and
                            // swaps the hosting activity for the login screen. The superclass
                            // handles every code first.
                            if (errorCode == 601) {
                                SPUtils.putBoolean("isloginok", false);
                                BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                            }
                        }
                    }));
        }
    }

    MyLivingAdapter myLivingAdapter;
    /**
     * Creates the adapter once and clears it on later calls, so setAdapter's addAll does not pile
     * duplicates onto old items.
     */
    public void initAdapter() {
        if (myLivingAdapter == null) {
            myLivingAdapter = new MyLivingAdapter(getContext(), R.layout.item_my_living);
        } else {
            myLivingAdapter.clear();
        }

    }
    /**
     * Appends to the adapter built by initAdapter, so initAdapter must run first or this throws.
     * It also turns off pull-to-refresh and ends any running refresh indicator.
     */
    private void setAdapter(List<LivingNewBean> list2) {
        myLivingAdapter.addAll(list2);
        bindingView.xrvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.xrvComment.setAdapter(myLivingAdapter);
        myLivingAdapter.notifyDataSetChanged();
        bindingView.xrvComment.setPullRefreshEnabled(false);
        bindingView.xrvComment.refreshComplete();
    }

    /**
     * Stores courseId in the fragment arguments, where loadData reads it.
     */
    public static CourseBPFragment getCommentFragmentinstance(int courseId) {
        CourseBPFragment lessonRecordFragment = new CourseBPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId",courseId);
        lessonRecordFragment.setArguments(bundle);
        return lessonRecordFragment;
    }

    /**
     * The order matters: isPrepair must be true before loadData, and initAdapter must run before
     * loadData and initListener, since both use myLivingAdapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        isPrepair = true;
        initAdapter();
        loadData();
        initListener();
    }
    private void initListener() {
        myLivingAdapter.setOnItemClickListener(new OnItemClickListener<LivingNewBean>() {
            @Override
            public void onClick(LivingNewBean living, int position) {
            selectTrianEmp(living);
            }
        });
    }
    /**
     * Server lookup for the trainee, then the regulatory check through the SDK callback, then
     * possibly LiveActivity and updateTrianEmp. Nothing after the request runs synchronously here.
     */
    public void selectTrianEmp(LivingNewBean livingNew){
         String user_id = MbaDataInfo.get_mbaDataInfo().getUuid();
        // The live order is turned into a string by concatenating it with "". The same class id,
        // zeros and order string are sent again by updateTrianEmp.
        addSubscription(HttpClient.Builder.getMBAServer().selectTrianEmpNew(user_id, livingNew.getClass_id(),0,0,livingNew.getLive_order()+"").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<SelectTrainEmpBean> (getActivity(), false) {
            @Override
            public void onSuccess(SelectTrainEmpBean selectTrainEmp) {
                // A null response skips the check, so the tap has no visible effect.
                if (selectTrainEmp!=null){
                    String cardId=selectTrainEmp.getCardId();
                    String userName=selectTrainEmp.getUserName();
                    String courseCode=selectTrainEmp.getCourseCode();
                    try {
                        // The timestamp, nonce and signature made here are passed unchanged to
                        // checkBeforeTraining below.
                        RegulatorySignUtil.RegulatorySignParam signParam = RegulatorySignUtil.sign();
                        // 监管服务开启
                        RegulatoryManager.getInstance().initSdkWithEnvironment(getActivity(), 1, "YOUR_REGULATORY_APP_ID");
                        // User info from the server response is set before checkBeforeTraining,
                        // which runs for that user.
                        RegulatoryManager.getInstance().configUserInfo(2, userName, cardId);
                        // 参数说明： courseCode：培训代码；signParam.getTimestamp()：时间戳；signParam.getNonce():随机数；signParam.getSign()：签名字符串
                        RegulatoryManager.getInstance().checkBeforeTraining(getActivity(), courseCode, signParam.getTimestamp(), signParam.getNonce(), signParam.getSign(), new RegulatoryListener() {
                            @Override
                            public void callBack(int code, String report, String id) {
                                // Only code 0 goes on. For code 0, status 1 opens LiveActivity
                                // with the room id, name, teacher info and m3u8 url; any other
                                // status shows a toast. In both cases the id from the callback is
                                // then sent to updateTrianEmp. For every code the SDK is released
                                // after this branch.
                                if (code==0){
                                    if (livingNew.getIs_status()==1){
                                        Intent intent=new Intent();
                                        intent.putExtra("livingId",livingNew.getId());
                                        intent.putExtra("name",livingNew.getPlay_name());
                                        intent.putExtra("teacherName",livingNew.getTeacher_info());
                                        intent.putExtra("playvideoUrl",livingNew.getM3u8_url());
                                        BarUtils.startActivityByIntentData(getActivity(), LiveActivity.class,intent);
                                    }else {
                                        ToastUtil.showToast("直播间暂时无法进入");
                                    }
                                    //重传监管接口
                                    updateTrianEmp(livingNew,id);
                                }
                                //开启监管服务完成后，结束使用SDK
                                 RegulatoryManager.getInstance().release();
                            }

                        });
                    } catch (Exception e) {
                        // Exceptions from signing or the SDK calls are only printed, so the user
                        // gets no message.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (errorCode == 601) {
                    SPUtils.putBoolean("isloginok", false);
                    BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                }
            }
        }));
    }


    /**
     * Sends the callback id along with the same class id, zeros and live order that selectTrianEmp
     * used. A successful response is ignored.
     */
    private void updateTrianEmp(LivingNewBean livingNew,  String id) {
        String user_id = MbaDataInfo.get_mbaDataInfo().getUuid();
        addSubscription(HttpClient.Builder.getMBAServer().updateTrianEmp(user_id, livingNew.getClass_id(),0,0,livingNew.getLive_order()+"",id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<Object> (getActivity(), false) {
            @Override
            public void onSuccess(Object openClassBean) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (errorCode == 601) {
                    SPUtils.putBoolean("isloginok", false);
                    BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                }
            }
        }));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_course_bp;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
