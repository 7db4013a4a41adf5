/*
 * Feeds the study home list, where each row is a small list of MBAMainIndexPageRealBean and the
 * first element decides how the row looks. getItemViewType sorts rows into a section title, an
 * article, a single course or a pair of courses, and onCreateViewHolder maps each type to its
 * holder and layout. Course holders load covers with Glide and show the section count and price. A
 * cover tap posts event code 1 on RxBus with the course id and its names. The title and article
 * holders start ArticleListActivity or MyArticleActivity directly.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.CourseNameBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.databinding.ItemStudyEnglishOneBinding;
import com.galnenix.CDClass.databinding.ItemStudyEnglishTitleBinding;
import com.galnenix.CDClass.databinding.ItemStudyEnglishTwoBinding;
import com.galnenix.CDClass.databinding.ItemStudyIndexArticleBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.ui.study.home.ArticleListActivity;
import com.galnenix.CDClass.ui.study.home.MyArticleActivity;
import com.galnenix.CDClass.utils.BarUtils;

import java.util.List;

/**
 * 学习页面
 */
public class StudyEnglishAdapter extends BaseRecyclerViewAdapter<List<MBAMainIndexPageRealBean>> {
    /**
     * The four view types only need to differ from one another; TYPE_FIVE marks article rows.
     */
    private static final int TYPE_TITLE = 0x00000001;
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_ONE = 0x00000002;
    private static final int TYPE_TWO = 0x00000003;
    /**
     * Passed to Glide and to BarUtils when holders load images or start screens.
     */
    private Context context;

    public StudyEnglishAdapter(Context context) {
        this.context = context;
    }


    /**
     * 根据当前Item的布局位置自定义整数返回值.
     */
    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a row whose first bean has a title is a title row whatever
        // else it holds. A null title also counts, because "".equals(null) is false.
        if (!"".equals(getData().get(position).get(0).getTitle())){
            return TYPE_TITLE;

        }else if (getData().get(position).get(0).getTitle_big_name().equals("文章")){
            // A row with no title whose big title name is "文章" (article) becomes an article row,
            // whatever its size.
            return TYPE_FIVE;
        }
        else if (getData().get(position).size() == 1 && !getData().get(position).get(0).getTitle_big_name().equals("文章")){
            // With no title and no article name, one bean gives a single-course row and two beans
            // give a pair. Any other size falls through to the base class's type.
            return TYPE_ONE;
        } else if (getData().get(position).size() == 2){
            return TYPE_TWO;
        }

