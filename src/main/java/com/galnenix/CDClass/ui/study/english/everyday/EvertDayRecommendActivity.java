/*
 * Builds the daily-recommendation screen with a monthly sign-in header. onCreate sets the title,
 * status bar and back button, then initData starts ImpEveryRecommendModel with this activity and
 * the binding to fetch recommendations and fills the year and month labels from today's date.
 * initSubjectXR attaches the recommendation adapter to a list with spaced items, and the static
 * con field holds the live instance from onCreate to onDestroy.
 */
package com.galnenix.CDClass.ui.study.english.everyday;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.NewEveryDayRecommendAdapter;
import com.galnenix.CDClass.adapter.SignInAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.EveryDayRecommendBean;
import com.galnenix.CDClass.bean.SignBean;
import com.galnenix.CDClass.databinding.ActivityEverydayRecommendBinding;
import com.galnenix.CDClass.databinding.FooterEverydayBinding;
import com.galnenix.CDClass.model.everyrecommend.ImpModel.ImpEveryRecommendModel;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EvertDayRecommendActivity extends BaseActivity<ActivityEverydayRecommendBinding> {

    private List<SignBean> list_arr = new ArrayList<>();
    private List<EveryDayRecommendBean> list_arr_everyDay = new ArrayList<>();

    private FooterEverydayBinding mFooterBinding;
    private View footViewBt;

    //每月签到天数
    private SignInAdapter signInAdapter;

    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Holds this activity in a static field. It is set in onCreate and cleared in onDestroy.
     */
    public static Context con;

    private NewEveryDayRecommendAdapter myEveryDayRecommendAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everyday_recommend);
        con=this;
        setTitle("每日推荐");
        showLoading();
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 0);
        showContentView();

        addClickEvent();
        initData();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        // Clears con only while it still points at this instance, so destroying an older activity
        // does not wipe the reference set by a newer one.
        if (con == this) {
            con = null;
        }
        super.onDestroy();
    }

    public void initData() {
        ImpEveryRecommendModel impEveryRecommendModel = new ImpEveryRecommendModel(this,1,1,bindingView);
        impEveryRecommendModel.getEveryRecommentData();

        Calendar mCal = Calendar.getInstance();
        mYear = mCal.get(Calendar.YEAR);//获取年份
        mMonth = mCal.get(Calendar.MONTH);//获取月份
        // Calendar.MONTH is zero-based, so adding one gives the 1-12 month shown in the label and
        // expected by getSupportEndDayofMonth.
        mMonth = mMonth + 1;
        mDay = mCal.get(Calendar.DATE);//获取天
        getSupportEndDayofMonth(mYear,mMonth);
        bindingView.signInYear.setText(mYear+"年");
        bindingView.signInMonth.setText(mMonth+"月");

    }

    /**
     * 获取指定月份（1-12）的天数
     */
    public static int getSupportEndDayofMonth(int year, int month) {
        // Setting MONTH to the 1-12 value selects the following month in Calendar's zero-based
        // scheme, and stepping back one day from its first lands on the last day of the requested
        // month: for month 2 that is the first of March minus one day, 29 in a leap year and
        // otherwise 28; for month 12 the lenient Calendar rolls over to the next January, which
        // gives 31.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR,year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE,1);
        cal.set(Calendar.HOUR_OF_DAY,23);
        cal.set(Calendar.MINUTE,59);
        cal.set(Calendar.SECOND,59);


        cal.add(Calendar.DAY_OF_MONTH,-1);
        cal.getTime();
        int days = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DATE,1);
        cal.getTime();
        return days;
    }



    public void initSubjectXR() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.xrvSubjectHx.setLayoutManager(layoutManager);
        // Adds a 10-pixel gap to the left, right and bottom of each item.
        bindingView.xrvSubjectHx.addItemDecoration(new RecyclerViewItemDecoration(10));
        bindingView.xrvSubjectHx.setAdapter(myEveryDayRecommendAdapter);

    }

    public void addClickEvent() {

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }


}
