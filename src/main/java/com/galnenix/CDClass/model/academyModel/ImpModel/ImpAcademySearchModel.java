/*
 * Fetches the search-condition options for one condition type and lists their names in a popup's
 * recycler view. getSearchConditionData runs the request on the io scheduler and handles the
 * result on the main thread. onSuccess rebuilds two parallel lists, the name strings and the full
 * beans, so index i in one matches index i in the other. It then hands the names to setAdapter.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.DatabasePooWindowAdapter;
import com.galnenix.CDClass.bean.Academy.AcademySearchBean;
import com.galnenix.CDClass.databinding.PopupwindowAcademyDatabaseBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademySearchModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademySearchModel implements IAcademySearchModel{
    /**
     * Sent unchanged as the only argument of the search-condition request.
     */
    private int conditionType;
    private Context context;
    private DatabasePooWindowAdapter databasePooWindowAdapter;
    private PopupwindowAcademyDatabaseBinding mPPWBinding;
    /**
     * Names shown in the popup. This model owns the list and rebuilds it on each response.
     */
    private ArrayList<String> mdata = new ArrayList<>();
    private List<AcademySearchBean> mdata_Academy = new ArrayList<>();

    public ImpAcademySearchModel(Context context, int conditionType,DatabasePooWindowAdapter databasePooWindowAdapter,
                                 PopupwindowAcademyDatabaseBinding mPPWBinding, List<AcademySearchBean>
                                         mdata_Academy){
        this.context= context;
        this.conditionType=conditionType;
        this.databasePooWindowAdapter=databasePooWindowAdapter;
        this.mPPWBinding=mPPWBinding;
        // Stores the caller's list reference, so clearing and refilling it in onSuccess changes
        // the list the caller holds.
        this.mdata_Academy=mdata_Academy;
    }

    @Override
    public void getSearchConditionData() {
        HttpClient.Builder.getMBAServer().getSearchCondition(conditionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<AcademySearchBean>>(context, false) {
                    @Override
                    public void onSuccess(List<AcademySearchBean> features) {
                        // Both lists are cleared before refilling, so a repeated call replaces
                        // rather than appends and positions stay aligned. An empty response leaves
                        // both empty.
                        mdata_Academy.clear();
                        mdata.clear();
                        for (int i = 0, size = features.size(); i < size; i++) {
                            AcademySearchBean bean = features.get(i);
                            mdata.add(bean.getName());
                            mdata_Academy.add(bean);
                        }
                        setAdapter(mdata);
                    }
                });
    }

    private void setAdapter(ArrayList<String> mdatas){
        // Reuses the adapter passed in, emptying it first, or creates one when null was given. The
        // layout manager and adapter are set on the view again on every call.
        if (databasePooWindowAdapter == null) {
            databasePooWindowAdapter = new DatabasePooWindowAdapter(context);
        } else {
            databasePooWindowAdapter.clear();
        }
        databasePooWindowAdapter.addAll(mdatas);
        mPPWBinding.xrvPopupwindowview.setLayoutManager(new LinearLayoutManager(context));
        mPPWBinding.xrvPopupwindowview.setAdapter(databasePooWindowAdapter);
        databasePooWindowAdapter.notifyDataSetChanged();
    }
}
