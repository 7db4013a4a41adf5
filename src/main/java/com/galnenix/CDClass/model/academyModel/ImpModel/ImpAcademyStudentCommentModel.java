/*
 * Fetches one page of student comments for an academy and shows it in the fragment's comment list.
 * getStudentSpeackList sends academyId, current and size from the io scheduler and handles the
 * reply on the main thread. A non-null reply goes to setAdapter, which replaces the adapter's rows
 * with that page, binds it to the list, ends the refresh and turns pull-to-refresh off. Each
 * successful call therefore shows only the latest page rather than adding to earlier ones.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.AcademyConsultAdapter;
import com.galnenix.CDClass.bean.Academy.AcademyStudentCommentBean;
import com.galnenix.CDClass.databinding.FragmentAcademyStudentCommentBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyStudentCommentModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyStudentCommentModel implements IAcademyStudentCommentModel {
    private Activity activity;
    private int academyId;
    private int current;
    private int size;
    private FragmentAcademyStudentCommentBinding academyStudentCommentBinding;
    AcademyConsultAdapter consultAdapter;
    /**
     * Last reply's rows, passed straight to the adapter.
     */
    private List<AcademyStudentCommentBean.ListBean> mLists;

    public ImpAcademyStudentCommentModel(Activity activity, int academyId, int current, int size,
                                         FragmentAcademyStudentCommentBinding academyStudentCommentBinding, AcademyConsultAdapter consultAdapter) {
        this.activity = activity;
        this.academyId = academyId;
        this.current = current;
        this.size = size;
        this.academyStudentCommentBinding = academyStudentCommentBinding;
        this.consultAdapter = consultAdapter;
    }

    @Override
    public void getStudentSpeackList() {
        HttpClient.Builder.getMBAServer().getStudentSpeackList(academyId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyStudentCommentBean>(activity, false) {
                    @Override
                    public void onSuccess(AcademyStudentCommentBean features) {
                        // A null response leaves the list as it was and only ends the refresh.
                        if (features != null) {
                            mLists = features.getList();
                            setAdapter(mLists);
                        } else {
                            academyStudentCommentBinding.xrvClsmatesay.refreshComplete();
                        }
                    }
                });

    }

    private void setAdapter(List<AcademyStudentCommentBean.ListBean> mLists) {
        // Creates an adapter when null was passed in, otherwise empties the existing one, so the
        // list shows exactly this reply's items.
        if (consultAdapter == null) {
            consultAdapter = new AcademyConsultAdapter(activity);
        } else {
            consultAdapter.clear();
        }
        consultAdapter.addAll(mLists);
        // The layout manager and adapter are set on the view on every call, not just the first.
        academyStudentCommentBinding.xrvClsmatesay.setLayoutManager(new LinearLayoutManager(activity));
        academyStudentCommentBinding.xrvClsmatesay.setAdapter(consultAdapter);
        consultAdapter.notifyDataSetChanged();
        // The refresh is ended before pull-to-refresh is switched off, so the indicator stops and
        // the list then no longer refreshes on a pull.
        academyStudentCommentBinding.xrvClsmatesay.refreshComplete();
        academyStudentCommentBinding.xrvClsmatesay.setPullRefreshEnabled(false);
    }
}
