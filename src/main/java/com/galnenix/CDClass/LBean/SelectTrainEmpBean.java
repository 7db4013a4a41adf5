/*
 * Read-only record of a card id, user name and course code, all Strings read through getters.
 */
package com.galnenix.CDClass.LBean;

public class SelectTrainEmpBean {
    private String cardId;
    private String userName;
    private String courseCode;

    public String getCardId() {
        return cardId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCourseCode() {
        return courseCode;
    }
}
