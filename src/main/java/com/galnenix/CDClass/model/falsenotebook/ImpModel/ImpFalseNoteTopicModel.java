/*
 * Loads the topics of one section and type from the server and drives a quiz screen from them: a
 * pager with one fragment per topic, a topic list that jumps the pager, and an answer-card grid in
 * a sliding panel. On a non-empty result it clears and refills the shared MbaDataInfo singleton,
 * then runs initOptionsList, resolveTitle, resolveAnswer, initReadViewPager, initSlidingUoPanel
 * and addEvent in that order. The running question number is kept as the text "n/total" both in
 * the header view and in MbaDataInfo's title index. Bus listeners on codes 11, 12 and 14 recompute
 * that number from the pager page and the per-topic sub-question counts. The listener on code 12
 * also checks a chosen option against the standard answer and records an AnswerCard.
 */
package com.galnenix.CDClass.model.falsenotebook.ImpModel;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenix.CDClass.adapter.QuestionCardAdapter;
import com.galnenix.CDClass.adapter.TopicOptionsAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.databinding.ActivitySelfTestingBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.falsenotebook.IModel.IFalseNoteTopicModel;
import com.galnenix.CDClass.ui.study.english.stagetest.SelfTestingFragment;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.wxtk.AnswerCard;
import com.galnenix.CDClass.wxtk.ChooseItem;
import com.example.http.rx.BaseObserverHttp;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds the binding and topic list for one load. A second getFalseNoteTopicData call replaces the
 * lists and registers the bus listeners again, and each registration drops its earlier
 * subscription first.
 */
public class ImpFalseNoteTopicModel implements IFalseNoteTopicModel {

    private AppCompatActivity activity;
    private int sectionId;
    private int type;
    /**
     * The on-screen Y of timeCard, measured once data arrives and passed to every page fragment
     * created after that.
     */
    private int lineHeight;

    ActivitySelfTestingBinding selfTestingBinding;
    private List<TopicBean> datas;
    private MyAdapter adapter;
    private TopicOptionsAdapter topicAdapter;
    /**
     * curPosition and prePosition follow clicks in the topic list, and curPosition2 and
     * prePosition2 follow pager page changes. Each pair tells topicAdapter which row to mark and
     * which to unmark.
     */
    private int curPosition;
    private int prePosition;
    private int curPosition2;
    private int prePosition2;

    /**
     * One card per counted question, each starting with status 3. Positions run from 1 to
     * titleCount.
     */
    private List<AnswerCard> answerCards;
    private QuestionCardAdapter questionCardAdapter;

    /**
     * Callers should pass an AppCompatActivity: otherwise activity stays null, yet the pager and
     * panel setup read its fragment manager and window manager.
     */
    public ImpFalseNoteTopicModel(Context context, int sectionId,int type,ActivitySelfTestingBinding selfTestingBinding) {
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        this.sectionId = sectionId;
        this.type = type;
        this.selfTestingBinding = selfTestingBinding;

    }

    public ImpFalseNoteTopicModel(AppCompatActivity activity, int sectionId,int type,ActivitySelfTestingBinding selfTestingBinding) {
        this.activity = activity;
        this.sectionId = sectionId;
        this.type = type;
        this.selfTestingBinding = selfTestingBinding;
    }

