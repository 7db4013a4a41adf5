/*
 * Shows one test question from the TopicBean passed in the arguments, with a layout chosen by its
 * question category: an option list with answer and analysis, a cloze passage with numbered blank
 * boxes over the text and a pager of choices, translation text, or reading-comprehension pages.
 * The content comes from the bean's JSON strings (options, content) and is parsed into adapters
 * and child ReadFragments. For cloze questions, the textViews box list, the pager adapter and an
 * RxBus subscription work together. Tapping a box opens that blank's choices and posts code 14,
 * and EventUpdateChooseWXTK events write the chosen word back into the box and move on to the next
 * blank. onCreate must read the arguments before onCreateView runs init, and onDestroy releases
 * whichever subscriptions the category created.
 */
package com.galnenix.CDClass.ui.study.english.stagetest;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.EveryDayRecommendSubjectForSecondAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.QuestionOptionBean;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.databinding.FragmentSelfTestingBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.OptionUtils;
import com.galnenix.CDClass.wxtk.ChooseItem;
import com.galnenix.CDClass.wxtk.ChooseItemParent;
import com.galnenix.CDClass.wxtk.EventUpdateChooseWXTK;
import com.galnenix.CDClass.wxtk.ScreenUtil;
import com.galnenix.CDClass.wxtk.WXTKChoosePagerAdapter;
import com.galnenix.CDClass.ydlj.EventShowResult;
import com.galnenix.CDClass.ydlj.ReadFragment;
import com.galnenix.CDClass.ydlj.ReadPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 自适应模块
 */


public class SelfTestingFragment extends BaseFragment<FragmentSelfTestingBinding> {

    /**
     * Read from the arguments in onCreate. init dereferences it without a check, so a fragment
     * built without newInstance fails when its view is created.
     */
    private TopicBean subDataBean;

    /**
     * One box per blank, in blank order. The box at index i carries tag i and shows number i + 1,
     * and cloze events index this list directly with their 0-based index.
     */
    private List<TextView> textViews = new ArrayList<>();

    /**
     * Compared against a box's screen y plus 10 when deciding whether to scroll by the pager's
     * height.
     */
    private int lineHeight;

    /**
     * *******************************************************************************
     * *******************************************************************************
     * 选择题部分
     * *******************************************************************************
     * *******************************************************************************
     */

    private EveryDayRecommendSubjectForSecondAdapter adapter;


    /**
     * *******************************************************************************
     * *******************************************************************************
     * 完形填空部分
     * *******************************************************************************
     * *******************************************************************************
     */

    //显示题目的ViewPager
    private WXTKChoosePagerAdapter pagerAdapter;


    /**
     * ********************************************************************************
     * ********************************************************************************
     * 阅读理解A
     * ********************************************************************************
     * ********************************************************************************
     */

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Pager adapter for category 4. It wraps the fragments list, which holds one ReadFragment per
     * initView call.
     */
    private ReadPagerAdapter pagerAdapterYDLJ;

    /**
     * Holds the EventShowResult subscription for category 4. It stays null for other categories,
     * hence the null check in onDestroy.
     */
    private CompositeSubscription subscriptionsYDLJ;


    /**
     * ********************************************************************************
     * ********************************************************************************
     * 阅读理解B
     * ********************************************************************************
     * ********************************************************************************
     */

    private List<Fragment> fragmentsB = new ArrayList<>();
    /**
     * Pager adapter for category 5. It uses the same viewPagerYdlj as category 4 but keeps its own
     * fragment list.
     */
    private ReadPagerAdapter pagerAdapterYDLJB;

    /**
     * Holds the EventShowResult subscription for category 5. It is created only in that branch of
     * init.
     */
    private CompositeSubscription subscriptionsYDLJB;


    /**
     * Argument keys. onCreate must read with the same keys that newInstance writes.
     */
    private static final String ARG_SUB_DATA_BEAN = "param1";
    private static final String ARG_LINE_HEIGHT = "param2";

