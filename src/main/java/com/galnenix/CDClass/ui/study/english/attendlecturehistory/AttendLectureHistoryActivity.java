/*
 * Shows the listening history for the subject selected in StudyFragment. onCreate calls GetTitle,
 * which sets both the title and type. It then inflates the header, attaches it to the recycler
 * view and hands the bindings and type to ImpAttendlectureHistroyModel, which loads the data.
 * Pull-to-refresh and load-more only end the indicator.
 */
package com.galnenix.CDClass.ui.study.english.attendlecturehistory;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityAttendLectureHistoryBinding;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.HeaderItemAttendLectureHistoryBinding;
import com.galnenix.CDClass.model.attendlecturehistory.ImpModel.ImpAttendlectureHistroyModel;
import com.galnenix.CDClass.ui.study.StudyFragment;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.xrecyclerview.XRecyclerView;

public class AttendLectureHistoryActivity extends BaseActivity<ActivityAttendLectureHistoryBinding> {
    private HeaderItemAttendLectureHistoryBinding  mHeaderBinding;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private View mHeaderView,mFooterView;
    /**
     * Set only by GetTitle: 10 to 13 for subject indexes 0 to 3. It stays 0 for any other index.
     */
    private int type;

    // region override BaseActivity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_lecture_history);
        //标题
        setTitle(GetTitle());
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor( R.color.white), 0);
        //显示加载中
        showLoading();
        // Inflated before initRecyclerView, which reads mHeaderBinding to attach its root as the
        // list header.
        mHeaderBinding= DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_item_attend_lecture_history, null, false);
        initRecyclerView();
        addXRecyleViewAddMore();
        addListenerEvent();
        // Works only because GetTitle has already set type during setTitle above.
        new ImpAttendlectureHistroyModel(this,bindingView,mHeaderBinding).GetData(type);
        //显示内容
        showContentView();
    }
    // endregion

    private void initRecyclerView() {
        // The null checks stop the header being added twice and the footer being inflated again if
        // this method runs more than once.
        if (mHeaderView==null){
            mHeaderView=mHeaderBinding.getRoot();
            bindingView.xrvAttendLectureHistory.addHeaderView(mHeaderView);
        }

        if (mFooterView==null){
            mFooterBinding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_item_study_english, null, false);
            mFooterView=mFooterBinding.getRoot();
        }
        bindingView.xrvAttendLectureHistory.setNestedScrollingEnabled(false);
        bindingView.xrvAttendLectureHistory.setHasFixedSize(false);
        bindingView.xrvAttendLectureHistory.setItemAnimator(new DefaultItemAnimator());
    }
    public String GetTitle(){
        String name="";
        // Reads a static index. For example, index 2 gives "逻辑-听课历史" with type 12. An index
        // outside 0 to 3 gives an empty title.
        if (StudyFragment.stu_currentIndex==0){//英语
            name="英语二-听课历史";
            type=10;
        }else if (StudyFragment.stu_currentIndex==1){
            name="数学-听课历史";
            type=11;
        }else if (StudyFragment.stu_currentIndex==2){
            name="逻辑-听课历史";
            type=12;
        }else if (StudyFragment.stu_currentIndex==3){
            name="写作-听课历史";
            type=13;
        }
        return name;
    }

    /**
     * xrecylerview上拉加载，下拉刷新
     */
    private void addXRecyleViewAddMore() {
        // Both callbacks only call refreshComplete, so the indicator stops and no data is fetched
        // again.
        bindingView.xrvAttendLectureHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh","onRefresh");
                bindingView. xrvAttendLectureHistory.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载","上拉加载");
                bindingView. xrvAttendLectureHistory.refreshComplete();
            }
        });
    }

    /**
     * The title bar's back action just finishes this activity.
     */
    public void addListenerEvent() {
        //返回
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }
}
