/*
 * Holds a writing item's price, purchase flag, diagnosis record id, role name and a nested study
 * record with user and best rates.
 */
package com.galnenix.CDClass.bean.writting;

/**
 * writingCorrectionAuthority 1 means writing correction is bought.
 */
public class WrittinBean {
    private double price;
    private int writingCorrectionAuthority;
    private int diagnosisRecordId;
    private String roleName;
    private StudyRecordBean studyRecord;

    public double getPrice() {
        return price;
    }

    public int getWritingCorrectionAuthority() {
        return writingCorrectionAuthority;
    }

    public int getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public String getRoleName() {
        return roleName;
    }

    public StudyRecordBean getStudyRecord() {
        return studyRecord;
    }

    public static class StudyRecordBean {
        /**
         * Both rates are strings, so compare them only after parsing, since text order differs
         * from numeric order: "9" sorts after "10".
         */
        private String userRate;
        private String bestRate;

        public String getBestRate() {
            return bestRate;
        }

        public String getUserRate() {
            return userRate;
        }
    }
}