    /**
     * lineHeight is a screen y value used when deciding how far to scroll for a
     * tapped blank.
     */
    public static SelfTestingFragment newInstance(TopicBean subDataBean, int lineHeight) {
        SelfTestingFragment fragment = new SelfTestingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SUB_DATA_BEAN, subDataBean);
        // The int is boxed to an Integer to be stored as a Serializable, and onCreate casts it
        // back with unboxing.
        args.putSerializable(ARG_LINE_HEIGHT, lineHeight);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subDataBean = (TopicBean) getArguments().getSerializable(ARG_SUB_DATA_BEAN);
            lineHeight = (int) getArguments().getSerializable(ARG_LINE_HEIGHT);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base frame is inflated without a parent, and the bound question layout is given
        // MATCH_PARENT params and added into its container. init runs here, so every category's
        // views are filled before onActivityCreated.
        View view=inflater.inflate(R.layout.fragment_base,null);
        // bindingView and mContainer are inherited fields. They must be set before init, which
        // reads bindingView throughout.
        bindingView= DataBindingUtil.inflate(getActivity().getLayoutInflater(),setContent(),null,false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(lp);
        mContainer = (RelativeLayout) view.findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());
        init();
        return view;
    }



    private void initListener() {
        // All three callbacks are empty, so changing reading pages triggers nothing in this
        // fragment.
        bindingView.viewPagerYdlj.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    protected void loadData() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_self_testing;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For cloze questions, the layout's own loadingView is hidden separately by hideLoading
        // after the blank boxes are placed.
        showLoading();
        showContentView();
    }

    private void init() {
        // Every section is hidden first, so only the branch for the current category becomes
        // visible. Category 6 and any unlisted value leave the page blank.
        bindingView.choiceTopicSv.setVisibility(View.GONE);
        bindingView.wxtkRl.setVisibility(View.GONE);
        bindingView.ydljRl.setVisibility(View.GONE);
        bindingView.fyLl.setVisibility(View.GONE);

        switch (subDataBean.getQuestionCategory()){
            case 1:
                //选择题
                bindingView.choiceTopicSv.setVisibility(View.VISIBLE);
                //题目内容
                Spanned tmpDescription = Html.fromHtml(subDataBean.getQuestionMainContent());
                bindingView.tvQuestionContent.setText(tmpDescription);
                // LinkMovementMethod makes links inside the HTML content respond to taps.
                bindingView.tvQuestionContent.setMovementMethod(LinkMovementMethod.getInstance());

                //选项
                setAdapter(getOption(subDataBean));

                // Answer and analysis stay hidden until the first option tap reveals them.
                bindingView.trueAnswerLl.setVisibility(View.GONE);
                bindingView.questionAnalysisLl.setVisibility(View.GONE);

                adapter.setOnItemClickListener(new OnItemClickListener<QuestionOptionBean>() {
                    @Override
                    public void onClick(QuestionOptionBean questionOptionBean, int i) {

                        // The tapped index goes to the adapter before the redraw, so the list
                        // re-renders with that choice applied.
                        adapter.gettype(i);

                        adapter.notifyDataSetChanged();

                        bindingView.trueAnswerLl.setVisibility(View.VISIBLE);
                        bindingView.questionAnalysisLl.setVisibility(View.VISIBLE);

                        //正确答案
                        Spanned tmpTrueAnswer = Html.fromHtml(subDataBean.getModelAnswer());
                        bindingView.tvTrueAnswer.setText(tmpTrueAnswer);
                        bindingView.tvTrueAnswer.setMovementMethod(LinkMovementMethod.getInstance());


                        Spanned tmpAnalysis = Html.fromHtml(subDataBean.getAnalysis());
                        bindingView.tvQuestionAnalysis.setText(tmpAnalysis);
                        bindingView.tvQuestionAnalysis.setMovementMethod(LinkMovementMethod.getInstance());

                        // Only the 0-based option index and a chosen flag travel on the bus.
                        // Subscribers to code 12 receive the choice, not the option text.
                        ChooseItem chooseItem = new ChooseItem();
                        chooseItem.position = i;
                        chooseItem.isChoosed = true;
                        RxBus.getDefault().post(12, new RxBusBaseMessage(0, chooseItem));
                    }
                });
                break;
            case 2:
                //完形填空
                bindingView.wxtkRl.setVisibility(View.VISIBLE);
                // The boxes read by the observer registered next only exist once the delayed
                // addTextView has run, 800 ms after initTextContent.
                initTextContent();
                registerObserver();
                break;
            case 3:
                //翻译改错
                bindingView.fyLl.setVisibility(View.VISIBLE);
                //题目内容
                bindingView.translateTopicSv.setVisibility(View.VISIBLE);
                // Unlike category 1, content and analysis are set as plain text, so any HTML tags
                // show literally.
                bindingView.fyContentTv.setText(subDataBean.getQuestionMainContent());
                bindingView.fyAnswerTv.setText(subDataBean.getAnalysis());
                break;
            case 4:
                //阅读理解
                bindingView.ydljRl.setVisibility(View.VISIBLE);
                // Category 4 builds its pager from the fragments list and then registers its own
                // result observer.
                initView();
                initListener();
                registerObserverYDLJ();
                break;
            case 5:
                //阅读理解B
                bindingView.ydljRl.setVisibility(View.VISIBLE);
                // Category 5 follows the same steps as category 4 but uses fragmentsB and
                // subscriptionsYDLJB on the same viewPagerYdlj.
                initViewB();
                initListener();
                registerObserverYDLJB();
                break;
            case 6:
                break;

        }


    }


    /**
     * 获取选项
     *
     * @param topicBean
     * @return
     */
    private List<QuestionOptionBean> getOption(TopicBean topicBean) {
        // questionOption must be a JSON array of strings. For ["cat","dog"], two beans result,
        // with descriptions "cat" and "dog" and names from numChangeLetter(0) and
        // numChangeLetter(1).
        JSONArray jsonArraySelfTesting=null;
        List<QuestionOptionBean> optionBeans = new ArrayList<>();
        try {
            // On a parse error the exception is only printed and the array stays null, so the loop
            // below depends on valid JSON.
            jsonArraySelfTesting=new JSONArray(topicBean.getQuestionOption());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failure on one element only prints its exception, and that option is left out of the
        // list.
        for (int i=0; i < jsonArraySelfTesting.length(); i++) {
            try {
                QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                questionOptionBean.setOption_name(OptionUtils.numChangeLetter(i));
                questionOptionBean.setOption_description(jsonArraySelfTesting.getString(i));
                optionBeans.add(questionOptionBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return optionBeans;
    }




    /**********************************************************************
     *
     *  完型填空题
     *
     *
     */

    public void hideLoading() { bindingView.loadingView.setVisibility(View.GONE); }

    /**
     * 初始化文本内容
     */
    private void initTextContent() {
        // 使用正则表达式 把__(n)__替换成*input,再用图片占位显示空格
        String string = subDataBean.getQuestionMainContent().replaceAll("__[a-zA-Z0-9\\u4e00-\\u9fa5]+__", "*input");
        // Each blank becomes exactly six characters, "*input". For "I __1__ here" the text is "I
        // *input here", and the span below covers indices 2 to 8.
        SpannableString spString = new SpannableString(string);
        // The loop stops before the last character, and every '*' found starts a six-character
        // image span.
        for (int i = 0; i < string.length() - 1; i++) {
            if (spString.charAt(i) == '*') {
                ImageSpan span = new ImageSpan(getActivity(), R.drawable.testbg_null_wxtk);

                spString.setSpan(span, i, i + 6, ImageSpan.ALIGN_BOTTOM);
            }
        }
        // The custom text view lays out the spanned text. Later it reports where each image span
        // landed through getListMap.
        bindingView.mtextview.setMText(spString);
        bindingView.mtextview.setTextSize(15);
        bindingView.mtextview.setTextColor(Color.BLACK);
        bindingView.mtextview.invalidate();

        // Tapping the passage while the choice pager is open closes it and restores every box
        // background.
        bindingView.mtextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingView.viewPager.isShown()) {
                    resetTextView();
                    bindingView.viewPager.setVisibility(View.GONE);

                }
            }
        });
        // The blank positions are read 800 ms after the text is set and invalidated. The loading
        // view stays up until the boxes have been placed; a screen left by then places none.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check guards against a screen that was left during the 800 ms wait, which
                // then places no boxes.
                if (getActivity() != null) {
                    addTextView();
                    hideLoading();
                }
            }
        },800);

    }

    private void addTextView() {
        // 获取类似空格的位置信息
        final Map<Integer, List<Integer>> listMap = bindingView.mtextview.getListMap();
        // A recreated view places its boxes anew, so the boxes of an earlier view go.
        textViews.clear();
        for (int i = 0; i < listMap.size(); i++) {
            // 获取每个空格的位置信息
            final List<Integer> list = listMap.get(i);
            final TextView textView = new TextView(getActivity());
            textView.setBackgroundResource(R.drawable.testbg);
            // The label starts as just the number. Answering extends it to "n body", and clearing
            // sets it to "n ".
            textView.setText((i + 1) + "");
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            // The tag keeps the 0-based blank index, and both the pager page and the number
            // computation below are taken from it.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bindingView.viewPager.isShown()) {
                        bindingView.viewPager.setVisibility(View.VISIBLE);

                    }

                    // The 1-based blank number comes from the 0-based tag, since an answered or
                    // cleared label holds more than the number.
                    int blankNumber = (int) v.getTag() + 1;

                    scrollBy(v, blankNumber, lineHeight);

                    // All boxes are restored first, so only the tapped box ends up highlighted
                    // with testbg_low.
                    resetTextView();
                    v.setBackgroundResource(R.drawable.testbg_low);
                    ((TextView) v).setTextColor(Color.WHITE);
                    // initViewPager runs right after and gives the pager a new adapter whose
                    // current item it sets to 0.
                    bindingView.viewPager.setCurrentItem((int) v.getTag());
                    initViewPager(listMap.size(), blankNumber);
                    // Code 14 carries the 1-based blank number, unlike the 0-based indexes used in
                    // events coming back.
                    RxBus.getDefault().post(14, new RxBusBaseMessage(0, blankNumber));
                }
            });
            // Each box has a fixed size from dimens. Its left and top margins are the x and y that
            // the text view reported for that blank inside rlParent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.box_width_wxtk), getResources().getDimensionPixelSize(R.dimen.box_height_wxtk));

            // The list holds x at index 0 and y at index 1.
            layoutParams.leftMargin = list.get(0);
            layoutParams.topMargin = list.get(1);

            textViews.add(textView);
            bindingView.rlParent.addView(textView, layoutParams);
        }
    }


    private void scrollBy(View v, int blankNumber, int lineHeight) {
        //获取点击的坐标
        int[] clickCoordinate = new int[2];
        v.getLocationOnScreen(clickCoordinate);
        // The box's screen y gets 10 px added before the comparison below.
        final int clickY = clickCoordinate[1] + 10;
        //获取屏幕的高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The step is one 120th of the screen height. A 1920 px screen gives 16, so blank 3
        // scrolls 48 px when the second branch fires.
        int scrollDistance = dm.heightPixels / 120;
        // The pager's height comes from its last layout. It is 0 before the pager has been laid
        // out.
        final int viewPagerheight = bindingView.viewPager.getBottom() - bindingView.viewPager.getTop();

        // If lineHeight is 1500, the box sits at screen y 1200 (clickY 1210) and the pager is 400
        // tall, then 290 < 400 and the scroll view moves down 400 px.
        if (lineHeight - clickY < viewPagerheight) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posted 10 ms later, so the scroll runs after the current click handling has
                    // returned.
                    bindingView.scrollView.scrollBy(0, viewPagerheight);
                }
            }, 10);
        }

        // This check is independent of the one above, so both scrolls can be queued for the same
        // tap.
        if (bindingView.viewPager.getTop() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.scrollView.scrollBy(0, scrollDistance * blankNumber);
                }
            }, 10);
        }
    }


    /**
     * Used when an answer moves the highlight to the next blank. It scrolls a fixed 280 px when
     * the box's screen y plus 10 lies below the pager's top minus 10 dp.
     */
    private void scrollBy(View v) {
        //获取点击的坐标
        int[] clickCoordinate = new int[2];
        v.getLocationOnScreen(clickCoordinate);
        int clickY = clickCoordinate[1] + 10;

        int viewPagerTop = bindingView.viewPager.getTop();
        // 10 dp converted to pixels for the current density.
        int dimH = ScreenUtil.dip2px(10);
        if (clickY > (viewPagerTop - dimH)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.scrollView.scrollBy(0, 280);
                }
            }, 10);
        }
    }

    /**
     * 重置所有下划线的背景
     */
    private void resetTextView() {
        // Only boxes in textViews are affected, which is the set placed by the most recent
        // addTextView.
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            // Answered labels read "n body", so text follows the space: "3 apple" and "3 a" are
            // shown black on a transparent background. Unanswered labels such as "3" or "3 " fall
            // back to the default box.
            if (textView.getText().toString().trim().indexOf(' ') != -1) {
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundResource(R.drawable.testbg_trans);
            } else {
                textView.setBackgroundResource(R.drawable.testbg);

            }
        }
    }

    /**
     * Counts non-overlapping occurrences by cutting the string after each match and recursing. For
     * example, countStr("a__b__c", "__") finds "__" at 1, recurses on "b__c", finds it again, and
     * returns 2.
     */
    public static int countStr(String p_comString, String p_calString) {

        if (p_comString.indexOf(p_calString) == -1) {
            return 0;
        } else if (p_comString.indexOf(p_calString) != -1) {
            return 1 + countStr(p_comString.substring(p_comString.indexOf(p_calString) + p_calString.length()), p_calString);
        }
        return 0;
    }


    public void initViewPager(int length, int num) {
        // questionOption must be a JSON array of arrays, where the inner array at num - 1 lists
        // the choices for that blank. A parse failure is only printed.
        JSONArray jsonArrayWXTK=null;
        try {
            jsonArrayWXTK=new JSONArray( subDataBean.getQuestionOption());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<ChooseItemParent> chooseItemParents = new ArrayList<>();

        ChooseItemParent parent = new ChooseItemParent();
        // num is 1-based, so blank 3 reads inner array 2 and the parent's index is 2.
        int position = num - 1;
        parent.index = position;
        ArrayList<ChooseItem> list=new ArrayList<>();
        JSONArray jsonArray=null;
        try {
                jsonArray=jsonArrayWXTK.getJSONArray(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The item count is taken by splitting the inner array's JSON text on commas.
        // ["big","small"] gives 2 items, and a comma inside an option's text raises the count.
        int length1=jsonArray.toString().split(",").length;
        for (int i = 0; i < length1; i++) {
            ChooseItem item = new ChooseItem();
            try {
                // Each choice gets its body text, a label from numChangeLetter(i), its position
                // and an unchosen state.
                item.setBody(jsonArray.getString(i));
                item.setCat_name(OptionUtils.numChangeLetter(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            item.setIndex(i);
            item.setChoosed(false);
            list.add(item);
        }
        parent.list = list;
        chooseItemParents.add(parent);

        // A new adapter is built on every box tap. It holds one parent for this blank and is
        // passed the blank's 0-based position.
        pagerAdapter = new WXTKChoosePagerAdapter(getChildFragmentManager(), chooseItemParents, position);
        bindingView.viewPager.setAdapter(pagerAdapter);
        bindingView.viewPager.setCurrentItem(0);
        pagerAdapter.notifyDataSetChanged();
    }

    private Subscription subscription;

    private void registerObserver() {
        // Events carry a 0-based index that goes straight into textViews, so a blank index must
        // exist there.
        subscription = RxBus.getDefault().toObservable(EventUpdateChooseWXTK.class)
                .subscribe(new Action1<EventUpdateChooseWXTK>() {
                    @Override
                    public void call(EventUpdateChooseWXTK eventUpdateChooseWXTK) {
                        TextView textView = textViews.get(eventUpdateChooseWXTK.index);
                        if (eventUpdateChooseWXTK.isChoosed) {
                            // Index 2 with body "apple" gives "3 apple" in black on a transparent
                            // background. resetTextView later keeps this box as answered because
                            // the trimmed label contains a space.
                            textView.setText((eventUpdateChooseWXTK.index + 1) + " " + eventUpdateChooseWXTK.body);
                            textView.setBackgroundResource(R.drawable.testbg_trans);
                            textView.setTextColor(Color.BLACK);
                            if (eventUpdateChooseWXTK.index + 1 < pagerAdapter.getCount()) {
                                // A next label of two characters or fewer, such as "4" or "4 ",
                                // counts as unanswered and gets highlighted and scrolled to. An
                                // answered next label closes the pager instead.
                                if (textViews.get(eventUpdateChooseWXTK.index + 1).getText().length() <= 2) {
                                    textViews.get(eventUpdateChooseWXTK.index + 1).setBackgroundResource(R.drawable.testbg_low);
                                    bindingView.viewPager.setCurrentItem(eventUpdateChooseWXTK.index+ 1);
                                    scrollBy(textViews.get(eventUpdateChooseWXTK.index + 1));
                                } else {
                                    bindingView.viewPager.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            textView.setTextColor(Color.WHITE);
                            // The trailing space trims away, so resetTextView treats the cleared
                            // label "3 " as unanswered.
                            textView.setText((eventUpdateChooseWXTK.index + 1) + " ");
                            textView.setBackgroundResource(R.drawable.testbg);
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription exists only for its category, hence the null checks. Unsubscribing
        // stops bus events from reaching views of a destroyed fragment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subscriptionsYDLJ != null && !subscriptionsYDLJ.isUnsubscribed()) {
            subscriptionsYDLJ.unsubscribe();
        }
        if (subscriptionsYDLJB != null && !subscriptionsYDLJB.isUnsubscribed()) {
            subscriptionsYDLJB.unsubscribe();
        }
    }

    private void setAdapter(List<QuestionOptionBean> cmsRow) {
        // The adapter is reused, with old options cleared first, so repeated calls replace the
        // list instead of adding to it.
        if (adapter == null) {
            adapter = new EveryDayRecommendSubjectForSecondAdapter();
        } else {
            adapter.clear();
        }
        adapter.addAll(cmsRow);
        bindingView.rvTopicOption.setLayoutManager(new LinearLayoutManager(getActivity()));

        bindingView.rvTopicOption.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /************************************************************
     *
     *      页面显示 阅读理解
     *
     ********************************************************/

    //显示阅读理解
    private void initView() {
        JSONArray jsonArray=null;
        try {
            // questionContent is cast to String and must hold a JSON array of strings. A parse
            // failure is only printed.
            String questionContent= (String) subDataBean.getQuestionContent();
            jsonArray=new JSONArray(questionContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String[] strings=new String[jsonArray.length()];
        for (int i = 0; i <jsonArray.length() ; i++) {
            try {
                strings[i]=jsonArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Each call appends, so calling initView again, as initUIAndData does, adds another page
        // to the list.
        fragments.add(ReadFragment.getInstance(strings, subDataBean.getQuestionOption(),subDataBean.getQuestionMainContent()));

        pagerAdapterYDLJ = new ReadPagerAdapter(getChildFragmentManager(), fragments);
        bindingView.viewPagerYdlj.setAdapter(pagerAdapterYDLJ);
        bindingView.viewPagerYdlj.setCurrentItem(0);
    }

    private void initYDLJViewpager() {
    }

    private void registerObserverYDLJ() {
        subscriptionsYDLJ = new CompositeSubscription();
        // Any EventShowResult on the bus returns the reading pager to its first page.
        subscriptionsYDLJ.add(RxBus.getDefault().toObservable(EventShowResult.class)
                .subscribe(new Action1<EventShowResult>() {
                    @Override
                    public void call(EventShowResult eventShowResult) {
                        bindingView.viewPagerYdlj.setCurrentItem(0);
                    }
                }));
    }

    public void initUIAndData(Bundle savedInstanceState) {
        // Calls initView and registerObserverYDLJ again, building another page and replacing the
        // subscriptionsYDLJ reference.
        initView();
        registerObserverYDLJ();
    }

    /************************************************************
     *
     *      页面显示 阅读理解
     *
     ********************************************************/

    //显示阅读理解
    private void initViewB() {
        JSONArray jsonArray=null;
        try {
            String questionContent= (String) subDataBean.getQuestionContent();
            // Parsed the same way as in initView. The strings become the contents passed to
            // ReadFragment.getInstance.
            jsonArray=new JSONArray(questionContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String[] contents=new String[jsonArray.length()];
        for (int i = 0; i <jsonArray.length() ; i++) {
            try {
                contents[i]=jsonArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Appends to fragmentsB only, so the lists for the two reading categories stay separate.
        fragmentsB.add(ReadFragment.getInstance(contents, subDataBean.getQuestionOption(),subDataBean.getQuestionMainContent()));

        pagerAdapterYDLJB = new ReadPagerAdapter(getChildFragmentManager(), fragmentsB);
        bindingView.viewPagerYdlj.setAdapter(pagerAdapterYDLJB);
        bindingView.viewPagerYdlj.setCurrentItem(0);

    }


    private void registerObserverYDLJB() {
        subscriptionsYDLJB = new CompositeSubscription();
        // Does the same as the category 4 observer, but the subscription is stored in
        // subscriptionsYDLJB for onDestroy.
        subscriptionsYDLJB.add(RxBus.getDefault().toObservable(EventShowResult.class)
                .subscribe(new Action1<EventShowResult>() {
                    @Override
                    public void call(EventShowResult eventShowResult) {
                        bindingView.viewPagerYdlj.setCurrentItem(0);
                    }
                }));
    }

    public void initUIAndDataB(Bundle savedInstanceState) {
    }


}
