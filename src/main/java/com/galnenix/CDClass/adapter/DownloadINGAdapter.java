/*
 * Lists the video downloads in progress and keeps the list in step with the shared download
 * manager. The constructor hooks an inner listener onto the manager. When the manager reports
 * media as prepared, the listener records it in DownVideoManerger and starts the download.
 * Progress, stop, completion and error callbacks redraw the whole list. Each row reads its
 * progress, status, title and size straight from the bean's media info when it is bound, so a
 * redraw is all a status change needs. Rows also follow RxBus channel 9 messages to show or hide
 * their selection icon.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.DownloadBean;
import com.galnenix.CDClass.databinding.ItemDownloadIngBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.ui.study.StudyFragment;
import com.galnenix.CDClass.utils.DownVideoUtils.DownLoadViDeoFile;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 正在下载
 */

public class DownloadINGAdapter extends BaseRecyclerViewAdapter<DownloadBean> {
    /**
     * Shared manager from getInstance; the listener also uses it to start a download once its
     * media is prepared.
     */
    AliyunDownloadManager downloadManager;
    private Activity activity;
    /**
     * Kept so removeDownloadInfoListener can pass the very instance that was added.
     */
    private MyDownloadInfoListener downsInfoListen;

    /**
     * Every construction registers its own listener on the manager from getInstance, so each
     * adapter instance receives every download callback until removeDownloadInfoListener.
     */
    public DownloadINGAdapter(Activity activity) {
        this.activity = activity;
        downloadManager = AliyunDownloadManager.getInstance(activity);
        downsInfoListen = new MyDownloadInfoListener(activity);
        downloadManager.addDownloadInfoListener(downsInfoListen);
    }

    /** Called when the screen ends, so its listener no longer answers downloads. */
    public void removeDownloadInfoListener() {
        downloadManager.removeDownloadInfoListener(downsInfoListen);
    }
    // 添加一个listener
    private class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private WeakReference<Activity> weakActivity;
        public MyDownloadInfoListener(Activity activity) {
            weakActivity = new WeakReference<Activity>(activity);
        }


