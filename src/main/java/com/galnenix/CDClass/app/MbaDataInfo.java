/*
 * A single process-wide object that screens use to pass state to each other: test scores and
 * answer lists, the current chapter and subject, profile fields, VIP and login flags, and a shared
 * RxJava CompositeSubscription. get_mbaDataInfo creates it lazily, and because the constructor is
 * private, that method is the only way to get it. Every accessor stores or returns the reference
 * it is given, so a list or map handed in stays shared with the caller. The accessors do no
 * locking, so threads that share these values must coordinate among themselves.
 */
package com.galnenix.CDClass.app;

import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.wxtk.AnswerCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description  在全局对象中添加类变量  注：不要对context设置set get
 */
public class MbaDataInfo {
    //测试分数
    private double testScore = 0;
    /**
     * Counters start at 0, and the lists below start as null until a setter supplies them.
     */
    private int rightNum = 0;
    private int titleCount = 0;
    private List<String> line_answer;//测试问题
    private List<String> titlesAnay;//测试解析问题
    private List<String> standardAnswer;//测试 标准答案
    private List<Double> userScore;//测试 用户得分

    private int chapterid = 0;
    private int type = 0;//0 英语二 1数学
    private int subjectId = 0;//科目
    private int nextchapterid = 0;

    private int cacheNum = 0;
    private int typeNum = 0;
    private int exerciseflag = 0;
    private int RequireScore = 0;
    private int lookexplain = 0;//是否看看解析  0可以看解析  大于0弱看解析
    private int wendacount = 0;//问答的数量
    private int userTitleCount = 0;//用户的答题数量




    private String headUrl;
    private String nickName;
    private int userId;
    /**
     * showName and department start as empty strings, but headUrl and nickName start as null, so
     * readers must handle both cases.
     */
    private String showName = "";
    private String department = "";


    /**
     * These two fields are public as well as having accessors, so other code can replace them
     * directly without calling the setters.
     */
    public List<String> modelAnswer;//标准答案
    public List<String> userAnswer;//用户答案
    private String uuid = "";
    private String titleIndex;//文章index	文章类型：1阅读4 翻译2 作文3
    private List<String> questionSequence;//存储阅读问答中问题的顺序

    private int readACount;
    private int readBCount;
    private double score;

    /**
     * Created when the object is built, so getMap returns a usable empty map unless setMap has
     * replaced it with null.
     */
    Map<Integer ,Integer> map = new HashMap<>();

    /**
     * topicBeans and topicBean are separate lists of different bean types; setting one has no
     * effect on the other.
     */
    private List<TopicBean> topicBeans;//题目
    private List<NewTopicBean> topicBean;//题目

    private List<String> titles;//题目

    /**
     * The full package name refers to the same AnswerCard type that is imported above.
     */
    private List<com.galnenix.CDClass.wxtk.AnswerCard> answerCard;

    /**
     * Both are plain ints that start at 0; this class gives no meaning to their values.
     */
    private int vipStatus;//标识是否是vip用户
    private int loginStatus;//标识登录状态

    //记录写作讲座，进入ViewPager的位置
    private int viewpagerBPosi;
    private int viewpagerSPosi;

    private boolean isBuyWritting;//记录写作是否购买
    /**
     * Starts as true on each new process, because the singleton keeps it only in memory.
     */
    private boolean isFirst = true;//记录用户是否第一次启动

    public boolean isBuyWritting() {
        return isBuyWritting;
    }

