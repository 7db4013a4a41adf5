/*
 * Shows a paged list of schools that can be narrowed by four dropdown filter columns. onCreate
 * first builds the dropdown and the list view it contains, then the adapter, and only then the
 * list model. That model holds the four filter ids and the page number and fills the adapter. The
 * filter columns are fetched one after another, and the dropdown is built once all four have
 * arrived. Picking an entry stores its id, returns to page one and reloads, while scrolling to the
 * end asks for the next page until the model's page count is passed.
 */
package com.galnenix.CDClass.ui.academy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DatabaseAcdWindowAdapter;
import com.galnenix.CDClass.adapter.DatabasePooWindowAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.Academy.AcademySearchBean;
import com.galnenix.CDClass.databinding.ActivityAcademyDatabaseSpecialBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyShowListSpecialModel;
import com.galnenix.CDClass.ui.study.english.everyday.RecyclerViewItemDecoration;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;
import com.lqr.dropdownLayout.LQRDropdownLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//院校数据库
public class AcademyDataBaseSpecialActivity extends BaseActivity<ActivityAcademyDatabaseSpecialBinding> {
    private int conditionType = 1;
    private List<AcademySearchBean> mdata_Academy = new ArrayList<>();
    final List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
    private LQRDropdownLayout mDl;
    /**
     * Filter ids, one per dropdown column; -1 is also the id given to the first entry of each
     * column, so a fresh screen starts with that entry's value for every filter.
     */
    private int areaId = -1, costId = -1, tagId = -1, certificateId = -1;
    private int curPage = 1;
    private DatabaseAcdWindowAdapter databaseAcdWindowAdapter;
    private DatabasePooWindowAdapter databasePooWindowAdapter;
    View viewContent;
    XRecyclerView xRecyclerView;
    ImpAcademyShowListSpecialModel impAcademyShowListModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy_database_special);
        setTitle("院校数据库");
        
        showLoading();
        // Must run before initDatabaseRecyleView, because it inflates the content view and assigns
        // xRecyclerView, which the adapter setup uses.
        initDropDownLayout();
        initDatabaseRecyleView();
        // The model starts with every filter id at -1 and page 1, and receives the list view and
        // adapter it fills.
        impAcademyShowListModel = new ImpAcademyShowListSpecialModel(this, areaId, costId, tagId, certificateId, curPage, 7, xRecyclerView, databaseAcdWindowAdapter);
        impAcademyShowListModel.getAcademyShowListData();
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
        setBarRightText("筛选");
        setBarRightTextClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(AcademyDataBaseSpecialActivity.this, AcademyDataBaseActivity.class);
            }
        });
    }
    private View mPPW;
    private final int MAXCOL = 4;
    
    public void initDropDownLayout(){
        mDl = bindingView.dl;
        mDl.setCols(MAXCOL);
        viewContent = getLayoutInflater().inflate(R.layout.activity_academy_database_second, null, false);
        xRecyclerView = viewContent.findViewById(R.id.xrv_academy_database);
        getDropDownNetData(0);

        mDl.setOnDropdownListListener(new LQRDropdownLayout.OnDropdownListListener() {

            @Override
            public void OnDropdownListSelected(int colPosition, int rowPosition, String name, String id) {
                // The column index decides which filter changes while the other three keep their
                // values, so filters combine; the id string comes from the map built in
                // getDropDownNetData.
                if (colPosition == 0) {
                    areaId = Integer.valueOf(id);
                } else if (colPosition == 1) {
                    costId = Integer.valueOf(id);
                } else if (colPosition == 2) {
                    tagId = Integer.valueOf(id);
                } else if (colPosition == 3) {
                    certificateId = Integer.valueOf(id);
                }
                impAcademyShowListModel.setAreaId(areaId);
                impAcademyShowListModel.setCostId(costId);
                impAcademyShowListModel.setTagId(tagId);
                impAcademyShowListModel.setCertificateId(certificateId);
                // A filter change restarts paging at page 1, keeping curPage and the model in
                // step, and sets the model's clear flag before reloading.
                impAcademyShowListModel.setCurrent(curPage = 1);
                impAcademyShowListModel.setClear(true);
                impAcademyShowListModel.getAcademyShowListData();
            }

            @Override
            public void onDropdownListOpen() {

            }

            @Override
            public void onDropdownListClosed() {

            }
        });
    }
    int number;
    /**
     * Fetches column type (0 to 3) with server condition type+1, then starts the next column from
     * inside the success callback, so the four requests run one at a time and listData fills in
     * column order. Only success continues the chain; if a request does not succeed, listData
     * stays short of MAXCOL and the dropdown is not initialised.
     */
    public void getDropDownNetData(final int type){
        if(type>=MAXCOL){
            return;
        }
        HttpClient.Builder.getMBAServer().getSearchCondition(type+1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<List<AcademySearchBean>>(this,false) {
            @Override
            public void onSuccess(List<AcademySearchBean> academySearchBeans) {
                // LinkedHashMap keeps insertion order, so the column label with id -1 comes first,
                // followed by the server items in list order; a repeated name replaces that key's
                // earlier id.
                Map<String, String> map = new LinkedHashMap<String, String>();
                if (type == 0) {
                    map.put("地区", "-1");
                } else if (type == 1) {
                    map.put("学费", "-1");
                }  else if (type == 2) {
                    map.put("性质", "-1");
                } else if (type == 3) {
                    map.put("认证", "-1");
                }
                for (int i = 0; i < academySearchBeans.size(); i++) {
                    AcademySearchBean area = academySearchBeans.get(i);
                    map.put(area.getName(), area.getId() + "");
                }
                number++;
                listData.add(map);
                getDropDownNetData(type+1);
                // Builds the dropdown once, when the fourth column's map has been added.
                if (listData.size() == MAXCOL) {
                    mDl.init(viewContent,listData);
                }
            }
        });
    }

    public void initDatabaseRecyleView() {
        if (databaseAcdWindowAdapter == null) {
            databaseAcdWindowAdapter = new DatabaseAcdWindowAdapter(this);
        } else {
            databaseAcdWindowAdapter.clear();
        }
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setAdapter(databaseAcdWindowAdapter);
        databaseAcdWindowAdapter.notifyDataSetChanged();
        xRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(2));
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.refreshComplete();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only ends the refresh indicator; it does not reload data.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the check, so with 3 total pages a load-more at
                // page 3 moves to 4, exceeds the total and marks no more loading without a
                // request.
                curPage++;
                impAcademyShowListModel.setCurrent(curPage);
                if (curPage > impAcademyShowListModel.getTotalPages()) {
                    xRecyclerView.noMoreLoading();
                } else {
                    impAcademyShowListModel.setAreaId(areaId);
                    impAcademyShowListModel.setCostId(costId);
                    impAcademyShowListModel.setTagId(tagId);
                    impAcademyShowListModel.setCertificateId(certificateId);
                    impAcademyShowListModel.getAcademyShowListData();
                }
            }
        });
    }

}
