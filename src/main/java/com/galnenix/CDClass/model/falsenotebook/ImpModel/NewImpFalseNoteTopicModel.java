/*
 * Loads a list of question pages for a section and type from the server and fills the shared
 * MbaDataInfo singleton with per-question answers, analyses, scores and counts. It then sets up a
 * ViewPager of question pages, a list of options and a sliding answer-card panel around that data.
 * getFalseNoteTopicData must run first, because its success handler creates the adapters that the
 * listeners use. RxBus handlers on channels 11, 14 and 12 keep the "current/total" label and the
 * answer map in MbaDataInfo up to date. submitTest then sends the total, the right count and the
 * score, and opens a pass or fail screen.
 */
package com.galnenix.CDClass.model.falsenotebook.ImpModel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.adapter.MyDoExerciseAdapter;
import com.galnenix.CDClass.adapter.NewTopicOptionsAdapter;
import com.galnenix.CDClass.adapter.QuestionCardAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.CommitQuesionBean;
import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.databinding.ActivitySelfTestingBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.falsenotebook.IModel.IFalseNoteTopicModel;
import com.galnenix.CDClass.ui.study.english.stagetest.StageDisPassActivity;
import com.galnenix.CDClass.ui.study.english.stagetest.StageScoreActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.wxtk.AnswerCard;
import com.galnenix.CDClass.wxtk.ChooseItem;
import com.example.http.rx.BaseObserverHttp;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 错题本试题初始化
 */

public class NewImpFalseNoteTopicModel implements IFalseNoteTopicModel {


    /**
     * The binding is read by every init step and by the bus handlers, so it must be set before
     * getFalseNoteTopicData's response arrives.
     */
    ActivitySelfTestingBinding selfTestingBinding;
    /**
     * curPosition2 and prePosition2 follow the ViewPager's selected page and are used only in
     * onPageSelected to move the option-list highlight.
     */
    private int curPosition2;
    private int prePosition2;
    /**
     * Screen y coordinate of timeCard, measured when data arrives and handed to
     * MyDoExerciseAdapter.
     */
    private int lineHeight;
    private List<NewTopicBean> newDatas;
    private NewTopicOptionsAdapter topicAdapter;
    /**
     * curPosition and prePosition follow taps in the option list and are kept apart from the
     * pager's pair.
     */
    private int curPosition;
    private int prePosition;
    private List<String> titleNum;
    private List<String> titleAnswer;
    private List<String> userAnswer;
    private List<String> modelAnswer;
    private List<String> titleAnalysis;
    private List<Double> titleScore;
    private MyDoExerciseAdapter adapter;
    /**
     * The last item received on channel 12; lookExplain checks it so that an analysis opens only
     * after some option has been chosen.
     */
    ChooseItem ci;
    /**
     * Passed in by the six-argument constructor and stored with setLookexplain on every successful
     * load.
     */
    private int explain;
    /**
     * The most recent answer card built by the channel 12 handler.
     */
    AnswerCard card;
    private QuestionCardAdapter questionCardAdapter;
    private List<AnswerCard> answerCards;

    /**
     * Only an AppCompatActivity context is kept, so any other context leaves activity null.
     * subjectId and explain keep their default 0 with this constructor, and submitTest sends that
     * 0 as the subject.
     */
    public NewImpFalseNoteTopicModel(Context context, int sectionId, int type, ActivitySelfTestingBinding selfTestingBinding) {
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        this.sectionId = sectionId;
        this.type = type;
        this.selfTestingBinding = selfTestingBinding;
    }

    private int subjectId;
    private int sectionId;
    private int type;
    private AppCompatActivity activity;

    /**
     * Sets every field, including subjectId for submitTest and explain for MbaDataInfo.
     */
    public NewImpFalseNoteTopicModel(AppCompatActivity activity, int sectionId, int type, int subjectId, int explain, ActivitySelfTestingBinding selfTestingBinding) {
        this.activity = activity;
        this.sectionId = sectionId;
        this.type = type;
        this.subjectId = subjectId;
        this.selfTestingBinding = selfTestingBinding;
        this.explain = explain;
    }