    @Override
    public void getFalseNoteTopicData() {
        HttpClient.Builder.getMBAServer().getFalseNoteTopic(sectionId,type)
                //传递参数，返回Observable
                //指定事件执行在io线程
                .subscribeOn(Schedulers.io())
                //订阅后回调执行在主线程，也就是UI线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅操作，建立联系
                .subscribe(new BaseObserverHttp<List<TopicBean>>(activity,false) {
                    @Override
                    public void onSuccess(final List<TopicBean> data) {
                        // A null or empty result changes nothing, so the shared state and views
                        // from any earlier load stay as they were.
                        if(data!=null&&data.size()!=0){
                            //滚动题目--清除上次用过的数据
                            MbaDataInfo.get_mbaDataInfo().setAnswerCard(null);
                            MbaDataInfo.get_mbaDataInfo().setTitlesAnay(null);
                            MbaDataInfo.get_mbaDataInfo().setTitles(null);
                            MbaDataInfo.get_mbaDataInfo().setStandardAnswer(null);
                            MbaDataInfo.get_mbaDataInfo().setTopicBeans(null);
                            // Both pager positions go back to the first page and the index text is
                            // emptied before the new data is set up.
                            MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(0);
                            MbaDataInfo.get_mbaDataInfo().setViewpagerSPosi(0);
                            MbaDataInfo.get_mbaDataInfo().setTitleIndex("");

                            datas = new ArrayList<>();
                            datas = data;
                            //滚动题目
                            MbaDataInfo.get_mbaDataInfo().setTopicBeans(datas);
                            //距离topbarHeight
                            int[] location = new int[2];
                            // getLocationOnScreen fills {x, y}, and only y is kept. It is measured
                            // before initReadViewPager so the fragments built afterwards receive
                            // it.
                            selfTestingBinding.timeCard.getLocationOnScreen(location);
                            lineHeight = location[1];
                            //options
                            initOptionsList();
                            //resolve data
                            resolveTitle(MbaDataInfo.get_mbaDataInfo().getTopicBeans());
                            // resolveTitle must run first: it creates the titleAnswer and
                            // titleAnalysis lists that resolveAnswer appends to, and it sets the
                            // title count that the pager and panel setup read.
                            resolveAnswer(MbaDataInfo.get_mbaDataInfo().getTopicBeans());
                            //ViewPager
                            initReadViewPager();
                            //panelInit
                            initSlidingUoPanel();
                            //add event
                            addEvent();
                        }
                    }
                });
    }


    /**
     * 滚动题目
     * 关于题目的解析 如果你是多选题 你会有多个答案和必要的答案分析
     */
    private List<String> titleNum;
    /**
     * Read by position: studentObserver and the explain button look up the entry at (question
     * number − 1).
     */
    private List<String> titleAnswer;//无论是单选还是多选我都把每一个选择作为一个item放到集合里 例 78 9 ==>7,8,9
    /**
     * Only multi-choice topics, and topics that fail to parse, add entries here; single-choice
     * topics add none.
     */
    private List<String> titleAnalysis;//答案解析
    /**
     * Each registration method unsubscribes the stored subscription before storing a new one, so
     * repeated loads keep only one listener per bus code.
     */
    private Subscription pageSubscription;
    private Subscription chooseSubscription;
    private Subscription cardSubscription;

    // 解析答案与解析
    private void resolveAnswer(List<TopicBean> rawDatas) {
        String answerText = "";//存放解析出来的答案
        String analysisText = "";//存放解析出来的解析
        for (int i = 0; i < rawDatas.size(); i++) {
            try {
                TopicBean stageBean = rawDatas.get(i);
                // Category above 1 adds one answer entry and one analysis line per answer item.
                // Any other category adds exactly one answer entry (the model answer, or "N" when
                // there is none) and no analysis line.
                if (datas.get(i).getQuestionCategory() > 1) {//多选
                    //多选题---------------
                    if (stageBean.getModelAnswer() == null) {
                        titleAnalysis.add("答案：无解析：暂无");
                        titleAnswer.add("N");
                        continue;
                    } else {
                        //解析答案
                        JSONArray jb = new JSONArray(stageBean.getModelAnswer());
                        answerText = jb.toString();
                    }
                    java.lang.String.valueOf(answerText.replace("", "]"));
                    java.lang.String.valueOf(answerText.replace("", "["));
                    //去掉[]--
                    answerText = answerText.substring(0, answerText.length() - 1);
                    answerText = answerText.substring(1, answerText.length() - 1);
                    answerText = answerText.substring(1, answerText.length());
                    //解析答案分析--------
                    JSONArray jb = new JSONArray(stageBean.getAnalysis());
                    analysisText = jb.toString();
                    java.lang.String.valueOf(analysisText.replace("", "]"));
                    java.lang.String.valueOf(analysisText.replace("", "["));
                    //去掉[]
                    analysisText = analysisText.substring(0, analysisText.length() - 1);
                    analysisText = analysisText.substring(1, analysisText.length() - 1);
                    //存储每个答案
                    int answerCount = answerText.split(",").length;
                    String[] answers = answerText.split(",");//将其变为数组
                    String[] analyses = analysisText.split(",");//将其变为数组
                    for (int k = 0; k < answerCount; k++) {
                        if (analyses[k].length() == 0) {
                            titleAnalysis.add("答案：" + answers[k] + "解析：暂无");
                        } else {
                            titleAnalysis.add("答案：" + answers[k] + "解析：" + analyses[k]);
                        }
                        //答案
                        titleAnswer.add(answers[k]);
                    }
                } else {
                    //单选题---------
                    //答案
                    titleAnswer.add(stageBean.getModelAnswer() == null ? "N" : stageBean.getModelAnswer());
                }
            } catch (Exception e) {
                // A topic whose answer or analysis can't be read gets the entry of a topic with
                // no model answer, as above, instead of none, so later entries don't move up.
                e.printStackTrace();
                titleAnalysis.add("答案：无解析：暂无");
                titleAnswer.add("N");
            }
        }
        // Both lists are published to the singleton, where studentObserver later reads the
        // standard answers.
        MbaDataInfo.get_mbaDataInfo().setStandardAnswer(titleAnswer);
        MbaDataInfo.get_mbaDataInfo().setTitlesAnay(titleAnalysis);
    }

