/*
 * Requests the catalogue of one live course and shows the returned entries in the catalogue list
 * view. living_course_id must be set through its setter before GetData, otherwise course id 0 is
 * requested. The request always asks for page SHOW_PAGE with ONE_PAGE_MAX entries, and no later
 * page is fetched. The adapter is created once and cleared on each later response, so the list
 * shows only the latest result.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.CatalogueLivingAdapter;
import com.galnenix.CDClass.bean.living.CatalogueLivingBean;
import com.galnenix.CDClass.databinding.FragmentLivingCatalogueBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.liveModel.IModel.ILivingDataModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：MBA课程界面逻辑实现类
 * </p>
 */
public class ImpLivingCategoryModel implements ILivingDataModel {
    private Context context;
    /**
     * Every request asks for page 1 with five entries per page.
     */
    public static final int SHOW_PAGE=1;
    public static final int ONE_PAGE_MAX=5;
    private CatalogueLivingAdapter catalogueLivingAdapter;
    /**
     * Defaults to 0 until setLiving_course_id is called.
     */
    private int living_course_id;
    private FragmentLivingCatalogueBinding bindingView;
    public int getLiving_course_id() {
        return living_course_id;
    }

    public void setLiving_course_id(int living_course_id) {
        this.living_course_id = living_course_id;
    }
    public ImpLivingCategoryModel(Context context, FragmentLivingCatalogueBinding bindingView) {
        this.context = context;
        this.bindingView = bindingView;
    }

    @Override
    public void GetData() {
        HttpClient.Builder.getMBAServer().getLivingCataloguedaInfo(living_course_id,SHOW_PAGE,ONE_PAGE_MAX)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CatalogueLivingBean>(context,false) {
                    @Override
                    public void onSuccess(CatalogueLivingBean data) {
                        // The response's list is handed straight to setAdapter, which replaces the
                        // current rows with it.
                        setAdapter(data.getList());
                    }
                });
    }

    /**
     * Creates the adapter on the first call; later calls clear it before adding, so rows are
     * replaced, not appended.
     */
    private void setAdapter(List<CatalogueLivingBean.ListBean> lists) {
        if (catalogueLivingAdapter == null) {
            catalogueLivingAdapter = new CatalogueLivingAdapter(context);
        } else {
            catalogueLivingAdapter.clear();
        }
        catalogueLivingAdapter.addAll(lists);
        bindingView.xrvLiveCatalogue.setLayoutManager(new LinearLayoutManager(context));
        bindingView.xrvLiveCatalogue.setAdapter(catalogueLivingAdapter);
        catalogueLivingAdapter.notifyDataSetChanged();
        // Pull-to-refresh is turned off, and any refresh in progress is ended right after.
        bindingView.xrvLiveCatalogue.setPullRefreshEnabled(false);
        bindingView.xrvLiveCatalogue.refreshComplete();
    }
}