    @Override
    public void getFalseNoteTopicData() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because the handler touches views.
        HttpClient.Builder
                .getMBAServer()
                .getNewFalseNoteTopic(sectionId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<NewTopicBean>>(activity, false) {
                    @Override
                    public void onSuccess(List<NewTopicBean> newTopicBeen) {
                        // A null or empty list leaves the screen and the shared state as they
                        // were. Nothing is reset and no listener is attached.
                        if (newTopicBeen != null && newTopicBeen.size() != 0) {
                            //收到数据时候将数据清空
                            //清空答题卡数据
                            MbaDataInfo.get_mbaDataInfo().setAnswerCard(null);
                            MbaDataInfo.get_mbaDataInfo().setTitlesAnay(null);
                            MbaDataInfo.get_mbaDataInfo().setTitles(null);
                            MbaDataInfo.get_mbaDataInfo().setStandardAnswer(null);
                            MbaDataInfo.get_mbaDataInfo().setTopicBeans(null);
                            MbaDataInfo.get_mbaDataInfo().setModelAnswer(null);
                            MbaDataInfo.get_mbaDataInfo().setUserAnswer(null);
                            // Page position and title index are reset so that the bus handlers
                            // start counting from the first page.
                            MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(0);
                            MbaDataInfo.get_mbaDataInfo().setViewpagerSPosi(0);
                            MbaDataInfo.get_mbaDataInfo().setTitleIndex("");
                            MbaDataInfo.get_mbaDataInfo().setLookexplain(explain);
                            newDatas = new ArrayList<>();
                            // newDatas points at the server's list itself, and the adapters and
                            // title counts below all read that same list.
                            newDatas = newTopicBeen;
                            MbaDataInfo.get_mbaDataInfo().setTopicBean(newDatas);
                            // getLocationOnScreen fills index 0 with x and index 1 with y, and
                            // only y is kept.
                            int[] position = new int[2];
                            selfTestingBinding.timeCard.getLocationOnScreen(position);
                            lineHeight = position[1];
                            // The order matters. initOptionsList creates topicAdapter, which
                            // onPageSelected calls. resolveTitle sets the title count that the
                            // pager and the panel read. resolveAnswer fills the map and lists that
                            // channel 12 reads. initSlidingUoPanel creates questionCardAdapter,
                            // which channel 12 updates.
                            initOptionsList();
                            resolveTitle(newDatas);
                            resolveAnswer(newDatas);
                            initButton(type);
                            initReadViewPager();
                            initSlidingUoPanel();
                            addEvent();
                        }
                    }
                });
    }

    /**
     * Type 3 shows the gray submit button, which only prompts the user to finish. Every other type
     * shows the analysis button instead.
     */
    private void initButton(int type) {
        if (type == 3) {
            selfTestingBinding.submitTestGray.setVisibility(View.VISIBLE);
        } else {
            selfTestingBinding.lookExplain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts the questions and records per-page sub-question counts in MbaDataInfo titles.
     * Category 1 pages are counted one each and add no titles entry. Other pages add their list
     * size, or 1 without a list. For category 2 pages with lists of 3 and 2 and one without a
     * list, titles is ["3","2","1"] and the count is 6.
     */
    private void resolveTitle(List<NewTopicBean> datas) {
        //试题数
        int titleCount = 0;
        //题目数
        int title_count = 0;
        titleNum = new ArrayList<>();
        titleAnswer = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            try {
                NewTopicBean bean = datas.get(i);
                List<NewTopicBean.QuestionListBean> questionList = datas.get(i).getQuestionList();
                // Category 1 pages are counted only in titleCount, so they have no entry in
                // titleNum.
                if (datas.get(i).getCategory() == 1) {
                    titleCount++;
                } else {
                    if (datas.get(i).getQuestionList() == null) {
                        title_count++;
                        titleNum.add("1");
                    } else {
                        title_count += questionList.size();
                        titleNum.add("" + (questionList.size()));
                    }
                }
            } catch (Exception e) {
                // A page that throws is logged and skipped, and the loop goes on with the next
                // page.
                e.printStackTrace();
            }
        }
        MbaDataInfo.get_mbaDataInfo().setTitles(titleNum);
        // If any category 1 page exists, the total is the number of those pages. Sub-questions of
        // other pages are then left out of the total.
        if (titleCount > 0) {
            MbaDataInfo.get_mbaDataInfo().setTitleCount(titleCount);
        } else {
            MbaDataInfo.get_mbaDataInfo().setTitleCount(title_count);
        }

        // Subscribes the three bus listeners; they are kept in MbaDataInfo, which
        // SelfTestingActivity.onDestroy clears.
        observer();
        studentObserver();
        initwxtkObserver();
    }

    /**
     * 跟答题卡挂钩，拿到当前题目
     */
    public void studentObserver() {
        // Channel 12 carries a ChooseItem for an option picked on the current question. The
        // handler records the pick, recomputes the totals and updates the answer card.
        Subscription subscription = RxBus.getDefault().toObservable(12, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage pointMessage) {
                // titleIndex has the form "n/total" with n counted from 1, so currid is the
                // 0-based key into the answer map and the flattened answer lists.
                String[] strs = MbaDataInfo.get_mbaDataInfo().getTitleIndex().split("/");
                int currid = Integer.parseInt(strs[0]) - 1;
                 ci = (ChooseItem) pointMessage.getObject();
                int right = 0;
                int current = 0;
                double score = 0;
                // Each pass recounts over the whole map, so the totals always reflect the latest
                // pick for every question and not just the new one.
                Set<Map.Entry<Integer, Integer>> set = MbaDataInfo.get_mbaDataInfo().getMap().entrySet();

                for (Map.Entry<Integer, Integer> entry : set) {
                    int key = entry.getKey();
                    if (key == currid) {
                        // The entry value is overwritten, so choosing again on the same question
                        // replaces the earlier pick and does not add to it.
                        entry.setValue(ci.position);
                    }
                    int keyvalue = entry.getValue();
                    // -1 marks a question with no answer yet, as seeded in resolveAnswer.
                    if (keyvalue > -1) {
                        current++;
                    }
                    // Keys beyond the end of the model-answer list compare against 0. Model
                    // answers are parsed as integers and matched against the option position.
                    int modelAnswer = key < MbaDataInfo.get_mbaDataInfo().getModelAnswer().size() ? Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getModelAnswer().get(key)) : 0;
                    if (keyvalue > -1 && keyvalue == modelAnswer) {
                        right++;
                        // The score adds the per-question value stored by resolveAnswer. With
                        // scores [5,5,10], model answers ["2","0","1"] and option 0 picked on
                        // question 2, only key 1 matches, so right is 1 and score is 5.
                        score += MbaDataInfo.get_mbaDataInfo().getUserScore().get(key);
                    }
                }
                MbaDataInfo.get_mbaDataInfo().setUserTitleCount(current);//我的答题数
                MbaDataInfo.get_mbaDataInfo().setRightNum(right);//正确数
                MbaDataInfo.get_mbaDataInfo().setTestScore(score);//测试分数
                //根据索引来操作
                if (ci != null && ci.isChoosed) {
                    int value = ci.position;//选择的
                    // The new pick is checked against the current question's model answer. This
                    // decides the toast and the card status, 0 for wrong and 1 for right.
                    int modelAnswer = Integer.parseInt(MbaDataInfo.get_mbaDataInfo().getModelAnswer().get(currid));
                    if (modelAnswer != value) {
                        ToastUtil.showToast("答案错");
                        // The card is appended to the shared answer-card list with the 0-based
                        // currid as its position. The cards seeded by the panel use positions from
                        // 1.
                        card = new AnswerCard();
                        card.setStatus(0);
                        card.setPosition(currid);
                        MbaDataInfo.get_mbaDataInfo().getAnswerCard().add(card);
                        // Only the wrong branch sets the grid adapter again before refreshing it.
                        selfTestingBinding.questionCartGridview.setAdapter(questionCardAdapter);
                        questionCardAdapter.setSeclection(MbaDataInfo.get_mbaDataInfo().getAnswerCard());
                        questionCardAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("答案对");
                        card = new AnswerCard();
                        card.setStatus(1);
                        card.setPosition(currid);
                        MbaDataInfo.get_mbaDataInfo().getAnswerCard().add(card);
                        questionCardAdapter.setSeclection(MbaDataInfo.get_mbaDataInfo().getAnswerCard());
                        questionCardAdapter.notifyDataSetChanged();
                    }

                    // Questions from pages without a question list, counted by resolveAnswer into
                    // wendacount, are taken off the total, so submitting becomes possible once
                    // every other question has a pick.
                    int allDaTi = MbaDataInfo.get_mbaDataInfo().getTitleCount() - MbaDataInfo.get_mbaDataInfo().getWendacount();//所有答题数
                    // 全部测试
                    if (MbaDataInfo.get_mbaDataInfo().getUserTitleCount() == allDaTi) {
                        //全部测试完
                        selfTestingBinding.submitTestGray.setVisibility(View.GONE);
                        selfTestingBinding.lookExplain.setVisibility(View.GONE);
                        selfTestingBinding.submitTestWhite.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    /**
     * Flattens every page into four parallel lists with one entry per question, in page order:
     * model answer, user answer, analysis and score. The same index is the map key used by channel
     * 12. Missing answers become "-1" and empty analyses a placeholder text.
     */
    private void resolveAnswer(List<NewTopicBean> datas) {
        userAnswer = new ArrayList<>();//我选的的
        modelAnswer = new ArrayList<>();//模拟
        titleAnalysis = new ArrayList<>();//解析
        titleScore = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            NewTopicBean bean = datas.get(i);
            // Category 2 and above can hold several sub-questions. Category 0 and 1 pages are
            // handled as a single question in the else branch.
            if (bean.getCategory() > 1) {
                //每个材料下只有一个题
                if (bean.getQuestionList() == null) {
                    // A page of this kind without a question list becomes one entry. It also
                    // raises the shared wendacount that channel 12 takes off the total.
                    NewTopicBean.ModelAnswerBean modelAnswerBean = datas.get(i).getModelAnswer();
                    NewTopicBean.UserAnswerBean userAnswerBean = datas.get(i).getUserAnswer();
                    String analysis = datas.get(i).getAnalysis();
                    double score1 = datas.get(i).getScore();
                    int wendacount = MbaDataInfo.get_mbaDataInfo().getWendacount();
                    wendacount = wendacount + 1;
                    if (modelAnswerBean == null || modelAnswerBean.getAnswer() == null) {
                        modelAnswer.add("-1");
                    } else {
                        modelAnswer.add(modelAnswerBean.getAnswer());
                    }
                    if (userAnswerBean == null) {
                        userAnswer.add("-1");
                    } else {
                        userAnswer.add(userAnswerBean.getAnswer());
                    }
                    if (analysis.length() == 0) {
                        titleAnalysis.add("暂无解析");
                    } else {
                        titleAnalysis.add(analysis);
                    }
                    if (score1 == 0) {
                        titleScore.add(Double.valueOf(0));
                    } else {
                        titleScore.add(Double.valueOf(score1));
                    }
                    MbaDataInfo.get_mbaDataInfo().setWendacount(wendacount);

                } else {
                    //每个材料有多个小题
                    for (int j = 0; j < datas.get(i).getQuestionList().size(); j++) {
                        // Each sub-question adds one entry to every list, so a page with 3
                        // sub-questions adds 3 entries.
                        if (datas.get(i).getQuestionList().get(j).getModelAnswer() == null) {
                            modelAnswer.add("-1");
                        } else {
                            String answer = datas.get(i).getQuestionList().get(j).getModelAnswer().getAnswer();
                            modelAnswer.add(answer);
                        }
                        if (datas.get(i).getQuestionList().get(j).getUserAnswer() == null) {
                            userAnswer.add("-1");
                        } else {
                            String useranswer = datas.get(i).getQuestionList().get(j).getUserAnswer().getAnswer();
                            userAnswer.add(useranswer);
                        }
                        if (datas.get(i).getQuestionList().get(j).getAnalysis().length() == 0) {
                            titleAnalysis.add("解析：暂无");
                        } else {
                            String anay = datas.get(i).getQuestionList().get(j).getAnalysis();
                            titleAnalysis.add(anay);
                        }

                        if (datas.get(i).getQuestionList().get(j).getScore() == 0) {
                            titleScore.add(Double.valueOf(0));
                        } else {
                            double score = datas.get(i).getQuestionList().get(j).getScore();
                            titleScore.add(Double.valueOf(score));
                        }
                    }
                }
            } else {
                NewTopicBean.ModelAnswerBean modelAnswerBean = datas.get(i).getModelAnswer();
                NewTopicBean.UserAnswerBean userAnswerBean = datas.get(i).getUserAnswer();
                String analysis = datas.get(i).getAnalysis();
                double score1 = datas.get(i).getScore();
                if (modelAnswerBean == null || modelAnswerBean.getAnswer() == null) {
                    modelAnswer.add("-1");
                } else {
                    modelAnswer.add(modelAnswerBean.getAnswer());
                }
                if (userAnswerBean == null) {
                    userAnswer.add("-1");
                } else {
                    userAnswer.add(userAnswerBean.getAnswer());
                }
                if (analysis.length() == 0) {
                    titleAnalysis.add("暂无解析");
                } else {
                    titleAnalysis.add(analysis);
                }
                if (score1 == 0) {
                    titleScore.add(Double.valueOf(0));
                } else {
                    titleScore.add(Double.valueOf(score1));
                }
            }
        }

        // Every flattened question starts unanswered at -1. Channel 12 overwrites the value with
        // the chosen option position.
        Map<Integer, Integer> maps = new HashMap<>();
        for (int i = 0; i < titleAnalysis.size(); i++) {
            maps.put(i, -1);
        }
        MbaDataInfo.get_mbaDataInfo().setMap(maps);
        MbaDataInfo.get_mbaDataInfo().setModelAnswer(modelAnswer);
        MbaDataInfo.get_mbaDataInfo().setUserAnswer(userAnswer);
        MbaDataInfo.get_mbaDataInfo().setTitlesAnay(titleAnalysis);
        MbaDataInfo.get_mbaDataInfo().setUserScore(titleScore);
    }


    /**
     * description: 初始化底部弹窗
     */
    private void initSlidingUoPanel() {
        // The panel takes 80% of the display height, so a 1920-pixel screen gives a 1536-pixel
        // panel.
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        SlidingUpPanelLayout.LayoutParams params = new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8f));
        selfTestingBinding.dragViews.setLayoutParams(params);
        List<String> datas = new ArrayList<>();
        answerCards = new ArrayList<>();
        // Grid labels run from "1" to the title count and match the numbers shown in
        // allAndNowTopicTv.
        for (int i = 1; i < MbaDataInfo.get_mbaDataInfo().getTitleCount() + 1; i++) {
            datas.add(i + "");
        }

        // Each question starts with status 3, which the existing comment marks as unanswered, and
        // a position counted from 1.
        for (int i = 1; i < MbaDataInfo.get_mbaDataInfo().getTitleCount() + 1; i++) {
            AnswerCard card = new AnswerCard();
            //未答题
            card.setStatus(3);
            card.setPosition(i);
            answerCards.add(card);
        }
        MbaDataInfo.get_mbaDataInfo().setAnswerCard(answerCards);
        // This adapter is the one the channel 12 handler later refreshes with new cards.
        questionCardAdapter = new QuestionCardAdapter(datas, activity);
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
     * Channel 14 carries a 1-based item within the current page, which is offset by the question
     * counts of the pages before it. After a page of 3 questions, item 2 on the second page shows
     * "5/total".
     */
    private void initwxtkObserver() {
        Subscription subscription = RxBus.getDefault().toObservable(14, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                // The payload must be an Integer, because the cast unboxes it and a null payload
                // would fail.
                int item = (int) rxBusBaseMessage.getObject();
                int viewpagerBPosi = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();
                // The first page needs no offset, so the item number is shown as it is.
                if (viewpagerBPosi == 0) {
                    selfTestingBinding.allAndNowTopicTv.setText(item + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex(item + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                } else {
                    int totaltitle = 0;
                    for (int i = 0; i < viewpagerBPosi; i++) {
                        // Each earlier page adds its sub-questions, one without a list 1, as in
                        // onPageSelected (titles holds no entry for a single-choice page).
                        totaltitle += newDatas.get(i).getQuestionList() == null ? 1 : newDatas.get(i).getQuestionList().size();//总题数
                    }
                    totaltitle = totaltitle + item;
                    selfTestingBinding.allAndNowTopicTv.setText(totaltitle + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex(totaltitle + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                }
            }
        });
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    /**
     * 接收并处理Rxbus发送过来的信息
     */
    public void observer() {
        // Channel 11 carries a 0-based index, which is why totaltitle starts at 1. After a page
        // of 3 questions, index 0 on the second page gives 4.
        Subscription subscription = RxBus.getDefault().toObservable(11, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rx) {

                // viewpagerBPosi is stored by onPageSelected, so the label here depends on the
                // page the pager last reported.
                int viewpagerBPosi = MbaDataInfo.get_mbaDataInfo().getViewpagerBPosi();
                // The payload is parsed from its string form, so either an Integer or a numeric
                // String is accepted.
                int index = Integer.parseInt(rx.getObject().toString());
                int totaltitle = 1;
                if (viewpagerBPosi > 0) {
                    for (int i = 0; i < viewpagerBPosi; i++) {
                        totaltitle += newDatas.get(i).getQuestionList() == null ? 1 : newDatas.get(i).getQuestionList().size();//总题数
                    }
                }
                totaltitle += index;
                selfTestingBinding.allAndNowTopicTv.setText(totaltitle + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setTitleIndex(totaltitle + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
            }
        });
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    /**
     * 处理试题
     */
    private void initReadViewPager() {
        // Each page of newDatas becomes a fragment, and lineHeight is passed along to the adapter.
        adapter = new MyDoExerciseAdapter(activity.getSupportFragmentManager(), newDatas, lineHeight);
        // Up to four pages on each side of the current one stay loaded while the user swipes.
        selfTestingBinding.readerViewPager.setOffscreenPageLimit(4);
        selfTestingBinding.readerViewPager.setAdapter(adapter);
        selfTestingBinding.allAndNowTopicTv.setText(1 + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        MbaDataInfo.get_mbaDataInfo().setTitleIndex(1 + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
        selfTestingBinding.readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The shadow moves left as the drag grows, starting one pager width to the right
                // when the offset is 0.
                selfTestingBinding.shadowView.setTranslationX(selfTestingBinding.readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The option list highlights the new page and clears the one before, and then the
                // new page becomes the previous one for the next change.
                curPosition2 = position;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;
                selfTestingBinding.allAndNowTopicTv.setText(curPosition2 + 1 + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                MbaDataInfo.get_mbaDataInfo().setTitleIndex(curPosition2 + 1 + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                // Channels 11 and 14 read this value to offset their numbers by the pages before
                // it.
                MbaDataInfo.get_mbaDataInfo().setViewpagerBPosi(curPosition2);

                int positionnum;
                // Page 0 keeps the "1/total" set just above. Later pages replace that label with a
                // number based on their category.
                if (curPosition2 > 0) {
                    if (newDatas.get(position).getCategory() > 1) {
                        positionnum = 1;
                        // For a material page, the number is one past the sub-questions of all
                        // earlier pages, where a page without a question list counts as one.
                        // Pages with 3 and 2 questions make the third page show 6.
                        for (int i = 0; i < curPosition2; i++) {
                            positionnum += newDatas.get(i).getQuestionList() == null ? 1 : newDatas.get(i).getQuestionList().size();
                        }
                    } else {
                        // A page of category 1 or less is numbered by its page position alone, so
                        // the third such page shows 3.
                        positionnum = 1 + position;
                    }
                    selfTestingBinding.allAndNowTopicTv.setText(positionnum + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                    MbaDataInfo.get_mbaDataInfo().setTitleIndex(positionnum + "/" + MbaDataInfo.get_mbaDataInfo().getTitleCount());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 处理答题卡
     */
    private void initOptionsList() {
        // The adapter is created once with setDataNum(20), and a later load only clears it and
        // refills it with the new pages.
        if (topicAdapter == null) {
            topicAdapter = new NewTopicOptionsAdapter(activity);
            topicAdapter.setDataNum(20);
            topicAdapter.notifyDataSetChanged();
        } else {
            topicAdapter.clear();
        }
        topicAdapter.addAll(newDatas);
        selfTestingBinding.optionList.setAdapter(topicAdapter);
        // A tap collapses an open panel, then jumps the pager to that page. This also fires
        // onPageSelected and its own highlight update.
        topicAdapter.setOnItemClickListener(new OnItemClickListener<NewTopicBean>() {
            @Override
            public void onClick(NewTopicBean obj, int posion) {
                curPosition = posion;
                if (selfTestingBinding.slidingLayout != null) {
                    // The panel is collapsed only when it is fully or partly open, which leaves a
                    // hidden or already collapsed panel alone.
                    if (selfTestingBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || selfTestingBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        selfTestingBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }
                selfTestingBinding.readerViewPager.setCurrentItem(posion);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    /**
     * description: 点击事件汇总
     */
    private void addEvent() {
        selfTestingBinding.submitTestWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTest();
            }
        });
        // The gray button only shows a reminder. Submitting works only through the white button
        // that channel 12 reveals.
        selfTestingBinding.submitTestGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("请完成所有试题！");
            }
        });
        selfTestingBinding.lookExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current question comes from titleIndex, and channel 13 receives its 0-based
                // index, the same key used in the answer map.
                String[] strs = MbaDataInfo.get_mbaDataInfo().getTitleIndex().split("/");
                if (ci != null && ci.isChoosed){
                    int currid = Integer.parseInt(strs[0]) - 1;
                    RxBus.getDefault().post(13, new RxBusBaseMessage(0, Integer.valueOf(currid)));
                }else {
                    ToastUtil.showToast("请先答题后查看解析！");
                }

            }
        });
        selfTestingBinding.nextTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward with a smooth scroll from the pager's current item.
                int index = selfTestingBinding.readerViewPager.getCurrentItem() + 1;
                if (index < 0)
                    index = 0;
                selfTestingBinding.readerViewPager.setCurrentItem(index, true);
            }
        });

        selfTestingBinding.beforeTopicLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int index = selfTestingBinding.readerViewPager.getCurrentItem() - 1;
                if (index > newDatas.size() - 1)
                    index = newDatas.size() - 1;
                selfTestingBinding.readerViewPager.setCurrentItem(index, true);
            }
        });
    }

    /**
     * Sends the counts and score gathered by channel 12 to the server. The reply's pass score
     * decides which result screen opens.
     */
    public void submitTest() {
        int titlecount = MbaDataInfo.get_mbaDataInfo().getTitleCount();//所有答题数
        int rignum = MbaDataInfo.get_mbaDataInfo().getRightNum();
        double testScore = MbaDataInfo.get_mbaDataInfo().getTestScore();
        // Logs the values being submitted, joined with "??", under the tag "====modelAnswer".
        Log.e("====modelAnswer", "+" + subjectId + "??" + sectionId + "??" + titlecount + "??" + rignum + "??" + testScore);
        HttpClient.Builder
                .getMBAServer()
                .getSubmitStageQuestion(subjectId, sectionId, titlecount, rignum, testScore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CommitQuesionBean>(activity, false) {
                    @Override
                    public void onSuccess(CommitQuesionBean commitAnswerStatusBean) {
                        // A null reply leaves the screen open and starts no new activity.
                        if (commitAnswerStatusBean != null) {
                            // The score is truncated before the pass check, so 59.9 becomes 59 and
                            // fails a requirement of 60. Both outcomes close this screen. The pass
                            // mark is the one the server gives for this stage.
                            int score = (int) testScore;
                            if (score < commitAnswerStatusBean.getPassScore()) {
                                Intent intent = new Intent();
                                intent.putExtra("score", score);
                                intent.putExtra("titlecount", titlecount);
                                intent.putExtra("rightCount", rignum);
                                BarUtils.startActivityByIntentData(activity, StageDisPassActivity.class, intent);
                                activity.finish();
                            } else {
                                MbaDataInfo.get_mbaDataInfo().setNextchapterid(commitAnswerStatusBean.getNextStage());
                                Intent intent = new Intent();
                                intent.putExtra("score", score);
                                intent.putExtra("titlecount", titlecount);
                                intent.putExtra("rightCount", rignum);
                                BarUtils.startActivityByIntentData(activity, StageScoreActivity.class, intent);
                                activity.finish();
                            }


                        }
                    }
                });
    }
}
