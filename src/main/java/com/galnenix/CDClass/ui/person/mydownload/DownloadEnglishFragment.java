/*
 * Lists the videos of one course type whose download has finished, in a pull-to-refresh recycler
 * with a header row, and opens the in-progress download screen on a tap. The videos are taken from
 * the shared DownVideoManerger list. The course type comes in through the "type" argument set by
 * getDownloadEnglishFragment, and both the list filter and the tap handler read it back.
 * onActivityCreated inflates the header before initRecyclerView, which needs it. initRecyclerView
 * then fills mLists and hands it to setAdapter.
 */
package com.galnenix.CDClass.ui.person.mydownload;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.YetDownloadAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.DownloadBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyDownloadEnglishBinding;
import com.galnenix.CDClass.databinding.HeaderYetDownloadBinding;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.DownVideoUtils.DownLoadViDeoFile;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DownloadEnglishFragment extends BaseFragment<FragmentMyDownloadEnglishBinding> {
    private View mHeaderView;
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private HeaderYetDownloadBinding mHeaderBinding;
    private YetDownloadAdapter adapter;
    private List<DownloadBean> mLists;

    /**
     * Stores the course type under the "type" key. The list filter and the click handler both call
     * getArguments().getInt("type"), so the fragment must be created through this method to have
     * arguments to read.
     */
    public static DownloadEnglishFragment getDownloadEnglishFragment(int type) {
        DownloadEnglishFragment fragment = new DownloadEnglishFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Left empty because the list is built once in onActivityCreated, not on visibility changes.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        showContentView();

        // The header binding has to exist before initRecyclerView reads its root view. It is
        // inflated with no parent so that XRecyclerView can attach it itself.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.header_yet_download, null, false);
        initRecyclerView();


        showContentView();


        // Tapping the downloading row opens DownLoadINGActivity with the same course type, so that
        // screen covers the same subject as this tab.
        bindingView.rlDownloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //正在下载页面
                Intent intent = new Intent();
                intent.putExtra("type", getArguments().getInt("type"));
                BarUtils.startActivityByIntentData(getActivity(), DownLoadINGActivity.class, intent);

            }
        });
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // The header is added only when its root differs from the one already attached, so a
        // repeated call with the same binding does not stack a second header.
        if (mHeaderView != mHeaderBinding.getRoot()) {
            mHeaderView = mHeaderBinding.getRoot();
            bindingView.xrvDownloadEnglish.addHeaderView(mHeaderView);
        }
        addXRecyleViewAddMore();
        loadDataForList();
        setAdapter(mLists);
        bindingView.xrvDownloadEnglish.setNestedScrollingEnabled(false);
        bindingView.xrvDownloadEnglish.setHasFixedSize(false);
        bindingView.xrvDownloadEnglish.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 给recycleView 添加上下拉控件
     */
    private void addXRecyleViewAddMore() {
        // Both pull gestures only log and end the spinner, without reloading, so the list changes
        // only when the fragment builds it again.
        bindingView.xrvDownloadEnglish.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvDownloadEnglish.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvDownloadEnglish.refreshComplete();
            }
        });
    }

    private void loadDataForList() {
        // Builds a new list on each call. A video is kept only if its course type equals this
        // tab's type and its Aliyun status is Complete. For example, an English tab keeps a
        // finished English video but skips an English one still downloading, and it skips any math
        // video.
        mLists = new ArrayList<>();
        int dlfsize = DownVideoManerger.getInstance().getSize();
        for (int vidosnums = 0; vidosnums < dlfsize; vidosnums++) {
            DownLoadViDeoFile videofile = DownVideoManerger.getInstance().getList_DLVF().get(vidosnums);
            if (videofile.getCourseType() == getArguments().getInt("type")) {
                if (videofile.getAliyunDownloadMediaInfo().getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                    DownloadBean downloadBean = new DownloadBean();
                    downloadBean.setAliyunDownloadMediaInfo(videofile.getAliyunDownloadMediaInfo());
                    mLists.add(downloadBean);
                }
            }

        }

    }

    private void setAdapter(List<DownloadBean> list) {

        // The adapter is created once and cleared on later calls before addAll, so its rows mirror
        // the list passed in rather than piling up.
        if (adapter == null) {
            adapter = new YetDownloadAdapter(getActivity());
        } else adapter.clear();
        adapter.addAll(list);

        bindingView.xrvDownloadEnglish.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvDownloadEnglish.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvDownloadEnglish.refreshComplete();

    }


    @Override
    public int setContent() {
        return R.layout.fragment_my_download_english;
    }
}
