/*
 * Holds a live course with name, intro, picture, price, times, player count, and buy and live
 * status. Every field is a primitive or a String, so the whole object serializes when it travels
 * as an extra. finishTime and palyerNumber have setters but no getters, so nothing in the class
 * reads them back once set.
 */
package com.galnenix.CDClass.bean.living;

import java.io.Serializable;

/** A live course, passed to the live screen as the "listliveMainBean" extra. */
public class LivingMainBean implements Serializable {
    private int id;
    private String soliveName;
    private String intro;
    private String solivePicUrl;
    private double solivePrice;
    private String startTime;
    /**
     * A String here, whereas LivingMainCourseDataBean.ListBean types finishTime as Object.
     */
    private String finishTime;
    private int palyerNumber;
    private int buyStatus;
    private int soliveStatus;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSoliveName() { return soliveName; }
    public void setSoliveName(String soliveName) { this.soliveName = soliveName; }
    public String getIntro() { return intro; }
    public void setIntro(String intro) { this.intro = intro; }
    public String getSolivePicUrl() { return solivePicUrl; }
    public void setSolivePicUrl(String solivePicUrl) { this.solivePicUrl = solivePicUrl; }
    public double getSolivePrice() { return solivePrice; }
    public void setSolivePrice(double solivePrice) { this.solivePrice = solivePrice; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public void setFinishTime(String finishTime) { this.finishTime = finishTime; }
    public void setPalyerNumber(int palyerNumber) { this.palyerNumber = palyerNumber; }
    public int getBuyStatus() { return buyStatus; }
    public void setBuyStatus(int buyStatus) { this.buyStatus = buyStatus; }
    public int getSoliveStatus() { return soliveStatus; }
    public void setSoliveStatus(int soliveStatus) { this.soliveStatus = soliveStatus; }
}