        // 准备下载完成时回调
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            // Only the first prepared entry is handled; an empty list throws
            // IndexOutOfBoundsException here.
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = infos.get(0);
            // Title plus vid identify a recorded video. A repeat prepare for a pair already held
            // does nothing, so there is no second record, download or toast.
            if (!DownVideoManerger.getInstance().isContains(aliyunDownloadMediaInfo.getTitle(), aliyunDownloadMediaInfo.getVid())) {
                //新建对象，存储全局变量list
                DownLoadViDeoFile downVideoBean = new DownLoadViDeoFile(StudyFragment.getCourseType(StudyFragment.stu_currentIndex), infos.get(0));
                // The record is tagged with the course type (10..13) of the study tab
                // (StudyFragment.stu_currentIndex) when this callback runs.
                DownVideoManerger.getInstance().addOne(downVideoBean);

                // Started only after the record is added, so the global list already holds the
                // video by the time progress callbacks arrive.
                downloadManager.startDownload(aliyunDownloadMediaInfo);
                Toast.makeText(activity, "开始下载视频", Toast.LENGTH_LONG).show();
            }
        }
        // 开始下载时回调
        @Override
        public void onStart(AliyunDownloadMediaInfo infomation) {
            int currentDownloadIndex = infomation.getDownloadIndex();

        }

        // 下载进度回调
        @Override
        public void onProgress(AliyunDownloadMediaInfo infomation, int percent) {
            // Runs on every progress step. A full redraw is needed because rows keep no progress
            // of their own and re-read it from the media info each time they are bound.
            DownloadINGAdapter.this.notifyDataSetChanged();

        }

        // 下载停止
        @Override
        public void onStop(AliyunDownloadMediaInfo infomation) {
            // Shows the progress percent reached at the stop, then refreshes so the row picks up
            // the new status.
            Toast.makeText(activity, infomation.getProgress() + "onStop==", Toast.LENGTH_LONG).show();
            DownloadINGAdapter.this.notifyDataSetChanged();
        }

        // 下载完成
        @Override
        public void onCompletion(AliyunDownloadMediaInfo infomation) {
            Toast.makeText(activity, infomation.getProgress() + "onCompletion==", Toast.LENGTH_LONG).show();

            DownloadINGAdapter.this.notifyDataSetChanged();

        }

        // 所有任务都删除
        @Override
        public void onDeleteAll() {
        }

        // 添加下载文件成功后的回调
        @Override
        public void onAdd(AliyunDownloadMediaInfo infomation) {
        }

        /**
         * The toast names the status the media info holds when the error arrives; the error code
         * and message are not shown.
         */
        @Override
        public void onError(AliyunDownloadMediaInfo infomation, ErrorCode code, String msg, String requestId) {
            AliyunDownloadMediaInfo.Status status = infomation.getStatus();
            Toast.makeText(activity, status.toString() + "onError==", Toast.LENGTH_LONG).show();
            DownloadINGAdapter.this.notifyDataSetChanged();
        }

        // 删除一个文件时回调
        @Override
        public void onDelete(AliyunDownloadMediaInfo infomation) {
        }

        // 当有文件等待下载,回调
        @Override
        public void onWait(AliyunDownloadMediaInfo infomation) {
            int currentDownloadIndex = infomation.getDownloadIndex();

            // Shows the download index of the waiting item; the list is not redrawn.
            Toast.makeText(activity, "onWait的索引==" + currentDownloadIndex, Toast.LENGTH_LONG).show();

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo infomation) {

        }
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_download_ing);
    }

    /**
     * Binds one DownloadBean row and owns that view's RxBus subscription.
     */
    private class MyHolder extends BaseRecyclerViewHolder<DownloadBean, ItemDownloadIngBinding> {

        /**
         * A holder has at most one live subscription, because each bind ends the previous one
         * before subscribing again, so a recycled view does not pile up handlers.
         */
        private Subscription busSubscription;

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(DownloadBean item, int position) {
            // A null item, or one without media info, keeps whatever the recycled view showed
            // last.
            if (item == null) {
                return;
            }

            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = item.getAliyunDownloadMediaInfo();
            if (aliyunDownloadMediaInfo != null){
                // One-based serial padded to two digits: position 0 gives "01", while position 9
                // gives pos 10 and shows "10".
                int pos = position+1;
                if (pos >= 10){
                    binding.taskSerialNum.setText(String.valueOf(pos));
                }else{
                    binding.taskSerialNum.setText("0" + pos);
                }
                binding.progressBar.setProgress(aliyunDownloadMediaInfo.getProgress());

                AliyunDownloadMediaInfo.Status status = aliyunDownloadMediaInfo.getStatus();
                // Stop and Start write the status text. Other statuses clear it.
                if (status == AliyunDownloadMediaInfo.Status.Stop){
                    binding.networkSpeed.setText("已暂停");
                }else if (status == AliyunDownloadMediaInfo.Status.Start){
                    binding.networkSpeed.setText("正在下载" + aliyunDownloadMediaInfo.getProgress() + "%");
                }else{
                    binding.networkSpeed.setText("");
                }

                binding.lectureName.setText(aliyunDownloadMediaInfo.getTitle());

                // Bytes to megabytes: a size of 5242880 gives 5.0, and with progress 40 the text
                // reads "2.0M/5.0M".
                float fileSize = (aliyunDownloadMediaInfo.getSize()) / 1024F / 1024F;
                binding.yetDownloadFileSize.setText( aliyunDownloadMediaInfo.getProgress() * fileSize / 100.0F + "M/" + fileSize + "M");

                // The choice icon is redrawn only while it is visible; a hidden icon keeps its old
                // background.
                if (binding.ivBt.getVisibility() == View.VISIBLE)
                    binding.ivBt.setBackgroundResource(item.isChoice() ? R.mipmap.downcircelok : R.mipmap.downcircel);
                if (busSubscription != null)
                    busSubscription.unsubscribe();
                // Code 0 on bus channel 9 hides the selection icon and any other code shows it; a
                // null message changes nothing.
                busSubscription = RxBus.getDefault().toObservable(9, RxBusBaseMessage.class)
                        .subscribe(new Action1<RxBusBaseMessage>() {
                            @Override
                            public void call(RxBusBaseMessage o) {
                                if (o != null)
                                    binding.ivBt.setVisibility(o.getCode() == 0 ? View.GONE : View.VISIBLE);
                            }
                        });
            }
        }
    }
}
