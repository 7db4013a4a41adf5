/*
 * Plain data holder for a curriculum entry. Each field has a getter that returns it unchanged and
 * a setter that assigns it with no validation or conversion, so any checking is left to the code
 * that fills or reads it. Unset int and double fields read as zero, and the others as null.
 */
package com.galnenix.CDClass.LBean;

public class CurriculumBean {

    /**
     * The entry's own id, kept apart from courseId; setting one never changes the other.
     */
    private int id;
    private String name;
    private int courseId;
    private String coverImg;
    private String briefIntroduction;
    private String collectType;
    /**
     * Stored as a double, so fractional amounts carry binary floating-point rounding rather than
     * exact decimal values.
     */
    private double price;
    /**
     * An int counter, so values past Integer.MAX_VALUE cannot be represented.
     */
    private int pageView;
    private int teacherId;
    /**
     * The String recommend and the int recommendIf are independent; neither setter updates the
     * other.
     */
    private String recommend;
    private int recommendIf;
    private String courseName;
    /**
     * An int, not a boolean; callers compare its value themselves.
     */
    private int boolOffSale;
    /**
     * Typed as Object, like duration and watchEndTime. Readers must check the runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object collectNum;
    private Object duration;
    private Object watchEndTime;
    /**
     * An ordering key held as a plain int; this class does no sorting itself.
     */
    private int sort;
    /**
     * Timestamps are kept as raw strings, with no parsing or format check.
     */
    private String createTime;
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getRecommendIf() {
        return recommendIf;
    }

    public void setRecommendIf(int recommendIf) {
        this.recommendIf = recommendIf;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getBoolOffSale() {
        return boolOffSale;
    }

    public void setBoolOffSale(int boolOffSale) {
        this.boolOffSale = boolOffSale;
    }

    public Object getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Object collectNum) {
        this.collectNum = collectNum;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Object getWatchEndTime() {
        return watchEndTime;
    }

    public void setWatchEndTime(Object watchEndTime) {
        this.watchEndTime = watchEndTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
