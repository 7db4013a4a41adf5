/*
 * Shows course summary entries in a list, each with a logo, name, lesson count, student count and
 * view count, and opens the course purchase screen when a row is tapped. Every row is inflated
 * from item_lecture_college and gets a holder that reads the bound entry and sets its click. The
 * context passed to the constructor is used both for image loading and for starting the next
 * screen.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.LBean.HomeClassBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemLectureCollegeBinding;
import com.galnenix.CDClass.ui.study.MyCourseBagPayActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.GlideRoundTransform;

public class CollegeAdapter extends BaseRecyclerViewAdapter<HomeClassBean.CourseListBean> {
    /**
     * Context from the constructor, used by Glide.with for the logo and as the starting point for
     * BarUtils.startActivityByIntentData.
     */
    private Context context;
    public CollegeAdapter(Context context) {
        this.context=context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent,R.layout.item_lecture_college);
    }
    private class  MyHolder extends BaseRecyclerViewHolder<HomeClassBean.CourseListBean, ItemLectureCollegeBinding> {

         MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HomeClassBean.CourseListBean academyBean, int position) {
            if (academyBean!=null){
                // The logo value is appended to a base address, so the entry carries a relative
                // path; the placeholder shows until loading ends, and GlideRoundTransform with 5
                // rounds the corners.
                Glide.with(context).load("https://www.host.example/"+academyBean.getLogo()).placeholder(R.mipmap.yc_maipage18).transform(new GlideRoundTransform(context,5)).into(binding.liveLectureImg);
                // Concatenating with "" means a null name is shown as the text "null" rather than
                // passing null to setText.
                binding.tvContent.setText(academyBean.getCourseName()+"");
                binding.tvTeacher.setText(academyBean.getLessionNum()+ "节课");
                binding.tvPerson.setText(academyBean.getStudents()+"人");
                binding.tvScan.setText(academyBean.getRealViewcount()+"浏览");
                binding.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent();
                        // The course id travels under "courseBagId" together with the name and the
                        // whole entry; putExtra accepting the entry means CourseListBean is
                        // Serializable or Parcelable.
                        intent.putExtra("courseBagId",academyBean.getCourseId());
                        intent.putExtra("name",academyBean.getCourseName());
                        intent.putExtra("academyBean",academyBean);
                        BarUtils.startActivityByIntentData(context, MyCourseBagPayActivity.class,intent);
                    }
                });
            }
        }
    }
}
