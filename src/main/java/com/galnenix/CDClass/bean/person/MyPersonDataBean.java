/*
 * Holds a user's profile and shipping fields, all strings with getters only, so nothing is
 * validated or parsed here.
 */
package com.galnenix.CDClass.bean.person;

/**
 * applyMajor, currentEducation and englishProficiency are 1-based codes in decimal text.
 */
public class MyPersonDataBean {
    private String nickname;
    private String userProfile;
    private String recipient;
    private String recipientPhoneNumber;
    private String address;
    /**
     * graduationYears is text as well; no format or range is enforced.
     */
    private String graduationYears;
    private String targetCollegeName;
    /**
     * To use one of these codes as a list index, a caller parses the text and subtracts one, e.g.
     * "3" gives index 2. Null or non-numeric text fails at that parse.
     */
    private String applyMajor;
    private String currentEducation;
    private String englishProficiency;

    public String getNickname() {
        return nickname;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientPhoneNumber() {
        return recipientPhoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getGraduationYears() {
        return graduationYears;
    }

    public String getTargetCollegeName() {
        return targetCollegeName;
    }

    public String getApplyMajor() {
        return applyMajor;
    }

    public String getCurrentEducation() {
        return currentEducation;
    }

    public String getEnglishProficiency() {
        return englishProficiency;
    }
}
