/*
 * Binds learning-history items (LearnDetailList) to rows with the section name, the playback
 * position formatted as days, hours, minutes and seconds, and a cover image that falls back to a
 * default if loading fails.
 */
package com.galnenix.CDClass.LBean;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemAttendLearnHistoryBinding;

public class AttendLectureLearnAdapter extends BaseRecyclerViewAdapter<LearnDetailList> {
    private Context context;

    public AttendLectureLearnAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_attend_learn_history);
    }

    private class MyHolder extends BaseRecyclerViewHolder<LearnDetailList, ItemAttendLearnHistoryBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(LearnDetailList learnDetailList, int position) {
            if (learnDetailList != null) {
                binding.allSectionTv.setText(learnDetailList.getName());
                // secondToTime treats the play position as a count of seconds.
                binding.yetWatchSectionTv.setText(secondToTime(learnDetailList.getPlayCurrentTime()));
                Glide.with(context).load(learnDetailList.getCoverImg())
                        .error(R.mipmap.img_interview)
                        .into(binding.lectureIv);
            }
        }
    }

    /**
     * Splits the seconds by repeated division and remainder. For example, 90061 gives 1 day with
     * 3661 left, then 1 hour with 61 left, then 1 minute and 1 second, so "1天，1小时，1分，1秒". 3725
     * gives "1小时2分5秒".
     */
    private String secondToTime(long second) {
        long days = second / 86400;//转换天数
        second = second % 86400;//剩余秒数
        long hours = second / 3600;//转换小时
        second = second % 3600;//剩余秒数
        long minutes = second / 60;//转换分钟
        second = second % 60;//剩余秒数
        // The day part, and the comma-separated form, appear only when at least one full day
        // (86400 seconds) is present.
        if (0 < days)
            return days + "天，" + hours + "小时，" + minutes + "分，" + second + "秒";
        else {
            return hours + "小时" + minutes + "分" + second + "秒";
        }
    }
}
