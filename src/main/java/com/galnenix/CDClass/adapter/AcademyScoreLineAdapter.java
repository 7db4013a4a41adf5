/*
 * Binds score-line entries from the academy detail data to rows by passing each bean to the row's
 * data binding layout, whose expressions fill the displayed fields. Every position uses one row
 * layout.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Academy.AcademyDetailBean;
import com.galnenix.CDClass.databinding.ItemAcademyScoreLineBinding;

public class AcademyScoreLineAdapter extends BaseRecyclerViewAdapter<AcademyDetailBean.ScoreLineListBean> {
    private Activity activity;

    public AcademyScoreLineAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout resource is passed through the holder's parameter named viewType.
        return new MyHolder(parent, R.layout.item_academy_score_line);
    }

    private class MyHolder extends BaseRecyclerViewHolder<AcademyDetailBean.ScoreLineListBean, ItemAcademyScoreLineBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AcademyDetailBean.ScoreLineListBean scoreLine, int position) {
            // Null entries are skipped, so a reused row stays bound to its previous bean.
            if (scoreLine != null) {
                binding.setScoreLine(scoreLine);
            }
        }
    }
}
