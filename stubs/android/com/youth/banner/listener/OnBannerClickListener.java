package com.youth.banner.listener;

/** Stand-in for Banner 1.x's click listener: position is 1-based (first image = 1). */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