        return super.getItemViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleHolder(parent, R.layout.item_study_english_title);
            case TYPE_FIVE:
                return new FiveHolder(parent, R.layout.item_study_index_article);
            case TYPE_ONE:
                return new OneHolder(parent, R.layout.item_study_english_one);
            case TYPE_TWO:
                return new TwoHolder(parent, R.layout.item_study_english_two);
        }
        // Unknown types, including whatever the base class returns, get the two-course holder,
        // which reads the first two beans of the row.
        return new TwoHolder(parent, R.layout.item_study_english_two);
    }



    /**
     * Section header row. It shows the first bean's title and, only for the "备考资讯" (exam news)
     * section, a tappable area that opens ArticleListActivity.
     */
    private class TitleHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>, ItemStudyEnglishTitleBinding> {

        TitleHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(List<MBAMainIndexPageRealBean> listMBA, int position) {
            String typeTitle = listMBA.get(0).getTitle();
            // A null or empty title leaves whatever text the recycled view showed last.
            if (typeTitle != null && !"".equals(typeTitle)){
                binding.tvTitleType.setText(typeTitle);
            }
            // The listener is attached on every bind, but the area is hidden in every other
            // section, so only this section can be tapped.
            if ("备考资讯".equals(typeTitle)){
                binding.llTitle.setVisibility(View.VISIBLE);
            }else {
                binding.llTitle.setVisibility(View.GONE);
            }
            binding.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BarUtils.startActivity(context, ArticleListActivity.class);
                }
            });
        }
    }


    /**
     * Single-course row built from the first bean's course data.
     */
    private class OneHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>, ItemStudyEnglishOneBinding> {
        OneHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final List<MBAMainIndexPageRealBean> beans, int position) {

            binding.setRealBean(beans.get(0));
            MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse = beans.get(0).getListBeanCourse();
            String url = listBeanCourse.getCoverPath();
            // A failed load falls back to the default curriculum image; every cover in this
            // adapter uses the same fallback.
            Glide.with(context).load(url).error(R.mipmap.img_curriculum_normal).into(binding.ivOneImageV);

            binding.llLeftTv1.setText("共"+listBeanCourse.getSectionCount()+"节");
            // A price above 0 is shown in large red type followed by 元 (yuan), so 99 becomes
            // "99元". A price of 0 or less shows "免费" (free).
            if (listBeanCourse.getPrice()> 0) {
                binding.llLeftTv2.setText(Html.fromHtml("<font color='#e33e33'><big>" + listBeanCourse.getPrice() + "元</big></font> "));
            } else {
                binding.llLeftTv2.setText("免费");
            }
            binding.ivOneImageV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CourseNameBean bean = new CourseNameBean();
                    bean.setNameBigTitle(beans.get(0).getTitle_big_name());
                    bean.setNameSmallTitle(beans.get(0).getListBeanCourse().getName());
                    // Event code 1 tells RxBus subscribers that a course was picked. The message
                    // carries the course id and a CourseNameBean with the section's big title and
                    // the course name.
                    RxBus.getDefault().post(1,new RxBusBaseMessage(
                            beans.get(0).getListBeanCourse().getId(),bean));
                }
            });
        }

    }

    /**
     * Two courses side by side. The first bean fills the left half and the second the right half,
     * each with its own price, section count, cover and tap handler.
     */
    private class TwoHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>, ItemStudyEnglishTwoBinding> {

        TwoHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(List<MBAMainIndexPageRealBean> listMBA, int position) {
            final MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse1 = listMBA.get(0).getListBeanCourse();
            final MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse2 = listMBA.get(1).getListBeanCourse();

            binding.tvOneTvTitle.setText(listBeanCourse1.getName());
            binding.tvOneTvTitle1.setText(listBeanCourse2.getName());

            listBeanCourse1.getClickCount();

            if (listBeanCourse1.getPrice()> 0) {
                binding.llLeftTv2.setText(Html.fromHtml("<font color='#e33e33'><big>" + listBeanCourse1.getPrice() + "元</big></font> "));
            } else {
                binding.llLeftTv2.setText("免费");
            }

            if (listBeanCourse2.getPrice()> 0) {
                binding.llRightTv2.setText(Html.fromHtml("<font color='#e33e33'><big>" + listBeanCourse2.getPrice() + "元</big></font> "));
            } else {
                binding.llRightTv2.setText("免费");
            }

            String lefttv1 ="共"+listBeanCourse1.getSectionCount()+"节";
            binding.llLeftTv1.setText(lefttv1);

            String righttv1 ="共"+listBeanCourse2.getSectionCount()+"节";
            binding.llRightTv1.setText(righttv1);

            String url1 = listBeanCourse1.getCoverPath();
            Glide.with(context).load(url1).error(R.mipmap.img_curriculum_normal).into(binding.ivOneImageV);

            String url2 = listBeanCourse2.getCoverPath();
            Glide.with(context).load(url2).error(R.mipmap.img_curriculum_normal).into(binding.ivOneImageV1);

            //左边的titlebig 课程
            final String title_name1 = listMBA.get(0).getTitle_big_name();
            final String title_name2 = listMBA.get(1).getTitle_big_name();
            // Both big titles and both course beans are captured as finals, so each handler posts
            // the values from this bind.
            binding.ivOneImageV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CourseNameBean bean = new CourseNameBean();
                    bean.setNameBigTitle(title_name1);
                    bean.setNameSmallTitle(listBeanCourse1.getName());
                    RxBus.getDefault().post(1,new RxBusBaseMessage(
                            listBeanCourse1.getId(),bean));
                }
            });

            binding.ivOneImageV1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CourseNameBean bean = new CourseNameBean();
                    bean.setNameBigTitle(title_name2);
                    bean.setNameSmallTitle(listBeanCourse2.getName());
                    RxBus.getDefault().post(1,new RxBusBaseMessage(
                            listBeanCourse2.getId(),bean));
                }
            });
        }
    }


    //文章
    private class FiveHolder extends BaseRecyclerViewHolder<List<MBAMainIndexPageRealBean>, ItemStudyIndexArticleBinding>{

        FiveHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        /**
         * Article row. The title text comes from the course bean's getVideoUrl, the summary from
         * getRecordSectionName and the time from getRecordTime.
         */
        @Override
        public void onBindViewHolder(final List<MBAMainIndexPageRealBean> list, int position) {
            final MBAMainIndexPageBean.CourseListBean.ListBean listBean_one = list.get(0).getListBeanCourse();
            binding.tvOneTvTitle.setText(listBean_one.getVideoUrl());
            binding.llLeftTv1.setText("摘要:"+listBean_one.getRecordSectionName());
            binding.llLeftTv2.setText("时间:"+listBean_one.getRecordTime());
            Glide.with(context).load(listBean_one.getCoverPath()).error(R.mipmap.img_curriculum_normal).into(binding.ivOneImageV);
            // The cover and the text block both start MyArticleActivity with the article id as the
            // "id" extra, so either area opens the same article.
            binding.ivOneImageV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id",listBean_one.getId());
                    BarUtils.startActivityByIntentData(context, MyArticleActivity.class,intent);
                }
            });
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id",listBean_one.getId());
                    BarUtils.startActivityByIntentData(context, MyArticleActivity.class,intent);
                }
            });

        }
    }

    private void setDes(List<MBAMainIndexPageRealBean> listMBA, int position, TextView tv1) {
    }

    private void displayRandomImg(int layoutIndex, int category, ImageView image, List<MBAMainIndexPageBean.CourseListBean> list) {

    }
}
