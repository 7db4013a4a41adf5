/*
 * Fetches the index page for a special value and flattens it into rows for StudyEnglishAdapter.
 * Each course group gives a header row, then rows of two courses and a one-cell row for an odd
 * leftover. A non-empty article list adds a header row and one row per article, with the article
 * fields copied into a course ListBean. When special is 0, a second request for top cards with
 * argument "2" fills the header banner with their image URLs. The outer Subscription is passed to
 * MbaDataInfo; the banner request's is not. curPage and totalPage are only stored and returned
 * through their accessors.
 */
package com.galnenix.CDClass.model.studyModel.ImpModel;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;

import com.galnenix.CDClass.adapter.StudyEnglishAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.MBAIndex.MBAHeadTopCardBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.databinding.FragmentStudyEnglishHxBinding;
import com.galnenix.CDClass.databinding.HeaderItemEnglishHxBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.studyModel.IModel.IEnglishMathLogicModel;
import com.galnenix.CDClass.utils.MyImageLoader;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ Description 数学，英语，逻辑Model
 */
public class ImpEnglishMathLogicModel implements IEnglishMathLogicModel {
    /**
     * Header layout that holds the banner container lineBanner and the banner showbanner, both
     * used only when special is 0.
     */
    private HeaderItemEnglishHxBinding mHeaderBinding;
    /**
     * Adapter rows: each inner list is one row of one or two cells. It is cleared on each
     * successful GetData response before the rows are rebuilt.
     */
    private ArrayList<List<MBAMainIndexPageRealBean>> mLists = new ArrayList<>();
    /**
     * Not changed by this class except through setCurPage; nothing here reads it for paging.
     */
    private int curPage;
    private int totalPage;
    /**
     * May be null at construction; addAdapterData then creates one on the first response.
     */
    private StudyEnglishAdapter studyEnglishAdapter;
    private Context context;
    private FragmentStudyEnglishHxBinding binding;
    /**
     * Banner image URLs, cleared and refilled on each non-null top-card response.
     */
    private ArrayList<String> list_path_str = new ArrayList<>();


