/*
 * Fetches the list of live items and collects each item's picture URL into list_path. It then sets
 * up the banner through BannerUtil, with this object as the click listener. A banner click looks
 * up the matching item from the last response and opens LiveActivity with that item as an intent
 * extra. The request runs on the IO scheduler, and its result is delivered on the main thread.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.content.Intent;

import com.galnenix.CDClass.bean.living.LivingMainBean;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.liveModel.IModel.ILivingLogicModel;
import com.galnenix.CDClass.ui.live.LiveActivity;
import com.galnenix.CDClass.utils.BannerUtil;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：MBA课程界面逻辑实现类
 * </p>
 */
public class ImpLivingLogicModel implements ILivingLogicModel, OnBannerClickListener {
    private Context context;
    private Banner banner;
    /**
     * Kept index-aligned with _listliveMainBean: URL i belongs to item i.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    /**
     * TV banner相关
     */
    private List<LivingMainBean> _listliveMainBean=new ArrayList<>();
    public ImpLivingLogicModel(Context context, Banner banner) {
        this.context = context;
        this.banner=banner;
    }

    @Override
    public void GetData() {
        HttpClient.Builder.getMBAServer().getLivingMainInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<LivingMainBean>>(context,false) {
                    @Override
                    public void onSuccess(List<LivingMainBean> data) {
                        // A null response leaves the banner and the stored items unchanged.
                        if (data!=null){
                            _listliveMainBean = data;
                            // Cleared first so repeated GetData calls do not add duplicate URLs to
                            // the banner.
                            list_path.clear();
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                String solivePicUrl = data.get(i).getSolivePicUrl();
                                list_path.add(solivePicUrl);
                            }
                            // A new BannerUtil is created for each response and given the
                            // refreshed URL list.
                            BannerUtil bannerUtil = new BannerUtil(banner);
                            bannerUtil.initTVBanner(list_path);
                            bannerUtil.setListener(ImpLivingLogicModel.this);
                        }
                    }
                });
    }
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent();
        // The click position is treated as 1-based, so position 1 maps to item 0. A click outside
        // the stored list would make get throw.
        LivingMainBean bean=_listliveMainBean.get(position - 1);
        // A null item still launches LiveActivity, just without the extra.
        if (bean != null) {
            /*******put序列化的对象********/
            intent.putExtra("listliveMainBean", bean);
        }
        // BarUtils starts LiveActivity from context, carrying the extras set on the intent above.
        BarUtils.startActivityByIntentData(context, LiveActivity.class, intent);
    }
}
