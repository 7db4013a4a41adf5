/*
 * Binds attended-lecture history records to rows. The bean goes to the binding layout, the view
 * count is formatted according to its size, and Glide loads the cover image, showing a default
 * image if loading fails.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.attendlecturehistory.AttendLecHistoryBean;
import com.galnenix.CDClass.databinding.ItemAttendLectureHistoryBinding;

public class AttendLectureHistoryAdapter extends BaseRecyclerViewAdapter<AttendLecHistoryBean.PageBean.RecordsBean> {
    private Context context;

    public AttendLectureHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_attend_lecture_history);
    }

    private class MyHolder extends BaseRecyclerViewHolder<AttendLecHistoryBean.PageBean.RecordsBean, ItemAttendLectureHistoryBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AttendLecHistoryBean.PageBean.RecordsBean recordsBean, int position) {
            // A null record skips binding, so the reused row keeps its earlier contents.
            if (recordsBean != null) {
                binding.setAttend(recordsBean);
                // Counts above 10000 are shown in units of 万 as a float: 25000 gives "2.5万次观看".
                // Exactly 10000 goes to the else branch and shows "10000人次观看".
                int clickCount = recordsBean.getClickCount();
                if (clickCount > 10000) {
                    binding.allLookerTv.setText(clickCount / 10000f + "万次观看");
                } else {
                    binding.allLookerTv.setText(clickCount + "人次观看");
                }
                // The cover path goes to Glide as given; if loading fails, the default interview
                // image is shown.
                Glide.with(context).load(recordsBean.getCoverPath())
                        .error(R.mipmap.img_interview)
                        .into(binding.lectureIv);
            }
        }
    }
}
