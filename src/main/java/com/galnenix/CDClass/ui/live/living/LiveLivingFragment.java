/*
 * Loads the first page of live lessons once the fragment's views exist and the page is visible. It
 * then pages further on pull-up through the same ImpLivingDataModel, which shares the adapter and
 * binding. curPage is kept here and pushed into the model before each further request.
 */
package com.galnenix.CDClass.ui.live.living;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyLiveAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentLiveLivingBinding;
import com.galnenix.CDClass.model.liveModel.ImpModel.ImpLivingDataModel;
import com.example.xrecyclerview.XRecyclerView;

/** The "ongoing" page of the live tab: live lessons not yet ended (type 0), five a page, more on pull-up. */
public class LiveLivingFragment extends BaseFragment<FragmentLiveLivingBinding> {
    private MyLiveAdapter myLiveAdapter;
    private boolean isPrepair = false;
    private int curPage = 1;
    ImpLivingDataModel _iliveDataModel;

    @Override
    protected void loadData() {
        // Runs only when onActivityCreated has set up the list and the inherited mIsVisible flag
        // is set. Both flags are then cleared, so later calls do nothing until they are set again.
        if (isPrepair && mIsVisible) {
            curPage = 1;
            // A new model is made for each load and bound to the same adapter. The load-more
            // handler below uses whichever model was made last.
            _iliveDataModel = new ImpLivingDataModel(getContext(), 0, bindingView, myLiveAdapter);
            _iliveDataModel.GetData();
            mIsVisible = false;
            isPrepair = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepair = true;
        myLiveAdapter = new MyLiveAdapter(getActivity());
        bindingView.xrvtv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvtv1.setAdapter(myLiveAdapter);
        bindingView.xrvtv1.setPullRefreshEnabled(false);
        bindingView.xrvtv1.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh is disabled above, so this only clears the refresh state.
                bindingView.xrvtv1.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the check. With a total of 3, a pull-up on page 3
                // makes curPage 4, which exceeds 3, so it shows "no more" instead of requesting.
                _iliveDataModel.setCurPage(++curPage);
                if (curPage > _iliveDataModel.getTotalPage()) {
                    bindingView.xrvtv1.noMoreLoading();
                } else {
                    _iliveDataModel.GetData();
                }
            }
        });
        loadData();
        showContentView();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_live_living;
    }
}
