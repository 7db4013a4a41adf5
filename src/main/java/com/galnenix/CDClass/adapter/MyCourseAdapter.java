/*
 * Shows the user's courses with a logo, study progress, course name and lesson count. Logos load
 * from a fixed host with the item's logo path appended, drawn with rounded corners. Clicking a row
 * only shows a notice toast.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.LBean.MyCourseBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemLectureCourseDetailsBinding;
import com.galnenix.CDClass.utils.GlideRoundTransform;
import com.galnenix.CDClass.utils.ToastUtil;

public class MyCourseAdapter extends BaseRecyclerViewAdapter<MyCourseBean.CourseListBean> {
    private Context context;

    public MyCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_lecture_course_details);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MyCourseBean.CourseListBean, ItemLectureCourseDetailsBinding> {

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(MyCourseBean.CourseListBean item, int i) {
            if (item == null){
                return;
            }
            // The logo path is appended directly to the fixed host prefix, and GlideRoundTransform
            // receives 5 for the corners.
            Glide.with(context).
                    load("https://www.app-host.example/" + item.getLogo())
                    .transform(new GlideRoundTransform( context, 5))
                    .into(binding.liveLectureImg);

            // studyPercent must be an integer string: "45" fills the bar to 45 and shows 已学45%,
            // while anything non-numeric, null included, throws NumberFormatException.
            binding.progressbar2.setProgress(Integer.parseInt(item.getStudyPercent()));
            binding.tvStudy.setText( "已学" + item.getStudyPercent() + "%");
            binding.tvContent.setText(""+item.getCourseName());
            // Lesson count text: 12 shows as 12节课.
            binding.tvTeacher.setText( item.getLessionNum() + "节课");
            // Each bind sets a fresh listener that only shows the 功能正在来的路上 toast.
            binding.ll.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast("功能正在来的路上");
                }
            });
        }
    }
}
