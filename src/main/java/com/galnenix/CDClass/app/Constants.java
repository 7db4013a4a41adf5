/*
 * Shared UI labels and integer codes: string arrays that supply tab or category titles, subject
 * indices, and flags that tell a screen which activity opened it.
 */
package com.galnenix.CDClass.app;

/**
 * 一些常量
 */
public class Constants {

    /**
     * Unlike every other array here, MAIN_TITLE is not final, so code elsewhere can point it at a
     * different array at run time.
     */
    public static String[] MAIN_TITLE = new String[]{"英语二", "数学","逻辑", "写作","面试"};
    public static final String[] LIVE_TITLE = new String[]{"正在进行", "已结束"};
    public static final String[] DO_EXERCISE_TITLE = new String[]{"阶段测验", "类型化精炼"};
    public static final String[] LECTURE_TITLE_1 = new String[]{"简介", "评论","课件"};
    public static final String[] LECTURE_TITLE_2 = new String[]{"目录", "讲义","精炼","评论"};
    public static final String[] PLAY_LIVE_TITLE = new String[]{"简介", "目录","评论"};
    public static final String[] ACADEMY_TITLE = new String[]{"项目概况", "招生信息","同学说"};
    public static final String[] POINTS_TITLE = new String[]{"全部", "收入","支出"};
    public static final String[] MY_DO_EXERCISE_TITLE= new String[]{"英语二", "数学","逻辑"};
    public static final String[] MY_ATTEND_LECTURE_TITLE = new String[]{"英语二", "数学","逻辑","写作"};
    public static final String[] MY_FALSE_NOTE_TITLE = new String[]{"英语二", "数学","逻辑"};
    public static final String[] MY_ORDER_TITLE_STATUS = new String[]{"收费","免费","已过期"};
    public static final String[] LECTURE_COURSE_BAG = new String[]{"录播中心","直播中心"};

    //科目下标
    public static final int  SUBJECTTYPE_ENGLISH = 0;
    /**
     * These indices match positions in MAIN_TITLE and MY_ATTEND_LECTURE_TITLE: 0 is 英语二, 1 is 数学,
     * 2 is 逻辑 and 3 is 写作.
     */
    public static final int  SUBJECTTYPE_MATH = 1;
    public static final int  SUBJECTTYPE_LOGIC = 2;
    public static final int  SUBJECTTYPE_WRITTING = 3;

    //activity 跳转flag
    public final static int  ACTIVITY_MAIN = 1;
    /**
     * The activity flags start at 1, so 0 is not one of the listed values.
     */
    public final static int ACTIVITY_LISTIEN_HISTORY = 2;
}
