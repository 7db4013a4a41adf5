/*
 * Shows one question of a self-test pager, in the form chosen by the topic's category: a list of
 * options (1), a cloze passage with numbered boxes over its blanks (2), a translation with its
 * answer (3), or a reading passage in a nested pager (4 and 5). onCreate reads the bean and
 * numbers from the arguments, and onCreateView builds the layout and runs init(), so the arguments
 * must be set before the view is made. The option list and the cloze boxes report taps on RxBus
 * codes 12 and 14. The cloze page gets blank updates on code 100 plus its position, and reading
 * pages return to their first page on EventShowResult. onDestroy ends whichever subscriptions
 * init() opened.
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
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.QuestionOptionBean;
import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.databinding.FragmentSelfTestingBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.AceillUtil;
import com.galnenix.CDClass.utils.OptionUtils;
import com.galnenix.CDClass.wxtk.ChooseItem;
import com.galnenix.CDClass.wxtk.ChooseItemParent;
import com.galnenix.CDClass.wxtk.EventUpdateChooseWXTK;
import com.galnenix.CDClass.wxtk.ScreenUtil;
import com.galnenix.CDClass.wxtk.WXTKChoosePagerAdapter;
import com.galnenix.CDClass.ydlj.EventShowResult;
import com.galnenix.CDClass.ydlj.NewReadFragment;
import com.galnenix.CDClass.ydlj.ReadPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 自测ViewPager的item
 */
public class NewSelfTestingFragment extends BaseFragment<FragmentSelfTestingBinding> {
    /**
     * Keys shared by both factories and onCreate. Values go in with putSerializable, so onCreate
     * reads them back with getSerializable and casts them.
     */
    private static final String ARG_SUB_DATA_BEAN = "param1";
    private static final String ARG_LINE_HEIGHT = "param2";
    private static final String ARG_POSITION = "param3";
    private static final String ARG_SUBJECT_ID = "param4";

    /**
     * Each category creates only its own adapter and subscription, and the rest stay null, which
     * is why onDestroy null-checks each subscription.
     */
    private WXTKChoosePagerAdapter pagerAdapter;
    private ReadPagerAdapter pagerAdapterYDLJ;
    private ReadPagerAdapter pagerAdapterYDLJB;
    private Subscription subscription;
    private CompositeSubscription subscriptionsYDLJ;
    private CompositeSubscription subscriptionsYDLJB;

