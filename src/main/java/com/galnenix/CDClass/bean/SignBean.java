/*
 * Plain holder for sign-in totals and display values; it is neither observable nor serializable.
 */
package com.galnenix.CDClass.bean;

public class SignBean {
    private int signTotalNumber;//累计签到天数
    private int signTotalScore;//累计签到赠送积分
    /**
     * actualShowSignNumber starts at 6 and dayCount at 0, so a bean that is never filled still
     * reports six days to show and day 0.
     */
    private int actualShowSignNumber=6;//当月应签到天数
    private  int dayCount=0;//当前日期
    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getSignTotalNumber() {
        return signTotalNumber;
    }

    public void setSignTotalNumber(int signTotalNumber) {
        this.signTotalNumber = signTotalNumber;
    }

    public int getSignTotalScore() {
        return signTotalScore;
    }

    public void setSignTotalScore(int signTotalScore) {
        this.signTotalScore = signTotalScore;
    }

    public int getActualShowSignNumber() {
        return actualShowSignNumber;
    }

    public void setActualShowSignNumber(int actualShowSignNumber) {
        this.actualShowSignNumber = actualShowSignNumber;
    }
}
