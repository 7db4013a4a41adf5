/*
 * Groups the registration count and points, a list of registration questions with their options,
 * and a list of per-day sign-in entries; SignInAdapter binds the SignInIdBean entries.
 */
package com.galnenix.CDClass.bean;

import java.util.List;

public class EveryDayTitleBean {
    private int registrationCount;
    private int registrationPoint;
    private List<RegistrationBean> registration;
    private List<SignInIdBean> signInId;

    public int getRegistrationCount() {
        return registrationCount;
    }

    public int getRegistrationPoint() {
        return registrationPoint;
    }

    public List<RegistrationBean> getRegistration() {
        return registration;
    }

    public List<SignInIdBean> getSignInId() {
        return signInId;
    }

    public static class RegistrationBean {
        private String content;
        /**
         * The options of one question as plain text, in list order.
         */
        private List<String> option;

        public String getContent() {
            return content;
        }

        public List<String> getOption() {
            return option;
        }
    }

    /**
     * isSignIn 1 means signed in.
     */
    public static class SignInIdBean {
        private int isSignIn;
        /**
         * The day number that SignInAdapter shows as the cell's text.
         */
        private int day;

        public int getDay() {
            return day;
        }

        public int getIsSignIn() {
            return isSignIn;
        }
    }
}
