/*
 * Sets up the wrong-question notebook screen: it configures the XRecyclerView and its adapter,
 * then hands the view binding and that adapter to ImpFalseNoteBookModel, which fetches entries for
 * the course type picked from StudyFragment. The model receives the adapter reference, so
 * initRecyclerView has to run before the model is built, or the model would get null.
 * Pull-to-refresh and load-more only stop the list's spinner and request nothing.
 */
package com.galnenix.CDClass.ui.study.english.falsetopicnote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DoExerciseHistorySecondAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityFalseTopicNoteBinding;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.model.falsenotebook.ImpModel.ImpFalseNoteBookModel;
import com.galnenix.CDClass.ui.study.StudyFragment;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 错题本
 */
public class FalseTopicNoteActivity extends BaseActivity<ActivityFalseTopicNoteBinding>
{

    private DoExerciseHistorySecondAdapter adapter;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private View mFooterView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_false_topic_note);
        setTitle("错题本");
        // showLoading and showContentView run back to back, so the content view is already visible
        // before GetData is called.
        showLoading();
        initRecyclerView();
        showContentView();
        addClickEvent();
        // The course type comes from the index stored in StudyFragment.stu_currentIndex at the
        // moment this screen is created, so the list follows whichever study tab was current then.
        new ImpFalseNoteBookModel(this, bindingView, adapter).GetData(StudyFragment.getCourseType(StudyFragment
                .stu_currentIndex));

    }


    private void initRecyclerView()
    {
        // The footer binding is inflated only on the first call; later calls keep the existing
        // one.
        if (mFooterView == null)
        {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }
        addXRecyleViewAddMore();
        //设置XRecycle适配器参数
        bindingView.xrvFalseNote.setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        if (adapter == null)
        {
            adapter = new DoExerciseHistorySecondAdapter(this);
        }
        else
        {
            adapter.clear();
        }
        bindingView.xrvFalseNote.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Ends any refresh animation the list may already show.
        bindingView.xrvFalseNote.refreshComplete();
        bindingView.xrvFalseNote.setNestedScrollingEnabled(false);
        bindingView.xrvFalseNote.setHasFixedSize(false);
        bindingView.xrvFalseNote.setItemAnimator(new DefaultItemAnimator());
    }


    //设置点击刷新监听
    private void addXRecyleViewAddMore()
    {
        bindingView.xrvFalseNote.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                Log.e("刷新开始onRefresh", "onRefresh");
                // Both callbacks only end the refresh indicator so the list does not stay in a
                // loading state; no new data is requested.
                bindingView.xrvFalseNote.refreshComplete();
            }

            @Override
            public void onLoadMore()
            {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvFalseNote.refreshComplete();
            }
        });
    }

    public void addClickEvent()
    {
        setBack(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The back button simply closes the activity.
                finish();
            }
        });
    }

}
