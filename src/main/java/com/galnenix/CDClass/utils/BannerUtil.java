package com.galnenix.CDClass.utils;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a Banner the common way: circle indicator centred, Glide loading, no titles, auto-play
 * every 3000 ms.
 */
public class BannerUtil {
    private Banner banner;

    public BannerUtil(Banner banner) {
        this.banner = banner;
    }

    /** Images are URLs or drawable resource ids. */
    public void initTVBanner(List<?> list) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(new ArrayList<String>());
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    public void setListener(OnBannerClickListener listener) {
        banner.setOnBannerClickListener(listener);
    }
}
