/*
 * Lists course-ware files by name, each with an icon chosen from its file type string. Every row
 * is inflated from item_course_ware, and binding sets the name and picks one of three icons.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.LBean.CourseWareBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemCourseWareBinding;

import java.util.ArrayList;

public class CourseWareAdapter extends BaseRecyclerViewAdapter<CourseWareBean> {
    private Activity activity;
    private ArrayList<Integer> list;
    /**
     * Starts at -1 and holds the last value passed to gettype.
     */
    private int mType=-1;
    public CourseWareAdapter(Activity activity) {
        this.activity = activity;
    }

    public CourseWareAdapter(Activity activity, ArrayList<Integer> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent,R.layout.item_course_ware);
    }
    private class MyHolder extends BaseRecyclerViewHolder<CourseWareBean, ItemCourseWareBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(CourseWareBean bean, int position) {
            // A null entry returns before any view is touched, so the row keeps whatever a
            // previous bind set.
            if (bean==null){
                return;
            }
            binding.tvName.setText(bean.getName());
            // The match is exact and case-sensitive: "WORD" and "PDF" get their own icons, while
            // "word", "Pdf" or any other type fall to the else branch and show the PPT icon.
            if (bean.getFileType().equals("WORD")){
                binding.word.setImageResource(R.mipmap.icon_word);
            }else if (bean.getFileType().equals("PDF")){
                binding.word.setImageResource(R.mipmap.icon_pdf);
            }else {
                binding.word.setImageResource(R.mipmap.icon_ppt);
            }

        }
    }

    /**
     * Stores i in mType; nothing is redrawn.
     */
    public void gettype(int i) {
        mType=i;
    }
}
