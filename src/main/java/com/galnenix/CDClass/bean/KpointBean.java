/*
 * Describes one knowledge point for playback: the ALIVOD video credentials, the point's name, a
 * list of punch times, an effective duration and whether the point is finished.
 * PunchTimesBean.status is the only field with a setter, so it is the one value a caller can
 * change after the bean is filled. Every other field keeps its default unless set from outside the
 * class.
 */
package com.galnenix.CDClass.bean;

import java.util.List;

public class KpointBean {
    private ALIVODBean ALIVOD;
    private CourseKpointBean courseKpoint;
    private List<PunchTimesBean> punchTimes;
    private int effduration;
    private boolean isFinishKpoint;

    public ALIVODBean getALIVOD() {
        return ALIVOD;
    }

    public CourseKpointBean getCourseKpoint() {
        return courseKpoint;
    }

    public List<PunchTimesBean> getPunchTimes() {
        return punchTimes;
    }

    public int getEffduration() {
        return effduration;
    }

    /**
     * Named isIsFinishKpoint because the field is already called isFinishKpoint and the boolean
     * getter adds another is prefix.
     */
    public boolean isIsFinishKpoint() {
        return isFinishKpoint;
    }

    public static class ALIVODBean {
        private String videoId;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getVideoId() {
            return videoId;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }

    public static class CourseKpointBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class PunchTimesBean {
        private int ruleType;
        private int ruleTime;
        private int selectType;
        private String status;

        public int getRuleType() {
            return ruleType;
        }

        public int getRuleTime() {
            return ruleTime;
        }

        public int getSelectType() {
            return selectType;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only mutator in the file; it lets a caller record a punch time's status in place on
         * the shared list element.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
