/*
 * Describes staged tests: stageNow marks the current stage, and stageList gives each stage's id
 * and requireScore.
 */
package com.galnenix.CDClass.bean.stagetest;

import java.util.List;

public class StageTestBean {
    /**
     * int fields default to 0 when unset, so a 0 here cannot be told apart from a missing value.
     */
    private int stageNow;
    private List<StageListBean> stageList;

    public int getStageNow() {
        return stageNow;
    }

    public List<StageListBean> getStageList() {
        return stageList;
    }

    public static class StageListBean {
        private int id;
        private int requireScore;

        public int getId() {
            return id;
        }

        public int getRequireScore() {
            return requireScore;
        }
    }
}