    public ImpEnglishMathLogicModel(Context context,
                                    StudyEnglishAdapter studyEnglishAdapter,
                                    HeaderItemEnglishHxBinding mHeaderBinding,
                                    FragmentStudyEnglishHxBinding binding) {
        this.context = context;
        this.studyEnglishAdapter = studyEnglishAdapter;
        this.mHeaderBinding = mHeaderBinding;
        this.binding = binding;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void GetData(int special) {
        // The Subscription returned by subscribe is kept so it can be handed to MbaDataInfo once
        // the request is set up.
        Subscription subscription = HttpClient.Builder.getMBAServer()
                .getMBAIndexInfo(special)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MBAMainIndexPageBean>(context, true) {

                    @Override
                    public void onSuccess(MBAMainIndexPageBean baseBean) {
                        if (baseBean != null) {
                            // Clearing first makes repeated GetData calls rebuild the rows instead
                            // of appending to the previous ones.
                            mLists.clear();

                            // getCourseList() is iterated without a null check, so a non-null
                            // response is expected to carry a list.
                            List<MBAMainIndexPageBean.CourseListBean> listdata = baseBean.getCourseList();

                            for (int i = 0; i < listdata.size(); i++) {
                                MBAMainIndexPageBean.CourseListBean courseListBean = listdata.get(i);
                                // Header row for the group: only title is set, while the cells
                                // below keep title empty and carry the group name in
                                // title_big_name.
                                MBAMainIndexPageRealBean mbaMainIndexPageRealBean = new MBAMainIndexPageRealBean();
                                mbaMainIndexPageRealBean.setTitle(courseListBean.getName());

                                //添加一行
                                List<MBAMainIndexPageRealBean> listitems = new ArrayList<>();
                                listitems.add(mbaMainIndexPageRealBean);
                                mLists.add(listitems);

                                List<MBAMainIndexPageBean.CourseListBean.ListBean> listBeans = courseListBean.getList();
                                // Worked example: with 5 courses, counttwo is 2 and countResidue
                                // is 1, giving rows (0,1), (2,3) and then a row with course 4.
                                // With 1 course, counttwo is 0 and the else-if branch adds it
                                // alone. With 0 courses, the group adds only its header row.
                                int count = listBeans.size();
                                int counttwo = count / 2;
                                int countResidue = count % 2;

                                //隔两个添加一行
                                if (counttwo != 0) {
                                    // selectedlist holds 0 to 2*counttwo-1, so
                                    // selectedlist[index*2] equals index*2. Pair index 1 therefore
                                    // takes courses 2 and 3.
                                    int[] selectedlist = new int[counttwo * 2];
                                    for (int index = 0; index < selectedlist.length; index++) {
                                        selectedlist[index] = index;
                                    }
                                    for (int index = 0; index < counttwo; index++) {
                                        List<MBAMainIndexPageRealBean> listitemsX = new ArrayList<>();
                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBeanX = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBeanX.setTitle("");
                                        mbaMainIndexPageRealBeanX.setTitle_big_name(courseListBean.getName());
                                        // The left cell takes the even position of the pair, and
                                        // the right cell, below, takes the next position.
                                        mbaMainIndexPageRealBeanX.setTitle_name(listBeans.get(selectedlist[index * 2]).getName());
                                        //保存课程数据
                                        mbaMainIndexPageRealBeanX.setListBeanCourse(listBeans.get(selectedlist[index * 2]));
                                        listitemsX.add(mbaMainIndexPageRealBeanX);

                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBeanY = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBeanY.setTitle("");
                                        mbaMainIndexPageRealBeanY.setTitle_big_name(courseListBean.getName());
                                        mbaMainIndexPageRealBeanY.setTitle_name(listBeans.get(selectedlist[index * 2] + 1).getName());
                                        //保存课程数据
                                        mbaMainIndexPageRealBeanY.setListBeanCourse(listBeans.get(selectedlist[index * 2] + 1));
                                        listitemsX.add(mbaMainIndexPageRealBeanY);

                                        mLists.add(listitemsX);
                                    }

                                    // The pairs cover positions 0 to count-2 when count is odd, so
                                    // count-1 is the only course left unplaced.
                                    if (countResidue != 0) {
                                        List<MBAMainIndexPageRealBean> listitems_Residue = new ArrayList<>();
                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBean_Residue = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBean_Residue.setTitle("");
                                        mbaMainIndexPageRealBean_Residue.setTitle_big_name(courseListBean.getName());
                                        // The leftover cell's title_name and course data both come
                                        // from the last course.
                                        mbaMainIndexPageRealBean_Residue.setTitle_name(listBeans.get(count - 1).getName());
                                        //保存课程数据
                                        mbaMainIndexPageRealBean_Residue.setListBeanCourse(listBeans.get(count - 1));
                                        listitems_Residue.add(mbaMainIndexPageRealBean_Residue);

                                        mLists.add(listitems_Residue);
                                    }
                                } else if (count > 0) {
                                    // Reached when count is 1, so get(0) is the only course.
                                    List<MBAMainIndexPageRealBean> listitems_Residue = new ArrayList<>();
                                    MBAMainIndexPageRealBean mbaMainIndexPageRealBean_Residue = new MBAMainIndexPageRealBean();
                                    mbaMainIndexPageRealBean_Residue.setTitle("");
                                    mbaMainIndexPageRealBean_Residue.setTitle_big_name(courseListBean.getName());
                                    mbaMainIndexPageRealBean_Residue.setTitle_name(listBeans.get(0).getName());
                                    //保存课程数据
                                    mbaMainIndexPageRealBean_Residue.setListBeanCourse(listBeans.get(0));
                                    listitems_Residue.add(mbaMainIndexPageRealBean_Residue);

                                    mLists.add(listitems_Residue);
                                }

                            }
                            // The article section is optional: a null ArticleListBean adds no
                            // article rows.
                            MBAMainIndexPageBean.ArticleListBean articleListBean = baseBean.getArticleList();
                            if (articleListBean != null) {
                                // getListA() is read without a null check, and the header row is
                                // added only when at least one article exists.
                                if (articleListBean.getListA().size() > 0) {

                                    //添加一行
                                    MBAMainIndexPageRealBean mbaMainIndexPageRealBean = new MBAMainIndexPageRealBean();
                                    mbaMainIndexPageRealBean.setTitle(articleListBean.getName());
                                    List<MBAMainIndexPageRealBean> listitems = new ArrayList<>();
                                    listitems.add(mbaMainIndexPageRealBean);
                                    mLists.add(listitems);

                                    List<MBAMainIndexPageBean.ArticleListBean.ListBeanA> listitemsArticle = baseBean.getArticleList().getListA();
                                    for (int i = 0; i < listitemsArticle.size(); i++) {
                                        List<MBAMainIndexPageRealBean> listitemsX = new ArrayList<>();
                                        MBAMainIndexPageBean.ArticleListBean.ListBeanA listBeanA = listitemsArticle.get(i);
                                        MBAMainIndexPageRealBean mbaMainIndexPageRealBeanX = new MBAMainIndexPageRealBean();
                                        mbaMainIndexPageRealBeanX.setTitle("");
                                        // The setTitle_big_name call below replaces the article
                                        // title, so every article cell's title_big_name ends up as
                                        // the fixed label. The title still travels in the course
                                        // bean's videoUrl.
                                        mbaMainIndexPageRealBeanX.setTitle_big_name(listBeanA.getTitle());
                                        mbaMainIndexPageRealBeanX.setTitle_name(listBeanA.getContent());
                                        MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse = new MBAMainIndexPageBean.CourseListBean.ListBean();
                                        mbaMainIndexPageRealBeanX.setTitle_big_name("文章");

                                        // Article fields are mapped onto course fields so article
                                        // cells carry the same bean type as course cells. id maps
                                        // to id, title to videoUrl, coverImg to coverPath, author
                                        // to name, updateTime to recordTime, and summary to
                                        // recordSectionName.
                                        listBeanCourse.setId(listBeanA.getId());
                                        listBeanCourse.setVideoUrl(listBeanA.getTitle());
                                        listBeanCourse.setCoverPath(listBeanA.getCoverImg());
                                        listBeanCourse.setName(listBeanA.getAuthor());
                                        listBeanCourse.setRecordTime(listBeanA.getUpdateTime());
                                        listBeanCourse.setRecordSectionName(listBeanA.getSummary());
                                        //保存课程数据
                                        mbaMainIndexPageRealBeanX.setListBeanCourse(listBeanCourse);
                                        listitemsX.add(mbaMainIndexPageRealBeanX);

                                        mLists.add(listitemsX);
                                    }
                                }
                            }

                            // The adapter is rebuilt from the whole of mLists.
                            addAdapterData(mLists);
                        } else {
                            // A null response leaves mLists and the adapter as they were; the
                            // banner step below still runs when special is 0.
                            ToastUtil.showToast("MBAMainIndexPageBean数据类型有错误");
                        }

                        // This check runs after the row handling whether or not the response was
                        // null, so each GetData call with special 0 starts a new top-card request.
                        if (special == 0) {
                            //首页特殊
                            //显示并且设置首页banner
                            mHeaderBinding.lineBanner.setVisibility(View.VISIBLE);
                            // The banner container is made visible before the top cards arrive,
                            // and nothing here hides it again for other special values.
                            HttpClient.Builder.getMBAServer()
                                    .getMbaCardTop("2")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserverHttp<List<MBAHeadTopCardBean>>(context, false) {
                                        @Override
                                        public void onSuccess(List<MBAHeadTopCardBean> baseBean) {
                                            if (baseBean != null) {
                                                list_path_str.clear();
                                                // An empty list clears the stored URLs but does not
                                                // call initTVBanner, so the banner is not restarted.
                                                if (baseBean.size() > 0) {
                                                    for (int i = 0; i < baseBean.size(); i++) {
                                                        list_path_str.add(baseBean.get(i).getImgUrl());
                                                    }
                                                    initTVBanner(list_path_str, mHeaderBinding.showbanner);
                                                }
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Failures only log after the base handling; the current rows and adapter
                        // are kept.
                        Log.d("devlog====", "onFailure: " + msg);
                    }
                });
        // Registered right after subscribe returns, so the request may already be in flight.
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    /**
     * 设置banner数据
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initTVBanner(final List<String> list_path, Banner Banner) {
        //设置图片圆角角度
        mHeaderBinding.lineBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20f);
            }
        });
        // Without clipping to the outline, the rounded outline would not cut off the children's
        // square corners.
        mHeaderBinding.lineBanner.setClipToOutline(true);
        //设置轮播样式
        Banner.setBannerStyle(1);
        //设置图片加载器
        Banner.setImageLoader(new MyImageLoader());

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // Screen width in pixels divided by 2.2727273 and rounded; for example, a width of 1080
        // gives 475.
        int bannerHeight = Math.round((point.x + 0) / 2.2727273F);
        //设置图片集合
        Banner.setImages(list_path);

        //设置轮播图的效果
        Banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间，是否自动轮播
        Banner.setDelayTime(3000);
        // Slides advance automatically every 3000 milliseconds.
        Banner.isAutoPlay(true);
        Banner.setIndicatorGravity(6);

        //开始轮播
        Banner.start();
    }

    /**
     * Rebuilds the adapter's content from the given rows: it creates the adapter if none was
     * passed in, and otherwise clears the reused adapter so the new rows replace the old ones.
     */
    private void addAdapterData(ArrayList<List<MBAMainIndexPageRealBean>> list_data) {
        if (studyEnglishAdapter == null) {
            studyEnglishAdapter = new StudyEnglishAdapter(context);
        } else {
            studyEnglishAdapter.clear();
        }

        studyEnglishAdapter.addAll(list_data);
        studyEnglishAdapter.notifyDataSetChanged();
    }

}
