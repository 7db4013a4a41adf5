/*
 * Loads a section's questions from the server and drives a paged exercise screen from them: one
 * ViewPager page per top-level question, an option strip that follows the current page, and a
 * sliding answer card. getFalseNoteTopicData is the entry point; on a non-empty reply it resets
 * the shared MbaDataInfo singleton, stores the list, counts questions and flattens answers, then
 * builds the pager, panel and click handlers, which read that count. Bus codes 11, 12 and 14
 * update the "n/total" label and grade choices, and code 13 is posted to ask for an explanation.
 * The label text, kept in MbaDataInfo as the title index, is parsed back by grading and the
 * explanation button.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.adapter.DoExerciseScouringAdapter;
import com.galnenix.CDClass.adapter.MyConsultAdapter;
import com.galnenix.CDClass.adapter.MyDoExerciseAdapter;
import com.galnenix.CDClass.adapter.NewTopicOptionsAdapter;
import com.galnenix.CDClass.adapter.QuestionCardAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.databinding.FragmentLectureDoexerciseBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.falsenotebook.IModel.NewIFalseNoteTopicModel;
import com.galnenix.CDClass.utils.AceillUtil;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.wxtk.AnswerCard;
import com.galnenix.CDClass.wxtk.ChooseItem;
import com.example.http.rx.BaseObserverHttp;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Model behind one exercise fragment, working through its data binding and the MbaDataInfo
 * singleton rather than returning values; the callers see results only as view changes, shared
 * state and bus messages.
 */
public class NewImpDoExerciseModel implements NewIFalseNoteTopicModel {
    /**
     * Stays null when the two-argument constructor is used, and is then handed as null to the HTTP
     * observers and adapters.
     */
    private Context context;
    FragmentLectureDoexerciseBinding doExerciseBinding;
    /**
     * Page list from the last non-empty reply; page i of the pager and entry i of the option strip
     * both come from entry i here.
     */
    private List<NewTopicBean> newDatas;//每条数据得到
    private int fromType = 0;
    private int courseId = 0;
    private int sectionid = 0;
    private int type = 0;
    /**
     * Height used to size the answer card panel to 80 percent of it; 0 when the short constructor
     * is used, which gives a zero-height panel.
     */
    private int height;
    FragmentManager fm;
    private MyDoExerciseAdapter adapter;
    /**
     * Screen Y of the time card, measured once per load and passed to the pager adapter.
     */
    private int lineHeight;
    private QuestionCardAdapter questionCardAdapter;
    private List<AnswerCard> answerCards;//答题卡集合
    private List<String> titleNum;
    private List<String> titleAnswer;
    private List<String> userAnswer, modelAnswer;//用户答案和模型答案
    /**
     * Last choice received on bus code 12; the explanation button checks it, so one answered
     * question unlocks explanations for any page afterwards.
     */
    ChooseItem ci;
    DoExerciseScouringAdapter doExerciseScouringAdapter;
    MyConsultAdapter myConsultAdapter;
    AnswerCard card;
    private NewTopicOptionsAdapter topicAdapter;
    /**
     * Two independent highlight trackers: curPosition and prePosition follow taps in the option
     * strip, while curPosition2 and prePosition2 follow page changes.
     */
    private int curPosition,prePosition,curPosition2,prePosition2;
    private List<String> titleAnalysis;
    private List<String> questionSequence;

    /**
     * Full constructor; sectionid and type select which question set getFalseNoteTopicData
     * requests.
     */
    public NewImpDoExerciseModel(FragmentManager fm, Context context, int sectionid, int type, int height, FragmentLectureDoexerciseBinding doExerciseBinding) {
        this.doExerciseBinding = doExerciseBinding;
        this.context = context;
        this.sectionid = sectionid;
        this.type = type;
        this.height = height;
        this.fm = fm;
    }

    /**
     * Short constructor leaves context null and sectionid, type and height at 0, so a later load
     * asks for section 0, type 0.
     */
    public NewImpDoExerciseModel(FragmentManager fm, FragmentLectureDoexerciseBinding doExerciseBinding) {
        this.doExerciseBinding = doExerciseBinding;
        this.fm = fm;
    }

