/*
 * Binds each DownloadBean through its Aliyun media info and draws every row as finished, whatever
 * state the info itself reports.
 */
package com.galnenix.CDClass.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.DownloadBean;
import com.galnenix.CDClass.databinding.ItemDownloadIngBinding;

/**
 * 已下载: completed downloads, in the same row layout as the downloading list (serial number,
 * title, size, full progress bar, "已完成").
 */
public class YetDownloadAdapter extends BaseRecyclerViewAdapter<DownloadBean> {
    private FragmentActivity activity;

    public YetDownloadAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_download_ing);
    }

    private class MyHolder extends BaseRecyclerViewHolder<DownloadBean, ItemDownloadIngBinding> {

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(DownloadBean item, int position) {
            // A null bean, or a bean without media info, returns before any view is touched.
            AliyunDownloadMediaInfo info = item == null ? null : item.getAliyunDownloadMediaInfo();
            if (info == null) {
                return;
            }
            // Pads the one-based serial to two digits: position 0 gives 01, position 9 gives 10
            // and position 99 gives 100.
            binding.taskSerialNum.setText(position + 1 >= 10 ? String.valueOf(position + 1) : "0" + (position + 1));
            binding.lectureName.setText(info.getTitle());
            // Converts bytes to megabytes as a float and prints it unrounded, so 3145728 bytes
            // gives 3.0M.
            binding.yetDownloadFileSize.setText(info.getSize() / 1024F / 1024F + "M");
            // Progress is fixed at 100 rather than read from the info.
            binding.progressBar.setProgress(100);
            binding.networkSpeed.setText("已完成");
            // The row's button is hidden for every finished row.
            binding.ivBt.setVisibility(View.GONE);
        }
    }
}
