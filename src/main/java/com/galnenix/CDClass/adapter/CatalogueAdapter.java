/*
 * Shows a course's sections as a list and lets each row start playback or an offline download.
 * Binding a row looks up the shared `DownVideoManerger` record by section title to choose between
 * the download button and a progress area, and `updataAiDownLoadStatus` fills that area from the
 * Aliyun download status. A tap on the download button checks the network, then `downLoadVideo`
 * fetches STS parameters and asks the Aliyun manager to prepare the download. The listener
 * registered in the constructor starts the download in `onPrepared` and rebinds the whole list on
 * progress, stop, completion and error. Row taps and downloads both set `curIndex`, which marks
 * the highlighted row.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.NetWatchdog;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.CourseSectionNameBean;
import com.galnenix.CDClass.bean.askliving.AskLiveBean;
import com.galnenix.CDClass.bean.askliving.GetAskLivingParamsBean;
import com.galnenix.CDClass.databinding.ItemCatalogurBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.ui.study.StudyFragment;
import com.galnenix.CDClass.utils.DownVideoUtils.DownLoadViDeoFile;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CatalogueAdapter extends BaseRecyclerViewAdapter<AskLiveBean.PageBean.RecordsBean> {
    private Activity activity;
    /**
     * Position of the highlighted row. Row taps and download requests both set it and then rebind
     * every row, so only one row is ever highlighted.
     */
    private int curIndex = 0;
    /**
     * Kept in a field so that `removeDownloadInfoListener` can unregister the same instance the
     * constructor added.
     */
    private MyDownloadInfoListener downloadInfoListener;

    public CatalogueAdapter(Activity activity) {
        this.activity = activity;
        // The `= null` on the field declaration further down does not undo this assignment,
        // because field initializers run before the constructor body.
        downloadManager = AliyunDownloadManager.getInstance(activity);
        downloadInfoListener = new MyDownloadInfoListener(activity);
        // From here on the manager calls back into this adapter for every download it reports,
        // until `removeDownloadInfoListener` runs.
        downloadManager.addDownloadInfoListener(downloadInfoListener);
    }

    /** Called when the catalogue ends, so its rows no longer answer downloads. */
    public void removeDownloadInfoListener() {
        downloadManager.removeDownloadInfoListener(downloadInfoListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定adapter
        return new MyHolder(parent, R.layout.item_catalogur);
    }

    private class MyHolder extends BaseRecyclerViewHolder<AskLiveBean.PageBean.RecordsBean, ItemCatalogurBinding> {
        /**
         * Holders are reused for other rows, so the bus subscription made on each bind is kept
         * here and cancelled on the next bind.
         */
        private Subscription downSubscription;

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(AskLiveBean.PageBean.RecordsBean positionData, int position) {
            if (positionData != null) {
                // Only the row at `curIndex` gets the highlight colour. Every other row is reset
                // to black because a reused holder may still carry the highlight from an earlier
                // row.
                if (curIndex == position) {
                    binding.tvTitleName.setTextColor(activity.getResources().getColor(R.color.free_of_charge_text_color));
                } else {
                    binding.tvTitleName.setTextColor(activity.getResources().getColor(R.color.black));
                }

                binding.tvNumber.setText((position + 1) + "");
                binding.tvTitleName.setText(positionData.getSectionName());
                // Duration is in seconds. Zero shows "0分钟". Otherwise 125 gives 2 minutes and 5
                // seconds ("2分钟5秒"), while 45 has no whole minute and shows only "45秒".
                if (positionData.getDuration() == 0) {
                    binding.tvCoureTime.setText("0分钟");
                } else {
                    int fengzhong = positionData.getDuration() / 60;
                    int miaozhong = positionData.getDuration() % 60;
                    if (fengzhong == 0) {
                        binding.tvCoureTime.setText(miaozhong + "秒");
                    } else {
                        binding.tvCoureTime.setText(fengzhong + "分钟" + miaozhong + "秒");
                    }
                }
                // A price of exactly 0.0 marks the section free: the free badge shows and the
                // price text is hidden. Any other price is shown after "¥" with the vip badge.
                if (positionData.getPrice() == 0.0) {
                    binding.imageVip.setBackgroundResource(R.mipmap.free);
                    binding.tvPrice.setVisibility(View.GONE);
                } else {
                    binding.tvPrice.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText("¥" + positionData.getPrice());
                    binding.imageVip.setBackgroundResource(R.mipmap.vipfree);
                }

                int id = positionData.getId();
                String sectionName = positionData.getSectionName();

                Log.e("size==", "DownVideoManerger==" + DownVideoManerger.getInstance().getSize());
                // The lookup is by section name, not id, because the name is the title set on the
                // `VidSts` when preparing. With no record the download button shows; with a record
                // the progress area shows and is filled from the record's current status.
                final DownLoadViDeoFile DownloadMediaInfo = DownVideoManerger.getInstance().findOneFromTitle(sectionName);
                binding.imageDown.setVisibility(DownloadMediaInfo == null ? View.VISIBLE : View.GONE);
                binding.tvDownLl.setVisibility(DownloadMediaInfo == null ? View.GONE : View.VISIBLE);
                if (DownloadMediaInfo != null) updataAiDownLoadStatus(DownloadMediaInfo.getAliyunDownloadMediaInfo(), binding);
                // Cancels the subscription from this holder's previous bind, so a reused holder
                // never keeps a listener that captured an earlier row's record.
                if (downSubscription != null) downSubscription.unsubscribe();
                downSubscription = RxBus.getDefault().toObservable(7, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // A code-7 bus message with code 0 hides the download button and any other
                        // code shows it, but only for rows with no download record. A row that has
                        // a record keeps the button hidden either way.
                        if (DownloadMediaInfo == null) {
                            if (rxBusBaseMessage.getCode() == 0) {
                                binding.imageDown.setVisibility(View.GONE);
                            } else {
                                binding.imageDown.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.imageDown.setVisibility(View.GONE);
                        }
                    }
                });
                binding.tvDownLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //点击按钮开始下载
                binding.imageDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击开始下载
                        //判断一下 当前网络  如果是移动网络给提示  不区分 和区分wifi情况
                        //wifi下载的提示当前网络 和设置的wifi下载一致情况下
                        if (!NetWatchdog.hasNet(activity)) {
                            ToastUtil.showToast("无网络,请检测网络");
                            return;
                        }
                        // On mobile data, the "wifidown" setting (true when never set) refuses the
                        // download with a toast. When the setting is false, a confirmation dialog
                        // asks first.
                        if (NetWatchdog.is4GConnected(activity)) {
                            //是不是区分wifi下载
                            if (SPUtils.getBoolean("wifidown", true)) {
                                //wifi下载的话，不能下载了
                                ToastUtil.showToast("请在设置中更改下载设置");
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setMessage("确定下载?");
                                builder.setTitle("提示");
                                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        downLoadVideo(positionData, position, binding);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                // Touching outside cannot dismiss the dialog, so it closes only
                                // through one of its two buttons.
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.show();
                            }
                            // Returning here keeps the mobile-data path from reaching the direct
                            // download below; a confirmed download starts from the dialog's
                            // positive button instead.
                            return;
                        }
                        downLoadVideo(positionData, position, binding);
                    }
                });
                binding.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**点击播放视频*/
                        RxBus.getDefault().post(2, new RxBusBaseMessage(0, positionData.getCover()));
                        RxBus.getDefault().post(3, new RxBusBaseMessage(0, positionData.getUrl()));
                        // Code 4 carries the play authority value as the message code and the
                        // whole record as its object, whereas codes 2 and 3 send the cover and url
                        // with code 0.
                        RxBus.getDefault().post(4, new RxBusBaseMessage(positionData.getPlayAuthority(), positionData));
                        // 当前点击的视频id
                        RxBus.getDefault().post(15, new RxBusBaseMessage(0, positionData.getId()));
                        //需要加上当前位置

                        curIndex = position;
                        // Rebinds every row so the old row loses its highlight and the row at
                        // `curIndex` gains it.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * 更新下载状态
     *
     * @param info
     * @param binding
     */
    public void updataAiDownLoadStatus(AliyunDownloadMediaInfo info, ItemCatalogurBinding binding) {
        // A null info leaves the progress area as it was.
        if (info == null) {
            return;
        }
        AliyunDownloadMediaInfo.Status stutas = info.getStatus();
        Log.e("stutas==", stutas + "");
        // Complete forces the bar to 100. Start and Stop show the current percentage in both the
        // bar and the label. Error keeps the bar but shows no number. Any other status changes
        // nothing, so the area keeps its previous text.
        if (stutas == AliyunDownloadMediaInfo.Status.Complete) {
            binding.tvDownShow.setText("已完成");
            binding.downProgress.setProgress(100);
        } else if (stutas == AliyunDownloadMediaInfo.Status.Start) {
            binding.downProgress.setProgress(info.getProgress());
            binding.tvDownShow.setText("下载中" + info.getProgress() + "%");
        } else if (stutas == AliyunDownloadMediaInfo.Status.Stop) {
            binding.downProgress.setProgress(info.getProgress());
            binding.tvDownShow.setText("已停止" + info.getProgress() + "%");
        } else if (stutas == AliyunDownloadMediaInfo.Status.Error) {
            binding.downProgress.setProgress(info.getProgress());
            binding.tvDownShow.setText("下载出错");
        }
    }

    /**
     * Shared by the constructor, `removeDownloadInfoListener`, the download listener and
     * `downLoadVideo`.
     */
    AliyunDownloadManager downloadManager = null;
    /**
     * This field and the three below hold the values from the most recent `getAskLivingParams`
     * response; each successful response overwrites them.
     */
    String _vid = "";
    //key id
    String accessKeyId = "";
    //key 秘钥
    String accessKeySecret = "";
    // STS参数
    String securityToken = "";

    /**
     * Highlights the tapped row first, then requests the STS parameters for the section id. When
     * they arrive, the row's download button is replaced by the progress area showing "下载中",
     * if the row still shows this section.
     */
    public void downLoadVideo(AskLiveBean.PageBean.RecordsBean value, int position, ItemCatalogurBinding binding) {
        /**点击下载视频*/
        final int id = value.getId();
        String cutName = value.getSectionName();

        //添加数据到对象里边
        CourseSectionNameBean courseSectionNameBean = new CourseSectionNameBean();
        courseSectionNameBean.setSectionId(id);
        courseSectionNameBean.setCourseSectionName(cutName);
        //需要加上当前位置
        curIndex = position;
        // Rebinds all rows at once, so the highlight moves to this row before the request returns.
        notifyDataSetChanged();
        // The request runs on an IO thread and its result arrives on the main thread, so the views
        // touched in `onSuccess` change on the UI thread.
        HttpClient.Builder.getMBAServer().getAskLivingParams(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<GetAskLivingParamsBean>(activity, false) {

                    @Override
                    public void onSuccess(GetAskLivingParamsBean getAskLivingParamsBean) {
                        //参数在这里接受
                        //_vid, accessKeyId, accessKeySecret, securityToken
                        _vid = getAskLivingParamsBean.getVid();
                        accessKeyId = getAskLivingParamsBean.getAccessKeyId();
                        accessKeySecret = getAskLivingParamsBean.getAccessKeySecret();
                        securityToken = getAskLivingParamsBean.getSecurityToken();
                        VidSts vidSts = new VidSts();
                        vidSts.setVid(_vid);
                        vidSts.setAccessKeyId(accessKeyId);
                        vidSts.setAccessKeySecret(accessKeySecret);
                        vidSts.setSecurityToken(securityToken);
                        // The section name becomes the download's title, which is the key that
                        // rows later use to find this download's record.
                        vidSts.setTitle(cutName);
                        // Preparing does not start the download. The manager answers through
                        // `MyDownloadInfoListener.onPrepared`, and that callback starts it.
                        downloadManager.prepareDownload(vidSts);
                        // `binding` was captured when the button was tapped. By the time the
                        // response arrives the holder may have been rebound to another section, so
                        // the title is compared before the row is touched.
                        if (TextUtils.equals(cutName, binding.tvTitleName.getText())) {
                            binding.imageDown.setVisibility(View.GONE);
                            binding.tvDownLl.setVisibility(View.VISIBLE);
                            binding.tvDownShow.setText("下载中");
                        }
                    }
                });


    }

    /**
     * 下载回调
     */
    private class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private WeakReference<Activity> weakActivity;

        public MyDownloadInfoListener(Activity activity) {
            weakActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            //准备成功之后可以调用startDownload
            //开始下载
            AliyunDownloadMediaInfo downloadMediaInfo = infos.get(0);
            String title = downloadMediaInfo.getTitle();
            String vid = downloadMediaInfo.getVid();
            Log.e("onPrepared title==", title + "");
            Log.e("onPrepared Vid==", vid + "");
            if (!DownVideoManerger.getInstance().isContains(downloadMediaInfo.getTitle(), downloadMediaInfo.getVid()))
                DownVideoManerger.getInstance().addOne(new DownLoadViDeoFile(StudyFragment.getCourseType(StudyFragment.stu_currentIndex), downloadMediaInfo));
            Toast.makeText(activity, "开始下载视频", Toast.LENGTH_LONG).show();
            // Starting right after preparing means each prepared item begins downloading without a
            // further tap.
            downloadManager.startDownload(downloadMediaInfo);
        }


        @Override
        public void onStart(AliyunDownloadMediaInfo downloadMediaInfo) {
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo downloadMediaInfo, int i) {
            // No single row is targeted. Rebinding every row makes each one re-read its record
            // through `updataAiDownLoadStatus`.
            notifyDataSetChanged();
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            // Stop, completion and error each show a toast and then rebind all rows so their
            // progress areas refresh.
            Toast.makeText(activity, aliyunDownloadMediaInfo.getProgress() + "onStop==", Toast.LENGTH_LONG).show();
            notifyDataSetChanged();
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Toast.makeText(activity, aliyunDownloadMediaInfo.getProgress() + "onCompletion==", Toast.LENGTH_LONG).show();
            notifyDataSetChanged();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo downloadMediaInfo, ErrorCode errorCode, String errorMsg, String requestId) {
            //下载错误
            AliyunDownloadMediaInfo.Status status = downloadMediaInfo.getStatus();
            Toast.makeText(activity, status.toString() + "onError==", Toast.LENGTH_LONG).show();
            notifyDataSetChanged();
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            // Waiting only shows the download index in a toast, and no row is rebound.
            Toast.makeText(activity, "onWait的索引==" + aliyunDownloadMediaInfo.getDownloadIndex(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }

        @Override
        public void onDeleteAll() {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }

    }
}