    // 解析题目
    private void resolveTitle(List<TopicBean> rawDatas) {
        titleNum = new ArrayList<>();
        titleAnswer = new ArrayList<>();
        titleAnalysis = new ArrayList<>();
        int fixNum = 0;//记录单选
        int moreNum = 0;//记录多选
        for (int i = 0; i < rawDatas.size(); i++) {
            try {
                TopicBean stageBean = rawDatas.get(i);
                //题目---------------
                if (stageBean.getQuestionCategory() == 1) {
                    //单选
                    fixNum++;
                } else {
                    //多选
                    if (stageBean.getQuestionOption() == null) {
                        //若当前题目没有子题目--相当于是一道单选
                        titleNum.add("1");
                        // A multi-choice topic without options still adds "1" to titleNum, which
                        // keeps titleNum aligned with the multi-choice pages.
                        moreNum++;
                    } else {
                        //子题目数量
                        JSONArray ja = new JSONArray(stageBean.getQuestionOption());
                        // A topic whose option text fails to parse lands in the catch before
                        // either line runs. It is then counted in neither total and adds no
                        // titleNum entry.
                        moreNum = moreNum + ja.length();
                        titleNum.add(ja.length() + "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //当前有若干题目
        MbaDataInfo.get_mbaDataInfo().setTitles(titleNum);
        // If any single-choice topic exists, the count adds the single-choice topics to the
        // sub-questions. Example: 3 single plus multi topics with 4 and 2 sub-questions gives 9.
        // With no single-choice topics, 4 and 2 give 6.
        if (fixNum > 0) {
            //有单选的话记录单选数与多选数
            MbaDataInfo.get_mbaDataInfo().setTitleCount(fixNum + moreNum);
        } else {
            //若无单选不管有无多选记录多选数
            MbaDataInfo.get_mbaDataInfo().setTitleCount(moreNum);
        }
        //注册通知
        observer();
        // The three listeners are registered here, after titles and count are set, because their
        // handlers read both from the singleton.
        studentObserver();
        //答题卡通知
        initwxtkObserver();
    }

    /**
     * 答题卡注册通知
     */
    private void initwxtkObserver() {
        //得到问题的唯一标识
        if (cardSubscription != null) {
            cardSubscription.unsubscribe();
        }
        // Code 14 carries a sub-question position within the current page.
        cardSubscription = RxBus.getDefault().toObservable(14, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                // The message object must be an Integer; the cast unboxes it.
                int position = (int) rxBusBaseMessage.getObject();
                int pn = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();
                // On the first page there are no earlier pages, so the number shown is the
                // position as sent. The code-11 listener adds 1 instead.
                if (pn == 0) {
                    //说明滑到第一个岂不就是这种
                    selfTestingBinding.allAndNowTopicTv.setText(position + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex(position + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                } else {
                    int poision = position;
                    int multi = 0;
                    for (int i = 0; i < pn; i++) {
                        // position is added once. Example: pn=2, titles ["3","2"],
                        // position 1 gives 1+3+2=6. titles holds the multi-choice pages only, so
                        // a single-choice page adds 1, as in onPageSelected.
                        poision = poision + (datas.get(i).getQuestionCategory() > 1 ? Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getTitles().get(multi++)) : 1);
                        // The header is rewritten on each pass, so only the value from the last
                        // pass remains.
                        selfTestingBinding.allAndNowTopicTv.setText(poision + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                        MbaDataInfo.get_mbaDataInfo().setTitleIndex(poision + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    }//知道是几题了

                }
            }
        });
    }
    /**
     * The last ChooseItem received on code 12; the explain button in addEvent reads it too.
     */
    ChooseItem ci;

    /**
     * The card most recently built by the code-12 listener.
     */
    AnswerCard card;

    //滚动题目-注册通知传递当前题目的第几个matter
    public void studentObserver() {
        if (chooseSubscription != null) {
            chooseSubscription.unsubscribe();
        }
        // Code 12 carries a ChooseItem. A null item, or one not marked as chosen, is ignored.
        chooseSubscription = RxBus.getDefault().toObservable(12, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                //得到问题的唯一标识
                String titleindex = MbaDataInfo.get_mbaDataInfo().getTitleIndex();
                String[] position = titleindex.split("/");//这个集合中存的是该题的序号----//得到用户的操作
                ci = (ChooseItem) rxBusBaseMessage.getObject();
                if(ci!=null){
                    if (ci.isChoosed) {//说明选中了
                        // The option index becomes a letter: 0 + 65 gives 'A', 1 gives 'B'.
                        int pst = ci.position + 65;
                        String answer = ci.cat_name;
                        char c = convertIntToAscii(pst);
                        // The question number is taken from the title index text, so "5/12" gives
                        // index 4 into the standard answers.
                        int postion = Integer.parseInt(position[0]) - 1;
                        String standanw = MbaDataInfo.get_mbaDataInfo().getStandardAnswer().get(postion);
                        String anw = String.valueOf(c);
                        //选中了就要查答案,把选中的item添加到答案卡
                        List<String> answerCardPositions = new ArrayList<String>();
                        for (int ou = 0; ou < MbaDataInfo.get_mbaDataInfo().getTitleCount(); ou++) {
                            answerCardPositions.add(ou + "");
                        }
                        //答题卡逻辑判断----------------------
                        //标准答案中包含所选项就代表对了，否则错
                        if (standanw.trim().indexOf(anw.trim()) == -1) {
                            ToastUtil.showToast("答案错");
                            //添加此题的id和状态集合
                            card = new AnswerCard();
                            // Status 0 marks a wrong answer and 1 a right one. Each choice appends
                            // a new card instead of replacing one, so a question can gain several
                            // cards. Positions here are number − 1, while the initial cards hold
                            // 1..titleCount.
                            card.setStatus(0);
                            card.setPosition(postion);
                            MbaDataInfo.get_mbaDataInfo().getAnswerCard().add(card);
                            // Only the wrong-answer branch sets the grid adapter again before
                            // refreshing; the right-answer branch only refreshes.
                            selfTestingBinding.questionCartGridview.setAdapter(questionCardAdapter);
                            questionCardAdapter.setSeclection(MbaDataInfo.get_mbaDataInfo().getAnswerCard());
                            questionCardAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast("答案对");
                            //添加此题的id和状态集合
                            card = new AnswerCard();
                            card.setStatus(1);
                            card.setPosition(postion);
                            MbaDataInfo.get_mbaDataInfo().getAnswerCard().add(card);
                            questionCardAdapter.setSeclection(MbaDataInfo.get_mbaDataInfo().getAnswerCard());
                            questionCardAdapter.notifyDataSetChanged();
                        }
                    }
                }
                }
        });
    }

    /**
     * 分页注册通知.题目
     */
    public void observer() {
        //得到问题的唯一标识
        if (pageSubscription != null) {
            pageSubscription.unsubscribe();
        }
        // Code 11 carries the current sub-question index within the page. The number is 1, plus
        // the sub-questions of all earlier pages, plus that index.
        pageSubscription = RxBus.getDefault().toObservable(11, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                int pn = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();
                // The object goes through toString before parsing, so either an Integer or a
                // numeric String is accepted.
                int current = Integer.parseInt(rxBusBaseMessage.getObject().toString());
                //已知当前子项及场景题号  求是第几个
                int pisiton = 1;//知道是几题了
                if (pn > 0) {
                    int multi = 0;
                    for (int i = 0; i < pn; i++) {
                        // Example: pn=2, titles ["3","2"], current 1 gives 1+3+2+1=7. A
                        // single-choice page adds 1, as in onPageSelected.
                        pisiton = pisiton + (datas.get(i).getQuestionCategory() > 1 ? Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getTitles().get(multi++)) : 1);
                    }
                }
                pisiton = pisiton + current;
                selfTestingBinding.allAndNowTopicTv.setText(pisiton + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setTitleIndex(pisiton + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
            }
        });
    }


    /**
     * 初始化滚动题目
     */
    private void initReadViewPager() {
        // One fragment per topic, built on demand by MyAdapter from datas.
        adapter = new MyAdapter(activity.getSupportFragmentManager());
        // The pager keeps up to four pages on each side of the current one alive.
        selfTestingBinding.readerViewPager.setOffscreenPageLimit(4);
        selfTestingBinding.readerViewPager.setAdapter(adapter);
        // 第一个分页
        selfTestingBinding.allAndNowTopicTv.setText("1/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        // The first page always starts at question 1, whatever its type.
        MbaDataInfo.get_mbaDataInfo().setTitleIndex("1/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());

        selfTestingBinding.readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // At rest the offset is 0, so the shadow sits one pager width to the right. As the
                // drag grows it slides left by the dragged pixels.
                selfTestingBinding.shadowView.setTranslationX(selfTestingBinding.readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                curPosition2 = position;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;
                // The header first shows page + 1. For any page after the first it is recomputed
                // below from the sub-question counts.
                selfTestingBinding.allAndNowTopicTv.setText((curPosition2 + 1) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setTitleIndex((curPosition2 + 1) + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(curPosition2);
                //当分页的子项是多选时----
                if (curPosition2 > 0) {
                    int pisiton = 1;
                    // On a multi-choice page, the number is 1 plus each earlier page's count: a
                    // multi page adds its sub-questions and a single page adds 1. With pages
                    // [multi 3, single, multi 2], page 2 gives 1+3+1 = 5. A single-choice page
                    // just shows position + 1.
                    if (datas.get(position).getQuestionCategory() > 1) {//存在多选题目
                        //求个数
                        int multi = 0;
                        for (int i = 0; i < curPosition2; i++) {
                            if (datas.get(i).getQuestionCategory() > 1) {
                                pisiton = pisiton + Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getTitles().get(multi++));
                            } else {
                                pisiton = pisiton + 1;
                            }
                        }
                    } else {
                        pisiton = pisiton + position;
                    }
                    selfTestingBinding.allAndNowTopicTv.setText(pisiton + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex(pisiton + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initOptionsList() {

        // The adapter is created once and reused. On a reload it is cleared and then refilled with
        // the new topics.
        if (topicAdapter == null) {
            topicAdapter = new TopicOptionsAdapter(activity);
            topicAdapter.setDataNum(20);
            topicAdapter.notifyDataSetChanged();
        } else {
            topicAdapter.clear();
        }
        topicAdapter.addAll(datas);
        selfTestingBinding.optionList.setAdapter(topicAdapter);



        // A click collapses an open or anchored panel and moves the pager. The page change then
        // fires onPageSelected, which also updates the highlight through the second position pair.
        topicAdapter.setOnItemClickListener(new OnItemClickListener<TopicBean>() {
            @Override
            public void onClick(TopicBean data, int position) {
                curPosition = position;
                if (selfTestingBinding.slidingLayout == null) {

                } else {
                    if (selfTestingBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                            || selfTestingBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        selfTestingBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }

                selfTestingBinding.readerViewPager.setCurrentItem(position);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    /**
     * 答题卡设置
     */
    private void initSlidingUoPanel() {
        // The panel's content height is 80% of the display height, so 2000 px gives 1600 px.
        Display mDisplay = activity.getWindowManager().getDefaultDisplay();
        int mDisplayHeight = mDisplay.getHeight();
        SlidingUpPanelLayout.LayoutParams layoutParams = new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mDisplayHeight * 0.8f));
        selfTestingBinding.dragViews.setLayoutParams(layoutParams);

        List<String> rawdata = new ArrayList<>();
        answerCards = new ArrayList<AnswerCard>();
        // Builds labels "1".."titleCount" for the grid and a matching unanswered card for each. A
        // title count of 0 gives empty lists.
        for (int i = 1; i < MbaDataInfo.get_mbaDataInfo().getTitleCount() + 1; i++) {
            rawdata.add(i + "");
            //初始状态为3
            AnswerCard ac = new AnswerCard();
            ac.setStatus(3);
            ac.setPosition(i);
            answerCards.add(ac);
        }
        //初始化答题卡
        MbaDataInfo.get_mbaDataInfo().setAnswerCard(answerCards);

        questionCardAdapter = new QuestionCardAdapter(rawdata, activity);
        selfTestingBinding.questionCartGridview.setAdapter(questionCardAdapter);
        selfTestingBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            }
        });
        // Tapping the faded area outside the panel collapses it.
        selfTestingBinding.slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfTestingBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });



    }
    /**
     * 按钮事件
     */
    private void addEvent() {
        // Reads the current number from the header text. When the last received choice is still
        // marked as chosen, it posts that number, as a String, on bus code 13.
        selfTestingBinding.lookExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String indexPosition = selfTestingBinding.allAndNowTopicTv.getText().toString();//当前滚动题号
                List<String> apositon = Arrays.asList((indexPosition.split("/")));//当前是第几道题目还有下边选中了多少项
                if(ci!=null){

                    if(ci.isChoosed){
                        int pst = ci.position + 65;
                        String answer = ci.cat_name;
                        char c = convertIntToAscii(pst);//选中的h
                        int postion = Integer.parseInt(apositon.get(0)) - 1;
                        String standanw = titleAnswer.get(postion);
                        String anw = String.valueOf(c);
                        RxBus.getDefault().post(13,new RxBusBaseMessage(0,apositon.get(0)));
                    }
                }

            }
        });

        selfTestingBinding.nextTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一个题目
                int item = selfTestingBinding.readerViewPager.getCurrentItem() + 1;
                if (item < 0) {
                    item = 0;
                }
                selfTestingBinding.readerViewPager.setCurrentItem(item, true);

            }
        });
        selfTestingBinding.beforeTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上一个题目
                int item = selfTestingBinding.readerViewPager.getCurrentItem() - 1;
                if (item > datas.size() - 1) {
                    item = datas.size() - 1;
                }
                selfTestingBinding.readerViewPager.setCurrentItem(item, true);
            }
        });

    }


    /**
     * 知道相对应的ascii码值获取相对应的s字符：
     */
    public static char convertIntToAscii(int ascii) {
        // Values from 0 to 255 are cast straight to a char, for example 65 to 'A'. Any other value
        // gives the char 0.
        return ascii >= 0 && ascii <= 255 ? (char) ascii : 0;
    }

    /**
     * 滚动题目的适配器
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets its topic bean and the measured lineHeight. The page count
            // follows datas, so it matches the topic list.
            return SelfTestingFragment.newInstance(datas.get(position), lineHeight);
        }

        @Override
        public int getCount() {
            return datas.size();
        }
    }






}
