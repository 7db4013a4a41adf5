/*
 * Holds a resume in four parts: basic information, plus lists of work experiences, certificates
 * and training experiences. Basic information and work experiences are read-only. Certificates and
 * training experiences also have setters, so callers can create or edit those entries. Every
 * date-like field, such as birthday, graduationTime, startTime and gainTime, is a String, and
 * annualSalary is text too, so no format is checked here.
 */
package com.galnenix.CDClass.bean;

import java.util.List;

public class ResumeBean {
    /**
     * Starts null and stays so unless filled, so callers reading name or gender must check it
     * first.
     */
    private BasicInformationBean basicInformation;
    private List<WorkExperiencesBean> workExperiences;
    private List<CertificatesBean> certificates;
    private List<TrainingExperiencesBean> trainingExperiences;

    public BasicInformationBean getBasicInformation() {
        return basicInformation;
    }

    public List<WorkExperiencesBean> getWorkExperiences() {
        return workExperiences;
    }

    public List<CertificatesBean> getCertificates() {
        return certificates;
    }

    public List<TrainingExperiencesBean> getTrainingExperiences() {
        return trainingExperiences;
    }

    public static class BasicInformationBean {
        private String name;
        private String gender;
        private String birthday;
        private String graduationProfession;
        private String graduationTime;
        private String annualSalary;
        private String applyAcademyName;
        private String graduationAcademyName;

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGraduationProfession() {
            return graduationProfession;
        }

        public String getGraduationTime() {
            return graduationTime;
        }

        public String getAnnualSalary() {
            return annualSalary;
        }

        public String getApplyAcademyName() {
            return applyAcademyName;
        }

        public String getGraduationAcademyName() {
            return graduationAcademyName;
        }
    }

    public static class WorkExperiencesBean {
        /**
         * Only work entries carry an id; certificate and training entries have none to identify
         * them by.
         */
        private int id;
        private String startTime;
        private String endTime;
        private String unitName;
        private String position;

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Has the same String form as startTime; nothing here checks that it comes after
         * startTime.
         */
        public String getEndTime() {
            return endTime;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getPosition() {
            return position;
        }
    }

    /**
     * Mutable through setters, unlike BasicInformationBean and WorkExperiencesBean.
     */
    public static class CertificatesBean {
        private String certificateName;
        private String gainTime;

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getGainTime() {
            return gainTime;
        }

        public void setGainTime(String gainTime) {
            this.gainTime = gainTime;
        }
    }

    /**
     * Holds only a start time and content, with no end time, unlike WorkExperiencesBean.
     */
    public static class TrainingExperiencesBean {
        private String startTime;
        private String experienceContent;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getExperienceContent() {
            return experienceContent;
        }

        public void setExperienceContent(String experienceContent) {
            this.experienceContent = experienceContent;
        }
    }
}
