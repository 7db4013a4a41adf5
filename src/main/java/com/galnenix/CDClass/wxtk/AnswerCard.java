package com.galnenix.CDClass.wxtk;

/**
 * One answer-card entry: status 0 wrong, 1 right, 3 not answered yet.
 */
public class AnswerCard {
    private int status;
    private int position;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
