/*
 * Binds course catalogue entries to rows that show a rounded logo, the course name, a lesson count
 * followed by "节课", and study progress as both "已学N%" text and a progress bar. The constructor's
 * Context is used only by Glide.
 */
package com.galnenix.CDClass.LAdapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.CatalogueBean;
import com.galnenix.CDClass.databinding.ItemLectureCourseCenterBinding;
import com.galnenix.CDClass.utils.GlideRoundTransform;

public class MyCourseMLAdapter extends BaseRecyclerViewAdapter<CatalogueBean.ClassCourseListBean> {
    private Context context;

    public MyCourseMLAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_lecture_course_center);
    }

    private class MyHolder extends BaseRecyclerViewHolder<CatalogueBean.ClassCourseListBean, ItemLectureCourseCenterBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CatalogueBean.ClassCourseListBean classCourseBean, int position) {
            if (classCourseBean != null) {
                // The logo path is appended to a fixed host prefix. A placeholder shows until the
                // image loads, and GlideRoundTransform with argument 5 is applied.
                Glide.with(context).load("https://www.course-host.example/" + classCourseBean.getLogo()).placeholder(R.mipmap.yc_maipage18)
                        .transform(new GlideRoundTransform(context, 5))
                        .into(binding.liveLectureImg);
                binding.tvContent.setText(classCourseBean.getCourseName());
                binding.tvTeacher.setText(classCourseBean.getKpointCount() + "节课");
                // The same percent string feeds both the text and the bar: "45" gives "已学45%" and
                // progress 45. parseInt throws NumberFormatException on a non-integer such as
                // "45.5", or on null.
                binding.tvProgress.setText("已学" + classCourseBean.getStudyPercent() + "%");
                binding.progressbar2.setProgress(Integer.parseInt(classCourseBean.getStudyPercent()));
            }
        }
    }
}
