package com.galnenix.CDClass.model.askLiving.ImpModel;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.CatalogueAdapter;
import com.galnenix.CDClass.bean.CatalogueBean;
import com.galnenix.CDClass.bean.askliving.AskLiveBean;
import com.galnenix.CDClass.databinding.FragmentLectureCatalogueBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：课程目录（章节列表）逻辑实现类
 * </p>
 * Loads a course's sections (getAskLiving with the course id) into a CatalogueAdapter, whose row
 * taps post RxBus 2/3/4/15 to the lecture screen. classId and the course bean are kept as given.
 */
public class ImpAskLivingModel {
    private FragmentActivity context;
    private FragmentLectureCatalogueBinding bindingView;
    private CatalogueBean.ClassCourseListBean classCourseListBean;
    private int classId;
    private CatalogueAdapter catalogueAdapter;

    public ImpAskLivingModel(FragmentActivity context, FragmentLectureCatalogueBinding bindingView, CatalogueBean.ClassCourseListBean classCourseListBean, int classId) {
        this.context = context;
        this.bindingView = bindingView;
        this.classCourseListBean = classCourseListBean;
        this.classId = classId;
    }

    public void GetData(int courseId) {
        HttpClient.Builder.getMBAServer().getAskLiving(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AskLiveBean>(context, false) {
                    @Override
                    public void onSuccess(AskLiveBean data) {
                        if (data != null && data.getPage() != null) {
                            setAdapter(data.getPage().getRecords());
                        }
                    }
                });
    }

    /** Called when the catalogue ends; before the sections arrive there is no listener. */
    public void removeDownloadInfoListener() {
        if (catalogueAdapter != null) {
            catalogueAdapter.removeDownloadInfoListener();
        }
    }

    private void setAdapter(List<AskLiveBean.PageBean.RecordsBean> lists) {
        if (context.isDestroyed()) {
            return; // the screen ended before its sections arrived: no adapter, so no listener is left behind
        }
        if (catalogueAdapter == null) {
            catalogueAdapter = new CatalogueAdapter(context);
        } else {
            catalogueAdapter.clear();
        }
        catalogueAdapter.addAll(lists);
        bindingView.xrvCatalogue.setLayoutManager(new LinearLayoutManager(context));
        bindingView.xrvCatalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.notifyDataSetChanged();
        bindingView.xrvCatalogue.setPullRefreshEnabled(false);
        bindingView.xrvCatalogue.refreshComplete();
    }
}
