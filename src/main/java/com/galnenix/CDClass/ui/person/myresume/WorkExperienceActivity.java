/*
 * Lists the student's work experiences and gives each row a swipe-out delete button.
 * initSwipeMenuRecyclerView starts the resume request, installs the menu creator and click
 * listener, and attaches an adapter bound to a still empty list; when the response arrives the
 * entries are appended and setAdapter runs again to show them. Deleting sends that entry's id to
 * the server and, on success, removes the row locally and tells an open MyResumeActivity to reload
 * so both screens match. The move listener refuses drag-to-reorder.
 */
package com.galnenix.CDClass.ui.person.myresume;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyResumeWorkExperienceAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.databinding.ActivityWorkExperienceBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.example.http.rx.BaseObserverHttp;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkExperienceActivity extends BaseActivity<ActivityWorkExperienceBinding> {
    private MyResumeWorkExperienceAdapter workExperienceAdapter;
    /**
     * Created empty in loadDataForList before the request, so the first setAdapter call can bind
     * it before any data arrives.
     */
    private List<ResumeBean.WorkExperiencesBean> workExperienceLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        setTitle("工作经验");
        showLoading();
        initSwipeMenuRecyclerView();
        showContentView();
        addKeyEvent();
    }


    private void initSwipeMenuRecyclerView() {
        loadDataForList();
        bindingView.smrvWorkExperience.setSwipeMenuItemClickListener(mMenuItemClickListener);
        bindingView.smrvWorkExperience.setSwipeMenuCreator(mSwipeMenuCreator);
        // Binds the adapter while the request is still pending, so the list starts empty and is
        // filled by the second setAdapter call in onSuccess.
        setAdapter();
        bindingView.smrvWorkExperience.setOnItemMoveListener(mItemMoveListener);
        bindingView.smrvWorkExperience.setOnItemStateChangedListener(mOnItemStateChangedListener);
    }

    private void loadDataForList() {
        // Must exist before the request because setAdapter reads it immediately after
        // loadDataForList returns.
        workExperienceLists = new ArrayList<>();
        HttpClient.Builder.getMBAServer().getStudentResume()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ResumeBean>(this, false) {
                    @Override
                    public void onSuccess(ResumeBean resumeBean) {
                        if (resumeBean != null) {
                            // Appends to the single list created above; a null
                            // getWorkExperiences() would make addAll throw.
                            workExperienceLists.addAll(resumeBean.getWorkExperiences());
                            setAdapter();
                        }
                    }
                });
    }

    /**
     * First call creates the adapter, later calls clear and refill it: with 3 entries returned,
     * the initial call shows 0 rows and the callback's call clears and adds 3.
     */
    private void setAdapter() {
        /**
         * 工作经验
         */
        if (workExperienceAdapter == null) {
            workExperienceAdapter = new MyResumeWorkExperienceAdapter(this);
        } else {
            workExperienceAdapter.clear();
        }

        workExperienceAdapter.addAll(workExperienceLists);
        workExperienceAdapter.notifyDataSetChanged();
        bindingView.smrvWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        bindingView.smrvWorkExperience.setAdapter(workExperienceAdapter);
        workExperienceAdapter.notifyDataSetChanged();
    }

    /**
     * Called per row; position is not consulted, so every row gets one right-side delete item and
     * no left menu.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Width comes from the dp_70 dimension resource, already converted to pixels for the
            // current screen density.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(WorkExperienceActivity.this);
                deleteItem.setBackground(R.drawable.selector_slide_delete_red_bg);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(16);
                // MATCH_PARENT 自适应高度，保持和Item一样高
                deleteItem.setHeight(-1);
                deleteItem.setWidth(width);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    // RecyclerView的Item的Menu点击监听。
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closed before the request, so the row slides back whether or not the delete
            // succeeds.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // The menu has only the delete item, so any click means delete; the entry is captured
            // as a final object so the callback removes that exact entry even if rows shift before
            // the response arrives.
            final ResumeBean.WorkExperiencesBean bean = workExperienceAdapter.getData().get(adapterPosition);
            HttpClient.Builder.getMBAServer().deleteWorkExperience(bean.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<String>(WorkExperienceActivity.this, false) {
                        @Override
                        public void onSuccess(String s) {
                            // Only runs on success, so a failed request leaves the row in place;
                            // removal is by object, not by the earlier position.
                            workExperienceAdapter.remove(bean);
                            workExperienceAdapter.notifyDataSetChanged();
                            // Refreshes the resume summary only if that screen is still alive.
                            if (MyResumeActivity.instance != null) {
                                MyResumeActivity.instance.loadResumeData();
                            }
                        }
                    });
        }
    };

    // RecyclerView的Item拖拽/侧滑删除时，手指状态发生变化监听。
    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }
    };

    // RecyclerView的Item拖拽监听。
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            return false;// 返回false表示没有处理并不能换位置。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // The library reports a swiped-away row through this callback; the position read here
            // is not acted on.
            int position = srcHolder.getAdapterPosition();
        }
    };

    /**
     * Back only closes the screen; deletions have already been sent to the server one by one.
     */
    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkExperienceActivity.this.finish();
            }
        });

    }
}
