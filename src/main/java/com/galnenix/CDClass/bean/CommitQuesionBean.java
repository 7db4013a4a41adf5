/*
 * Holds the result of a submitted question set: total count, right count, the user's score, the
 * pass score and a next-stage value. It extends BaseObservable, but no setter calls a notify
 * method, so bound views do not refresh when values change.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class CommitQuesionBean extends BaseObservable implements Serializable {
    private  int count;
    /**
     * Only userScore is fractional; the pass score and the counts are whole numbers.
     */
    private double userScore;
    private int passScore;
    private int countRight;
    private  int nextStage;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getUserScore() {
        return userScore;
    }

    public void setUserScore(double userScore) {
        this.userScore = userScore;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public int getCountRight() {
        return countRight;
    }

    public void setCountRight(int countRight) {
        this.countRight = countRight;
    }

    public int getNextStage() {
        return nextStage;
    }

    public void setNextStage(int nextStage) {
        this.nextStage = nextStage;
    }
}
