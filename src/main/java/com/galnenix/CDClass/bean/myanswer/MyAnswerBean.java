/*
 * Holds a list of dialogue entries whose role name, dialogue, createTime and headCustomer are
 * strings exposed by getters only.
 */
package com.galnenix.CDClass.bean.myanswer;

import java.util.List;

public class MyAnswerBean {
    private List<ListBean> list;

    /**
     * Returns the field itself, not a copy, so callers share the list; it is null when unset.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String roleName;
        private String dialogue;
        private String createTime;
        private String headCustomer;

        public String getRoleName() {
            return roleName;
        }

        public String getDialogue() {
            return dialogue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadCustomer() {
            return headCustomer;
        }
    }
}
