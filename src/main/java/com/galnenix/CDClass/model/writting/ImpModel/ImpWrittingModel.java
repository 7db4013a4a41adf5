/*
 * Fills the writing study screen from two requests and routes clicks on its header. One request
 * turns the subject's course list into rows for a list adapter, each row a course title or one or
 * two items. The other fills the header with practice and best rates, price and purchase rights.
 * Both run on an io thread and deliver on the main thread, so their callbacks can touch views
 * directly, and they may finish in either order. The header response stores the role name and
 * diagnosis record id that the click handler later reads, and writes the shared MbaDataInfo
 * purchase flag that it checks.
 */
package com.galnenix.CDClass.model.writting.ImpModel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnenix.CDClass.adapter.StudyEnglishAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.bean.writting.WrittinBean;
import com.galnenix.CDClass.databinding.FragmentStudyWritingBinding;
import com.galnenix.CDClass.databinding.HeaderItemWritingBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.writting.IModel.IWrittingModel;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.ui.person.myvip.BuyWrittingVIPActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpWrittingModel implements IWrittingModel {
    private Context context;
    private StudyEnglishAdapter studyEnglishAdapter;
    private HeaderItemWritingBinding mHeaderBinding;
    private FragmentStudyWritingBinding bindView;
    /**
     * Each inner list is one row: a course title alone, or one or two items; GetData appends to it
     * and hands the whole list to setAdapter.
     */
    private ArrayList<List<MBAMainIndexPageRealBean>> mLists = new ArrayList<>();
    /**
     * Stays 0 until the header response arrives; the click handler sends it as the "id" extra.
     */
    private int diagnosisRecordId = 0;
    /**
     * Null until the header response arrives; sent as the "roleName" extra.
     */
    private String roleName;

    /**
     * The adapter may be null, in which case setAdapter creates one; both bindings are written by
     * the callbacks, and the header binding is used at once by GetData.
     */
    public ImpWrittingModel(Context context, StudyEnglishAdapter studyEnglishAdapter, FragmentStudyWritingBinding bindView, HeaderItemWritingBinding HeaderBinding) {
        this.context = context;
        this.studyEnglishAdapter = studyEnglishAdapter;
        this.mHeaderBinding = HeaderBinding;
        this.bindView = bindView;
    }


    /**
     * Starts both requests and attaches the header click listener without waiting; until the
     * header response lands the listener sees a null role name, id 0 and whatever purchase flag
     * MbaDataInfo already holds.
     */
    @Override
    public void GetData(int subj_id) {
        HttpClient.Builder.getMBAServer().getMBAIndexInfo(subj_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MBAMainIndexPageBean>(context, false) {
                    @Override
                    public void onSuccess(MBAMainIndexPageBean mbaMainIndexPageBean) {
                        // A null body only shows a toast and leaves the list as it was.
                        if (mbaMainIndexPageBean != null) {
                            List<MBAMainIndexPageBean.CourseListBean> courseListBeans = mbaMainIndexPageBean.getCourseList();
                            int courseSize = courseListBeans.size();
                            for (int i = 0; i < courseSize; i++) {
                                MBAMainIndexPageBean.CourseListBean courseListBean = courseListBeans.get(i);
                                // Each course starts with a title row holding just the course
                                // name.
                                MBAMainIndexPageRealBean mbaMainIndexPageRealBeanTitle = new MBAMainIndexPageRealBean();
                                mbaMainIndexPageRealBeanTitle.setTitle(courseListBean.getName());
                                List<MBAMainIndexPageRealBean> mbaMainIndexPageRealBeans1 = new ArrayList<>();
                                mbaMainIndexPageRealBeans1.add(mbaMainIndexPageRealBeanTitle);
                                mLists.add(mbaMainIndexPageRealBeans1);
                                List<MBAMainIndexPageBean.CourseListBean.ListBean> itemListBean = courseListBean.getList();
                                // Items are paired two per row: with 5 items the quotient is 2 and
                                // the remainder 1, so the loop gives rows [0,1] and [2,3] and the
                                // remainder step gives [4].
                                int listSize = itemListBean.size();
                                int ListChuNum = listSize / 2;//商
                                int ListYuNum = listSize % 2;//余数
                                // A single item gets a row of its own. A course with no items
                                // falls to the else branch, which then adds no row.
                                if (listSize == 1) {
                                    List<MBAMainIndexPageRealBean> mbaMainIndexPageRealBeansOne = new ArrayList<>();
                                    MBAMainIndexPageRealBean mbaMainIndexPageRealBean = new MBAMainIndexPageRealBean();
                                    mbaMainIndexPageRealBean.setTitle("");
                                    // Item rows carry an empty title; only title rows have text.
                                    mbaMainIndexPageRealBean.setListBeanCourse(itemListBean.get(0));
                                    mbaMainIndexPageRealBeansOne.add(mbaMainIndexPageRealBean);
                                    mLists.add(mbaMainIndexPageRealBeansOne);
                                } else {
                                    for (int i1 = 0; i1 < ListChuNum; i1++) {
                                        List<MBAMainIndexPageRealBean> mbaMainIndexPageRealBeans = new ArrayList<>();
                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBean = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBean.setTitle("");
                                        // Row i1 takes items 2*i1 and 2*i1+1, so the loop reads no
                                        // index past 2*ListChuNum-1.
                                        mbaMainIndexPageRealBean.setListBeanCourse(itemListBean.get(2 * i1));
                                        mbaMainIndexPageRealBeans.add(mbaMainIndexPageRealBean);
                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBean2 = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBean2.setTitle("");
                                        mbaMainIndexPageRealBean2.setListBeanCourse(itemListBean.get(2 * i1 + 1));
                                        mbaMainIndexPageRealBeans.add(mbaMainIndexPageRealBean2);
                                        mLists.add(mbaMainIndexPageRealBeans);
                                    }
                                    // An odd count leaves the last item, at listSize - 1, for a
                                    // row of its own.
                                    if (ListYuNum != 0) {
                                        List<MBAMainIndexPageRealBean> mbaMainIndexPageRealBeansOne = new ArrayList<>();
                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBean = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBean.setTitle("");
                                        mbaMainIndexPageRealBean.setListBeanCourse(itemListBean.get(listSize - 1));
                                        mbaMainIndexPageRealBeansOne.add(mbaMainIndexPageRealBean);
                                        mLists.add(mbaMainIndexPageRealBeansOne);
                                    }
                                }
                            }
                            // Runs once after every course is appended, so the adapter gets the
                            // full row list in one pass.
                            setAdapter(mLists);
                        } else {
                            ToastUtil.showToast("MBAMainIndexPageBean数据类型有错误");
                        }
                    }
                });

        HttpClient.Builder.getMBAServer().getMBAIndexInfoTop_Writting().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<WrittinBean>(context, false) {
                    @Override
                    public void onSuccess(WrittinBean writtinBean) {
                        // A null body leaves the header as it was.
                        if (writtinBean != null) {
                            // A non-empty rate must contain "%", or indexOf gives -1 and substring
                            // throws. An empty rate leaves its bar at 0.
                            String user = writtinBean.getStudyRecord().getUserRate();
                            String best = writtinBean.getStudyRecord().getBestRate();
                            mHeaderBinding.includeWrittingTop.tvDone.setText(user);//练习
                            mHeaderBinding.includeWrittingTop.tvBestDone.setText(best);//巅峰
                            // Keeps the text before the percent sign, so "72.5%" gives "72.5" and
                            // "80%" gives "80".
                            String userNo = user.equals("") ? "" : user.substring(0, user.indexOf("%"));
                            String bestNo = best.equals("") ? "" : best.substring(0, best.indexOf("%"));//截取百分号
                            // Integer.valueOf would throw on "72.5", so a dotted value goes
                            // through Double and is truncated, giving progress 72; "80" parses as
                            // an Integer directly.
                            if (bestNo.indexOf('.') != -1) {
                                mHeaderBinding.includeWrittingTop.progressPersonBest.setProgress(best.equals("") ? 0 : Double.valueOf(bestNo).intValue());
                            } else {
                                mHeaderBinding.includeWrittingTop.progressPersonBest.setProgress(best.equals("") ? 0 : Integer.valueOf(bestNo).intValue());
                            }
                            if (userNo.indexOf('.') != -1) {
                                mHeaderBinding.includeWrittingTop.progressPersonRate.setProgress(user.equals("") ? 0 : Double.valueOf(userNo).intValue());
                            } else {
                                mHeaderBinding.includeWrittingTop.progressPersonRate.setProgress(user.equals("") ? 0 : Integer.valueOf(userNo).intValue());
                            }
                            mHeaderBinding.includeWrittingTop.tvWrittingnumber.setText("￥" + writtinBean.getPrice() + "/不限次数");
                            // Only an authority value of 1 sets the shared buy flag to true; any
                            // other value sets it false, and the click handler reads this flag.
                            MbaDataInfo.get_mbaDataInfo().setBuyWritting((writtinBean.getWritingCorrectionAuthority()) == 1 ? true : false);
                            // Kept in fields for the click handler, which runs later on the main
                            // thread.
                            diagnosisRecordId = writtinBean.getDiagnosisRecordId();
                            roleName = writtinBean.getRoleName();
                        }
                    }
                });

        mHeaderBinding.includeWrittingTop.llWritting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login the user is prompted and sent to the login screen, whatever the
                // purchase flag says.
                if (!BarUtils.isUserLogin()) {
                    ToastUtil.showToast("您尚未登录,请登录");
                    BarUtils.startActivity(context, LoginActivity.class);
                } else {
                    // With the buy flag set, an intent is built carrying the type, role name and
                    // diagnosis record id from the header response; without it the purchase screen
                    // opens.
                    if (MbaDataInfo.get_mbaDataInfo().isBuyWritting()) {
                        Intent intent = new Intent();
                        intent.putExtra("type", "writting");
                        intent.putExtra("roleName", roleName);
                        intent.putExtra("id", diagnosisRecordId);
                    } else {
                        BarUtils.startActivity(context, BuyWrittingVIPActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Clears and reuses the adapter, or creates one if none was passed in, then loads every row,
     * attaches the adapter and ends the pull-refresh state; the parameter shadows the field but is
     * the same list here.
     */
    private void setAdapter(final ArrayList<List<MBAMainIndexPageRealBean>> mLists) {
        if (studyEnglishAdapter == null) {
            studyEnglishAdapter = new StudyEnglishAdapter(context);
        } else {
            studyEnglishAdapter.clear();
        }
        studyEnglishAdapter.addAll(mLists);
        // A new layout manager is set on every call.
        bindView.xrvStudyWriting.setLayoutManager(new LinearLayoutManager(context));
        bindView.xrvStudyWriting.setAdapter(studyEnglishAdapter);
        studyEnglishAdapter.notifyDataSetChanged();
        bindView.xrvStudyWriting.refreshComplete();//结束刷新状态
    }
}