    /**
     * Cloze boxes in blank order, so entry i is blank i. The bus handler and resetTextView look
     * boxes up by this index.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Screen y reference for scrollBy: if the space from a tapped box down to it is less than the
     * option pager's height, the content scrolls by that height.
     */
    private int lineHeight;
    /**
     * Page index of this fragment. The cloze subscription listens on code 100 + position, so page
     * 3 uses 103 and each page gets its own channel.
     */
    private int position;
    /**
     * Set only by the four-argument factory; otherwise it keeps its default of 0.
     */
    private int subjectid;
    private NewTopicBean subDataBean;
    private EveryDayRecommendSubjectForSecondAdapter adapter;
    /**
     * Each list holds the reading page built by initView or initViewB, one list per reading
     * category.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<Fragment> fragmentsB = new ArrayList<>();

    public NewSelfTestingFragment() {
        // Required empty public constructor
    }

    /**
     * @param subDataBean 这个自测ViewPager的item包含的子题
     * @return A new instance of fragment NewSelfTestingFragment.
     */
    public static NewSelfTestingFragment newInstance(NewTopicBean subDataBean, int lineHeight, int position) {
        // lineHeight and position autobox to Integer, which is Serializable, so putSerializable
        // can store them.
        NewSelfTestingFragment fragment = new NewSelfTestingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SUB_DATA_BEAN, subDataBean);
        args.putSerializable(ARG_LINE_HEIGHT, lineHeight);
        args.putSerializable(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the three-argument factory plus subjectid, whose presence onCreate detects with
     * containsKey.
     */
    public static NewSelfTestingFragment newInstance(NewTopicBean subDataBean, int lineHeight, int position, int subjectid) {
        NewSelfTestingFragment fragment = new NewSelfTestingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SUB_DATA_BEAN, subDataBean);
        args.putSerializable(ARG_LINE_HEIGHT, lineHeight);
        args.putSerializable(ARG_POSITION, position);
        args.putSerializable(ARG_SUBJECT_ID, subjectid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARG_SUB_DATA_BEAN to ARG_POSITION are set by both factories. Without arguments, subDataBean stays
        // null and init() fails on getCategory().
        if (getArguments() != null) {
            subDataBean = (NewTopicBean) getArguments().getSerializable(ARG_SUB_DATA_BEAN);
            // The casts unbox the stored Integer. A key with no value would give null and throw on
            // unboxing, so both factories set these two.
            lineHeight = (int) getArguments().getSerializable(ARG_LINE_HEIGHT);
            position = (int) getArguments().getSerializable(ARG_POSITION);
            // 三参数的newInstance不传subjectid
            if (getArguments().containsKey(ARG_SUBJECT_ID)) {
                subjectid = (int) getArguments().getSerializable(ARG_SUBJECT_ID);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_base shell is inflated first, and the data-bound content of setContent() is
        // added to its container at full size. Both are inflated with no parent, so the layout
        // params are set by hand. init() runs before the view is returned, so every bindingView
        // field is ready when init fills it.
        View view = inflater.inflate(R.layout.fragment_base, null);
        bindingView = DataBindingUtil.inflate(getActivity().getLayoutInflater(), setContent(), null, false);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(p);
        mContainer = (RelativeLayout) view.findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());
        init();
        return view;
    }

    private void initListener() {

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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showLoading();
        showContentView();

    }

    //数据初始化
    private void init() {
        // All four section roots are hidden first, so only the current category's section shows. A
        // category outside 1 to 5 leaves all of them hidden.
        bindingView.choiceTopicSv.setVisibility(View.GONE);
        bindingView.wxtkRl.setVisibility(View.GONE);
        bindingView.ydljRl.setVisibility(View.GONE);
        bindingView.fyLl.setVisibility(View.GONE);
        switch (subDataBean.getCategory()) {
            case 1: {//选择题
                bindingView.choiceTopicSv.setVisibility(View.VISIBLE);

                Spanned sp = Html.fromHtml(subDataBean.getContent());
                bindingView.tvQuestionContent.setText(sp);
                bindingView.tvQuestionContent.setMovementMethod(LinkMovementMethod.getInstance());
                // The option rows come from getOption, lettered from A in list order.
                setAdapter(getOption(subDataBean));
                bindingView.trueAnswerLl.setVisibility(View.GONE);
                bindingView.questionAnalysisLl.setVisibility(View.GONE);

                // When lookexplain is 1, the answer and analysis show before any option is tapped.
                if (MbaDataInfo.get_mbaDataInfo().getLookexplain() == 1) {
                    bindingView.trueAnswerLl.setVisibility(View.VISIBLE);
                    bindingView.questionAnalysisLl.setVisibility(View.VISIBLE);
                    Html.fromHtml(subDataBean.getModelAnswer().getAnswer());
                    // The answer is stored as a zero-based option index in text. Adding 65 gives
                    // the character code of its letter, so "2" becomes 67 and shows as "C". A
                    // non-numeric answer makes parseInt throw.
                    char answer = AceillUtil.convertIntToAscii(Integer.parseInt(subDataBean.getModelAnswer().getAnswer()) + 65);//设置答案情况，答案从0开始
                    bindingView.tvTrueAnswer.setText(String.valueOf(answer));
                    bindingView.tvTrueAnswer.setMovementMethod(LinkMovementMethod.getInstance());

                    Spanned analysis = Html.fromHtml(subDataBean.getAnalysis().toString());
                    bindingView.tvQuestionAnalysis.setText(analysis);
                    bindingView.tvQuestionAnalysis.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // On a tap the adapter marks the option and redraws. The answer and analysis are
                // then filled in, so they are set after any tap whatever lookexplain is. A
                // ChooseItem with the option index and isChoosed true is posted on code 12.
                adapter.setOnItemClickListener(new OnItemClickListener<QuestionOptionBean>() {
                    @Override
                    public void onClick(QuestionOptionBean t, int position) {
                        adapter.gettype(position);
                        adapter.notifyDataSetChanged();

                        // With typeNum 3 a tap leaves the panels as they were: hidden, unless
                        // lookexplain already showed them.
                        if (MbaDataInfo.get_mbaDataInfo().getTypeNum() != 3 ) {
                            bindingView.trueAnswerLl.setVisibility(View.VISIBLE);
                            bindingView.questionAnalysisLl.setVisibility(View.VISIBLE);
                        }

                        Html.fromHtml(subDataBean.getModelAnswer().getAnswer());
                        char answer = AceillUtil.convertIntToAscii(Integer.parseInt(subDataBean.getModelAnswer().getAnswer()) + 65);//设置答案情况，答案从0开始
                        bindingView.tvTrueAnswer.setText(String.valueOf(answer));
                        bindingView.tvTrueAnswer.setMovementMethod(LinkMovementMethod.getInstance());

                        Spanned analysis = Html.fromHtml(subDataBean.getAnalysis().toString());
                        bindingView.tvQuestionAnalysis.setText(analysis);
                        bindingView.tvQuestionAnalysis.setMovementMethod(LinkMovementMethod.getInstance());

                        ChooseItem chooseItem = new ChooseItem();
                        chooseItem.position = position;
                        chooseItem.isChoosed = true;
                        RxBus.getDefault().post(12, new RxBusBaseMessage(0, chooseItem));
                    }
                });

            }
            break;
            case 2: {//完型填空
                bindingView.wxtkRl.setVisibility(View.VISIBLE);
                // initTextContent schedules the boxes 800 ms later, and textViews is filled only
                // then. The subscription opened next indexes textViews directly, so updates for a
                // blank must come after its box exists.
                initTextContent();
                registerObserverMy();
            }
            break;
            case 3: {//翻译
                bindingView.fyLl.setVisibility(View.VISIBLE);
                bindingView.translateTopicSv.setVisibility(View.VISIBLE);
                // Content and answer are set as plain text here, not through Html.fromHtml as in
                // the option case.
                bindingView.fyContentTv.setText(subDataBean.getContent());
                bindingView.fyAnswerTv.setText(subDataBean.getAnalysis().toString());
            }
            break;
            case 4: {//阅读理解
                // Categories 4 and 5 build the same single reading page. They differ only in which
                // list, adapter and subscription fields they fill.
                bindingView.ydljRl.setVisibility(View.VISIBLE);
                initView();
                initListener();
                registerObserverYDLJ();
            }
            break;
            case 5: {//阅读理解
                bindingView.ydljRl.setVisibility(View.VISIBLE);
                initViewB();
                initListener();
                registerObserverYDLJB();
            }
            break;
        }
    }

    /**
     * Builds one QuestionOptionBean per option string, keeping their order. An empty option list
     * gives an empty list.
     */
    private List<QuestionOptionBean> getOption(NewTopicBean bean) {//选择题选项列表
        List<QuestionOptionBean> list = new ArrayList<>();
        int size = bean.getOption().size();
        for (int i = 0; i < size; i++) {//第一个是A，后面的依次顺承
            QuestionOptionBean choice_item = new QuestionOptionBean();
            choice_item.setOption_name(OptionUtils.numChangeLetter(i));
            choice_item.setOption_description(bean.getOption().get(i));
            list.add(choice_item);
        }
        return list;
    }

    /**
     * The cloze timer calls this after the boxes are placed.
     */
    public void hideLoading() {
        bindingView.loadingView.setVisibility(View.GONE);
    }

    private void initTextContent() {//完型填空题显示题型
        // Each blank, written as two underscores around letters, digits or CJK ideographs such as
        // "__12__", becomes the six-character marker "*input". "He __1__ home" becomes "He *input
        // home", and the loop below covers indices 3 to 8 with one image span.
        String contentStr = subDataBean.getContent().replaceAll("__[a-zA-Z0-9\\u4e00-\\u9fa5]+__", "*input");
        SpannableString spannableStr = new SpannableString(contentStr);
        for (int i = 0; i < contentStr.length() - 1; i++) {
            if (spannableStr.charAt(i) == '*') {
                ImageSpan span = new ImageSpan(getActivity(), R.drawable.testbg_null_wxtk);
                // The span length of 6 matches the length of "*input", so the whole marker is
                // drawn as the blank image.
                spannableStr.setSpan(span, i, i + 6, 0);
            }
        }
        bindingView.mtextview.setMText(spannableStr);
        bindingView.mtextview.setTextSize(15);
        bindingView.mtextview.setTextColor(Color.BLACK);
        bindingView.mtextview.invalidate();

        // Tapping the passage closes an open option pager and first restores every box's resting
        // look.
        bindingView.mtextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingView.viewPager.isShown()) {
                    resetTextView();
                    bindingView.viewPager.setVisibility(View.GONE);
                }

            }
        });

