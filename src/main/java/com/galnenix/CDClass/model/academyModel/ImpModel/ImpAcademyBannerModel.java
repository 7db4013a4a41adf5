/*
 * Loads banner entries on an IO thread and shows their picture URLs in a Banner carousel. A tapped
 * slide opens the detail screen. getAcademyBannerData stores the server list in mAcademyBannerBeen
 * and passes the URLs, in the same order, to initTVBanner. This object is itself the banner's
 * click listener, so OnBannerClick reads the entries stored by the last successful load.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.content.Intent;

import com.galnenix.CDClass.bean.Academy.AcademyBannerBean;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyBannerModel;
import com.galnenix.CDClass.ui.academy.AcademyDetailActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.GlideImageLoader;
import com.example.http.rx.BaseObserverHttp;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyBannerModel implements IAcademyBannerModel, OnBannerClickListener {

    private Activity activity;
    private Banner banner;
    private List<AcademyBannerBean> mAcademyBannerBeen;
    private List<String> list_path;
    private List<String> list_title;


    public ImpAcademyBannerModel(Activity activity, Banner banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void getAcademyBannerData() {
        HttpClient.Builder.getMBAServer().getBannerData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<AcademyBannerBean>>(activity, false) {
                    @Override
                    public void onSuccess(List<AcademyBannerBean> list) {
                        if (list != null) {
                            mAcademyBannerBeen = new ArrayList<>();
                            mAcademyBannerBeen = list;
                            // list_path is built fresh on each load, and its index i matches
                            // mAcademyBannerBeen index i. OnBannerClick depends on that match when
                            // it maps a slide back to its entry.
                            list_path = new ArrayList<>();
                            for (int i = 0; i < mAcademyBannerBeen.size(); i++) {
                                list_path.add(mAcademyBannerBeen.get(i).getAdvertisingPicUrl());
                            }

                            initTVBanner(list_path);
                        }

                    }
                });
    }


    public void initTVBanner(List<String> list) {
        // The titles list is left empty, so the banner gets no captions for its slides.
        list_title = new ArrayList<>();
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(list_title);
        // With autoplay on, the slides advance every 3000 ms.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).setOnBannerClickListener(this);
        banner.start();
    }

    /**
     * Treats the banner position as 1-based. For example, tapping the first slide gives position 1
     * and reads element 0. It then sends that entry's academy id under "id" to
     * AcademyDetailActivity.
     */
    @Override
    public void OnBannerClick(int position) {
        /**
         * 未判空
         */

        int id = mAcademyBannerBeen.get(position - 1).getAcademyId();
        Intent intent = new Intent();
        intent.putExtra("id", id);

        BarUtils.startActivityByIntentData(activity, AcademyDetailActivity.class, intent);
    }

}
