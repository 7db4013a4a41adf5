/*
 * Binds course cards for a study page, built on FragmentPagerAdapter. Three holder classes each
 * take a list of MBAMainIndexPageRealBean: TitleHolder shows the first element's title, OneHolder
 * shows one course card from the first element, and TwoHolder shows two cards side by side from
 * the first two. Tapping a card image builds a CourseNameBean from the section title and course
 * name and posts it with the course id on RxBus under code 1, so any subscriber to that code
 * receives the chosen course.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.CourseNameBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.databinding.ItemStudyEnglishOneBinding;
import com.galnenix.CDClass.databinding.ItemStudyEnglishTitleBinding;
import com.galnenix.CDClass.databinding.ItemStudyEnglishTwoBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;

import java.util.List;

public class DoExerciseScouringAdapter extends FragmentPagerAdapter {
    private static final int TYPE_TITLE  = 1;
    private static final int TYPE_ONE = 2;
    private static final int TYPE_TWO = 3;
    /**
     * Context that the holders pass to Glide.with when loading cover images.
     */
    private Context context;

    public DoExerciseScouringAdapter(FragmentManager fm) {
        super(fm);
    }

    private void displayRandomImg(int contentUrlStart, int contentUrlEnd, ImageView view, List<MBAMainIndexPageBean.CourseListBean> object) {
    }

    private void setDes(List<MBAMainIndexPageRealBean> list, int i, TextView tvLeftTv) {
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    private class OneHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>, ItemStudyEnglishOneBinding> {


         OneHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Expects a list with at least one element; only element 0 is read, for the title binding
         * and for the course shown.
         */
        @Override
        public void onBindViewHolder(final List<MBAMainIndexPageRealBean> object, int position) {
            //标题设置
            binding.setRealBean(object.get(0));
            // The card's cover, section count and click count all come from this course object.
            final MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse = object.get(0).getListBeanCourse();
            //图片
            String coverPath = listBeanCourse.getCoverPath();
            // The same banner image serves as placeholder while loading and as the fallback when
            // loading fails.
            Glide.with(context).load(coverPath).error(R.mipmap.icon_live_banner).placeholder(R.mipmap.icon_live_banner).into(binding.ivOneImageV);
            binding.llLeftTv1.setText("共"+listBeanCourse.getSectionCount()+"节");
            int clickCount = listBeanCourse.getClickCount();
            // Below 10000 the raw count is shown, e.g. 9999 gives "9999人观看"; from 10000 up,
            // integer division keeps whole ten-thousands only, so 25000 gives "2万次观看" and 19999
            // gives "1万次观看".
            if (clickCount<10000){
                binding.llLeftTv2.setText(clickCount+"人观看");
            }else{
                binding.llLeftTv2.setText(clickCount/10000+"万次观看");
            }
            // Element 0 is read again when the tap happens, not at bind time, and its title name
            // and course name become the big and small titles of the posted message.
            binding.ivOneImageV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseNameBean courseNameBean = new CourseNameBean();
                    courseNameBean.setNameBigTitle(object.get(0).getTitle_name());
                    courseNameBean.setNameSmallTitle(object.get(0).getListBeanCourse().getName());
                    RxBus.getDefault().post(1,new RxBusBaseMessage(object.get(0).getListBeanCourse().getId(),courseNameBean));
                }
            });

        }
    }

    private class TwoHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>,ItemStudyEnglishTwoBinding> {


         TwoHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(List<MBAMainIndexPageRealBean> list, int position) {

            // Needs at least two elements: element 0 fills the left card and element 1 the right
            // card.
            final MBAMainIndexPageBean.CourseListBean.ListBean listBean_one = list.get(0).getListBeanCourse();
            final MBAMainIndexPageBean.CourseListBean.ListBean listBean_two = list.get(1).getListBeanCourse();


            binding.tvOneTvTitle.setText(listBean_one.getName());
            binding.tvOneTvTitle1.setText(listBean_two.getName());
            //设置点击量
            int clickCount1 = listBean_one.getClickCount();
            // Same rule as the single card: 12000 clicks show as "1万次观看", 800 as "800人观看".
            if (clickCount1<10000){
                binding.llLeftTv2.setText(clickCount1+"人观看");
            }else{
                binding.llLeftTv2.setText(clickCount1/10000+"万次观看");
            }
            int clickCount2 = listBean_two.getClickCount();
            if (clickCount2<10000){
                binding.llRightTv2.setText(clickCount2+"人观看");
            }else{
                binding.llRightTv2.setText(clickCount2/10000+"万次观看");
            }

            //设置节数
            binding.llLeftTv1.setText("共"+listBean_one.getSectionCount()+"节");
            binding.llRightTv1.setText("共"+listBean_two.getSectionCount()+"节");
            //设置图片
            Glide.with(context).load(listBean_one.getCoverPath()).error(R.mipmap.icon_live_banner).placeholder(R.mipmap.icon_live_banner).into(binding.ivOneImageV);
            Glide.with(context).load(listBean_two.getCoverPath()).error(R.mipmap.icon_live_banner).placeholder(R.mipmap.icon_live_banner).into(binding.ivOneImageV1);

            // Section titles are captured at bind time, so each click listener posts the titles
            // from the bind that set it.
            final String title_name1 = list.get(0).getTitle_name();
            final String title_name2 = list.get(1).getTitle_name();
            // The left image posts the first course's id and names under RxBus code 1.
            binding.ivOneImageV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseNameBean courseNameBean = new CourseNameBean();
                    courseNameBean.setNameBigTitle(title_name1);
                    courseNameBean.setNameSmallTitle(listBean_one.getName());
                    RxBus.getDefault().post(1,new RxBusBaseMessage(listBean_one.getId(),courseNameBean));

                }
            });
            // The right image posts the second course's id and names under the same code, so a
            // receiver tells the two apart only by the id in the message.
            binding.ivOneImageV1.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     CourseNameBean courseNameBean = new CourseNameBean();
                     courseNameBean.setNameBigTitle(title_name2);
                     courseNameBean.setNameSmallTitle(listBean_two.getName());
                     RxBus.getDefault().post(1,new RxBusBaseMessage(listBean_two.getId(),courseNameBean));
                 }
             });
        }

    }

    private class TitleHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>,ItemStudyEnglishTitleBinding> {

         TitleHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(List<MBAMainIndexPageRealBean> list, int position) {
            //设置一级大目录标题
            String title = list.get(0).getTitle();
            // When the title is null the text is not set, so the recycled view keeps its earlier
            // heading.
            if (title!=null && ""!=title){
                binding.tvTitleType.setText(title);
            }
        }
    }
}