        // Boxes are placed 800 ms later so that mtextview has laid out its text before its map of
        // blank positions is read. The loading view is hidden only after the boxes exist; a screen
        // left by then places none.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    addTextView();
                    hideLoading();
                }
            }
        }, 800);
    }

    /**
     * The loop reads keys 0 to size-1, so the map from mtextview must use consecutive blank
     * indices from 0. Each value is [left, top], used as the box's margins in rlParent.
     */
    private void addTextView() {//添加输入框位置
        final Map<Integer, List<Integer>> map = bindingView.mtextview.getListMap();
        // A recreated view places its boxes anew, so the boxes of an earlier view go.
        textViews.clear();
        for (int i = 0; i < map.size(); i++) {
            final List<Integer> list = map.get(i);
            // The label starts as the 1-based blank number. The bus handler later rewrites it to
            // "n body" or "n ".
            final TextView textView = new TextView(getActivity());
            textView.setBackgroundResource(R.drawable.testbg);
            int m = i + 1;
            textView.setText("" + m);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            // The tag keeps the zero-based blank index for setCurrentItem.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bindingView.viewPager.isShown())
                        bindingView.viewPager.setVisibility(View.VISIBLE);
                    // The blank number is read back from the label's leading digits, because the
                    // label may already hold the chosen option's text. "3 went" gives 3. The label
                    // always starts with the number, so find() succeeds.
                    String input = textView.getText().toString();
                    String regExp = "\\d+";
                    Pattern p = Pattern.compile(regExp);
                    Matcher m = p.matcher(input);
                    m.find();
                    int result = Integer.parseInt(m.group());
                    scrollBy(v, result, lineHeight);
                    // resetTextView restores all boxes first, so only the tapped box keeps the
                    // testbg_low highlight set next.
                    resetTextView();
                    v.setBackgroundResource(R.drawable.testbg_low);
                    ((TextView) v).setTextColor(Color.WHITE);
                    bindingView.viewPager.setCurrentItem((int) v.getTag());
                    // initViewPager gets the zero-based index, so box "3" loads entry 2 of
                    // getQuestionList().
                    initViewPager(map.size(), result - 1);
                    // The 1-based blank number is posted on code 14.
                    RxBus.getDefault().post(14, new RxBusBaseMessage(0, result));
                }
            });
            // Box size comes from dimension resources, and its position from the blank's
            // coordinates in the map.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.box_width_wxtk), getResources().getDimensionPixelSize(R.dimen.box_height_wxtk));
            int leftMargin = list.get(0);
            int topMargin = list.get(1);
            params.leftMargin = leftMargin;
            params.topMargin = topMargin;
            textViews.add(textView);
            bindingView.rlParent.addView(textView, params);
        }
    }

    /**
     * Makes two checks that can both apply. viewY is the box's screen y plus 10. If lineHeight
     * minus viewY is less than the pager's height, the scroll view moves down by that height. If
     * the pager's top is 0, it also moves down by heightPixels/120 for each step of the blank
     * number: on a 2400 px screen that is 20 px a step, so blank 5 scrolls 100 px. Both scrolls
     * are posted 10 ms later, so they run after the click handler returns.
     */
    private void scrollBy(View v, final int number, int lineHeight) {
        int[] l = new int[2];   //存放view的x，y坐标
        v.getLocationOnScreen(l);   //得到该view的坐标信息
        int viewY = l[1] + 10;
        //获得屏幕长宽
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int scrollDistance = dm.heightPixels / 120;
        final int viewPagerHeight = bindingView.viewPager.getBottom() - bindingView.viewPager.getTop();
        int bHeight = lineHeight - viewY;
        if (bHeight < viewPagerHeight) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.scrollView.scrollBy(0, viewPagerHeight);
                }
            }, 10);
        }
        if (bindingView.viewPager.getTop() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.scrollView.scrollBy(0, scrollDistance * number);
                }
            }, 10);
        }
    }

    /**
     * Scrolls down 280 px when the view's screen y, plus 10, is below a point 10 dp above the
     * pager's top.
     */
    private void scrollBy(View v) {
        int[] l = new int[2];   //存放view的x，y坐标
        v.getLocationOnScreen(l);   //得到该view的坐标信息
        int viewY = l[1] + 10;
        if (viewY > (bindingView.viewPager.getTop() - ScreenUtil.dip2px(10))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.scrollView.scrollBy(0, 280);
                }
            }, 10);
        }
    }

    /**
     * Restores every box to its resting look and clears the tap highlight. Open boxes get testbg
     * back and keep their current text colour.
     */
    private void resetTextView() {
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            // A label counts as answered when text follows the number and its space, because a
            // chosen blank reads "n body" while an open one reads "n" or "n ". For example, "3 went" is
            // answered, and "12 " is still open.
            if (textView.getText().toString().trim().indexOf(' ') != -1) {
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundResource(R.drawable.testbg_trans);
            } else {
                textView.setBackgroundResource(R.drawable.testbg);
            }
        }
    }

    public static int countStr(String str, String para) {
        if (str.indexOf(para) == -1) {
            return 0;
        } else if (str.indexOf(para) != -1) {
            countStr(str.substring(str.indexOf(para) + para.length()), para);
            return 1;
        }
        return 0;
    }

    /**
     * Builds one page for the question at index result, with one unselected ChooseItem per option,
     * lettered by numChangeLetter. A new adapter replaces the old one on every tap, so the pager
     * holds one page. When lookexplain is 1, the question's analysis goes to the adapter too. An
     * index with no matching question throws, so the question list needs one entry per blank.
     */
    public void initViewPager(int endNumber, int result) {
        List<NewTopicBean.QuestionListBean> subBeanList = subDataBean.getQuestionList();
        List<ChooseItemParent> parentList = new ArrayList<>();
        ChooseItemParent chooseItemParent = new ChooseItemParent();
        chooseItemParent.index = result - 1;
        ArrayList<ChooseItem> chooseItemList = new ArrayList<>();
        int childLength = subDataBean.getQuestionList().get(result).getOption().size();
        String analysis = subDataBean.getQuestionList().get(result).getAnalysis();
        for (int j = 0; j < childLength; j++) {//子题选择题选项列表
            ChooseItem chooseItem = new ChooseItem();
            chooseItem.setBody(subBeanList.get(result).getOption().get(j));
            chooseItem.setCat_name(OptionUtils.numChangeLetter(j));
            chooseItem.setIndex(j);
            chooseItem.setChoosed(false);
            chooseItemList.add(chooseItem);
        }
        chooseItemParent.list = chooseItemList;
        parentList.add(chooseItemParent);
        if (MbaDataInfo.get_mbaDataInfo().getLookexplain() != 1) {
            pagerAdapter = new WXTKChoosePagerAdapter(getChildFragmentManager(), parentList, result);
        } else {
            pagerAdapter = new WXTKChoosePagerAdapter(getChildFragmentManager(), parentList, result, analysis);
        }
        bindingView.viewPager.setAdapter(pagerAdapter);
        bindingView.viewPager.setCurrentItem(0);
        pagerAdapter.notifyDataSetChanged();
    }

    private void registerObserverMy() {
        // Chosen updates turn the box into black text on a transparent background labelled "n
        // body"; cleared ones return it to white on testbg.
        subscription = RxBus.getDefault().toObservable(100 + position, EventUpdateChooseWXTK.class)
                .subscribe(new Action1<EventUpdateChooseWXTK>() {
                    @Override
                    public void call(EventUpdateChooseWXTK event) {
                        TextView textView = textViews.get(event.index);
                        if (event.isChoosed) {
                            // The sum is computed before joining strings, so index 2 with body
                            // "went" gives "3 went", not "21 went". The space after the number is
                            // what resetTextView tests for.
                            textView.setText(event.index + 1 + " " + event.body);
                            textView.setBackgroundResource(R.drawable.testbg_trans);
                            textView.setTextColor(Color.BLACK);
                        } else {
                            textView.setTextColor(Color.WHITE);
                            // Only a trailing space follows the number, and trim() removes it, so
                            // resetTextView treats this box as open.
                            textView.setText(event.index + 1 + " ");
                            textView.setBackgroundResource(R.drawable.testbg);
                        }
                    }
                });
    }


    /**
     * Each of the three subscriptions is ended only if it was created and is still active; a page
     * opens at most the one for its category.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public int setContent() {
        return R.layout.fragment_self_testing;
    }

    @Override
    protected void loadData() {

    }

    /**
     * An existing adapter is reused after clearing its old rows, so repeat calls replace the
     * options instead of adding to them.
     */
    private void setAdapter(List<QuestionOptionBean> list) {
        if (adapter == null) {
            adapter = new EveryDayRecommendSubjectForSecondAdapter();
        } else {
            adapter.clear();
        }
        adapter.addAll(list);
        bindingView.rvTopicOption.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.rvTopicOption.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Appends to fragments and hands the whole list to a new adapter, so each call adds another
     * page.
     */
    private void initView() {
        fragments.add(NewReadFragment.getInstance(subDataBean, subDataBean.getContent()));
        pagerAdapterYDLJ = new ReadPagerAdapter(getChildFragmentManager(), fragments);
        bindingView.viewPagerYdlj.setAdapter(pagerAdapterYDLJ);
        bindingView.viewPagerYdlj.setCurrentItem(0);
    }

    /**
     * The subscription asks RxBus for EventShowResult with no code, unlike the cloze one keyed by
     * position. Each event returns the reading pager to its first page.
     */
    private void registerObserverYDLJ() {
        subscriptionsYDLJ = new CompositeSubscription();
        Subscription subscription = RxBus.getDefault().toObservable(EventShowResult.class)
                .subscribe(new Action1<EventShowResult>() {
                    @Override
                    public void call(EventShowResult event) {
                        bindingView.viewPagerYdlj.setCurrentItem(0);
                    }
                });
        subscriptionsYDLJ.add(subscription);
    }


    /**
     * Repeats the category 4 reading setup outside init(), appending one more page to fragments
     * and opening a new subscription.
     */
    public void initUIAndData(Bundle savedInstanceState) {
        initView();
        registerObserverYDLJ();//监听

    }


    /**
     * Same as initView, but for category 5, using fragmentsB and pagerAdapterYDLJB.
     */
    private void initViewB() {
        fragmentsB.add(NewReadFragment.getInstance(subDataBean, subDataBean.getContent()));
        pagerAdapterYDLJB = new ReadPagerAdapter(getChildFragmentManager(), fragmentsB);
        bindingView.viewPagerYdlj.setAdapter(pagerAdapterYDLJB);
        bindingView.viewPagerYdlj.setCurrentItem(0);
    }

    /**
     * Same as registerObserverYDLJ, but stored in subscriptionsYDLJB, which onDestroy ends
     * separately.
     */
    private void registerObserverYDLJB() {
        subscriptionsYDLJB = new CompositeSubscription();
        Subscription subscription = RxBus.getDefault().toObservable(EventShowResult.class)
                .subscribe(new Action1<EventShowResult>() {
                    @Override
                    public void call(EventShowResult event) {
                        bindingView.viewPagerYdlj.setCurrentItem(0);
                    }
                });
        subscriptionsYDLJB.add(subscription);
    }

}