    @Override
    public void getFalseNoteTopicData() {
        // The request runs on the IO scheduler and the reply is handled on the main thread,
        // because everything in onSuccess touches views.
        HttpClient.Builder.getMBAServer().getNewFalseNoteTopic(sectionid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<NewTopicBean>>(context, false) {
                    @Override
                    public void onSuccess(List<NewTopicBean> newTopicBeen) {
                        // An empty or null reply returns before any reset, so the previous list,
                        // observers and shared state stay in place.
                        if (newTopicBeen == null || newTopicBeen.size()==0){
                            return;
                        }
                        // Clears the shared state left by an earlier list so that later steps do
                        // not mix old answer cards or positions with the new pages.
                        MbaDataInfo.get_mbaDataInfo().setAnswerCard(null);
                        MbaDataInfo.get_mbaDataInfo().setTitlesAnay(null);
                        MbaDataInfo.get_mbaDataInfo().setTitles(null);
                        MbaDataInfo.get_mbaDataInfo().setStandardAnswer(null);
                        MbaDataInfo.get_mbaDataInfo().setTopicBeans(null);
                        MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(0);
                        MbaDataInfo.get_mbaDataInfo().setViewpagerSPosi(0);
                        MbaDataInfo.get_mbaDataInfo().setTitleIndex("");

                        newDatas = new ArrayList<>();
                        newDatas = newTopicBeen;
                        MbaDataInfo.get_mbaDataInfo().setTopicBean(newDatas);
                        int[] location = new int[2];
                        // Reads the time card position now, after the reply arrives, when the
                        // layout has already been measured.
                        doExerciseBinding.timeCard.getLocationOnScreen(location);
                        lineHeight = location[1];//timeCard距屏幕顶部的距离

                        // The order matters: the option adapter must exist before the pager's page
                        // listener uses it, and resolveTitle must set the title count before the
                        // pager label and answer card read it.
                        initOptionsList();//选项卡
                        resolveTitle(newDatas);//解析大的试题列表，如果大题存在小题，则个数叠加
                        resolveAnswer(newDatas);//解析用户答案，模型答案
                        initReadViewPager();//初始化viewPager
                        initSlidingUoPanel();
                        addEvent();
                    }
                });
    }

