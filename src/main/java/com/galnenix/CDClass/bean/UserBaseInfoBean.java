/*
 * Groups a user's base info: a nested student record, an inquiry count and a list of VIP names.
 * Nothing is derived; getters return the stored objects themselves, so the list and the nested
 * record are shared with whoever set them. No setter fires a notification.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class UserBaseInfoBean extends BaseObservable implements Serializable {
    private  StudentInfoBean studentInfo;
    private   int inquiryCounts;

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfoBean studentInfo) {
        this.studentInfo = studentInfo;
    }

    public int getInquiryCounts() {
        return inquiryCounts;
    }

    public void setInquiryCounts(int inquiryCounts) {
        this.inquiryCounts = inquiryCounts;
    }

    public List<String> getVipNameList() {
        return vipNameList;
    }

    public void setVipNameList(List<String> vipNameList) {
        this.vipNameList = vipNameList;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until set, so readers should
     * not assume an empty list.
     */
    private  List<String> vipNameList;

    /**
     * Static nested holder for a student's id, nickname, profile, applied academy, points and
     * phone number; it needs no outer instance, and its fields are declared below the accessors
     * that use them.
     */
    public static class StudentInfoBean{
        private  int id;
        private  String nickname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }

        public String getApplyAcademyName() {
            return applyAcademyName;
        }

        public void setApplyAcademyName(String applyAcademyName) {
            this.applyAcademyName = applyAcademyName;
        }

        public int getAccumulatePoints() {
            return accumulatePoints;
        }

        public void setAccumulatePoints(int accumulatePoints) {
            this.accumulatePoints = accumulatePoints;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        private  String userProfile;
        private  String applyAcademyName;
        private  int accumulatePoints;
        private  String phoneNumber;

    }
}
