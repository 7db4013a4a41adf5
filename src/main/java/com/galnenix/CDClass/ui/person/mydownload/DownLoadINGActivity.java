/*
 * Lists the unfinished downloads of one course type and lets the user start, pause, select or
 * delete them. onCreate reads the type from the intent. initRecyclerView then builds mLists from
 * DownVideoManerger's shared list, keeping entries of that type whose status is not Complete, and
 * loads them into the adapter. In normal mode the two bottom buttons act on every matching
 * download in the manager. In manage mode they act on the adapter rows. The title-bar button
 * toggles the mode and announces it on RxBus code 9. The adapter's download listener is removed in
 * onDestroy.
 */
package com.galnenix.CDClass.ui.person.mydownload;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DownloadINGAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.DownloadBean;
import com.galnenix.CDClass.databinding.ActivityMyDownloadIngBinding;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.DownVideoUtils.DownLoadViDeoFile;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DownLoadINGActivity extends BaseActivity<ActivityMyDownloadIngBinding> {

    private FooterItemStudyEnglishBinding mFooterBinding;
    private View mFooterView;
    private List<DownloadBean> mLists;
    private DownloadINGAdapter adapter;
    int courseType;
    private boolean isShowManager = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download_ing);
        setTitle("正在下载");
        setBarRightText("管理");
        showLoading();
        // This type filters the list and also limits the start-all and pause-all loops to one
        // course. It is 10 when the intent carries no extra.
        courseType = getIntent().getIntExtra("type", 10);
        initRecyclerView();
        showContentView();
        addKeyEvent();
    }

    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.rlStartall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In manage mode this button marks every row as chosen. Otherwise it starts every
                // stopped download of this course type found in the manager.
                if (isShowManager) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setChoice(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    int size = DownVideoManerger.getInstance().getSize();
                    for (int i = 0; i < size; i++) {
                        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = DownVideoManerger.getInstance().getList_DLVF().get(i).getAliyunDownloadMediaInfo();
                        if (DownVideoManerger.getInstance().getList_DLVF().get(i).getCourseType() == courseType) {
                            if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                                AliyunDownloadManager.getInstance(DownLoadINGActivity.this).startDownload(aliyunDownloadMediaInfo);
                                // The status is set right after startDownload so that a following
                                // pause-all sees this entry as started.
                                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Start);
                            }
                        }
                    }
                }
            }
        });
        bindingView.rlPauseall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In manage mode this button deletes the chosen rows from the manager and the
                // adapter, then saves the manager's list. Otherwise it stops every started
                // download of this course type.
                if (isShowManager) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isChoice()) {
                            DownVideoManerger.getInstance().deleteOne(DownLoadINGActivity.this, adapter.getData().get(i).getAliyunDownloadMediaInfo());
                            // Example: if rows b and c of [a,b,c] are chosen, b is removed at i=1
                            // and c shifts to index 1. The i-- makes the next pass check index 1
                            // again, so c is removed too.
                            adapter.remove(i);
                            // the next item has shifted into position i
                            i--;
                            Log.e("removeSize", "====" + DownVideoManerger.getInstance().getSize());
                        }
                    }
                    // The manager's list is saved once, after all deletions.
                    DownVideoManerger.getInstance().saveAllAliyunDownloadMediaInfo(DownLoadINGActivity.this);
                    adapter.notifyDataSetChanged();
                } else {
                    // The size is read once. The loop only changes statuses, not the list's
                    // length, so the bound stays valid.
                    int size = DownVideoManerger.getInstance().getSize();
                    for (int i = 0; i < size; i++) {
                        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = DownVideoManerger.getInstance().getList_DLVF().get(i).getAliyunDownloadMediaInfo();
                        if (DownVideoManerger.getInstance().getList_DLVF().get(i).getCourseType() == courseType) {
                            if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                                AliyunDownloadManager.getInstance(DownLoadINGActivity.this).stopDownload(aliyunDownloadMediaInfo);
                                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                            }
                        }
                    }
                }
            }
        });
        setBarRightTextClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the mode relabels both buttons and the right-hand title text. It then
                // posts 1 for manage mode or 0 for normal mode under RxBus code 9.
                isShowManager = !isShowManager;
                bindingView.tvStartall.setText(isShowManager ? "全选" : "全部开始");
                bindingView.tvPauseall.setText(isShowManager ? "删除" : "全部暂停");
                setBarRightText(isShowManager ? "完成" : "管理");
                RxBus.getDefault().post(9, new RxBusBaseMessage(isShowManager ? 1 : 0, null));
            }
        });
    }

    private void initRecyclerView() {
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }
        // loadDataForList must run before setAdapter, since setAdapter is passed the mLists it
        // builds.
        addXRecyleViewAddMore();
        loadDataForList();
        setAdapter(mLists);
        bindingView.xrvDownloadIng.setNestedScrollingEnabled(false);
        bindingView.xrvDownloadIng.setHasFixedSize(false);
        bindingView.xrvDownloadIng.setItemAnimator(new DefaultItemAnimator());
    }

    private void addXRecyleViewAddMore() {
        bindingView.xrvDownloadIng.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvDownloadIng.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvDownloadIng.refreshComplete();
            }
        });
    }

    /**
     * An entry is kept only if its course type equals courseType and its status is anything but
     * Complete. Each kept row starts unchosen. Entries of other types are skipped without
     * affecting the order of kept rows.
     */
    private void loadDataForList() {
        mLists = new ArrayList<>();
        for (int i = 0; i < DownVideoManerger.getInstance().getList_DLVF().size(); i++) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = DownVideoManerger.getInstance().getList_DLVF().get(i).getAliyunDownloadMediaInfo();
            if (DownVideoManerger.getInstance().getList_DLVF().get(i).getCourseType() == courseType) {
                if (aliyunDownloadMediaInfo.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                    DownloadBean mDownLoadBean = new DownloadBean();
                    mDownLoadBean.setAliyunDownloadMediaInfo(aliyunDownloadMediaInfo);
                    mDownLoadBean.setChoice(false);
                    mLists.add(mDownLoadBean);
                }
            }
        }
    }

    /**
     * On the first call this creates the adapter. On later calls it clears it, so the rows are
     * replaced. Tapping a row flips its choice flag, which the manage-mode select-all and delete
     * buttons read.
     */
    private void setAdapter(List<DownloadBean> list) {
        if (adapter == null) {
            adapter = new DownloadINGAdapter(this);
        } else {
            adapter.clear();
        }
        adapter.addAll(list);
        bindingView.xrvDownloadIng.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvDownloadIng.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvDownloadIng.refreshComplete();
        adapter.setOnItemClickListener(new OnItemClickListener<DownloadBean>() {
            @Override
            public void onClick(DownloadBean bean, int position) {
                bean.setChoice(!bean.isChoice());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.removeDownloadInfoListener();
    }
}
