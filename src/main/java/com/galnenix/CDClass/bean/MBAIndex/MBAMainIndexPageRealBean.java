package com.galnenix.CDClass.bean.MBAIndex;

/**
 * One cell of the study list: a non-empty title marks a section title row, otherwise the cell
 * shows listBeanCourse. title_big_name starts as "" because the adapters call equals on it and
 * not every model sets it.
 */
public class MBAMainIndexPageRealBean {
    private String title;
    private String title_big_name = "";
    private String title_name;
    private MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle_big_name() { return title_big_name; }
    public void setTitle_big_name(String title_big_name) { this.title_big_name = title_big_name; }
    public String getTitle_name() { return title_name; }
    public void setTitle_name(String title_name) { this.title_name = title_name; }
    public MBAMainIndexPageBean.CourseListBean.ListBean getListBeanCourse() { return listBeanCourse; }
    public void setListBeanCourse(MBAMainIndexPageBean.CourseListBean.ListBean listBeanCourse) { this.listBeanCourse = listBeanCourse; }
}