    public void setBuyWritting(boolean buyWritting) {
        isBuyWritting = buyWritting;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from creating two instances.
     */
    public static MbaDataInfo get_mbaDataInfo() {
        if (_mbaDataInfo == null) {
            synchronized (MbaDataInfo.class) {
                if (_mbaDataInfo == null) {
                    _mbaDataInfo = new MbaDataInfo();
                }
            }
        }
        return _mbaDataInfo;
    }

    private static MbaDataInfo _mbaDataInfo;

    private MbaDataInfo() {
    }

    /**
     * Built when the singleton is built and never reassigned here, so a single composite collects
     * every subscription that is added.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();


    /**
     * In RxJava, if this composite has already been unsubscribed, a newly added subscription is
     * unsubscribed immediately; clear() does not do that, so the composite can still be used after
     * clearing.
     */
    public void addEachSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes and removes every subscription added so far, and the composite stays open for
     * new ones; clearAllCompositeSubscription does exactly the same.
     */
    public void removeAllCompositeSubscription() {

        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }


    public void clearAllCompositeSubscription() {
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }


    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getReadACount() {
        return readACount;
    }

    public void setReadACount(int readACount) {
        this.readACount = readACount;
    }

    public int getReadBCount() {
        return readBCount;
    }

    public void setReadBCount(int readBCount) {
        this.readBCount = readBCount;
    }

    public List<String> getModelAnswer() {
        return modelAnswer;
    }

    public void setModelAnswer(List<String> modelAnswer) {
        this.modelAnswer = modelAnswer;
    }

    public List<String> getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(List<String> userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * Returns the live map, so changes the caller makes are seen by everyone who shares the
     * singleton.
     */
    public Map<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }

    public List<TopicBean> getTopicBeans() {
        return topicBeans;
    }

    public void setTopicBeans(List<TopicBean> topicBeans) {
        this.topicBeans = topicBeans;
    }

    public List<NewTopicBean> getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(List<NewTopicBean> topicBean) {
        this.topicBean = topicBean;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<String> getLine_answer() {
        return line_answer;
    }

    public void setLine_answer(List<String> line_answer) {
        this.line_answer = line_answer;
    }

    public List<String> getTitlesAnay() {
        return titlesAnay;
    }

    public void setTitlesAnay(List<String> titlesAnay) {
        this.titlesAnay = titlesAnay;
    }

    public List<String> getStandardAnswer() {
        return standardAnswer;
    }

    public void setStandardAnswer(List<String> standardAnswer) {
        this.standardAnswer = standardAnswer;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    public double getTestScore() {
        return testScore;
    }

    public void setTestScore(double testScore) {
        this.testScore = testScore;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public List<Double> getUserScore() {
        return userScore;
    }

    public void setUserScore(List<Double> userScore) {
        this.userScore = userScore;
    }

    public int getChapterid() {
        return chapterid;
    }

    public void setChapterid(int chapterid) {
        this.chapterid = chapterid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getCacheNum() {
        return cacheNum;
    }

    public void setCacheNum(int cacheNum) {
        this.cacheNum = cacheNum;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }

    public int getExerciseflag() {
        return exerciseflag;
    }

    public void setExerciseflag(int exerciseflag) {
        this.exerciseflag = exerciseflag;
    }

    public int getRequireScore() {
        return RequireScore;
    }

    /**
     * The backing field is named RequireScore with a capital R, so the assignment needs no this
     * prefix.
     */
    public void setRequireScore(int requireScore) {
        RequireScore = requireScore;
    }

    public int getLookexplain() {
        return lookexplain;
    }

    public void setLookexplain(int lookexplain) {
        this.lookexplain = lookexplain;
    }

    public int getNextchapterid() {
        return nextchapterid;
    }

    public void setNextchapterid(int nextchapterid) {
        this.nextchapterid = nextchapterid;
    }

    public List<String> getQuestionSequence() {
        return questionSequence;
    }

    public void setQuestionSequence(List<String> questionSequence) {
        this.questionSequence = questionSequence;
    }

    public int getWendacount() {
        return wendacount;
    }

    public void setWendacount(int wendacount) {
        this.wendacount = wendacount;
    }

    public int getUserTitleCount() {
        return userTitleCount;
    }

    public void setUserTitleCount(int userTitleCount) {
        this.userTitleCount = userTitleCount;
    }

    public int getViewpagerBPosi() {
        return viewpagerBPosi;
    }

    public List<AnswerCard> getAnswerCard() {
        return answerCard;
    }

    public void setAnswerCard(List<AnswerCard> answerCard) {
        this.answerCard = answerCard;
    }

    public void setViewpagerBPosi(int viewpagerBPosi) {
        this.viewpagerBPosi = viewpagerBPosi;
    }

    public int getViewpagerSPosi() {
        return viewpagerSPosi;
    }

    public void setViewpagerSPosi(int viewpagerSPosi) {
        this.viewpagerSPosi = viewpagerSPosi;
    }

    public String getTitleIndex() {
        return titleIndex;
    }

    public void setTitleIndex(String titleIndex) {
        this.titleIndex = titleIndex;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