    private void initReadViewPager() {
        // All pages are built up front, and the offscreen limit equal to the page count keeps
        // every page alive, so answers drawn on a page are not lost when it scrolls away.
        adapter = new MyDoExerciseAdapter(fm, newDatas, lineHeight);
        doExerciseBinding.readerViewPager.setOffscreenPageLimit(newDatas.size());
        doExerciseBinding.readerViewPager.setAdapter(adapter);
        // The label starts at question 1 of the total computed by resolveTitle, and the same text
        // is stored as the title index that grading parses later.
        doExerciseBinding.allAndNowTopicTv.setText("1/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        MbaDataInfo.get_mbaDataInfo().setTitleIndex("1/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        doExerciseBinding.readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slides the shadow view in from the right edge: at 0 offset it sits one pager
                // width to the right, and at 300 pixels of scroll it is 300 pixels closer.
                doExerciseBinding.shadowView.setTranslationX(doExerciseBinding.readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int index) {
                // Moves the option strip highlight to the new page and clears the old one, then
                // remembers this page as the previous one for the next change.
                curPosition2 = index;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;

                // This first label treats page index as question number; for pages after the
                // first, the block below may overwrite it.
                doExerciseBinding.allAndNowTopicTv.setText((curPosition2 + 1) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setTitleIndex((curPosition2 + 1) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(curPosition2);
                if (curPosition2 > 0) {
                    // For a composite page the question number is 1 plus the sub-question count of
                    // every earlier page, with 1 for a page without a list; for example, pages of
                    // 2 and 3 sub-questions and index 2 give 1 + 2 + 3 = 6.
                    if (newDatas.get(index).getCategory()>1) {//复合型
                        int val = 1;
                        for (int a = 0; a < curPosition2; a++) {
                            if (newDatas.get(a).getQuestionList()==null){
                                val+=1;
                            }else {
                                val += newDatas.get(a).getQuestionList().size();
                            }
                        }
                        doExerciseBinding.allAndNowTopicTv.setText(val + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                        MbaDataInfo.get_mbaDataInfo().setTitleIndex((val) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    }else {//单项型
                        doExerciseBinding.allAndNowTopicTv.setText((index+1) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                        MbaDataInfo.get_mbaDataInfo().setTitleIndex((index+1) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 解析title，并且大题中有小题存在，小题累加大题
     *
     * @param newDatas
     */
    private void resolveTitle(List<NewTopicBean> newDatas) {
        // Counts questions two ways in one pass: flag counts category-1 pages, while fuhe sums
        // sub-question counts of the others, using 1 for a page with no list.
        titleNum = new ArrayList<>();
        titleAnswer = new ArrayList<>();
        int flag = 0;
        int fuhe = 0;
        for (int i = 0; i < newDatas.size(); i++) {
            try {
                List<NewTopicBean.QuestionListBean> list = newDatas.get(i).getQuestionList();

               // Only non-category-1 pages add an entry to titleNum, so its indexes do not match
               // page indexes when both kinds are mixed.
               if (newDatas.get(i).getCategory()==1) {
                    flag++;
                } else if (newDatas.get(i).getQuestionList()==null){
                    titleNum.add("1");
                   fuhe++;
                }else {
                    int beSize = list.size();//子项目大小
                   fuhe+=beSize;
                   titleNum.add(beSize + "");
                }
            } catch (Exception e) {
                // A page that throws while being read is logged and skipped, so it adds to neither
                // count.
                e.printStackTrace();
            }
        }

        MbaDataInfo.get_mbaDataInfo().setTitles(titleNum);
        // If any page is category 1, the total is the number of such pages and composite pages are
        // not added; for example, categories 1, 1 and 2 with 4 sub-questions give a total of 2,
        // not 6.
        if (flag>0){
            MbaDataInfo.get_mbaDataInfo().setTitleCount(flag);
        }else {
            MbaDataInfo.get_mbaDataInfo().setTitleCount(fuhe);
        }
        // Each call subscribes again to bus codes 11, 12 and 14, after releasing those of an earlier
        // load; they are kept in MbaDataInfo, which DoExerciseFragment.onDestroy clears.
        MbaDataInfo.get_mbaDataInfo().removeAllCompositeSubscription();
        observer();
        studentObserver();
        initwxtkObserver();
    }

    public void studentObserver() {
        // Grades a choice posted on bus code 12, submits it to the server, and records the result
        // in the answer card.
        Subscription subscription = RxBus.getDefault().toObservable(12, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        //答题卡状态
                        String[] tit = MbaDataInfo.get_mbaDataInfo().getTitleIndex().split("/");
                        ci = (ChooseItem) rxBusBaseMessage.getObject();
                        if (ci == null) {
                            return;
                        } else if (ci.isChoosed) {//在选择条目中被选择！-->提交
                            //模型答案
                            int position = ci.position;//记录position
                            // The question index comes from the label text, not from the pager; a
                            // title index of "3/10" gives index 2, which is used both into the
                            // flattened model answers and as the card position.
                            int viewpagerPosition = Integer.parseInt(tit[0]) - 1;//获取答题卡的position
                            ToastUtil.showToast(viewpagerPosition+"");
                            // The stored model answer must be a decimal integer string; the "-1"
                            // placeholder from resolveAnswer parses too, and any other text throws
                            // here.
                            int modeAnswer = Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getModelAnswer().get(viewpagerPosition));
                            List<String> listTiele = new ArrayList<>();//动态生成题目列表
                            for (int k = 0; k < MbaDataInfo.get_mbaDataInfo().getTitleCount(); k++) {
                                listTiele.add(k + "");
                            }

                            // The server needs the page's question id and a 1-based sub-question
                            // number, taken from the stored page and sub-page positions; with no
                            // sub-pages sPosi stays 0 and the sequence is 1.
                            int bPosi = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();//接下来根据这个题，取出qusetion_id.
                            int questionId = newDatas.get(bPosi).getQuestionId();//真题的id(后台要提交的参数),题目id
                            int sPosi = MbaDataInfo.get_mbaDataInfo().getViewpagerSPosi();//加Sposi,为0;若存在小题sPosi会相应增加
                            int questionSequence = sPosi + 1;//小题的题目顺序从1开始，属于该小题大题下的第几题
                            submitTest(questionId, questionSequence, position);

                            // Correct answers get status 1 and wrong ones 0; the card is appended
                            // after the status-3 placeholders from initSlidingUoPanel rather than
                            // replacing one, and the grid adapter is refreshed with the whole
                            // list.
                            if (modeAnswer == position) {
                                ToastUtil.showToast("答案对");
                                card = new AnswerCard();
                                card.setStatus(1);
                                card.setPosition(viewpagerPosition);
                                MbaDataInfo.get_mbaDataInfo().getAnswerCard().add(card);
                                questionCardAdapter.setSeclection(MbaDataInfo.get_mbaDataInfo().getAnswerCard());
                                questionCardAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast("答案错");
                                card = new AnswerCard();
                                card.setStatus(0);
                                card.setPosition(viewpagerPosition);
                                MbaDataInfo.get_mbaDataInfo().getAnswerCard().add(card);
                                doExerciseBinding.questionCartGridview.setAdapter(questionCardAdapter);
                                questionCardAdapter.setSeclection(MbaDataInfo.get_mbaDataInfo().getAnswerCard());
                                questionCardAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        // Stored in MbaDataInfo so the next load or the owning screen can release it together with
        // the other bus subscriptions.
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    /**
     * 提交答案接口
     *
     * @param questionId 题目id
     * @param sequence 小题顺序
     * @param answerIndex 用户的选择的答案id
     */
    private void submitTest(int questionId, int sequence, int answerIndex) {
        Log.e("====exercise", "题目索引：ddd");
        // Turns the zero-based option index into the letter the server expects: 0 plus 65 is the
        // ASCII code of A, so index 2 is sent as C.
        char myAnswer = AceillUtil.convertIntToAscii(answerIndex + 65);
        Log.e("====exercise", "a:" + questionId);
        Log.e("====exercise", "b:" + sequence);
        Log.e("====exercise", "myAnswer:" + String.valueOf(myAnswer));
        // The reply is only logged; no view or card changes depend on whether the submit succeeds.
        HttpClient.Builder.getMBAServer().getsubmitSingleQuestion(questionId, sequence, String.valueOf(myAnswer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<String>(context, false) {
                    @Override
                    public void onSuccess(String s) {
                        if (s.length() > 0) {
                            Log.e("====exercise", "success on!");
                        }
                    }
                });
    }

    /**
     * 解析大题小题，有小题则累加
     *
     * @param newDatas
     */
    private void resolveAnswer(List<NewTopicBean> newDatas) {
        // Builds four parallel lists with one entry per answerable question, in page order and
        // sub-question order within a page, so their index matches the question number minus 1
        // used when grading.
        userAnswer = new ArrayList<>();
        modelAnswer = new ArrayList<>();
        titleAnalysis = new ArrayList<>();
        questionSequence = new ArrayList<>();

        for (int i=0;i<newDatas.size();i++){
            NewTopicBean topicBean = newDatas.get(i);
            // A composite page without a sub-question list is read like a single page and adds
            // exactly one entry.
            if (topicBean.getCategory()>1){//复合，只判断遍历到的是大题中的小题
                if (topicBean.getQuestionList()==null){//排除复合中没有小题的情况，相当于大题单选
                    NewTopicBean.ModelAnswerBean modelAnswerBean= newDatas.get(i).getModelAnswer();
                    NewTopicBean.UserAnswerBean useranser = newDatas.get(i).getUserAnswer();
                    String texts = newDatas.get(i).getAnalysis();
                    int orser = newDatas.get(i).getQuestionSequence();
                    // A missing model answer becomes "-1" so the list keeps its alignment; a
                    // missing user answer object also becomes "-1".
                    if (modelAnswerBean == null || modelAnswerBean.getAnswer() == null) {
                        modelAnswer.add("-1");
                    } else {
                        modelAnswer.add(modelAnswerBean.getAnswer());
                    }
                    if (useranser == null) {
                        userAnswer.add("-1");
                    } else {
                        userAnswer.add(useranser.getAnswer());
                    }
                    // The analysis text must not be null, since its length is read; an empty one
                    // is replaced with a placeholder.
                    if (texts.length()==0){
                        titleAnalysis.add("暂无解析");
                    }else{
                        titleAnalysis.add(texts);
                    }
                    if (orser==0){
                        questionSequence.add("0");
                    }else {
                        questionSequence.add(orser+"");
                    }
                }else {
                    // Each sub-question adds one entry to every list, so a page with 3
                    // sub-questions advances all four lists by 3.
                    int size = topicBean.getQuestionList().size();//有小题，list中包裹的对象肯定也会有。
                    for (int t = 0; t < size; t++) {
                        if (topicBean.getQuestionList().get(t).getModelAnswer() == null) {
                            modelAnswer.add("-1");
                        } else {
                            String anw = topicBean.getQuestionList().get(t).getModelAnswer().getAnswer();
                            modelAnswer.add(anw);
                        }
                        if (topicBean.getQuestionList().get(t).getUserAnswer() == null) {
                            userAnswer.add("-1");
                        } else {
                            String answ = topicBean.getQuestionList().get(t).getUserAnswer().getAnswer();
                            userAnswer.add(answ);
                        }
                        // Sub-questions use a different placeholder text from whole pages when the
                        // analysis is empty.
                        if (topicBean.getQuestionList().get(t).getAnalysis().length()==0){
                            titleAnalysis.add("解析：暂无");
                        }else {
                            String texts = topicBean.getQuestionList().get(t).getAnalysis();
                            titleAnalysis.add(texts);
                        }
                        if (topicBean.getQuestionList().get(t).getQuestionSequence()==0){
                            questionSequence.add("0");
                        }else {
                            questionSequence.add(topicBean.getQuestionList().get(t).getQuestionSequence()+"");
                        }
                    }
                }
            }else {//单项
                // Single pages follow the same rules as a composite page without a list: "-1" for
                // missing answers and a placeholder for an empty analysis.
                NewTopicBean.ModelAnswerBean modelAnswerBean= newDatas.get(i).getModelAnswer();
                NewTopicBean.UserAnswerBean useranser = newDatas.get(i).getUserAnswer();
                String texts = newDatas.get(i).getAnalysis();
                int orser = newDatas.get(i).getQuestionSequence();
                if (modelAnswerBean == null || modelAnswerBean.getAnswer() == null) {
                    modelAnswer.add("-1");
                } else {
                    modelAnswer.add(modelAnswerBean.getAnswer());
                }
                if (useranser == null) {
                    userAnswer.add("-1");
                } else {
                    userAnswer.add(useranser.getAnswer());
                }
                if (texts.length()==0){
                    titleAnalysis.add("暂无解析");
                }else{
                    titleAnalysis.add(texts);
                }
                if (orser==0){
                    questionSequence.add("0");
                }else {
                    questionSequence.add(orser+"");
                }
            }
        }

        // Published to the singleton so the bus handlers and the page fragments read the same
        // flattened lists.
        MbaDataInfo.get_mbaDataInfo().setModelAnswer(modelAnswer);
        MbaDataInfo.get_mbaDataInfo().setUserAnswer(userAnswer);
        MbaDataInfo.get_mbaDataInfo().setTitlesAnay(titleAnalysis);
        MbaDataInfo.get_mbaDataInfo().setQuestionSequence(questionSequence);
    }

    private void initSlidingUoPanel() {
        // The draggable answer card takes 80 percent of the given height; with height 2000 it is
        // 1600 pixels tall.
        SlidingUpPanelLayout.LayoutParams layoutParams = new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.8f * height));
        doExerciseBinding.dragViews.setLayoutParams(layoutParams);
        List<String> numTitles = new ArrayList<>();
        answerCards = new ArrayList<>();
        // Creates one numbered cell and one status-3 card per counted question, numbered from 1; a
        // total of 4 gives cells 1 to 4 with card positions 1 to 4.
        for (int a = 1; a < MbaDataInfo.get_mbaDataInfo().getTitleCount() + 1; a++) {
            numTitles.add(a + "");
            AnswerCard answerCard = new AnswerCard();
            answerCard.setStatus(3);
            answerCard.setPosition(a);
            answerCards.add(answerCard);
        }
        // Replaces the cleared answer card list in the singleton; graded cards from bus code 12
        // are appended to this same list.
        MbaDataInfo.get_mbaDataInfo().setAnswerCard(answerCards);
        questionCardAdapter = new QuestionCardAdapter(numTitles, context);
        doExerciseBinding.questionCartGridview.setAdapter(questionCardAdapter);
        doExerciseBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // Tapping the faded area outside the panel collapses it.
        doExerciseBinding.slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doExerciseBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    private void initwxtkObserver() {
        // The payload is cast to Integer, so a message on code 14 must carry an Integer or the
        // cast throws.
        Subscription subscription = RxBus.getDefault().toObservable(14, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                int position = (Integer) rxBusBaseMessage.getObject();
                // On the first page the payload is shown as is. Otherwise it is offset by the
                // sub-question counts of earlier pages (1 for a page without a list), as in
                // onPageSelected; for example, pages of 2 and 3 with bPosi 2 and position 1 give 6.
                int titPosi = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();
                if (titPosi == 0) {
                    doExerciseBinding.allAndNowTopicTv.setText(position + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex(position + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                } else {
                    int posi = 0;
                    for (int i = 0; i < titPosi; i++) {
                        posi += newDatas.get(i).getQuestionList() == null ? 1 : newDatas.get(i).getQuestionList().size();
                    }
                    doExerciseBinding.allAndNowTopicTv.setText((posi + position) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex((posi + position) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                }
            }
        });
        // Registered with the others so a reload drops it before subscribing again.
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    public void observer() {
        // Handles bus code 11, which reports the position within the current page and rewrites the
        // label.
        Subscription subscription = RxBus.getDefault().toObservable(11, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                int bPosi = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();
                // The payload is read through toString, so either an Integer or a numeric String
                // works. posi starts at 1 and adds the sub-question counts of all earlier pages. For
                // example, pages of 2 and 3 with bPosi 2 and position 0 give 1 + 5 + 0 = 6.
                int position = Integer.parseInt(rxBusBaseMessage.getObject().toString());
                int posi = 1;//包含首页，初始值默认从1开始
                if (bPosi > 0) {
                    for (int i = 0; i < bPosi; i++) {
                        posi += newDatas.get(i).getQuestionList() == null ? 1 : newDatas.get(i).getQuestionList().size();
                    }
                }
                doExerciseBinding.allAndNowTopicTv.setText((posi + position) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setTitleIndex((posi + position) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());

            }
        });
        // Registered with the other bus subscriptions so they can be released together.
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    private void initOptionsList() {
        // The adapter survives reloads: the first load creates it with a data count of 20, and
        // later loads only clear and refill it with the new pages.
        if (topicAdapter == null) {
            topicAdapter = new NewTopicOptionsAdapter(context);
            topicAdapter.setDataNum(20);
            topicAdapter.notifyDataSetChanged();
        } else {
            topicAdapter.clear();
        }
        topicAdapter.addAll(newDatas);
        doExerciseBinding.optionList.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new OnItemClickListener<NewTopicBean>() {

            @Override
            public void onClick(NewTopicBean item, int position) {
                curPosition = position;
                if (doExerciseBinding.slidingLayout!=null) {
                    // A tap while the answer card is expanded or anchored first collapses it, so
                    // the chosen page is not hidden.
                    if (doExerciseBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ||
                            doExerciseBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {//答题卡问题
                        doExerciseBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }

                // Moving the pager also fires onPageSelected, which updates the highlight through
                // its own separate pair of positions.
                doExerciseBinding.readerViewPager.setCurrentItem(position);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    private void addEvent() {
        doExerciseBinding.lookExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explanation uses the current label number; with a title index of "5/12" it
                // posts position 4 on bus code 13.
                String[] tit = MbaDataInfo.get_mbaDataInfo().getTitleIndex().split("/");
                if (ci == null || !ci.isChoosed) {
                    ToastUtil.showToast("请先答题后查看解析！");
                } else {
                    int position = Integer.parseInt(tit[0]) - 1;
                    RxBus.getDefault().post(13, new RxBusBaseMessage(0, position));
                }

            }
        });
        doExerciseBinding.nextTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page forward with animation; ViewPager itself keeps the index within
                // the page count, so on the last page nothing moves.
                int viewPageposition = doExerciseBinding.readerViewPager.getCurrentItem() + 1;
                if (viewPageposition < 0) {
                    doExerciseBinding.readerViewPager.setCurrentItem(0, true);
                } else {
                    doExerciseBinding.readerViewPager.setCurrentItem(viewPageposition, true);
                }
            }
        });
        doExerciseBinding.beforeTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page back; on the first page the index is -1, which ViewPager keeps at
                // 0.
                int viewPageposition = doExerciseBinding.readerViewPager.getCurrentItem() - 1;
                if (viewPageposition > newDatas.size() - 1) {
                    doExerciseBinding.readerViewPager.setCurrentItem(newDatas.size() - 1, true);
                } else {
                    doExerciseBinding.readerViewPager.setCurrentItem(viewPageposition, true);
                }
            }
        });


    }
}
