/*
 * Shows a paged list of academies narrowed by four dropdown filters. Each of the four header cells
 * opens a popup whose choices ImpAcademySearchModel loads for condition type 1 to 4. Picking one
 * stores that choice's id in the matching filter field, resets to page 1 and reloads through
 * ImpAcademyShowListModel. Load-more asks the same model for the next page with the current
 * filters until the page count runs out. conditionType, set when a popup opens, decides which
 * arrow flips, which label changes and which filter id a pick updates.
 */
package com.galnenix.CDClass.ui.academy;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DatabaseAcdWindowAdapter;
import com.galnenix.CDClass.adapter.DatabasePooWindowAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademySearchBean;
import com.galnenix.CDClass.databinding.ActivityAcademyDatabaseBinding;
import com.galnenix.CDClass.databinding.PopupwindowAcademyDatabaseBinding;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademySearchModel;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyShowListModel;
import com.galnenix.CDClass.ui.study.english.everyday.RecyclerViewItemDecoration;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校数据库
 */
public class AcademyDataBaseActivity extends BaseActivity<ActivityAcademyDatabaseBinding> {

    /**
     * Holds 1 to 4 for the area, tuition, nature and identification cells; any other value makes
     * setArrowDirection and the item handler do nothing.
     */
    private int conditionType = 1;
    private PopupwindowAcademyDatabaseBinding mPPWBinding;
    private View mPPW;
    private PopupWindow popupWindow;
    /**
     * Choices for the open popup, filled by ImpAcademySearchModel; a picked position indexes into
     * it for the id, so its order must match the popup adapter's rows.
     */
    private List<AcademySearchBean> mdata_Academy = new ArrayList<>();
    private DatabaseAcdWindowAdapter databaseAcdWindowAdapter;
    private DatabasePooWindowAdapter databasePooWindowAdapter;
    /**
     * Filter ids start at -1 and keep it until a popup choice replaces them; all four go to the
     * list model on every load.
     */
    private int areaId = -1;
    private int costId = -1;
    private int tagId = -1;
    private int certificateId = -1;
    /**
     * Page to load next; onLoadMore raises it and a popup pick sets it back to 1.
     */
    private int curPage = 1;
    ImpAcademyShowListModel impAcademyShowListModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy_database);
        setTitle("院校数据库");
        showLoading();
        addClickEvent();
        // Must run before the list model is built, since the model is given
        // databaseAcdWindowAdapter, which this call creates.
        initDatabaseRecyleView();
        // Created once and shared by every popup; each popup reuses it and replaces its click
        // listener.
        databasePooWindowAdapter = new DatabasePooWindowAdapter(this);
        // The first load uses page 1 and all four filter ids at -1.
        impAcademyShowListModel = new ImpAcademyShowListModel(this,areaId,costId,tagId,certificateId,curPage,
                7,bindingView,databaseAcdWindowAdapter);
        impAcademyShowListModel.getAcademyShowListData();
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);//设置状态栏字体背景颜色
    }

    /**
     * Clears the adapter if it already exists, so calling again keeps a single adapter; each call
     * adds one more item decoration.
     */
    public void initDatabaseRecyleView() {
        if (databaseAcdWindowAdapter == null) {
            databaseAcdWindowAdapter = new DatabaseAcdWindowAdapter(this);
        } else {
            databaseAcdWindowAdapter.clear();
        }
        bindingView.xrvAcademyDatabase.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvAcademyDatabase.setAdapter(databaseAcdWindowAdapter);
        databaseAcdWindowAdapter.notifyDataSetChanged();

        bindingView.xrvAcademyDatabase.addItemDecoration(new RecyclerViewItemDecoration(2));
        bindingView.xrvAcademyDatabase.setPullRefreshEnabled(true);
        bindingView.xrvAcademyDatabase.setLoadingMoreEnabled(true);//加载更多

        bindingView.xrvAcademyDatabase.refreshComplete();//结束刷新状态
        // The listener reads impAcademyShowListModel only when fired, so it can be set before
        // onCreate assigns that model.
        bindingView.xrvAcademyDatabase.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only ends the spinner; no data is reloaded.
                bindingView.xrvAcademyDatabase.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page is raised and passed to the model before the bound check: with 3 total
                // pages and curPage 3, it becomes 4, exceeds the total and loading stops instead.
                curPage++;
                impAcademyShowListModel.setCurrent(curPage);
                if (curPage > impAcademyShowListModel.getTotalPages()) {//加载完了所有的页数
                    bindingView.xrvAcademyDatabase.noMoreLoading();
                } else {
                    // Filters are resent so the next page matches the current selection.
                    impAcademyShowListModel.setAreaId(areaId);
                    impAcademyShowListModel.setCostId(costId);
                    impAcademyShowListModel.setTagId(tagId);
                    impAcademyShowListModel.setCertificateId(certificateId);
                    impAcademyShowListModel.getAcademyShowListData();
                }
            }
        });
    }

    /**
     * true shows the down arrow once a popup closes and false the up arrow while one is open, on
     * the cell chosen by conditionType.
     */
    public void setArrowDirection(boolean isCrenter) {
        if (conditionType == 1) {
            bindingView.areaImg.setImageResource(isCrenter ? R.mipmap.icon_solid_bottom_arrows : R.mipmap.icon_solid_up_arrows);
        } else if (conditionType == 2) {
            bindingView.tuitionImg.setImageResource(isCrenter ? R.mipmap.icon_solid_bottom_arrows : R.mipmap.icon_solid_up_arrows);
        } else if (conditionType == 3) {
            bindingView.natureImg.setImageResource(isCrenter ? R.mipmap.icon_solid_bottom_arrows : R.mipmap.icon_solid_up_arrows);
        } else if (conditionType == 4) {
            bindingView.identificationImg.setImageResource(isCrenter ? R.mipmap.icon_solid_bottom_arrows : R.mipmap.icon_solid_up_arrows);
        }
    }

    public void addClickEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each cell builds a fresh popup for its type, flips its arrow up and shows the popup
        // under itself; createPopupWindowView must run first, as it assigns popupWindow.
        bindingView.areaRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPopupWindowView(1);
                setArrowDirection(false);
                popupWindow.showAsDropDown(bindingView.areaRl);
            }
        });
        bindingView.tuitionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPopupWindowView(2);
                setArrowDirection(false);
                popupWindow.showAsDropDown(bindingView.tuitionRl);
            }
        });
        bindingView.natureRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPopupWindowView(3);
                setArrowDirection(false);
                popupWindow.showAsDropDown(bindingView.natureRl);

            }
        });
        bindingView.identificationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPopupWindowView(4);
                setArrowDirection(false);
                popupWindow.showAsDropDown(bindingView.identificationRl);
            }
        });
    }

    /**
     * Records the type first so the arrow, labels and item handler all act on this cell; a new
     * binding and search model are made on each open, and the model fills the shared adapter and
     * mdata_Academy for this type.
     */
    private void createPopupWindowView(int type) {
        conditionType = type;
        mPPWBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_academy_database, null, false);
        mPPW = mPPWBinding.getRoot();
        mPPW.setFocusableInTouchMode(true);
        mPPW.setFocusable(true);
        ImpAcademySearchModel impAcademySearchModel = new ImpAcademySearchModel(this, type,
                databasePooWindowAdapter, mPPWBinding, mdata_Academy);
        impAcademySearchModel.getSearchConditionData();

        // The label shows the picked text, and the id comes from the same position in
        // mdata_Academy.
        databasePooWindowAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String dataBaseAcademyBean, int position) {
                if (conditionType == 1) {
                    Log.e("dataBaseAcademyBean", "dataBaseAcademyBean=====" + dataBaseAcademyBean);
                    bindingView.tvDis.setText(dataBaseAcademyBean);
                    areaId = mdata_Academy.get(position).getId();
                } else if (conditionType == 2) {
                    bindingView.tvCharge.setText(dataBaseAcademyBean);
                    costId = mdata_Academy.get(position).getId();
                } else if (conditionType == 3) {
                    bindingView.tvXz.setText(dataBaseAcademyBean);
                    tagId = mdata_Academy.get(position).getId();
                } else if (conditionType == 4) {
                    bindingView.tvCertifi.setText(dataBaseAcademyBean);
                    certificateId = mdata_Academy.get(position).getId();
                }
                // All four ids go out, so earlier picks in other cells stay in force.
                impAcademyShowListModel.setAreaId(areaId);
                impAcademyShowListModel.setCostId(costId);
                impAcademyShowListModel.setTagId(tagId);
                impAcademyShowListModel.setCertificateId(certificateId);
                // curPage = 1 resets the field and passes 1 to the model in one step;
                // setClear(true) is set before the reload.
                impAcademyShowListModel.setCurrent(curPage = 1);
                impAcademyShowListModel.setClear(true);
                impAcademyShowListModel.getAcademyShowListData();
                // Dismissing also fires the dismiss listener below.
                dismissPopWindows();
            }
        });
        // Full width and 600 pixels high.
        popupWindow = new PopupWindow(mPPW, LinearLayout.LayoutParams.MATCH_PARENT, 600);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//这样可以点击空白处关闭pop
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Runs on every dismissal, outside touches included: clears the popup reference, undims
        // the window and turns the arrow back down.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                setBackgroundAlpha(1f);
                setArrowDirection(true);
            }
        });
        // The window is dimmed before the caller shows the popup; the dismiss listener restores
        // alpha 1.
        setBackgroundAlpha(0.5f);//背景半透明
    }

    /**
     * Does nothing when no popup is open; dismiss() also fires the dismiss listener, which repeats
     * these resets.
     */
    public void dismissPopWindows() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            setBackgroundAlpha(1f);
            setArrowDirection(true);
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while a popup is open, 1 once it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
